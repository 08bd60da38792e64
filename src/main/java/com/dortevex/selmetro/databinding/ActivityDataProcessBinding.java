/*
 * Declares the typed surface of the activity_data_process layout: two TextView references,
 * bindable PrivacyVM and TitleBarVM slots whose setters a subclass provides, and static factories.
 * inflate builds a new tree from R.layout.activity_data_process, with or without a parent, and
 * bind attaches to an existing one.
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
import com.dortevex.selmetro.vm.PrivacyVM;
import com.dortevex.selmetro.vm.TitleBarVM;

/**
 * Typed view fields and variables of the activity_data_process layout; the Impl binds them.
 */
public abstract class ActivityDataProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExportHistoryData;

  @NonNull
  public final TextView tvReloadHistoryData;

  /**
   * In the concrete binding, the content model supplies the click listener for both TextViews.
   */
  @Bindable
  protected PrivacyVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  protected ActivityDataProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExportHistoryData,
      TextView tvReloadHistoryData) {
    // View references are assigned once after super and are final, so a rebuilt layout needs a new
    // binding object.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExportHistoryData = tvExportHistoryData;
    this.tvReloadHistoryData = tvReloadHistoryData;
  }

  public abstract void setContentVM(@Nullable PrivacyVM contentVM);

  @Nullable
  public PrivacyVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityDataProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given; inflateInternal inflates the layout id
    // and returns the matching binding.
    return ViewDataBinding.<ActivityDataProcessBinding>inflateInternal(inflater, R.layout.activity_data_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<ActivityDataProcessBinding>inflateInternal(inflater, R.layout.activity_data_process, null, false, component);
  }

  public static ActivityDataProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding library for the binding of this layout id on the view and narrows it
    // to this type.
    return (ActivityDataProcessBinding)bind(component, view, R.layout.activity_data_process);
  }
}
