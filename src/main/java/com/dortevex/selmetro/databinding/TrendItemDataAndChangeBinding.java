/*
 * Abstract binding for the trend_item_data_and_change layout: it holds five ImageViews and six
 * TextViews as final public fields, plus one nullable String variable, mUnitStr, whose setter
 * subclasses supply. The static inflate overloads inflate that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * calls its deprecated twin, which does the work. Callers reach the views through these fields
 * once inflate or bind returns.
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

/**
 * Typed view fields and variables of the trend_item_data_and_change layout; the Impl binds them.
 */
public abstract class TrendItemDataAndChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangeTips;

  @NonNull
  public final ImageView ivDataTips;

  @NonNull
  public final ImageView ivFatChange;

  @NonNull
  public final ImageView ivMuscleChange;

  @NonNull
  public final ImageView ivWeightChange;

  @NonNull
  public final TextView tvBodyFatAverage;

  @NonNull
  public final TextView tvBodyFatChange;

  @NonNull
  public final TextView tvMuscleMassAverage;

  @NonNull
  public final TextView tvMuscleMassChange;

  @NonNull
  public final TextView tvWeightAverage;

  @NonNull
  public final TextView tvWeightChange;

  @Bindable
  protected String mUnitStr;

  /**
   * Parameters arrive in alphabetical order of field name, not in the layout's slot order. A
   * subclass must pass each view in the matching position, or the fields will point at the wrong
   * views. Adjacent parameters share a type, so a swap still compiles. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected TrendItemDataAndChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChangeTips,
      ImageView ivDataTips,
      ImageView ivFatChange,
      ImageView ivMuscleChange,
      ImageView ivWeightChange,
      TextView tvBodyFatAverage,
      TextView tvBodyFatChange,
      TextView tvMuscleMassAverage,
      TextView tvMuscleMassChange,
      TextView tvWeightAverage,
      TextView tvWeightChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangeTips = ivChangeTips;
    this.ivDataTips = ivDataTips;
    this.ivFatChange = ivFatChange;
    this.ivMuscleChange = ivMuscleChange;
    this.ivWeightChange = ivWeightChange;
    this.tvBodyFatAverage = tvBodyFatAverage;
    this.tvBodyFatChange = tvBodyFatChange;
    this.tvMuscleMassAverage = tvMuscleMassAverage;
    this.tvMuscleMassChange = tvMuscleMassChange;
    this.tvWeightAverage = tvWeightAverage;
    this.tvWeightChange = tvWeightChange;
  }

  /**
   * The concrete binding in TrendItemDataAndChangeBindingImpl stores the value, sets dirty bit
   * 0x1, notifies listeners and requests a rebind.
   */
  public abstract void setUnitStr(@Nullable String unitStr);

  @Nullable
  public String getUnitStr() {
    return mUnitStr;
  }

  @NonNull
  public static TrendItemDataAndChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendItemDataAndChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type.
    return ViewDataBinding.<TrendItemDataAndChangeBinding>inflateInternal(inflater, R.layout.trend_item_data_and_change, root, attachToRoot, component);
  }

  @NonNull
  public static TrendItemDataAndChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendItemDataAndChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<TrendItemDataAndChangeBinding>inflateInternal(inflater, R.layout.trend_item_data_and_change, null, false, component);
  }

  public static TrendItemDataAndChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendItemDataAndChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a trend_item_data_and_change inflation.
    return (TrendItemDataAndChangeBinding)bind(component, view, R.layout.trend_item_data_and_change);
  }
}
