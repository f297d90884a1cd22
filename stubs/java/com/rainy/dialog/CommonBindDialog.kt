// Stand-in for the rainy data-binding dialog library: a DialogFragment showing a bound layout (layoutId + onBind), or a plain image/message content.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {

    var layoutId = 0
    private var widthScale = 0f
    private var dimAmount = -1f
    private var onBind: ((VB, Dialog?) -> Unit)? = null
    private var message: String? = null
    private var imgRes = 0
    private var contentViewModel: (CommonBindDialog<VB>.() -> Any?)? = null

    /** A content view model that handles the content dialog's button. */
    interface ContentViewModel {
        fun onClickContent()
    }

    fun widthScale(scale: Float) {
        widthScale = scale
    }

    fun dimAmount(amount: Float) {
        dimAmount = amount
    }

    fun onBind(block: (VB, Dialog?) -> Unit) {
        onBind = block
    }

    fun setMessage(text: String) {
        message = text
    }

    fun setContent(imgRes: Int, initDataBinding: CommonBindDialog<VB>.() -> Any?) {
        this.imgRes = imgRes
        contentViewModel = initDataBinding
    }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (layoutId != 0) {
            val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
            onBind?.invoke(binding, dialog)
            return binding.root
        }
        val context = inflater.context
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40); setBackgroundColor(0xFFFFFFFF.toInt()) }
        if (imgRes != 0) page.addView(ImageView(context).apply { setImageResource(imgRes) })
        message?.let { page.addView(TextView(context).apply { text = it; textSize = 16f }) }
        val vm = contentViewModel?.invoke(this)
        page.addView(Button(context).apply {
            text = "确定"
            setOnClickListener {
                (vm as? ContentViewModel)?.onClickContent()
                dismiss()
            }
        })
        return page
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        if (widthScale > 0) window.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        if (dimAmount >= 0) window.setDimAmount(dimAmount)
    }
}

/** A dialog whose binding type the block fixes. */
fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(block)

/** A dialog that binds no typed layout. */
@JvmName("bindPlainDialog")
fun bindDialog(block: CommonBindDialog<ViewDataBinding>.() -> Unit): CommonBindDialog<ViewDataBinding> =
    CommonBindDialog<ViewDataBinding>().apply(block)
