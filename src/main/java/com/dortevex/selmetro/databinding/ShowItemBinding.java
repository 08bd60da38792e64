/*
 * Holds typed references to the delete image, main image and name text of show_item, and provides
 * static ways to get the binding. Overloads lacking a component use DataBindingUtil's default and
 * delegate to the deprecated ones. Those pass R.layout.show_item to inflateInternal or bind an
 * existing view.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the show_item layout; the Impl binds them.
 */
public abstract class ShowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  protected ShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivImage,
      TextView tvName) {
    // The base class is given the root and the number of observed slots before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowItemBinding>inflateInternal(inflater, R.layout.show_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShowItemBinding>inflateInternal(inflater, R.layout.show_item, null, false, component);
  }

  public static ShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers passing their own component; the cast relies on view coming from show_item.
   */
  @Deprecated
  public static ShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowItemBinding)bind(component, view, R.layout.show_item);
  }
}
