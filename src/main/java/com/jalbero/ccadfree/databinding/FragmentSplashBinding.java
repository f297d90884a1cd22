/*
 * Declares the typed binding for fragment_splash. It has page and view model slots with getters,
 * abstract setters for a concrete subclass, and inflate and bind factories that all resolve to
 * R.layout.fragment_splash. No view is exposed as a field, so callers reach the layout only
 * through the root view and the bound variables.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbero.ccadfree.module.splash.SplashFragment;
import com.jalbero.ccadfree.module.splash.SplashViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the fragment_splash layout, the first-launch guide.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

    //variables
    @Bindable
    protected SplashFragment mPage;

    @Bindable
    protected SplashViewModel mViewModel;

    public FragmentSplashBinding(Object bindingComponent, View root, int localFieldCount) {
        // No views are passed up; localFieldCount is the number of observable fields the subclass
        // registers.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and does not receive the
        // view.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_splash, null, false, bindingComponent);
    }

    public static FragmentSplashBinding bind(@NonNull View view) {
        // Same default-component forwarding for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSplashBinding) ViewDataBinding.bind(bindingComponent, view, com.jalbero.ccadfree.R.layout.fragment_splash);
    }

    /**
     * Abstract, so the subclass chooses whether a new page triggers a rebind; getPage just reads
     * mPage.
     */
    public abstract void setPage(@Nullable SplashFragment page);

    @Nullable
    public SplashFragment getPage() {
        return mPage;
    }

    /**
     * The subclass decides how a new view model is observed; getViewModel returns only the stored
     * field.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
