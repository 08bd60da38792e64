/*
 * Base binding for the menu_activity_device_share layout. It exposes two RecyclerViews, deviceMine
 * and deviceSharedWithMe, along with a scroll view, a tips icon and a tips title. It also holds
 * bindable header info and a DeviceShareViewModel, whose setters a subclass must implement. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding. The getters return whatever the last setter stored, and null before any call.
 */
package com.weldelia.deviceshare.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.model.DeviceShareViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class MenuActivityDeviceShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceMine;

  @NonNull
  public final RecyclerView deviceSharedWithMe;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Written only through the subclass setters, so a rebind is scheduled with each change.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected DeviceShareViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass watches.
   */
  protected MenuActivityDeviceShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceMine, RecyclerView deviceSharedWithMe,
      TitleScrollView editScrollview, ImageView tipsIcon, TextView tipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceMine = deviceMine;
    this.deviceSharedWithMe = deviceSharedWithMe;
    this.editScrollview = editScrollview;
    this.tipsIcon = tipsIcon;
    this.tipsTitle = tipsTitle;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable DeviceShareViewModel viewModel);

  @Nullable
  public DeviceShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated component overloads are reached from here with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MenuActivityDeviceShareBinding>inflateInternal(inflater, R.layout.menu_activity_device_share, root, attachToRoot, component);
  }

  @NonNull
  public static MenuActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuActivityDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuActivityDeviceShareBinding>inflateInternal(inflater, R.layout.menu_activity_device_share, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from menu_activity_device_share, because that
   * layout id is what selects the binding.
   */
  public static MenuActivityDeviceShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuActivityDeviceShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuActivityDeviceShareBinding)bind(component, view, R.layout.menu_activity_device_share);
  }
}
