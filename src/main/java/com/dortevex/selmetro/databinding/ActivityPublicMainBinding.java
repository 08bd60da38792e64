/*
 * Declares the typed handle for the activity_public_main layout: its add-device button, its
 * member-name text view, and the contentVM and titleBarVM variables. The setters are left to the
 * Impl subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_public_main, and uses DataBindingUtil's default component when the caller
 * gives none.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_public_main layout; the Impl binds them.
 */
public abstract class ActivityPublicMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddDevice;

  @NonNull
  public final TextView textMemberName;

  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityPublicMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddDevice,
      TextView textMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddDevice = btAddDevice;
    this.textMemberName = textMemberName;
  }

  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * attachToRoot works as in LayoutInflater: when it is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicMainBinding>inflateInternal(inflater, R.layout.activity_public_main, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicMainBinding>inflateInternal(inflater, R.layout.activity_public_main, null, false, component);
  }

  /**
   * Expects a view that was already inflated from activity_public_main, since the result is cast
   * to this type.
   */
  public static ActivityPublicMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublicMainBinding)bind(component, view, R.layout.activity_public_main);
  }
}
