/*
 * Declares the data-binding type for a region list row: a divider, a row container, a location
 * label and a selection image, all held as final fields set by the constructor. The static inflate
 * and bind methods choose a binding component, either DataBindingUtil's default or one passed in.
 * They then let ViewDataBinding inflate or bind the row layout; because the type is abstract, any
 * instance returned is of a subclass.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;

public abstract class HomeRegionChildItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout itemFaqDevice;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView selected;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * uses; the four views come from the mapped layout.
   */
  protected HomeRegionChildItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, RelativeLayout itemFaqDevice, TextView location,
      ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.itemFaqDevice = itemFaqDevice;
    this.location = location;
    this.selected = selected;
  }

  @NonNull
  public static HomeRegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and delegate to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRegionChildItemLayoutBinding>inflateInternal(inflater, R.layout.home_region_child_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false gives a detached row without parent layout
    // parameters.
    return ViewDataBinding.<HomeRegionChildItemLayoutBinding>inflateInternal(inflater, R.layout.home_region_child_item_layout, null, false, component);
  }

  public static HomeRegionChildItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRegionChildItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view as home_region_child_item_layout; the cast assumes the view
    // was inflated from that layout.
    return (HomeRegionChildItemLayoutBinding)bind(component, view, R.layout.home_region_child_item_layout);
  }
}
