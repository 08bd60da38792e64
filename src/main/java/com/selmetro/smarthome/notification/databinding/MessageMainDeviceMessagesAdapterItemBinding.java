/*
 * Declares the typed view holder for the main device-messages list row: five public view fields
 * and a bindable DeviceMessage. A subclass supplies setDeviceMessage and the binding pass. The
 * static inflate and bind methods tie the message_main_device_messages_adapter_item layout to this
 * type, either by inflating it or by wrapping a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.bean.DeviceMessage;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MessageMainDeviceMessagesAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final View itemDot;
    @NonNull
    public final SimpleDraweeView itemIcon;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final TextView itemTitle;
    /**
     * Holds the last message given to setDeviceMessage. It is null until one is set, and
     * getDeviceMessage reads it back.
     */
    @Bindable
    protected DeviceMessage mDeviceMessage;

    /**
     * _localFieldCount tells the base class how many observable fields it must track. The view
     * arguments must come from the matching layout, already cast to these types.
     */
    protected MessageMainDeviceMessagesAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View itemDot, SimpleDraweeView itemIcon, ConstraintLayout itemLayout, TextView itemTime,
        TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDot = itemDot;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
    }

    /**
     * Implementations store the message and schedule a rebind; null is a valid value.
     */
    public abstract void setDeviceMessage(@Nullable DeviceMessage deviceMessage);

    @Nullable
    public DeviceMessage getDeviceMessage() {
        return mDeviceMessage;
    }

    @NonNull
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters, and the new row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource id and returns its binding as this type.
        return ViewDataBinding.<MessageMainDeviceMessagesAdapterItemBinding>inflateInternal(inflater, com.selmetro.smarthome.notification.R.layout.message_main_device_messages_adapter_item, root, attachToRoot, component);
    }
    @NonNull
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row's root layout parameters from the XML are not applied until the
        // caller attaches it.
        return ViewDataBinding.<MessageMainDeviceMessagesAdapterItemBinding>inflateInternal(inflater, com.selmetro.smarthome.notification.R.layout.message_main_device_messages_adapter_item, null, false, component);
    }
    @NonNull
    public static MessageMainDeviceMessagesAdapterItemBinding bind(@NonNull View view) {
        // Use this when the view was inflated without data binding, for example by a recycler that
        // creates the view first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageMainDeviceMessagesAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base-class bind for this layout id is cast to this type.
        return (MessageMainDeviceMessagesAdapterItemBinding)bind(component, view, com.selmetro.smarthome.notification.R.layout.message_main_device_messages_adapter_item);
    }
}
