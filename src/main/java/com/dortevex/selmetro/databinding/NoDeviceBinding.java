/*
 * Declares the binding type for the home_layout_no_device layout: it exposes four views, holds the
 * NoDeviceVM, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. Factories called without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and setting the
 * VM is left to a subclass.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NoDeviceBinding extends ViewDataBinding{
    @NonNull
    public final com.galbenor.baselibrary.view.StateText stAddDevice;
    @NonNull
    public final android.widget.TextView textMemberName;
    @NonNull
    public final android.widget.TextView textWelcome;
    @NonNull
    public final android.widget.TextView textWelcomeTips;
    @Bindable
    protected com.dortevex.selmetro.vm.home.NoDeviceVM mContentVM;
    /**
     * Receives views already found by the subclass; localFieldCount is the number of observables
     * that subclass tracks.
     */
    protected NoDeviceBinding(Object bindingComponent, View root, int localFieldCount
       , com.galbenor.baselibrary.view.StateText stAddDevice
       , android.widget.TextView textMemberName
       , android.widget.TextView textWelcome
       , android.widget.TextView textWelcomeTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stAddDevice = stAddDevice;
        this.textMemberName = textMemberName;
        this.textWelcome = textWelcome;
        this.textWelcomeTips = textWelcomeTips;
    }
    /**
     * Implementations store the VM in mContentVM, which getContentVM returns.
     */
    public abstract void setContentVM(@Nullable com.dortevex.selmetro.vm.home.NoDeviceVM ContentVM);
    @Nullable
    public com.dortevex.selmetro.vm.home.NoDeviceVM getContentVM() {
        return mContentVM;
    }
    @NonNull
    public static NoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal is generic over the binding created for the
        // given layout id.
        return (NoDeviceBinding)ViewDataBinding.<NoDeviceBinding>inflateInternal(inflater, com.dortevex.selmetro.R.layout.home_layout_no_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (NoDeviceBinding)ViewDataBinding.<NoDeviceBinding>inflateInternal(inflater, com.dortevex.selmetro.R.layout.home_layout_no_device, null, false, bindingComponent);
    }
    @NonNull
    public static NoDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree already inflated from the same layout instead of inflating a new one.
        return (NoDeviceBinding)bind(bindingComponent, view, com.dortevex.selmetro.R.layout.home_layout_no_device);
    }
}
