/*
 * Declares the binding holder for the refresh_loadmore_default_view layout and exposes its
 * ProgressBar to callers. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). RefreshLoadmoreDefaultViewBindingImpl finds the views and
 * calls the constructor.
 */
package com.galbenor.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.R;

public abstract class RefreshLoadmoreDefaultViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass resolved for R.id.progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected RefreshLoadmoreDefaultViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static RefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload so that both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view hierarchy to this binding type, and inflateInternal
    // returns the matching implementation.
    return ViewDataBinding.<RefreshLoadmoreDefaultViewBinding>inflateInternal(inflater, R.layout.refresh_loadmore_default_view, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<RefreshLoadmoreDefaultViewBinding>inflateInternal(inflater, R.layout.refresh_loadmore_default_view, null, false, component);
  }

  public static RefreshLoadmoreDefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshLoadmoreDefaultViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it and relies on the view having
    // been inflated from this same layout.
    return (RefreshLoadmoreDefaultViewBinding)bind(component, view, R.layout.refresh_loadmore_default_view);
  }
}
