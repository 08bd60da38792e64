/*
 * Declares the binding for the month_report_fragment layout. It exposes an empty-state
 * LinearLayout, its description TextView and a RecyclerView as final fields, and it declares no
 * variables. Every static inflate and bind method delegates to ViewDataBinding with
 * R.layout.month_report_fragment, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.selmetro.R;

public abstract class MonthReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyDesc;

  protected MonthReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, TextView tvEmptyDesc) {
    // The subclass passes the local field count and the views it resolved; this class only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  /**
   * Adds the inflated layout to root when attachToRoot is true; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static MonthReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthReportFragmentBinding>inflateInternal(inflater, R.layout.month_report_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static MonthReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthReportFragmentBinding>inflateInternal(inflater, R.layout.month_report_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from month_report_fragment instead of inflating a new
   * one.
   */
  public static MonthReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonthReportFragmentBinding)bind(component, view, R.layout.month_report_fragment);
  }
}
