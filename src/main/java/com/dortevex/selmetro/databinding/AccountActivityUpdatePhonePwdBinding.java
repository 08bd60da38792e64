/*
 * Abstract binding for the account_activity_update_phone_pwd layout that holds its views as final
 * fields plus two bindable variables, a password-update view model and a title bar VM. A subclass
 * supplies the setters, and the getters here return the stored fields. Static factories either
 * inflate the layout or bind an existing view. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that does the work.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.view.StateButton;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel;

public abstract class AccountActivityUpdatePhonePwdBinding extends ViewDataBinding {
    @NonNull
    public final StateButton btnUpdatePassword;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final EditText newPwdEt;
    @NonNull
    public final TextView phomeTv;
    @NonNull
    public final EditText pwdEt;
    /**
     * The subclass setter writes this field, and it stays null until setViewModel is called, so
     * getViewModel may return null.
     */
    @Bindable
    protected UpdatePhonePasswordViewModel mViewModel;
    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, which is 5 in the
     * shown implementation; the views arrive already located by the subclass's mapping.
     */
    protected AccountActivityUpdatePhonePwdBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StateButton btnUpdatePassword, LinearLayout editLayout,
            EditText newPwdEt, TextView phomeTv, EditText pwdEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdatePassword = btnUpdatePassword;
        this.editLayout = editLayout;
        this.newPwdEt = newPwdEt;
        this.phomeTv = phomeTv;
        this.pwdEt = pwdEt;
    }

    public abstract void setViewModel(@Nullable UpdatePhonePasswordViewModel viewModel);

    @Nullable
    public UpdatePhonePasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @NonNull
    public static AccountActivityUpdatePhonePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityUpdatePhonePwdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AccountActivityUpdatePhonePwdBinding>inflateInternal(inflater, R.layout.account_activity_update_phone_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityUpdatePhonePwdBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityUpdatePhonePwdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached, with no parent layout
        // parameters.
        return ViewDataBinding.<AccountActivityUpdatePhonePwdBinding>inflateInternal(inflater, R.layout.account_activity_update_phone_pwd, null, false, component);
    }

    @NonNull
    public static AccountActivityUpdatePhonePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityUpdatePhonePwdBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from account_activity_update_phone_pwd, because that layout id is
        // passed to bind and the result is cast to this type.
        return (AccountActivityUpdatePhonePwdBinding)bind(component, view, R.layout.account_activity_update_phone_pwd);
    }
}
