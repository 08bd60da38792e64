/*
 * Declares the typed binding for the sign-up layout: fourteen view fields plus an included common
 * header binding, and bindable SignUpViewModel and HeaderInfo variables. The constructor fills
 * every field from values chosen by the subclass that maps the layout. Static inflate and bind
 * helpers create or attach a binding for account_activity_sign_up. The subclass implements the two
 * setters.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;
import com.galnolor.erroredit.ErrorEditText;
import com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class AccountActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CheckBox cbSubscribe;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final ImageView emailClose;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final ErrorEditText emailEt;

  /**
   * Changed only by the subclass's setViewModel. The getter may return null until that setter is
   * called.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The parameter order fixes which mapped view lands in which field. A subclass must pass views
   * in this same order, or a field receives the wrong widget, or the cast to its type fails.
   */
  protected AccountActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy, CheckBox cbSubscribe, LinearLayout editLayout,
      TitleScrollView editScrollview, ImageView emailClose, TextView emailErrorTv,
      ErrorEditText emailEt, CommonHeaderLayoutBinding headerLayout, ImageView imageLogo,
      TextView pwdErrorTv, ErrorEditText pwdEt, TextView signupTipsTv, Button submitBtn,
      ToggleButton visibleView) {
    // _localFieldCount tells ViewDataBinding how many observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.cbSubscribe = cbSubscribe;
    this.editLayout = editLayout;
    this.editScrollview = editScrollview;
    this.emailClose = emailClose;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    // The header is a nested binding object, not a plain view, so its own variables are set
    // through it.
    this.headerLayout = headerLayout;
    this.imageLogo = imageLogo;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.signupTipsTv = signupTipsTv;
    this.submitBtn = submitBtn;
    this.visibleView = visibleView;
  }

  /**
   * The fields are declared after the constructor, but as finals they are still assigned exactly
   * once in it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView pwdErrorTv;

  @NonNull
  public final ErrorEditText pwdEt;

  @NonNull
  public final TextView signupTipsTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ToggleButton visibleView;

  /**
   * Implementations store the view model and schedule a rebind. Views change only when the binding
   * pass runs.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and not attached, so layout parameters from a parent are
    // not applied.
    return (AccountActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_sign_up, null, false, bindingComponent);
  }

  @NonNull
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return (AccountActivitySignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_sign_up, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from the sign-up layout.
   */
  public static AccountActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AccountActivitySignUpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the sign-up layout id to ViewDataBinding.bind and casts the result to this type.
    return (AccountActivitySignUpBinding)bind(bindingComponent, view, R.layout.account_activity_sign_up);
  }
}
