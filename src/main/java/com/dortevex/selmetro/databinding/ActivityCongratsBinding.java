/*
 * Declares the typed binding for the activity_congrats layout: an OK button, a notice text view
 * and a BaseContentVM variable, plus static helpers that inflate or attach the layout and return
 * it as this type. The concrete subclass does the view lookup and the data-to-view updates.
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

import com.galbenor.baselibrary.view.StateButton;
import com.galbenor.baselibrary.vm.BaseContentVM;
import com.dortevex.selmetro.R;

/**
 * Callers work with this abstract type; the static helpers return the concrete instance that the
 * base library builds for this layout.
 */
public abstract class ActivityCongratsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final StateButton btnOk;
    @NonNull
    public final TextView tvNotice;
    @Bindable
    protected BaseContentVM mContentVM;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the view references
     * arrive already resolved.
     */
    protected ActivityCongratsBinding(Object bindingComponent, View root, int localFieldCount
        , StateButton btnOk
        , TextView tvNotice
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.tvNotice = tvNotice;
    }

    public abstract void setContentVM(@Nullable BaseContentVM contentVM);
    @Nullable
    public BaseContentVM getContentVM() {
        return mContentVM;
    }

    /**
     * Uses the default binding component; attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCongratsBinding>inflateInternal(inflater, R.layout.activity_congrats, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCongratsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCongratsBinding>inflateInternal(inflater, R.layout.activity_congrats, null, false, bindingComponent);
    }
    /**
     * Attaches to a view that is already inflated; the view has to come from activity_congrats.
     */
    @NonNull
    public static ActivityCongratsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCongratsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast works because binding against R.layout.activity_congrats returns that layout's
        // binding type.
        return (ActivityCongratsBinding)bind(bindingComponent, view, R.layout.activity_congrats);
    }
}
