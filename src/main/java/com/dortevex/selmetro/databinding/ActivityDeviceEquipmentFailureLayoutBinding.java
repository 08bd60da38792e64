/*
 * Declares the typed binding for the equipment-failure layout. It holds one bindable title-bar
 * model and a direct reference to the contact-customer-service row, and it offers static entry
 * points that either inflate the layout or attach to a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * counterpart, so R.layout.activity_device_equipment_failure_layout is named only in the
 * inflateInternal and bind calls. A concrete subclass supplies setTitleBarVM and the rebinding
 * logic.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityDeviceEquipmentFailureLayoutBinding extends ViewDataBinding {
  /**
   * Holds null until a subclass setter assigns it, and the getter below only reads the field
   * without running pending bindings.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Assigned once in the constructor, so callers reach this row directly instead of looking it up
   * by id.
   */
  public final LinearLayout btnContactCustomerService;

  protected ActivityDeviceEquipmentFailureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnContactCustomerService) {
    // The local field count sizes the base class's observer slots; the subclass shown passes 1,
    // for the title-bar model.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactCustomerService = btnContactCustomerService;
  }

  /**
   * Abstract because storing the model also has to register it for observation and mark the
   * binding dirty, which the subclass does.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityDeviceEquipmentFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Civilized usage use
   * inflate(inflater, root, attachToRoot) version.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceEquipmentFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false and a non-null root,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeviceEquipmentFailureLayoutBinding>inflateInternal(inflater, R.layout.activity_device_equipment_failure_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceEquipmentFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Civilized usage use
   * inflate(inflater) version.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceEquipmentFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the hierarchy with no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityDeviceEquipmentFailureLayoutBinding>inflateInternal(inflater, R.layout.activity_device_equipment_failure_layout, null, false, component);
  }

  public static ActivityDeviceEquipmentFailureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Civilized usage use bind(view) version.
   */
  @Deprecated
  public static ActivityDeviceEquipmentFailureLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a hierarchy already inflated from this layout rather than inflating a new one, and the
    // cast expects the layout id to resolve to this binding type.
    return (ActivityDeviceEquipmentFailureLayoutBinding)bind(component, view, R.layout.activity_device_equipment_failure_layout);
  }
}
