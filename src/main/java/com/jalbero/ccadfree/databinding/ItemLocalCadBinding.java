/*
 * Abstract binding for the item_local_cad layout. It exposes the import button and two bindable
 * variables, a click listener and a LocalCad. The inflate overloads pass that layout to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component fill in DataBindingUtil's default. The subclass supplies the
 * button and implements both setters; the getters return the stored fields, which are null until
 * set.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.jalbero.ccadfree.data.bean.LocalCad;

public abstract class ItemLocalCadBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in, and never reassigned.
     */
    @NonNull
    public final QMUIRoundButton btnImport;

    //variables
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    @Bindable
    protected LocalCad mViewModel;

    /**
     * btnImport comes from the caller's mapped view array rather than a lookup here.
     */
    public ItemLocalCadBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton btnImport) {
        super(bindingComponent, root, localFieldCount);
        this.btnImport = btnImport;
    }

    @NonNull
    public static ItemLocalCadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so row adapters need only the inflater, the parent
        // and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocalCadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.item_local_cad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocalCadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocalCadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.item_local_cad, null, false, bindingComponent);
    }

    public static ItemLocalCadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocalCadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for the item_local_cad layout id is this type.
        return (ItemLocalCadBinding) ViewDataBinding.bind(bindingComponent, view, com.jalbero.ccadfree.R.layout.item_local_cad);
    }

    /**
     * The implementation attaches this listener to btnImport on the next binding pass.
     */
    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    public abstract void setViewModel(@Nullable LocalCad viewModel);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Nullable
    public LocalCad getViewModel() {
        return mViewModel;
    }
}
