/*
 * Gives binding access to the smartrefresh_refresh_loadmore_default_view layout, which exposes no
 * views by id and no variables, so an instance only wraps the inflated root. The static inflate
 * methods inflate the layout and build the binding together; bind wraps a root inflated elsewhere.
 * The forms without a component argument pass DataBindingUtil's default component to the forms
 * that take one, and those call into ViewDataBinding to do the work.
 */
package com.example.anker.lib_smartrefresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.anker.lib_smartrefresh.R;

/**
 * Typed view fields and variables of the smartrefresh_refresh_loadmore_default_view layout; the Impl binds them.
 */
public abstract class SmartrefreshRefreshLoadmoreDefaultViewBinding extends ViewDataBinding {
  protected SmartrefreshRefreshLoadmoreDefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SmartrefreshRefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartrefreshRefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent, attaching only when attachToRoot is true, and
    // returns the binding of the new root.
    return ViewDataBinding.<SmartrefreshRefreshLoadmoreDefaultViewBinding>inflateInternal(inflater, R.layout.smartrefresh_refresh_loadmore_default_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmartrefreshRefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartrefreshRefreshLoadmoreDefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view where needed.
    return ViewDataBinding.<SmartrefreshRefreshLoadmoreDefaultViewBinding>inflateInternal(inflater, R.layout.smartrefresh_refresh_loadmore_default_view, null, false, component);
  }

  public static SmartrefreshRefreshLoadmoreDefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartrefreshRefreshLoadmoreDefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated smartrefresh_refresh_loadmore_default_view; the result
    // is cast to this type.
    return (SmartrefreshRefreshLoadmoreDefaultViewBinding)bind(component, view, R.layout.smartrefresh_refresh_loadmore_default_view);
  }
}
