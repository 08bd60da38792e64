/*
 * Exposes the health-guide screen's three Banner views and a TextView found by id, along with a
 * base content model slot and a title-bar model slot. Static factories inflate
 * activity_health_guide or bind a root already inflated from it. Every factory path ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass fills the
 * four final fields through the protected constructor and implements the two setters.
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
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.youth.banner.Banner;

/**
 * Typed view fields and variables of the activity_health_guide layout; the Impl binds them.
 */
public abstract class ActivityHealthGuideBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the view found under this id.
   */
  @NonNull
  public final Banner bannerStep1;

  @NonNull
  public final Banner bannerStep2;

  @NonNull
  public final Banner bannerStep3;

  /**
   * The only non-banner view this binding exposes; like the others, it is fixed at construction.
   */
  @NonNull
  public final TextView tvOfficialText;

  /**
   * Typed as BaseContentVM, so any subclass can be stored. Protected so the subclass setter writes
   * it directly.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * The three banners and the text view must be passed in this order; the subclass supplies them
   * from its mapped slots 2 to 5.
   */
  protected ActivityHealthGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerStep1,
      Banner bannerStep2,
      Banner bannerStep3,
      TextView tvOfficialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerStep1 = bannerStep1;
    this.bannerStep2 = bannerStep2;
    this.bannerStep3 = bannerStep3;
    this.tvOfficialText = tvOfficialText;
  }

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

  @NonNull
  public static ActivityHealthGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which stays null unless an app-wide one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate path reaches this call, which fixes the layout id to activity_health_guide.
    return ViewDataBinding.<ActivityHealthGuideBinding>inflateInternal(inflater, R.layout.activity_health_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached with layout parameters unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthGuideBinding>inflateInternal(inflater, R.layout.activity_health_guide, null, false, component);
  }

  public static ActivityHealthGuideBinding bind(@NonNull View view) {
    // Binds an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The type is picked from the layout id, so the cast fits only a root of
    // activity_health_guide.
    return (ActivityHealthGuideBinding)bind(component, view, R.layout.activity_health_guide);
  }
}
