/*
 * Declares the binding for the home layout that shows a device list: one RecyclerView from
 * home_layout_has_device and a bindable HasDeviceVM. The concrete subclass stores the view model
 * given to setContentVM, and getContentVM returns it. Static inflate overloads create the layout
 * with or without a parent, and bind wraps an inflated view; overloads without a component pass
 * DataBindingUtil's default and forward to those marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.home.HasDeviceVM;

public abstract class HasDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDevice;

  /**
   * Null until setContentVM is called; getContentVM returns whatever was stored last.
   */
  @Bindable
  protected HasDeviceVM mContentVM;

  /**
   * The local field count from the subclass tells ViewDataBinding how many observable slots to
   * reserve for change tracking.
   */
  protected HasDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDevice = recyclerDevice;
  }

  public abstract void setContentVM(@Nullable HasDeviceVM ContentVM);

  @Nullable
  public HasDeviceVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static HasDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_layout_has_device; the layout id is what ties the view tree to this binding
    // type.
    return ViewDataBinding.<HasDeviceBinding>inflateInternal(inflater, R.layout.home_layout_has_device, root, attachToRoot, component);
  }

  @NonNull
  public static HasDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout parameters until the caller adds it to a container.
    return ViewDataBinding.<HasDeviceBinding>inflateInternal(inflater, R.layout.home_layout_has_device, null, false, component);
  }

  public static HasDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HasDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (HasDeviceBinding)bind(component, view, R.layout.home_layout_has_device);
  }
}
