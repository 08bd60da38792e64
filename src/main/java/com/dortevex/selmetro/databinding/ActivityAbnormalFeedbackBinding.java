/*
 * Abstract binding for the activity_abnormal_feedback layout that stores the layout's views and
 * two bindable variables, a TrendVM content model and a title bar VM. The views include a scroll
 * view, a list, buttons, tip text and an included header binding, and a subclass implements the
 * setters. Static factories inflate the layout or bind an existing view. Overloads without a
 * component hand DataBindingUtil's default component to the deprecated overload, which calls
 * inflateInternal or bind with the layout id.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.TrendVM;

public abstract class ActivityAbnormalFeedbackBinding extends ViewDataBinding {
    /**
     * The field shares its type's simple name, but Java keeps type names and variable names apart,
     * so declarations that name the type still compile.
     */
    @NonNull
    public final NestedScrollView NestedScrollView;
    @NonNull
    public final Button btOk;
    @NonNull
    public final LinearLayout llBottomContain;
    @NonNull
    public final LinearLayout llQuestion;
    @NonNull
    public final RecyclerView mDetailRecyclerView;
    /**
     * This is a nested binding object for the included header layout rather than a view, so its
     * own variables are set through it.
     */
    @NonNull
    public final LayoutHeaderBinding trendTitle;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTipsHead;
    /**
     * Stays null until the subclass setter runs, and the getter returns whatever was last stored.
     */
    @Bindable
    protected TrendVM mContentVM;
    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * The views arrive already located, and the order of these parameters must match the order in
     * which the subclass passes its mapped bindings.
     */
    protected ActivityAbnormalFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            NestedScrollView NestedScrollView, Button btOk,
            LinearLayout llBottomContain, LinearLayout llQuestion, RecyclerView mDetailRecyclerView,
            LayoutHeaderBinding trendTitle, TextView tvCancel, TextView tvTipsHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.NestedScrollView = NestedScrollView;
        this.btOk = btOk;
        this.llBottomContain = llBottomContain;
        this.llQuestion = llQuestion;
        this.mDetailRecyclerView = mDetailRecyclerView;
        this.trendTitle = trendTitle;
        this.tvCancel = tvCancel;
        this.tvTipsHead = tvTipsHead;
    }

    public abstract void setContentVM(@Nullable TrendVM contentVM);

    @Nullable
    public TrendVM getContentVM() {
        return mContentVM;
    }

    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @NonNull
    public static ActivityAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityAbnormalFeedbackBinding>inflateInternal(inflater, R.layout.activity_abnormal_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityAbnormalFeedbackBinding>inflateInternal(inflater, R.layout.activity_abnormal_feedback, null, false, component);
    }

    @NonNull
    public static ActivityAbnormalFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAbnormalFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Only works for a view inflated from activity_abnormal_feedback, because the bind result
        // is cast to this type.
        return (ActivityAbnormalFeedbackBinding)bind(component, view, R.layout.activity_abnormal_feedback);
    }
}
