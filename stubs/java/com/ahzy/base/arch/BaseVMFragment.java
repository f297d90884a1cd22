// Stand-in for the ahzy framework's MVVM base fragment: inflates the binding named by the subclass's type argument, optional top bar.
package com.ahzy.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ahzy.base.util.ViewBindingUtil;
import com.ahzy.base.widget.TopBar;

public abstract class BaseVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    private VB binding;
    private TopBar topBar;

    public abstract VM getViewModel();

    public VB getBinding() {
        return binding;
    }

    @Nullable
    public TopBar getTopBar() {
        return topBar;
    }

    public boolean getShouldShowTopBar() {
        return false;
    }

    public boolean isAdVisible() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (VB) ViewBindingUtil.inflateBinding(this, inflater, container);
        if (!getShouldShowTopBar()) return binding.getRoot();
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        topBar = new TopBar(inflater.getContext());
        topBar.setOnBackClick(v -> requireActivity().onBackPressed());
        page.addView(topBar);
        page.addView(binding.getRoot(), new LinearLayout.LayoutParams(-1, 0, 1f));
        return page;
    }
}
