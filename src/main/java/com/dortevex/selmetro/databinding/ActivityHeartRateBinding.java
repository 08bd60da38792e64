/*
 * Exposes the activity_heart_rate layout as a binding with four typed views and two view-model
 * variables. The views are passed once into the constructor by the subclass, which takes them from
 * the array that ViewDataBinding maps out of the inflated tree. The static inflate and bind
 * methods hand R.layout.activity_heart_rate to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default. The getters read the fields that the abstract setters
 * fill.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.eufyhome.commonmodule.widget.SwitchView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_heart_rate layout; the Impl binds them.
 */
public abstract class ActivityHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHearImg;

  /**
   * A SwitchView widget from the common module, mapped from the view with id switch_heart.
   */
  @NonNull
  public final SwitchView switchHeart;

  @NonNull
  public final TextView tvDevSettingHeartIntro;

  @NonNull
  public final TextView tvHeartRateLongTips;

  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The four views arrive in the order of the subclass's id slots 2 to 5, and each is stored
   * unchanged.
   */
  protected ActivityHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHearImg,
      SwitchView switchHeart,
      TextView tvDevSettingHeartIntro,
      TextView tvHeartRateLongTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHearImg = ivHearImg;
    this.switchHeart = switchHeart;
    this.tvDevSettingHeartIntro = tvDevSettingHeartIntro;
    this.tvHeartRateLongTips = tvHeartRateLongTips;
  }

  /**
   * Abstract so that the subclass can mark the dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setContentVM(@Nullable BaseContentVM contentVM);

  @Nullable
  public BaseContentVM getContentVM() {
    return mContentVM;
  }

  /**
   * The subclass forwards this model to the included header during its bind pass.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityHeartRateBinding>inflateInternal(inflater, R.layout.activity_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters from the root element are not applied until the
    // caller attaches the view.
    return ViewDataBinding.<ActivityHeartRateBinding>inflateInternal(inflater, R.layout.activity_heart_rate, null, false, component);
  }

  public static ActivityHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_heart_rate layout, since the result is
    // cast to this type.
    return (ActivityHeartRateBinding)bind(component, view, R.layout.activity_heart_rate);
  }
}
