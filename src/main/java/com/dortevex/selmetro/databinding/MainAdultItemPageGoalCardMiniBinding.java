/*
 * Declares the mini goal card's view references and its two bindable inputs, a body record and a
 * connection flag. Its static inflate and bind entry points all end in the library's inflate or
 * bind call for the main_adult_item_page_goal_card_mini layout. Setting either input and writing
 * the views are left to the concrete subclass; the getters here only return what the subclass
 * stored.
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
import com.dortevex.selmetro.view.circle.CircleProgress;

public abstract class MainAdultItemPageGoalCardMiniBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgressBodyFatGoal;

  @NonNull
  public final CircleProgress circleProgressMuscleMassGoal;

  @NonNull
  public final CircleProgress circleProgressWeightGoal;

  @NonNull
  public final ImageView ivMyGoalArrow;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llGoalBodyFatContain;

  @NonNull
  public final LinearLayout llGoalContain;

  @NonNull
  public final LinearLayout llGoalMuscleMassContain;

  @NonNull
  public final LinearLayout llGoalWeightContain;

  @NonNull
  public final TextView tvCurrBodyFatStr;

  @NonNull
  public final TextView tvCurrMusscleMassStr;

  @NonNull
  public final TextView tvCurrWeightStr;

  @NonNull
  public final TextView tvGoalBodyFatStr;

  @NonNull
  public final TextView tvGoalMusscleMassStr;

  @NonNull
  public final TextView tvGoalWeightStr;

  @Bindable
  protected BodyRecordM mItem;

  /**
   * Kept for getIsConnectBle; nothing else in this class reads it.
   */
  @Bindable
  protected Boolean mIsConnectBle;

  /**
   * The subclass passes views cast from its mapped bindings array in this exact parameter order,
   * so reordering parameters of the same type would silently swap views.
   */
  protected MainAdultItemPageGoalCardMiniBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgressBodyFatGoal,
      CircleProgress circleProgressMuscleMassGoal, CircleProgress circleProgressWeightGoal,
      ImageView ivMyGoalArrow, LinearLayout llContain, LinearLayout llGoalBodyFatContain,
      LinearLayout llGoalContain, LinearLayout llGoalMuscleMassContain,
      LinearLayout llGoalWeightContain, TextView tvCurrBodyFatStr, TextView tvCurrMusscleMassStr,
      TextView tvCurrWeightStr, TextView tvGoalBodyFatStr, TextView tvGoalMusscleMassStr,
      TextView tvGoalWeightStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressBodyFatGoal = circleProgressBodyFatGoal;
    this.circleProgressMuscleMassGoal = circleProgressMuscleMassGoal;
    this.circleProgressWeightGoal = circleProgressWeightGoal;
    this.ivMyGoalArrow = ivMyGoalArrow;
    this.llContain = llContain;
    this.llGoalBodyFatContain = llGoalBodyFatContain;
    this.llGoalContain = llGoalContain;
    this.llGoalMuscleMassContain = llGoalMuscleMassContain;
    this.llGoalWeightContain = llGoalWeightContain;
    this.tvCurrBodyFatStr = tvCurrBodyFatStr;
    this.tvCurrMusscleMassStr = tvCurrMusscleMassStr;
    this.tvCurrWeightStr = tvCurrWeightStr;
    this.tvGoalBodyFatStr = tvGoalBodyFatStr;
    this.tvGoalMusscleMassStr = tvGoalMusscleMassStr;
    this.tvGoalWeightStr = tvGoalWeightStr;
  }

  /**
   * The concrete subclass stores the record in mItem and decides whether a rebind follows.
   */
  public abstract void setItem(@Nullable BodyRecordM Item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  public abstract void setIsConnectBle(@Nullable Boolean IsConnectBle);

  @Nullable
  public Boolean getIsConnectBle() {
    return mIsConnectBle;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MainAdultItemPageGoalCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdultItemPageGoalCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainAdultItemPageGoalCardMiniBinding>inflateInternal(inflater, R.layout.main_adult_item_page_goal_card_mini, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a view hierarchy.
   */
  @NonNull
  public static MainAdultItemPageGoalCardMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no layout parameters from a parent are applied to the
   * inflated root.
   */
  @NonNull
  @Deprecated
  public static MainAdultItemPageGoalCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainAdultItemPageGoalCardMiniBinding>inflateInternal(inflater, R.layout.main_adult_item_page_goal_card_mini, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated main_adult_item_page_goal_card_mini layout; the
   * result of the base bind call is cast to this type.
   */
  public static MainAdultItemPageGoalCardMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdultItemPageGoalCardMiniBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MainAdultItemPageGoalCardMiniBinding)bind(bindingComponent, view, R.layout.main_adult_item_page_goal_card_mini);
  }
}
