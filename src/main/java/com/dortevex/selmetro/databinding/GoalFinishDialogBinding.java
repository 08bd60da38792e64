/*
 * Holds the next button and close image of the goal_finish_dialog layout and offers static
 * factories that create or attach the binding. The overloads without a component pass
 * DataBindingUtil's default one. Every path resolves through ViewDataBinding with
 * R.layout.goal_finish_dialog. There are no bindable variables, so callers work with the two view
 * fields directly.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public abstract class GoalFinishDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivClose;

  protected GoalFinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btNext, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivClose = ivClose;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static GoalFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalFinishDialogBinding>inflateInternal(inflater, R.layout.goal_finish_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GoalFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog view comes back unattached.
    return ViewDataBinding.<GoalFinishDialogBinding>inflateInternal(inflater, R.layout.goal_finish_dialog, null, false, component);
  }

  public static GoalFinishDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalFinishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from goal_finish_dialog; the cast expects the binding for
    // that layout.
    return (GoalFinishDialogBinding)bind(component, view, R.layout.goal_finish_dialog);
  }
}
