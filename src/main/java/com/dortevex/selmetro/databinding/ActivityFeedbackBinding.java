/*
 * Declares typed handles for the activity_feedback layout, including the included header's own
 * binding as a public field, along with two bindable models: a BaseContentVM and a TitleBarVM.
 * Subclasses implement the two setters, and the getters return whatever was last stored. The
 * static inflate and bind overloads all resolve to that one layout id.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.vm.BaseContentVM;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFeedbackMessage;

  /**
   * Binding of the included header, exposed so callers can reach its views and its model directly.
   */
  @NonNull
  public final LayoutHeaderBinding feedbackHeader;

  @NonNull
  public final TextView textSelectDevice;

  /**
   * Both models stay null until their setters run in the subclass.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is the number of observed model slots the subclass reports to the base class.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFeedbackMessage, LayoutHeaderBinding feedbackHeader,
      TextView textSelectDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFeedbackMessage = editFeedbackMessage;
    this.feedbackHeader = feedbackHeader;
    this.textSelectDevice = textSelectDevice;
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

  /**
   * Uses the default component and attaches the inflated root to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root comes back unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes the view came from activity_feedback.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
