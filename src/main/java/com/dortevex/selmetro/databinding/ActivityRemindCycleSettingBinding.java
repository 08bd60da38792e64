/*
 * Declares the typed handle for the activity_remind_cycle_setting layout: the contentVM and
 * titleBarVM variables with getters, abstract setters for the subclass to implement, and static
 * factories. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_remind_cycle_setting, using the default DataBindingComponent unless one is
 * passed.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_remind_cycle_setting layout; the Impl binds them.
 */
public abstract class ActivityRemindCycleSettingBinding extends ViewDataBinding {
  @Bindable
  protected BaseContentVM mContentVM;

  /**
   * Assigning this field directly skips the dirty flag and rebind that the subclass setter adds.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ActivityRemindCycleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ActivityRemindCycleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app installed a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindCycleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityRemindCycleSettingBinding>inflateInternal(inflater, R.layout.activity_remind_cycle_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindCycleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindCycleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindCycleSettingBinding>inflateInternal(inflater, R.layout.activity_remind_cycle_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_remind_cycle_setting layout, since the
   * lookup is keyed by that layout id.
   */
  public static ActivityRemindCycleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindCycleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemindCycleSettingBinding)bind(component, view, R.layout.activity_remind_cycle_setting);
  }
}
