/*
 * Declares the views and bindable variables of the activity_trend_main_t9150 layout, plus static
 * helpers that inflate that layout or attach to an existing view and return a concrete binding. A
 * subclass supplies the views through the constructor and implements the abstract setters. Those
 * setters store the bindable fields that the getters here return. Three parallel sets of day, week
 * and month fields each pair a scroll container, a content layout, a DataAnalysisView and an
 * included TrendItemDataAndChangeBinding. The inflate overloads without a component argument
 * delegate to the deprecated ones, using DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.galbenor.baselibrary.m.db.MemberInfoM;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.TrendVM;

/**
 * Abstract, so inflate and bind return a subclass that implements the setters below and
 * ViewDataBinding's executeBindings.
 */
public abstract class ActivityTrendMainT9150Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llEditCardBottom;

  @NonNull
  public final LinearLayout llMenuFeedBack;

  @NonNull
  public final LinearLayout llMenuHistoryContain;

  @NonNull
  public final LinearLayout llMenuTrendExport;

  @NonNull
  public final LinearLayout llMenuUndefinedData;

  @NonNull
  public final FrameLayout llRightMenu;

  @NonNull
  public final LinearLayout llRightMenuItem;

  /**
   * These are included sub-layout bindings rather than plain views, so each carries its own
   * binding state apart from this one.
   */
  @NonNull
  public final TrendItemDataAndChangeBinding llTrendDayBottom;

  @NonNull
  public final TrendItemDataAndChangeBinding llTrendMonthBottom;

  @NonNull
  public final TrendItemDataAndChangeBinding llTrendWeekBottom;

  @NonNull
  public final RecyclerView mDetailRecyclerView;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final LinearLayout trendDateLay;

  @NonNull
  public final LinearLayout trendDayContent;

  @NonNull
  public final NestedScrollView trendDayLay;

  @NonNull
  public final TextView trendMainIdCalendarCurrentMonth;

  @NonNull
  public final TextView trendMainIdCalendarLastMonth;

  @NonNull
  public final TextView trendMainIdCalendarNextMonth;

  @NonNull
  public final CalendarView trendMainIdCalendarView;

  @NonNull
  public final LinearLayout trendMainIdCalendarViewLayout;

  @NonNull
  public final TextView trendMainIdDate;

  @NonNull
  public final ImageView trendMainIdDateLast;

  @NonNull
  public final ImageView trendMainIdDateNext;

  @NonNull
  public final LinearLayout trendMonthContent;

  @NonNull
  public final NestedScrollView trendMonthLay;

  /**
   * The header is included as its own binding, like the three bottom sections above.
   */
  @NonNull
  public final LayoutHeaderBinding trendTitle;

  @NonNull
  public final LinearLayout trendWeekContent;

  @NonNull
  public final NestedScrollView trendWeekLay;

  @NonNull
  public final DataAnalysisView weightBarChartDay;

  @NonNull
  public final DataAnalysisView weightBarChartMonth;

  @NonNull
  public final DataAnalysisView weightBarChartWeek;

  /**
   * A primitive, so it reads false until setHasHistory first runs; the other bindable fields start
   * null.
   */
  @Bindable
  protected boolean mHasHistory;

  /**
   * These protected fields are written only by subclass setters; the getters below return them
   * with no side effect.
   */
  @Bindable
  protected TrendVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  @Bindable
  protected MemberInfoM mMemberInfo;

  @Bindable
  protected String mUnitStr;

  /**
   * The parameters arrive in a fixed order from the subclass, which reads them from its mapped
   * view array; swapping two of the same type would still compile but attach the wrong view to a
   * field.
   */
  protected ActivityTrendMainT9150Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, LinearLayout llEditCardBottom, LinearLayout llMenuFeedBack,
      LinearLayout llMenuHistoryContain, LinearLayout llMenuTrendExport,
      LinearLayout llMenuUndefinedData, FrameLayout llRightMenu, LinearLayout llRightMenuItem,
      TrendItemDataAndChangeBinding llTrendDayBottom, TrendItemDataAndChangeBinding llTrendMonthBottom,
      TrendItemDataAndChangeBinding llTrendWeekBottom, RecyclerView mDetailRecyclerView,
      RadioGroup radiogroup, RadioButton rbDay, RadioButton rbMonth, RadioButton rbWeek,
      LinearLayout trendDateLay, LinearLayout trendDayContent, NestedScrollView trendDayLay,
      TextView trendMainIdCalendarCurrentMonth, TextView trendMainIdCalendarLastMonth,
      TextView trendMainIdCalendarNextMonth, CalendarView trendMainIdCalendarView,
      LinearLayout trendMainIdCalendarViewLayout, TextView trendMainIdDate,
      ImageView trendMainIdDateLast, ImageView trendMainIdDateNext, LinearLayout trendMonthContent,
      NestedScrollView trendMonthLay, LayoutHeaderBinding trendTitle,
      LinearLayout trendWeekContent, NestedScrollView trendWeekLay, DataAnalysisView weightBarChartDay,
      DataAnalysisView weightBarChartMonth, DataAnalysisView weightBarChartWeek) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.llEditCardBottom = llEditCardBottom;
    this.llMenuFeedBack = llMenuFeedBack;
    this.llMenuHistoryContain = llMenuHistoryContain;
    this.llMenuTrendExport = llMenuTrendExport;
    this.llMenuUndefinedData = llMenuUndefinedData;
    this.llRightMenu = llRightMenu;
    this.llRightMenuItem = llRightMenuItem;
    this.llTrendDayBottom = llTrendDayBottom;
    this.llTrendMonthBottom = llTrendMonthBottom;
    this.llTrendWeekBottom = llTrendWeekBottom;
    this.mDetailRecyclerView = mDetailRecyclerView;
    this.radiogroup = radiogroup;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.trendDateLay = trendDateLay;
    this.trendDayContent = trendDayContent;
    this.trendDayLay = trendDayLay;
    this.trendMainIdCalendarCurrentMonth = trendMainIdCalendarCurrentMonth;
    this.trendMainIdCalendarLastMonth = trendMainIdCalendarLastMonth;
    this.trendMainIdCalendarNextMonth = trendMainIdCalendarNextMonth;
    this.trendMainIdCalendarView = trendMainIdCalendarView;
    this.trendMainIdCalendarViewLayout = trendMainIdCalendarViewLayout;
    this.trendMainIdDate = trendMainIdDate;
    this.trendMainIdDateLast = trendMainIdDateLast;
    this.trendMainIdDateNext = trendMainIdDateNext;
    this.trendMonthContent = trendMonthContent;
    this.trendMonthLay = trendMonthLay;
    this.trendTitle = trendTitle;
    this.trendWeekContent = trendWeekContent;
    this.trendWeekLay = trendWeekLay;
    this.weightBarChartDay = weightBarChartDay;
    this.weightBarChartMonth = weightBarChartMonth;
    this.weightBarChartWeek = weightBarChartWeek;
  }

  /**
   * Declared abstract, so storing the value and scheduling view updates is left to the concrete
   * subclass; in ActivityThirdPartyServicesBindingImpl the same kind of setter writes the field,
   * sets a dirty bit and requests a rebind.
   */
  public abstract void setHasHistory(boolean hasHistory);

  @Nullable
  public TrendVM getContentVM() {
    return mContentVM;
  }

  public abstract void setContentVM(@Nullable TrendVM contentVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public MemberInfoM getMemberInfo() {
    return mMemberInfo;
  }

  public abstract void setMemberInfo(@Nullable MemberInfoM memberInfo);

  /**
   * Returns whatever the subclass setter last stored, or false if it never ran.
   */
  public boolean getHasHistory() {
    return mHasHistory;
  }

  @Nullable
  public String getUnitStr() {
    // Null until setUnitStr stores a value, since the field has no initializer.
    return mUnitStr;
  }

  public abstract void setUnitStr(@Nullable String unitStr);

  @NonNull
  public static ActivityTrendMainT9150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendMainT9150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which inflates it and builds the binding; component
    // becomes the binding component handed to binding adapters.
    return ViewDataBinding.<ActivityTrendMainT9150Binding>inflateInternal(inflater, R.layout.activity_trend_main_t9150, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendMainT9150Binding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendMainT9150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout root's parameters have no parent to
    // resolve against, so the caller must attach the view and give it layout parameters.
    return ViewDataBinding.<ActivityTrendMainT9150Binding>inflateInternal(inflater, R.layout.activity_trend_main_t9150, null, false, component);
  }

  @NonNull
  public static ActivityTrendMainT9150Binding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, binding it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendMainT9150Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the given layout id, and the cast narrows it to this
    // type.
    return (ActivityTrendMainT9150Binding)bind(component, view, R.layout.activity_trend_main_t9150);
  }
}
