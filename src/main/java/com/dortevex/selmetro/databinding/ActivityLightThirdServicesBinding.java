/*
 * Declares the views and bindable models of the activity_light_third_services layout and provides
 * the static methods that inflate that layout or bind to it. The two row containers and two text
 * views are captured once in the constructor as final fields. The content and title models sit in
 * protected fields that the subclass setters fill and the getters read back. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its overload that
 * takes one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityLightThirdServicesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyAlexa;

  @NonNull
  public final RelativeLayout rlyGva;

  @NonNull
  public final TextView tvAlexa;

  @NonNull
  public final TextView tvGva;

  /**
   * Only the subclass setter writes this field, so getContentVM returns the value last set, which
   * can be null.
   */
  @Bindable
  protected ThirdPartyServicesVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityLightThirdServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlyAlexa, RelativeLayout rlyGva, TextView tvAlexa,
      TextView tvGva) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyAlexa = rlyAlexa;
    this.rlyGva = rlyGva;
    this.tvAlexa = tvAlexa;
    this.tvGva = tvGva;
  }

  public abstract void setContentVM(@Nullable ThirdPartyServicesVM contentVM);

  @Nullable
  public ThirdPartyServicesVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityLightThirdServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightThirdServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_light_third_services under root, attaching only if
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ActivityLightThirdServicesBinding>inflateInternal(inflater, R.layout.activity_light_third_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightThirdServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightThirdServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and never attaches, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLightThirdServicesBinding>inflateInternal(inflater, R.layout.activity_light_third_services, null, false, component);
  }

  public static ActivityLightThirdServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightThirdServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists, looking it up by the activity_light_third_services
    // layout id.
    return (ActivityLightThirdServicesBinding)bind(component, view, R.layout.activity_light_third_services);
  }
}
