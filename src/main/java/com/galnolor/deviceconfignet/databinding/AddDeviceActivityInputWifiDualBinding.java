/*
 * Declares the typed view fields and the header info variable of the
 * add_device_activity_input_wifi_dual layout, with factory methods that inflate the layout or
 * attach to an existing view. The generated subclass maps the inflated views and passes them, in
 * the constructor's parameter order, to be stored in final public fields. Callers then reach the
 * views through those fields instead of looking them up. Two of the fields hold bindings of
 * included layouts rather than views.
 */
package com.galnolor.deviceconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;
import com.galnolor.deviceconfignet.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed view fields and variables of the add_device_activity_input_wifi_dual layout; the Impl binds them.
 */
public abstract class AddDeviceActivityInputWifiDualBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton addWifi;

  @NonNull
  public final LinearLayout checkView;

  @NonNull
  public final Button configBt;

  @NonNull
  public final TextView desTextView;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final FrameLayout flForceUpdateTips;

  @NonNull
  public final FrameLayout frameCheckbox;

  @NonNull
  public final ImageView ivAddWifi;

  /**
   * This is the binding of the included common header layout, not a View; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonHeaderLayoutBinding layoutHeader;

  @NonNull
  public final LinearLayout linearConfig;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CheckBox savePasswordChkbox;

  /**
   * This is also an included layout's binding rather than a View.
   */
  @NonNull
  public final T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout;

  @NonNull
  public final TextView tvChooseDifferentNetwork;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvWifiMac;

  @NonNull
  public final ToggleButton visibleView;

  @NonNull
  public final TextView warnTxt;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextInputEditText wifiPwdEditText;

  @NonNull
  public final TextInputEditText wifiSsidEditText;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Parameters follow the subclass's positional call. Where neighbouring parameters share a type,
   * as the TextViews do, a mismatch still compiles and silently swaps the views.
   */
  protected AddDeviceActivityInputWifiDualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton addWifi,
      LinearLayout checkView,
      Button configBt,
      TextView desTextView,
      TitleScrollView editScrollview,
      FrameLayout flForceUpdateTips,
      FrameLayout frameCheckbox,
      ImageView ivAddWifi,
      CommonHeaderLayoutBinding layoutHeader,
      LinearLayout linearConfig,
      RelativeLayout passwordLayout,
      RelativeLayout rlRoot,
      CheckBox savePasswordChkbox,
      T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout,
      TextView tvChooseDifferentNetwork,
      TextView tvLearnMore,
      TextView tvWifiMac,
      ToggleButton visibleView,
      TextView warnTxt,
      LinearLayout warningLayout,
      TextInputEditText wifiPwdEditText,
      TextInputEditText wifiSsidEditText) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its per-field listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWifi = addWifi;
    this.checkView = checkView;
    this.configBt = configBt;
    this.desTextView = desTextView;
    this.editScrollview = editScrollview;
    this.flForceUpdateTips = flForceUpdateTips;
    this.frameCheckbox = frameCheckbox;
    this.ivAddWifi = ivAddWifi;
    this.layoutHeader = layoutHeader;
    this.linearConfig = linearConfig;
    this.passwordLayout = passwordLayout;
    this.rlRoot = rlRoot;
    this.savePasswordChkbox = savePasswordChkbox;
    this.t9150ForceUpdateTipsLayout = t9150ForceUpdateTipsLayout;
    this.tvChooseDifferentNetwork = tvChooseDifferentNetwork;
    this.tvLearnMore = tvLearnMore;
    this.tvWifiMac = tvWifiMac;
    this.visibleView = visibleView;
    this.warnTxt = warnTxt;
    this.warningLayout = warningLayout;
    this.wifiPwdEditText = wifiPwdEditText;
    this.wifiSsidEditText = wifiSsidEditText;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component set on DataBindingUtil; the deprecated overloads accept
    // a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return ViewDataBinding.<AddDeviceActivityInputWifiDualBinding>inflateInternal(inflater, R.layout.add_device_activity_input_wifi_dual, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout parameters the XML gives the root are not applied
    // here.
    return ViewDataBinding.<AddDeviceActivityInputWifiDualBinding>inflateInternal(inflater, R.layout.add_device_activity_input_wifi_dual, null, false, component);
  }

  public static AddDeviceActivityInputWifiDualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceActivityInputWifiDualBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated subclass that maps the already inflated view; the result
    // is cast to this type.
    return (AddDeviceActivityInputWifiDualBinding)bind(component, view, R.layout.add_device_activity_input_wifi_dual);
  }
}
