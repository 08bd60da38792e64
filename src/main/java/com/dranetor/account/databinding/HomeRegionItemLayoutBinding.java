/*
 * Gives typed access to the two views of the home_region_item_layout layout: a title text and a
 * nested RecyclerView of child items. An instance comes from one of the static inflate methods,
 * which inflate the layout and build the binding in one step, or from bind, which wraps a root
 * that is already inflated. The concrete subclass finds both views in the tree and hands them to
 * the protected constructor. The forms without a component argument pass DataBindingUtil's default
 * component to the forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dranetor.account.R;

/**
 * Typed view fields and variables of the home_region_item_layout layout; the Impl binds them.
 */
public abstract class HomeRegionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView regionChildListView;

  protected HomeRegionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle,
      RecyclerView regionChildListView) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.regionChildListView = regionChildListView;
  }

  @NonNull
  public static HomeRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent, attaching only when attachToRoot is true, and
    // returns the binding tied to the new root view.
    return ViewDataBinding.<HomeRegionItemLayoutBinding>inflateInternal(inflater, R.layout.home_region_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the new view stays unattached, and its root's layout attributes have no
    // container to resolve against.
    return ViewDataBinding.<HomeRegionItemLayoutBinding>inflateInternal(inflater, R.layout.home_region_item_layout, null, false, component);
  }

  public static HomeRegionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRegionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated home_region_item_layout; the result is cast to this
    // type.
    return (HomeRegionItemLayoutBinding)bind(component, view, R.layout.home_region_item_layout);
  }
}
