/*
 * Binding for the force-update tips layout that exposes the layout's icon view and text view as
 * fields. Its static factories either inflate that layout or wrap a view that was already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those hand the layout resource to ViewDataBinding's helpers, which
 * create the concrete binding.
 */
package com.galnolor.deviceconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.R;

public abstract class T9150ForceUpdateTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForceUpdateIcon;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives the two child views already pulled out of the view tree by the subclass, so both
   * fields are set once and never change; _localFieldCount goes straight to ViewDataBinding.
   */
  protected T9150ForceUpdateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForceUpdateIcon, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForceUpdateIcon = ivForceUpdateIcon;
    this.tvTip = tvTip;
  }

  @NonNull
  public static T9150ForceUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static T9150ForceUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and adds it there only when attachToRoot is
    // true; the result is cast to this type.
    return ViewDataBinding.<T9150ForceUpdateTipsBinding>inflateInternal(inflater, R.layout.t9150_force_update_tips, root, attachToRoot, component);
  }

  @NonNull
  public static T9150ForceUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static T9150ForceUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<T9150ForceUpdateTipsBinding>inflateInternal(inflater, R.layout.t9150_force_update_tips, null, false, component);
  }

  public static T9150ForceUpdateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static T9150ForceUpdateTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from t9150_force_update_tips; a view from another
    // layout does not yield this type.
    return (T9150ForceUpdateTipsBinding)bind(component, view, R.layout.t9150_force_update_tips);
  }
}
