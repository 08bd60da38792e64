/*
 * Declares the handles for the add-device list screen: two LinearLayout views, a content model of
 * the general BaseContentVM type and a title bar model. A subclass supplies the views through the
 * constructor and implements the setters, while the getters only return the stored fields. Every
 * inflate and bind overload resolves to R.layout.activity_public_add_device_list, with the short
 * forms adding DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.galbenor.baselibrary.vm.BaseContentVM;

/**
 * Typed view fields and variables of the activity_public_add_device_list layout; the Impl binds them.
 */
public abstract class ActivityPublicAddDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddLight;

  @NonNull
  public final LinearLayout llAddScale;

  /**
   * Typed as BaseContentVM, so any subclass of it can be set.
   */
  @Bindable
  protected BaseContentVM mContentVM;

  @Bindable
  protected TitleBarVM mTitleBarVM;

  /**
   * Both views are LinearLayouts, so passing them in swapped order would compile but put each view
   * in the other's field.
   */
  protected ActivityPublicAddDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddLight,
      LinearLayout llAddScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddLight = llAddLight;
    this.llAddScale = llAddScale;
  }

  /**
   * The subclass stores the model and decides what, if anything, it updates in the views.
   */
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
  public static ActivityPublicAddDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicAddDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_public_add_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicAddDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicAddDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityPublicAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_public_add_device_list, null, false, component);
  }

  public static ActivityPublicAddDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicAddDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, looked up by its layout id.
    return (ActivityPublicAddDeviceListBinding)bind(component, view, R.layout.activity_public_add_device_list);
  }
}
