/*
 * Holds the views and bindable values of the activity_config_device_result layout. Each view the
 * layout gives an id is kept in a public final field, and a nested binding stands in for the
 * included force-update tips layout. The success flag and HeaderInfo are stored in protected
 * fields that plain getters read. Their setters are left abstract, so a subclass can mark the
 * change and schedule a rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the short overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.galnolor.deviceconfignet.databinding;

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

import com.galnolor.deviceconfignet.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.eufyhome.commonmodule.widget.SwitchView;

public abstract class ActivityConfigDeviceResultBinding extends ViewDataBinding {

    @NonNull
    public final Button btStart;

    @NonNull
    public final ImageView ivDeviceImg;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout llOpenRate;

    @NonNull
    public final SwitchView switchHeart;

    /**
     * This is a binding object for the included layout rather than a View, so its views are
     * reached through its own fields.
     */
    @NonNull
    public final T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvErrorSolution;

    @NonNull
    public final TextView tvNotNow;

    @NonNull
    public final TextView tvSuccessTitle;

    @NonNull
    public final View viewSuccessDivider;

    /**
     * getIsSuccess reads this field; writes should go through setIsSuccess so the views are
     * refreshed.
     */
    @Bindable
    protected boolean mIsSuccess;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Views arrive already located in the inflated tree, and _localFieldCount tells the base class
     * how many observable fields it must track for change callbacks.
     */
    protected ActivityConfigDeviceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btStart, ImageView ivDeviceImg, ImageView ivQuestion, LinearLayout llOpenRate,
        SwitchView switchHeart, T9150ForceUpdateTipsBinding t9150ForceUpdateTipsLayout,
        TextView tvErrorMessage, TextView tvErrorSolution, TextView tvNotNow, TextView tvSuccessTitle,
        View viewSuccessDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.ivDeviceImg = ivDeviceImg;
        this.ivQuestion = ivQuestion;
        this.llOpenRate = llOpenRate;
        this.switchHeart = switchHeart;
        this.t9150ForceUpdateTipsLayout = t9150ForceUpdateTipsLayout;
        this.tvErrorMessage = tvErrorMessage;
        this.tvErrorSolution = tvErrorSolution;
        this.tvNotNow = tvNotNow;
        this.tvSuccessTitle = tvSuccessTitle;
        this.viewSuccessDivider = viewSuccessDivider;
    }

    public abstract void setIsSuccess(boolean isSuccess);

    public boolean getIsSuccess() {
        return mIsSuccess;
    }

    public abstract void setHeaderInfo(HeaderInfo headerInfo);

    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static ActivityConfigDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, and a null root gives neither.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfigDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfigDeviceResultBinding>inflateInternal(inflater, R.layout.activity_config_device_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfigDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfigDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityConfigDeviceResultBinding>inflateInternal(inflater, R.layout.activity_config_device_result, null, false, component);
    }

    public static ActivityConfigDeviceResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfigDeviceResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view was inflated from activity_config_device_result.
        return (ActivityConfigDeviceResultBinding)bind(component, view, R.layout.activity_config_device_result);
    }
}
