/*
 * Abstract binding for the login/sign-up header layout: it exposes the header RelativeLayout and a
 * bindable LoginSignupTitleBarVM and leaves the setter to a subclass. Its static inflate and bind
 * methods create or attach an instance for layout_login_signup_header, the overloads without a
 * component using DataBindingUtil's default one. ActivitySignUpBindingImpl holds one as its
 * included header and passes its title-bar VM through setTitleBarVM.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;

public abstract class LayoutLoginSignupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mLoginAndSignupHeader;

  @Bindable
  protected LoginSignupTitleBarVM mTitleBarVM;

  protected LayoutLoginSignupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mLoginAndSignupHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoginAndSignupHeader = mLoginAndSignupHeader;
  }

  public abstract void setTitleBarVM(@Nullable LoginSignupTitleBarVM titleBarVM);

  @Nullable
  public LoginSignupTitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static LayoutLoginSignupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginSignupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_login_signup_header into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutLoginSignupHeaderBinding>inflateInternal(inflater, R.layout.layout_login_signup_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginSignupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginSignupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutLoginSignupHeaderBinding>inflateInternal(inflater, R.layout.layout_login_signup_header, null, false, component);
  }

  public static LayoutLoginSignupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginSignupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_login_signup_header.
    return (LayoutLoginSignupHeaderBinding)bind(component, view, R.layout.layout_login_signup_header);
  }
}
