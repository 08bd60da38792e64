/*
 * Gives typed access to the activity_ble_test_config layout: fourteen Button fields and one
 * TextView, plus two bindable view-model slots. A subclass finds the views and passes them to the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and that call returns the concrete subclass. The setters are abstract,
 * so the subclass decides how a new view-model reaches the views. The getters only read the
 * protected fields those setters write.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.PrivacyVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityBleTestConfigBinding extends ViewDataBinding {

    @NonNull
    public final Button tvConfigDomainCertificate;

    @NonNull
    public final Button tvConfigNetFinish;

    @NonNull
    public final Button tvConfigNetSendCode;

    @NonNull
    public final Button tvConfigNetStart;

    @NonNull
    public final Button tvFullConfigNet;

    @NonNull
    public final Button tvGetWifiList;

    @NonNull
    public final Button tvOpenHeart;

    @NonNull
    public final Button tvOtaStart;

    @NonNull
    public final TextView tvOtaVersion;

    @NonNull
    public final Button tvOther;

    @NonNull
    public final Button tvParseTest;

    @NonNull
    public final Button tvResetOtaVersion;

    @NonNull
    public final Button tvUpdateWifiFinish;

    @NonNull
    public final Button tvUpdateWifiName;

    @NonNull
    public final Button tvUpdateWifiPassword;

    /**
     * Protected so the subclass setter can store it; getContentVM returns whatever was last set,
     * or null before any set.
     */
    @Bindable
    protected PrivacyVM mContentVM;

    /**
     * Written by the subclass setTitleBarVM, which also marks the binding dirty so the value
     * reaches the views on the next rebind.
     */
    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The view arguments arrive in this parameter order, so a subclass must cast its view array in
     * exactly this order.
     */
    protected ActivityBleTestConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button tvConfigDomainCertificate, Button tvConfigNetFinish, Button tvConfigNetSendCode,
            Button tvConfigNetStart, Button tvFullConfigNet, Button tvGetWifiList, Button tvOpenHeart,
            Button tvOtaStart, TextView tvOtaVersion, Button tvOther, Button tvParseTest,
            Button tvResetOtaVersion, Button tvUpdateWifiFinish, Button tvUpdateWifiName,
            Button tvUpdateWifiPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfigDomainCertificate = tvConfigDomainCertificate;
        this.tvConfigNetFinish = tvConfigNetFinish;
        this.tvConfigNetSendCode = tvConfigNetSendCode;
        this.tvConfigNetStart = tvConfigNetStart;
        this.tvFullConfigNet = tvFullConfigNet;
        this.tvGetWifiList = tvGetWifiList;
        this.tvOpenHeart = tvOpenHeart;
        this.tvOtaStart = tvOtaStart;
        this.tvOtaVersion = tvOtaVersion;
        this.tvOther = tvOther;
        this.tvParseTest = tvParseTest;
        this.tvResetOtaVersion = tvResetOtaVersion;
        this.tvUpdateWifiFinish = tvUpdateWifiFinish;
        this.tvUpdateWifiName = tvUpdateWifiName;
        this.tvUpdateWifiPassword = tvUpdateWifiPassword;
    }

    /**
     * Abstract: storing the value and deciding whether it triggers a rebind is left to the
     * subclass.
     */
    public abstract void setContentVM(@Nullable PrivacyVM contentVM);

    @Nullable
    public PrivacyVM getContentVM() {
        return mContentVM;
    }

    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    /**
     * Uses the process-wide default binding component; with attachToRoot true the inflated tree is
     * added to root as well as returned.
     */
    @NonNull
    public static ActivityBleTestConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component object passed straight through to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityBleTestConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBleTestConfigBinding>inflateInternal(inflater, R.layout.activity_ble_test_config, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBleTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere and the caller must
        // add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBleTestConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag match the one-argument overload, differing only in the
        // component passed.
        return ViewDataBinding.<ActivityBleTestConfigBinding>inflateInternal(inflater, R.layout.activity_ble_test_config, null, false, component);
    }

    /**
     * The view should be the root of an inflated activity_ble_test_config layout, since the layout
     * id passed below selects which binding class is built.
     */
    public static ActivityBleTestConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBleTestConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (ActivityBleTestConfigBinding)bind(component, view, R.layout.activity_ble_test_config);
    }
}
