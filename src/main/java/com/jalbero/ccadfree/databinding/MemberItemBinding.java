/*
 * Abstract binding for the member_item layout with two bindable variables, an Integer image and a
 * String title. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and every bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent. The subclass implements both setters; the getters return
 * the stored fields, which may be null.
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

public abstract class MemberItemBinding extends ViewDataBinding {

    //variables
    @Bindable
    protected Integer mImg;

    @Bindable
    protected String mTitle;

    /**
     * No view fields are declared, so construction only forwards to ViewDataBinding.
     */
    public MemberItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.member_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.member_item, null, false, bindingComponent);
    }

    public static MemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for the member_item layout id being a
        // MemberItemBinding.
        return (MemberItemBinding) ViewDataBinding.bind(bindingComponent, view, com.jalbero.ccadfree.R.layout.member_item);
    }

    /**
     * The image is passed as a nullable Integer, so null is a valid argument here.
     */
    public abstract void setImg(@Nullable Integer img);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Integer getImg() {
        return mImg;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
