/*
 * Abstract data-binding type for a layout holding one ProgressBar, exposed as loadProgress, with
 * no bindable variables. The inflate and bind overloads all resolve through ViewDataBinding using
 * the loading_progress layout id. Those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadProgress;

  /**
   * A subclass passes the mapped ProgressBar and the number of fields it observes.
   */
  protected LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadProgress = loadProgress;
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated progress bar is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LoadingProgressBinding>inflateInternal(inflater, R.layout.loading_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back unattached and with no layout params derived from a
    // parent.
    return ViewDataBinding.<LoadingProgressBinding>inflateInternal(inflater, R.layout.loading_progress, null, false, component);
  }

  public static LoadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, and the cast assumes that class is a
    // LoadingProgressBinding.
    return (LoadingProgressBinding)bind(component, view, R.layout.loading_progress);
  }
}
