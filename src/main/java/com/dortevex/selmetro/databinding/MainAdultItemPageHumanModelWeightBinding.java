/*
 * Holds the view references for the human-model weight item (two image views and a title
 * container) plus a bindable body record. Its static inflate and bind entry points target the
 * main_adult_item_page_human_model_weight layout. Storing the record and updating the views are
 * left to a concrete subclass through setItem; getItem only returns what was stored.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;

public abstract class MainAdultItemPageHumanModelWeightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyGoalArrow;

  @NonNull
  public final ImageView ivWeightTip;

  @NonNull
  public final LinearLayout llBodyIndexTitleHumanContain;

  @Bindable
  protected BodyRecordM mItem;

  /**
   * The three views arrive in this order from the subclass's bindings array; swapping the two
   * ImageView parameters would compile yet bind the wrong views.
   */
  protected MainAdultItemPageHumanModelWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMyGoalArrow, ImageView ivWeightTip,
      LinearLayout llBodyIndexTitleHumanContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyGoalArrow = ivMyGoalArrow;
    this.ivWeightTip = ivWeightTip;
    this.llBodyIndexTitleHumanContain = llBodyIndexTitleHumanContain;
  }

  public abstract void setItem(@Nullable BodyRecordM Item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static MainAdultItemPageHumanModelWeightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdultItemPageHumanModelWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainAdultItemPageHumanModelWeightBinding>inflateInternal(inflater, R.layout.main_adult_item_page_human_model_weight, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainAdultItemPageHumanModelWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdultItemPageHumanModelWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainAdultItemPageHumanModelWeightBinding>inflateInternal(inflater, R.layout.main_adult_item_page_human_model_weight, null, false, bindingComponent);
  }

  /**
   * The view must come from the main_adult_item_page_human_model_weight layout; the result of the
   * base bind call is cast to this type.
   */
  public static MainAdultItemPageHumanModelWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdultItemPageHumanModelWeightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MainAdultItemPageHumanModelWeightBinding)bind(bindingComponent, view, R.layout.main_adult_item_page_human_model_weight);
  }
}
