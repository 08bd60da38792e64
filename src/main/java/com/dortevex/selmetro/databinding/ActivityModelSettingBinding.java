/*
 * Holds typed references to the views of the activity_model_setting layout: an image, two
 * clickable rows, a unit text and an included header. It also holds two view-model slots. The
 * static inflate and bind overloads all resolve to R.layout.activity_model_setting. The setters
 * are abstract and are implemented by the subclass that the factories return.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.HumanModelVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityModelSettingBinding extends ViewDataBinding {

  public final ImageView ivSkinColor;

  public final RelativeLayout rlySkin;

  public final RelativeLayout rlyUnit;

  /**
   * Binding of the included header layout. It is not a plain view, so its variables are forwarded
   * through it.
   */
  public final LayoutHeaderBinding titleBar;

  public final TextView tvUnit;

  @Bindable
  protected HumanModelVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The views arrive already located by the subclass and are stored once. Parameters of equal
   * type, such as rlySkin and rlyUnit, must stay in order.
   */
  protected ActivityModelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSkinColor, RelativeLayout rlySkin, RelativeLayout rlyUnit,
      LayoutHeaderBinding titleBar, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSkinColor = ivSkinColor;
    this.rlySkin = rlySkin;
    this.rlyUnit = rlyUnit;
    this.titleBar = titleBar;
    this.tvUnit = tvUnit;
  }

  /**
   * Implemented by the subclass, which also registers the model for change notifications before
   * storing it.
   */
  public abstract void setContentVM(@Nullable HumanModelVM contentVM);

  @Nullable
  public HumanModelVM getContentVM() {
    return mContentVM;
  }

  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelSettingBinding>inflateInternal(inflater, R.layout.activity_model_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached view whose layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityModelSettingBinding>inflateInternal(inflater, R.layout.activity_model_setting, null, false, component);
  }

  @NonNull
  public static ActivityModelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind receiving this layout's id, so the view must come from
    // activity_model_setting.
    return (ActivityModelSettingBinding)bind(component, view, R.layout.activity_model_setting);
  }
}
