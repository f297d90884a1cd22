/*
 * Binds three plain variables, desc, title and imgRes, onto a four-view item: an image whose
 * background is set, and two text views. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * bit, or the full-refresh bit 0x8, is set. No observables are tracked, so changes made inside a
 * value after it is set go unseen until a setter is called again.
 */
package com.jalbero.ccadfree.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ahzy.base.widget.ShadowLayout

class MineItemBindingImpl : MineItemBinding {

    // dirty flag
    private var mDirtyFlags: Long = -1L

    private val mboundView0: ShadowLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * 0 observables are tracked, which matches onFieldChange always returning false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as ShadowLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x8 belongs to none of the setters but is part of every mask (0x9, 0xa, 0xc), so all three
     * views refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids match the ones each setter notifies. A value of the wrong type, such as a String for id
     * 5, fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            3 -> setDesc(variable as String?)
            16 -> setTitle(variable as String?)
            5 -> setImgRes(variable as Int?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setDesc(desc: String?) {
        mDesc = desc
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }
    override fun setImgRes(imgRes: Int?) {
        mImgRes = imgRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val desc = mDesc
        val title = mTitle
        val imgRes = mImgRes
        var androidBackgroundImgRes = 0

        // Each mask pairs one variable's bit with 0x8. After setTitle alone the flags are 0x2:
        // titleField is true, while descField (0x2 and 0x9 = 0) and imgResField (0x2 and 0xc = 0)
        // stay false.
        val descField = (dirtyFlags and 0x9L) != 0L
        val titleField = (dirtyFlags and 0xaL) != 0L
        val imgResField = (dirtyFlags and 0xcL) != 0L

        if (imgResField) {

            // safeUnbox turns a null imgRes into 0, and setBackgroundResource(0) leaves the image
            // with no background.
            androidBackgroundImgRes = ViewDataBinding.safeUnbox(imgRes)
        }
        if (imgResField) {

            this.mboundView1.setBackgroundResource(
            androidBackgroundImgRes)
        }
        if (titleField) {

            TextViewBindingAdapter.setText(this.mboundView2, title)
        }
        if (descField) {

            TextViewBindingAdapter.setText(this.mboundView3, desc)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
        flag 2 (0x4L): imgRes
        flag 3 (0x8L): null
    flag mapping end*/
}
