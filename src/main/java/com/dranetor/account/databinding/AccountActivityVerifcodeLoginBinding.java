/*
 * Declares the typed binding for the verification-code login layout. It exposes the layout's views
 * as final fields and holds the header info and view model as bindable variables. The static
 * inflate and bind methods all reach ViewDataBinding with
 * R.layout.account_activity_verifcode_login. The forms that take no component use
 * DataBindingUtil's default component. A subclass supplies the setters that store the variables
 * and schedule rebinding.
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
import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

/**
 * Instances are built by the data binding runtime through the protected constructor, which
 * receives views already located in the inflated layout.
 */
abstract public class AccountActivityVerifcodeLoginBinding extends ViewDataBinding {

    @NonNull
    public final CountdownButton countdown;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final TitleScrollView editScrollview;

    /**
     * The header is a nested binding for its own layout, not a plain view.
     */
    @NonNull
    public final CommonHeaderAccountLayoutBinding headerLayout;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ImageView phoneClose;

    @NonNull
    public final TextView phoneErrorTv;

    @NonNull
    public final PhoneNoErrorEditText phoneEt;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView verifyErrorTv;

    @NonNull
    public final ErrorEditText verifyEt;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected VerifCodeLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * view arguments must come in the same order as the fields they fill.
   */
  protected AccountActivityVerifcodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownButton countdown, LinearLayout editLayout,
      TitleScrollView editScrollview, CommonHeaderAccountLayoutBinding headerLayout,
      ImageView imageLogo, ImageView phoneClose, TextView phoneErrorTv, PhoneNoErrorEditText phoneEt,
      Button submitBtn, TextView verifyErrorTv, ErrorEditText verifyEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.editLayout = editLayout;
    this.editScrollview = editScrollview;
    this.headerLayout = headerLayout;
    this.imageLogo = imageLogo;
    this.phoneClose = phoneClose;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneEt = phoneEt;
    this.submitBtn = submitBtn;
    this.verifyErrorTv = verifyErrorTv;
    this.verifyEt = verifyEt;
  }

  /**
   * Implementations store the value and trigger a rebind; the matching getter returns whatever was
   * last stored, or null before any set.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);

  @Nullable
  public VerifCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VerifCodeLoginViewModel ViewModel);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AccountActivityVerifcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AccountActivityVerifcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<AccountActivityVerifcodeLoginBinding>inflateInternal(inflater, R.layout.account_activity_verifcode_login, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityVerifcodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AccountActivityVerifcodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<AccountActivityVerifcodeLoginBinding>inflateInternal(inflater, R.layout.account_activity_verifcode_login, null, false, component);
  }

  @NonNull
  public static AccountActivityVerifcodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AccountActivityVerifcodeLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view of this layout that is already inflated; the cast assumes
    // the view came from account_activity_verifcode_login.
    return (AccountActivityVerifcodeLoginBinding)bind(component, view, R.layout.account_activity_verifcode_login);
  }
}
