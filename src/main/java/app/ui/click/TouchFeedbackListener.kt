package app.ui.click

import android.view.MotionEvent
import android.view.View

/** Dims the view while it is pressed; the touch goes on to the click listener. */
class TouchFeedbackListener : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            // CANCEL also restores alpha, so a parent that takes over the touch never leaves the
            // view dimmed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        // Returning false leaves the event unconsumed, so the click listener still runs.
        return false
    }
}
