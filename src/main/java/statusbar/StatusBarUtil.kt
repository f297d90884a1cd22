/*
 * Thin aliases over StatusBarHelper. The exception is applyStatusBarColor, which paints the bar
 * white. applyStatusBarTextColor makes the same LIGHT_STATUS_BAR call as setLightStatusBar, which
 * gives dark icons.
 */
package statusbar

import android.app.Activity
import android.graphics.Color

/** Status bar colours of the splash and member pages. */
object StatusBarUtil {

    fun transparentStatusBar(activity: Activity) = StatusBarHelper.setImmersive(activity)

    fun setLightStatusBar(activity: Activity) = StatusBarHelper.setLightStatusBar(activity)

    fun applyStatusBarColor(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
    }

    fun applyStatusBarTextColor(activity: Activity) = StatusBarHelper.setLightStatusBar(activity)
}
