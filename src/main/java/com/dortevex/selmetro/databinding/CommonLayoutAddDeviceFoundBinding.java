/*
 * Declares the typed handle for the common_layout_add_device_found layout. It exposes a
 * StateButton that binds the selected devices, plus two bindable variables: a DeviceAdapter and an
 * AddDeviceVM. The abstract setters leave it to the subclass to store each value and update the
 * views; the getters return the protected fields. The static inflate and bind overloads resolve
 * R.layout.common_layout_add_device_found, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dortevex.selmetro.adapter.DeviceAdapter;
import com.dortevex.selmetro.vm.menu.AddDeviceVM;
import com.galbenor.baselibrary.view.StateButton;

/**
 * Typed view fields and variables of the common_layout_add_device_found layout; the Impl binds them.
 */
public abstract class CommonLayoutAddDeviceFoundBinding extends ViewDataBinding {
  @NonNull
  public final StateButton sbBindDevices;

  /**
   * Both variables start null; the subclass setters assign them and the getters read them back.
   */
  @Bindable
  protected DeviceAdapter mAdapter;

  @Bindable
  protected AddDeviceVM mContentVM;

  /**
   * The button is stored once; the device list is not exposed here and stays private to the
   * subclass.
   */
  protected CommonLayoutAddDeviceFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton sbBindDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbBindDevices = sbBindDevices;
  }

  /**
   * Abstract so the subclass can mark the adapter dirty and rebind the list.
   */
  public abstract void setAdapter(@Nullable DeviceAdapter adapter);

  @Nullable
  public DeviceAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract for the same reason; the subclass decides what a new VM changes in the views.
   */
  public abstract void setContentVM(@Nullable AddDeviceVM contentVM);

  @Nullable
  public AddDeviceVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static CommonLayoutAddDeviceFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddDeviceFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutAddDeviceFoundBinding>inflateInternal(inflater, R.layout.common_layout_add_device_found, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutAddDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddDeviceFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<CommonLayoutAddDeviceFoundBinding>inflateInternal(inflater, R.layout.common_layout_add_device_found, null, false, component);
  }

  public static CommonLayoutAddDeviceFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutAddDeviceFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of this layout.
    return (CommonLayoutAddDeviceFoundBinding)bind(component, view, R.layout.common_layout_add_device_found);
  }
}
