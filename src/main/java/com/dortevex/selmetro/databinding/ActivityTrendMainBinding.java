/*
 * Holds typed references to every view with an id in the activity_trend_main layout, plus five
 * observable variables that the layout's binding expressions read: a trend view model, a title bar
 * view model, member info and two flags. The static inflate and bind methods are the entry points:
 * they either inflate the layout or attach to an existing root view, and they return this type
 * with all view fields already filled. The constructor receives every view in a fixed order and
 * stores it in a final field, so the references never change after construction. Variables are set
 * through abstract setters and read back through plain getters.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.haibin.calendarview.CalendarView;
import com.galbenor.baselibrary.m.db.MemberInfoM;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.TrendVM;

/**
 * Abstract binding base: the view fields and getters live here, while each setter's storage and
 * refresh work is left to a subclass.
 */
public abstract class ActivityTrendMainBinding extends ViewDataBinding {
  /**
   * Body metrics each follow the same pattern of six fields: a CombinedChart and a TextView for
   * each of week, month and year. This group is the BMI set, and every other metric below follows
   * the same layout.
   */
  @NonNull
  public final CombinedChart bmiBarChartMonth;

  @NonNull
  public final TextView bmiBarChartMonthTv;

  @NonNull
  public final CombinedChart bmiBarChartWeek;

  @NonNull
  public final TextView bmiBarChartWeekTv;

  @NonNull
  public final CombinedChart bmiBarChartYear;

  @NonNull
  public final TextView bmiBarChartYearTv;

  /**
   * BMR charts and their captions, one pair per period.
   */
  @NonNull
  public final CombinedChart bmrBarChartMonth;

  @NonNull
  public final TextView bmrBarChartMonthTv;

  @NonNull
  public final CombinedChart bmrBarChartWeek;

  @NonNull
  public final TextView bmrBarChartWeekTv;

  @NonNull
  public final CombinedChart bmrBarChartYear;

  @NonNull
  public final TextView bmrBarChartYearTv;

  /**
   * Body fat charts. They are separate from the body fat mass group that follows, which uses its
   * own field names and layout ids.
   */
  @NonNull
  public final CombinedChart bodyFatBarChartMonth;

  @NonNull
  public final TextView bodyFatBarChartMonthTv;

  @NonNull
  public final CombinedChart bodyFatBarChartWeek;

  @NonNull
  public final TextView bodyFatBarChartWeekTv;

  @NonNull
  public final CombinedChart bodyFatBarChartYear;

  @NonNull
  public final TextView bodyFatBarChartYearTv;

  /**
   * Body fat mass charts, one chart and caption pair each for month, week and year.
   */
  @NonNull
  public final CombinedChart bodyFatMassBarChartMonth;

  @NonNull
  public final TextView bodyFatMassBarChartMonthTv;

  @NonNull
  public final CombinedChart bodyFatMassBarChartWeek;

  @NonNull
  public final TextView bodyFatMassBarChartWeekTv;

  @NonNull
  public final CombinedChart bodyFatMassBarChartYear;

  @NonNull
  public final TextView bodyFatMassBarChartYearTv;

  /**
   * Bone charts. Bone mass has its own group below, so check the prefix before wiring data to
   * either one.
   */
  @NonNull
  public final CombinedChart boneBarChartMonth;

  @NonNull
  public final TextView boneBarChartMonthTv;

  @NonNull
  public final CombinedChart boneBarChartWeek;

  @NonNull
  public final TextView boneBarChartWeekTv;

  @NonNull
  public final CombinedChart boneBarChartYear;

  @NonNull
  public final TextView boneBarChartYearTv;

  @NonNull
  public final CombinedChart boneMassBarChartMonth;

  @NonNull
  public final TextView boneMassBarChartMonthTv;

  @NonNull
  public final CombinedChart boneMassBarChartWeek;

  @NonNull
  public final TextView boneMassBarChartWeekTv;

  @NonNull
  public final CombinedChart boneMassBarChartYear;

  @NonNull
  public final TextView boneMassBarChartYearTv;

  /**
   * The head group breaks the naming pattern. The month and year fields use the head prefix, but
   * the week pair is named headSizeBarChartWeek and headSizeBarChartWeekTv, so searches by prefix
   * must cover both names.
   */
  @NonNull
  public final CombinedChart headBarChartMonth;

  @NonNull
  public final TextView headBarChartMonthTv;

  @NonNull
  public final CombinedChart headBarChartYear;

  @NonNull
  public final TextView headBarChartYearTv;

  @NonNull
  public final CombinedChart headSizeBarChartWeek;

  @NonNull
  public final TextView headSizeBarChartWeekTv;

  /**
   * Heart rate charts, with the usual week, month and year pairs.
   */
  @NonNull
  public final CombinedChart heartRateBarChartMonth;

  @NonNull
  public final TextView heartRateBarChartMonthTv;

  @NonNull
  public final CombinedChart heartRateBarChartWeek;

  @NonNull
  public final TextView heartRateBarChartWeekTv;

  @NonNull
  public final CombinedChart heartRateBarChartYear;

  @NonNull
  public final TextView heartRateBarChartYearTv;

  /**
   * Height charts and their captions.
   */
  @NonNull
  public final CombinedChart heightBarChartMonth;

  @NonNull
  public final TextView heightBarChartMonthTv;

  @NonNull
  public final CombinedChart heightBarChartWeek;

  @NonNull
  public final TextView heightBarChartWeekTv;

  @NonNull
  public final CombinedChart heightBarChartYear;

  @NonNull
  public final TextView heightBarChartYearTv;

  /**
   * Lean body mass charts, one pair per period.
   */
  @NonNull
  public final CombinedChart leanBodyMassBarChartMonth;

  @NonNull
  public final TextView leanBodyMassBarChartMonthTv;

  @NonNull
  public final CombinedChart leanBodyMassBarChartWeek;

  @NonNull
  public final TextView leanBodyMassBarChartWeekTv;

  @NonNull
  public final CombinedChart leanBodyMassBarChartYear;

  @NonNull
  public final TextView leanBodyMassBarChartYearTv;

  /**
   * Layout containers with ids, kept as plain LinearLayout references. This file does not set
   * their content or visibility.
   */
  @NonNull
  public final LinearLayout llEditCardBottom;

  @NonNull
  public final LinearLayout llQuestion;

  /**
   * The only list view in this binding; its adapter and data are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView mDetailRecyclerView;

  /**
   * Muscle and muscle mass are two separate groups with distinct field names, in the same way as
   * bone and bone mass.
   */
  @NonNull
  public final CombinedChart muscleBarChartMonth;

  @NonNull
  public final TextView muscleBarChartMonthTv;

  @NonNull
  public final CombinedChart muscleBarChartWeek;

  @NonNull
  public final TextView muscleBarChartWeekTv;

  @NonNull
  public final CombinedChart muscleBarChartYear;

  @NonNull
  public final TextView muscleBarChartYearTv;

  @NonNull
  public final CombinedChart muscleMassBarChartMonth;

  @NonNull
  public final TextView muscleMassBarChartMonthTv;

  @NonNull
  public final CombinedChart muscleMassBarChartWeek;

  @NonNull
  public final TextView muscleMassBarChartWeekTv;

  @NonNull
  public final CombinedChart muscleMassBarChartYear;

  @NonNull
  public final TextView muscleMassBarChartYearTv;

  @NonNull
  public final CombinedChart proteinBarChartMonth;

  @NonNull
  public final TextView proteinBarChartMonthTv;

  @NonNull
  public final CombinedChart proteinBarChartWeek;

  @NonNull
  public final TextView proteinBarChartWeekTv;

  @NonNull
  public final CombinedChart proteinBarChartYear;

  @NonNull
  public final TextView proteinBarChartYearTv;

  /**
   * The period selector. It has four buttons, and the day button has no matching chart fields
   * here, unlike week, month and year.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  /**
   * Skeletal muscle mass charts, one pair per period.
   */
  @NonNull
  public final CombinedChart skeletalMuscleMassBarChartMonth;

  @NonNull
  public final TextView skeletalMuscleMassBarChartMonthTv;

  @NonNull
  public final CombinedChart skeletalMuscleMassBarChartWeek;

  @NonNull
  public final TextView skeletalMuscleMassBarChartWeekTv;

  @NonNull
  public final CombinedChart skeletalMuscleMassBarChartYear;

  @NonNull
  public final TextView skeletalMuscleMassBarChartYearTv;

  /**
   * Subcutaneous fat fields keep the exact spelling used in the layout ids. Renaming a field here
   * without renaming the layout id would break the link between them.
   */
  @NonNull
  public final CombinedChart subcuteneousFatBarChartMonth;

  @NonNull
  public final TextView subcuteneousFatBarChartMonthTv;

  @NonNull
  public final CombinedChart subcuteneousFatBarChartWeek;

  @NonNull
  public final TextView subcuteneousFatBarChartWeekTv;

  @NonNull
  public final CombinedChart subcuteneousFatBarChartYear;

  @NonNull
  public final TextView subcuteneousFatBarChartYearTv;

  /**
   * Containers for the bottom bar and the date row.
   */
  @NonNull
  public final LinearLayout trendBottomLay;

  @NonNull
  public final LinearLayout trendDateLay;

  /**
   * Each period has a NestedScrollView (the ...Lay field) that wraps a LinearLayout (the
   * ...Content field). The day, week, month and year pairs all follow this shape.
   */
  @NonNull
  public final LinearLayout trendDayContent;

  @NonNull
  public final NestedScrollView trendDayLay;

  /**
   * Three FrameLayouts that are referenced by id.
   */
  @NonNull
  public final FrameLayout trendExport;

  @NonNull
  public final FrameLayout trendGoal;

  @NonNull
  public final FrameLayout trendHistory;

  /**
   * Month navigation texts and the calendar widget from the com.haibin.calendarview library, held
   * inside trendMainIdCalendarViewLayout.
   */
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

  /**
   * The date label and the two image views beside it, named with the suffixes Last and Next.
   */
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
   * Typed as a binding rather than a view because it comes from an included layout. The header's
   * own views and variables are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding trendTitle;

  /**
   * A FrameLayout with an id, stored like the other containers.
   */
  @NonNull
  public final FrameLayout trendUndefinedData;

  @NonNull
  public final LinearLayout trendWeekContent;

  @NonNull
  public final NestedScrollView trendWeekLay;

  @NonNull
  public final LinearLayout trendYearContent;

  @NonNull
  public final NestedScrollView trendYearLay;

  /**
   * Declared as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewQuestionArrow;

  /**
   * Water charts, one chart and caption pair per period.
   */
  @NonNull
  public final CombinedChart waterBarChartMonth;

  @NonNull
  public final TextView waterBarChartMonthTv;

  @NonNull
  public final CombinedChart waterBarChartWeek;

  @NonNull
  public final TextView waterBarChartWeekTv;

  @NonNull
  public final CombinedChart waterBarChartYear;

  @NonNull
  public final TextView waterBarChartYearTv;

  /**
   * Weight charts, the last metric group. Like every group, it is passed to the constructor as the
   * final arguments in month, week, year order.
   */
  @NonNull
  public final CombinedChart weightBarChartMonth;

  @NonNull
  public final TextView weightBarChartMonthTv;

  @NonNull
  public final CombinedChart weightBarChartWeek;

  @NonNull
  public final TextView weightBarChartWeekTv;

  @NonNull
  public final CombinedChart weightBarChartYear;

  @NonNull
  public final TextView weightBarChartYearTv;

  @Bindable
  protected TrendVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  @Bindable
  protected MemberInfoM mMemberInfo;

  /**
   * Primitive flags default to false until setHasHistory or setIsShowBoneAndMuscle assigns them.
   */
  @Bindable
  protected boolean mHasHistory;

  @Bindable
  protected boolean mIsShowBoneAndMuscle;

  /**
   * Takes every view positionally, in the same alphabetical order as the fields. Many neighboring
   * parameters share a type, such as CombinedChart and TextView pairs. Reordering arguments in a
   * caller would still compile but would wire the wrong view to a field, for example swapping the
   * week and month charts of one metric.
   */
  protected ActivityTrendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart bmiBarChartMonth, TextView bmiBarChartMonthTv, CombinedChart bmiBarChartWeek,
      TextView bmiBarChartWeekTv, CombinedChart bmiBarChartYear, TextView bmiBarChartYearTv,
      CombinedChart bmrBarChartMonth, TextView bmrBarChartMonthTv, CombinedChart bmrBarChartWeek,
      TextView bmrBarChartWeekTv, CombinedChart bmrBarChartYear, TextView bmrBarChartYearTv,
      CombinedChart bodyFatBarChartMonth, TextView bodyFatBarChartMonthTv,
      CombinedChart bodyFatBarChartWeek, TextView bodyFatBarChartWeekTv,
      CombinedChart bodyFatBarChartYear, TextView bodyFatBarChartYearTv,
      CombinedChart bodyFatMassBarChartMonth, TextView bodyFatMassBarChartMonthTv,
      CombinedChart bodyFatMassBarChartWeek, TextView bodyFatMassBarChartWeekTv,
      CombinedChart bodyFatMassBarChartYear, TextView bodyFatMassBarChartYearTv,
      CombinedChart boneBarChartMonth, TextView boneBarChartMonthTv, CombinedChart boneBarChartWeek,
      TextView boneBarChartWeekTv, CombinedChart boneBarChartYear, TextView boneBarChartYearTv,
      CombinedChart boneMassBarChartMonth, TextView boneMassBarChartMonthTv,
      CombinedChart boneMassBarChartWeek, TextView boneMassBarChartWeekTv,
      CombinedChart boneMassBarChartYear, TextView boneMassBarChartYearTv,
      CombinedChart headBarChartMonth, TextView headBarChartMonthTv, CombinedChart headBarChartYear,
      TextView headBarChartYearTv, CombinedChart headSizeBarChartWeek, TextView headSizeBarChartWeekTv,
      CombinedChart heartRateBarChartMonth, TextView heartRateBarChartMonthTv,
      CombinedChart heartRateBarChartWeek, TextView heartRateBarChartWeekTv,
      CombinedChart heartRateBarChartYear, TextView heartRateBarChartYearTv,
      CombinedChart heightBarChartMonth, TextView heightBarChartMonthTv,
      CombinedChart heightBarChartWeek, TextView heightBarChartWeekTv,
      CombinedChart heightBarChartYear, TextView heightBarChartYearTv,
      CombinedChart leanBodyMassBarChartMonth, TextView leanBodyMassBarChartMonthTv,
      CombinedChart leanBodyMassBarChartWeek, TextView leanBodyMassBarChartWeekTv,
      CombinedChart leanBodyMassBarChartYear, TextView leanBodyMassBarChartYearTv,
      LinearLayout llEditCardBottom, LinearLayout llQuestion, RecyclerView mDetailRecyclerView,
      CombinedChart muscleBarChartMonth, TextView muscleBarChartMonthTv,
      CombinedChart muscleBarChartWeek, TextView muscleBarChartWeekTv,
      CombinedChart muscleBarChartYear, TextView muscleBarChartYearTv,
      CombinedChart muscleMassBarChartMonth, TextView muscleMassBarChartMonthTv,
      CombinedChart muscleMassBarChartWeek, TextView muscleMassBarChartWeekTv,
      CombinedChart muscleMassBarChartYear, TextView muscleMassBarChartYearTv,
      CombinedChart proteinBarChartMonth, TextView proteinBarChartMonthTv,
      CombinedChart proteinBarChartWeek, TextView proteinBarChartWeekTv,
      CombinedChart proteinBarChartYear, TextView proteinBarChartYearTv, RadioGroup radiogroup,
      RadioButton rbDay, RadioButton rbMonth, RadioButton rbWeek, RadioButton rbYear,
      CombinedChart skeletalMuscleMassBarChartMonth, TextView skeletalMuscleMassBarChartMonthTv,
      CombinedChart skeletalMuscleMassBarChartWeek, TextView skeletalMuscleMassBarChartWeekTv,
      CombinedChart skeletalMuscleMassBarChartYear, TextView skeletalMuscleMassBarChartYearTv,
      CombinedChart subcuteneousFatBarChartMonth, TextView subcuteneousFatBarChartMonthTv,
      CombinedChart subcuteneousFatBarChartWeek, TextView subcuteneousFatBarChartWeekTv,
      CombinedChart subcuteneousFatBarChartYear, TextView subcuteneousFatBarChartYearTv,
      LinearLayout trendBottomLay, LinearLayout trendDateLay, LinearLayout trendDayContent,
      NestedScrollView trendDayLay, FrameLayout trendExport, FrameLayout trendGoal,
      FrameLayout trendHistory, TextView trendMainIdCalendarCurrentMonth,
      TextView trendMainIdCalendarLastMonth, TextView trendMainIdCalendarNextMonth,
      CalendarView trendMainIdCalendarView, LinearLayout trendMainIdCalendarViewLayout,
      TextView trendMainIdDate, ImageView trendMainIdDateLast, ImageView trendMainIdDateNext,
      LinearLayout trendMonthContent, NestedScrollView trendMonthLay, LayoutHeaderBinding trendTitle,
      FrameLayout trendUndefinedData, LinearLayout trendWeekContent, NestedScrollView trendWeekLay,
      LinearLayout trendYearContent, NestedScrollView trendYearLay, View viewQuestionArrow,
      CombinedChart waterBarChartMonth, TextView waterBarChartMonthTv,
      CombinedChart waterBarChartWeek, TextView waterBarChartWeekTv,
      CombinedChart waterBarChartYear, TextView waterBarChartYearTv,
      CombinedChart weightBarChartMonth, TextView weightBarChartMonthTv,
      CombinedChart weightBarChartWeek, TextView weightBarChartWeekTv,
      CombinedChart weightBarChartYear, TextView weightBarChartYearTv) {
    // Must come first, as Java requires. It hands the binding component, the root view and the
    // count of observed local fields to ViewDataBinding, which uses that count to track observable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field. After this point the
    // fields cannot be reassigned, so a view that is missing from the layout stays null here
    // despite the @NonNull mark.
    this.bmiBarChartMonth = bmiBarChartMonth;
    this.bmiBarChartMonthTv = bmiBarChartMonthTv;
    this.bmiBarChartWeek = bmiBarChartWeek;
    this.bmiBarChartWeekTv = bmiBarChartWeekTv;
    this.bmiBarChartYear = bmiBarChartYear;
    this.bmiBarChartYearTv = bmiBarChartYearTv;
    this.bmrBarChartMonth = bmrBarChartMonth;
    this.bmrBarChartMonthTv = bmrBarChartMonthTv;
    this.bmrBarChartWeek = bmrBarChartWeek;
    this.bmrBarChartWeekTv = bmrBarChartWeekTv;
    this.bmrBarChartYear = bmrBarChartYear;
    this.bmrBarChartYearTv = bmrBarChartYearTv;
    this.bodyFatBarChartMonth = bodyFatBarChartMonth;
    this.bodyFatBarChartMonthTv = bodyFatBarChartMonthTv;
    this.bodyFatBarChartWeek = bodyFatBarChartWeek;
    this.bodyFatBarChartWeekTv = bodyFatBarChartWeekTv;
    this.bodyFatBarChartYear = bodyFatBarChartYear;
    this.bodyFatBarChartYearTv = bodyFatBarChartYearTv;
    this.bodyFatMassBarChartMonth = bodyFatMassBarChartMonth;
    this.bodyFatMassBarChartMonthTv = bodyFatMassBarChartMonthTv;
    this.bodyFatMassBarChartWeek = bodyFatMassBarChartWeek;
    this.bodyFatMassBarChartWeekTv = bodyFatMassBarChartWeekTv;
    this.bodyFatMassBarChartYear = bodyFatMassBarChartYear;
    this.bodyFatMassBarChartYearTv = bodyFatMassBarChartYearTv;
    this.boneBarChartMonth = boneBarChartMonth;
    this.boneBarChartMonthTv = boneBarChartMonthTv;
    this.boneBarChartWeek = boneBarChartWeek;
    this.boneBarChartWeekTv = boneBarChartWeekTv;
    this.boneBarChartYear = boneBarChartYear;
    this.boneBarChartYearTv = boneBarChartYearTv;
    this.boneMassBarChartMonth = boneMassBarChartMonth;
    this.boneMassBarChartMonthTv = boneMassBarChartMonthTv;
    this.boneMassBarChartWeek = boneMassBarChartWeek;
    this.boneMassBarChartWeekTv = boneMassBarChartWeekTv;
    this.boneMassBarChartYear = boneMassBarChartYear;
    this.boneMassBarChartYearTv = boneMassBarChartYearTv;
    this.headBarChartMonth = headBarChartMonth;
    this.headBarChartMonthTv = headBarChartMonthTv;
    this.headBarChartYear = headBarChartYear;
    this.headBarChartYearTv = headBarChartYearTv;
    this.headSizeBarChartWeek = headSizeBarChartWeek;
    this.headSizeBarChartWeekTv = headSizeBarChartWeekTv;
    this.heartRateBarChartMonth = heartRateBarChartMonth;
    this.heartRateBarChartMonthTv = heartRateBarChartMonthTv;
    this.heartRateBarChartWeek = heartRateBarChartWeek;
    this.heartRateBarChartWeekTv = heartRateBarChartWeekTv;
    this.heartRateBarChartYear = heartRateBarChartYear;
    this.heartRateBarChartYearTv = heartRateBarChartYearTv;
    this.heightBarChartMonth = heightBarChartMonth;
    this.heightBarChartMonthTv = heightBarChartMonthTv;
    this.heightBarChartWeek = heightBarChartWeek;
    this.heightBarChartWeekTv = heightBarChartWeekTv;
    this.heightBarChartYear = heightBarChartYear;
    this.heightBarChartYearTv = heightBarChartYearTv;
    this.leanBodyMassBarChartMonth = leanBodyMassBarChartMonth;
    this.leanBodyMassBarChartMonthTv = leanBodyMassBarChartMonthTv;
    this.leanBodyMassBarChartWeek = leanBodyMassBarChartWeek;
    this.leanBodyMassBarChartWeekTv = leanBodyMassBarChartWeekTv;
    this.leanBodyMassBarChartYear = leanBodyMassBarChartYear;
    this.leanBodyMassBarChartYearTv = leanBodyMassBarChartYearTv;
    // Non-chart views are interleaved here in alphabetical position, between the lean body mass
    // and muscle groups.
    this.llEditCardBottom = llEditCardBottom;
    this.llQuestion = llQuestion;
    this.mDetailRecyclerView = mDetailRecyclerView;
    this.muscleBarChartMonth = muscleBarChartMonth;
    this.muscleBarChartMonthTv = muscleBarChartMonthTv;
    this.muscleBarChartWeek = muscleBarChartWeek;
    this.muscleBarChartWeekTv = muscleBarChartWeekTv;
    this.muscleBarChartYear = muscleBarChartYear;
    this.muscleBarChartYearTv = muscleBarChartYearTv;
    this.muscleMassBarChartMonth = muscleMassBarChartMonth;
    this.muscleMassBarChartMonthTv = muscleMassBarChartMonthTv;
    this.muscleMassBarChartWeek = muscleMassBarChartWeek;
    this.muscleMassBarChartWeekTv = muscleMassBarChartWeekTv;
    this.muscleMassBarChartYear = muscleMassBarChartYear;
    this.muscleMassBarChartYearTv = muscleMassBarChartYearTv;
    this.proteinBarChartMonth = proteinBarChartMonth;
    this.proteinBarChartMonthTv = proteinBarChartMonthTv;
    this.proteinBarChartWeek = proteinBarChartWeek;
    this.proteinBarChartWeekTv = proteinBarChartWeekTv;
    this.proteinBarChartYear = proteinBarChartYear;
    this.proteinBarChartYearTv = proteinBarChartYearTv;
    // The radio group and its four buttons are stored in alphabetical order (day, month, week,
    // year), not in display order.
    this.radiogroup = radiogroup;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.skeletalMuscleMassBarChartMonth = skeletalMuscleMassBarChartMonth;
    this.skeletalMuscleMassBarChartMonthTv = skeletalMuscleMassBarChartMonthTv;
    this.skeletalMuscleMassBarChartWeek = skeletalMuscleMassBarChartWeek;
    this.skeletalMuscleMassBarChartWeekTv = skeletalMuscleMassBarChartWeekTv;
    this.skeletalMuscleMassBarChartYear = skeletalMuscleMassBarChartYear;
    this.skeletalMuscleMassBarChartYearTv = skeletalMuscleMassBarChartYearTv;
    this.subcuteneousFatBarChartMonth = subcuteneousFatBarChartMonth;
    this.subcuteneousFatBarChartMonthTv = subcuteneousFatBarChartMonthTv;
    this.subcuteneousFatBarChartWeek = subcuteneousFatBarChartWeek;
    this.subcuteneousFatBarChartWeekTv = subcuteneousFatBarChartWeekTv;
    this.subcuteneousFatBarChartYear = subcuteneousFatBarChartYear;
    this.subcuteneousFatBarChartYearTv = subcuteneousFatBarChartYearTv;
    this.trendBottomLay = trendBottomLay;
    this.trendDateLay = trendDateLay;
    this.trendDayContent = trendDayContent;
    this.trendDayLay = trendDayLay;
    this.trendExport = trendExport;
    this.trendGoal = trendGoal;
    this.trendHistory = trendHistory;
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
    // Stores the included header's binding object as is, so trendTitle and this binding share one
    // header view tree.
    this.trendTitle = trendTitle;
    this.trendUndefinedData = trendUndefinedData;
    this.trendWeekContent = trendWeekContent;
    this.trendWeekLay = trendWeekLay;
    this.trendYearContent = trendYearContent;
    this.trendYearLay = trendYearLay;
    this.viewQuestionArrow = viewQuestionArrow;
    this.waterBarChartMonth = waterBarChartMonth;
    this.waterBarChartMonthTv = waterBarChartMonthTv;
    this.waterBarChartWeek = waterBarChartWeek;
    this.waterBarChartWeekTv = waterBarChartWeekTv;
    this.waterBarChartYear = waterBarChartYear;
    this.waterBarChartYearTv = waterBarChartYearTv;
    this.weightBarChartMonth = weightBarChartMonth;
    this.weightBarChartMonthTv = weightBarChartMonthTv;
    this.weightBarChartWeek = weightBarChartWeek;
    this.weightBarChartWeekTv = weightBarChartWeekTv;
    this.weightBarChartYear = weightBarChartYear;
    this.weightBarChartYearTv = weightBarChartYearTv;
  }

  /**
   * Abstract: a subclass decides how the view model is stored and when the layout is refreshed.
   * Null is allowed, as the annotation shows.
   */
  public abstract void setContentVM(@Nullable TrendVM ContentVM);

  /**
   * Returns whatever the last setContentVM stored, or null if it was never called.
   */
  @Nullable
  public TrendVM getContentVM() {
    return mContentVM;
  }

  /**
   * Same contract as setContentVM, for the title bar view model.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM TitleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * Accepts null. The getter below returns the stored member info unchanged.
   */
  public abstract void setMemberInfo(@Nullable MemberInfoM memberInfo);

  @Nullable
  public MemberInfoM getMemberInfo() {
    return mMemberInfo;
  }

  /**
   * Primitive boolean, so there is no null case. The getter reads the protected field directly.
   */
  public abstract void setHasHistory(boolean hasHistory);

  /**
   * Returns false until a setter assigns true, because that is the default for a boolean field.
   */
  public boolean getHasHistory() {
    return mHasHistory;
  }

  /**
   * Follows the same pattern as setHasHistory: the subclass stores the flag and the getter below
   * reads it back.
   */
  public abstract void setIsShowBoneAndMuscle(boolean isShowBoneAndMuscle);

  public boolean getIsShowBoneAndMuscle() {
    return mIsShowBoneAndMuscle;
  }

  /**
   * The most common entry point. It inflates activity_trend_main into the given parent using the
   * default binding component.
   */
  @NonNull
  public static ActivityTrendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the component from DataBindingUtil.getDefaultComponent(). That value is null
    // unless a default component was registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. This overload lets the caller supply the binding component directly instead
   * of using the default.
   */
  @NonNull
  @Deprecated
  public static ActivityTrendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_trend_main through ViewDataBinding.inflateInternal. When
    // attachToRoot is true the new views are added to root, and when it is false root is only used
    // to build layout parameters.
    return ViewDataBinding.<ActivityTrendMainBinding>inflateInternal(inflater, R.layout.activity_trend_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for cases such as setting the activity's content view from
   * getRoot().
   */
  @NonNull
  public static ActivityTrendMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false. With no parent, LayoutInflater ignores the layout_ attributes
    // on the layout's root element, so the returned root has no parent-derived layout parameters.
    return ViewDataBinding.<ActivityTrendMainBinding>inflateInternal(inflater, R.layout.activity_trend_main, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivityTrendMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The view is expected to be the root of
   * activity_trend_main.
   */
  @Deprecated
  public static ActivityTrendMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id, then casts the result.
    // If the lookup returns a binding of a different class, the cast throws ClassCastException.
    return (ActivityTrendMainBinding)bind(component, view, R.layout.activity_trend_main);
  }
}
