/*
 * Exposes the goal-privacy screen's one id-bearing button and two view-model slots, a base content
 * model and the title-bar model. It also offers factories that inflate activity_goal_privacy or
 * bind a view already inflated from it. Every factory path ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The concrete subclass fills btNext through the protected
 * constructor and implements the two setters that write the protected fields.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_goal_privacy layout; the Impl binds them.
 */
public abstract class ActivityGoalPrivacyBinding extends ViewDataBinding {
  /**
   * Final and set once from the view the subclass located for this id.
   */
  @NonNull
  public final Button btNext;

  /**
   * Typed as BaseContentVM, so any subclass of it can be stored. It is protected so the subclass
   * setter can write it directly.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The subclass passes the button it found while mapping the hierarchy, together with the local
   * field count.
   */
  protected ActivityGoalPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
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
  public static ActivityGoalPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component overload does the actual inflation, passing this layout id to inflateInternal.
    return ViewDataBinding.<ActivityGoalPrivacyBinding>inflateInternal(inflater, R.layout.activity_goal_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached, and the caller must add
    // it to a parent itself.
    return ViewDataBinding.<ActivityGoalPrivacyBinding>inflateInternal(inflater, R.layout.activity_goal_privacy, null, false, component);
  }

  public static ActivityGoalPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is chosen from this layout id, so the cast holds only for a root inflated
    // from activity_goal_privacy.
    return (ActivityGoalPrivacyBinding)bind(component, view, R.layout.activity_goal_privacy);
  }
}
