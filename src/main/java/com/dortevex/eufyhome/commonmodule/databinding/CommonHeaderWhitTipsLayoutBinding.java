/*
 * Declares the data-binding holder for the header-with-tips layout. It exposes five views and the
 * bindable HeaderInfo, while a concrete subclass supplies setHeaderInfo and the update logic. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component. They
 * end in ViewDataBinding.inflateInternal or bind with R.layout.common_header_whit_tips_layout.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class CommonHeaderWhitTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonHeaderEndTv;

  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final ImageView headerTips;

  @NonNull
  public final TextView headerTitle;

  /**
   * Written only by subclasses through setHeaderInfo. getHeaderInfo returns it as is, which is
   * null until one is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * references are final, so they stay fixed for the life of the binding.
   */
  protected CommonHeaderWhitTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commonHeaderEndTv, RelativeLayout commonHeaderLayout,
      ImageView commonHeaderStartIcon, ImageView headerTips, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderEndTv = commonHeaderEndTv;
    this.commonHeaderLayout = commonHeaderLayout;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.headerTips = headerTips;
    this.headerTitle = headerTitle;
  }

  /**
   * A subclass stores the object in mHeaderInfo and schedules the views to be updated from it.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static CommonHeaderWhitTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the deprecated overload below
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderWhitTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tips layout into root, attaching it when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<CommonHeaderWhitTipsLayoutBinding>inflateInternal(inflater, R.layout.common_header_whit_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderWhitTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderWhitTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CommonHeaderWhitTipsLayoutBinding>inflateInternal(inflater, R.layout.common_header_whit_tips_layout, null, false, component);
  }

  @NonNull
  public static CommonHeaderWhitTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderWhitTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of the tips layout; the base call returns a general
    // ViewDataBinding, hence the cast to this type.
    return (CommonHeaderWhitTipsLayoutBinding)bind(component, view, R.layout.common_header_whit_tips_layout);
  }
}
