/*
 * Exposes the views of the week_adapter_item layout as final fields and carries one bindable
 * value, a WeekListIndexResponse.WeekList item. A concrete subclass receives the item through
 * setItem, and callers read it back through getItem. The views form two groups of slots, four
 * suffixed 41 to 44 and five suffixed 51 to 55, and each slot has a FrameLayout, an ImageView, a
 * title LinearLayout, a title TextView and a red-dot View. Static inflate and bind factories all
 * end in ViewDataBinding calls with R.layout.week_adapter_item, using DataBindingUtil's default
 * component when none is given.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.core2.netscene.respond.WeekListIndexResponse;
import com.dortevex.selmetro.R;

public abstract class WeekAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContain;

  /**
   * First of the four slots suffixed 41 to 44; each has matching iv, llTitle, tvTitle and
   * viewRedDot fields with the same suffix.
   */
  @NonNull
  public final FrameLayout flWeek41;

  @NonNull
  public final FrameLayout flWeek42;

  @NonNull
  public final FrameLayout flWeek43;

  @NonNull
  public final FrameLayout flWeek44;

  /**
   * First of the five slots suffixed 51 to 55, with the same five fields per slot as the 41 group.
   */
  @NonNull
  public final FrameLayout flWeek51;

  @NonNull
  public final FrameLayout flWeek52;

  @NonNull
  public final FrameLayout flWeek53;

  @NonNull
  public final FrameLayout flWeek54;

  @NonNull
  public final FrameLayout flWeek55;

  /**
   * Separate from the per-slot frames; its suffix 4 or 5 matches the first digit of one slot
   * group.
   */
  @NonNull
  public final FrameLayout flWeekContain4;

  @NonNull
  public final FrameLayout flWeekContain5;

  @NonNull
  public final ImageView ivWeek41;

  @NonNull
  public final ImageView ivWeek42;

  @NonNull
  public final ImageView ivWeek43;

  @NonNull
  public final ImageView ivWeek44;

  @NonNull
  public final ImageView ivWeek51;

  @NonNull
  public final ImageView ivWeek52;

  @NonNull
  public final ImageView ivWeek53;

  @NonNull
  public final ImageView ivWeek54;

  @NonNull
  public final ImageView ivWeek55;

  @NonNull
  public final LinearLayout llWeek41Title;

  @NonNull
  public final LinearLayout llWeek42Title;

  @NonNull
  public final LinearLayout llWeek43Title;

  @NonNull
  public final LinearLayout llWeek44Title;

  @NonNull
  public final LinearLayout llWeek51Title;

  @NonNull
  public final LinearLayout llWeek52Title;

  @NonNull
  public final LinearLayout llWeek53Title;

  @NonNull
  public final LinearLayout llWeek54Title;

  @NonNull
  public final LinearLayout llWeek55Title;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvTopHeadDesc;

  @NonNull
  public final TextView tvWeek41Title;

  @NonNull
  public final TextView tvWeek42Title;

  @NonNull
  public final TextView tvWeek43Title;

  @NonNull
  public final TextView tvWeek44Title;

  @NonNull
  public final TextView tvWeek51Title;

  @NonNull
  public final TextView tvWeek52Title;

  @NonNull
  public final TextView tvWeek53Title;

  @NonNull
  public final TextView tvWeek54Title;

  @NonNull
  public final TextView tvWeek55Title;

  @NonNull
  public final View viewPadding;

  /**
   * There is a red-dot view for every slot in both groups, nine in all, from viewWeek41RedDot to
   * viewWeek55RedDot.
   */
  @NonNull
  public final View viewWeek41RedDot;

  @NonNull
  public final View viewWeek42RedDot;

  @NonNull
  public final View viewWeek43RedDot;

  @NonNull
  public final View viewWeek44RedDot;

  @NonNull
  public final View viewWeek51RedDot;

  @NonNull
  public final View viewWeek52RedDot;

  @NonNull
  public final View viewWeek53RedDot;

  @NonNull
  public final View viewWeek54RedDot;

  @NonNull
  public final View viewWeek55RedDot;

  @Bindable
  protected WeekListIndexResponse.WeekList mItem;

  /**
   * Stores every view argument in the field of the same name and leaves mItem null; many arguments
   * share a type, so a swap in order still compiles but wires the wrong view.
   */
  protected WeekAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContain, FrameLayout flWeek41, FrameLayout flWeek42, FrameLayout flWeek43,
      FrameLayout flWeek44, FrameLayout flWeek51, FrameLayout flWeek52, FrameLayout flWeek53,
      FrameLayout flWeek54, FrameLayout flWeek55, FrameLayout flWeekContain4,
      FrameLayout flWeekContain5, ImageView ivWeek41, ImageView ivWeek42, ImageView ivWeek43,
      ImageView ivWeek44, ImageView ivWeek51, ImageView ivWeek52, ImageView ivWeek53,
      ImageView ivWeek54, ImageView ivWeek55, LinearLayout llWeek41Title, LinearLayout llWeek42Title,
      LinearLayout llWeek43Title, LinearLayout llWeek44Title, LinearLayout llWeek51Title,
      LinearLayout llWeek52Title, LinearLayout llWeek53Title, LinearLayout llWeek54Title,
      LinearLayout llWeek55Title, TextView tvMonthTitle, TextView tvTopHeadDesc,
      TextView tvWeek41Title, TextView tvWeek42Title, TextView tvWeek43Title,
      TextView tvWeek44Title, TextView tvWeek51Title, TextView tvWeek52Title,
      TextView tvWeek53Title, TextView tvWeek54Title, TextView tvWeek55Title, View viewPadding,
      View viewWeek41RedDot, View viewWeek42RedDot, View viewWeek43RedDot, View viewWeek44RedDot,
      View viewWeek51RedDot, View viewWeek52RedDot, View viewWeek53RedDot, View viewWeek54RedDot,
      View viewWeek55RedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContain = flContain;
    this.flWeek41 = flWeek41;
    this.flWeek42 = flWeek42;
    this.flWeek43 = flWeek43;
    this.flWeek44 = flWeek44;
    this.flWeek51 = flWeek51;
    this.flWeek52 = flWeek52;
    this.flWeek53 = flWeek53;
    this.flWeek54 = flWeek54;
    this.flWeek55 = flWeek55;
    this.flWeekContain4 = flWeekContain4;
    this.flWeekContain5 = flWeekContain5;
    this.ivWeek41 = ivWeek41;
    this.ivWeek42 = ivWeek42;
    this.ivWeek43 = ivWeek43;
    this.ivWeek44 = ivWeek44;
    this.ivWeek51 = ivWeek51;
    this.ivWeek52 = ivWeek52;
    this.ivWeek53 = ivWeek53;
    this.ivWeek54 = ivWeek54;
    this.ivWeek55 = ivWeek55;
    this.llWeek41Title = llWeek41Title;
    this.llWeek42Title = llWeek42Title;
    this.llWeek43Title = llWeek43Title;
    this.llWeek44Title = llWeek44Title;
    this.llWeek51Title = llWeek51Title;
    this.llWeek52Title = llWeek52Title;
    this.llWeek53Title = llWeek53Title;
    this.llWeek54Title = llWeek54Title;
    this.llWeek55Title = llWeek55Title;
    this.tvMonthTitle = tvMonthTitle;
    this.tvTopHeadDesc = tvTopHeadDesc;
    this.tvWeek41Title = tvWeek41Title;
    this.tvWeek42Title = tvWeek42Title;
    this.tvWeek43Title = tvWeek43Title;
    this.tvWeek44Title = tvWeek44Title;
    this.tvWeek51Title = tvWeek51Title;
    this.tvWeek52Title = tvWeek52Title;
    this.tvWeek53Title = tvWeek53Title;
    this.tvWeek54Title = tvWeek54Title;
    this.tvWeek55Title = tvWeek55Title;
    this.viewPadding = viewPadding;
    this.viewWeek41RedDot = viewWeek41RedDot;
    this.viewWeek42RedDot = viewWeek42RedDot;
    this.viewWeek43RedDot = viewWeek43RedDot;
    this.viewWeek44RedDot = viewWeek44RedDot;
    this.viewWeek51RedDot = viewWeek51RedDot;
    this.viewWeek52RedDot = viewWeek52RedDot;
    this.viewWeek53RedDot = viewWeek53RedDot;
    this.viewWeek54RedDot = viewWeek54RedDot;
    this.viewWeek55RedDot = viewWeek55RedDot;
  }

  /**
   * Implemented by the concrete subclass, which decides how the item reaches mItem and the views;
   * null is accepted.
   */
  public abstract void setItem(@Nullable WeekListIndexResponse.WeekList item);

  /**
   * Returns whatever is in mItem, which is null before any item has been stored.
   */
  @Nullable
  public WeekListIndexResponse.WeekList getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static WeekAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekAdapterItemBinding>inflateInternal(inflater, R.layout.week_adapter_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static WeekAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as the binding component that supplies instance binding
   * adapters; the one-argument form uses the default one.
   */
  @NonNull
  @Deprecated
  public static WeekAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeekAdapterItemBinding>inflateInternal(inflater, R.layout.week_adapter_item, null, false, component);
  }

  /**
   * For a view already inflated from week_adapter_item; the layout id passed on lets the binder
   * mapper choose the binding class for that view.
   */
  public static WeekAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeekAdapterItemBinding)bind(component, view, R.layout.week_adapter_item);
  }
}
