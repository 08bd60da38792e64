/*
 * Declares the bound views of the phone sign-up layout as public final fields, including a nested
 * header binding. It also holds two bindable variables, a phone sign-up view model and header
 * info, whose setters are left to a subclass. The static inflate methods create the layout through
 * the data binding runtime and return it typed as this class. bind attaches to a view that was
 * already inflated from the same layout. Overloads without a component argument use the data
 * binding default component.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;
import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AccountActivityPhoneSignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CountdownButton countdown;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView phoneClose;

  @NonNull
  public final TextView phoneErrorTv;

  @NonNull
  public final PhoneNoErrorEditText phoneEt;

  @NonNull
  public final TextView pwdErrorTv;

  @NonNull
  public final ErrorEditText pwdEt;

  @NonNull
  public final TextView signupTipsTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView verifyErrorTv;

  @NonNull
  public final ErrorEditText verifyEt;

  @NonNull
  public final ToggleButton visibleView;

  @Bindable
  protected PhoneSignUpViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Each view field is assigned once here from views the subclass has already looked up.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected AccountActivityPhoneSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPrivacy, CountdownButton countdown,
      CommonHeaderLayoutBinding headerLayout, ImageView imageLogo, ImageView phoneClose,
      TextView phoneErrorTv, PhoneNoErrorEditText phoneEt, TextView pwdErrorTv,
      ErrorEditText pwdEt, TextView signupTipsTv, Button submitBtn, TextView verifyErrorTv,
      ErrorEditText verifyEt, ToggleButton visibleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.countdown = countdown;
    this.headerLayout = headerLayout;
    this.imageLogo = imageLogo;
    this.phoneClose = phoneClose;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneEt = phoneEt;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.signupTipsTv = signupTipsTv;
    this.submitBtn = submitBtn;
    this.verifyErrorTv = verifyErrorTv;
    this.verifyEt = verifyEt;
    this.visibleView = visibleView;
  }

  /**
   * This is abstract, so the subclass decides how a new view model is stored and scheduled for
   * rebinding; getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable PhoneSignUpViewModel viewModel);

  @Nullable
  public PhoneSignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityPhoneSignupBinding>inflateInternal(inflater, R.layout.account_activity_phone_signup, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityPhoneSignupBinding>inflateInternal(inflater, R.layout.account_activity_phone_signup, null, false, component);
  }

  /**
   * The result is cast to this type for this layout's id, so the view must be the root of a view
   * inflated from account_activity_phone_signup.
   */
  public static AccountActivityPhoneSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityPhoneSignupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountActivityPhoneSignupBinding)bind(component, view, R.layout.account_activity_phone_signup);
  }
}
