/*
 * Declares the typed handle for the activity_public_menu layout. It exposes twenty views (one
 * FrameLayout, three ImageViews, three LinearLayouts and thirteen TextViews) and two variables, a
 * PublicMenuVM content model and a TitleBarVM. The Impl subclass finds the views by id and passes
 * them to the protected constructor in a fixed order, which is then frozen into public final
 * fields. The static inflate and bind overloads all resolve to R.layout.activity_public_menu,
 * using the default component when none is given.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.menu.PublicMenuVM;

/**
 * Typed view fields and variables of the activity_public_menu layout; the Impl binds them.
 */
public abstract class ActivityPublicMenuBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the NonNull marks views that the layout always contains.
   */
  @NonNull
  public final FrameLayout flExploreContain;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final TextView livechart;

  @NonNull
  public final LinearLayout llDeviceSwitchContain;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llScale;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCountryRegins;

  @NonNull
  public final TextView tvExploreName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMainMember;

  @NonNull
  public final TextView tvMainMemberEmail;

  @NonNull
  public final TextView tvMainMemberName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThridPartService;

  @NonNull
  public final TextView tvVersion;

  /**
   * Comes from R.id.user_head; the field name differs from the id.
   */
  @NonNull
  public final ImageView userHead;

  @NonNull
  public final ImageView viewMessageRed;

  /**
   * Typed as PublicMenuVM, unlike screens that take BaseContentVM, so a different content model
   * passed through setVariable fails the cast.
   */
  @Bindable
  protected PublicMenuVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Parameter order must match the order of the Impl's slots 2 to 21. Swapping two views of the
   * same type, such as two TextViews, still compiles but binds the wrong view to the field.
   */
  protected ActivityPublicMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExploreContain,
      ImageView ivEditName,
      TextView livechart,
      LinearLayout llDeviceSwitchContain,
      LinearLayout llLight,
      LinearLayout llScale,
      TextView logout,
      TextView tvAddDevice,
      TextView tvChangePassword,
      TextView tvCountryRegins,
      TextView tvExploreName,
      TextView tvLanguage,
      TextView tvMainMember,
      TextView tvMainMemberEmail,
      TextView tvMainMemberName,
      TextView tvPrivacy,
      TextView tvThridPartService,
      TextView tvVersion,
      ImageView userHead,
      ImageView viewMessageRed) {
    // The Impl passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.flExploreContain = flExploreContain;
    this.ivEditName = ivEditName;
    this.livechart = livechart;
    this.llDeviceSwitchContain = llDeviceSwitchContain;
    this.llLight = llLight;
    this.llScale = llScale;
    this.logout = logout;
    this.tvAddDevice = tvAddDevice;
    this.tvChangePassword = tvChangePassword;
    this.tvCountryRegins = tvCountryRegins;
    this.tvExploreName = tvExploreName;
    this.tvLanguage = tvLanguage;
    this.tvMainMember = tvMainMember;
    this.tvMainMemberEmail = tvMainMemberEmail;
    this.tvMainMemberName = tvMainMemberName;
    this.tvPrivacy = tvPrivacy;
    this.tvThridPartService = tvThridPartService;
    this.tvVersion = tvVersion;
    this.userHead = userHead;
    this.viewMessageRed = viewMessageRed;
  }

  /**
   * Implemented by the Impl, which also marks bit 0x1 and requests a rebind.
   */
  public abstract void setContentVM(@Nullable PublicMenuVM contentVM);

  @Nullable
  public PublicMenuVM getContentVM() {
    return mContentVM;
  }

  /**
   * Implemented by the Impl; this value is what finally reaches the included header.
   */
  public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

  @Nullable
  public TitleBarVM getTitleBarVM() {
    return mTitleBarVM;
  }

  @NonNull
  public static ActivityPublicMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component to inflateInternal unchanged; the non-deprecated overloads
   * supply DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static ActivityPublicMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicMenuBinding>inflateInternal(inflater, R.layout.activity_public_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a view group.
    return ViewDataBinding.<ActivityPublicMenuBinding>inflateInternal(inflater, R.layout.activity_public_menu, null, false, component);
  }

  public static ActivityPublicMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_public_menu.
    return (ActivityPublicMenuBinding)bind(component, view, R.layout.activity_public_menu);
  }
}
