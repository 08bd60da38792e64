/*
 * Declares the binding for the alexa_bind_navigation_activity layout, exposing its included common
 * header binding and one bindable headerInfo variable whose setter a subclass supplies. Static
 * inflate and bind factories build the binding either from a fresh inflation or from an existing
 * view. The overloads without a component pass on DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.selmetro.R;

public abstract class AlexaBindNavigationActivityBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; the header view itself is its
   * root.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  /**
   * Written only by the subclass's setHeaderInfo, so getHeaderInfo returns null until that runs.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount tells the base class how many observable variable slots to allocate.
   */
  protected AlexaBindNavigationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlexaBindNavigationActivityBinding>inflateInternal(inflater, R.layout.alexa_bind_navigation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the root element's layout parameters
    // are not applied.
    return ViewDataBinding.<AlexaBindNavigationActivityBinding>inflateInternal(inflater, R.layout.alexa_bind_navigation_activity, null, false, component);
  }

  @NonNull
  public static AlexaBindNavigationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindNavigationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses a view already inflated from this layout instead of inflating a new one.
    return (AlexaBindNavigationActivityBinding)bind(component, view, R.layout.alexa_bind_navigation_activity);
  }
}
