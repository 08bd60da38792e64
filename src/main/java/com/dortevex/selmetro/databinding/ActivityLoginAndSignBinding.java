/*
 * Holds the two StateText buttons of the activity_login_and_sign layout and provides static
 * inflate and bind methods for it. The layout declares no bindable variables, so the binding only
 * exposes the views captured in the constructor. Overloads without a component supply
 * DataBindingUtil's default component and pass it to the deprecated overloads that take one, which
 * do the actual inflating or binding.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateText;
import com.dortevex.selmetro.R;

public abstract class ActivityLoginAndSignBinding extends ViewDataBinding {
  @NonNull
  public final StateText mBtnToLogin;

  @NonNull
  public final StateText mBtnToSignUp;

  /**
   * The buttons arrive already cast from the mapped bindings array and are kept in final fields.
   */
  protected ActivityLoginAndSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateText mBtnToLogin, StateText mBtnToSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnToLogin = mBtnToLogin;
    this.mBtnToSignUp = mBtnToSignUp;
  }

  @NonNull
  public static ActivityLoginAndSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAndSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginAndSignBinding>inflateInternal(inflater, R.layout.activity_login_and_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAndSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAndSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ActivityLoginAndSignBinding>inflateInternal(inflater, R.layout.activity_login_and_sign, null, false, component);
  }

  public static ActivityLoginAndSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAndSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the activity_login_and_sign layout id and casts it to this
    // type.
    return (ActivityLoginAndSignBinding)bind(component, view, R.layout.activity_login_and_sign);
  }
}
