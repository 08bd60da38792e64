/*
 * Declares the typed parts of the common_activity_webview layout and two bindable variables: a
 * TitleBarVM and a ConnectPrivacyVM. The parts are a nested title-bar binding, a ProgressBar and a
 * BridgeWebView. The concrete subclass implements the setters, and the getters return the
 * protected fields those setters fill. The static inflate and bind overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent() and use this layout id.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.menu.ConnectPrivacyVM;

public abstract class CommonActivityWebviewBinding extends ViewDataBinding {
    @Bindable
    protected TitleBarVM mTitleBarVM;
    @Bindable
    protected ConnectPrivacyVM mContentVM;
    /**
     * titleBar is itself a binding rather than a view, so the header's views are reached through
     * it.
     */
    @NonNull
    public final LayoutHeaderBinding titleBar;
    @NonNull
    public final ProgressBar webProgress;
    @NonNull
    public final BridgeWebView webview;
    /**
     * _localFieldCount is the number of observable slots the subclass uses, and each final handle
     * is assigned exactly once here.
     */
    protected CommonActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding titleBar
        , ProgressBar webProgress
        , BridgeWebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webProgress = webProgress;
        this.webview = webview;
    }
    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);
    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    /**
     * The subclass watches this variable and uses it to show or hide webProgress.
     */
    public abstract void setContentVM(@Nullable ConnectPrivacyVM contentVM);
    @Nullable
    public ConnectPrivacyVM getContentVM() {
        return mContentVM;
    }

    @NonNull
    public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root provides layout params when it is given, and attachToRoot
        // decides whether the new view is added to it.
        return ViewDataBinding.<CommonActivityWebviewBinding>inflateInternal(inflater, R.layout.common_activity_webview, root, attachToRoot, component);
    }
    @NonNull
    public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.<CommonActivityWebviewBinding>inflateInternal(inflater, R.layout.common_activity_webview, null, false, component);
    }
    public static CommonActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is mapped against common_activity_webview, and the result is cast to this type.
        return (CommonActivityWebviewBinding)bind(component, view, R.layout.common_activity_webview);
    }
}
