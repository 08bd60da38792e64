/*
 * Base binding type for the layout_no_notification layout: it keeps a reference to the prompt text
 * view and the bindable prompt string, and leaves storing and rebinding to a subclass through
 * setPromptText. The static factories either inflate the layout or attach to a view already
 * inflated from it; each overload without a component argument forwards to its deprecated twin
 * using DataBindingUtil's default component.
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

import com.dortevex.selmetro.R;

public abstract class LayoutNoNotificationBinding extends ViewDataBinding {

    @NonNull
    public final TextView promptEmptyTv;


    /**
     * Read back by getPromptText; only the subclass setter writes it, and that setter also
     * schedules the rebind.
     */
    @Bindable
    protected String mPromptText;

    protected LayoutNoNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView promptEmptyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promptEmptyTv = promptEmptyTv;
    }

    /**
     * Implementations store the value and request a rebind so that promptEmptyTv shows it.
     */
    public abstract void setPromptText(@Nullable String promptText);

    @Nullable
    public String getPromptText() {
        return mPromptText;
    }

    @NonNull
    public static LayoutNoNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNoNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout with the given parent and attach flag, then creates
        // the binding for the result.
        return ViewDataBinding.<LayoutNoNotificationBinding>inflateInternal(inflater, R.layout.layout_no_notification, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNoNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<LayoutNoNotificationBinding>inflateInternal(inflater, R.layout.layout_no_notification, null, false, component);
    }
    @NonNull
    public static LayoutNoNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNoNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_no_notification, since the result is cast to this binding
        // type.
        return (LayoutNoNotificationBinding)bind(component, view, R.layout.layout_no_notification);
    }
}
