/*
 * Declares the binding for the sign-up screen layout: it holds the included header binding and a
 * NoScrollViewPager, and exposes a bindable header info variable. Its static inflate and bind
 * factories all resolve to the account_activity_new_sign_up layout. The setter is abstract, so the
 * concrete subclass decides how a new header info value reaches the views.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.NoScrollViewPager;

public abstract class AccountActivityNewSignUpBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderAccountLayoutBinding headerLayout;
    @NonNull
    public final NoScrollViewPager pagerSignUp;
    /**
     * Backing value for the headerInfo variable; getHeaderInfo returns it, and the subclass setter
     * writes it.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * The subclass resolves the views and passes them in, so the public fields are fixed from
     * construction on.
     */
    protected AccountActivityNewSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeaderAccountLayoutBinding headerLayout
        , NoScrollViewPager pagerSignUp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.pagerSignUp = pagerSignUp;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads let a caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityNewSignUpBinding>inflateInternal(inflater, R.layout.account_activity_new_sign_up, root, attachToRoot, component);
    }
    @NonNull
    public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view and without attaching to one.
        return ViewDataBinding.<AccountActivityNewSignUpBinding>inflateInternal(inflater, R.layout.account_activity_new_sign_up, null, false, component);
    }
    public static AccountActivityNewSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountActivityNewSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the sign-up layout id, so the base class binds the given view as that layout.
        return (AccountActivityNewSignUpBinding)bind(component, view, R.layout.account_activity_new_sign_up);
    }
}
