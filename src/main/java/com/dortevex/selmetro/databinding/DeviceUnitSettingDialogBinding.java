/*
 * Exposes the device_unit_setting_dialog layout through a binding whose only view field is a
 * MaxHeightRecyclerView, plus the static entry points that create it. Each inflate overload
 * resolves to inflateInternal with this layout id, and bind wraps a view already inflated from
 * that layout; the subclass supplies the recycler view through the constructor.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.view.MaxHeightRecyclerView;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the device_unit_setting_dialog layout; the Impl binds them.
 */
public abstract class DeviceUnitSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * The recycler view arrives from the subclass's mapped array and is fixed for the life of the
   * binding.
   */
  protected DeviceUnitSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceUnitSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component set as DataBindingUtil's default, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceUnitSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceUnitSettingDialogBinding>inflateInternal(inflater, R.layout.device_unit_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceUnitSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceUnitSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller owns adding the returned root to a
    // view group.
    return ViewDataBinding.<DeviceUnitSettingDialogBinding>inflateInternal(inflater, R.layout.device_unit_setting_dialog, null, false, component);
  }

  public static DeviceUnitSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceUnitSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for this layout id is looked up or built by the library and cast to this type.
    return (DeviceUnitSettingDialogBinding)bind(component, view, R.layout.device_unit_setting_dialog);
  }
}
