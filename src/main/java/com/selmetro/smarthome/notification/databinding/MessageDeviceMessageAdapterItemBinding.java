/*
 * Declares typed references to the views of one row in the device message list, built inside a
 * swipe menu layout with a delete control, and the bindable notification bean the row shows. A
 * concrete subclass passes the views to the protected constructor and implements
 * setNotificationBean; getNotificationBean only returns the field that subclass writes. Inflate
 * and bind overloads without a component forward DataBindingUtil's default component to the
 * deprecated variants. Every variant targets R.layout.message_device_message_adapter_item.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.widget.CircleGradientBgImageView;
import com.dortevex.core2.netscene.bean.HomeNotificationBean;
import com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout;

public abstract class MessageDeviceMessageAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleGradientBgImageView itemDelete;

  @NonNull
  public final View itemDot;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SwipeMenuLayout itemSwipemenuLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeNotificationBean mNotificationBean;

  /**
   * Stores each view argument unchanged in its final field after the base class records the root
   * and field count.
   */
  protected MessageDeviceMessageAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleGradientBgImageView itemDelete, View itemDot,
      RelativeLayout itemLayout, SwipeMenuLayout itemSwipemenuLayout, TextView itemTime,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemDot = itemDot;
    this.itemLayout = itemLayout;
    this.itemSwipemenuLayout = itemSwipemenuLayout;
    this.itemTime = itemTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the subclass decides how the bean reaches the row's views.
   */
  public abstract void setNotificationBean(@Nullable HomeNotificationBean notificationBean);

  @Nullable
  public HomeNotificationBean getNotificationBean() {
    return mNotificationBean;
  }

  @NonNull
  public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so the item gets the parent's layout
    // params while the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDeviceMessageAdapterItemBinding>inflateInternal(inflater, R.layout.message_device_message_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<MessageDeviceMessageAdapterItemBinding>inflateInternal(inflater, R.layout.message_device_message_adapter_item, null, false, component);
  }

  public static MessageDeviceMessageAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDeviceMessageAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this item layout.
    return (MessageDeviceMessageAdapterItemBinding)bind(component, view, R.layout.message_device_message_adapter_item);
  }
}
