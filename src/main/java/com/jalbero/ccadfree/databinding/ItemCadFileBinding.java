/*
 * Declares the typed binding for item_cad_file. It has a final ImageView for the more-action
 * button and slots for a CadFile and a View.OnClickListener written by abstract setters. Its
 * inflate and bind factories all target R.layout.item_cad_file, and the default-component
 * overloads fetch DataBindingUtil's component before forwarding to the deprecated ones. The
 * concrete subclass decides which views use the listener and the CadFile.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.ccadfree.data.bean.CadFile;

/**
 * Abstract binding for the item_cad_file layout: a more-action button, a CadFile and a click
 * listener.
 */
public abstract class ItemCadFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionMore;

    //variables
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    @Bindable
    protected CadFile mViewModel;

    public ItemCadFileBinding(Object bindingComponent, View root, int localFieldCount, ImageView actionMore) {
        super(bindingComponent, root, localFieldCount);
        // The more-action view is found by the subclass and only stored here.
        this.actionMore = actionMore;
    }

    @NonNull
    public static ItemCadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the item is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.item_cad_file, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root that has no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.item_cad_file, null, false, bindingComponent);
    }

    public static ItemCadFileBinding bind(@NonNull View view) {
        // Uses the default component for an item view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCadFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCadFileBinding) ViewDataBinding.bind(bindingComponent, view, com.jalbero.ccadfree.R.layout.item_cad_file);
    }

    /**
     * Abstract, so the subclass can set a dirty bit for the listener and rebind;
     * getOnItemClickListener only returns the stored value.
     */
    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    /**
     * The subclass decides how a new CadFile reaches the views; getViewModel returns the stored
     * object only.
     */
    public abstract void setViewModel(@Nullable CadFile viewModel);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Nullable
    public CadFile getViewModel() {
        return mViewModel;
    }
}
