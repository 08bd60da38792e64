/*
 * Base binding for the activity_forgot_pwd layout: it holds the send button, email input and email
 * image, plus two bindable view models, a ForgotPwdVM and a LoginSignupTitleBarVM, whose setters
 * are abstract and left to a subclass. Its static inflate and bind factories all resolve this one
 * layout resource through ViewDataBinding, and the forms without a component fall back to
 * DataBindingUtil's default component.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateButton;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM;
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
    @NonNull
    public final StateButton btnSendEmail;
    @NonNull
    public final EditText editForgotEmail;
    @NonNull
    public final ImageView imgForgotEmail;
    /**
     * Stored by the subclass setter and read back by getContentVM, and null until a model is set.
     */
    @Bindable
    protected ForgotPwdVM mContentVM;
    @Bindable
    protected LoginSignupTitleBarVM mTitleBarVM;
    /**
     * _localFieldCount sizes the observable registration slots that the subclass uses, and the
     * views are passed in already resolved from the layout.
     */
    protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, StateButton btnSendEmail,
        EditText editForgotEmail, ImageView imgForgotEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendEmail = btnSendEmail;
        this.editForgotEmail = editForgotEmail;
        this.imgForgotEmail = imgForgotEmail;
    }
    public abstract void setContentVM(@Nullable ForgotPwdVM contentVM);
    @Nullable
    public ForgotPwdVM getContentVM() {
        return mContentVM;
    }
    public abstract void setTitleBarVM(@Nullable LoginSignupTitleBarVM titleBarVM);
    @Nullable
    public LoginSignupTitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }
    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The three-argument form uses the default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
    }
    public static ActivityForgotPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_forgot_pwd, and the cast assumes the
        // returned binding belongs to that layout.
        return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
    }
}
