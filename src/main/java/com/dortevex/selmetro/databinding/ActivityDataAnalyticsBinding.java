/*
 * Declares the typed surface of the activity_data_analytics layout: seven non-null view references
 * fixed at construction, two bindable model slots (a PrivacyVM content model and a TitleBarVM
 * title bar) whose setters subclasses must supply, and static factories. The inflate overloads
 * without a component fall back to DataBindingUtil's default component, then inflate
 * R.layout.activity_data_analytics either into a parent or detached. bind wraps a view of that
 * layout that is already inflated. Callers get back the concrete binding the library picks for the
 * layout and use it through this type.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.PrivacyVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Typed view fields and variables of the activity_data_analytics layout; the Impl binds them.
 */
public abstract class ActivityDataAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceAnalytics;

  @NonNull
  public final ImageView ivLightAnalyticsToggle;

  @NonNull
  public final ImageView ivScaleAnalyticsToggle;

  @NonNull
  public final TextView tvAppAnalyticsDes;

  @NonNull
  public final TextView tvDeviceAnalyticsDes;

  @NonNull
  public final TextView tvLightAppAnalytics;

  @NonNull
  public final TextView tvScaleAppAnalytics;

  @Bindable
  protected PrivacyVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  protected ActivityDataAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceAnalytics,
      ImageView ivLightAnalyticsToggle,
      ImageView ivScaleAnalyticsToggle,
      TextView tvAppAnalyticsDes,
      TextView tvDeviceAnalyticsDes,
      TextView tvLightAppAnalytics,
      TextView tvScaleAppAnalytics) {
    // _localFieldCount tells the base class how many observable model fields it must track; the
    // view fields are assigned after this call and, being final, are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceAnalytics = clDeviceAnalytics;
    this.ivLightAnalyticsToggle = ivLightAnalyticsToggle;
    this.ivScaleAnalyticsToggle = ivScaleAnalyticsToggle;
    this.tvAppAnalyticsDes = tvAppAnalyticsDes;
    this.tvDeviceAnalyticsDes = tvDeviceAnalyticsDes;
    this.tvLightAppAnalytics = tvLightAppAnalytics;
    this.tvScaleAppAnalytics = tvScaleAppAnalytics;
  }

  public abstract void setContentVM(@Nullable PrivacyVM contentVM);

  @Nullable
  public PrivacyVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so this binding uses the
    // component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataAnalyticsBinding>inflateInternal(inflater, R.layout.activity_data_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, inflateInternal gets null and false, so the returned root is not attached
    // anywhere and no parent layout params are applied.
    return ViewDataBinding.<ActivityDataAnalyticsBinding>inflateInternal(inflater, R.layout.activity_data_analytics, null, false, component);
  }

  public static ActivityDataAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding library for the binding of this layout id on the given view and
    // narrows it to this type.
    return (ActivityDataAnalyticsBinding)bind(component, view, R.layout.activity_data_analytics);
  }
}
