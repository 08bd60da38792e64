/*
 * Declares the typed view and model handles for the sign-up layout, along with the static ways to
 * obtain them. Subclasses supply setContentVM and setTitleBarVM, which store into the @Bindable
 * fields that the getters return. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_sign_up. Each uses the given binding component,
 * or DataBindingUtil's default one when none is passed.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateButton;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;
import com.galbenor.loginandsignuplibrary.vm.SignUpVM;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

  /**
   * Views from the layout, each assigned once by the constructor from the arguments a subclass
   * passes.
   */
  @NonNull
  public final TextView accountRegion;

  @NonNull
  public final StateButton btnSignUp;

  @NonNull
  public final CheckBox cbSignUp;

  @NonNull
  public final EditText editSignUpEmail;

  @NonNull
  public final EditText editSignUpPhone;

  @NonNull
  public final EditText editSignUpPwd;

  @NonNull
  public final ImageView imgSignUpEmail;

  @NonNull
  public final ImageView imgSignUpPwd;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView textPrivacy;

  @Bindable
  protected SignUpVM mContentVM;

  @Bindable
  protected LoginSignupTitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is the number of observed model slots the subclass registers, and it goes
   * straight to ViewDataBinding.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountRegion, StateButton btnSignUp, CheckBox cbSignUp, EditText editSignUpEmail,
      EditText editSignUpPhone, EditText editSignUpPwd, ImageView imgSignUpEmail,
      ImageView imgSignUpPwd, RelativeLayout rlLocation, TextView textPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRegion = accountRegion;
    this.btnSignUp = btnSignUp;
    this.cbSignUp = cbSignUp;
    this.editSignUpEmail = editSignUpEmail;
    this.editSignUpPhone = editSignUpPhone;
    this.editSignUpPwd = editSignUpPwd;
    this.imgSignUpEmail = imgSignUpEmail;
    this.imgSignUpPwd = imgSignUpPwd;
    this.rlLocation = rlLocation;
    this.textPrivacy = textPrivacy;
  }

  public abstract void setContentVM(@Nullable SignUpVM contentVM);

  @Nullable
  public SignUpVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable LoginSignupTitleBarVM titleBarVM);

  @Nullable
  public LoginSignupTitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated unattached: root null and attachToRoot false.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_sign_up and casts the result to this type.
   */
  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
