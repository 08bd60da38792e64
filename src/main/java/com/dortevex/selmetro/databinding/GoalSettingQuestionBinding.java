/*
 * Holds typed references for the goal_setting_question layout: a next button, the included header
 * binding, the root, a RecyclerView and a title. It also offers inflate and bind factories. Each
 * factory forwards to ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component when none is given. The protected constructor stores each reference once, for a
 * concrete subclass.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public abstract class GoalSettingQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btNext;
    /**
     * Holds the included header's binding and, unlike the view fields, is annotated nullable.
     */
    @Nullable
    public final com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding llGoalTopHead;
    @NonNull
    public final android.widget.LinearLayout root;
    /**
     * Only the reference is held here. The adapter and layout manager are not set in this file.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestion;
    @NonNull
    public final android.widget.TextView tvQuestionTitle;
    /**
     * Parameters are in alphabetical field order. localFieldCount goes to the base class for
     * observed-field tracking.
     */
    protected GoalSettingQuestionBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount
        , android.widget.Button btNext
        , com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding llGoalTopHead
        , android.widget.LinearLayout root
        , androidx.recyclerview.widget.RecyclerView rvQuestion
        , android.widget.TextView tvQuestionTitle
    ) {
        super(bindingComponent, view, localFieldCount);
        this.btNext = btNext;
        this.llGoalTopHead = llGoalTopHead;
        this.root = root;
        this.rvQuestion = rvQuestion;
        this.tvQuestionTitle = tvQuestionTitle;
    }
    @NonNull
    public static GoalSettingQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goal_setting_question, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static GoalSettingQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.goal_setting_question and returns its binding, typed as this class.
        return ViewDataBinding.<GoalSettingQuestionBinding>inflateInternal(inflater, R.layout.goal_setting_question, root, attachToRoot, component);
    }
    @NonNull
    public static GoalSettingQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goal_setting_question, null, false, component)
     */
    @NonNull
    @Deprecated
    public static GoalSettingQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<GoalSettingQuestionBinding>inflateInternal(inflater, R.layout.goal_setting_question, null, false, component);
    }
    @NonNull
    public static GoalSettingQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static GoalSettingQuestionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds view under this layout id and casts the result to this type.
        return (GoalSettingQuestionBinding)bind(component, view, R.layout.goal_setting_question);
    }
}
