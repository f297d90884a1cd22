package adapter

import android.view.View

/** Click binding of the member page. */
object ClickBindingAdapter {

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        // A null listener clears the click listener. There is no debounce here, unlike
        // setOnSingleClickListener.
        view.setOnClickListener(listener)
    }
}
