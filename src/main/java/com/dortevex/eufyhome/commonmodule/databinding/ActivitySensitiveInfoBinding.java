/*
 * Gives the activity_sensitive_info layout a typed handle: two clickable views as final fields and
 * one bindable click listener. Every static inflate and bind overload ends in the data binding
 * library with this layout's id, and the library builds the generated subclass. The overloads
 * without a component pass DataBindingUtil's default component. A caller sets a listener through
 * setClick, and the subclass hands it to both views on the next rebind.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.eufyhome.commonmodule.R;

/**
 * Typed view fields and variables of the activity_sensitive_info layout; the Impl binds them.
 */
public abstract class ActivitySensitiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Only the subclass's setClick writes this, and getClick reads it back, so it stays null until a
   * listener is set.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivitySensitiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree,
      TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.tvDisagree = tvDisagree;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySensitiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensitiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensitiveInfoBinding>inflateInternal(inflater, R.layout.activity_sensitive_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensitiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensitiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensitiveInfoBinding>inflateInternal(inflater, R.layout.activity_sensitive_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sensitive_info, because the library's result
   * is cast to this type.
   */
  public static ActivitySensitiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensitiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySensitiveInfoBinding)bind(component, view, R.layout.activity_sensitive_info);
  }
}
