/*
 * Declares the typed view handle for the home_activity_main layout. Final fields reference its
 * views, among them a ViewPager2, a CircleProgress and an included LayoutHeaderMainBinding. Two
 * bindable view models, a MainVM and a TitleBarVM, supply the data. Every static inflate and bind
 * method builds an instance through a ViewDataBinding helper given R.layout.home_activity_main and
 * casts the result to this type. Setting the view models is abstract, so a subclass decides how
 * each value reaches the views, and the getters only return what was last stored.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.circle.CircleProgress;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.home.MainVM;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgressMeasure;

  @NonNull
  public final FrameLayout flMain;

  /**
   * This is the binding of an included layout, not a view, so that layout's variables are set
   * through this object.
   */
  @NonNull
  public final LayoutHeaderMainBinding header;

  @NonNull
  public final ViewPager2 homePagerMain;

  @NonNull
  public final ImageView ivTabMain;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final LinearLayout llMainTabContain;

  @NonNull
  public final FrameLayout llMeasureDynamic;

  @NonNull
  public final LinearLayout llMenuHistoryContain;

  @NonNull
  public final LinearLayout llMenuTrendContain;

  @NonNull
  public final LinearLayout llMenuWeightBaby;

  @NonNull
  public final LinearLayout llMenuWeightPet;

  @NonNull
  public final LinearLayout llMineTabContain;

  @NonNull
  public final FrameLayout llRightMenu;

  @NonNull
  public final LinearLayout llRightMenuItem;

  @NonNull
  public final LinearLayout llUnMatchRecord;

  @NonNull
  public final TextView mMeasureHeartRateTipsContent;

  @NonNull
  public final LinearLayout mMeasureHeartRateTipsLayout;

  @NonNull
  public final TextView tvCenterDesc;

  @NonNull
  public final TextView tvMeasureDesc;

  @NonNull
  public final TextView tvMeasureTitle;

  @NonNull
  public final TextView tvTabMain;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvUnMatchRecord;

  @NonNull
  public final View viewUnMatchRecordClose;

  /**
   * Both view models start null and only the subclass setters write them, so either getter may
   * return null.
   */
  @Bindable
  protected MainVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Stores each resolved view once. A subclass must pass the mapped views in exactly this
   * parameter order, or the casts assign the wrong views.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress circleProgressMeasure, FrameLayout flMain, LayoutHeaderMainBinding header,
      ViewPager2 homePagerMain, ImageView ivTabMain, ImageView ivTabMine, LinearLayout llBottomTab,
      LinearLayout llMainTabContain, FrameLayout llMeasureDynamic, LinearLayout llMenuHistoryContain,
      LinearLayout llMenuTrendContain, LinearLayout llMenuWeightBaby,
      LinearLayout llMenuWeightPet, LinearLayout llMineTabContain, FrameLayout llRightMenu,
      LinearLayout llRightMenuItem, LinearLayout llUnMatchRecord,
      TextView mMeasureHeartRateTipsContent, LinearLayout mMeasureHeartRateTipsLayout,
      TextView tvCenterDesc, TextView tvMeasureDesc, TextView tvMeasureTitle, TextView tvTabMain,
      TextView tvTabMine, TextView tvUnMatchRecord, View viewUnMatchRecordClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressMeasure = circleProgressMeasure;
    this.flMain = flMain;
    this.header = header;
    this.homePagerMain = homePagerMain;
    this.ivTabMain = ivTabMain;
    this.ivTabMine = ivTabMine;
    this.llBottomTab = llBottomTab;
    this.llMainTabContain = llMainTabContain;
    this.llMeasureDynamic = llMeasureDynamic;
    this.llMenuHistoryContain = llMenuHistoryContain;
    this.llMenuTrendContain = llMenuTrendContain;
    this.llMenuWeightBaby = llMenuWeightBaby;
    this.llMenuWeightPet = llMenuWeightPet;
    this.llMineTabContain = llMineTabContain;
    this.llRightMenu = llRightMenu;
    this.llRightMenuItem = llRightMenuItem;
    this.llUnMatchRecord = llUnMatchRecord;
    this.mMeasureHeartRateTipsContent = mMeasureHeartRateTipsContent;
    this.mMeasureHeartRateTipsLayout = mMeasureHeartRateTipsLayout;
    this.tvCenterDesc = tvCenterDesc;
    this.tvMeasureDesc = tvMeasureDesc;
    this.tvMeasureTitle = tvMeasureTitle;
    this.tvTabMain = tvTabMain;
    this.tvTabMine = tvTabMine;
    this.tvUnMatchRecord = tvUnMatchRecord;
    this.viewUnMatchRecordClose = viewUnMatchRecordClose;
  }

  public abstract void setContentVM(@Nullable MainVM ContentVM);

  @Nullable
  public MainVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM TitleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the returned root must still be
    // added to a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return (MainBinding)inflateInternal(inflater, R.layout.home_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return (MainBinding)inflateInternal(inflater, R.layout.home_activity_main, null, false, component);
  }

  public static MainBinding bind(@NonNull View view) {
    // The view must come from home_activity_main, because the layout id passed in the overload
    // below decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainBinding)bind(component, view, R.layout.home_activity_main);
  }
}
