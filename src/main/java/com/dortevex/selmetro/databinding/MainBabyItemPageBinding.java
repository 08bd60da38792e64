/*
 * Declares the typed view handle for the main_baby_item_page layout. Final fields hold the views
 * that inflation or binding resolves, and two bindable variables, a BodyRecordM record and a
 * connection Boolean, supply the data. Every static inflate and bind method ends in a
 * ViewDataBinding helper given R.layout.main_baby_item_page and casts what it returns to this
 * type. The setters are abstract, so a subclass such as MainBabyItemPageBindingImpl stores the
 * value and schedules the rebind. The getters here only read back the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;

public abstract class MainBabyItemPageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btStartBabyWeight;

  @NonNull
  public final android.widget.ImageView imSex;

  @NonNull
  public final android.widget.ImageView ivBabyRemindArrow;

  @NonNull
  public final android.widget.ImageView ivWeekWeightArrow;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lineChartMonth;

  /**
   * This holds the binding of an included layout rather than a plain view, so that layout's
   * variables are set through this object and not through a widget.
   */
  @NonNull
  public final com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding llBleStatusAndUpdateInfo;

  @NonNull
  public final android.widget.LinearLayout llBodyWeight;

  @NonNull
  public final android.widget.LinearLayout llHead;

  @NonNull
  public final android.widget.LinearLayout llHeadSizeArrow;

  @NonNull
  public final android.widget.LinearLayout llHeightArrow;

  @NonNull
  public final android.widget.LinearLayout llRemind;

  @NonNull
  public final android.widget.LinearLayout llWeightTitle;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.TextView tvBodyWeight;

  @NonNull
  public final android.widget.TextView tvMemberName;

  @NonNull
  public final android.view.View viewCompareBirthMonth;

  @NonNull
  public final android.view.View viewCompareHead;

  @NonNull
  public final android.view.View viewCompareHeight;

  @NonNull
  public final android.view.View viewCompareLastMonth;

  /**
   * Only the subclass setter writes this field, so it stays null until setItem runs, and getItem
   * returns null before then.
   */
  @Bindable
  protected BodyRecordM mItem;

  @Bindable
  protected java.lang.Boolean mIsConnectBle;

  /**
   * Each view argument is stored once into a final field. _localFieldCount tells the base class
   * how many observable slots this binding tracks.
   */
  protected MainBabyItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStartBabyWeight, ImageView imSex, ImageView ivBabyRemindArrow,
      ImageView ivWeekWeightArrow, LineChart lineChartMonth,
      MainBleConnectStatusAndUpdateInfoBinding llBleStatusAndUpdateInfo,
      LinearLayout llBodyWeight, LinearLayout llHead, LinearLayout llHeadSizeArrow,
      LinearLayout llHeightArrow, LinearLayout llRemind, LinearLayout llWeightTitle,
      LinearLayout root, TextView tvBodyWeight, TextView tvMemberName, View viewCompareBirthMonth,
      View viewCompareHead, View viewCompareHeight, View viewCompareLastMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartBabyWeight = btStartBabyWeight;
    this.imSex = imSex;
    this.ivBabyRemindArrow = ivBabyRemindArrow;
    this.ivWeekWeightArrow = ivWeekWeightArrow;
    this.lineChartMonth = lineChartMonth;
    this.llBleStatusAndUpdateInfo = llBleStatusAndUpdateInfo;
    this.llBodyWeight = llBodyWeight;
    this.llHead = llHead;
    this.llHeadSizeArrow = llHeadSizeArrow;
    this.llHeightArrow = llHeightArrow;
    this.llRemind = llRemind;
    this.llWeightTitle = llWeightTitle;
    this.root = root;
    this.tvBodyWeight = tvBodyWeight;
    this.tvMemberName = tvMemberName;
    this.viewCompareBirthMonth = viewCompareBirthMonth;
    this.viewCompareHead = viewCompareHead;
    this.viewCompareHeight = viewCompareHeight;
    this.viewCompareLastMonth = viewCompareLastMonth;
  }

  public abstract void setItem(@Nullable BodyRecordM item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  public abstract void setIsConnectBle(@Nullable java.lang.Boolean isConnectBle);

  @Nullable
  public java.lang.Boolean getIsConnectBle() {
    return mIsConnectBle;
  }

  @NonNull
  public static MainBabyItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component. With attachToRoot false, the returned binding's
    // root is not yet added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBabyItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type. With attachToRoot
    // true, the inflated root is added to root before returning.
    return (MainBabyItemPageBinding)inflateInternal(inflater, R.layout.main_baby_item_page, root, attachToRoot, component);
  }

  @NonNull
  public static MainBabyItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBabyItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied, and
    // the caller must add getRoot() to a container itself.
    return (MainBabyItemPageBinding)inflateInternal(inflater, R.layout.main_baby_item_page, null, false, component);
  }

  public static MainBabyItemPageBinding bind(@NonNull View view) {
    // The view must come from main_baby_item_page, because the layout id passed in the overload
    // below decides which binding class is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBabyItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainBabyItemPageBinding)bind(component, view, R.layout.main_baby_item_page);
  }
}
