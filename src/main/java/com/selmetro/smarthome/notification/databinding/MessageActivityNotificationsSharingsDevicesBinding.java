/*
 * Holds typed references to the views of the notifications, sharings and devices list layout,
 * including the nested common header binding. It also holds the bindable header info shown in that
 * header. A subclass fills the fields through the protected constructor and implements
 * setHeaderInfo, while getHeaderInfo only reads back what that subclass stored. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts inflate or bind
 * R.layout.message_activity_notifications_sharings_devices.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.R;
import com.example.anker.lib_smartrefresh.PullDownRefreshLayout;
import com.example.anker.lib_smartrefresh.SmartRefreshLayout;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleRecyclerView;

public abstract class MessageActivityNotificationsSharingsDevicesBinding extends ViewDataBinding {
  /**
   * Nested binding for the included header. It is a binding, not a View, so its views and
   * variables are reached through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout llNoMessages;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final TitleRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setHeaderInfo, and null until then.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The subclass passes 1 here, covering the observed headerLayout.
   */
  protected MessageActivityNotificationsSharingsDevicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonHeaderLayoutBinding headerLayout,
      LinearLayout llNoMessages, PullDownRefreshLayout pullDownRefreshLayout,
      TitleRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llNoMessages = llNoMessages;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind that hands the value to
   * headerLayout.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static MessageActivityNotificationsSharingsDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; root, if given, supplies layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityNotificationsSharingsDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityNotificationsSharingsDevicesBinding>inflateInternal(inflater, R.layout.message_activity_notifications_sharings_devices, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityNotificationsSharingsDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityNotificationsSharingsDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent container, so the caller attaches the returned root view.
    return ViewDataBinding.<MessageActivityNotificationsSharingsDevicesBinding>inflateInternal(inflater, R.layout.message_activity_notifications_sharings_devices, null, false, component);
  }

  public static MessageActivityNotificationsSharingsDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityNotificationsSharingsDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (MessageActivityNotificationsSharingsDevicesBinding)bind(component, view, R.layout.message_activity_notifications_sharings_devices);
  }
}
