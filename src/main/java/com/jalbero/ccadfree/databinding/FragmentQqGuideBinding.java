/*
 * Declares the typed binding for fragment_qq_guide. It has page and view model slots but no view
 * fields, and a single inflate factory; the concrete subclass holds the views and acts on setPage.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.ccadfree.module.home.qq.QqGuideFragment;
import com.jalbero.ccadfree.module.home.qq.QqGuideViewModel;

/**
 * Abstract binding for the fragment_qq_guide layout: the guide page and its open button.
 */
public abstract class FragmentQqGuideBinding extends ViewDataBinding {
    //variables
    @Bindable
    protected QqGuideFragment mPage;

    @Bindable
    protected QqGuideViewModel mViewModel;

    /**
     * Only the local-field count is passed up; no view references are handed to this base.
     */
    public FragmentQqGuideBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentQqGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only factory, and it always uses the default component. There is no overload
        // that takes a component and no bind(View) counterpart.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_qq_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPage(@Nullable QqGuideFragment page);

    public abstract void setViewModel(@Nullable QqGuideViewModel viewModel);

    @Nullable
    public QqGuideFragment getPage() {
        return mPage;
    }

    @Nullable
    public QqGuideViewModel getViewModel() {
        return mViewModel;
    }
}
