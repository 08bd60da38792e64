/*
 * Declares the firmware-update screen's binding, with public final fields for each view that has
 * an id and a bindable title bar view model. The included tips layout is held as its own binding
 * rather than a view. Static factories inflate or bind R.layout.activity_firmware_update, and a
 * concrete subclass supplies setTitleBarVM and the view references.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUpdate;

  @NonNull
  public final ImageView ivSuccessImg;

  /**
   * Written only through the subclass's setTitleBarVM and read back by getTitleBarVM.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  @NonNull
  public final LinearLayout llCheckDevice;

  @NonNull
  public final LinearLayout llScaleOtaBleTips;

  /**
   * Because this is an included layout, the field is a child binding rather than a view, and its
   * own views are reached through it.
   */
  @NonNull
  public final T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout;

  @NonNull
  public final TextView tvBatteryDesc;

  @NonNull
  public final TextView tvCheckBattery;

  @NonNull
  public final TextView tvCheckFailDesc;

  @NonNull
  public final TextView tvCheckSingle;

  @NonNull
  public final TextView tvSingleDesc;

  @NonNull
  public final TextView tvStartCheck;

  @NonNull
  public final TextView tvUpdateState;

  @NonNull
  public final TextView tvUpdateVersion1;

  @NonNull
  public final TextView tvUpdateVersion2;

  @NonNull
  public final View viewUpdateBg;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * arguments must come in this order, since the subclass passes them positionally from its
   * bindings array, and many share the TextView type, so a swap would compile and bind the wrong
   * views.
   */
  protected ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flUpdate, ImageView ivSuccessImg, LinearLayout llCheckDevice,
      LinearLayout llScaleOtaBleTips, T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout,
      TextView tvBatteryDesc, TextView tvCheckBattery, TextView tvCheckFailDesc,
      TextView tvCheckSingle, TextView tvSingleDesc, TextView tvStartCheck, TextView tvUpdateState,
      TextView tvUpdateVersion1, TextView tvUpdateVersion2, View viewUpdateBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUpdate = flUpdate;
    this.ivSuccessImg = ivSuccessImg;
    this.llCheckDevice = llCheckDevice;
    this.llScaleOtaBleTips = llScaleOtaBleTips;
    this.t9150ForceUpdateTipsLayout = t9150ForceUpdateTipsLayout;
    this.tvBatteryDesc = tvBatteryDesc;
    this.tvCheckBattery = tvCheckBattery;
    this.tvCheckFailDesc = tvCheckFailDesc;
    this.tvCheckSingle = tvCheckSingle;
    this.tvSingleDesc = tvSingleDesc;
    this.tvStartCheck = tvStartCheck;
    this.tvUpdateState = tvUpdateState;
    this.tvUpdateVersion1 = tvUpdateVersion1;
    this.tvUpdateVersion2 = tvUpdateVersion2;
    this.viewUpdateBg = viewUpdateBg;
  }

  /**
   * The implementing class stores the value, observes it and schedules a rebind.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    // Returns null until a title bar view model has been set.
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<ActivityFirmwareUpdateBinding>inflateInternal(inflater, R.layout.activity_firmware_update, null, false, component);
  }

  public static ActivityFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the firmware-update layout for the cast to this type to hold.
    return (ActivityFirmwareUpdateBinding)bind(component, view, R.layout.activity_firmware_update);
  }
}
