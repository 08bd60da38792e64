/*
 * Exposes the goal_setting_date layout's views as final fields. These include a scroll view, a
 * next button, an included goal top-head binding, and LinearLayout rows with value TextViews for
 * sex, age, height, weight, body fat and muscle. No bindable variables exist, so code reads and
 * writes these views directly. The constructor stores each view as given. The static inflate and
 * bind factories resolve through ViewDataBinding with R.layout.goal_setting_date, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public abstract class GoalSettingDateBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBodyFat;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGoal;

  /**
   * This is an included layout's binding rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final GoalSettingTopHeadBinding llGoalTopHead;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMuscle;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * This LinearLayout field differs from the _root view passed to the constructor. In the static
   * inflate methods, the name root instead means the parent ViewGroup parameter.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView scrollViewGoal;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBodyFatValue;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMuscleValue;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSexValue;

  @NonNull
  public final TextView tvWeightTips;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * _localFieldCount goes to ViewDataBinding for its observed-field bookkeeping. The 23 view
   * arguments are assigned one-to-one to the fields of the same name.
   */
  protected GoalSettingDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btNext, LinearLayout llAge, LinearLayout llBodyFat,
                                   LinearLayout llFemale, LinearLayout llGoal,
                                   GoalSettingTopHeadBinding llGoalTopHead, LinearLayout llHeight,
                                   LinearLayout llMale, LinearLayout llMuscle, LinearLayout llSex,
                                   LinearLayout llWeight, LinearLayout root,
                                   NestedScrollView scrollViewGoal, TextView tvAgeValue,
                                   TextView tvBodyFatValue, TextView tvFemale, TextView tvHeightValue,
                                   TextView tvMale, TextView tvMuscleValue, TextView tvQuestionTitle,
                                   TextView tvSexValue, TextView tvWeightTips,
                                   TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.llAge = llAge;
    this.llBodyFat = llBodyFat;
    this.llFemale = llFemale;
    this.llGoal = llGoal;
    this.llGoalTopHead = llGoalTopHead;
    this.llHeight = llHeight;
    this.llMale = llMale;
    this.llMuscle = llMuscle;
    this.llSex = llSex;
    this.llWeight = llWeight;
    // Assigns the LinearLayout field, not the _root view already handed to super.
    this.root = root;
    this.scrollViewGoal = scrollViewGoal;
    this.tvAgeValue = tvAgeValue;
    this.tvBodyFatValue = tvBodyFatValue;
    this.tvFemale = tvFemale;
    this.tvHeightValue = tvHeightValue;
    this.tvMale = tvMale;
    this.tvMuscleValue = tvMuscleValue;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSexValue = tvSexValue;
    this.tvWeightTips = tvWeightTips;
    this.tvWeightValue = tvWeightValue;
  }

  @NonNull
  public static GoalSettingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalSettingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalSettingDateBinding>inflateInternal(inflater, R.layout.goal_setting_date, root, attachToRoot, component);
  }

  @NonNull
  public static GoalSettingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalSettingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and its root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<GoalSettingDateBinding>inflateInternal(inflater, R.layout.goal_setting_date, null, false, component);
  }

  public static GoalSettingDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalSettingDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from goal_setting_date; the cast expects the binding for
    // that layout.
    return (GoalSettingDateBinding)bind(component, view, R.layout.goal_setting_date);
  }
}
