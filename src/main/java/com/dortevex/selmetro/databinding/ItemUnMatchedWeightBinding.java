/*
 * Declares the binding type for item_un_matched_weight, with no view fields and no variables, plus
 * static helpers to inflate the layout or bind an existing view. Each non-deprecated helper
 * supplies DataBindingUtil's default component and forwards to its deprecated counterpart. That
 * counterpart passes R.layout.item_un_matched_weight to ViewDataBinding.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the item_un_matched_weight layout; the Impl binds them.
 */
public abstract class ItemUnMatchedWeightBinding extends ViewDataBinding {
  /**
   * There is nothing to store beyond what ViewDataBinding keeps.
   */
  protected ItemUnMatchedWeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnMatchedWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnMatchedWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<ItemUnMatchedWeightBinding>inflateInternal(inflater, R.layout.item_un_matched_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnMatchedWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnMatchedWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root's XML layout parameters are not applied.
    return ViewDataBinding.<ItemUnMatchedWeightBinding>inflateInternal(inflater, R.layout.item_un_matched_weight, null, false, component);
  }

  public static ItemUnMatchedWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnMatchedWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemUnMatchedWeightBinding)bind(component, view, R.layout.item_un_matched_weight);
  }
}
