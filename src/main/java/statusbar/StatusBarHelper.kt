/*
 * Status bar helpers that work through the window's bar colour and the decor view's system UI
 * visibility bits; each call ORs bits onto the ones already set and never clears any.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/** Status bar setup of the pages: content drawn under a transparent bar, dark or light icons. */
object StatusBarHelper {

    fun setImmersive(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        val decor = activity.window.decorView
        // LAYOUT_STABLE plus LAYOUT_FULLSCREEN lets content extend under the status bar; a page
        // has to add its own top padding, for example from getStatusBarHeight.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun translucent(activity: Activity) = setImmersive(activity)

    fun setLightStatusBar(activity: Activity?) {
        // A null activity, window or decor view leaves everything unchanged.
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun getStatusBarHeight(context: Context): Int {
        // The framework dimen status_bar_height is looked up by name; id 0 means it does not
        // exist, and then 0 px is returned.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
