// Stand-in for the ahzy framework's MVVM base activity: shows the binding named by the subclass's type argument.
package com.ahzy.base.arch;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.ahzy.base.util.ViewBindingUtil;

public abstract class BaseVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends FragmentActivity {

    protected VB mViewBinding;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = (VB) ViewBindingUtil.inflateBinding(this, getLayoutInflater(), null);
        setContentView(mViewBinding.getRoot());
    }
}
