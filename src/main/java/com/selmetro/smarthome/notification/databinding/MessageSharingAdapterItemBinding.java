/*
 * Declares the typed view holder for the sharing list row: six public view fields, among them an
 * accept text and a delete image in a SwipeMenuLayout, plus a bindable HomeNotificationBean.
 * Subclasses provide setNotificationBean and write the views. The static inflate and bind methods
 * link the message_sharing_adapter_item layout to this type. Calls without a component use
 * DataBindingUtil's default component.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.core2.netscene.bean.HomeNotificationBean;
import com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout;

public abstract class MessageSharingAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleGradientBgImageView itemDelete;
    @NonNull
    public final SimpleDraweeView itemIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final SwipeMenuLayout itemSwipemenuLayout;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last bean given to setNotificationBean. It is null until one is set and is read back by
     * getNotificationBean.
     */
    @Bindable
    protected HomeNotificationBean mNotificationBean;

    /**
     * Each view is passed in already cast from the mapped layout. The fields are final, so one
     * binding always refers to one inflated row.
     */
    protected MessageSharingAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleGradientBgImageView itemDelete, SimpleDraweeView itemIcon, RelativeLayout itemLayout,
        SwipeMenuLayout itemSwipemenuLayout, TextView tvAccept, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDelete = itemDelete;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemSwipemenuLayout = itemSwipemenuLayout;
        this.tvAccept = tvAccept;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the bean and schedule a rebind; null is a valid value.
     */
    public abstract void setNotificationBean(@Nullable HomeNotificationBean bean);

    @Nullable
    public HomeNotificationBean getNotificationBean() {
        return mNotificationBean;
    }

    @NonNull
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, when attachToRoot is false the root only lends layout parameters
        // and does not receive the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource id and returns its binding as this type.
        return ViewDataBinding.<MessageSharingAdapterItemBinding>inflateInternal(inflater, com.selmetro.smarthome.notification.R.layout.message_sharing_adapter_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageSharingAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the row itself.
        return ViewDataBinding.<MessageSharingAdapterItemBinding>inflateInternal(inflater, com.selmetro.smarthome.notification.R.layout.message_sharing_adapter_item, null, false, component);
    }
    @NonNull
    public static MessageSharingAdapterItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageSharingAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind result for this layout id is cast to this type.
        return (MessageSharingAdapterItemBinding)bind(component, view, com.selmetro.smarthome.notification.R.layout.message_sharing_adapter_item);
    }
}
