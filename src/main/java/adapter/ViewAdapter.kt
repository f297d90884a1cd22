package adapter

import android.view.View

/** Visibility binding of the goods list. */
object ViewAdapter {

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
