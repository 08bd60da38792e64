/*
 * Declares the binding type for the menu_acitivity_add_device layout. It exposes the included
 * common add-device layout binding and three bindable variables: an AddDeviceVM, a DeviceAdapter
 * and a TitleBarVM. Subclasses implement the setters that fill these fields, and the getters read
 * them back. The static inflate and bind factories all pass this layout to the data binding
 * library and cast the result to this type.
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

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.adapter.DeviceAdapter;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.menu.AddDeviceVM;

public abstract class AddDeviceBinding extends ViewDataBinding {

    /**
     * Binding of the included common add-device layout, fixed at construction so callers reach its
     * views through this field.
     */
    @NonNull
    public final CommonLayoutAddDeviceBinding commonLayoutAddDevice;


    /**
     * _localFieldCount tells the base class how many observable slots the implementing subclass
     * will register.
     */
    protected AddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonLayoutAddDeviceBinding commonLayoutAddDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonLayoutAddDevice = commonLayoutAddDevice;
    }

    /**
     * Abstract so the implementation can register observers and mark its own dirty bits before
     * storing each value in the fields below.
     */
    public abstract void setAdapter(@Nullable DeviceAdapter Adapter);
    public abstract void setContentVM(@Nullable AddDeviceVM ContentVM);
    public abstract void setTitleBarVM(@Nullable TitleBarVM TitleBarVM);

    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }
    @Nullable
    public DeviceAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public AddDeviceVM getContentVM() {
        return mContentVM;
    }

    /**
     * Protected storage read by the getters above; it stays null until the matching setter runs.
     */
    @Nullable
    @Bindable
    protected AddDeviceVM mContentVM;
    @Nullable
    @Bindable
    protected DeviceAdapter mAdapter;
    @Nullable
    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * Uses the app-wide default binding component; attachToRoot decides whether the inflated view
     * is added to root.
     */
    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The base helper inflates the layout and builds its binding; the cast holds because the
        // layout id is fixed to menu_acitivity_add_device.
        return (AddDeviceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.menu_acitivity_add_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (AddDeviceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.menu_acitivity_add_device, null, false, bindingComponent);
    }
    @NonNull
    public static AddDeviceBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddDeviceBinding)bind(bindingComponent, view, R.layout.menu_acitivity_add_device);
    }
}
