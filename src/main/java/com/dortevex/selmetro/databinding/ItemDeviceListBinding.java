/*
 * Declares the typed view fields and the two bindable variables of item_device_list, plus the
 * static factories that inflate or bind that layout. The constructor only stores the views that
 * the subclass pulled out of the layout. setBean and setIsConnected are left to the subclass,
 * which also schedules the rebind, while the getters read the protected fields directly. Each
 * inflate overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that names the layout resource.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.galbenor.baselibrary.m.db.DeviceListM;

/**
 * Typed view fields and variables of the item_device_list layout; the Impl binds them.
 */
public abstract class ItemDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivForceUpdateIcon;

  @NonNull
  public final LinearLayout llNotWork;

  @NonNull
  public final TextView tvConnectState;

  /**
   * Set by setBean in the subclass; getBean returns the last value set, null included.
   */
  @Bindable
  protected DeviceListM mBean;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsConnected;

  protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item,
      ImageView ivForceUpdateIcon,
      LinearLayout llNotWork,
      TextView tvConnectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivForceUpdateIcon = ivForceUpdateIcon;
    this.llNotWork = llNotWork;
    this.tvConnectState = tvConnectState;
  }

  public abstract void setBean(@Nullable DeviceListM bean);

  @Nullable
  public DeviceListM getBean() {
    return mBean;
  }

  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's XML layout parameters are not applied and the view is left
    // unattached.
    return ViewDataBinding.<ItemDeviceListBinding>inflateInternal(inflater, R.layout.item_device_list, null, false, component);
  }

  public static ItemDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_device_list layout.
    return (ItemDeviceListBinding)bind(component, view, R.layout.item_device_list);
  }
}
