/*
 * Declares the binding type for item_goal_question, a layout with no exposed views and no
 * variables, along with the static ways to get one. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.item_goal_question through ViewDataBinding. bind does the same for a view that already
 * exists.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the item_goal_question layout; the Impl binds them.
 */
public abstract class ItemGoalQuestionBinding extends ViewDataBinding {
  /**
   * Only passes its arguments through to ViewDataBinding, since there are no view fields to store.
   */
  protected ItemGoalQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoalQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoalQuestionBinding>inflateInternal(inflater, R.layout.item_goal_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not applied.
    return ViewDataBinding.<ItemGoalQuestionBinding>inflateInternal(inflater, R.layout.item_goal_question, null, false, component);
  }

  public static ItemGoalQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemGoalQuestionBinding)bind(component, view, R.layout.item_goal_question);
  }
}
