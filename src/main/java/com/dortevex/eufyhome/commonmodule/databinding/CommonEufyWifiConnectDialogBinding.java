/*
 * Gives typed access to a one-button dialog layout with a description text. Static factories
 * inflate or bind that layout resource. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated forms, which call inflateInternal or the
 * base bind with the same layout resource. The concrete subclass passes the two views in through
 * the protected constructor.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;

public abstract class CommonEufyWifiConnectDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogBtn;

  @NonNull
  public final TextView dialogDescribeTv;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected CommonEufyWifiConnectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dialogBtn, TextView dialogDescribeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtn = dialogBtn;
    this.dialogDescribeTv = dialogDescribeTv;
  }

  @NonNull
  public static CommonEufyWifiConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, supplying the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEufyWifiConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonEufyWifiConnectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_eufy_wifi_connect_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEufyWifiConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEufyWifiConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the result is a detached view tree that the caller
    // must place in a hierarchy.
    return (CommonEufyWifiConnectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_eufy_wifi_connect_dialog, null, false, component);
  }

  public static CommonEufyWifiConnectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEufyWifiConnectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for common_eufy_wifi_connect_dialog to be this type.
    return (CommonEufyWifiConnectDialogBinding)bind(component, view, R.layout.common_eufy_wifi_connect_dialog);
  }
}
