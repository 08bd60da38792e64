/*
 * Declares the typed binding for the sign-out layout, with five text views and two bindable
 * variables: a SignOutViewModel and a HeaderInfo. The static inflate and bind helpers create or
 * attach a binding for account_activity_sign_out. The subclass implements the setters and applies
 * values in its binding pass.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelia.eufycommon.account.signout.viewmodel.SignOutViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class AccountActivitySignOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView nickAvatarTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView receiveNews;

  /**
   * Written only through the abstract setViewModel. The getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected SignOutViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected AccountActivitySignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePassword, TextView deleteAccount, TextView nickAvatarTv, TextView nickNameTv,
      TextView receiveNews) {
    // _localFieldCount sizes the set of observed local fields kept by ViewDataBinding. The
    // subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.deleteAccount = deleteAccount;
    this.nickAvatarTv = nickAvatarTv;
    this.nickNameTv = nickNameTv;
    this.receiveNews = receiveNews;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update on a
   * later binding pass rather than right away.
   */
  public abstract void setViewModel(@Nullable SignOutViewModel viewModel);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public SignOutViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is inflated unattached, and parent
    // layout parameters are not applied.
    return (AccountActivitySignOutBinding)ViewDataBinding.inflateInternal(inflater, com.dranetor.account.R.layout.account_activity_sign_out, null, false, bindingComponent);
  }

  @NonNull
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return (AccountActivitySignOutBinding)ViewDataBinding.inflateInternal(inflater, com.dranetor.account.R.layout.account_activity_sign_out, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view from the sign-out layout instead of inflating a new one.
   */
  public static AccountActivitySignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AccountActivitySignOutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id to ViewDataBinding.bind and casts the result to this type.
    return (AccountActivitySignOutBinding)bind(bindingComponent, view, com.dranetor.account.R.layout.account_activity_sign_out);
  }
}
