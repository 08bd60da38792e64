/*
 * Ties the fragment_new_has_device layout to code through nine view fields and four bindable
 * variables. Three of the view fields are nested bindings for the adult, baby and pet pages, and
 * the variables hold a view model, a body record and two Boolean switches. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views. The getters here only
 * read the stored fields. Every static inflate and bind path resolves through ViewDataBinding with
 * the same layout id, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;
import com.dortevex.selmetro.vm.home.NewHasDeviceVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewHasDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOldMainBg;

  @NonNull
  public final MainAdultItemPageBinding llAdultPage;

  @NonNull
  public final MainBabyItemPageBinding llBabyPage;

  @NonNull
  public final LinearLayout llEditCardBottom;

  @NonNull
  public final MainPetItemPageBinding llPetPage;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View unMatchRecordSpace;

  @NonNull
  public final View viewTitleBg;

  /**
   * These fields start as null and change only through the abstract setters. The getters below
   * return them unchanged, so callers must handle null, including for the two Boolean flags.
   */
  @Bindable
  protected NewHasDeviceVM mContentVM;

  @Bindable
  protected BodyRecordM mItem;

  @Bindable
  protected Boolean mIsShow3d;

  @Bindable
  protected Boolean mIsConnectBle;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
   * fields. The view arguments are stored exactly as given.
   */
  protected FragmentNewHasDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivOldMainBg, MainAdultItemPageBinding llAdultPage,
                                        MainBabyItemPageBinding llBabyPage, LinearLayout llEditCardBottom,
                                        MainPetItemPageBinding llPetPage, NestedScrollView nestScrollView,
                                        SmartRefreshLayout refreshLayout, View unMatchRecordSpace, View viewTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOldMainBg = ivOldMainBg;
    this.llAdultPage = llAdultPage;
    this.llBabyPage = llBabyPage;
    this.llEditCardBottom = llEditCardBottom;
    this.llPetPage = llPetPage;
    this.nestScrollView = nestScrollView;
    this.refreshLayout = refreshLayout;
    this.unMatchRecordSpace = unMatchRecordSpace;
    this.viewTitleBg = viewTitleBg;
  }

  public abstract void setContentVM(@Nullable NewHasDeviceVM contentVM);

  @Nullable
  public NewHasDeviceVM getContentVM() {
    return mContentVM;
  }

  public abstract void setItem(@Nullable BodyRecordM item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  public abstract void setIsShow3d(@Nullable Boolean isShow3d);

  @Nullable
  public Boolean getIsShow3d() {
    return mIsShow3d;
  }

  public abstract void setIsConnectBle(@Nullable Boolean isConnectBle);

  @Nullable
  public Boolean getIsConnectBle() {
    return mIsConnectBle;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static FragmentNewHasDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHasDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHasDeviceBinding>inflateInternal(inflater, R.layout.fragment_new_has_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHasDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHasDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and its root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentNewHasDeviceBinding>inflateInternal(inflater, R.layout.fragment_new_has_device, null, false, component);
  }

  public static FragmentNewHasDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHasDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_new_has_device; the cast expects the binding
    // for that layout.
    return (FragmentNewHasDeviceBinding)bind(component, view, R.layout.fragment_new_has_device);
  }
}
