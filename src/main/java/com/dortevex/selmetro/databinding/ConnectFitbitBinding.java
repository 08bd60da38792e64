/*
 * Abstract binding for the menu connect screen. It exposes a WebView and holds two bindable
 * variables, a content model and a title-bar model. Static factories inflate the screen layout or
 * bind an existing root through the default component. The concrete subclass forwards the
 * title-bar model into the included header layout on rebind.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.menu.ConnectFitbitVM;

/**
 * Typed view fields and variables of the menu_activity_connect_fitbit layout; the Impl binds them.
 */
public abstract class ConnectFitbitBinding extends ViewDataBinding {
  /**
   * The only view field here. The header comes in through an included layout that the subclass
   * holds.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stored by setContentVM and returned unchanged by getContentVM; it is null until set.
   */
  @Bindable
  protected ConnectFitbitVM mContentVM;

  /**
   * Handed on to the header binding whenever it changes or the whole binding is invalidated.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  protected ConnectFitbitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setContentVM(@Nullable ConnectFitbitVM contentVM);

  @Nullable
  public ConnectFitbitVM getContentVM() {
    return mContentVM;
  }

  /**
   * The implementation sets bit 0x2 and passes the value to the header on the next rebind.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ConnectFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectFitbitBinding>inflateInternal(inflater, R.layout.menu_activity_connect_fitbit, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectFitbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectFitbitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the screen's tree comes back detached.
    return ViewDataBinding.<ConnectFitbitBinding>inflateInternal(inflater, R.layout.menu_activity_connect_fitbit, null, false, component);
  }

  /**
   * The view must be the root of this screen's layout as inflated.
   */
  public static ConnectFitbitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectFitbitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectFitbitBinding)bind(component, view, R.layout.menu_activity_connect_fitbit);
  }
}
