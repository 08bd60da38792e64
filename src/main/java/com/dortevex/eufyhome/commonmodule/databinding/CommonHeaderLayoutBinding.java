/*
 * Base type for the common header binding. It holds the six views of common_header_layout and the
 * bound HeaderInfo, and offers static inflate and bind helpers that build the binding either by
 * inflating the layout or from an existing root view. Subclasses implement setHeaderInfo and
 * decide how mHeaderInfo reaches the views; getHeaderInfo only returns what was last stored.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class CommonHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonHeaderEndIcon;

  @NonNull
  public final TextView commonHeaderEndTv;

  @NonNull
  public final ConstraintLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final TextView headerTitle;

  /**
   * Unlike the other five views, this one is typed only as View.
   */
  @NonNull
  public final View viewEndRedDot;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected CommonHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonHeaderEndIcon, TextView commonHeaderEndTv, ConstraintLayout commonHeaderLayout,
      ImageView commonHeaderStartIcon, TextView headerTitle, View viewEndRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderEndIcon = commonHeaderEndIcon;
    this.commonHeaderEndTv = commonHeaderEndTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.headerTitle = headerTitle;
    this.viewEndRedDot = viewEndRedDot;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<CommonHeaderLayoutBinding>inflateInternal(inflater, R.layout.common_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view is returned unattached.
    return ViewDataBinding.<CommonHeaderLayoutBinding>inflateInternal(inflater, R.layout.common_header_layout, null, false, component);
  }

  @NonNull
  public static CommonHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an inflated common_header_layout.
    return (CommonHeaderLayoutBinding)bind(component, view, R.layout.common_header_layout);
  }
}
