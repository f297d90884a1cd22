/*
 * Declares the typed binding for activity_main: a StableFragmentTabHost field plus page and
 * viewModel variables held for subclasses. Every inflate and bind entry point routes through
 * ViewDataBinding, which returns the concrete subclass for this layout. The overloads without a
 * component supply DataBindingUtil's default. Subclasses must implement setPage and setViewModel.
 * The getters return what those setters stored, and null before any set.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.jalbero.ccadfree.module.main.MainActivity;
import com.jalbero.ccadfree.module.main.MainViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the activity_main layout: the tab host under the tab content.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, from the view the concrete binding found for the tab host.
     */
    @NonNull
    public final StableFragmentTabHost tabhost;

    //variables
    @Bindable
    protected MainActivity mPage;

    @Bindable
    protected MainViewModel mViewModel;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, StableFragmentTabHost tabhost) {
        super(bindingComponent, root, localFieldCount);
        this.tabhost = tabhost;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the view is added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and with no parent, so the caller adds the returned root.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast expects a view from activity_main.
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, com.jalbero.ccadfree.R.layout.activity_main);
    }

    public abstract void setPage(@Nullable MainActivity page);

    @Nullable
    public MainActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
