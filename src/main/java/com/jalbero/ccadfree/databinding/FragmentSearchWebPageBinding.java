/*
 * Declares the typed binding for fragment_search_web_page. It has a final WebView field, a url
 * slot written through the abstract setUrl, and inflate and bind factories. The overloads without
 * a component fetch DataBindingUtil's default one and forward to the deprecated overloads, which
 * call ViewDataBinding with R.layout.fragment_search_web_page. Whether the web view loads anything
 * depends on how the subclass reacts to setUrl.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the fragment_search_web_page layout: a web view showing url.
 */
public abstract class FragmentSearchWebPageBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    //variables
    @Bindable
    protected String mUrl;

    public FragmentSearchWebPageBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        // The web view is located by the subclass through its id and handed up here.
        this.webView = webView;
    }

    @NonNull
    public static FragmentSearchWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_search_web_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root that gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_search_web_page, null, false, bindingComponent);
    }

    public static FragmentSearchWebPageBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchWebPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSearchWebPageBinding) ViewDataBinding.bind(bindingComponent, view, com.jalbero.ccadfree.R.layout.fragment_search_web_page);
    }

    /**
     * Abstract, so the subclass can store url, set a dirty bit and request a rebind. getUrl
     * returns only the stored string.
     */
    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }
}
