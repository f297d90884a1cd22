/*
 * Concrete fragment_file_tab binding. The constructor maps the root LinearLayout and three
 * id-tagged views into a four-slot array, passes the three views to the superclass and then marks
 * everything dirty. The page and viewModel setters only store their values, so a binding pass just
 * resets the dirty flags.
 */
package com.jalbero.ccadfree.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbero.ccadfree.R;

/**
 * Binding for fragment_file_tab. It has no expressions; the three views are found by id.
 */
public class FragmentFileTabBindingImpl extends FragmentFileTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the indexes cast in the private constructor: 1 is the
        // tab segment, 2 the ImageView and 3 the view pager.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.toggle_pop, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFileTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFileTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.ahzy.base.widget.itab.IQMUITabSegment) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body, so this 0x4 replaces the
                // all-ones start value once construction finishes.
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
        // 14 is BR.page and 18 is BR.viewModel; any other id returns false.
        if (14 == variableId) {
            setPage((com.jalbero.ccadfree.module.file.FileTabFragment) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.jalbero.ccadfree.module.file.FileTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalbero.ccadfree.module.file.FileTabFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.jalbero.ccadfree.module.file.FileTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading them, because no view depends on page or viewModel.
            mDirtyFlags = 0;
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
