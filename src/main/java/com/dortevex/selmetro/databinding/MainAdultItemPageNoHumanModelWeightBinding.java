/*
 * Declares the binding type for the weight page without the human model. It holds five views
 * reached by ID, including the nested binding of the BLE status include, plus two bindable values:
 * the BodyRecordM item and the isConnectBle flag. The setters are left to
 * MainAdultItemPageNoHumanModelWeightBindingImpl, which writes the fields and schedules rebinds;
 * the getters only read those fields back. Every static inflate and bind method targets
 * R.layout.main_adult_item_page_no_human_model_weight and uses the default binding component
 * unless one is passed.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MainAdultItemPageNoHumanModelWeightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyGoalArrow;

  @NonNull
  public final ImageView ivWeightTip;

  @NonNull
  public final MainBleConnectStatusAndUpdateInfoBinding llBleStatusAndUpdateInfo;

  @NonNull
  public final LinearLayout llBodyIndexTitleNoHumanContain;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Written by the subclass's setItem. Null is allowed, and the subclass then binds null text.
   */
  @Bindable
  protected BodyRecordM mItem;

  @Bindable
  protected Boolean mIsConnectBle;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The subclass passes
   * 1, for the included status binding.
   */
  protected MainAdultItemPageNoHumanModelWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMyGoalArrow, ImageView ivWeightTip,
      MainBleConnectStatusAndUpdateInfoBinding llBleStatusAndUpdateInfo,
      LinearLayout llBodyIndexTitleNoHumanContain, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyGoalArrow = ivMyGoalArrow;
    this.ivWeightTip = ivWeightTip;
    this.llBleStatusAndUpdateInfo = llBleStatusAndUpdateInfo;
    this.llBodyIndexTitleNoHumanContain = llBodyIndexTitleNoHumanContain;
    this.tvMemberName = tvMemberName;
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

  @NonNull
  public static MainAdultItemPageNoHumanModelWeightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated four-argument form lets a caller supply
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdultItemPageNoHumanModelWeightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainAdultItemPageNoHumanModelWeightBinding>inflateInternal(inflater, R.layout.main_adult_item_page_no_human_model_weight, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdultItemPageNoHumanModelWeightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdultItemPageNoHumanModelWeightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainAdultItemPageNoHumanModelWeightBinding>inflateInternal(inflater, R.layout.main_adult_item_page_no_human_model_weight, null, false, component);
  }

  public static MainAdultItemPageNoHumanModelWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdultItemPageNoHumanModelWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (MainAdultItemPageNoHumanModelWeightBinding)bind(component, view, R.layout.main_adult_item_page_no_human_model_weight);
  }
}
