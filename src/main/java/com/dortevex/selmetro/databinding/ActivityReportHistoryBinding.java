/*
 * Declares the typed handle for the activity_report_history layout: a SlideListView, a stub proxy,
 * a StateText view, and the contentVM and titleBarVM variables. Unlike the other screens here,
 * contentVM is typed ReportHistoryVM, so the setter accepts only that model. Static factories
 * inflate the layout or bind an existing root, each keyed by R.layout.activity_report_history.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.view.SlideListView;
import com.dortevex.selmetro.vm.ReportHistoryVM;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.view.StateText;

/**
 * Typed view fields and variables of the activity_report_history layout; the Impl binds them.
 */
public abstract class ActivityReportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SlideListView reportHistoryList;

  /**
   * A ViewStubProxy, not a view: the stub's layout exists only after inflation, so check
   * isInflated() or inflate through getViewStub() before using its views.
   */
  @NonNull
  public final ViewStubProxy stubGuide;

  @NonNull
  public final StateText textDeleteHistory;

  /**
   * Typed ReportHistoryVM, so getContentVM returns that type without a cast.
   */
  @Bindable
  protected ReportHistoryVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is the number of observables the subclass watches; the three views follow in
   * a fixed order.
   */
  protected ActivityReportHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideListView reportHistoryList,
      ViewStubProxy stubGuide,
      StateText textDeleteHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportHistoryList = reportHistoryList;
    this.stubGuide = stubGuide;
    this.textDeleteHistory = textDeleteHistory;
  }

  public abstract void setContentVM(@Nullable ReportHistoryVM contentVM);

  @Nullable
  public ReportHistoryVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityReportHistoryBinding>inflateInternal(inflater, R.layout.activity_report_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportHistoryBinding>inflateInternal(inflater, R.layout.activity_report_history, null, false, component);
  }

  public static ActivityReportHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_report_history layout for the cast to
    // hold.
    return (ActivityReportHistoryBinding)bind(component, view, R.layout.activity_report_history);
  }
}
