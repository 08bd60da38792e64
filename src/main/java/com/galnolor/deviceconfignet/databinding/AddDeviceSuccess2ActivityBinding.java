/*
 * Declares the typed references and bindable headerInfo variable for the
 * add_device_success_2_activity layout: a Next button, a common header and a force-update tips
 * include. Static methods inflate that layout or wrap an existing view tree through the data
 * binding library and return the generated subclass. The view fields are final and set once by the
 * constructor. Storing headerInfo and scheduling the rebind is left to the subclass's
 * setHeaderInfo.
 */
package com.galnolor.deviceconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceSuccess2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout;

  /**
   * Bindable, so observers of getHeaderInfo are notified under BR.headerInfo. It stays null until
   * set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
   * fields.
   */
  protected AddDeviceSuccess2ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, CommonHeaderLayoutBinding headerLayout,
      T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.headerLayout = headerLayout;
    this.t9150ForceUpdateTipsLayout = t9150ForceUpdateTipsLayout;
  }

  /**
   * Abstract so that the implementation can set its dirty flag and request a rebind as well as
   * storing the value.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfoModel);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which can be null.
   */
  @NonNull
  public static AddDeviceSuccess2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceSuccess2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDeviceSuccess2ActivityBinding>inflateInternal(inflater, R.layout.add_device_success_2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceSuccess2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceSuccess2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDeviceSuccess2ActivityBinding>inflateInternal(inflater, R.layout.add_device_success_2_activity, null, false, component);
  }

  @NonNull
  public static AddDeviceSuccess2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceSuccess2ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddDeviceSuccess2ActivityBinding)bind(component, view, R.layout.add_device_success_2_activity);
  }
}
