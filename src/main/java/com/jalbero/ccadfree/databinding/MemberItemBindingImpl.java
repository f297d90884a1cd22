/*
 * Shows an image and a title in a row whose root is a LinearLayout. setTitle sets bit 0x1, setImg
 * sets 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings takes and
 * clears the bits under the lock, sets the image through BindingAdapters.setImageResource when the
 * 0x6 mask matches, and sets the text when the 0x5 mask matches.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BindingAdapters;

public class MemberItemBindingImpl extends MemberItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll and the first pass.
     */
    private long mDirtyFlags = -1L;

    public MemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root layout at index 0, the image at 1 and the title
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, so the first pass writes the image and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 16 are recognized, and each casts the argument to that setter's type.
        if (4 == variableId) {
            setImg((Integer) variable);
        }
        else if (16 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImg(@Nullable Integer Img) {
        this.mImg = Img;
        synchronized(this) {
            // The image uses bit 0x2 even though it is the first variable declared; the masks in
            // executeBindings follow these bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title uses bit 0x1, so a title change alone passes only the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter running concurrently marks its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer img = mImg;

        // After setImg alone dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, so the image is set, and 0x2
        // & 0x5 is zero, so the title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImageResource(this.mboundView1, img);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): img
        flag 2 (0x4L): null
    flag mapping end*/
}
