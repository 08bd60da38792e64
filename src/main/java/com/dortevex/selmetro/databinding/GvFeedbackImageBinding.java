/*
 * Declares the feedback image grid item binding: image views and a tip text found by id, a
 * relative layout, and one bindable Boolean, isShowAdd, that decides which part of the item is
 * shown. The concrete subclass implements setIsShowAdd so that storing the value also schedules a
 * rebind, while the getter only reads the stored field. The static inflate and bind methods create
 * or wrap the gv_feedback_image layout, with the plain overloads forwarding the default component
 * to the deprecated ones.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public abstract class GvFeedbackImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvSelectTip;

  /**
   * Boxed and nullable; the subclass unboxes it with safeUnbox, so null is applied as false.
   */
  @Bindable
  protected Boolean mIsShowAdd;

  /**
   * Arguments must follow this order, since the subclass passes entries of its binding array
   * positionally.
   */
  protected GvFeedbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivAdd, ImageView ivDel, RelativeLayout rlAdd,
      TextView tvSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.rlAdd = rlAdd;
    this.tvSelectTip = tvSelectTip;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the views follow the
   * new value on the next binding pass.
   */
  public abstract void setIsShowAdd(@Nullable Boolean isShowAdd);

  @Nullable
  public Boolean getIsShowAdd() {
    // Returns the last value passed to setIsShowAdd, which may be null; the views are not read.
    return mIsShowAdd;
  }

  @NonNull
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GvFeedbackImageBinding>inflateInternal(inflater, R.layout.gv_feedback_image, root, attachToRoot, component);
  }

  @NonNull
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment and layout parameters to the caller.
    return ViewDataBinding.<GvFeedbackImageBinding>inflateInternal(inflater, R.layout.gv_feedback_image, null, false, component);
  }

  public static GvFeedbackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GvFeedbackImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gv_feedback_image, the layout id used for the
    // lookup.
    return (GvFeedbackImageBinding)bind(component, view, R.layout.gv_feedback_image);
  }
}
