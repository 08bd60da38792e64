/*
 * Exposes the views of the un_matched_record_dialog layout as final fields, so callers reach them
 * without lookups. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id, using DataBindingUtil's default component when none is given. A
 * concrete subclass supplies the view references through the protected constructor.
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
import com.dortevex.selmetro.view.MaxHeightRecyclerView;

public abstract class UnMatchedRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llWifiWeightContain;

  @NonNull
  public final MaxHeightRecyclerView rvMember;

  @NonNull
  public final MaxHeightRecyclerView rvWeight;

  /**
   * Held as a LinearLayout even though its name starts with tv.
   */
  @NonNull
  public final LinearLayout tvBleWeightContain;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvWeightDesc;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewSelectAll;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected UnMatchedRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, LinearLayout llSelectAll, LinearLayout llWifiWeightContain,
      MaxHeightRecyclerView rvMember, MaxHeightRecyclerView rvWeight,
      LinearLayout tvBleWeightContain, TextView tvDelete, TextView tvWeightDesc, View viewClose,
      View viewSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.llSelectAll = llSelectAll;
    this.llWifiWeightContain = llWifiWeightContain;
    this.rvMember = rvMember;
    this.rvWeight = rvWeight;
    this.tvBleWeightContain = tvBleWeightContain;
    this.tvDelete = tvDelete;
    this.tvWeightDesc = tvWeightDesc;
    this.viewClose = viewClose;
    this.viewSelectAll = viewSelectAll;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static UnMatchedRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnMatchedRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnMatchedRecordDialogBinding>inflateInternal(inflater, R.layout.un_matched_record_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static UnMatchedRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnMatchedRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnMatchedRecordDialogBinding>inflateInternal(inflater, R.layout.un_matched_record_dialog, null, false, component);
  }

  /**
   * For a view already inflated from un_matched_record_dialog; the layout id passed on lets the
   * binder mapper pick the matching binding class.
   */
  public static UnMatchedRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnMatchedRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnMatchedRecordDialogBinding)bind(component, view, R.layout.un_matched_record_dialog);
  }
}
