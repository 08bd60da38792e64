/*
 * Declares the typed binding for the account_activity_forgot_pwd layout. It exposes the email
 * entry views, the submit button, the scrolling container and the included common header as final
 * fields. It also holds a bindable view model and header info. The subclass supplies the views
 * from its mapped array and implements the setters that schedule updates. The static inflate and
 * bind methods only choose the layout and component, then defer to ViewDataBinding.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;
import com.galnolor.erroredit.ErrorEditText;
import com.weldelia.eufycommon.account.password.forgot.viewmodel.ForgotPwdViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TitleScrollView editScrollview;

  /**
   * Close icon whose visibility the subclass drives from the view model's observable int.
   */
  @NonNull
  public final ImageView emailClose;

  @NonNull
  public final TextView emailErrorTv;

  /**
   * Email input that the subclass attaches the view model's text watcher to.
   */
  @NonNull
  public final ErrorEditText emailEt;

  /**
   * Binding of the included common header rather than a plain view; the subclass forwards header
   * info into it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  /**
   * Its click listener is set by the subclass and calls the view model's submit handler.
   */
  @NonNull
  public final Button submitBtn;

  /**
   * Written by the subclass setter; getViewModel returns the last value stored, including null.
   */
  @Bindable
  protected ForgotPwdViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The view arguments follow the field declaration order, and the subclass passes each one from
   * the matching index of its mapped array.
   */
  protected AccountActivityForgotPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editLayout, TitleScrollView editScrollview,
      ImageView emailClose, TextView emailErrorTv, ErrorEditText emailEt,
      CommonHeaderLayoutBinding headerLayout, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.editScrollview = editScrollview;
    this.emailClose = emailClose;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.headerLayout = headerLayout;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

  @Nullable
  public ForgotPwdViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overloads accept a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.account_activity_forgot_pwd under the given parent and returns the binding
    // created for it.
    return ViewDataBinding.<AccountActivityForgotPwdBinding>inflateInternal(inflater, R.layout.account_activity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the caller must add the root view itself.
    return ViewDataBinding.<AccountActivityForgotPwdBinding>inflateInternal(inflater, R.layout.account_activity_forgot_pwd, null, false, component);
  }

  public static AccountActivityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityForgotPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind matched the view to account_activity_forgot_pwd.
    return (AccountActivityForgotPwdBinding)bind(component, view, R.layout.account_activity_forgot_pwd);
  }
}
