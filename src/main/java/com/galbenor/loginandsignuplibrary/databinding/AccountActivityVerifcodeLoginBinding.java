/*
 * Declares the view references and bindable variables for the verification-code login layout,
 * along with static factories that inflate or bind that layout. Subclasses supply the two setters.
 * Callers obtain an instance through inflate or bind, both of which tie the view tree to
 * account_activity_verifcode_login and cast the result to this type.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AccountActivityVerifcodeLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.galbenor.baselibrary.view.StateButton btnLogin;
    @NonNull
    public final android.widget.EditText codeEt;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final android.widget.EditText emailEt;
    @NonNull
    public final android.widget.TextView tvGetVerifyCode;
    @NonNull
    public final android.widget.TextView tvPasswordLogin;
    /**
     * Backing fields for the getters. Only subclasses assign them, inside setViewModel and
     * setTitleBarVM.
     */
    @Bindable
    protected com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel mViewModel;
    @Bindable
    protected com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM mTitleBarVM;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks. The view
     * arguments are stored unchanged in the public fields.
     */
    protected AccountActivityVerifcodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galbenor.baselibrary.view.StateButton btnLogin
        , android.widget.EditText codeEt
        , android.widget.LinearLayout editLayout
        , android.widget.EditText emailEt
        , android.widget.TextView tvGetVerifyCode
        , android.widget.TextView tvPasswordLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.codeEt = codeEt;
        this.editLayout = editLayout;
        this.emailEt = emailEt;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPasswordLogin = tvPasswordLogin;
    }
    public abstract void setViewModel(@Nullable com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel);
    @Nullable
    public com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM);
    @Nullable
    public com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }
    @NonNull
    public static AccountActivityVerifcodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityVerifcodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast here to this
        // type.
        return (AccountActivityVerifcodeLoginBinding)ViewDataBinding.inflateInternal(inflater, com.galbenor.loginandsignuplibrary.R.layout.account_activity_verifcode_login, root, attachToRoot, component);
    }
    @NonNull
    public static AccountActivityVerifcodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityVerifcodeLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back unattached.
        return (AccountActivityVerifcodeLoginBinding)ViewDataBinding.inflateInternal(inflater, com.galbenor.loginandsignuplibrary.R.layout.account_activity_verifcode_login, null, false, component);
    }
    @NonNull
    public static AccountActivityVerifcodeLoginBinding bind(@NonNull android.view.View view) {
        // Binds to a view that is already inflated from account_activity_verifcode_login, using
        // the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountActivityVerifcodeLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AccountActivityVerifcodeLoginBinding)bind(component, view, com.galbenor.loginandsignuplibrary.R.layout.account_activity_verifcode_login);
    }
}
