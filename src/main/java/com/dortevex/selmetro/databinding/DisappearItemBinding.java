/*
 * Exposes the disappear_item layout through a binding with two image views and a name text view,
 * and the static methods that create it. Every inflate overload goes to inflateInternal with this
 * layout id, bind wraps a view already inflated from it, and the subclass fills the final fields
 * from the views it maps.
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
 * Typed view fields and variables of the disappear_item layout; the Impl binds them.
 */
public abstract class DisappearItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * The add icon, image and name views are stored once here; the subclass passes them in the order
   * of slots 1 to 3 of its mapped array.
   */
  protected DisappearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivImage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @NonNull
  public static DisappearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisappearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisappearItemBinding>inflateInternal(inflater, R.layout.disappear_item, root, attachToRoot, component);
  }

  @NonNull
  public static DisappearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisappearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root and must add it to a view group
    // itself.
    return ViewDataBinding.<DisappearItemBinding>inflateInternal(inflater, R.layout.disappear_item, null, false, component);
  }

  public static DisappearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisappearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates this layout's binding for the view, and the result is cast
    // to this type.
    return (DisappearItemBinding)bind(component, view, R.layout.disappear_item);
  }
}
