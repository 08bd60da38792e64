/*
 * Holds typed references to the layout's two LoopView wheels, its root LinearLayout and three
 * TextViews, each set once in the constructor. The static inflate and bind methods are how callers
 * obtain an instance. The overloads without a component supply the default component. All of them
 * reach ViewDataBinding.inflateInternal or bind with this layout's id, and the result is cast to
 * this type.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dornenex.app_anker.user.dialog.loopview.LoopView;
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the weight_time_select_dialog_layout layout; the Impl binds them.
 */
public abstract class WeightTimeSelectDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoopView loopViewFirst;

  @NonNull
  public final LoopView loopViewSecond;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * The view arguments must be passed in this order, since each is assigned to the field of the
   * same name.
   */
  protected WeightTimeSelectDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopView loopViewFirst,
      LoopView loopViewSecond,
      LinearLayout rootview,
      TextView tvCancel,
      TextView tvCenterTitle,
      TextView tvSave) {
    // The superclass sets up the root view and one observer slot per local field before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.loopViewFirst = loopViewFirst;
    this.loopViewSecond = loopViewSecond;
    this.rootview = rootview;
    this.tvCancel = tvCancel;
    this.tvCenterTitle = tvCenterTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static WeightTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeightTimeSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.weight_time_select_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeightTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightTimeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree whose layout parameters come from no parent.
    return ViewDataBinding.<WeightTimeSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.weight_time_select_dialog_layout, null, false, component);
  }

  public static WeightTimeSelectDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightTimeSelectDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated. The cast assumes the view was inflated from
    // weight_time_select_dialog_layout.
    return (WeightTimeSelectDialogLayoutBinding)bind(component, view, R.layout.weight_time_select_dialog_layout);
  }
}
