// Stand-in for the ahzy common library's binding of ahzy_dialog_common_confirm: a title, a message, cancel and confirm.
package com.ahzy.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.dialog.CommonConfirmDialogViewModel;

public abstract class AhzyDialogCommonConfirmBinding extends ViewDataBinding {

    @Bindable
    protected CommonConfirmDialogViewModel mViewModel;

    protected AhzyDialogCommonConfirmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AhzyDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.ahzy_dialog_common_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable CommonConfirmDialogViewModel viewModel);

    @Nullable
    public CommonConfirmDialogViewModel getViewModel() {
        return mViewModel;
    }
}
