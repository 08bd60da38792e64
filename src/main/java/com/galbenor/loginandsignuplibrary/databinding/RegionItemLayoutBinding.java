/*
 * Gives typed access to the region item's title text and its nested list of children, and builds
 * instances for that layout. Each inflate or bind overload without a component argument passes the
 * default binding component from DataBindingUtil to the matching overload that takes one. Those
 * overloads hand the layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galbenor.loginandsignuplibrary.R;

/**
 * Typed view fields and variables of the region_item_layout layout; the Impl binds them.
 */
public abstract class RegionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView regionChildListView;

  /**
   * The concrete binding passes in the views it found for these fields; the local field count
   * tells the base how many observed values it tracks.
   */
  protected RegionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle,
      RecyclerView regionChildListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.regionChildListView = regionChildListView;
  }

  @NonNull
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegionItemLayoutBinding>inflateInternal(inflater, R.layout.region_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegionItemLayoutBinding>inflateInternal(inflater, R.layout.region_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static RegionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegionItemLayoutBinding)bind(component, view, R.layout.region_item_layout);
  }
}
