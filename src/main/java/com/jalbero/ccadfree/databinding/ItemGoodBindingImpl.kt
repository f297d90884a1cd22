/*
 * Binds a GoodInfoWrap view model onto a product item layout of ten views, using bits in
 * mDirtyFlags to track what changed. setViewModel and the observable select field set bits and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only the view groups whose bits are set. The selection state drives the background and
 * the colour of three text views, while the wrapped GoodInfo drives the texts and two
 * visibilities. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.jalbero.ccadfree.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import adapter.ViewAdapter

import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.jalbero.ccadfree.BR
import com.jalbero.ccadfree.R

class ItemGoodBindingImpl : ItemGoodBinding {

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: FrameLayout
    private val mboundView2: TextView
    private val mboundView3: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: QMUILinearLayout
    private val mboundView9: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to the superclass is the number of observables this binding can track, matching
     * local field id 0 used for viewModel.select. After mapping, each view's tag is cleared, since
     * it was only needed to locate the view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as FrameLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as QMUILinearLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stays true from any setter or invalidation until executeBindings has consumed the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only 0x4, a bit no setter uses. Every mask in executeBindings (0x7, 0x6, 0x4) contains
     * it, so this forces all view groups to refresh, including the one-time price paint flag.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the registration made by updateRegistration(0, ...) in executeBindings.
     * Changes from any other id are ignored.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelect(observable as ObservableBoolean?, fieldId)
        }
        return false
    }
    /**
     * Only BR._all marks bit 0x1. Returning true lets the base class schedule a rebind for the
     * selection toggle.
     */
    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Id 18 is the view model, the same id notified in setViewModel. A value of another type fails
     * the cast with ClassCastException, and any other id returns false so the caller knows it was
     * not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            18 -> setViewModel(variable as GoodInfoWrap?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new model refreshes both selection
     * styling and texts. The next pass also re-registers select from this model.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Snapshotting and zeroing under the lock means a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var goodInfoOriginalPrice: String? = null
        var viewModelGoodInfo: GoodInfo? = null
        var viewModelSelectBackground: Drawable? = null
        var goodInfoName: String? = null
        val viewModel = mViewModel
        var viewModelSelectTextColor = 0
        var viewModelSelectGetBoolean = false
        var goodInfoAngleCopy: String? = null
        var goodInfoBottomCopy: String? = null
        var goodInfoBottomCopyText: String? = null
        var goodInfoBottomCopyNotNull = false
        var goodInfoAngleCopyNotEmpty = false
        // Runs for a select change (0x1), a new model (0x2) or full invalidation (0x4). For
        // example, after setViewModel the flags are 0x2, and 0x2 and 0x7 is non-zero.
        if ((dirtyFlags and 0x7L) != 0L) {

            val viewModelSelect: ObservableBoolean? = viewModel?.select
            // Re-registering id 0 moves listening to the current model's select. A null model or
            // null select leaves nothing registered, and the selection reads as false.
            updateRegistration(0, viewModelSelect)
            if (viewModelSelect != null) {
                viewModelSelectGetBoolean = viewModelSelect.get()
            }
            if((dirtyFlags and 0x7L) != 0L) {
                if(viewModelSelectGetBoolean) {
                        dirtyFlags = dirtyFlags or 0x10L or 0x40L
                } else {
                        dirtyFlags = dirtyFlags or 0x8L or 0x20L
                }
            }

                val viewModelSelectBackgroundRes = if(viewModelSelectGetBoolean) R.drawable.cycling1 else R.drawable.cycling0
            viewModelSelectBackground = AppCompatResources.getDrawable(mboundView1.context, viewModelSelectBackgroundRes)

                viewModelSelectTextColor = if(viewModelSelectGetBoolean) Color.parseColor("#F5AB18") else Color.parseColor("#000000")
            }
        // The 0x6 mask leaves out 0x1, so toggling selection alone never rewrites the texts.
        if ((dirtyFlags and 0x6L) != 0L) {

                viewModelGoodInfo = viewModel?.goodInfo

                // Kotlin string concatenation turns null into "null", so a null model or null
                // originalPrice yields the prefix followed by "null".
                goodInfoOriginalPrice = "原价：¥" + (if(viewModelGoodInfo != null) viewModelGoodInfo.originalPrice else null )
                goodInfoName = if(viewModelGoodInfo != null) viewModelGoodInfo.name else null
                goodInfoAngleCopy = if(viewModelGoodInfo != null) viewModelGoodInfo.angleCopy else null
                goodInfoBottomCopy = if(viewModelGoodInfo != null) viewModelGoodInfo.bottomCopy else null

                goodInfoBottomCopyNotNull = goodInfoBottomCopy != null
                // When bottomCopy is null this produces the text "null", while
                // goodInfoBottomCopyNotNull is false.
                goodInfoBottomCopyText = goodInfoBottomCopy + ""
            // Traced cases: null angleCopy gives null, then false, then true after negation. ""
            // gives false. Any other text gives true. The badge is hidden only for an exactly
            // empty string.
            goodInfoAngleCopyNotEmpty = !(goodInfoAngleCopy?.equals("") ?: false)
            }
        if ((dirtyFlags and 0x7L) != 0L) {

            ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectBackground)
            this.mboundView4.setTextColor(viewModelSelectTextColor)
            this.mboundView5.setTextColor(viewModelSelectTextColor)
            this.mboundView6.setTextColor(viewModelSelectTextColor)
        }
        if ((dirtyFlags and 0x6L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, goodInfoName)
                    ViewAdapter.setVisible(this.mboundView3, goodInfoBottomCopyNotNull)

                TextViewBindingAdapter.setText(this.mboundView5, goodInfoBottomCopyText)
            TextViewBindingAdapter.setText(this.mboundView7, goodInfoOriginalPrice)
                    ViewAdapter.setVisible(this.mboundView8, goodInfoAngleCopyNotEmpty)

                TextViewBindingAdapter.setText(this.mboundView9, goodInfoAngleCopy)
            }
        // Only invalidateAll and the initial -1 set 0x4, so this runs on full passes only.
        if ((dirtyFlags and 0x4L) != 0L) {
            // strike-through on the original price
            this.mboundView7.paint.flags = 16
        }
    }

    companion object {
        /**
         * Both are null: mapBindings handles no included layouts and no id-only views, just the
         * ten tagged ones.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.select.get()
    flag mapping end*/
}
