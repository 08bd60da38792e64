/*
 * Declares the typed handle for a pet page layout. It holds one final field per view with an id,
 * including a monthly LineChart from MPAndroidChart and the binding of an included BLE status
 * layout. It also holds two bindable variables, a body record and a connection flag. The Impl
 * subclass supplies the views through the constructor and implements the two abstract setters, and
 * the getters only read back the fields. Each static inflate and bind method ends in a
 * ViewDataBinding call keyed to main_pet_item_page and casts the result to this type.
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
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Typed view fields and variables of the main_pet_item_page layout; the Impl binds them.
 */
public abstract class MainPetItemPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btStartPetWeight;

  @NonNull
  public final ImageView imSex;

  @NonNull
  public final ImageView ivBabyRemindArrow;

  @NonNull
  public final ImageView ivWeekWeightArrow;

  @NonNull
  public final LineChart lineChartMonth;

  /**
   * Binding of an included layout rather than a plain view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final MainBleConnectStatusAndUpdateInfoBinding llBleStatusAndUpdateInfo;

  @NonNull
  public final LinearLayout llBodyWeight;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llWeightTitle;

  /**
   * A LinearLayout field named root, set from the constructor argument; getRoot() of
   * ViewDataBinding instead returns the view passed as _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBodyWeight;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final View viewCompareBirthMonth;

  @NonNull
  public final View viewCompareLastMonth;

  @Bindable
  protected BodyRecordM mItem;

  /**
   * A boxed Boolean, so it can be null as well as true or false; readers must check for null
   * before unboxing.
   */
  @Bindable
  protected Boolean mIsConnectBle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; each view argument is stored as given, without a null check.
   */
  protected MainPetItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStartPetWeight,
      ImageView imSex,
      ImageView ivBabyRemindArrow,
      ImageView ivWeekWeightArrow,
      LineChart lineChartMonth,
      MainBleConnectStatusAndUpdateInfoBinding llBleStatusAndUpdateInfo,
      LinearLayout llBodyWeight,
      LinearLayout llHead,
      LinearLayout llRemind,
      LinearLayout llWeightTitle,
      LinearLayout root,
      TextView tvBodyWeight,
      TextView tvMemberName,
      View viewCompareBirthMonth,
      View viewCompareLastMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartPetWeight = btStartPetWeight;
    this.imSex = imSex;
    this.ivBabyRemindArrow = ivBabyRemindArrow;
    this.ivWeekWeightArrow = ivWeekWeightArrow;
    this.lineChartMonth = lineChartMonth;
    this.llBleStatusAndUpdateInfo = llBleStatusAndUpdateInfo;
    this.llBodyWeight = llBodyWeight;
    this.llHead = llHead;
    this.llRemind = llRemind;
    this.llWeightTitle = llWeightTitle;
    this.root = root;
    this.tvBodyWeight = tvBodyWeight;
    this.tvMemberName = tvMemberName;
    this.viewCompareBirthMonth = viewCompareBirthMonth;
    this.viewCompareLastMonth = viewCompareLastMonth;
  }

  public abstract void setItem(@Nullable BodyRecordM item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  public abstract void setIsConnectBle(@Nullable Boolean isConnectBle);

  @Nullable
  public Boolean getIsConnectBle() {
    return mIsConnectBle;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the inflated tree to root;
   * uses the app-wide default binding component.
   */
  @NonNull
  public static MainPetItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPetItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPetItemPageBinding>inflateInternal(inflater, R.layout.main_pet_item_page, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, so the layout_ attributes of the layout's root
   * view are not resolved against a parent.
   */
  @NonNull
  public static MainPetItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPetItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainPetItemPageBinding>inflateInternal(inflater, R.layout.main_pet_item_page, null, false, component);
  }

  /**
   * Binds a view already inflated from main_pet_item_page, using the default component.
   */
  public static MainPetItemPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPetItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainPetItemPageBinding)bind(component, view, R.layout.main_pet_item_page);
  }
}
