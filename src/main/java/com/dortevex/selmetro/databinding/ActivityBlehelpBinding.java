/*
 * Gives typed access to the activity_blehelp layout. It holds an included header binding, a
 * TextView and an UnderlineTextView, plus a BLEHelpVM slot and a TitleBarVM slot. The static
 * inflate and bind overloads all resolve through ViewDataBinding with this layout id, and that
 * call builds the concrete subclass. The setters are abstract, so propagating a model to the views
 * is left to that subclass. The getters return the protected fields.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.widget.UnderlineTextView;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.BLEHelpVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public abstract class ActivityBlehelpBinding extends ViewDataBinding {

    /**
     * Unlike the two test screens, the included header is exposed here as a public field, so
     * callers can reach its views directly.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final UnderlineTextView tvTroubleShootingFeedback;

    /**
     * Written by the subclass setContentVM; null until first set.
     */
    @Bindable
    protected BLEHelpVM mContentVM;

    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * The subclass passes the header binding and the two text views in this order, along with its
     * observable-slot count.
     */
    protected ActivityBlehelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutHeaderBinding header, TextView tvTitle2, UnderlineTextView tvTroubleShootingFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tvTitle2 = tvTitle2;
        this.tvTroubleShootingFeedback = tvTroubleShootingFeedback;
    }

    /**
     * Abstract: the subclass decides whether a new help model triggers a rebind.
     */
    public abstract void setContentVM(@Nullable BLEHelpVM contentVM);

    @Nullable
    public BLEHelpVM getContentVM() {
        return mContentVM;
    }

    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @NonNull
    public static ActivityBlehelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlehelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlehelpBinding>inflateInternal(inflater, R.layout.activity_blehelp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlehelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlehelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBlehelpBinding>inflateInternal(inflater, R.layout.activity_blehelp, null, false, component);
    }

    public static ActivityBlehelpBinding bind(@NonNull View view) {
        // Expects the root of an inflated activity_blehelp layout; the layout id in the overload
        // below picks the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlehelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBlehelpBinding)bind(component, view, R.layout.activity_blehelp);
    }
}
