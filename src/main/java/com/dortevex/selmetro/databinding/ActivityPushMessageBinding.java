/*
 * Declares the typed handle for the activity_push_message layout: two SwitchView toggles, a
 * BaseContentVM content model and a TitleBarVM. The setters are abstract and left to the Impl. The
 * inflate and bind overloads all route to ViewDataBinding with R.layout.activity_push_message,
 * filling in DataBindingUtil's default component when the caller passes none.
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
import com.dortevex.eufyhome.commonmodule.widget.SwitchView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_push_message layout; the Impl binds them.
 */
public abstract class ActivityPushMessageBinding extends ViewDataBinding {
  /**
   * A custom SwitchView, not a platform Switch; the Impl casts slot 2 to it.
   */
  @NonNull
  public final SwitchView switchActivity;

  @NonNull
  public final SwitchView switchTopic;

  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The order switchActivity, switchTopic must match the Impl's slots 2 and 3.
   */
  protected ActivityPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView switchActivity,
      SwitchView switchTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchActivity = switchActivity;
    this.switchTopic = switchTopic;
  }

  /**
   * The Impl marks bit 0x1 and schedules a rebind.
   */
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
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; it goes straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, null, false, component);
  }

  public static ActivityPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from activity_push_message.
    return (ActivityPushMessageBinding)bind(component, view, R.layout.activity_push_message);
  }
}
