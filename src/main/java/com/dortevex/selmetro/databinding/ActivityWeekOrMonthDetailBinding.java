/*
 * Declares the typed handle for the week-or-month detail layout. It exposes public fields for the
 * layout's scroll container, three CombinedChart charts, several LinearLayout containers, a
 * button, a QR ImageView, and many TextView and plain View fields. It holds two bindable values, a
 * unit string and a TitleBarVM; the subclass supplies their setters and also locates every view.
 * Each static inflate and bind factory reaches ViewDataBinding.inflateInternal or bind with the
 * activity_week_or_month_detail layout, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galbenor.baselibrary.view.StateText;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityWeekOrMonthDetailBinding extends ViewDataBinding {
  /**
   * The field has its type's simple name. Inside this class, a bare NestedScrollView in an
   * expression refers to this field, so qualify the type if one of its static members is needed.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final CombinedChart bodyFatMassBarChart;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llBodyIndexContain;

  @NonNull
  public final LinearLayout llShareInstagramContain;

  @NonNull
  public final LinearLayout llShareInstagramQr;

  @NonNull
  public final LinearLayout llShareQr;

  @NonNull
  public final LinearLayout llShareTop;

  @NonNull
  public final LinearLayout llTipsContain;

  /**
   * A FrameLayout despite the prefix; the subclass takes it from slot 3, the container that holds
   * the included header binding.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final LinearLayout llTopHead;

  @NonNull
  public final CombinedChart muscleBarChart;

  @NonNull
  public final TextView tvBodyAge;

  @NonNull
  public final TextView tvBodyChange1;

  @NonNull
  public final TextView tvBodyChange2;

  @NonNull
  public final TextView tvBodyFatChange;

  @NonNull
  public final TextView tvBodyTips1;

  @NonNull
  public final TextView tvBodyTips2;

  @NonNull
  public final TextView tvChartBodyFatMassChange;

  @NonNull
  public final TextView tvChartMuscleChange;

  @NonNull
  public final TextView tvChartWeightChange;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final StateText tvMainMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMuscleChange;

  /**
   * This field and tvWeightUnit are the only public fields written by the subclass's
   * executeBindings, and both receive mUnit as their text.
   */
  @NonNull
  public final TextView tvMuscleUnit;

  @NonNull
  public final TextView tvShareTopTitle;

  @NonNull
  public final TextView tvWeightChange;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final View viewBodyFatChangeArrow;

  @NonNull
  public final View viewChartBodyFatMassChangeArrow;

  @NonNull
  public final View viewChartMuscleChangeArrow;

  @NonNull
  public final View viewChartWeightChangeArrow;

  @NonNull
  public final View viewMuscleMassChangeArrow;

  @NonNull
  public final View viewShareInstagramPadding;

  @NonNull
  public final View viewSharePadding;

  @NonNull
  public final View viewWeightChangeArrow;

  @NonNull
  public final CombinedChart weightBarChartWeek;

  /**
   * Set only through setUnit in the subclass. Unlike mTitleBarVM it is not observed, so the unit
   * views change only when setUnit is called again or everything is invalidated.
   */
  @Bindable
  protected String mUnit;

  /**
   * Passed on to the included header binding rather than shown by any field declared here.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The subclass passes views already cast and in this parameter order, which follows the field
   * names alphabetically rather than array slots; both sides must stay in step when a view is
   * added.
   */
  protected ActivityWeekOrMonthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView NestedScrollView, CombinedChart bodyFatMassBarChart,
      Button btShare, ImageView ivQrCode, LinearLayout llBodyIndexContain,
      LinearLayout llShareInstagramContain, LinearLayout llShareInstagramQr,
      LinearLayout llShareQr, LinearLayout llShareTop, LinearLayout llTipsContain,
      FrameLayout llTitle, LinearLayout llTopHead, CombinedChart muscleBarChart, TextView tvBodyAge,
      TextView tvBodyChange1, TextView tvBodyChange2, TextView tvBodyFatChange,
      TextView tvBodyTips1, TextView tvBodyTips2, TextView tvChartBodyFatMassChange,
      TextView tvChartMuscleChange, TextView tvChartWeightChange, TextView tvDataTitle,
      StateText tvMainMember, TextView tvMemberName, TextView tvMuscleChange, TextView tvMuscleUnit,
      TextView tvShareTopTitle, TextView tvWeightChange, TextView tvWeightUnit,
      View viewBodyFatChangeArrow, View viewChartBodyFatMassChangeArrow,
      View viewChartMuscleChangeArrow, View viewChartWeightChangeArrow,
      View viewMuscleMassChangeArrow, View viewShareInstagramPadding, View viewSharePadding,
      View viewWeightChangeArrow, CombinedChart weightBarChartWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NestedScrollView = NestedScrollView;
    this.bodyFatMassBarChart = bodyFatMassBarChart;
    this.btShare = btShare;
    this.ivQrCode = ivQrCode;
    this.llBodyIndexContain = llBodyIndexContain;
    this.llShareInstagramContain = llShareInstagramContain;
    this.llShareInstagramQr = llShareInstagramQr;
    this.llShareQr = llShareQr;
    this.llShareTop = llShareTop;
    this.llTipsContain = llTipsContain;
    this.llTitle = llTitle;
    this.llTopHead = llTopHead;
    this.muscleBarChart = muscleBarChart;
    this.tvBodyAge = tvBodyAge;
    this.tvBodyChange1 = tvBodyChange1;
    this.tvBodyChange2 = tvBodyChange2;
    this.tvBodyFatChange = tvBodyFatChange;
    this.tvBodyTips1 = tvBodyTips1;
    this.tvBodyTips2 = tvBodyTips2;
    this.tvChartBodyFatMassChange = tvChartBodyFatMassChange;
    this.tvChartMuscleChange = tvChartMuscleChange;
    this.tvChartWeightChange = tvChartWeightChange;
    this.tvDataTitle = tvDataTitle;
    this.tvMainMember = tvMainMember;
    this.tvMemberName = tvMemberName;
    this.tvMuscleChange = tvMuscleChange;
    this.tvMuscleUnit = tvMuscleUnit;
    this.tvShareTopTitle = tvShareTopTitle;
    this.tvWeightChange = tvWeightChange;
    this.tvWeightUnit = tvWeightUnit;
    this.viewBodyFatChangeArrow = viewBodyFatChangeArrow;
    this.viewChartBodyFatMassChangeArrow = viewChartBodyFatMassChangeArrow;
    this.viewChartMuscleChangeArrow = viewChartMuscleChangeArrow;
    this.viewChartWeightChangeArrow = viewChartWeightChangeArrow;
    this.viewMuscleMassChangeArrow = viewMuscleMassChangeArrow;
    this.viewShareInstagramPadding = viewShareInstagramPadding;
    this.viewSharePadding = viewSharePadding;
    this.viewWeightChangeArrow = viewWeightChangeArrow;
    this.weightBarChartWeek = weightBarChartWeek;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  /**
   * The subclass also moves its observer to the new object, so later whole-object changes on it
   * mark the binding dirty.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityWeekOrMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekOrMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_week_or_month_detail and returns its binding; with a non-null root and
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<ActivityWeekOrMonthDetailBinding>inflateInternal(inflater, R.layout.activity_week_or_month_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekOrMonthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekOrMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityWeekOrMonthDetailBinding>inflateInternal(inflater, R.layout.activity_week_or_month_detail, null, false, component);
  }

  public static ActivityWeekOrMonthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekOrMonthDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on that.
    return (ActivityWeekOrMonthDetailBinding)bind(component, view, R.layout.activity_week_or_month_detail);
  }
}
