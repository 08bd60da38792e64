/*
 * Declares the views and the two bindable variables of the first reset-password layout, and offers
 * static factories that inflate that layout or bind an already inflated view to it. A subclass
 * supplies the setters; the getters return whatever was last stored in the protected fields. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateButton;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;
import com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel;

public abstract class AccountActivityResetPasswordOneBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnLogin;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Stays null until a setter stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected VerifCodeLoginViewModel mViewModel;

  @Bindable
  protected LoginSignupTitleBarVM mTitleBarVM;

  /**
   * _localFieldCount tells the base class how many observable slots may be registered; the five
   * views are handed in by the subclass that calls this constructor.
   */
  protected AccountActivityResetPasswordOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateButton btnLogin, EditText codeEt, LinearLayout editLayout,
      EditText emailEt, TextView tvGetVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.codeEt = codeEt;
    this.editLayout = editLayout;
    this.emailEt = emailEt;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  public abstract void setViewModel(@Nullable VerifCodeLoginViewModel viewModel);

  @Nullable
  public VerifCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleBarVM(@Nullable LoginSignupTitleBarVM titleBarVM);

  @Nullable
  public LoginSignupTitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding; with
    // attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<AccountActivityResetPasswordOneBinding>inflateInternal(inflater, R.layout.account_activity_reset_password_one, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityResetPasswordOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<AccountActivityResetPasswordOneBinding>inflateInternal(inflater, R.layout.account_activity_reset_password_one, null, false, component);
  }

  @NonNull
  public static AccountActivityResetPasswordOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityResetPasswordOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout and casts the result to
    // this type.
    return (AccountActivityResetPasswordOneBinding)bind(component, view, R.layout.account_activity_reset_password_one);
  }
}
