/*
 * Declares the typed view field and the header info variable of the add_dev_activity_save_wifi
 * layout, plus factory methods that inflate the layout or attach it to an existing view. A
 * generated subclass fills the field and carries out the binding.
 */
package com.galnolor.deviceconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.galnolor.deviceconfignet.R;

/**
 * Typed view fields and variables of the add_dev_activity_save_wifi layout; the Impl binds them.
 */
public abstract class AddDevActivitySaveWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView saveWifiDes;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected AddDevActivitySaveWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveWifiDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveWifiDes = saveWifiDes;
  }

  /**
   * The subclass implements this; it also flags the change and schedules a rebind.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; the deprecated overloads take a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDevActivitySaveWifiBinding>inflateInternal(inflater, R.layout.add_dev_activity_save_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<AddDevActivitySaveWifiBinding>inflateInternal(inflater, R.layout.add_dev_activity_save_wifi, null, false, component);
  }

  public static AddDevActivitySaveWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDevActivitySaveWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated subclass that maps the already inflated view; the result
    // is cast to this type.
    return (AddDevActivitySaveWifiBinding)bind(component, view, R.layout.add_dev_activity_save_wifi);
  }
}
