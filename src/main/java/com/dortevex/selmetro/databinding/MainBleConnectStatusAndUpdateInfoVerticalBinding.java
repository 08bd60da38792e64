/*
 * Typed binding for the vertical connection status layout. It carries the same pair of variables
 * as the other status binding: a record model and a nullable connection flag. Getters read the
 * protected fields, and the abstract setters let the implementation mark changes and rebind. The
 * static factories inflate or bind only against the vertical layout id.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;

/**
 * Typed view fields and variables of the main_ble_connect_status_and_update_info_vertical layout; the Impl binds them.
 */
public abstract class MainBleConnectStatusAndUpdateInfoVerticalBinding extends ViewDataBinding {
  /**
   * The record model whose goBlEHelp the implementation attaches to the status text. It is null
   * until set.
   */
  @Bindable
  protected BodyRecordM mItem;

  /**
   * Nullable connection flag. Null is shown the same as false.
   */
  @Bindable
  protected Boolean mIsConnectBle;

  protected MainBleConnectStatusAndUpdateInfoVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation sets bit 0x1 and requests a rebind after storing the value.
   */
  public abstract void setItem(@Nullable BodyRecordM item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  public abstract void setIsConnectBle(@Nullable Boolean isConnectBle);

  @Nullable
  public Boolean getIsConnectBle() {
    return mIsConnectBle;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static MainBleConnectStatusAndUpdateInfoVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBleConnectStatusAndUpdateInfoVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBleConnectStatusAndUpdateInfoVerticalBinding>inflateInternal(inflater, R.layout.main_ble_connect_status_and_update_info_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static MainBleConnectStatusAndUpdateInfoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static MainBleConnectStatusAndUpdateInfoVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainBleConnectStatusAndUpdateInfoVerticalBinding>inflateInternal(inflater, R.layout.main_ble_connect_status_and_update_info_vertical, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from the vertical layout.
   */
  public static MainBleConnectStatusAndUpdateInfoVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBleConnectStatusAndUpdateInfoVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainBleConnectStatusAndUpdateInfoVerticalBinding)bind(component, view, R.layout.main_ble_connect_status_and_update_info_vertical);
  }
}
