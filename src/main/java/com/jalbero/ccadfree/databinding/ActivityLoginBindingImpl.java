/*
 * Concrete activity_login binding. The constructor maps the root LinearLayout and tvUser into a
 * two-slot array, records the binding on the root and marks everything dirty. Because no view
 * reads page or viewModel, the setters only store their values and a binding pass only clears the
 * dirty flags.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ahzy.common.module.wechatlogin.AhzyLoginViewModel;
import com.jalbero.ccadfree.module.mine.login.LoginActivity;

/**
 * activity_login: no expressions; tvUser is found by id and filled by the page.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tvUser goes to slot 1. Slot 0 is the root, so the array needs two entries.
        sViewsWithIds.put(com.jalbero.ccadfree.R.id.tvUser, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any other id, so a caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is page and 18 viewModel, as in BR.
        if (14 == variableId) {
            setPage((LoginActivity) variable);
        } else if (18 == variableId) {
            setViewModel((AhzyLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable LoginActivity page) {
        // No dirty bit or rebind follows, because nothing in the layout reads the value.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable AhzyLoginViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
