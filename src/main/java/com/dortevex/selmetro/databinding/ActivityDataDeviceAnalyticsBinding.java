/*
 * Declares the typed surface of the activity_data_device_analytics layout: one RecyclerView
 * reference fixed at construction, bindable PrivacyVM and TitleBarVM slots with abstract setters,
 * and static inflate and bind factories. The shorter inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to the base-class helpers.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.PrivacyVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Typed view fields and variables of the activity_data_device_analytics layout; the Impl binds them.
 */
public abstract class ActivityDataDeviceAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDataDeviceAnalytics;

  @Bindable
  protected PrivacyVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  protected ActivityDataDeviceAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDataDeviceAnalytics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDataDeviceAnalytics = recyclerDataDeviceAnalytics;
  }

  public abstract void setContentVM(@Nullable PrivacyVM contentVM);

  /**
   * Returns whatever the subclass setter last stored; reading it does not trigger a rebind.
   */
  @Nullable
  public PrivacyVM getContentVM() {
    return mContentVM;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bit the title model sets and when it
   * reaches the header.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityDataDeviceAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDeviceAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataDeviceAnalyticsBinding>inflateInternal(inflater, R.layout.activity_data_device_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataDeviceAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDeviceAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataDeviceAnalyticsBinding>inflateInternal(inflater, R.layout.activity_data_device_analytics, null, false, component);
  }

  public static ActivityDataDeviceAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDeviceAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and narrows it to this type.
    return (ActivityDataDeviceAnalyticsBinding)bind(component, view, R.layout.activity_data_device_analytics);
  }
}
