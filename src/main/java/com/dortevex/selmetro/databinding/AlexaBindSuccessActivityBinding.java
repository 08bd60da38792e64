/*
 * Declares typed handles for the views of the alexa_bind_success_activity layout and three
 * bindable variables: header info, a ThirdPartyServicesVM and a TitleBarVM. The concrete subclass
 * provides the setters, and the getters here return the protected fields those setters write. Each
 * inflate overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, which calls inflateInternal with this layout id. bind works the same
 * way for a view that is already inflated.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class AlexaBindSuccessActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlyAlexa;
    @NonNull
    public final RelativeLayout rlyEufy;
    @NonNull
    public final TextView tvAlexa;
    @NonNull
    public final TextView tvEufy;
    @NonNull
    public final TextView tvLinkContent;
    @NonNull
    public final TextView tvLinkTips;
    @NonNull
    public final Button unlinkBtn;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected ThirdPartyServicesVM mContentVM;
    @Bindable
    protected TitleBarVM mTitleBarVM;
    /**
     * The views arrive already resolved, so each final handle is assigned exactly once here, and
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected AlexaBindSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlyAlexa
        , RelativeLayout rlyEufy
        , TextView tvAlexa
        , TextView tvEufy
        , TextView tvLinkContent
        , TextView tvLinkTips
        , Button unlinkBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlyAlexa = rlyAlexa;
        this.rlyEufy = rlyEufy;
        this.tvAlexa = tvAlexa;
        this.tvEufy = tvEufy;
        this.tvLinkContent = tvLinkContent;
        this.tvLinkTips = tvLinkTips;
        this.unlinkBtn = unlinkBtn;
    }
    /**
     * This setter is abstract because storing the value, marking it changed and rebinding all
     * happen in the subclass.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    public abstract void setContentVM(@Nullable ThirdPartyServicesVM contentVM);
    @Nullable
    public ThirdPartyServicesVM getContentVM() {
        return mContentVM;
    }

    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);
    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @NonNull
    public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root provides layout params when it is given, and attachToRoot
        // decides whether the new view is added to it.
        return ViewDataBinding.<AlexaBindSuccessActivityBinding>inflateInternal(inflater, R.layout.alexa_bind_success_activity, root, attachToRoot, component);
    }
    @NonNull
    public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // returned root view itself.
        return ViewDataBinding.<AlexaBindSuccessActivityBinding>inflateInternal(inflater, R.layout.alexa_bind_success_activity, null, false, component);
    }
    public static AlexaBindSuccessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlexaBindSuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // This layout id is passed so the existing view is mapped against this layout, and the
        // result is cast to this type.
        return (AlexaBindSuccessActivityBinding)bind(component, view, R.layout.alexa_bind_success_activity);
    }
}
