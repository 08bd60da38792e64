/*
 * Holds the three views of the activity_safe_mode layout that carry ids (two ImageViews and a
 * TextView), together with a TitleBarVM and a SafeModeVM. Static factories inflate or bind that
 * layout. Both model setters are abstract, so a subclass decides how each model is observed and
 * applied, while the getters return the protected fields. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.SafeModeVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class SafeModeBinding extends ViewDataBinding {
  @Bindable
  protected TitleBarVM mTitleBarVM;

  @Bindable
  protected SafeModeVM mContentVM;

  public final ImageView imageToggle;

  public final ImageView ivSafemodeImage;

  public final TextView tvMoreSimpleModeTurnOnDesc;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field slots; the three views are stored
   * exactly as received.
   */
  protected SafeModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageToggle, ImageView ivSafemodeImage, TextView tvMoreSimpleModeTurnOnDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageToggle = imageToggle;
    this.ivSafemodeImage = ivSafemodeImage;
    this.tvMoreSimpleModeTurnOnDesc = tvMoreSimpleModeTurnOnDesc;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM TitleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  public abstract void setContentVM(@Nullable SafeModeVM ContentVM);

  @Nullable
  public SafeModeVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static SafeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the inflated view is not added to it.
    return ViewDataBinding.<SafeModeBinding>inflateInternal(inflater, R.layout.activity_safe_mode, root, attachToRoot, component);
  }

  @NonNull
  public static SafeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<SafeModeBinding>inflateInternal(inflater, R.layout.activity_safe_mode, null, false, component);
  }

  public static SafeModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SafeModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_safe_mode.
    return (SafeModeBinding)bind(component, view, R.layout.activity_safe_mode);
  }
}
