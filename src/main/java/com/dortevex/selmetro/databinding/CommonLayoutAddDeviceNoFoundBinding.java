/*
 * Abstract binding for the add-device not-found layout. It has three view fields (a rescan Button,
 * a rescan StateButton and a feedback TextView) plus the AddDeviceVM variable. Static factories
 * inflate the layout or bind an existing root through the default component. The concrete subclass
 * applies the model to the views on rebind, so callers set the model after inflating.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.menu.AddDeviceVM;
import com.galbenor.baselibrary.view.StateButton;

/**
 * Typed view fields and variables of the common_layout_add_device_no_found layout; the Impl binds them.
 */
public abstract class CommonLayoutAddDeviceNoFoundBinding extends ViewDataBinding {
  /**
   * All three view fields are assigned once in the constructor and never change for the life of
   * the binding.
   */
  @NonNull
  public final Button btnRescan;

  @NonNull
  public final StateButton sbRescan;

  @NonNull
  public final TextView tvFeedBack;

  /**
   * Null until setContentVM runs. The getter returns whatever was stored, including null.
   */
  @Bindable
  protected AddDeviceVM mContentVM;

  /**
   * The subclass passes the views in the order it pulls them from its bindings array, slots 1 to
   * 3.
   */
  protected CommonLayoutAddDeviceNoFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRescan,
      StateButton sbRescan,
      TextView tvFeedBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRescan = btnRescan;
    this.sbRescan = sbRescan;
    this.tvFeedBack = tvFeedBack;
  }

  /**
   * The implementation marks the binding dirty, and on rebind applies one listener from the model
   * to all three views.
   */
  public abstract void setContentVM(@Nullable AddDeviceVM contentVM);

  @Nullable
  public AddDeviceVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static CommonLayoutAddDeviceNoFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddDeviceNoFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutAddDeviceNoFoundBinding>inflateInternal(inflater, R.layout.common_layout_add_device_no_found, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutAddDeviceNoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddDeviceNoFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is a detached view tree sized by its own layout
    // parameters.
    return ViewDataBinding.<CommonLayoutAddDeviceNoFoundBinding>inflateInternal(inflater, R.layout.common_layout_add_device_no_found, null, false, component);
  }

  /**
   * The view must be the root of this layout as inflated.
   */
  public static CommonLayoutAddDeviceNoFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutAddDeviceNoFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup keys on this layout id.
    return (CommonLayoutAddDeviceNoFoundBinding)bind(component, view, R.layout.common_layout_add_device_no_found);
  }
}
