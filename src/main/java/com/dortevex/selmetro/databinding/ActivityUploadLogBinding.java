/*
 * Declares the typed binding for the upload-log layout. Public final fields hold the button, the
 * included header binding and a second title text view, and two @Bindable fields hold the content
 * and title view models, whose setters a subclass supplies. Static inflate and bind methods either
 * inflate the activity_upload_log layout or attach to an existing view, and they use the default
 * binding component when none is passed.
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
import com.dortevex.selmetro.vm.BLEHelpVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityUploadLogBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpload;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected BLEHelpVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the view
   * arguments come from the subclass after it maps the layout.
   */
  protected ActivityUploadLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpload, LayoutHeaderBinding header, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpload = btUpload;
    this.header = header;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setContentVM(@Nullable BLEHelpVM contentVM);

  @Nullable
  public BLEHelpVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadLogBinding>inflateInternal(inflater, R.layout.activity_upload_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadLogBinding>inflateInternal(inflater, R.layout.activity_upload_log, null, false, component);
  }

  /**
   * Uses the default component; the cast in the overload below assumes the view was inflated from
   * activity_upload_log.
   */
  @NonNull
  public static ActivityUploadLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadLogBinding)bind(component, view, R.layout.activity_upload_log);
  }
}
