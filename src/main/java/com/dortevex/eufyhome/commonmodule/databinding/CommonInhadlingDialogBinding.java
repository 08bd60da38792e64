/*
 * Abstract data-binding base for the layout common_inhadling_dialog, holding six view references:
 * a LinearLayout, a SimpleCircleIndicator, an RtlViewPager, a TextView and two plain views. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same
 * layout id. The overloads without a component use DataBindingUtil's default component. The
 * concrete subclass passes in the mapped views through the protected constructor.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.widget.indicator.SimpleCircleIndicator;
import com.dortevex.eufyhome.commonmodule.widget.rtlviewpager.RtlViewPager;

public abstract class CommonInhadlingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final SimpleCircleIndicator indicator;

  @NonNull
  public final View tipsClose;

  @NonNull
  public final View tipsIcon;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final RtlViewPager tipsViewpager;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * will track.
   */
  protected CommonInhadlingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLayout, SimpleCircleIndicator indicator, View tipsClose, View tipsIcon,
      TextView tipsTitle, RtlViewPager tipsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.indicator = indicator;
    this.tipsClose = tipsClose;
    this.tipsIcon = tipsIcon;
    this.tipsTitle = tipsTitle;
    this.tipsViewpager = tipsViewpager;
  }

  @NonNull
  public static CommonInhadlingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInhadlingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to the parent only
    // when attachToParent is true.
    return ViewDataBinding.<CommonInhadlingDialogBinding>inflateInternal(inflater, R.layout.common_inhadling_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static CommonInhadlingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInhadlingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<CommonInhadlingDialogBinding>inflateInternal(inflater, R.layout.common_inhadling_dialog, null, false, component);
  }

  @NonNull
  public static CommonInhadlingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonInhadlingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checking it against this layout id, and casts the result to
    // this type.
    return (CommonInhadlingDialogBinding)bind(component, view, R.layout.common_inhadling_dialog);
  }
}
