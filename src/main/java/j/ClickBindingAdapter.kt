package j

import android.view.View

/** Click binding of the member page. */
object ClickBindingAdapter {

    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
