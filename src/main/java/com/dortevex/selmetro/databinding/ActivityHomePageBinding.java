/*
 * Exposes the activity_home_page layout as a binding with four CombinedChart views, a Switch and
 * two view-model variables. The views are passed once into the constructor and stay fixed for the
 * binding's life. Static inflate and bind methods pass R.layout.activity_home_page to
 * ViewDataBinding, and each overload without a component forwards DataBindingUtil's default
 * component. The getters return the protected fields, while the setters are abstract so a concrete
 * subclass supplies their rebind logic.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.HomePageVM;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Typed view fields and variables of the activity_home_page layout; the Impl binds them.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  /**
   * The BMI chart. It and the other three CombinedChart fields are configured by callers, since
   * this class sets no data on them.
   */
  @NonNull
  public final CombinedChart bmiBarChart;

  @NonNull
  public final CombinedChart bodyFatBarChart;

  /**
   * A platform android.widget.Switch, not the common-module SwitchView used by other layouts.
   */
  @NonNull
  public final Switch chartSwitch;

  @NonNull
  public final CombinedChart muscleBarChart;

  @NonNull
  public final CombinedChart weightBarChart;

  /**
   * Typed HomePageVM, so a value set for BR.contentVM must be a HomePageVM.
   */
  @Bindable
  protected HomePageVM mContentVM;

  /**
   * Title-bar model; like the content model, it changes only through the abstract setter below.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Takes the five views in parameter order (bmi, body fat, switch, muscle, weight) and stores
   * each unchanged.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart bmiBarChart,
      CombinedChart bodyFatBarChart,
      Switch chartSwitch,
      CombinedChart muscleBarChart,
      CombinedChart weightBarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiBarChart = bmiBarChart;
    this.bodyFatBarChart = bodyFatBarChart;
    this.chartSwitch = chartSwitch;
    this.muscleBarChart = muscleBarChart;
    this.weightBarChart = weightBarChart;
  }

  /**
   * Left abstract: this class holds the field, and the subclass decides how a change is marked and
   * rebound.
   */
  public abstract void setContentVM(@Nullable HomePageVM contentVM);

  @Nullable
  public HomePageVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to
    // ActivityHomePageBinding.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_home_page layout, because the result
    // is cast to this type.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
