/*
 * Declares the typed view fields and factory methods for the goal card layout. The layout holds
 * three CircleProgress views, a CustomGLSurfaceView, current and goal text views, a set-goal
 * button and an included BLE status child binding. Two bindable values, the BodyRecordM item and
 * the isConnectBle flag, are exposed through getters, while their setters are abstract and left to
 * the implementation. The page binding in this package pushes both values into this card and
 * switches its visibility with isShow3d.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.dortevex.selmetro.view.CustomGLSurfaceView;
import com.dortevex.selmetro.view.circle.CircleProgress;

public abstract class MainAdultItemPageGoalCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetGoal;

  @NonNull
  public final CircleProgress circleProgressBodyFatGoal;

  @NonNull
  public final CircleProgress circleProgressMuscleMassGoal;

  @NonNull
  public final CircleProgress circleProgressWeightGoal;

  @NonNull
  public final CustomGLSurfaceView cusGlsv;

  @NonNull
  public final FrameLayout flGoalCircleProgressContain;

  @NonNull
  public final ImageView ivMyGoalArrow;

  /**
   * An included layout's binding, held as a nested binding object rather than as a view.
   */
  @NonNull
  public final MainBleConnectStatusAndUpdateInfoVerticalBinding llBleStatusAndUpdateInfo;

  /**
   * The containers and text views from here on are held so callers can reach them; this class
   * itself never writes to them.
   */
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
  public final LinearLayout llSetGoalContain;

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

  @NonNull
  public final TextView tvMemberName;

  /**
   * Current record, read by getItem; the page binding sets it through setItem whenever its own
   * item bit or full invalidate is set.
   */
  @Bindable
  protected BodyRecordM mItem;

  /**
   * Nullable flag read by getIsConnectBle; the page binding forwards its own isConnectBle value
   * here, so null is passed through when that value was never set.
   */
  @Bindable
  protected Boolean mIsConnectBle;

  /**
   * Called by the implementation with views already found by mapBindings. Many parameters share a
   * type, so the argument order must match the order of this signature exactly; a swapped pair of
   * the same type would still compile.
   */
  protected MainAdultItemPageGoalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSetGoal, CircleProgress circleProgressBodyFatGoal,
      CircleProgress circleProgressMuscleMassGoal, CircleProgress circleProgressWeightGoal,
      CustomGLSurfaceView cusGlsv, FrameLayout flGoalCircleProgressContain,
      ImageView ivMyGoalArrow, MainBleConnectStatusAndUpdateInfoVerticalBinding llBleStatusAndUpdateInfo,
      LinearLayout llContain, LinearLayout llGoalBodyFatContain, LinearLayout llGoalContain,
      LinearLayout llGoalMuscleMassContain, LinearLayout llGoalWeightContain,
      LinearLayout llSetGoalContain, TextView tvCurrBodyFatStr, TextView tvCurrMusscleMassStr,
      TextView tvCurrWeightStr, TextView tvGoalBodyFatStr, TextView tvGoalMusscleMassStr,
      TextView tvGoalWeightStr, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetGoal = btSetGoal;
    this.circleProgressBodyFatGoal = circleProgressBodyFatGoal;
    this.circleProgressMuscleMassGoal = circleProgressMuscleMassGoal;
    this.circleProgressWeightGoal = circleProgressWeightGoal;
    this.cusGlsv = cusGlsv;
    this.flGoalCircleProgressContain = flGoalCircleProgressContain;
    this.ivMyGoalArrow = ivMyGoalArrow;
    this.llBleStatusAndUpdateInfo = llBleStatusAndUpdateInfo;
    this.llContain = llContain;
    this.llGoalBodyFatContain = llGoalBodyFatContain;
    this.llGoalContain = llGoalContain;
    this.llGoalMuscleMassContain = llGoalMuscleMassContain;
    this.llGoalWeightContain = llGoalWeightContain;
    this.llSetGoalContain = llSetGoalContain;
    this.tvCurrBodyFatStr = tvCurrBodyFatStr;
    this.tvCurrMusscleMassStr = tvCurrMusscleMassStr;
    this.tvCurrWeightStr = tvCurrWeightStr;
    this.tvGoalBodyFatStr = tvGoalBodyFatStr;
    this.tvGoalMusscleMassStr = tvGoalMusscleMassStr;
    this.tvGoalWeightStr = tvGoalWeightStr;
    this.tvMemberName = tvMemberName;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind along with storing
   * the record.
   */
  public abstract void setItem(@Nullable BodyRecordM item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  /**
   * Called by the page binding, along with the mini card and the no-human-model child, when its
   * isConnectBle bit or full invalidate is set.
   */
  public abstract void setIsConnectBle(@Nullable Boolean isConnectBle);

  @Nullable
  public Boolean getIsConnectBle() {
    return mIsConnectBle;
  }

  /**
   * Inflates R.layout.main_adult_item_page_goal_card with the default DataBindingComponent;
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static MainAdultItemPageGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static MainAdultItemPageGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAdultItemPageGoalCardBinding>inflateInternal(inflater, R.layout.main_adult_item_page_goal_card, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the view is neither attached nor given layout params from a container.
   */
  @NonNull
  public static MainAdultItemPageGoalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAdultItemPageGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainAdultItemPageGoalCardBinding>inflateInternal(inflater, R.layout.main_adult_item_page_goal_card, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from the goal card layout, instead of inflating
   * a new one.
   */
  @NonNull
  public static MainAdultItemPageGoalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAdultItemPageGoalCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainAdultItemPageGoalCardBinding)bind(component, view, R.layout.main_adult_item_page_goal_card);
  }
}
