/*
 * Holds typed handles for the privacy screen's eight text views and its two bindable models: a
 * PrivacyVM for content and a TitleBarVM for the header. A subclass passes the resolved views into
 * the constructor and implements both setters, while the getters return the stored fields. The
 * static inflate and bind methods all target R.layout.activity_privacy and differ only in parent
 * handling and binding component.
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
 * Typed view fields and variables of the activity_privacy layout; the Impl binds them.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvDataPolicy;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvExportHistoryData;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacySelect;

  @NonNull
  public final TextView tvReloadHistoryData;

  @NonNull
  public final TextView tvTermsOfUse;

  @Bindable
  protected PrivacyVM mContentVM;

  /**
   * Same arrangement for the title bar model under BR.titleBarVM.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The eight views must arrive in exactly this order. All share the TextView type, so a swap
   * would compile and attach handlers to the wrong text.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnalysis,
      TextView tvDataPolicy,
      TextView tvDeleteAccount,
      TextView tvExportHistoryData,
      TextView tvPrivacyPolicy,
      TextView tvPrivacySelect,
      TextView tvReloadHistoryData,
      TextView tvTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnalysis = tvAnalysis;
    this.tvDataPolicy = tvDataPolicy;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvExportHistoryData = tvExportHistoryData;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySelect = tvPrivacySelect;
    this.tvReloadHistoryData = tvReloadHistoryData;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  /**
   * Abstract so the subclass can record a dirty bit and schedule a rebind along with storing the
   * model.
   */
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
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout by its layout id.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
