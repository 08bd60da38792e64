/*
 * Gives common_alert_dialog_layout a typed handle that has no view fields and no variables. Each
 * static inflate or bind overload ends in the data binding library with this layout's id and
 * returns the subclass the library creates. The overloads without a component pass
 * DataBindingUtil's default. With a parent and attachToRoot false, the parent only supplies layout
 * params and the inflated view is not added to it.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.eufyhome.commonmodule.R;

/**
 * Typed view fields and variables of the common_alert_dialog_layout layout; the Impl binds them.
 */
public abstract class CommonAlertDialogLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the library's table of observed fields, and the subclass passes 0.
   */
  protected CommonAlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.common_alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.common_alert_dialog_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the library's result is cast to this type.
   */
  public static CommonAlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAlertDialogLayoutBinding)bind(component, view, R.layout.common_alert_dialog_layout);
  }
}
