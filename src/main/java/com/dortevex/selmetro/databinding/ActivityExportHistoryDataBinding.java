/*
 * Declares typed view handles and a title bar model holder for the activity_export_history_data
 * layout, plus static entry points that inflate or bind that layout. Every inflate and bind
 * overload ends in inflateInternal or the base bind with that one layout id. The returned object's
 * subclass implementation of setTitleBarVM decides how the model reaches the screen.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.erroredit.ErrorEditText;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityExportHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ErrorEditText emailEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTopDesc;

  /**
   * The subclass's setTitleBarVM stores the model here; it stays null until a model is set, and
   * getTitleBarVM returns it as stored.
   */
  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * _localFieldCount tells the base class how many observed model slots the subclass uses. The
   * view arguments arrive already located and cast by the caller.
   */
  protected ActivityExportHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, LinearLayout editLayout, ErrorEditText emailEt, TextView errorTv,
      ImageView ivPasswordShow, TextView tvBottomDesc, TextView tvEmail, TextView tvTopDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.editLayout = editLayout;
    this.emailEt = emailEt;
    this.errorTv = errorTv;
    this.ivPasswordShow = ivPasswordShow;
    this.tvBottomDesc = tvBottomDesc;
    this.tvEmail = tvEmail;
    this.tvTopDesc = tvTopDesc;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityExportHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExportHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportHistoryDataBinding>inflateInternal(inflater, R.layout.activity_export_history_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityExportHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExportHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExportHistoryDataBinding>inflateInternal(inflater, R.layout.activity_export_history_data, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * activity_export_history_data.
   */
  public static ActivityExportHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExportHistoryDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExportHistoryDataBinding)bind(component, view, R.layout.activity_export_history_data);
  }
}
