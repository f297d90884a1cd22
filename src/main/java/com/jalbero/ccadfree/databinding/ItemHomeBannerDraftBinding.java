/*
 * Abstract binding for the item_home_banner_draft layout, with a single HomeBanner view-model
 * variable. The inflate overloads call ViewDataBinding.inflateInternal with that layout, and the
 * bind overloads call ViewDataBinding.bind with it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent. A subclass has to provide setViewModel; getViewModel
 * returns whatever mViewModel currently holds, which is null until it is set.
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

import com.jalbero.ccadfree.data.bean.HomeBanner;

public abstract class ItemHomeBannerDraftBinding extends ViewDataBinding {

    //variables
    @Bindable
    protected HomeBanner mViewModel;

    /**
     * Declares no view fields, so only the component, root and local field count go up to
     * ViewDataBinding.
     */
    public ItemHomeBannerDraftBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, and when it is false root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.item_home_banner_draft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBannerDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, for callers that add the view themselves.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.item_home_banner_draft, null, false, bindingComponent);
    }

    public static ItemHomeBannerDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBannerDraftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for the item_home_banner_draft layout id being
        // this type.
        return (ItemHomeBannerDraftBinding) ViewDataBinding.bind(bindingComponent, view, com.jalbero.ccadfree.R.layout.item_home_banner_draft);
    }

    /**
     * The implementation decides how assigning the banner marks the binding for a rebind.
     */
    public abstract void setViewModel(@Nullable HomeBanner viewModel);

    @Nullable
    public HomeBanner getViewModel() {
        return mViewModel;
    }
}
