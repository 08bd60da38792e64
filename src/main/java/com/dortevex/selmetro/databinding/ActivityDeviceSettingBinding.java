/*
 * Declares the typed binding for the device settings screen. It holds two bindable models, one for
 * the title bar and one for the content, plus final references to the removal button, the settings
 * rows and the text, image and plain views inside them. The constructor takes each view already
 * resolved and stores it once, so none of these references change afterwards. The inflate
 * overloads build a new hierarchy from R.layout.activity_device_setting, and the bind overloads
 * wrap an existing one; overloads without a component argument pass DataBindingUtil's default
 * component. The model setters are abstract, leaving observation and rebinding to a concrete
 * subclass.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.DeviceSettingVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a model, and getTitleBarVM only returns this field.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Content model, kept apart from the title-bar model with its own abstract setter and plain
   * getter, so each can be set on its own.
   */
  @Bindable
  protected DeviceSettingVM mContentVM;

  /**
   * Every view reference below is public and final, so callers use these fields instead of looking
   * views up by id.
   */
  public final Button btnRemoveDevice;

  /**
   * The LinearLayout fields are the row containers of the settings list, as opposed to the text
   * and icon views inside them.
   */
  public final LinearLayout ll50UploadLog;

  public final LinearLayout llConnectWlan;

  public final LinearLayout llDeviceShare;

  public final LinearLayout llFirmwareUpdate;

  public final LinearLayout llHeartRate;

  public final LinearLayout llHowToUser;

  public final LinearLayout llSafeMode;

  public final LinearLayout llScreenCustom;

  public final LinearLayout llSettingUnit;

  public final LinearLayout llTest;

  public final LinearLayout llTest50;

  public final TextView mtvSettingBluetooth;

  public final TextView tvConnectWlan;

  public final ImageView tvConnectWlanRightIcon;

  public final TextView tvDeviceShare;

  public final TextView tvDeviceUnit;

  public final TextView tvFirmwareUpdate;

  public final TextView tvFirmwareVersion;

  public final TextView tvHeartRate;

  public final TextView tvHeartRateState;

  public final TextView tvSafeMode;

  public final TextView tvSettingDeviceName;

  public final TextView tvSettingHelp;

  public final TextView tvSettingHowToUse;

  public final TextView tvSettingUnit;

  public final TextView tvTest;

  public final TextView tvTest50;

  public final TextView tvWifiMacAddress;

  /**
   * Declared as plain View, so only the general View API is available without a cast.
   */
  public final View viewDeviceUnitArrow;

  public final View viewFirmwareRed;

  protected ActivityDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRemoveDevice, LinearLayout ll50UploadLog,
      LinearLayout llConnectWlan, LinearLayout llDeviceShare, LinearLayout llFirmwareUpdate,
      LinearLayout llHeartRate, LinearLayout llHowToUser, LinearLayout llSafeMode,
      LinearLayout llScreenCustom, LinearLayout llSettingUnit, LinearLayout llTest,
      LinearLayout llTest50, TextView mtvSettingBluetooth, TextView tvConnectWlan,
      ImageView tvConnectWlanRightIcon, TextView tvDeviceShare, TextView tvDeviceUnit,
      TextView tvFirmwareUpdate, TextView tvFirmwareVersion, TextView tvHeartRate,
      TextView tvHeartRateState, TextView tvSafeMode, TextView tvSettingDeviceName,
      TextView tvSettingHelp, TextView tvSettingHowToUse, TextView tvSettingUnit, TextView tvTest,
      TextView tvTest50, TextView tvWifiMacAddress, View viewDeviceUnitArrow,
      View viewFirmwareRed) {
    // The base class receives the component, root and observer slot count before the final view
    // fields are assigned from the constructor's matching arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveDevice = btnRemoveDevice;
    this.ll50UploadLog = ll50UploadLog;
    this.llConnectWlan = llConnectWlan;
    this.llDeviceShare = llDeviceShare;
    this.llFirmwareUpdate = llFirmwareUpdate;
    this.llHeartRate = llHeartRate;
    this.llHowToUser = llHowToUser;
    this.llSafeMode = llSafeMode;
    this.llScreenCustom = llScreenCustom;
    this.llSettingUnit = llSettingUnit;
    this.llTest = llTest;
    this.llTest50 = llTest50;
    this.mtvSettingBluetooth = mtvSettingBluetooth;
    this.tvConnectWlan = tvConnectWlan;
    this.tvConnectWlanRightIcon = tvConnectWlanRightIcon;
    this.tvDeviceShare = tvDeviceShare;
    this.tvDeviceUnit = tvDeviceUnit;
    this.tvFirmwareUpdate = tvFirmwareUpdate;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateState = tvHeartRateState;
    this.tvSafeMode = tvSafeMode;
    this.tvSettingDeviceName = tvSettingDeviceName;
    this.tvSettingHelp = tvSettingHelp;
    this.tvSettingHowToUse = tvSettingHowToUse;
    this.tvSettingUnit = tvSettingUnit;
    this.tvTest = tvTest;
    this.tvTest50 = tvTest50;
    this.tvWifiMacAddress = tvWifiMacAddress;
    this.viewDeviceUnitArrow = viewDeviceUnitArrow;
    this.viewFirmwareRed = viewFirmwareRed;
  }

  /**
   * Abstract so the subclass can store the model together with its own registration and rebind
   * steps.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * Same contract as setTitleBarVM, but for the content model, which getContentVM returns
   * afterwards.
   */
  public abstract void setContentVM(@Nullable DeviceSettingVM contentVM);

  @Nullable
  public DeviceSettingVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Civilized usage use
   * inflate(inflater, root, attachToRoot) version.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the settings layout under root, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and delegates to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Civilized usage use
   * inflate(inflater) version.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached hierarchy with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, null, false, component);
  }

  public static ActivityDeviceSettingBinding bind(@NonNull View view) {
    // Defaults the component, for a view already inflated from the settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Civilized usage use bind(view) version.
   */
  @Deprecated
  public static ActivityDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing view hierarchy rather than inflating again, and the cast expects the
    // layout id to resolve to this binding type.
    return (ActivityDeviceSettingBinding)bind(component, view, R.layout.activity_device_setting);
  }
}
