/*
 * Holds typed handles for the common_layout_add_device layout: one ImageView and two TextViews,
 * with no bindable variables. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which build the binding
 * for this layout id.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public abstract class CommonLayoutAddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageScale;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView tvAddDeviceTip;

    /**
     * With no variables declared here, the handles are all this type carries, and each is assigned
     * once.
     */
    protected CommonLayoutAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageScale
        , TextView textTitle
        , TextView tvAddDeviceTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageScale = imageScale;
        this.textTitle = textTitle;
        this.tvAddDeviceTip = tvAddDeviceTip;
    }

    @NonNull
    public static CommonLayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root provides layout params when it is given, and attachToRoot
        // decides whether the new view is added to it.
        return ViewDataBinding.<CommonLayoutAddDeviceBinding>inflateInternal(inflater, R.layout.common_layout_add_device, root, attachToRoot, component);
    }
    @NonNull
    public static CommonLayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and not attached, so the caller places the
        // returned root.
        return ViewDataBinding.<CommonLayoutAddDeviceBinding>inflateInternal(inflater, R.layout.common_layout_add_device, null, false, component);
    }
    public static CommonLayoutAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonLayoutAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is mapped against common_layout_add_device, and the result is cast to this
        // type.
        return (CommonLayoutAddDeviceBinding)bind(component, view, R.layout.common_layout_add_device);
    }
}
