/*
 * Declares the binding type for the operation card layout. It exposes six views found by ID and
 * one bindable BodyRecordM item. The views are two ShapeableImageView banners, an arrow image, two
 * container layouts and a title. MainAdultItemPageOperationCardBindingImpl implements setItem, and
 * getItem reads back the stored value. Every inflate and bind method targets
 * R.layout.main_adult_item_page_operation_card and uses the default binding component unless a
 * caller passes one.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;

public abstract class MainAdultItemPageOperationCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner1;

  @NonNull
  public final ShapeableImageView ivBanner2;

  @NonNull
  public final ImageView ivMyGoalArrow;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llOperationContain;

  @NonNull
  public final TextView tvOperationTitle;

  /**
   * Holds whatever setItem last stored; null is allowed.
   */
  @Bindable
  protected BodyRecordM mItem;

  /**
   * The views are stored in final fields, so they stay fixed for the life of the binding.
   */
  protected MainAdultItemPageOperationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBanner1, ShapeableImageView ivBanner2,
      ImageView ivMyGoalArrow, LinearLayout llContain, LinearLayout llOperationContain,
      TextView tvOperationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.ivMyGoalArrow = ivMyGoalArrow;
    this.llContain = llContain;
    this.llOperationContain = llOperationContain;
    this.tvOperationTitle = tvOperationTitle;
  }

  public abstract void setItem(@Nullable BodyRecordM item);

  @Nullable
  public BodyRecordM getItem() {
    return mItem;
  }

  @NonNull
  public static MainAdultItemPageOperationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdultItemPageOperationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MainAdultItemPageOperationCardBinding>inflateInternal(inflater, R.layout.main_adult_item_page_operation_card, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdultItemPageOperationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdultItemPageOperationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<MainAdultItemPageOperationCardBinding>inflateInternal(inflater, R.layout.main_adult_item_page_operation_card, null, false, component);
  }

  public static MainAdultItemPageOperationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdultItemPageOperationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (MainAdultItemPageOperationCardBinding)bind(component, view, R.layout.main_adult_item_page_operation_card);
  }
}
