/*
 * Declares the typed view references and the bindable headerInfo variable for the
 * add_device_success_1_activity layout. It also gives static entry points that either inflate that
 * layout or wrap an already inflated view tree through the data binding library. The constructor
 * fills the final view fields once from the values the subclass passes in. Writing headerInfo and
 * scheduling the rebind is left to the subclass through the abstract setter.
 */
package com.galnolor.deviceconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceSuccess1ActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Bindable, so changes reported under BR.headerInfo reach observers of getHeaderInfo. It stays
   * null until a value is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount sizes the table of observed fields and is passed through to ViewDataBinding
   * unchanged.
   */
  protected AddDeviceSuccess1ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, CommonHeaderLayoutBinding headerLayout,
      ImageView ivDevice, T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.headerLayout = headerLayout;
    this.ivDevice = ivDevice;
    this.t9150ForceUpdateTipsLayout = t9150ForceUpdateTipsLayout;
    this.tvDesc = tvDesc;
  }

  /**
   * Abstract so that the implementation can mark its dirty flags and request a rebind along with
   * storing the value.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfoModel);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which may be null when
   * none is set.
   */
  @NonNull
  public static AddDeviceSuccess1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceSuccess1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDeviceSuccess1ActivityBinding>inflateInternal(inflater, R.layout.add_device_success_1_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceSuccess1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceSuccess1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDeviceSuccess1ActivityBinding>inflateInternal(inflater, R.layout.add_device_success_1_activity, null, false, component);
  }

  @NonNull
  public static AddDeviceSuccess1ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceSuccess1ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddDeviceSuccess1ActivityBinding)bind(component, view, R.layout.add_device_success_1_activity);
  }
}
