/*
 * Declares the typed binding for the update-password layout: public references to its header,
 * password fields, visibility toggles, error texts and submit button, plus bindable
 * UpdatePasswordViewModel and HeaderInfo variables. Subclasses implement the setters, and the
 * static inflate and bind methods create an instance for the account_activity_update_pwd layout.
 */
package com.dranetor.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

@SuppressWarnings("unchecked")
public abstract class AccountActivityUpdatePwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView describeTv;
    @NonNull
    public final android.widget.TextView forgotPwdTv;
    @NonNull
    public final com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final android.widget.TextView newErrorTv;
    @NonNull
    public final com.galnolor.erroredit.ErrorEditText newPwdEt;
    @NonNull
    public final android.widget.ToggleButton newVisibleView;
    @NonNull
    public final android.widget.TextView oldErrorTv;
    @NonNull
    public final com.galnolor.erroredit.ErrorEditText oldPwdEt;
    @NonNull
    public final android.widget.ToggleButton oldVisibleView;
    @NonNull
    public final android.widget.Button submitBtn;
    /**
     * Read by getViewModel. A subclass's setViewModel stores values here and schedules a rebind.
     */
    @Bindable
    protected com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Each view argument is stored unchanged in its final field. _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected AccountActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView describeTv
        , android.widget.TextView forgotPwdTv
        , com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding headerLayout
        , android.widget.TextView newErrorTv
        , com.galnolor.erroredit.ErrorEditText newPwdEt
        , android.widget.ToggleButton newVisibleView
        , android.widget.TextView oldErrorTv
        , com.galnolor.erroredit.ErrorEditText oldPwdEt
        , android.widget.ToggleButton oldVisibleView
        , android.widget.Button submitBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeTv = describeTv;
        this.forgotPwdTv = forgotPwdTv;
        this.headerLayout = headerLayout;
        this.newErrorTv = newErrorTv;
        this.newPwdEt = newPwdEt;
        this.newVisibleView = newVisibleView;
        this.oldErrorTv = oldErrorTv;
        this.oldPwdEt = oldPwdEt;
        this.oldVisibleView = oldVisibleView;
        this.submitBtn = submitBtn;
    }
    /**
     * Implemented by the concrete binding, which is expected to record the value and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel viewModel);
    @Nullable
    public com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    /**
     * Uses the default binding component from DataBindingUtil. With attachToRoot false, the parent
     * only supplies layout parameters.
     */
    @NonNull
    public static AccountActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class inflateInternal builds, so the result is cast
        // to this type.
        return androidx.databinding.ViewDataBinding.<AccountActivityUpdatePwdBinding>inflateInternal(inflater, com.dranetor.account.R.layout.account_activity_update_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static AccountActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityUpdatePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AccountActivityUpdatePwdBinding>inflateInternal(inflater, com.dranetor.account.R.layout.account_activity_update_pwd, null, false, component);
    }
    @NonNull
    public static AccountActivityUpdatePwdBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityUpdatePwdBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Passes the layout id so the base bind call can check the view and create the matching
        // binding.
        return (AccountActivityUpdatePwdBinding)bind(component, view, com.dranetor.account.R.layout.account_activity_update_pwd);
    }
}
