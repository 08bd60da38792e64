/*
 * Holds the views and the one bindable value of the activity_reset_device layout. Views with ids
 * are kept in public final fields, and the included force-update tips layout is a nested binding.
 * HeaderInfo is stored in a protected field with a plain getter and an abstract setter for the
 * subclass. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * the same layout id, and the short ones pass DataBindingUtil.getDefaultComponent().
 */
package com.galnolor.deviceconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public abstract class ActivityResetDeviceBinding extends ViewDataBinding {

    @NonNull
    public final Button btStart;

    @NonNull
    public final CheckBox cbStatus;

    @NonNull
    public final LinearLayout checkView;

    @NonNull
    public final FrameLayout frameCheckbox;

    @NonNull
    public final SimpleDraweeView sdwReset;

    /**
     * This is a nested binding, not a View; its own fields give access to the tips views.
     */
    @NonNull
    public final T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout;

    @NonNull
    public final TextView tvRestGuide;

    /**
     * getHeaderInfo reads this field; write it through setHeaderInfo so the header views get
     * refreshed.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount is how many observable fields the base class watches; the views come in
     * already found in the inflated tree.
     */
    protected ActivityResetDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btStart, CheckBox cbStatus, LinearLayout checkView, FrameLayout frameCheckbox,
        SimpleDraweeView sdwReset, T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout,
        TextView tvRestGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.cbStatus = cbStatus;
        this.checkView = checkView;
        this.frameCheckbox = frameCheckbox;
        this.sdwReset = sdwReset;
        this.t9150ForceUpdateTipsLayout = t9150ForceUpdateTipsLayout;
        this.tvRestGuide = tvRestGuide;
    }

    public abstract void setHeaderInfo(HeaderInfo headerInfo);

    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResetDeviceBinding>inflateInternal(inflater, R.layout.activity_reset_device, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityResetDeviceBinding>inflateInternal(inflater, R.layout.activity_reset_device, null, false, component);
    }

    public static ActivityResetDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to have been inflated from activity_reset_device.
        return (ActivityResetDeviceBinding)bind(component, view, R.layout.activity_reset_device);
    }
}
