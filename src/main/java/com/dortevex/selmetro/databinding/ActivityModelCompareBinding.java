/*
 * Holds one final reference to each view in the activity_model_compare layout, plus two bindable
 * view-model slots. The views include a GL surface, a calendar with month labels, date labels,
 * rows of measurement text fields and an included header binding. The static inflate overloads
 * turn the layout into a binding through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. The view-model setters are abstract, so the concrete
 * subclass decides how storing a model schedules a rebind. The getters only read back the
 * protected fields that those setters write.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.CustomGLSurfaceView;
import com.dortevex.selmetro.vm.HumanModelVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Abstract because the setters and the rebind logic live in ActivityModelCompareBindingImpl.
 * Callers should hold this type, which is what every inflate and bind overload returns.
 */
public abstract class ActivityModelCompareBinding extends ViewDataBinding {
  /**
   * Custom GL surface found by id in the layout. This type exposes only the reference and draws
   * nothing itself.
   */
  @NonNull
  public final CustomGLSurfaceView baselineSurface;

  @NonNull
  public final ImageView ivArrow;

  /**
   * First of three biceps value labels. The chest, waist, hip, thigh and ratio rows follow the
   * same pattern, numbered 1 to 3.
   */
  @NonNull
  public final TextView modelBicepsNumber1;

  @NonNull
  public final TextView modelBicepsNumber2;

  @NonNull
  public final TextView modelBicepsNumber3;

  @NonNull
  public final TextView modelChestNumber1;

  @NonNull
  public final TextView modelChestNumber2;

  @NonNull
  public final TextView modelChestNumber3;

  /**
   * Date label that receives the content view model's click listener, like the current-date label
   * and the month navigation views.
   */
  @NonNull
  public final TextView modelCompareBaselineDate;

  @NonNull
  public final TextView modelCompareBaselineTv;

  @NonNull
  public final TextView modelCompareCurrentDate;

  @NonNull
  public final TextView modelCompareCurrentTv;

  @NonNull
  public final ConstraintLayout modelCompareDateLay;

  @NonNull
  public final TextView modelDateBiceps;

  @NonNull
  public final TextView modelDateChest;

  @NonNull
  public final TextView modelDateHip;

  /**
   * Scrollable container for the measurement rows. Its children are still reachable directly
   * through the fields below.
   */
  @NonNull
  public final ScrollView modelDateLay;

  /**
   * The six divider fields are typed as plain View, so only generic View methods are available
   * without a cast.
   */
  @NonNull
  public final View modelDateLine1;

  @NonNull
  public final View modelDateLine2;

  @NonNull
  public final View modelDateLine3;

  @NonNull
  public final View modelDateLine4;

  @NonNull
  public final View modelDateLine5;

  @NonNull
  public final View modelDateLine6;

  @NonNull
  public final TextView modelDateRatio;

  @NonNull
  public final TextView modelDateThigh;

  @NonNull
  public final TextView modelDateTitle1;

  @NonNull
  public final TextView modelDateTitle2;

  /**
   * The Scale labels for columns 2 to 4 sit next to the title labels of the same number. Column 1
   * has no Scale label.
   */
  @NonNull
  public final TextView modelDateTitle2Scale;

  @NonNull
  public final TextView modelDateTitle3;

  @NonNull
  public final TextView modelDateTitle3Scale;

  @NonNull
  public final TextView modelDateTitle4;

  @NonNull
  public final TextView modelDateTitle4Scale;

  @NonNull
  public final TextView modelDateWaist;

  @NonNull
  public final TextView modelHipNumber1;

  @NonNull
  public final TextView modelHipNumber2;

  @NonNull
  public final TextView modelHipNumber3;

  @NonNull
  public final TextView modelMainIdCalendarCurrentMonth;

  @NonNull
  public final TextView modelMainIdCalendarLastMonth;

  @NonNull
  public final TextView modelMainIdCalendarNextMonth;

  /**
   * Calendar widget from the com.haibin.calendarview library. This binding only keeps the
   * reference and attaches no listener to it.
   */
  @NonNull
  public final CalendarView modelMainIdCalendarView;

  @NonNull
  public final LinearLayout modelMainIdCalendarViewLayout;

  @NonNull
  public final TextView modelRatioNumber1;

  @NonNull
  public final TextView modelRatioNumber2;

  @NonNull
  public final TextView modelRatioNumber3;

  @NonNull
  public final TextView modelThighNumber1;

  @NonNull
  public final TextView modelThighNumber2;

  @NonNull
  public final TextView modelThighNumber3;

  @NonNull
  public final TextView modelWaistNumber1;

  @NonNull
  public final TextView modelWaistNumber2;

  @NonNull
  public final TextView modelWaistNumber3;

  /**
   * Nested binding for the included header layout, not a View. Reach its views through its own
   * fields or getRoot().
   */
  @NonNull
  public final LayoutHeaderBinding titleBar;

  /**
   * Written only by the subclass's setContentVM. It stays null until that setter, or setVariable
   * with the matching id, runs.
   */
  @Bindable
  protected HumanModelVM mContentVM;

  /**
   * Written only by the subclass's setTitleBarVM. The subclass forwards it into titleBar during
   * executeBindings.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The parameter order must match the argument list built by the subclass constructor, because
   * views are passed positionally. Swapping two same-typed TextView arguments would compile but
   * bind the wrong view. _localFieldCount sizes the observer slots in ViewDataBinding, and the
   * subclass passes 3.
   */
  protected ActivityModelCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGLSurfaceView baselineSurface, ImageView ivArrow, TextView modelBicepsNumber1,
      TextView modelBicepsNumber2, TextView modelBicepsNumber3, TextView modelChestNumber1,
      TextView modelChestNumber2, TextView modelChestNumber3, TextView modelCompareBaselineDate,
      TextView modelCompareBaselineTv, TextView modelCompareCurrentDate,
      TextView modelCompareCurrentTv, ConstraintLayout modelCompareDateLay,
      TextView modelDateBiceps, TextView modelDateChest, TextView modelDateHip,
      ScrollView modelDateLay, View modelDateLine1, View modelDateLine2, View modelDateLine3,
      View modelDateLine4, View modelDateLine5, View modelDateLine6, TextView modelDateRatio,
      TextView modelDateThigh, TextView modelDateTitle1, TextView modelDateTitle2,
      TextView modelDateTitle2Scale, TextView modelDateTitle3, TextView modelDateTitle3Scale,
      TextView modelDateTitle4, TextView modelDateTitle4Scale, TextView modelDateWaist,
      TextView modelHipNumber1, TextView modelHipNumber2, TextView modelHipNumber3,
      TextView modelMainIdCalendarCurrentMonth, TextView modelMainIdCalendarLastMonth,
      TextView modelMainIdCalendarNextMonth, CalendarView modelMainIdCalendarView,
      LinearLayout modelMainIdCalendarViewLayout, TextView modelRatioNumber1,
      TextView modelRatioNumber2, TextView modelRatioNumber3, TextView modelThighNumber1,
      TextView modelThighNumber2, TextView modelThighNumber3, TextView modelWaistNumber1,
      TextView modelWaistNumber2, TextView modelWaistNumber3, LayoutHeaderBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baselineSurface = baselineSurface;
    this.ivArrow = ivArrow;
    this.modelBicepsNumber1 = modelBicepsNumber1;
    this.modelBicepsNumber2 = modelBicepsNumber2;
    this.modelBicepsNumber3 = modelBicepsNumber3;
    this.modelChestNumber1 = modelChestNumber1;
    this.modelChestNumber2 = modelChestNumber2;
    this.modelChestNumber3 = modelChestNumber3;
    this.modelCompareBaselineDate = modelCompareBaselineDate;
    this.modelCompareBaselineTv = modelCompareBaselineTv;
    this.modelCompareCurrentDate = modelCompareCurrentDate;
    this.modelCompareCurrentTv = modelCompareCurrentTv;
    this.modelCompareDateLay = modelCompareDateLay;
    this.modelDateBiceps = modelDateBiceps;
    this.modelDateChest = modelDateChest;
    this.modelDateHip = modelDateHip;
    this.modelDateLay = modelDateLay;
    this.modelDateLine1 = modelDateLine1;
    this.modelDateLine2 = modelDateLine2;
    this.modelDateLine3 = modelDateLine3;
    this.modelDateLine4 = modelDateLine4;
    this.modelDateLine5 = modelDateLine5;
    this.modelDateLine6 = modelDateLine6;
    this.modelDateRatio = modelDateRatio;
    this.modelDateThigh = modelDateThigh;
    this.modelDateTitle1 = modelDateTitle1;
    this.modelDateTitle2 = modelDateTitle2;
    this.modelDateTitle2Scale = modelDateTitle2Scale;
    this.modelDateTitle3 = modelDateTitle3;
    this.modelDateTitle3Scale = modelDateTitle3Scale;
    this.modelDateTitle4 = modelDateTitle4;
    this.modelDateTitle4Scale = modelDateTitle4Scale;
    this.modelDateWaist = modelDateWaist;
    this.modelHipNumber1 = modelHipNumber1;
    this.modelHipNumber2 = modelHipNumber2;
    this.modelHipNumber3 = modelHipNumber3;
    this.modelMainIdCalendarCurrentMonth = modelMainIdCalendarCurrentMonth;
    this.modelMainIdCalendarLastMonth = modelMainIdCalendarLastMonth;
    this.modelMainIdCalendarNextMonth = modelMainIdCalendarNextMonth;
    this.modelMainIdCalendarView = modelMainIdCalendarView;
    this.modelMainIdCalendarViewLayout = modelMainIdCalendarViewLayout;
    this.modelRatioNumber1 = modelRatioNumber1;
    this.modelRatioNumber2 = modelRatioNumber2;
    this.modelRatioNumber3 = modelRatioNumber3;
    this.modelThighNumber1 = modelThighNumber1;
    this.modelThighNumber2 = modelThighNumber2;
    this.modelThighNumber3 = modelThighNumber3;
    this.modelWaistNumber1 = modelWaistNumber1;
    this.modelWaistNumber2 = modelWaistNumber2;
    this.modelWaistNumber3 = modelWaistNumber3;
    this.titleBar = titleBar;
  }

  /**
   * The implementation registers an observer on the model, marks it dirty and requests a rebind.
   * It does not just assign the field.
   */
  public abstract void setContentVM(@Nullable HumanModelVM contentVM);

  @Nullable
  public HumanModelVM getContentVM() {
    // Returns the last value passed to setContentVM, or null if none was set.
    return mContentVM;
  }

  /**
   * Same contract as setContentVM, but for the header's view model.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * Uses the process-wide default DataBindingComponent set through DataBindingUtil. That default
   * can be null if none was installed.
   */
  @NonNull
  public static ActivityModelCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityModelCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the typed binding. The type argument only tells the
    // compiler which binding class to expect.
    return ViewDataBinding.<ActivityModelCompareBinding>inflateInternal(inflater, R.layout.activity_model_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityModelCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityModelCompareBinding>inflateInternal(inflater, R.layout.activity_model_compare, null, false, component);
  }

  /**
   * For a view already inflated from activity_model_compare, for example by setContentView. Uses
   * the default component like inflate.
   */
  public static ActivityModelCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityModelCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the fixed layout id, then casts the result to this
    // type.
    return (ActivityModelCompareBinding)bind(component, view, R.layout.activity_model_compare);
  }
}
