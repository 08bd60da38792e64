/*
 * Declares the view fields and the static inflate and bind entry points for the goal-setting
 * header layout; a subclass supplies setTitleBarVM and the binding work. The overloads without a
 * component forward to ones that take DataBindingUtil's default component, and those load
 * layout_header_goal_setting and cast the result to this type. The constructor fills each field
 * once with a view from that layout: step containers, texts, step views and finish views numbered
 * 1 to 4, dash views numbered 1 to 3, plus a progress container and a right state text.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateText;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class LayoutHeaderGoalSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeadProgressContain;

  @NonNull
  public final FrameLayout llStepContain1;

  @NonNull
  public final FrameLayout llStepContain2;

  @NonNull
  public final FrameLayout llStepContain3;

  @NonNull
  public final FrameLayout llStepContain4;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final StateText tvTitleRight;

  @NonNull
  public final View viewDashStep1;

  @NonNull
  public final View viewDashStep2;

  @NonNull
  public final View viewDashStep3;

  @NonNull
  public final View viewFinishStep1;

  @NonNull
  public final View viewFinishStep2;

  @NonNull
  public final View viewFinishStep3;

  @NonNull
  public final View viewFinishStep4;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  @NonNull
  public final View viewStep4;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount goes to the base class, and each view argument is stored unchanged in the
   * final field of the same name.
   */
  protected LayoutHeaderGoalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeadProgressContain, FrameLayout llStepContain1, FrameLayout llStepContain2,
      FrameLayout llStepContain3, FrameLayout llStepContain4, TextView tvStep1, TextView tvStep2,
      TextView tvStep3, TextView tvStep4, StateText tvTitleRight, View viewDashStep1,
      View viewDashStep2, View viewDashStep3, View viewFinishStep1, View viewFinishStep2,
      View viewFinishStep3, View viewFinishStep4, View viewStep1, View viewStep2, View viewStep3,
      View viewStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadProgressContain = llHeadProgressContain;
    this.llStepContain1 = llStepContain1;
    this.llStepContain2 = llStepContain2;
    this.llStepContain3 = llStepContain3;
    this.llStepContain4 = llStepContain4;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvTitleRight = tvTitleRight;
    this.viewDashStep1 = viewDashStep1;
    this.viewDashStep2 = viewDashStep2;
    this.viewDashStep3 = viewDashStep3;
    this.viewFinishStep1 = viewFinishStep1;
    this.viewFinishStep2 = viewFinishStep2;
    this.viewFinishStep3 = viewFinishStep3;
    this.viewFinishStep4 = viewFinishStep4;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewStep4 = viewStep4;
  }

  /**
   * Abstract here; the subclass decides how the model is stored and observed.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static LayoutHeaderGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads pass an explicit component object to inflateInternal unchanged.
    return ViewDataBinding.<LayoutHeaderGoalSettingBinding>inflateInternal(inflater, R.layout.layout_header_goal_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<LayoutHeaderGoalSettingBinding>inflateInternal(inflater, R.layout.layout_header_goal_setting, null, false, component);
  }

  @NonNull
  public static LayoutHeaderGoalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderGoalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // layout_header_goal_setting.
    return (LayoutHeaderGoalSettingBinding)bind(component, view, R.layout.layout_header_goal_setting);
  }
}
