/*
 * Holds typed references to the views of the activity_operation_list layout: a radio group with
 * two buttons and a ViewPager. It also keeps a single title-bar view model. The static inflate and
 * bind overloads all resolve to R.layout.activity_operation_list. setTitleBarVM is left to the
 * subclass that the factories return. No public field exposes the header here, so the header's
 * model can only be changed through setTitleBarVM.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityOperationListBinding extends ViewDataBinding {

  public final RadioGroup radiogroup;

  public final RadioButton rbActivity;

  public final RadioButton rbTopics;

  public final ViewPager viewPager;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * rbActivity and rbTopics share a type, so the argument order decides which field each button
   * lands in.
   */
  protected ActivityOperationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radiogroup, RadioButton rbActivity, RadioButton rbTopics, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiogroup = radiogroup;
    this.rbActivity = rbActivity;
    this.rbTopics = rbTopics;
    this.viewPager = viewPager;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  /**
   * Returns the stored model, which is null until setTitleBarVM stores one.
   */
  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationListBinding>inflateInternal(inflater, R.layout.activity_operation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached and its layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityOperationListBinding>inflateInternal(inflater, R.layout.activity_operation_list, null, false, component);
  }

  @NonNull
  public static ActivityOperationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_operation_list, whose id is what bind is given.
    return (ActivityOperationListBinding)bind(component, view, R.layout.activity_operation_list);
  }
}
