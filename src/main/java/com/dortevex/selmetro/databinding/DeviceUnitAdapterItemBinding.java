/*
 * Gives typed access to the four id-mapped views of the device_unit_adapter_item layout and the
 * ways to create this binding. All inflate overloads end in inflateInternal with this layout id,
 * and the bind overloads wrap a view already inflated from that layout; the concrete subclass
 * fills the final view fields from the views it maps.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the device_unit_adapter_item layout; the Impl binds them.
 */
public abstract class DeviceUnitAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceUnit;

  @NonNull
  public final ImageView viewDeviceUnitArrow;

  @NonNull
  public final View viewDivider;

  /**
   * Each field is set once, from the views the subclass found in the layout; the local field count
   * goes on to the base class, which uses it as the number of observable fields it watches.
   */
  protected DeviceUnitAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceName,
      TextView tvDeviceUnit,
      ImageView viewDeviceUnitArrow,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceUnit = tvDeviceUnit;
    this.viewDeviceUnitArrow = viewDeviceUnitArrow;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DeviceUnitAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set, so the binding may be built
    // with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceUnitAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the new root is added to the given parent,
    // with false the parent only supplies layout parameters.
    return ViewDataBinding.<DeviceUnitAdapterItemBinding>inflateInternal(inflater, R.layout.device_unit_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceUnitAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceUnitAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the new root is left unattached, and the caller
    // must add it to a view group itself.
    return ViewDataBinding.<DeviceUnitAdapterItemBinding>inflateInternal(inflater, R.layout.device_unit_adapter_item, null, false, component);
  }

  public static DeviceUnitAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceUnitAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id, and the result is cast to
    // this type.
    return (DeviceUnitAdapterItemBinding)bind(component, view, R.layout.device_unit_adapter_item);
  }
}
