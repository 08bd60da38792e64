/*
 * Declares the typed handle for the activity_week_report_privacy layout: agree and disagree
 * buttons, three content TextViews and two bindable variables. The content variable is typed as
 * the base library's BaseContentVM rather than a screen-specific VM; the other variable is a
 * TitleBarVM. Views are fixed at construction, and variables change only through the abstract
 * setters, which the subclass implements. Every factory ends in inflateInternal or bind with
 * R.layout.activity_week_report_privacy, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_week_report_privacy layout; the Impl binds them.
 */
public abstract class ActivityWeekReportPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btNotAgree;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  /**
   * Both variables start null and are read back by the getters below; the subclass setters are the
   * only assignments shown.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Each view argument is kept in a final field, so the buttons and texts never change for the
   * life of the binding.
   */
  protected ActivityWeekReportPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAgree,
      Button btNotAgree,
      TextView tvContent1,
      TextView tvContent2,
      TextView tvContent3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btNotAgree = btNotAgree;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind along with storing the
   * value.
   */
  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    // Returns the stored field unchanged, or null if no setter has run.
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityWeekReportPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekReportPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekReportPrivacyBinding>inflateInternal(inflater, R.layout.activity_week_report_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekReportPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekReportPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityWeekReportPrivacyBinding>inflateInternal(inflater, R.layout.activity_week_report_privacy, null, false, component);
  }

  public static ActivityWeekReportPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekReportPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (ActivityWeekReportPrivacyBinding)bind(component, view, R.layout.activity_week_report_privacy);
  }
}
