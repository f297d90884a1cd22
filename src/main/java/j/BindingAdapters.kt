package j

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Binding adapters of the mine page. */
object BindingAdapters {

    private const val CLICK_INTERVAL = 500L

    fun setVisibleGone(view: View, visible: Boolean) = a_2.e(view, visible)

    /** A click listener that ignores a second click within CLICK_INTERVAL ms. */
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener?) {
        if (listener == null) return view.setOnClickListener(null)
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= CLICK_INTERVAL) {
                last = now
                listener.onClick(it)
            }
        }
    }

    fun headUrl(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }
}
