/*
 * Holds typed references to the check image, name text and description text of screen_custom_item,
 * and supplies static ways to create the binding. The inflate overloads either take a parent and
 * an attach flag or inflate detached. Each one lacking a component argument fills in
 * DataBindingUtil's default component before delegating to inflateInternal with the layout id.
 * bind wraps a view already inflated from this layout.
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
 * Typed view fields and variables of the screen_custom_item layout; the Impl binds them.
 */
public abstract class ScreenCustomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThreeDesc;

  /**
   * The view parameters come in the same order as the fields, and the subclass matches that order
   * when it reads its mapped array.
   */
  protected ScreenCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck,
      TextView tvName,
      TextView tvThreeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvThreeDesc = tvThreeDesc;
  }

  @NonNull
  public static ScreenCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<ScreenCustomItemBinding>inflateInternal(inflater, R.layout.screen_custom_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCustomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenCustomItemBinding>inflateInternal(inflater, R.layout.screen_custom_item, null, false, component);
  }

  public static ScreenCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCustomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenCustomItemBinding)bind(component, view, R.layout.screen_custom_item);
  }
}
