/*
 * Declares the typed view fields and the HeaderInfo variable for the layout
 * device_help_feedback_success_activity. It also provides static helpers that either inflate that
 * layout or bind a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * ViewDataBinding factories with the layout id. The concrete subclass supplies setHeaderInfo and
 * the rebind logic.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.selmetro.R;

public abstract class DeviceHelpFeedbackSuccessActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final TextView deviceOptIns;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView refreshImg;

  /**
   * Read back by getHeaderInfo. In the shown code, only the subclass's setHeaderInfo assigns it,
   * and that setter also schedules the rebind.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come in the order the subclass casts them from its bindings array.
   */
  protected DeviceHelpFeedbackSuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout, TextView deviceOptIns,
      Button nextButton, ImageView refreshImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.deviceOptIns = deviceOptIns;
    this.nextButton = nextButton;
    this.refreshImg = refreshImg;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * A non-null root supplies the parent for the inflated view's layout params, and attachToRoot
   * decides whether the new view is also added to root.
   */
  @NonNull
  public static DeviceHelpFeedbackSuccessActivityBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHelpFeedbackSuccessActivityBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DeviceHelpFeedbackSuccessActivityBinding>inflateInternal(inflater, R.layout.device_help_feedback_success_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHelpFeedbackSuccessActivityBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHelpFeedbackSuccessActivityBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DeviceHelpFeedbackSuccessActivityBinding>inflateInternal(inflater, R.layout.device_help_feedback_success_activity, null, false, component);
  }

  /**
   * The view must come from device_help_feedback_success_activity, because the bind below looks up
   * the binding by that layout id.
   */
  public static DeviceHelpFeedbackSuccessActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHelpFeedbackSuccessActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceHelpFeedbackSuccessActivityBinding)bind(component, view, R.layout.device_help_feedback_success_activity);
  }
}
