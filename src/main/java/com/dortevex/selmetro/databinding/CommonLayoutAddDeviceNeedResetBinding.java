/*
 * Abstract binding for the add-device reset layout. It holds the single reset button view and the
 * AddDeviceVM variable, and its static factories inflate or bind the layout through the library's
 * default component. Callers inflate or bind first and then call setContentVM. The concrete
 * subclass stores the model and wires the button on the next rebind.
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
import com.dortevex.selmetro.vm.menu.AddDeviceVM;
import com.galbenor.baselibrary.view.StateButton;

/**
 * Typed view fields and variables of the common_layout_add_device_need_reset layout; the Impl binds them.
 */
public abstract class CommonLayoutAddDeviceNeedResetBinding extends ViewDataBinding {
  @NonNull
  public final StateButton sbReset;

  /**
   * Backing field for the bindable contentVM. It is null until set, it is written only through
   * setContentVM, and getContentVM returns it unchanged.
   */
  @Bindable
  protected AddDeviceVM mContentVM;

  /**
   * Receives the button the subclass has already found in the view tree, so the view is never
   * looked up again. _localFieldCount tells the base class how many observed fields to track.
   */
  protected CommonLayoutAddDeviceNeedResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton sbReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbReset = sbReset;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind so the
   * button's listener is refreshed.
   */
  public abstract void setContentVM(@Nullable AddDeviceVM contentVM);

  @Nullable
  public AddDeviceVM getContentVM() {
    return mContentVM;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated tree and nothing is
   * added to it.
   */
  @NonNull
  public static CommonLayoutAddDeviceNeedResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddDeviceNeedResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding attached to its root
    // view.
    return ViewDataBinding.<CommonLayoutAddDeviceNeedResetBinding>inflateInternal(inflater, R.layout.common_layout_add_device_need_reset, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutAddDeviceNeedResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached and carries no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddDeviceNeedResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutAddDeviceNeedResetBinding>inflateInternal(inflater, R.layout.common_layout_add_device_need_reset, null, false, component);
  }

  /**
   * The view must be the root of this layout as inflated.
   */
  public static CommonLayoutAddDeviceNeedResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutAddDeviceNeedResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base lookup resolves the binding class registered for this layout
    // id.
    return (CommonLayoutAddDeviceNeedResetBinding)bind(component, view, R.layout.common_layout_add_device_need_reset);
  }
}
