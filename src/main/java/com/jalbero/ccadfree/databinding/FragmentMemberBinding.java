/*
 * Declares the typed fragment_member binding: a Banner, a RecyclerView and two TextViews, plus
 * page and viewModel variables that the subclass stores. Every inflate and bind path ends in
 * ViewDataBinding, which returns the concrete class for this layout. The overloads without a
 * component fill in DataBindingUtil's default. The getters return the last values the subclass
 * setters stored, and null before any call.
 */
package com.jalbero.ccadfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.jalbero.ccadfree.module.mine.member.MemberFragment;
import com.jalbero.ccadfree.module.mine.member.MemberViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final Banner memberBanner;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView protocol2;

  @Bindable
  protected MemberFragment mPage;

  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * The view arguments come in the order banner, recycler, protocol, protocol2, and each field is
   * fixed from then on.
   */
  public FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner memberBanner, RecyclerView priceRecyclerView, TextView protocol, TextView protocol2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberBanner = memberBanner;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.protocol2 = protocol2;
  }

  public abstract void setPage(@Nullable MemberFragment page);

  @Nullable
  public MemberFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, com.jalbero.ccadfree.R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast expects it to come from fragment_member.
    return (FragmentMemberBinding)bind(component, view, com.jalbero.ccadfree.R.layout.fragment_member);
  }
}
