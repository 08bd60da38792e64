/*
 * Declares typed view fields and bindable VM slots for the activity_login layout, with
 * setContentVM and setTitleBarVM left abstract for a subclass to implement. The static inflate and
 * bind methods create or attach a binding for that layout and cast the result to this type. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;
import com.galbenor.loginandsignuplibrary.vm.LoginVM;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the views found in the layout.
     */
    @NonNull
    public final com.galbenor.baselibrary.view.StateButton btnLogin;
    @NonNull
    public final android.widget.EditText editLoginEmail;
    @NonNull
    public final android.widget.EditText editLoginPhone;
    @NonNull
    public final android.widget.EditText editLoginPwd;
    @NonNull
    public final android.widget.ImageView imgLoginEmail;
    @NonNull
    public final android.widget.ImageView imgLoginPwd;
    @NonNull
    public final android.widget.TextView tvLoginForgotPwd;
    @NonNull
    public final android.widget.TextView tvLoginVerificationCode;
    /**
     * The getters below return these fields as stored, null until a value is set.
     */
    @Bindable
    protected LoginVM mContentVM;
    @Bindable
    protected LoginSignupTitleBarVM mTitleBarVM;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots the subclass
     * may register.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galbenor.baselibrary.view.StateButton btnLogin
        , android.widget.EditText editLoginEmail
        , android.widget.EditText editLoginPhone
        , android.widget.EditText editLoginPwd
        , android.widget.ImageView imgLoginEmail
        , android.widget.ImageView imgLoginPwd
        , android.widget.TextView tvLoginForgotPwd
        , android.widget.TextView tvLoginVerificationCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editLoginEmail = editLoginEmail;
        this.editLoginPhone = editLoginPhone;
        this.editLoginPwd = editLoginPwd;
        this.imgLoginEmail = imgLoginEmail;
        this.imgLoginPwd = imgLoginPwd;
        this.tvLoginForgotPwd = tvLoginForgotPwd;
        this.tvLoginVerificationCode = tvLoginVerificationCode;
    }

    public abstract void setContentVM(@Nullable LoginVM ContentVM);
    /**
     * Returns the last stored content VM, or null if none was set.
     */
    @Nullable
    public LoginVM getContentVM() {
        return mContentVM;
    }
    public abstract void setTitleBarVM(@Nullable LoginSignupTitleBarVM TitleBarVM);
    @Nullable
    public LoginSignupTitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The parent root only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates R.layout.activity_login and binds it with the given component.
        return (ActivityLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galbenor.loginandsignuplibrary.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root view is not attached to anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galbenor.loginandsignuplibrary.R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_login, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, com.galbenor.loginandsignuplibrary.R.layout.activity_login);
    }
}
