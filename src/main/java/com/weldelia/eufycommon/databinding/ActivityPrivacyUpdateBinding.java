/*
 * The abstract data-binding type for activity_privacy_update: it holds the three views that have
 * ids as final fields plus the bindable click listener, and offers inflate and bind factories that
 * go through ViewDataBinding with this layout's id. ActivityPrivacyUpdateBindingImpl implements
 * setClick and the binding logic; getClick returns the listener that setClick last stored.
 * Overloads marked deprecated take an explicit binding component, and the rest pass
 * DataBindingUtil's default.
 */
package com.weldelia.eufycommon.databinding;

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
import com.weldelia.eufycommon.R;

/**
 * Typed view fields and variables of the activity_privacy_update layout; the Impl binds them.
 */
public abstract class ActivityPrivacyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Written by the Impl's setClick and applied to both btnAgree and tvDisagree, so one listener
   * serves both buttons and has to tell them apart by the clicked view.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityPrivacyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree,
      TextView tvContent,
      TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  /**
   * The Impl stores the listener, marks it dirty and requests a rebind; views get it only when the
   * bindings execute.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyUpdateBinding>inflateInternal(inflater, R.layout.activity_privacy_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityPrivacyUpdateBinding>inflateInternal(inflater, R.layout.activity_privacy_update, null, false, component);
  }

  public static ActivityPrivacyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_privacy_update.
    return (ActivityPrivacyUpdateBinding)bind(component, view, R.layout.activity_privacy_update);
  }
}
