/*
 * Holds references to twenty-nine views of the pager_item_record_title_new layout (TextViews,
 * plain Views, LinearLayouts and one ImageView), plus a ReportTitleVM. Static factories inflate or
 * bind that layout. The constructor only stores the views it receives, in argument order;
 * ReportTitleNewBindingImpl locates them in the inflated tree and passes them in. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.report.ReportTitleVM;

public abstract class ReportTitleNewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setContentVM and returned as is by getContentVM.
   */
  @Bindable
  protected ReportTitleVM mContentVM;

  public final TextView healthDesc;

  public final TextView healthTips;

  public final TextView levelLowTv;

  /**
   * levelLowView, levelNormalView, levelVeryLowView, vLevelHigh and veryHighView are typed only as
   * View, so widget-specific calls on them need a cast.
   */
  public final View levelLowView;

  public final View levelNormalView;

  public final TextView levelVeryLowTv;

  public final View levelVeryLowView;

  public final LinearLayout llIndexContain;

  public final LinearLayout llIndexContainFirst;

  public final LinearLayout llIndexValueContain;

  /**
   * An ImageView, unlike the other fields starting with ll, which are LinearLayouts.
   */
  public final ImageView llIndexValueContainBottom;

  public final LinearLayout llLevelHigh;

  public final LinearLayout llLevelLow;

  public final LinearLayout llLevelNormal;

  public final LinearLayout llLevelVeryLow;

  public final LinearLayout llVeryHigh;

  public final TextView tvHistoryHigh;

  public final TextView tvIndexValue;

  public final TextView tvIndexValueUnit;

  public final TextView tvLevelHighToVeryHight;

  public final TextView tvLevelLowToNormal;

  public final TextView tvLevelNormalToHigh;

  public final TextView tvLevelVeryLowToLow;

  public final TextView tvNormal;

  public final TextView tvValue;

  public final TextView tvVeryHighSpace;

  public final View vLevelHigh;

  public final TextView veryHighTv;

  public final View veryHighView;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass casts each mapped
   * slot before calling, so a layout view of another type fails there with ClassCastException.
   */
  protected ReportTitleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView healthDesc, TextView healthTips, TextView levelLowTv, View levelLowView,
      View levelNormalView, TextView levelVeryLowTv, View levelVeryLowView,
      LinearLayout llIndexContain, LinearLayout llIndexContainFirst,
      LinearLayout llIndexValueContain, ImageView llIndexValueContainBottom,
      LinearLayout llLevelHigh, LinearLayout llLevelLow, LinearLayout llLevelNormal,
      LinearLayout llLevelVeryLow, LinearLayout llVeryHigh, TextView tvHistoryHigh,
      TextView tvIndexValue, TextView tvIndexValueUnit, TextView tvLevelHighToVeryHight,
      TextView tvLevelLowToNormal, TextView tvLevelNormalToHigh, TextView tvLevelVeryLowToLow,
      TextView tvNormal, TextView tvValue, TextView tvVeryHighSpace, View vLevelHigh,
      TextView veryHighTv, View veryHighView) {
    // ViewDataBinding receives the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.healthDesc = healthDesc;
    this.healthTips = healthTips;
    this.levelLowTv = levelLowTv;
    this.levelLowView = levelLowView;
    this.levelNormalView = levelNormalView;
    this.levelVeryLowTv = levelVeryLowTv;
    this.levelVeryLowView = levelVeryLowView;
    this.llIndexContain = llIndexContain;
    this.llIndexContainFirst = llIndexContainFirst;
    this.llIndexValueContain = llIndexValueContain;
    this.llIndexValueContainBottom = llIndexValueContainBottom;
    this.llLevelHigh = llLevelHigh;
    this.llLevelLow = llLevelLow;
    this.llLevelNormal = llLevelNormal;
    this.llLevelVeryLow = llLevelVeryLow;
    this.llVeryHigh = llVeryHigh;
    this.tvHistoryHigh = tvHistoryHigh;
    this.tvIndexValue = tvIndexValue;
    this.tvIndexValueUnit = tvIndexValueUnit;
    this.tvLevelHighToVeryHight = tvLevelHighToVeryHight;
    this.tvLevelLowToNormal = tvLevelLowToNormal;
    this.tvLevelNormalToHigh = tvLevelNormalToHigh;
    this.tvLevelVeryLowToLow = tvLevelVeryLowToLow;
    this.tvNormal = tvNormal;
    this.tvValue = tvValue;
    this.tvVeryHighSpace = tvVeryHighSpace;
    this.vLevelHigh = vLevelHigh;
    this.veryHighTv = veryHighTv;
    this.veryHighView = veryHighView;
  }

  public abstract void setContentVM(@Nullable ReportTitleVM ContentVM);

  /**
   * Returns the model exactly as the subclass stored it, possibly null.
   */
  @Nullable
  public ReportTitleVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static ReportTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the inflated view is not added to it.
    return ViewDataBinding.<ReportTitleNewBinding>inflateInternal(inflater, R.layout.pager_item_record_title_new, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ReportTitleNewBinding>inflateInternal(inflater, R.layout.pager_item_record_title_new, null, false, component);
  }

  public static ReportTitleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTitleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from pager_item_record_title_new.
    return (ReportTitleNewBinding)bind(component, view, R.layout.pager_item_record_title_new);
  }
}
