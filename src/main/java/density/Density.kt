package density

import android.content.Context

/** dp to px. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
