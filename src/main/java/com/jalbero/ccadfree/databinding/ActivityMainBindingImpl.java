/*
 * Concrete activity_main binding whose only mapped view is the root itself, in slot 0, cast to the
 * tab host. Construction clears the root's tag, records the binding on it and marks everything
 * dirty. Later binding passes only clear the flags.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No expressions: the root is the tab host; page and viewModel are only held.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed, because the one view is the root, which mapBindings places in slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ahzy.base.widget.tab.StableFragmentTabHost) bindings[0]
            );
        // The tab host is the root, so this clears the root's tag before setRootTag records the
        // binding on it.
        this.tabhost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The page and viewModel bits are never raised,
                // because their setters skip the flags.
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
        // 14 and 18 are BR.page and BR.viewModel. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (14 == variableId) {
            setPage((com.jalbero.ccadfree.module.main.MainActivity) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.jalbero.ccadfree.module.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalbero.ccadfree.module.main.MainActivity Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.jalbero.ccadfree.module.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
