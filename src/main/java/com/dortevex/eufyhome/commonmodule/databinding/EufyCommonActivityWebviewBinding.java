/*
 * Declares the data-binding type for a web-view screen layout, with public fields for an included
 * header binding, a ProgressBar, the LinearLayout holding the content and the WebView, plus one
 * bindable HeaderInfo variable. The class is abstract, and setHeaderInfo is left to a subclass
 * that stores the value and schedules a rebind. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by the eufy_common_activity_webview layout id. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class EufyCommonActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout webContentLlyt;

  @NonNull
  public final WebView webview;

  /**
   * Read back by getHeaderInfo; null until an implementation stores a value through setHeaderInfo.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, which
   * sizes its listener slots.
   */
  protected EufyCommonActivityWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout, ProgressBar progressBar,
      LinearLayout webContentLlyt, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webContentLlyt = webContentLlyt;
    this.webview = webview;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static EufyCommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a DataBindingComponent
    // set through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EufyCommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding object
    // associated with this layout id.
    return ViewDataBinding.<EufyCommonActivityWebviewBinding>inflateInternal(inflater, R.layout.eufy_common_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static EufyCommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EufyCommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EufyCommonActivityWebviewBinding>inflateInternal(inflater, R.layout.eufy_common_activity_webview, null, false, component);
  }

  public static EufyCommonActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EufyCommonActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id and ties it to view, which must be the
    // root of that layout.
    return (EufyCommonActivityWebviewBinding)bind(component, view, R.layout.eufy_common_activity_webview);
  }
}
