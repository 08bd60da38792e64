/*
 * Declares the binding for the alexa_bind_faq_activity layout, holding its id-bearing views as
 * final fields and three bindable variables whose setters a subclass supplies. Static inflate and
 * bind factories create a binding from a fresh inflation or from a view already inflated. Each
 * overload without a component passes DataBindingUtil's default component on to the deprecated
 * overload that takes one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class AlexaBindFaqActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alexaBindFaqTipLayout;

  @NonNull
  public final RelativeLayout alexaBindIconLayout;

  @NonNull
  public final RelativeLayout rlyAlexa;

  @NonNull
  public final RelativeLayout rlyEufy;

  @NonNull
  public final TextView tvAlexa;

  @NonNull
  public final TextView tvEufy;

  @NonNull
  public final TextView tvLinkContent1;

  @NonNull
  public final TextView tvLinkContent2;

  @NonNull
  public final TextView tvLinkTips1;

  @NonNull
  public final TextView tvLinkTips2;

  /**
   * The three variable fields are written only by the subclass setters; each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected ThirdPartyServicesVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Takes the views the subclass has already found by slot; _localFieldCount is the number of
   * observable variable slots the base class allocates.
   */
  protected AlexaBindFaqActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alexaBindFaqTipLayout, RelativeLayout alexaBindIconLayout,
      RelativeLayout rlyAlexa, RelativeLayout rlyEufy, TextView tvAlexa, TextView tvEufy,
      TextView tvLinkContent1, TextView tvLinkContent2, TextView tvLinkTips1, TextView tvLinkTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alexaBindFaqTipLayout = alexaBindFaqTipLayout;
    this.alexaBindIconLayout = alexaBindIconLayout;
    this.rlyAlexa = rlyAlexa;
    this.rlyEufy = rlyEufy;
    this.tvAlexa = tvAlexa;
    this.tvEufy = tvEufy;
    this.tvLinkContent1 = tvLinkContent1;
    this.tvLinkContent2 = tvLinkContent2;
    this.tvLinkTips1 = tvLinkTips1;
    this.tvLinkTips2 = tvLinkTips2;
  }

  /**
   * The subclass decides whether to observe each variable and whether setting it triggers a
   * rebind.
   */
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

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static AlexaBindFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding for it.
    return ViewDataBinding.<AlexaBindFaqActivityBinding>inflateInternal(inflater, R.layout.alexa_bind_faq_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlexaBindFaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlexaBindFaqActivityBinding>inflateInternal(inflater, R.layout.alexa_bind_faq_activity, null, false, component);
  }

  @NonNull
  public static AlexaBindFaqActivityBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindFaqActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlexaBindFaqActivityBinding)bind(component, view, R.layout.alexa_bind_faq_activity);
  }
}
