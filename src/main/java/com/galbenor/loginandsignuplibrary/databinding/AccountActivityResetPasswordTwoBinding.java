/*
 * Declares the views and two bindable variables of the second reset-password layout: a content
 * view model and a title-bar view model. Views are handed in once by the constructor and exposed
 * as public final fields. The static inflate and bind methods produce an instance for the
 * account_activity_reset_password_two layout, using the default binding component unless one is
 * given.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the setters for the two variables are supplied by a subclass.
 */
public abstract class AccountActivityResetPasswordTwoBinding extends ViewDataBinding {
    @NonNull
    public final com.galbenor.baselibrary.view.StateButton btnSubmit;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final android.widget.TextView phomeTv;
    @NonNull
    public final android.widget.EditText pwdEt;
    /**
     * Toggle that sits next to pwdEt in the layout.
     */
    @NonNull
    public final android.widget.ToggleButton visibleView;
    /**
     * Read by getContentVM and written only by subclasses through setContentVM.
     */
    @Bindable
    protected com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel mContentVM;
    /**
     * Title-bar state, exposed through getTitleBarVM.
     */
    @Bindable
    protected com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM mTitleBarVM;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected AccountActivityResetPasswordTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galbenor.baselibrary.view.StateButton btnSubmit
        , android.widget.LinearLayout editLayout
        , android.widget.TextView phomeTv
        , android.widget.EditText pwdEt
        , android.widget.ToggleButton visibleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editLayout = editLayout;
        this.phomeTv = phomeTv;
        this.pwdEt = pwdEt;
        this.visibleView = visibleView;
    }
    /**
     * Implementations must store the value in mContentVM and schedule a rebind; null is allowed.
     */
    public abstract void setContentVM(@Nullable com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel ContentVM);
    @Nullable
    public com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel getContentVM() {
        return mContentVM;
    }

    public abstract void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM);
    @Nullable
    public com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @NonNull
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed to the binding as its binding component.
        return ViewDataBinding.<AccountActivityResetPasswordTwoBinding>inflateInternal(inflater, com.galbenor.loginandsignuplibrary.R.layout.account_activity_reset_password_two, root, attachToRoot, component);
    }
    @NonNull
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityResetPasswordTwoBinding>inflateInternal(inflater, com.galbenor.loginandsignuplibrary.R.layout.account_activity_reset_password_two, null, false, component);
    }
    @NonNull
    public static AccountActivityResetPasswordTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from account_activity_reset_password_two.
        return (AccountActivityResetPasswordTwoBinding)bind(component, view, com.galbenor.loginandsignuplibrary.R.layout.account_activity_reset_password_two);
    }
}
