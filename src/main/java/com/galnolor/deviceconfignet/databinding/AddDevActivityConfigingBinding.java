/*
 * Holds the views of the add_dev_activity_configing layout and its one bindable value, HeaderInfo.
 * The layout shows four steps, each kept as a LinearLayout row with a TextView and a plain View.
 * It also holds a RippleView and a nested binding for the included header. HeaderInfo sits in a
 * protected field with a plain getter and an abstract setter for the subclass, and the inflate and
 * bind overloads all resolve through ViewDataBinding with the add_dev_activity_configing layout
 * id.
 */
package com.galnolor.deviceconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.view.RippleView;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDevActivityConfigingBinding extends ViewDataBinding {

    @NonNull
    public final RippleView ivRip;

    /**
     * This is a nested binding for the included header, not a View; its views are reached through
     * its fields.
     */
    @NonNull
    public final CommonHeaderLayoutBinding layoutTitle;

    @NonNull
    public final LinearLayout llStep1Start;

    @NonNull
    public final LinearLayout llStep2SendCertificate;

    @NonNull
    public final LinearLayout llStep3SendWifiInfo;

    @NonNull
    public final LinearLayout llStep4ConnectService;

    /**
     * This is the layout's ConstraintLayout with the id root, which belongs to the inflated tree;
     * it is separate from the ViewGroup parameter named root in the static inflate methods.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvStep1Start;

    @NonNull
    public final TextView tvStep2SendCertificate;

    @NonNull
    public final TextView tvStep3SendWifiInfo;

    @NonNull
    public final TextView tvStep4ConnectService;

    @NonNull
    public final View viewStep1Start;

    @NonNull
    public final View viewStep2SendCertificate;

    @NonNull
    public final View viewStep3SendWifiInfo;

    @NonNull
    public final View viewStep4ConnectService;

    /**
     * getHeaderInfo reads this field; the abstract setHeaderInfo is where a subclass stores it.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Each view arrives already located in the inflated tree, and _localFieldCount sets how many
     * observable fields the base class tracks.
     */
    protected AddDevActivityConfigingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RippleView ivRip, CommonHeaderLayoutBinding layoutTitle,
        LinearLayout llStep1Start, LinearLayout llStep2SendCertificate,
        LinearLayout llStep3SendWifiInfo, LinearLayout llStep4ConnectService,
        ConstraintLayout root, TextView tvStep1Start, TextView tvStep2SendCertificate,
        TextView tvStep3SendWifiInfo, TextView tvStep4ConnectService, View viewStep1Start,
        View viewStep2SendCertificate, View viewStep3SendWifiInfo, View viewStep4ConnectService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRip = ivRip;
        this.layoutTitle = layoutTitle;
        this.llStep1Start = llStep1Start;
        this.llStep2SendCertificate = llStep2SendCertificate;
        this.llStep3SendWifiInfo = llStep3SendWifiInfo;
        this.llStep4ConnectService = llStep4ConnectService;
        this.root = root;
        this.tvStep1Start = tvStep1Start;
        this.tvStep2SendCertificate = tvStep2SendCertificate;
        this.tvStep3SendWifiInfo = tvStep3SendWifiInfo;
        this.tvStep4ConnectService = tvStep4ConnectService;
        this.viewStep1Start = viewStep1Start;
        this.viewStep2SendCertificate = viewStep2SendCertificate;
        this.viewStep3SendWifiInfo = viewStep3SendWifiInfo;
        this.viewStep4ConnectService = viewStep4ConnectService;
    }

    public abstract void setHeaderInfo(HeaderInfo headerInfo);

    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new tree is added to root
        // or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload still does the inflation; the non-deprecated one above routes
        // here with the default component.
        return ViewDataBinding.<AddDevActivityConfigingBinding>inflateInternal(inflater, R.layout.add_dev_activity_configing, root, attachToRoot, component);
    }

    @NonNull
    public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDevActivityConfigingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AddDevActivityConfigingBinding>inflateInternal(inflater, R.layout.add_dev_activity_configing, null, false, component);
    }

    public static AddDevActivityConfigingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDevActivityConfigingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view was inflated from add_dev_activity_configing.
        return (AddDevActivityConfigingBinding)bind(component, view, R.layout.add_dev_activity_configing);
    }
}
