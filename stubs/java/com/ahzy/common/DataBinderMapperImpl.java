// Stand-in for the data-binding mapper of the ahzy common library: maps its ahzy_dialog_common_confirm layout.
package com.ahzy.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.databinding.AhzyDialogCommonConfirmBindingImpl;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {

    private static final String TAG = "layout/ahzy_dialog_common_confirm_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != com.jalbero.ccadfree.R.layout.ahzy_dialog_common_confirm) return null;
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for ahzy_dialog_common_confirm is invalid. Received: " + view.getTag());
        }
        return new AhzyDialogCommonConfirmBindingImpl(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? com.jalbero.ccadfree.R.layout.ahzy_dialog_common_confirm : 0;
    }
}
