/*
 * Declares the typed binding for the account_activity_delete_account layout. It exposes the one
 * view that needs a Java reference, plus the two bindable variables. Its static factories either
 * inflate the layout or attach to a view that is already inflated. The setters are abstract, so
 * the concrete subclass decides how setting a variable schedules view updates. The getters here
 * return the protected fields that the subclass writes.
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

import com.dranetor.account.R;
import com.weldelia.eufycommon.account.signout.viewmodel.DeleteAccountViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class AccountActivityDeleteAccountBinding extends ViewDataBinding {
  /**
   * Text view from the layout, passed in by the subclass from its mapped view array; being final,
   * it stays fixed for the life of the binding.
   */
  @NonNull
  public final TextView delAccountContent;

  /**
   * Written by the subclass setter; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for.
   */
  protected AccountActivityDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delAccountContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delAccountContent = delAccountContent;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so plain callers never pass
    // a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.account_activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.account_activity_delete_account, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static AccountActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind matched the view to account_activity_delete_account.
    return (AccountActivityDeleteAccountBinding)bind(component, view, R.layout.account_activity_delete_account);
  }
}
