/*
 * Declares the typed fragment_home binding, with the Banner field and the page and viewModel
 * variables. Subclasses implement the setters.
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

import com.jalbero.ccadfree.module.home.HomeFragment;
import com.jalbero.ccadfree.module.home.HomeViewModel;
import com.youth.banner.Banner;

/**
 * Abstract binding for the fragment_home layout: the sample banner and the page's entries.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    //variables
    @Bindable
    protected HomeFragment mPage;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The concrete binding passes the banner view it found by id, and the field is fixed for the
     * binding's life.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, Banner banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The only inflate entry point here. It always uses the default binding component and lets
        // attachToRoot decide attachment.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A subclass setter decides whether a change triggers a rebind; the getters just return the
     * stored field.
     */
    public abstract void setPage(@Nullable HomeFragment page);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
