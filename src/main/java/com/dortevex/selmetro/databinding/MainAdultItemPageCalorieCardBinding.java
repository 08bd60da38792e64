/*
 * Declares the typed view fields and factory methods for the calorie card layout: the views it
 * holds, the bindable BodyRecordM item, and inflate and bind entry points. Each entry point ends
 * in ViewDataBinding's inflate or bind for R.layout.main_adult_item_page_calorie_card. setItem is
 * left abstract, so the subclass decides how the record reaches the views.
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
import com.dortevex.selmetro.view.circle.CircleProgress;

public abstract class MainAdultItemPageCalorieCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgressCalorie;

  @NonNull
  public final ImageView ivCaloriesArrow;

  @NonNull
  public final LinearLayout llCalorieContain;

  @NonNull
  public final LinearLayout llContain;

  /**
   * Holds the current record for getItem; setItem in the subclass assigns it and marks the binding
   * dirty.
   */
  @Bindable
  protected BodyRecordM mItem;

  /**
   * Receives views already found by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected MainAdultItemPageCalorieCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgressCalorie, ImageView ivCaloriesArrow,
      LinearLayout llCalorieContain, LinearLayout llContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressCalorie = circleProgressCalorie;
    this.ivCaloriesArrow = ivCaloriesArrow;
    this.llCalorieContain = llCalorieContain;
    this.llContain = llContain;
  }

  /**
   * Abstract so the implementation can pair storing the record with its own dirty bit and rebind
   * request.
   */
  public abstract void setItem(@Nullable BodyRecordM item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static MainAdultItemPageCalorieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component instead of the default.
   */
  @Deprecated
  @NonNull
  public static MainAdultItemPageCalorieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAdultItemPageCalorieCardBinding>inflateInternal(inflater, R.layout.main_adult_item_page_calorie_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static MainAdultItemPageCalorieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAdultItemPageCalorieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainAdultItemPageCalorieCardBinding>inflateInternal(inflater, R.layout.main_adult_item_page_calorie_card, null, false, component);
  }

  /**
   * Creates the binding for a view that was already inflated from this layout, instead of
   * inflating a new one.
   */
  @NonNull
  public static MainAdultItemPageCalorieCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAdultItemPageCalorieCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainAdultItemPageCalorieCardBinding)bind(component, view, R.layout.main_adult_item_page_calorie_card);
  }
}
