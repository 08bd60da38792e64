/*
 * Gives typed access to the region child item's divider, location text and selected image views,
 * and builds instances for that layout. Each inflate or bind overload without a component argument
 * passes the default binding component from DataBindingUtil to the matching overload that takes
 * one. Those overloads hand the layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galbenor.loginandsignuplibrary.R;

/**
 * Typed view fields and variables of the region_child_item_layout layout; the Impl binds them.
 */
public abstract class RegionChildItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView selected;

  /**
   * The concrete binding passes in the views it found for these fields; the local field count
   * tells the base how many observed values it tracks.
   */
  protected RegionChildItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine,
      TextView location,
      ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.location = location;
    this.selected = selected;
  }

  @NonNull
  public static RegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegionChildItemLayoutBinding>inflateInternal(inflater, R.layout.region_child_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static RegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegionChildItemLayoutBinding>inflateInternal(inflater, R.layout.region_child_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static RegionChildItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionChildItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegionChildItemLayoutBinding)bind(component, view, R.layout.region_child_item_layout);
  }
}
