/*
 * Declares the typed handle for a notification list item. It holds a SwipeMenuLayout containing
 * the item layout, an icon, a title and a delete view, plus one bindable notification bean. The
 * Impl subclass passes the views to the constructor and implements setNotificationBean, and
 * getNotificationBean reads back the field. The static inflate and bind overloads all target
 * notifications_adapter_item, and the shorter ones fill in DataBindingUtil's default component.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.selmetro.R;
import com.galbenor.baselibrary.view.SwipeMenuLayout;
import com.weldelia.eufycommon.network.response.NotificationBean;

/**
 * Typed view fields and variables of the notifications_adapter_item layout; the Impl binds them.
 */
public abstract class NotificationsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The Impl passes the layout's root view here, so this field and getRoot() refer to the same
   * SwipeMenuLayout.
   */
  @NonNull
  public final SwipeMenuLayout itemSwipemenuLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a bean is set, and while it is null the Impl writes null to both bound texts.
   */
  @Bindable
  protected NotificationBean mNotificationBean;

  /**
   * _localFieldCount is passed on to ViewDataBinding for its observable-field tracking; the Impl
   * in this package passes 0.
   */
  protected NotificationsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDelete,
      ImageView itemIcon,
      LinearLayout itemLayout,
      SwipeMenuLayout itemSwipemenuLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemSwipemenuLayout = itemSwipemenuLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setNotificationBean(@Nullable NotificationBean notificationBean);

  @Nullable
  public NotificationBean getNotificationBean() {
    return mNotificationBean;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the inflated tree to root,
   * which a RecyclerView adapter must not do because the list attaches item views itself.
   */
  @NonNull
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsAdapterItemBinding>inflateInternal(inflater, R.layout.notifications_adapter_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes of the item's root are not applied, which
   * matters for list rows.
   */
  @NonNull
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationsAdapterItemBinding>inflateInternal(inflater, R.layout.notifications_adapter_item, null, false, component);
  }

  /**
   * Binds a view already inflated from notifications_adapter_item, reusing the default component.
   */
  public static NotificationsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationsAdapterItemBinding)bind(component, view, R.layout.notifications_adapter_item);
  }
}
