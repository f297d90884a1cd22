/*
 * Logger object whose info, debug and error methods all write to Logcat under one tag; instance
 * returns the object itself.
 */
package logger

import android.util.Log

/** The app's logger, under tag CadLogger. */
object CadLogger {
    private const val TAG = "CadLogger"

    val instance: CadLogger get() = this

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
