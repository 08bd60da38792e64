/*
 * Declares the typed binding for the second reset-password layout. It holds final fields for that
 * layout's views, among them a password field, a ToggleButton and the included header binding,
 * plus one bindable variable, mHeaderInfo. Static factories inflate or bind
 * R.layout.account_activity_reset_password_two through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setHeaderInfo is abstract, so
 * a subclass must store into mHeaderInfo for getHeaderInfo to return it.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;
import com.galnolor.erroredit.ErrorEditText;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityResetPasswordTwoBinding extends ViewDataBinding {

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
    public final TextView passwordErrorTv;

    @NonNull
    public final ErrorEditText pwdEt;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final ToggleButton visibleView;

    /**
     * Null until setHeaderInfo runs; this layout declares no view-model variable.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the view arguments are
     * stored as given.
     */
    protected AccountActivityResetPasswordTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout editLayout, TitleScrollView editScrollview, CommonHeaderLayoutBinding headerLayout,
            TextView passwordErrorTv, ErrorEditText pwdEt, Button submitBtn, ToggleButton visibleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.editScrollview = editScrollview;
        this.headerLayout = headerLayout;
        this.passwordErrorTv = passwordErrorTv;
        this.pwdEt = pwdEt;
        this.submitBtn = submitBtn;
        this.visibleView = visibleView;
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
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountActivityResetPasswordTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_reset_password_two, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and detached, so the caller must place getRoot() in a hierarchy
     * itself.
     */
    @NonNull
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountActivityResetPasswordTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_reset_password_two, null, false, component);
    }

    /**
     * Binds a view already inflated from the step-two layout rather than inflating a new one.
     */
    public static AccountActivityResetPasswordTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityResetPasswordTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityResetPasswordTwoBinding)bind(component, view, R.layout.account_activity_reset_password_two);
    }
}
