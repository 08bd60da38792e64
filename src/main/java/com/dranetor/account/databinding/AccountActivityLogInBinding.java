/*
 * Declares the typed binding for the log-in layout, with a final field for each view that carries
 * an id and one for the included account header binding. It also holds bindable slots for a log-in
 * view model and header info. Subclasses supply the setters, while the getters return whatever was
 * last stored. The static inflate and bind methods go through ViewDataBinding with the
 * account_activity_log_in layout, which fills these fields through the constructor.
 */
package com.dranetor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding;
import com.dortevex.eufyhome.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityLogInBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TitleScrollView editScrollview;
    @NonNull
    public final ImageView emailClose;
    @NonNull
    public final TextView emailErrorTv;
    @NonNull
    public final ErrorEditText emailEt;
    /**
     * The header include is exposed as its own binding object, not as a bare view.
     */
    @NonNull
    public final CommonHeaderAccountLayoutBinding headerLayout;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView phoneClose;
    @NonNull
    public final PhoneNoErrorEditText phoneEt;
    @NonNull
    public final TextView pwdErrorTv;
    @NonNull
    public final ErrorEditText pwdEt;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final ToggleButton visibleView;
    @Bindable
    protected LogInViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Each view argument
     * is stored as given, in parameter order, so a caller must pass them in exactly this sequence.
     */
    protected AccountActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout editLayout, TitleScrollView editScrollview, ImageView emailClose,
        TextView emailErrorTv, ErrorEditText emailEt, CommonHeaderAccountLayoutBinding headerLayout,
        ImageView imageLogo, ImageView phoneClose, PhoneNoErrorEditText phoneEt,
        TextView pwdErrorTv, ErrorEditText pwdEt, Button submitBtn, ToggleButton visibleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.editScrollview = editScrollview;
        this.emailClose = emailClose;
        this.emailErrorTv = emailErrorTv;
        this.emailEt = emailEt;
        this.headerLayout = headerLayout;
        this.imageLogo = imageLogo;
        this.phoneClose = phoneClose;
        this.phoneEt = phoneEt;
        this.pwdErrorTv = pwdErrorTv;
        this.pwdEt = pwdEt;
        this.submitBtn = submitBtn;
        this.visibleView = visibleView;
    }

    /**
     * Only the setter is left to the subclass, which also decides how the change triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LogInViewModel viewModel);

    @Nullable
    public LogInViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the log-in layout and returns its binding; with attachToRoot
        // false, root only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<AccountActivityLogInBinding>inflateInternal(inflater, com.dranetor.account.R.layout.account_activity_log_in, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<AccountActivityLogInBinding>inflateInternal(inflater, com.dranetor.account.R.layout.account_activity_log_in, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as an activity's content view.
     */
    public static AccountActivityLogInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view is cast to this type, so it must come from the log-in
        // layout.
        return (AccountActivityLogInBinding)bind(component, view, com.dranetor.account.R.layout.account_activity_log_in);
    }
}
