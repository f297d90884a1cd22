/*
 * Declares the typed binding for fragment_we_chat_guide. It has page and view model slots with
 * getters and abstract setters, no view fields, and one inflate factory.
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

import com.jalbero.ccadfree.module.home.wechat.WeChatGuideFragment;
import com.jalbero.ccadfree.module.home.wechat.WeChatGuideViewModel;

/**
 * Abstract binding for the fragment_we_chat_guide layout: the guide page and its open button.
 */
public abstract class FragmentWeChatGuideBinding extends ViewDataBinding {
    //variables
    @Bindable
    protected WeChatGuideFragment mPage;

    @Bindable
    protected WeChatGuideViewModel mViewModel;

    /**
     * Only the local-field count is passed up; the subclass keeps its own view references.
     */
    public FragmentWeChatGuideBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentWeChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the sole factory and always uses the default component. There is no overload
        // that takes a component and no bind(View) counterpart.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_we_chat_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass decides what setting each variable does; the getters here only return the
     * stored fields.
     */
    public abstract void setPage(@Nullable WeChatGuideFragment page);

    public abstract void setViewModel(@Nullable WeChatGuideViewModel viewModel);

    @Nullable
    public WeChatGuideFragment getPage() {
        return mPage;
    }

    @Nullable
    public WeChatGuideViewModel getViewModel() {
        return mViewModel;
    }
}
