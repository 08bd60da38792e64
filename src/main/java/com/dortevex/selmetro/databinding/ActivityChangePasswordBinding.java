/*
 * Declares the binding for the change-password layout: it holds six views with ids as final
 * fields, plus a content view model and a title bar view model as bindable fields whose setters a
 * subclass supplies. The static inflate and bind methods create or attach an instance for
 * activity_change_password, and the overloads that take no component pass DataBindingUtil's
 * default one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateButton;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.ChangePasswordVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * 修改密码界面
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  @NonNull
  public final StateButton btnUpdatePassword;

  @NonNull
  public final EditText editCurrentPwd;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final ImageView imgCurrentPwd;

  @NonNull
  public final ImageView imgNewPwd;

  @NonNull
  public final TextView tvLoginForgotPwd;

  /**
   * Set only through the abstract setContentVM; the getter returns whatever was last stored, or
   * null before any set.
   */
  @Bindable
  protected ChangePasswordVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is the number of observed slots the concrete binding reserves for
   * updateRegistration; the view arguments are stored as given.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btnUpdatePassword, EditText editCurrentPwd, EditText editNewPwd,
      ImageView imgCurrentPwd, ImageView imgNewPwd, TextView tvLoginForgotPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatePassword = btnUpdatePassword;
    this.editCurrentPwd = editCurrentPwd;
    this.editNewPwd = editNewPwd;
    this.imgCurrentPwd = imgCurrentPwd;
    this.imgNewPwd = imgNewPwd;
    this.tvLoginForgotPwd = tvLoginForgotPwd;
  }

  public abstract void setContentVM(@Nullable ChangePasswordVM contentVM);

  @Nullable
  public ChangePasswordVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies only layout parameters, and the caller adds the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached to any container.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
