/*
 * Holds the two views of the pager_item_record_title layout that carry ids, a TextView and an
 * IndexProgressView, plus a ReportTitleVM reference. Static factories inflate or bind that layout.
 * Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one, which builds the binding through
 * ViewDataBinding. Subclasses supply setContentVM.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.IndexProgressView;
import com.dortevex.selmetro.vm.report.ReportTitleVM;

public abstract class ReportTitleBinding extends ViewDataBinding {
  @Bindable
  protected ReportTitleVM mContentVM;

  public final TextView healthDesc;

  public final IndexProgressView indexProgressView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it; the
   * views arrive already located by the subclass.
   */
  protected ReportTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView healthDesc, IndexProgressView indexProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthDesc = healthDesc;
    this.indexProgressView = indexProgressView;
  }

  public abstract void setContentVM(@Nullable ReportTitleVM ContentVM);

  @Nullable
  public ReportTitleVM getContentVM() {
    return mContentVM;
  }

  @NonNull
  public static ReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the inflated view is not added to it.
    return ViewDataBinding.<ReportTitleBinding>inflateInternal(inflater, R.layout.pager_item_record_title, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ReportTitleBinding>inflateInternal(inflater, R.layout.pager_item_record_title, null, false, component);
  }

  public static ReportTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from pager_item_record_title.
    return (ReportTitleBinding)bind(component, view, R.layout.pager_item_record_title);
  }
}
