/*
 * Declares the typed view holder for the notifications list row: ten public view fields and a
 * bindable HomeNotificationBean. A subclass fills in setNotificationBean and the binding pass. The
 * static inflate and bind methods connect the message_notifications_adapter_item layout to this
 * type. The overloads without a component use DataBindingUtil's default component.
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

import com.selmetro.smarthome.notification.widget.CircleGradientBgImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevex.core2.netscene.bean.HomeNotificationBean;
import com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout;

public abstract class MessageNotificationsAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleGradientBgImageView itemDelete;
    @NonNull
    public final View itemDot;
    @NonNull
    public final CircleGradientBgImageView itemIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final ShapeableImageView itemPic;
    @NonNull
    public final SwipeMenuLayout itemSwipemenuLayout;
    @NonNull
    public final TextView itemTime;
    /**
     * Holds the row's root view, so no separate root field is needed.
     */
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last bean passed to setNotificationBean; null until set, and returned by
     * getNotificationBean.
     */
    @Bindable
    protected HomeNotificationBean mNotificationBean;

    /**
     * The views arrive already cast from the mapped layout. Each field is final, so a binding
     * always refers to one inflated row.
     */
    protected MessageNotificationsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleGradientBgImageView itemDelete, View itemDot, CircleGradientBgImageView itemIcon,
        RelativeLayout itemLayout, ShapeableImageView itemPic, SwipeMenuLayout itemSwipemenuLayout,
        TextView itemTime, RelativeLayout rlItem, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDelete = itemDelete;
        this.itemDot = itemDot;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemPic = itemPic;
        this.itemSwipemenuLayout = itemSwipemenuLayout;
        this.itemTime = itemTime;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the bean and request a rebind; null is allowed.
     */
    public abstract void setNotificationBean(@Nullable HomeNotificationBean bean);

    @Nullable
    public HomeNotificationBean getNotificationBean() {
        return mNotificationBean;
    }

    @NonNull
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it, as LayoutInflater defines.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this resource id and hands back its binding typed as this
        // class.
        return ViewDataBinding.<MessageNotificationsAdapterItemBinding>inflateInternal(inflater, com.selmetro.smarthome.notification.R.layout.message_notifications_adapter_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageNotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the row later.
        return ViewDataBinding.<MessageNotificationsAdapterItemBinding>inflateInternal(inflater, com.selmetro.smarthome.notification.R.layout.message_notifications_adapter_item, null, false, component);
    }
    @NonNull
    public static MessageNotificationsAdapterItemBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageNotificationsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind result for this layout id is cast to this type.
        return (MessageNotificationsAdapterItemBinding)bind(component, view, com.selmetro.smarthome.notification.R.layout.message_notifications_adapter_item);
    }
}
