/*
 * Typed handle for this screen's layout: six final view fields, a ThirdPartyServicesVM content
 * model and a TitleBarVM. Each model is read through a getter and set through an abstract setter
 * that a subclass implements. The static inflate and bind overloads without a component fetch the
 * default one from DataBindingUtil and delegate to the deprecated overloads, which inflate or bind
 * R.layout.activity_light_link_alexa and cast the result to this type.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityLightLinkAlexaBinding extends ViewDataBinding {
  @NonNull
  public final Button linkBtn;

  @NonNull
  public final RelativeLayout rlyAlexa;

  @NonNull
  public final RelativeLayout rlyEufy;

  @NonNull
  public final TextView tvAlexa;

  @NonNull
  public final TextView tvEufy;

  @NonNull
  public final TextView tvLinkTips;

  /**
   * Holds the model last passed to setContentVM; getContentVM returns this same reference.
   */
  @Bindable
  protected ThirdPartyServicesVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The view arguments are stored in the order they are declared; _localFieldCount is handed to
   * ViewDataBinding.
   */
  protected ActivityLightLinkAlexaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button linkBtn, RelativeLayout rlyAlexa, RelativeLayout rlyEufy,
      TextView tvAlexa, TextView tvEufy, TextView tvLinkTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkBtn = linkBtn;
    this.rlyAlexa = rlyAlexa;
    this.rlyEufy = rlyEufy;
    this.tvAlexa = tvAlexa;
    this.tvEufy = tvEufy;
    this.tvLinkTips = tvLinkTips;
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

  /**
   * root may be null; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityLightLinkAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightLinkAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightLinkAlexaBinding>inflateInternal(inflater, R.layout.activity_light_link_alexa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightLinkAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightLinkAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityLightLinkAlexaBinding>inflateInternal(inflater, R.layout.activity_light_link_alexa, null, false, component);
  }

  @NonNull
  public static ActivityLightLinkAlexaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightLinkAlexaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this class's layout.
    return (ActivityLightLinkAlexaBinding)bind(component, view, R.layout.activity_light_link_alexa);
  }
}
