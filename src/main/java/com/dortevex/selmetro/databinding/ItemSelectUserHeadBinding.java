/*
 * Declares the binding for item_select_user_head, exposing its two ImageViews, ivCheck and ivIcon,
 * with no bindable variables. The constructor only stores the views found by the subclass. inflate
 * and bind pick the layout, and the overloads that lack a component use DataBindingUtil's default.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the item_select_user_head layout; the Impl binds them.
 */
public abstract class ItemSelectUserHeadBinding extends ViewDataBinding {
  /**
   * Public and final, so callers set images or visibility directly; nothing here binds them from
   * data.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  protected ItemSelectUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemSelectUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectUserHeadBinding>inflateInternal(inflater, R.layout.item_select_user_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, this returns a detached root and drops its XML layout parameters.
    return ViewDataBinding.<ItemSelectUserHeadBinding>inflateInternal(inflater, R.layout.item_select_user_head, null, false, component);
  }

  public static ItemSelectUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_select_user_head.
    return (ItemSelectUserHeadBinding)bind(component, view, R.layout.item_select_user_head);
  }
}
