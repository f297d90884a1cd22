/*
 * Binds a LocalCad's name and update time into two text views and attaches a click listener to the
 * import button. Setters store the value, set a bit in mDirtyFlags and request a rebind: 0x1 for
 * the listener and 0x2 for the view model, while invalidateAll sets 0x4 for a full refresh.
 * executeBindings swaps out the bits under the lock. It rewrites the texts when the 0x6 mask
 * matches and rebinds the click when the 0x5 mask matches.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLocalCadBindingImpl extends ItemLocalCadBinding {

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
    private final com.ahzy.base.widget.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemLocalCadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped, at indices 0 to 3. Index 3 is the import button and goes
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLocalCadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
        );
        this.btnImport.setTag(null);
        this.mboundView0 = (com.ahzy.base.widget.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, so the first pass writes the texts and the click
                // listener.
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
        // Ids other than these two return false. A wrong argument type for a matched id throws
        // ClassCastException.
        if (13 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.jalbero.ccadfree.data.bean.LocalCad) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Setting only 0x1 rebinds the click listener without rewriting the text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalbero.ccadfree.data.bean.LocalCad ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
            // Taking and clearing the bits under the lock means a setter running during the pass
            // is handled by the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.jalbero.ccadfree.data.bean.LocalCad viewModel = mViewModel;
        java.lang.String viewModelUpdateTime = null;
        java.lang.String viewModelUpdateTimeJavaLangString = null;
        java.lang.String viewModelName = null;

        // Entered for the view-model bit or the full-refresh bit; after setOnItemClickListener
        // alone dirtyFlags is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both values stay null. Concatenating with "" then turns
                // the time text into "null", while a non-null time passes through unchanged.
                if (viewModel != null) {
                    // read viewModel.updateTime
                    viewModelUpdateTime = viewModel.getUpdateTime();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read ("") + (viewModel.updateTime)
                viewModelUpdateTimeJavaLangString = ("") + (viewModelUpdateTime);
        }
        // 0x5 is the listener bit plus the full-refresh bit, so a new view model alone (0x2)
        // leaves the click binding as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            adapter.ClickBindingAdapter.bindClick(this.btnImport, onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUpdateTimeJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
