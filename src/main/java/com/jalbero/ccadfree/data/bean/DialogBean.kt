package com.jalbero.ccadfree.data.bean

import android.view.View
import androidx.fragment.app.FragmentManager
import com.jalbero.ccadfree.databinding.DialogImportBinding
import com.jalbero.ccadfree.module.base.MYBaseDialogFragment

/**
 * Every argument has a default, so the system can recreate the fragment through the no-arg
 * constructor; the texts and lambdas held by the constructor are then lost.
 */
class DialogBean(
    val dialogBg: Int = 0,
    val isSubscript: Boolean = false,
    val title1: String = "",
    val title2: String = "",
    private val cancelable: Boolean = true,
    private val onClickTop: () -> Unit = {},
    private val onClickBottom: () -> Unit = {},
    private val onClickCancel: () -> Unit = {}
) : MYBaseDialogFragment<DialogImportBinding>() {

    override fun cancelable(): Boolean {
        return cancelable
    }

    // Touching outside follows the same flag, so a non-cancelable dialog ignores both back and
    // outside taps.
    override fun canceledOnTouchOutside(): Boolean {
        return cancelable()
    }

    override fun initView() {
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
    }

    // Each handler runs its callback before dismissing, so the callback still sees the dialog
    // attached.
    fun onClickBottom(v: View) {
        onClickBottom.invoke()
        dismiss()
    }

    fun onClickCanCel(v: View) {
        onClickCancel.invoke()
        dismiss()
    }

    fun onClickTop(v: View) {
        onClickTop.invoke()
        dismiss()
    }

    fun show(fm: FragmentManager) {
        // Allowing state loss lets showing after onSaveInstanceState avoid a crash, but the dialog
        // may then not be restored.
        fm.beginTransaction().add(this, DialogBean::class.java.name).commitAllowingStateLoss()
    }


}
