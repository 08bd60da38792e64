/*
 * Exposes the goal-setting screen's container frame and the binding of its included header, plus
 * slots for the goal-setting content model and the title-bar model. Factories inflate
 * activity_goal_setting or bind an existing root through ViewDataBinding with that layout id. The
 * concrete subclass supplies both view fields through the protected constructor and implements the
 * setters, which write the protected model fields that the getters return.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.goal.GoalSettingContentVM;

/**
 * Typed view fields and variables of the activity_goal_setting layout; the Impl binds them.
 */
public abstract class ActivityGoalSettingBinding extends ViewDataBinding {
  /**
   * Final reference to the frame located by id. It is set once in the constructor.
   */
  @NonNull
  public final FrameLayout flContain;

  /**
   * Not a plain view but a nested binding for the included header layout. The subclass feeds it
   * the title-bar model on rebind.
   */
  @NonNull
  public final LayoutHeaderGoalSettingBinding goalTitle;

  /**
   * Typed as GoalSettingContentVM, so only that type is accepted here; null until set.
   */
  @Bindable
  protected GoalSettingContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Parameter order is fixed: the frame comes first and the header binding second, and the
   * subclass must pass them in that order.
   */
  protected ActivityGoalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContain,
      LayoutHeaderGoalSettingBinding goalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContain = flContain;
    this.goalTitle = goalTitle;
  }

  public abstract void setContentVM(@Nullable GoalSettingContentVM contentVM);

  @Nullable
  public GoalSettingContentVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate variants for this screen end here, with the layout id fixed to
    // activity_goal_setting.
    return ViewDataBinding.<ActivityGoalSettingBinding>inflateInternal(inflater, R.layout.activity_goal_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false, so the caller attaches the
    // root.
    return ViewDataBinding.<ActivityGoalSettingBinding>inflateInternal(inflater, R.layout.activity_goal_setting, null, false, component);
  }

  public static ActivityGoalSettingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type comes from the layout id, so the cast matches only a root of
    // activity_goal_setting.
    return (ActivityGoalSettingBinding)bind(component, view, R.layout.activity_goal_setting);
  }
}
