/*
 * Holds typed references to the views of the account_activity_phone_signup layout (a StateButton,
 * two EditTexts and a ToggleButton) and to the PhoneSignUpViewModel and LoginSignupTitleBarVM that
 * the layout binds. inflate and bind resolve that layout and leave construction to the data
 * binding runtime, which supplies the concrete subclass that implements the abstract setters. Each
 * getter returns the model last stored by its setter, or null before any call.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateButton;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;
import com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel;

public abstract class AccountActivityPhoneSignupBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnSignUp;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ToggleButton visibleView;

  @Bindable
  protected PhoneSignUpViewModel mViewModel;

  @Bindable
  protected LoginSignupTitleBarVM mTitleBarVM;

  /**
   * The concrete subclass passes the mapped views in; the field count sets how many observable
   * slots the base class tracks.
   */
  protected AccountActivityPhoneSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateButton btnSignUp, EditText codeEt, EditText pwdEt,
      ToggleButton visibleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.codeEt = codeEt;
    this.pwdEt = pwdEt;
    this.visibleView = visibleView;
  }

  public abstract void setViewModel(@Nullable PhoneSignUpViewModel viewModel);

  @Nullable
  public PhoneSignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleBarVM(@Nullable LoginSignupTitleBarVM titleBarVM);

  @Nullable
  public LoginSignupTitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * attachToRoot true adds the inflated root view to root at once; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A caller-supplied DataBindingComponent can provide its own binding adapters; the
   * non-deprecated overloads use the default component.
   */
  @NonNull
  @Deprecated
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityPhoneSignupBinding>inflateInternal(inflater, R.layout.account_activity_phone_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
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
   * The view must already come from account_activity_phone_signup, because bind matches it against
   * that layout resource.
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
