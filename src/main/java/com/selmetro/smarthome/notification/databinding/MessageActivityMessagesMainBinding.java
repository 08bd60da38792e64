/*
 * Declares typed references to the views of the messages screen layout and the header info that
 * the layout binds. It also gives static entry points that either inflate that layout or attach to
 * a view that is already inflated. A concrete subclass supplies the views through the protected
 * constructor and implements setHeaderInfo; the getter here only returns the field that subclass
 * writes. Each inflate and bind overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated counterpart. Those counterparts end in inflateInternal or
 * bind with R.layout.message_activity_messages_main.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.widget.CircleGradientBgImageView;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class MessageActivityMessagesMainBinding extends ViewDataBinding {
  @NonNull
  public final View notificationDot;

  @NonNull
  public final CircleGradientBgImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView notificationNewMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shareDot;

  @NonNull
  public final CircleGradientBgImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareNewMessage;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvDeviceMessageTitle;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected MessageActivityMessagesMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View notificationDot, CircleGradientBgImageView notificationIcon,
      RelativeLayout notificationLayout, TextView notificationNewMessage,
      TextView notificationTitle, RecyclerView recyclerView, View shareDot,
      CircleGradientBgImageView shareIcon, RelativeLayout shareLayout, TextView shareNewMessage,
      TextView shareTitle, TextView tvDeviceMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDot = notificationDot;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationNewMessage = notificationNewMessage;
    this.notificationTitle = notificationTitle;
    this.recyclerView = recyclerView;
    this.shareDot = shareDot;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.shareNewMessage = shareNewMessage;
    this.shareTitle = shareTitle;
    this.tvDeviceMessageTitle = tvDeviceMessageTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of updating views
   * at once.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<MessageActivityMessagesMainBinding>inflateInternal(inflater, R.layout.message_activity_messages_main, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MessageActivityMessagesMainBinding>inflateInternal(inflater, R.layout.message_activity_messages_main, null, false, component);
  }

  public static MessageActivityMessagesMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityMessagesMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (MessageActivityMessagesMainBinding)bind(component, view, R.layout.message_activity_messages_main);
  }
}
