/*
 * Base dialog fragment that builds a dialog with no window background, non-cancelable by default,
 * and inflates a typed data binding for its content. onCreateView fills mViewBinding before
 * calling initView, so subclasses can use the binding there. The fragment is also a coroutine
 * scope on the main dispatcher, and that scope is cancelled when the fragment detaches.
 */
package com.jalbero.ccadfree.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.ahzy.base.util.ViewBindingUtil

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    companion object {
    }

    lateinit var mViewBinding: VB

    private val scope = MainScope()

    private fun initSystemUI(dialog: Dialog) {
        dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Uses the fragment's theme, and clears both window and decor backgrounds so only the
        // bound layout is drawn.
        return Dialog(requireContext(), theme).apply {
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(cancelable())
            setCanceledOnTouchOutside(canceledOnTouchOutside())
            // The listener returns the negation of canceledOnTouchOutside. With the default false
            // it consumes every key, including back, so keys cannot dismiss the dialog.
            setOnKeyListener { _, _, _ ->
                !canceledOnTouchOutside()
            }
        }
    }

    open fun canceledOnTouchOutside(): Boolean {
        return false
    }

    open fun cancelable(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast is unchecked. mViewBinding is lateinit, so reading it before this point throws
        // UninitializedPropertyAccessException.
        mViewBinding = ViewBindingUtil.inflateBinding(this, inflater, container) as VB
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDetach() {
        super.onDetach()
        // Cancels every coroutine launched in this scope, and a cancelled MainScope does not start
        // new ones afterwards.
        cancel()
    }
}
