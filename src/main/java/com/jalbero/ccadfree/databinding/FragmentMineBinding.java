/*
 * Declares the typed binding for the fragment_mine layout. It holds two views as final fields and
 * has page and view model slots, which a concrete subclass fills through setPage and setViewModel.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine, and the result is cast to this type.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.anythink.nativead.api.ATNativeAdView;
import com.jalbero.ccadfree.module.mine.MineFragment;
import com.jalbero.ccadfree.module.mine.MineViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statusBarLine;

  @NonNull
  public final ATNativeAdView adView;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The two views arrive already located by the subclass, so this base only keeps references to
   * them. _localFieldCount is passed through for the observable fields the subclass watches.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout statusBarLine, ATNativeAdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarLine = statusBarLine;
    this.adView = adView;
  }

  /**
   * Abstract, so the subclass decides whether storing a page sets a flag and schedules a rebind.
   * getPage only reads the stored field.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the process-wide default component from DataBindingUtil and forwards it to the
   * deprecated overload.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that gets no parent layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Forwards an already inflated view together with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, com.jalbero.ccadfree.R.layout.fragment_mine);
  }
}
