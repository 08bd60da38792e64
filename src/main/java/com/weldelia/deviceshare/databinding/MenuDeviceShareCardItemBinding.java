/*
 * Declares the two image views and the model variable that the menu_device_share_card_item layout
 * binds. The factories below either inflate the card layout or attach to a view already inflated
 * from it. Either way the caller gets a binding whose setModel stores the model in mModel. The
 * image views are exposed because the layout gives them ids.
 */
package com.weldelia.deviceshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.model.DeviceShareItemModel;

/**
 * Typed view fields and variables of the menu_device_share_card_item layout; the Impl binds them.
 */
public abstract class MenuDeviceShareCardItemBinding extends ViewDataBinding {
  /**
   * Handed in by the concrete binding from its mapped view array, so it is set once and never
   * changes.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView deviceSharedItemIcon;

  /**
   * Written only through setModel; getModel returns null until a model is set.
   */
  @Bindable
  protected DeviceShareItemModel mModel;

  protected MenuDeviceShareCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      ImageView deviceSharedItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.deviceSharedItemIcon = deviceSharedItemIcon;
  }

  public abstract void setModel(@Nullable DeviceShareItemModel model);

  @Nullable
  public DeviceShareItemModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot is passed through unchanged: true adds the inflated card to root, false only uses
   * root for layout parameters.
   */
  @NonNull
  public static MenuDeviceShareCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDeviceShareCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuDeviceShareCardItemBinding>inflateInternal(inflater, R.layout.menu_device_share_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuDeviceShareCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDeviceShareCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuDeviceShareCardItemBinding>inflateInternal(inflater, R.layout.menu_device_share_card_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from menu_device_share_card_item.
   */
  public static MenuDeviceShareCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDeviceShareCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuDeviceShareCardItemBinding)bind(component, view, R.layout.menu_device_share_card_item);
  }
}
