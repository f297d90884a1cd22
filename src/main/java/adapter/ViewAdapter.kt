package adapter

import android.view.View

/** Visibility binding of the goods list. */
object ViewAdapter {

    /**
     * Hidden means GONE, so the view takes no layout space.
     */
    fun setVisible(view: View, visible: Boolean) = BindingAdapters.setVisibleGone(view, visible)
}
