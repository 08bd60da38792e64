/*
 * Declares the view references of the week_body_index_item layout and the static factories that
 * create a binding for it. The constructor assigns each public field once from the lookup its
 * subclass performs, and none is reassigned afterwards. Most inflate variants build the layout
 * from a LayoutInflater; bind instead attaches to a view that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms, which do the work.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public abstract class WeekBodyIndexItemBinding extends ViewDataBinding {
  /**
   * Every field is final and annotated non-null; the layout must contain a view of the declared
   * type for each one, or the subclass's cast fails.
   */
  @NonNull
  public final TextView levelHighTv;

  @NonNull
  public final View levelHighView;

  @NonNull
  public final TextView levelLowTv;

  @NonNull
  public final View levelLowView;

  @NonNull
  public final TextView levelNormalTv;

  @NonNull
  public final View levelNormalView;

  @NonNull
  public final TextView levelVeryLowTv;

  @NonNull
  public final View levelVeryLowView;

  @NonNull
  public final FrameLayout llIndexContain;

  @NonNull
  public final LinearLayout llIndexValueContain;

  @NonNull
  public final LinearLayout llLevelHigh;

  @NonNull
  public final LinearLayout llLevelLow;

  @NonNull
  public final LinearLayout llLevelNormal;

  @NonNull
  public final LinearLayout llLevelVeryLow;

  @NonNull
  public final LinearLayout llVeryHigh;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvIndexValue;

  @NonNull
  public final TextView tvLevelHighToVeryHight;

  @NonNull
  public final TextView tvLevelLowToNormal;

  @NonNull
  public final TextView tvLevelNormalToHigh;

  @NonNull
  public final TextView tvLevelVeryLowToLow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView veryHighTv;

  @NonNull
  public final View veryHighView;

  @NonNull
  public final View viewChange;

  /**
   * Parameters come in alphabetical field order, and WeekBodyIndexItemBindingImpl passes its casts
   * in exactly this order. Adding, removing or reordering a parameter means changing that call as
   * well.
   */
  protected WeekBodyIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView levelHighTv, View levelHighView, TextView levelLowTv, View levelLowView,
      TextView levelNormalTv, View levelNormalView, TextView levelVeryLowTv,
      View levelVeryLowView, FrameLayout llIndexContain, LinearLayout llIndexValueContain,
      LinearLayout llLevelHigh, LinearLayout llLevelLow, LinearLayout llLevelNormal,
      LinearLayout llLevelVeryLow, LinearLayout llVeryHigh, TextView tvChangeValue,
      TextView tvIndexValue, TextView tvLevelHighToVeryHight, TextView tvLevelLowToNormal,
      TextView tvLevelNormalToHigh, TextView tvLevelVeryLowToLow, TextView tvTitle,
      TextView veryHighTv, View veryHighView, View viewChange) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelHighTv = levelHighTv;
    this.levelHighView = levelHighView;
    this.levelLowTv = levelLowTv;
    this.levelLowView = levelLowView;
    this.levelNormalTv = levelNormalTv;
    this.levelNormalView = levelNormalView;
    this.levelVeryLowTv = levelVeryLowTv;
    this.levelVeryLowView = levelVeryLowView;
    this.llIndexContain = llIndexContain;
    this.llIndexValueContain = llIndexValueContain;
    this.llLevelHigh = llLevelHigh;
    this.llLevelLow = llLevelLow;
    this.llLevelNormal = llLevelNormal;
    this.llLevelVeryLow = llLevelVeryLow;
    this.llVeryHigh = llVeryHigh;
    this.tvChangeValue = tvChangeValue;
    this.tvIndexValue = tvIndexValue;
    this.tvLevelHighToVeryHight = tvLevelHighToVeryHight;
    this.tvLevelLowToNormal = tvLevelLowToNormal;
    this.tvLevelNormalToHigh = tvLevelNormalToHigh;
    this.tvLevelVeryLowToLow = tvLevelVeryLowToLow;
    this.tvTitle = tvTitle;
    this.veryHighTv = veryHighTv;
    this.veryHighView = veryHighView;
    this.viewChange = viewChange;
  }

  @NonNull
  public static WeekBodyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekBodyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<WeekBodyIndexItemBinding>inflateInternal(inflater, R.layout.week_body_index_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeekBodyIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekBodyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a parent.
    return ViewDataBinding.<WeekBodyIndexItemBinding>inflateInternal(inflater, R.layout.week_body_index_item, null, false, component);
  }

  public static WeekBodyIndexItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekBodyIndexItemBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.week_body_index_item tells the base class which layout the view is expected to come
    // from.
    return (WeekBodyIndexItemBinding)bind(component, view, R.layout.week_body_index_item);
  }
}
