/*
 * Gives typed access to the views of the goal_setting_top_head layout: an image, a frame
 * container, the root linear layout and three text views. The static inflate methods build a new
 * view tree from that layout, while bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the overloads marked deprecated,
 * which do the work through ViewDataBinding. The concrete subclass supplies the view references
 * through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevex.selmetro.R;

public abstract class GoalSettingTopHeadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final FrameLayout llTopHead;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCurrIndex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Receives views already located in the tree; the subclass casts them out of its binding array
   * by position, so the argument order must match the types declared here.
   */
  protected GoalSettingTopHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImg, FrameLayout llTopHead, LinearLayout root, TextView tvCurrIndex,
      TextView tvTitle, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llTopHead = llTopHead;
    this.root = root;
    this.tvCurrIndex = tvCurrIndex;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static GoalSettingTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; with attachToRoot false the parent is used by
    // LayoutInflater only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalSettingTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoalSettingTopHeadBinding>inflateInternal(inflater, R.layout.goal_setting_top_head, root, attachToRoot, component);
  }

  @NonNull
  public static GoalSettingTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalSettingTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<GoalSettingTopHeadBinding>inflateInternal(inflater, R.layout.goal_setting_top_head, null, false, component);
  }

  public static GoalSettingTopHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalSettingTopHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from goal_setting_top_head, because the
    // lookup is keyed by that layout id.
    return (GoalSettingTopHeadBinding)bind(component, view, R.layout.goal_setting_top_head);
  }
}
