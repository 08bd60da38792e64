/*
 * Declares typed view references for the goal_setting_goal layout, together with the static
 * factories that create them. A concrete subclass maps the inflated tree and then calls the
 * protected constructor, which sets every public final field exactly once. inflate and bind only
 * forward to ViewDataBinding with this layout's resource id and cast the result. The overloads
 * without a component take it from DataBindingUtil.getDefaultComponent(); the ones that take a
 * component are deprecated in favour of DataBindingUtil.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public abstract class GoalSettingGoalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btNext;
    /**
     * These fields are typed as the app's own view classes rather than framework classes, so
     * callers can use their methods without a cast.
     */
    @NonNull
    public final com.dortevex.selmetro.view.CustomGLSurfaceView cusGlsv;
    @NonNull
    public final com.dornenex.searchfood.main.view.BirthDayDateTimePickerView datePickerView;
    @NonNull
    public final android.widget.LinearLayout llBodyFatContain;
    @NonNull
    public final android.widget.LinearLayout llGoal;
    /**
     * Holds the binding of the included top-head layout rather than a view. Unlike the other
     * fields it is annotated nullable, so callers should check it before reaching into it.
     */
    @Nullable
    public final com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding llGoalTopHead;
    @NonNull
    public final android.widget.LinearLayout llGoalWeightContain;
    @NonNull
    public final android.widget.LinearLayout llMuscleMassContain;
    /**
     * The outer LinearLayout, which is the view the binding was created on.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    /**
     * The ruler marker lines are typed only as View, so only base View methods are available
     * without a cast.
     */
    @NonNull
    public final View rulerBodyFatLine;
    @NonNull
    public final View rulerMuscleLine;
    /**
     * Body fat uses RulerView, while muscle mass and weight use RulerViewUnit, so the rulers do
     * not share one declared type.
     */
    @NonNull
    public final com.dortevex.selmetro.view.RulerView rulerViewBodyFat;
    @NonNull
    public final com.dortevex.selmetro.view.RulerViewUnit rulerViewMuscleMass;
    @NonNull
    public final com.dortevex.selmetro.view.RulerViewUnit rulerViewWeight;
    @NonNull
    public final View rulerWeightLine;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollViewGoal;
    /**
     * Each measure has its value TextView paired with a separate unit TextView, so the value and
     * the unit can be set independently.
     */
    @NonNull
    public final android.widget.TextView tvGoalBodyFatValue;
    @NonNull
    public final android.widget.TextView tvGoalBodyFatValueUnit;
    @NonNull
    public final android.widget.TextView tvGoalWeightTips;
    @NonNull
    public final android.widget.TextView tvGoalWeightValue;
    @NonNull
    public final android.widget.TextView tvGoalWeightValueUnit;
    @NonNull
    public final android.widget.TextView tvMuscleMassValue;
    @NonNull
    public final android.widget.TextView tvMuscleMassValueUnit;
    @NonNull
    public final android.widget.TextView tvQuestionTitle;
    @NonNull
    public final android.widget.TextView tvWeightGain;
    @NonNull
    public final android.widget.TextView tvWeightLoss;
    /**
     * Parameters arrive in alphabetical field order, from btNext to tvWeightLoss, and a subclass
     * must pass them in that order. localFieldCount goes to ViewDataBinding to size its
     * observed-field tracking; the subclass passes 1, for the header.
     */
    protected GoalSettingGoalBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount
        , android.widget.Button btNext
        , com.dortevex.selmetro.view.CustomGLSurfaceView cusGlsv
        , com.dornenex.searchfood.main.view.BirthDayDateTimePickerView datePickerView
        , android.widget.LinearLayout llBodyFatContain
        , android.widget.LinearLayout llGoal
        , com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding llGoalTopHead
        , android.widget.LinearLayout llGoalWeightContain
        , android.widget.LinearLayout llMuscleMassContain
        , android.widget.LinearLayout root
        , View rulerBodyFatLine
        , View rulerMuscleLine
        , com.dortevex.selmetro.view.RulerView rulerViewBodyFat
        , com.dortevex.selmetro.view.RulerViewUnit rulerViewMuscleMass
        , com.dortevex.selmetro.view.RulerViewUnit rulerViewWeight
        , View rulerWeightLine
        , androidx.core.widget.NestedScrollView scrollViewGoal
        , android.widget.TextView tvGoalBodyFatValue
        , android.widget.TextView tvGoalBodyFatValueUnit
        , android.widget.TextView tvGoalWeightTips
        , android.widget.TextView tvGoalWeightValue
        , android.widget.TextView tvGoalWeightValueUnit
        , android.widget.TextView tvMuscleMassValue
        , android.widget.TextView tvMuscleMassValueUnit
        , android.widget.TextView tvQuestionTitle
        , android.widget.TextView tvWeightGain
        , android.widget.TextView tvWeightLoss
    ) {
        // The base class has to be set up first. Each final field is then assigned once from its
        // parameter.
        super(bindingComponent, view, localFieldCount);
        this.btNext = btNext;
        this.cusGlsv = cusGlsv;
        this.datePickerView = datePickerView;
        this.llBodyFatContain = llBodyFatContain;
        this.llGoal = llGoal;
        this.llGoalTopHead = llGoalTopHead;
        this.llGoalWeightContain = llGoalWeightContain;
        this.llMuscleMassContain = llMuscleMassContain;
        this.root = root;
        this.rulerBodyFatLine = rulerBodyFatLine;
        this.rulerMuscleLine = rulerMuscleLine;
        this.rulerViewBodyFat = rulerViewBodyFat;
        this.rulerViewMuscleMass = rulerViewMuscleMass;
        this.rulerViewWeight = rulerViewWeight;
        this.rulerWeightLine = rulerWeightLine;
        this.scrollViewGoal = scrollViewGoal;
        this.tvGoalBodyFatValue = tvGoalBodyFatValue;
        this.tvGoalBodyFatValueUnit = tvGoalBodyFatValueUnit;
        this.tvGoalWeightTips = tvGoalWeightTips;
        this.tvGoalWeightValue = tvGoalWeightValue;
        this.tvGoalWeightValueUnit = tvGoalWeightValueUnit;
        this.tvMuscleMassValue = tvMuscleMassValue;
        this.tvMuscleMassValueUnit = tvMuscleMassValueUnit;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvWeightGain = tvWeightGain;
        this.tvWeightLoss = tvWeightLoss;
    }
    @NonNull
    public static GoalSettingGoalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. With attachToRoot false, root only supplies layout
        // params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goal_setting_goal, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static GoalSettingGoalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.goal_setting_goal and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<GoalSettingGoalBinding>inflateInternal(inflater, R.layout.goal_setting_goal, root, attachToRoot, component);
    }
    @NonNull
    public static GoalSettingGoalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.goal_setting_goal, null, false, component)
     */
    @NonNull
    @Deprecated
    public static GoalSettingGoalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<GoalSettingGoalBinding>inflateInternal(inflater, R.layout.goal_setting_goal, null, false, component);
    }
    @NonNull
    public static GoalSettingGoalBinding bind(@NonNull android.view.View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static GoalSettingGoalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds view under this layout id and casts the result to this type.
        return (GoalSettingGoalBinding)bind(component, view, R.layout.goal_setting_goal);
    }
}
