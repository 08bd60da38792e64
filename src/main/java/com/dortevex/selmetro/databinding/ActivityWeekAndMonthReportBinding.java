/*
 * Declares the typed handle for the week-and-month report layout. It holds the radio group, its
 * two radio buttons and the view pager found in that layout, plus one bindable TitleBarVM. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * activity_week_and_month_report layout. The concrete subclass locates the views and supplies
 * setTitleBarVM.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityWeekAndMonthReportBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through setTitleBarVM in the subclass; getTitleBarVM returns whatever was last
   * set there, null included.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is how many
   * observable registrations the base class reserves, and the subclass passes 1.
   */
  protected ActivityWeekAndMonthReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radiogroup, RadioButton rbMonth, RadioButton rbWeek,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiogroup = radiogroup;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, re-registers its observer, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityWeekAndMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; as with LayoutInflater, attachToRoot
    // only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekAndMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekAndMonthReportBinding>inflateInternal(inflater, R.layout.activity_week_and_month_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekAndMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekAndMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityWeekAndMonthReportBinding>inflateInternal(inflater, R.layout.activity_week_and_month_report, null, false, component);
  }

  public static ActivityWeekAndMonthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekAndMonthReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (ActivityWeekAndMonthReportBinding)bind(component, view, R.layout.activity_week_and_month_report);
  }
}
