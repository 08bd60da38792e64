/*
 * Holds the detail-report screen's three views that have ids and slots for two view models. It
 * also offers static factories that either inflate activity_detail_report or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass they produce fills the view
 * fields through the protected constructor and implements the two abstract setters. The getters
 * only read the protected fields those setters write.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.DetailReportVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Typed view fields and variables of the activity_detail_report layout; the Impl binds them.
 */
public abstract class ActivityDetailReportBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view located for this id; final, so the reference
   * never changes for the life of the binding.
   */
  @NonNull
  public final ImageButton ibShowHint;

  @NonNull
  public final RecyclerView mDetailRecyclerView;

  @NonNull
  public final TextView tvDetailReportTime;

  /**
   * Protected so the subclass setter can store the model before marking it dirty; null until a
   * caller sets one.
   */
  @Bindable
  protected DetailReportVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields. The
   * views arrive already located in the inflated hierarchy, in the order listed here.
   */
  protected ActivityDetailReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibShowHint,
      RecyclerView mDetailRecyclerView,
      TextView tvDetailReportTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibShowHint = ibShowHint;
    this.mDetailRecyclerView = mDetailRecyclerView;
    this.tvDetailReportTime = tvDetailReportTime;
  }

  public abstract void setContentVM(@Nullable DetailReportVM contentVM);

  @Nullable
  public DetailReportVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailReportBinding>inflateInternal(inflater, R.layout.activity_detail_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the returned root is detached. Layout
    // parameters on the root element are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailReportBinding>inflateInternal(inflater, R.layout.activity_detail_report, null, false, component);
  }

  public static ActivityDetailReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailReportBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding type registered for this layout id and builds it over the given
    // view. The view must be the root of an activity_detail_report hierarchy for that lookup to
    // produce this type.
    return (ActivityDetailReportBinding)bind(component, view, R.layout.activity_detail_report);
  }
}
