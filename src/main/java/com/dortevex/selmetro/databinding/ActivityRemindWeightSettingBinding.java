/*
 * Declares the typed handle for the activity_remind_weight_setting layout: four view references
 * (two LinearLayouts and two TextViews), the contentVM and titleBarVM variables, and static
 * factories that inflate the layout or attach to an existing root. The views are final and set
 * once in the constructor. The subclass supplies them from its mapped bindings and implements the
 * setters.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_remind_weight_setting layout; the Impl binds them.
 */
public abstract class ActivityRemindWeightSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRemindTimeContain;

  @NonNull
  public final LinearLayout llWeightCycleContain;

  /**
   * A plain view reference: the binding writes no text here, so text set by screen code is not
   * overwritten by a rebind.
   */
  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvWeightCycle;

  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The views arrive in the order the subclass reads them from slots 2 to 5.
   */
  protected ActivityRemindWeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRemindTimeContain,
      LinearLayout llWeightCycleContain,
      TextView tvRemindTime,
      TextView tvWeightCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRemindTimeContain = llRemindTimeContain;
    this.llWeightCycleContain = llWeightCycleContain;
    this.tvRemindTime = tvRemindTime;
    this.tvWeightCycle = tvWeightCycle;
  }

  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityRemindWeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindWeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindWeightSettingBinding>inflateInternal(inflater, R.layout.activity_remind_weight_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindWeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindWeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityRemindWeightSettingBinding>inflateInternal(inflater, R.layout.activity_remind_weight_setting, null, false, component);
  }

  public static ActivityRemindWeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindWeightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since the lookup is keyed by
    // R.layout.activity_remind_weight_setting.
    return (ActivityRemindWeightSettingBinding)bind(component, view, R.layout.activity_remind_weight_setting);
  }
}
