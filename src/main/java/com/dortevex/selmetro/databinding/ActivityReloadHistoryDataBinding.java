/*
 * Declares the typed handle for the activity_reload_history_data layout: a start-reload button, a
 * feedback text view, a BaseContentVM and a TitleBarVM. Subclasses supply the variable setters.
 * The inflate and bind overloads all end in ViewDataBinding calls for
 * R.layout.activity_reload_history_data, and use DataBindingUtil's default component when none is
 * given.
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
 * Typed view fields and variables of the activity_reload_history_data layout; the Impl binds them.
 */
public abstract class ActivityReloadHistoryDataBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view found for its id.
   */
  @NonNull
  public final Button btStartReload;

  @NonNull
  public final TextView tvFeedback;

  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The view parameters must come in this order, button then text view, from the subclass.
   */
  protected ActivityReloadHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStartReload,
      TextView tvFeedback) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartReload = btStartReload;
    this.tvFeedback = tvFeedback;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * With attachToRoot true, the inflated root is added to root as in LayoutInflater.
   */
  @NonNull
  public static ActivityReloadHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReloadHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReloadHistoryDataBinding>inflateInternal(inflater, R.layout.activity_reload_history_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReloadHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReloadHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach: the caller adds the returned root itself.
    return ViewDataBinding.<ActivityReloadHistoryDataBinding>inflateInternal(inflater, R.layout.activity_reload_history_data, null, false, component);
  }

  public static ActivityReloadHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReloadHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_reload_history_data.
    return (ActivityReloadHistoryDataBinding)bind(component, view, R.layout.activity_reload_history_data);
  }
}
