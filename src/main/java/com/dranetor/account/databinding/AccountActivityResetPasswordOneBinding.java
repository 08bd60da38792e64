/*
 * Declares the typed binding for the first reset-password layout. It exposes the layout's views as
 * final fields, holds two bindable variables, and offers static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.account_activity_reset_password_one, and the variants without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel and setHeaderInfo are abstract, so a
 * subclass must implement them and store into mViewModel and mHeaderInfo for the getters here to
 * see the values.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;
import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.weldelia.eufycommon.account.password.forgot.viewmodel.PhoneResetPwdViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityResetPasswordOneBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountErrorTv;

    @NonNull
    public final TextView codeErrorTv;

    @NonNull
    public final ErrorEditText codeEt;

    @NonNull
    public final CountdownButton countdown;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final TitleScrollView editScrollview;

    /**
     * Holds the included header's own binding, not a view, so the header's views are reached
     * through that object.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    @NonNull
    public final ImageView phoneClose;

    @NonNull
    public final PhoneNoErrorEditText phoneEt;

    @NonNull
    public final Button submitBtn;

    /**
     * Both variables are protected so subclass setters can write them; they are null until a
     * setter runs.
     */
    @Bindable
    protected PhoneResetPwdViewModel mViewModel;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
     * 5, one per observable slot it watches.
     */
    protected AccountActivityResetPasswordOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountErrorTv, TextView codeErrorTv, ErrorEditText codeEt, CountdownButton countdown,
            LinearLayout editLayout, TitleScrollView editScrollview, CommonHeaderLayoutBinding headerLayout,
            ImageView phoneClose, PhoneNoErrorEditText phoneEt, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountErrorTv = accountErrorTv;
        this.codeErrorTv = codeErrorTv;
        this.codeEt = codeEt;
        this.countdown = countdown;
        this.editLayout = editLayout;
        this.editScrollview = editScrollview;
        this.headerLayout = headerLayout;
        this.phoneClose = phoneClose;
        this.phoneEt = phoneEt;
        this.submitBtn = submitBtn;
    }

    public abstract void setViewModel(@Nullable PhoneResetPwdViewModel viewModel);

    /**
     * Returns null until setViewModel has run, or after it was given null.
     */
    @Nullable
    public PhoneResetPwdViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * As with LayoutInflater, root supplies the layout params and attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountActivityResetPasswordOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_reset_password_one, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy itself.
     */
    @NonNull
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountActivityResetPasswordOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_reset_password_one, null, false, component);
    }

    /**
     * Binds a view already inflated from the step-one layout instead of inflating a new one.
     */
    public static AccountActivityResetPasswordOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityResetPasswordOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityResetPasswordOneBinding)bind(component, view, R.layout.account_activity_reset_password_one);
    }
}
