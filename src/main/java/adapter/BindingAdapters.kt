package adapter

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Binding adapters of the generated bindings. */
object BindingAdapters {

    /**
     * In milliseconds, compared against SystemClock.elapsedRealtime().
     */
    private const val CLICK_INTERVAL = 500L

    /** Sets the image from a drawable resource; null clears it. */
    @JvmStatic
    fun setImageResource(view: ImageView, res: Int?) = view.setImageResource(res ?: 0)

    /** Loads a local image file. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        Glide.with(view).load(path).into(view)
    }

    /** Shows the view, or hides it (GONE). */
    @JvmStatic
    fun setVisibleGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A click listener that ignores a second click within CLICK_INTERVAL ms. */
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener?) {
        // A null listener removes any click listener from the view, including an earlier debounced
        // one.
        if (listener == null) return view.setOnClickListener(null)
        // Each call keeps its own timestamp, so the interval applies per view and per binding.
        // Starting at 0 lets the first click through.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // A click inside the interval is dropped, not delayed. Clicks at 1000 and 1300 ms run
            // only the first.
            if (now - last >= CLICK_INTERVAL) {
                last = now
                listener.onClick(it)
            }
        }
    }

    fun headUrl(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        // Without an error drawable, the placeholder stays on screen when the load fails.
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }
}
