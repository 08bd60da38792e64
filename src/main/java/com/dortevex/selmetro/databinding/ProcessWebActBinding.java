/*
 * Declares the typed handle for a web page screen. It holds a custom FrameLayout, a
 * WebViewSwipeRefreshLayout, a ProgressWebView and the binding of an included header layout. It
 * also holds two bindable view models, one for the content and one for the title bar. The Impl
 * subclass supplies the views and implements both setters, and each getter returns its stored
 * field. Every static factory inflates or binds process_web_act, and the short overloads use
 * DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.web.ProgressWebView;
import com.dortevex.selmetro.ui.activity.web.WebViewSwipeRefreshLayout;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.menu.ConnectPrivacyVM;

/**
 * Typed view fields and variables of the process_web_act layout; the Impl binds them.
 */
public abstract class ProcessWebActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final WebViewSwipeRefreshLayout refreshLayout;

  /**
   * This is the binding of an included header layout, not a view, so reach its views and variables
   * through this object.
   */
  @NonNull
  public final LayoutHeaderBinding titleBar;

  @NonNull
  public final ProgressWebView webview;

  /**
   * Typed to ConnectPrivacyVM, so only that class or a subclass of it can serve as the content
   * model here.
   */
  @Bindable
  protected ConnectPrivacyVM mContentVM;

  /**
   * Kept apart from mContentVM, each with its own abstract setter and getter.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The views arrive from the subclass already cast and are stored as given.
   */
  protected ProcessWebActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customView,
      WebViewSwipeRefreshLayout refreshLayout,
      LayoutHeaderBinding titleBar,
      ProgressWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customView = customView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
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

  /**
   * root gives the layout parameters, and with attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static ProcessWebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessWebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProcessWebActBinding>inflateInternal(inflater, R.layout.process_web_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ProcessWebActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessWebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProcessWebActBinding>inflateInternal(inflater, R.layout.process_web_act, null, false, component);
  }

  /**
   * Wraps a view inflated from process_web_act, using the default component.
   */
  public static ProcessWebActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessWebActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProcessWebActBinding)bind(component, view, R.layout.process_web_act);
  }
}
