/*
 * Toast helpers that all show Toast.LENGTH_SHORT; the fragment overloads call requireContext,
 * which throws IllegalStateException when the fragment is not attached.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts. */
object ToastUtils {

    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, text: String) = show(fragment.requireContext(), text)

    fun showTip(fragment: Fragment, text: String) = show(fragment, text)
}
