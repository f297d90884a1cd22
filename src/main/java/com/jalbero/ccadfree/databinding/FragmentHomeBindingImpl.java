/*
 * Concrete fragment_home binding. mapBindings fills six slots: the four entry views are kept for
 * click wiring, and the banner goes to the superclass. Setting the page raises dirty bit 0x1 and
 * requests a rebind. The next executeBindings then attaches method references to the page's four
 * click handlers. Setting the viewModel only stores it.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbero.ccadfree.R;
import com.jalbero.ccadfree.module.home.HomeFragment;

/**
 * Binds the home entries' clicks to the page; the banner is found by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner needs an id entry. The root and the four entry views fill slots 0 to 4
        // without ids.
        sViewsWithIds.put(R.id.banner, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the four entries (WeChat, QQ, local files, member) and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, 0x4 & 0x5 is non-zero. The first pass therefore sets the listeners
                // even if no page has been set, and in that case they are null.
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
        if (com.jalbero.ccadfree.BR.page == variableId) {
            setPage((HomeFragment) variable);
        }
        else if (com.jalbero.ccadfree.BR.viewModel == variableId) {
            setViewModel((com.jalbero.ccadfree.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks the page as changed. The lock is the one executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalbero.ccadfree.BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalbero.ccadfree.module.home.HomeViewModel ViewModel) {
        // No dirty bit is raised, because no view in this layout reads the viewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A null page clears the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the same lock as setPage. A setPage that lands
            // during this pass therefore leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment page = mPage;
        // 0x5 combines the page bit 0x1 with the invalidate-all bit 0x4. A dirty value of 0x2
        // alone gives 0x2 & 0x5 = 0 and changes nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each handler is bound to the page current at this pass, so a new page takes effect
            // only through setPage and a rebind.
            this.mboundView1.setOnClickListener(page == null ? null : page::onClickWeChat);
            this.mboundView2.setOnClickListener(page == null ? null : page::onClickQq);
            this.mboundView3.setOnClickListener(page == null ? null : page::onClickLocal);
            this.mboundView4.setOnClickListener(page == null ? null : page::onClickMember);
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
