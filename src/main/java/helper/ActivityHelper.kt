package helper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** Setup of the WeChat result activities, which show nothing: a transparent window. */
object ActivityHelper {

    @JvmStatic
    fun setup(activity: Activity) {
        // Replaces the theme's window background with a transparent colour.
        activity.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
