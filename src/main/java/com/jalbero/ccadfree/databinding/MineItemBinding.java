/*
 * Abstract data-binding class for the mine_item row layout. It holds three bindable values: a
 * description, a title and a nullable image resource id. Concrete setters come from a subclass,
 * and the getters only read the protected fields. Each inflate or bind overload that takes no
 * component passes DataBindingUtil's default component to the overload that does, and that
 * overload hands R.layout.mine_item to ViewDataBinding.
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

public abstract class MineItemBinding extends ViewDataBinding {
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  /**
   * Boxed Integer so the image can be absent: both setImgRes and getImgRes allow null.
   */
  @Bindable
  protected Integer mImgRes;

  public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImgRes(@Nullable Integer imgRes);

  @Nullable
  public Integer getImgRes() {
    return mImgRes;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mine_item with root as parent; with attachToRoot true the row is
    // also added to root.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, com.jalbero.ccadfree.R.layout.mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root element's layout params are not resolved against any
    // container.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, com.jalbero.ccadfree.R.layout.mine_item, null, false, component);
  }

  public static MineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding class for an already inflated
    // view, and the result is cast to this type.
    return (MineItemBinding)bind(component, view, com.jalbero.ccadfree.R.layout.mine_item);
  }
}
