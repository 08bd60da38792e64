/*
 * Declares the goal-plan screen's binding, with public final fields for the views that have ids,
 * including a custom GL surface view. The header include is held as a LayoutHeaderBinding, and a
 * title bar view model is bindable. Static factories inflate or bind R.layout.activity_goal_plan.
 * A subclass implements setTitleBarVM and supplies the views, while the constructor only stores
 * what it is given.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.CustomGLSurfaceView;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityGoalPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  /**
   * This binding only holds the reference and does not drive the view's rendering.
   */
  @NonNull
  public final CustomGLSurfaceView cusGlsv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDayContain;

  @NonNull
  public final LinearLayout llEnergyContain;

  @NonNull
  public final LinearLayout llGoalProgressAbnormalContain;

  @NonNull
  public final LinearLayout llOldGoalTips;

  @NonNull
  public final LinearLayout llPlanContain;

  @NonNull
  public final LinearLayout llTipsContain;

  @NonNull
  public final TextView modelCompareBaselineTv;

  @NonNull
  public final TextView modelCompareBaselineWeight;

  @NonNull
  public final TextView modelCompareCurrentWeight;

  @NonNull
  public final ConstraintLayout modelCompareDateLay;

  /**
   * The backing field for the bindable title bar view model, written by the subclass's setter and
   * read by getTitleBarVM.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The header include, exposed as a child binding so callers can reach its own views and
   * variables.
   */
  @NonNull
  public final LayoutHeaderBinding titleBar;

  @NonNull
  public final TextView tvBodyFatOrMuscleChange;

  @NonNull
  public final TextView tvBodyFatOrMuscleUnit;

  @NonNull
  public final TextView tvCompareRight;

  @NonNull
  public final TextView tvCurrAnalysis;

  @NonNull
  public final TextView tvDayKcal;

  @NonNull
  public final TextView tvDiet;

  @NonNull
  public final TextView tvGoalKcal;

  @NonNull
  public final TextView tvGoalKcalText;

  @NonNull
  public final TextView tvGoalProgressAbnormal;

  @NonNull
  public final TextView tvMyPlanTitle;

  @NonNull
  public final TextView tvSecondDesc;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalDaysUnit;

  @NonNull
  public final TextView tvWeeklyLost;

  @NonNull
  public final TextView tvWeeklyLostDesc;

  @NonNull
  public final TextView tvWeightChange;

  @NonNull
  public final TextView tvWeightChangeDesc;

  @NonNull
  public final TextView tvWeightChangeUnit;

  @NonNull
  public final TextView tvWeightWeeklyUnit;

  /**
   * Arguments are stored as passed, in this order. Most parameters share the TextView type, so a
   * subclass passing views positionally in a different order would still compile but fill the
   * wrong fields.
   */
  protected ActivityGoalPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, CustomGLSurfaceView cusGlsv, ImageView ivArrow, LinearLayout llDayContain,
      LinearLayout llEnergyContain, LinearLayout llGoalProgressAbnormalContain,
      LinearLayout llOldGoalTips, LinearLayout llPlanContain, LinearLayout llTipsContain,
      TextView modelCompareBaselineTv, TextView modelCompareBaselineWeight,
      TextView modelCompareCurrentWeight, ConstraintLayout modelCompareDateLay,
      LayoutHeaderBinding titleBar, TextView tvBodyFatOrMuscleChange,
      TextView tvBodyFatOrMuscleUnit, TextView tvCompareRight, TextView tvCurrAnalysis,
      TextView tvDayKcal, TextView tvDiet, TextView tvGoalKcal, TextView tvGoalKcalText,
      TextView tvGoalProgressAbnormal, TextView tvMyPlanTitle, TextView tvSecondDesc,
      TextView tvSport, TextView tvTotalDays, TextView tvTotalDaysUnit, TextView tvWeeklyLost,
      TextView tvWeeklyLostDesc, TextView tvWeightChange, TextView tvWeightChangeDesc,
      TextView tvWeightChangeUnit, TextView tvWeightWeeklyUnit) {
    // _localFieldCount reserves the observable slots the subclass uses with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cusGlsv = cusGlsv;
    this.ivArrow = ivArrow;
    this.llDayContain = llDayContain;
    this.llEnergyContain = llEnergyContain;
    this.llGoalProgressAbnormalContain = llGoalProgressAbnormalContain;
    this.llOldGoalTips = llOldGoalTips;
    this.llPlanContain = llPlanContain;
    this.llTipsContain = llTipsContain;
    this.modelCompareBaselineTv = modelCompareBaselineTv;
    this.modelCompareBaselineWeight = modelCompareBaselineWeight;
    this.modelCompareCurrentWeight = modelCompareCurrentWeight;
    this.modelCompareDateLay = modelCompareDateLay;
    this.titleBar = titleBar;
    this.tvBodyFatOrMuscleChange = tvBodyFatOrMuscleChange;
    this.tvBodyFatOrMuscleUnit = tvBodyFatOrMuscleUnit;
    this.tvCompareRight = tvCompareRight;
    this.tvCurrAnalysis = tvCurrAnalysis;
    this.tvDayKcal = tvDayKcal;
    this.tvDiet = tvDiet;
    this.tvGoalKcal = tvGoalKcal;
    this.tvGoalKcalText = tvGoalKcalText;
    this.tvGoalProgressAbnormal = tvGoalProgressAbnormal;
    this.tvMyPlanTitle = tvMyPlanTitle;
    this.tvSecondDesc = tvSecondDesc;
    this.tvSport = tvSport;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalDaysUnit = tvTotalDaysUnit;
    this.tvWeeklyLost = tvWeeklyLost;
    this.tvWeeklyLostDesc = tvWeeklyLostDesc;
    this.tvWeightChange = tvWeightChange;
    this.tvWeightChangeDesc = tvWeightChangeDesc;
    this.tvWeightChangeUnit = tvWeightChangeUnit;
    this.tvWeightWeeklyUnit = tvWeightWeeklyUnit;
  }

  /**
   * This is abstract so the implementing class can register observation and schedule a rebind as
   * well as store the value.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    // Returns null until a view model has been set.
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityGoalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_goal_plan under root; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGoalPlanBinding>inflateInternal(inflater, R.layout.activity_goal_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached view tree that the caller must add to
    // the hierarchy itself.
    return ViewDataBinding.<ActivityGoalPlanBinding>inflateInternal(inflater, R.layout.activity_goal_plan, null, false, component);
  }

  public static ActivityGoalPlanBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_goal_plan for the cast to this type to hold.
    return (ActivityGoalPlanBinding)bind(component, view, R.layout.activity_goal_plan);
  }
}
