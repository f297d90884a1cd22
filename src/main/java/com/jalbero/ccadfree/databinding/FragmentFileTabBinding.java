/*
 * Abstract binding for the `fragment_file_tab` layout. It exposes a tab segment, a toggle image
 * and a view pager. It also holds two bindable variables, a `FileTabFragment` page and a
 * `FileTabViewModel`, whose setters the subclass implements and whose getters return the stored
 * fields. The `inflate` and `bind` overloads delegate to `inflateInternal` or `bind` with
 * `R.layout.fragment_file_tab`. Those without a component use `DataBindingUtil`'s default one.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.itab.IQMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.jalbero.ccadfree.R;
import com.jalbero.ccadfree.module.file.FileTabFragment;
import com.jalbero.ccadfree.module.file.FileTabViewModel;

public abstract class FragmentFileTabBinding extends ViewDataBinding {
  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final ImageView togglePop;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Set by the subclass's `setPage` and returned by `getPage`; it is null until assigned.
   */
  @Bindable
  protected FileTabFragment mPage;

  /**
   * Set by the subclass's `setViewModel` and returned by `getViewModel`; it is null until
   * assigned.
   */
  @Bindable
  protected FileTabViewModel mViewModel;

  /**
   * Stores the three views passed by the subclass. The base class receives the local field count
   * used to track observed fields.
   */
  public FragmentFileTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IQMUITabSegment tabLayout, ImageView togglePop, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.togglePop = togglePop;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable FileTabFragment page);

  @Nullable
  public FileTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FileTabViewModel viewModel);

  @Nullable
  public FileTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` supplies layout parameters; with `attachToRoot` true, the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, keyed to the `fragment_file_tab` layout.
    return ViewDataBinding.<FragmentFileTabBinding>inflateInternal(inflater, R.layout.fragment_file_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileTabBinding>inflateInternal(inflater, R.layout.fragment_file_tab, null, false, component);
  }

  public static FragmentFileTabBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` is keyed by the layout id, and its result is cast to this type.
    return (FragmentFileTabBinding)bind(component, view, R.layout.fragment_file_tab);
  }
}
