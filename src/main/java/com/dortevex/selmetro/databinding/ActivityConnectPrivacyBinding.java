/*
 * Declares the typed handle for the activity_connect_privacy layout: a single ProgressWebView
 * field plus two bindable variables, a ConnectPrivacyVM content model and a title bar view model.
 * inflate and bind pass the layout id to the data binding library. The concrete subclass
 * implements the setters, and the getters return the last stored value, or null before the first
 * call.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.web.ProgressWebView;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.menu.ConnectPrivacyVM;

/**
 * Typed view fields and variables of the activity_connect_privacy layout; the Impl binds them.
 */
public abstract class ActivityConnectPrivacyBinding extends ViewDataBinding {
  /**
   * Typed as ProgressWebView so callers can use its own methods without a cast.
   */
  @NonNull
  public final ProgressWebView webview;

  /**
   * Only the subclass's setContentVM writes this field; getContentVM returns it unchanged.
   */
  @Bindable
  protected ConnectPrivacyVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The web view is the only view passed after the local field count.
   */
  protected ActivityConnectPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setContentVM(@Nullable ConnectPrivacyVM contentVM);

  @Nullable
  public ConnectPrivacyVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectPrivacyBinding>inflateInternal(inflater, R.layout.activity_connect_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not attached, and its layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityConnectPrivacyBinding>inflateInternal(inflater, R.layout.activity_connect_privacy, null, false, component);
  }

  public static ActivityConnectPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_connect_privacy layout.
    return (ActivityConnectPrivacyBinding)bind(component, view, R.layout.activity_connect_privacy);
  }
}
