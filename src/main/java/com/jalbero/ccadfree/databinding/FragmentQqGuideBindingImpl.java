/*
 * Wires the open button of fragment_qq_guide to the page. Construction maps two views, and
 * invalidateAll sets the full-rebind bit and requests a rebind. executeBindings later reads mPage
 * and installs a click listener that calls page.showRewardedThen with a fixed placement key and an
 * OpenQqAppAction for that page. Setting a page marks the page bit, so the listener is rebuilt;
 * the view model is only stored and never read here.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbero.ccadfree.module.home.qq.OpenQqAppAction;
import com.jalbero.ccadfree.module.home.qq.QqGuideFragment;
import com.jalbero.ccadfree.module.home.qq.QqGuideViewModel;

/**
 * The open button passes the reward ad, then opens the app or toasts that it is missing.
 */
public class FragmentQqGuideBindingImpl extends FragmentQqGuideBinding {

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
    private final android.view.View mboundView1;

    public FragmentQqGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are found by tag: the root at index 0 and the clickable view at index 1. No
        // included layouts or id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQqGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit 0x4 alone, so the
                // first pass enters the 0x5 branch through that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than page or viewModel returns false, so the caller learns that this layout
        // has no such variable.
        if (com.jalbero.ccadfree.BR.page == variableId) {
            setPage((QqGuideFragment) variable);
        }
        else if (com.jalbero.ccadfree.BR.viewModel == variableId) {
            setViewModel((QqGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable QqGuideFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalbero.ccadfree.BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QqGuideViewModel ViewModel) {
        // No bit is set and no rebind is requested, so a new view model leaves the views
        // unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QqGuideFragment page = mPage;
        // 0x5 is the page bit 0x1 or the full-rebind bit 0x4. For example, setPage alone leaves
        // 0x1, and 0x1 & 0x5 = 0x1, so the listener is replaced. The view-model bit 0x2 would give
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // The lambda captures the page read in this pass; a null page removes the listener.
            this.mboundView1.setOnClickListener(page == null ? null : v -> page.showRewardedThen("qq_guide_open_qq_reward_ad", new OpenQqAppAction(page)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
