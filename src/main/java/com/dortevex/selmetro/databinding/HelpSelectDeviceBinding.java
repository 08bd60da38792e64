/*
 * Declares the binding for activity_help_select_device: an included header with its own binding, a
 * RecyclerView for choosing a device, and a bindable TitleBarVM. The subclass passes the title bar
 * model on to the header when it rebinds. The static inflate overloads create the layout and bind
 * wraps an existing view; overloads without a component forward DataBindingUtil's default
 * component to the deprecated versions.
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
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class HelpSelectDeviceBinding extends ViewDataBinding {
  /**
   * The included layout_header is exposed as its own binding object rather than a plain view, so
   * its views and variables are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerSelectDevice;

  /**
   * Set through setTitleBarVM; the getter returns the stored value without consulting the header.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Arguments follow the positional order in which the subclass hands them over from its binding
   * array.
   */
  protected HelpSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding header, RecyclerView recyclerSelectDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerSelectDevice = recyclerSelectDevice;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM TitleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static HelpSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpSelectDeviceBinding>inflateInternal(inflater, R.layout.activity_help_select_device, root, attachToRoot, component);
  }

  @NonNull
  public static HelpSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout parameters until the caller adds it to a container.
    return ViewDataBinding.<HelpSelectDeviceBinding>inflateInternal(inflater, R.layout.activity_help_select_device, null, false, component);
  }

  public static HelpSelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpSelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpSelectDeviceBinding)bind(component, view, R.layout.activity_help_select_device);
  }
}
