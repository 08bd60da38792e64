/*
 * Declares the typed handle for the activity_third_party_services layout: two RelativeLayout rows,
 * three TextViews and two bindable variables. One variable is a ThirdPartyServicesVM for the
 * content and one is a TitleBarVM for the title bar. Views arrive once through the protected
 * constructor and stay final. Variables go through abstract setters that a subclass implements,
 * while the getters only read the protected fields. The static inflate and bind overloads mirror
 * each other: those without a component use DataBindingUtil.getDefaultComponent(), and the rest
 * resolve R.layout.activity_third_party_services through inflateInternal or bind.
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

/**
 * Typed view fields and variables of the activity_third_party_services layout; the Impl binds them.
 */
public abstract class ActivityThirdPartyServicesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyFitbit;

  @NonNull
  public final RelativeLayout rlyHealthConnect;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFitbit;

  @NonNull
  public final TextView tvHealthConnect;

  /**
   * These two fields back the getters below; only code in this class hierarchy can assign them,
   * since they are protected and the setters are abstract.
   */
  @Bindable
  protected ThirdPartyServicesVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The subclass supplies each view from the array built by mapBindings; the order of parameters
   * must match the order in which they are assigned.
   */
  protected ActivityThirdPartyServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlyFitbit,
      RelativeLayout rlyHealthConnect,
      TextView tvFeedBack,
      TextView tvFitbit,
      TextView tvHealthConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyFitbit = rlyFitbit;
    this.rlyHealthConnect = rlyHealthConnect;
    this.tvFeedBack = tvFeedBack;
    this.tvFitbit = tvFitbit;
    this.tvHealthConnect = tvHealthConnect;
  }

  /**
   * Declared abstract so that the subclass decides how a new value is stored and how the views are
   * rebound.
   */
  public abstract void setContentVM(@Nullable ThirdPartyServicesVM contentVM);

  @Nullable
  public ThirdPartyServicesVM getContentVM() {
    // Returns the field as is; it is null until something assigns it.
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityThirdPartyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPartyServicesBinding>inflateInternal(inflater, R.layout.activity_third_party_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityThirdPartyServicesBinding>inflateInternal(inflater, R.layout.activity_third_party_services, null, false, component);
  }

  public static ActivityThirdPartyServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of this layout.
    return (ActivityThirdPartyServicesBinding)bind(component, view, R.layout.activity_third_party_services);
  }
}
