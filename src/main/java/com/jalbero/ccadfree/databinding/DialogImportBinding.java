/*
 * Abstract binding for the `dialog_import` layout. It exposes four views and holds a bindable
 * `DialogBean` page variable whose setter is left to the subclass. Every `inflate` and `bind`
 * overload ends in `ViewDataBinding.inflateInternal` or `bind` keyed to `R.layout.dialog_import`.
 * The overloads without a component substitute `DataBindingUtil`'s default component.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.ccadfree.R;
import com.jalbero.ccadfree.data.bean.DialogBean;

public abstract class DialogImportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogPayBtn;

  @NonNull
  public final TextView dialogTryIt;

  /**
   * Written by the subclass's `setPage` and returned by `getPage`; it is null until a page is set.
   */
  @Bindable
  protected DialogBean mPage;

  /**
   * `_localFieldCount` tells the base class how many observable fields the subclass tracks. The
   * implementation passes 0.
   */
  public DialogImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBg, ImageView dialogCancel, TextView dialogPayBtn, TextView dialogTryIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.dialogCancel = dialogCancel;
    this.dialogPayBtn = dialogPayBtn;
    this.dialogTryIt = dialogTryIt;
  }

  public abstract void setPage(@Nullable DialogBean page);

  @Nullable
  public DialogBean getPage() {
    return mPage;
  }

  @NonNull
  public static DialogImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a root that has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` supplies the layout parameters. With `attachToRoot` true, the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the `dialog_import` layout id, so the returned binding
    // always belongs to that layout.
    return ViewDataBinding.<DialogImportBinding>inflateInternal(inflater, R.layout.dialog_import, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImportBinding>inflateInternal(inflater, R.layout.dialog_import, null, false, component);
  }

  /**
   * Binds to an already inflated view rather than inflating a new one, using the default
   * component.
   */
  public static DialogImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, since the base `bind` is keyed only by the layout id.
    return (DialogImportBinding)bind(component, view, R.layout.dialog_import);
  }
}
