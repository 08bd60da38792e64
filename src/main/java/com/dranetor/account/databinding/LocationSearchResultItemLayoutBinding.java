/*
 * Gives typed access to the two views of the location_search_result_item_layout layout: a plain
 * View used as a divider line and the location text. An instance comes from one of the static
 * inflate methods, which inflate the layout and bind it at once, or from bind, which wraps a root
 * inflated elsewhere. The concrete subclass locates both views and hands them to the protected
 * constructor. The forms that take no component pass DataBindingUtil's default component to the
 * forms that do.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranetor.account.R;

/**
 * Typed view fields and variables of the location_search_result_item_layout layout; the Impl binds them.
 */
public abstract class LocationSearchResultItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView location;

  protected LocationSearchResultItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine,
      TextView location) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.location = location;
  }

  @NonNull
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent, attaching only when attachToRoot is true, and
    // returns the binding of the new root.
    return ViewDataBinding.<LocationSearchResultItemLayoutBinding>inflateInternal(inflater, R.layout.location_search_result_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view
    // somewhere.
    return ViewDataBinding.<LocationSearchResultItemLayoutBinding>inflateInternal(inflater, R.layout.location_search_result_item_layout, null, false, component);
  }

  public static LocationSearchResultItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSearchResultItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated location_search_result_item_layout; the result is cast
    // to this type.
    return (LocationSearchResultItemLayoutBinding)bind(component, view, R.layout.location_search_result_item_layout);
  }
}
