/*
 * Gives typed access to twelve text views of trend_item_average_and_change, one average and one
 * change text for each of six measures, and provides static factories for the binding. The
 * three-argument and one-argument inflate calls supply DataBindingUtil's default component. They
 * forward to deprecated overloads that hand the layout id to inflateInternal, and bind wraps a
 * view already inflated from the layout. The constructor stores each view once, so the fields stay
 * fixed for the life of the binding.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the trend_item_average_and_change layout; the Impl binds them.
 */
public abstract class TrendItemAverageAndChangeBinding extends ViewDataBinding {
  /**
   * Fields come in pairs named Average and Change for bmr, body fat, lean body mass, muscle mass,
   * water and weight; the two halves of a pair are separate views.
   */
  @NonNull
  public final TextView tvBmrAverage;

  @NonNull
  public final TextView tvBmrChange;

  @NonNull
  public final TextView tvBodyFatAverage;

  @NonNull
  public final TextView tvBodyFatChange;

  @NonNull
  public final TextView tvLeanBodyMassAverage;

  @NonNull
  public final TextView tvLeanBodyMassChange;

  @NonNull
  public final TextView tvMuscleMassAverage;

  @NonNull
  public final TextView tvMuscleMassChange;

  @NonNull
  public final TextView tvWaterAverage;

  @NonNull
  public final TextView tvWaterChange;

  @NonNull
  public final TextView tvWeightAverage;

  @NonNull
  public final TextView tvWeightChange;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and each is assigned to the
   * field of the same name, so a subclass must pass them in this order.
   */
  protected TrendItemAverageAndChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBmrAverage,
      TextView tvBmrChange,
      TextView tvBodyFatAverage,
      TextView tvBodyFatChange,
      TextView tvLeanBodyMassAverage,
      TextView tvLeanBodyMassChange,
      TextView tvMuscleMassAverage,
      TextView tvMuscleMassChange,
      TextView tvWaterAverage,
      TextView tvWaterChange,
      TextView tvWeightAverage,
      TextView tvWeightChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBmrAverage = tvBmrAverage;
    this.tvBmrChange = tvBmrChange;
    this.tvBodyFatAverage = tvBodyFatAverage;
    this.tvBodyFatChange = tvBodyFatChange;
    this.tvLeanBodyMassAverage = tvLeanBodyMassAverage;
    this.tvLeanBodyMassChange = tvLeanBodyMassChange;
    this.tvMuscleMassAverage = tvMuscleMassAverage;
    this.tvMuscleMassChange = tvMuscleMassChange;
    this.tvWaterAverage = tvWaterAverage;
    this.tvWaterChange = tvWaterChange;
    this.tvWeightAverage = tvWeightAverage;
    this.tvWeightChange = tvWeightChange;
  }

  @NonNull
  public static TrendItemAverageAndChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendItemAverageAndChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<TrendItemAverageAndChangeBinding>inflateInternal(inflater, R.layout.trend_item_average_and_change, root, attachToRoot, component);
  }

  @NonNull
  public static TrendItemAverageAndChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendItemAverageAndChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with no parent, the root's layout params from the XML are dropped.
    return ViewDataBinding.<TrendItemAverageAndChangeBinding>inflateInternal(inflater, R.layout.trend_item_average_and_change, null, false, component);
  }

  public static TrendItemAverageAndChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendItemAverageAndChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from trend_item_average_and_change.
    return (TrendItemAverageAndChangeBinding)bind(component, view, R.layout.trend_item_average_and_change);
  }
}
