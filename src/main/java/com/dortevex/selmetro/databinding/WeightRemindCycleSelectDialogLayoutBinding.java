/*
 * Abstract binding for weight_remind_cycle_select_dialog_layout. It exposes seven LinearLayouts,
 * llWeek1 to llWeek7, seven plain Views, viewWeek1 to viewWeek7, a LinearLayout named rootview and
 * three TextViews as final public fields, and has no variables. The static inflate overloads
 * inflate the layout id through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
import com.dortevex.selmetro.R;

/**
 * Typed view fields and variables of the weight_remind_cycle_select_dialog_layout layout; the Impl binds them.
 */
public abstract class WeightRemindCycleSelectDialogLayoutBinding extends ViewDataBinding {
  /**
   * The numbered LinearLayouts here and the numbered Views below share the suffixes 1 to 7. There
   * is no array, so code that picks one by number must map each suffix to its field itself.
   */
  @NonNull
  public final LinearLayout llWeek1;

  @NonNull
  public final LinearLayout llWeek2;

  @NonNull
  public final LinearLayout llWeek3;

  @NonNull
  public final LinearLayout llWeek4;

  @NonNull
  public final LinearLayout llWeek5;

  @NonNull
  public final LinearLayout llWeek6;

  @NonNull
  public final LinearLayout llWeek7;

  /**
   * rootview is a field of its own, assigned from its own constructor argument and kept apart from
   * the _root passed to ViewDataBinding.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewWeek1;

  @NonNull
  public final View viewWeek2;

  @NonNull
  public final View viewWeek3;

  @NonNull
  public final View viewWeek4;

  @NonNull
  public final View viewWeek5;

  @NonNull
  public final View viewWeek6;

  @NonNull
  public final View viewWeek7;

  /**
   * Arguments come in field-name order: every llWeek field, then rootview, the three TextViews,
   * then every viewWeek field. A subclass must keep this order, because neighbouring parameters
   * share a type and a swap would compile silently.
   */
  protected WeightRemindCycleSelectDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWeek1,
      LinearLayout llWeek2,
      LinearLayout llWeek3,
      LinearLayout llWeek4,
      LinearLayout llWeek5,
      LinearLayout llWeek6,
      LinearLayout llWeek7,
      LinearLayout rootview,
      TextView tvCancel,
      TextView tvCenterTitle,
      TextView tvSave,
      View viewWeek1,
      View viewWeek2,
      View viewWeek3,
      View viewWeek4,
      View viewWeek5,
      View viewWeek6,
      View viewWeek7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeek1 = llWeek1;
    this.llWeek2 = llWeek2;
    this.llWeek3 = llWeek3;
    this.llWeek4 = llWeek4;
    this.llWeek5 = llWeek5;
    this.llWeek6 = llWeek6;
    this.llWeek7 = llWeek7;
    this.rootview = rootview;
    this.tvCancel = tvCancel;
    this.tvCenterTitle = tvCenterTitle;
    this.tvSave = tvSave;
    this.viewWeek1 = viewWeek1;
    this.viewWeek2 = viewWeek2;
    this.viewWeek3 = viewWeek3;
    this.viewWeek4 = viewWeek4;
    this.viewWeek5 = viewWeek5;
    this.viewWeek6 = viewWeek6;
    this.viewWeek7 = viewWeek7;
  }

  @NonNull
  public static WeightRemindCycleSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightRemindCycleSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeightRemindCycleSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.weight_remind_cycle_select_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeightRemindCycleSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightRemindCycleSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the dialog view is returned detached.
    return ViewDataBinding.<WeightRemindCycleSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.weight_remind_cycle_select_dialog_layout, null, false, component);
  }

  public static WeightRemindCycleSelectDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightRemindCycleSelectDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a weight_remind_cycle_select_dialog_layout inflation.
    return (WeightRemindCycleSelectDialogLayoutBinding)bind(component, view, R.layout.weight_remind_cycle_select_dialog_layout);
  }
}
