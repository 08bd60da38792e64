/*
 * Declares the typed handle for the human model screen's layout: one final field per view the
 * layout exposes, plus two observable model slots, mContentVM and mTitleBarVM. A subclass supplies
 * the model setters and fills the view fields through the constructor from an already mapped view
 * tree. The static inflate and bind methods are the entry points. Each overload without a
 * component argument fetches the default component from DataBindingUtil and delegates to the
 * deprecated overload that takes one, which calls inflateInternal or bind with
 * R.layout.activity_human_model.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.CustomGLSurfaceView;
import com.dortevex.selmetro.view.RoundImage;
import com.dortevex.selmetro.vm.HumanModelVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityHumanModelBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and annotated non-null, so callers can use
   * it without null checks after inflation or binding.
   */
  @NonNull
  public final CustomGLSurfaceView cusGlsv;

  @NonNull
  public final ImageView ivRotateTip;

  @NonNull
  public final FrameLayout llyBottom;

  @NonNull
  public final RoundImage modelBack;

  @NonNull
  public final TextView modelBicepsNumber;

  @NonNull
  public final RoundImage modelBodyIv;

  @NonNull
  public final TextView modelChestNumber;

  @NonNull
  public final TextView modelHipNumber;

  @NonNull
  public final LinearLayout modelMainCalendarViewLayout;

  @NonNull
  public final TextView modelMainIdCalendarCurrentMonth;

  @NonNull
  public final TextView modelMainIdCalendarLastMonth;

  @NonNull
  public final TextView modelMainIdCalendarNextMonth;

  @NonNull
  public final CalendarView modelMainIdCalendarView;

  @NonNull
  public final TextView modelMainIdDate;

  @NonNull
  public final ImageView modelMainIdDateLast;

  @NonNull
  public final ImageView modelMainIdDateNext;

  @NonNull
  public final LinearLayout modelMsgLay;

  @NonNull
  public final TextView modelRatioNumber;

  @NonNull
  public final TextView modelThighNumber;

  @NonNull
  public final TextView modelWaistNumber;

  @NonNull
  public final RelativeLayout rlyCompare;

  @NonNull
  public final LinearLayout rlyDate;

  @NonNull
  public final RelativeLayout rlyEdit;

  @NonNull
  public final RelativeLayout rlySetting;

  /**
   * This is the binding of the included header layout, not a plain view; its title bar model is
   * set through its own setTitleBarVM.
   */
  @NonNull
  public final LayoutHeaderBinding titleBar;

  @NonNull
  public final TextView tvRotateTip;

  /**
   * Holds the model last passed to setContentVM; getContentVM returns this same reference with no
   * checks.
   */
  @Bindable
  protected HumanModelVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observed objects the subclass
   * may register; the view arguments are stored field for field in the order they are declared.
   */
  protected ActivityHumanModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGLSurfaceView cusGlsv, ImageView ivRotateTip, FrameLayout llyBottom,
      RoundImage modelBack, TextView modelBicepsNumber, RoundImage modelBodyIv,
      TextView modelChestNumber, TextView modelHipNumber,
      LinearLayout modelMainCalendarViewLayout, TextView modelMainIdCalendarCurrentMonth,
      TextView modelMainIdCalendarLastMonth, TextView modelMainIdCalendarNextMonth,
      CalendarView modelMainIdCalendarView, TextView modelMainIdDate, ImageView modelMainIdDateLast,
      ImageView modelMainIdDateNext, LinearLayout modelMsgLay, TextView modelRatioNumber,
      TextView modelThighNumber, TextView modelWaistNumber, RelativeLayout rlyCompare,
      LinearLayout rlyDate, RelativeLayout rlyEdit, RelativeLayout rlySetting,
      LayoutHeaderBinding titleBar, TextView tvRotateTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusGlsv = cusGlsv;
    this.ivRotateTip = ivRotateTip;
    this.llyBottom = llyBottom;
    this.modelBack = modelBack;
    this.modelBicepsNumber = modelBicepsNumber;
    this.modelBodyIv = modelBodyIv;
    this.modelChestNumber = modelChestNumber;
    this.modelHipNumber = modelHipNumber;
    this.modelMainCalendarViewLayout = modelMainCalendarViewLayout;
    this.modelMainIdCalendarCurrentMonth = modelMainIdCalendarCurrentMonth;
    this.modelMainIdCalendarLastMonth = modelMainIdCalendarLastMonth;
    this.modelMainIdCalendarNextMonth = modelMainIdCalendarNextMonth;
    this.modelMainIdCalendarView = modelMainIdCalendarView;
    this.modelMainIdDate = modelMainIdDate;
    this.modelMainIdDateLast = modelMainIdDateLast;
    this.modelMainIdDateNext = modelMainIdDateNext;
    this.modelMsgLay = modelMsgLay;
    this.modelRatioNumber = modelRatioNumber;
    this.modelThighNumber = modelThighNumber;
    this.modelWaistNumber = modelWaistNumber;
    this.rlyCompare = rlyCompare;
    this.rlyDate = rlyDate;
    this.rlyEdit = rlyEdit;
    this.rlySetting = rlySetting;
    this.titleBar = titleBar;
    this.tvRotateTip = tvRotateTip;
  }

  /**
   * The subclass shown below registers the model for change callbacks, sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setContentVM(@Nullable HumanModelVM contentVM);

  @Nullable
  public HumanModelVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ActivityHumanModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_human_model and returns its binding typed as this class.
    return ViewDataBinding.<ActivityHumanModelBinding>inflateInternal(inflater, R.layout.activity_human_model, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload below.
   */
  @NonNull
  public static ActivityHumanModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHumanModelBinding>inflateInternal(inflater, R.layout.activity_human_model, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_human_model, using the default component.
   */
  @NonNull
  public static ActivityHumanModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumanModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_human_model.
    return (ActivityHumanModelBinding)bind(component, view, R.layout.activity_human_model);
  }
}
