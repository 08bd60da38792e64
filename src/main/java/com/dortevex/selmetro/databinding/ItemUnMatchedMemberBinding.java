/*
 * Declares the binding type for item_un_matched_member, which exposes no views and no variables,
 * with static inflate and bind helpers. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated ones, which name
 * R.layout.item_un_matched_member.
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
 * Typed view fields and variables of the item_un_matched_member layout; the Impl binds them.
 */
public abstract class ItemUnMatchedMemberBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own; the local field count goes to ViewDataBinding.
   */
  protected ItemUnMatchedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnMatchedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; true also
    // adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnMatchedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnMatchedMemberBinding>inflateInternal(inflater, R.layout.item_un_matched_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnMatchedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnMatchedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are dropped.
    return ViewDataBinding.<ItemUnMatchedMemberBinding>inflateInternal(inflater, R.layout.item_un_matched_member, null, false, component);
  }

  public static ItemUnMatchedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnMatchedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (ItemUnMatchedMemberBinding)bind(component, view, R.layout.item_un_matched_member);
  }
}
