/*
 * Declares the abstract binding for the home_activity_my_goal layout. It holds final references to
 * that layout's views, including goal and range EditTexts, a weight/body-fat RadioGroup and notice
 * views, plus two bindable view models. The static inflate and bind factories route through
 * ViewDataBinding with this layout id and return a concrete subclass. That subclass must implement
 * the two setters that store the models and trigger rebinding.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;
import com.dortevex.selmetro.vm.home.MyGoalVM;

public abstract class MyGoalBinding extends ViewDataBinding {

    /**
     * Holds the title-bar model; only subclass setters assign it, so it stays null until
     * setTitleBarVM is called.
     */
    @Bindable
    protected TitleBarVM mTitleBarVM;

    /**
     * Holds the page-content model, assigned only through setContentVM and null until then.
     */
    @Bindable
    protected MyGoalVM mContentVM;

    public final EditText etGoal;

    public final EditText etLeft;

    public final EditText etRight;

    public final Guideline guideline;

    public final ImageView imageGoal;

    public final ImageView imgPoint;

    public final ImageView ivNotice;

    public final LinearLayout llContent;

    public final RelativeLayout llll1;

    public final RadioGroup radiogroup;

    public final RadioButton rbBodyfat;

    public final RadioButton rbWeight;

    public final TextView tvNotice;

    public final TextView tvRange;

    public final TextView tvSq;

    public final View viewChangeWeight;

    /**
     * Receives the views already looked up from the inflated layout and keeps them as final
     * fields, so they cannot be reassigned later.
     */
    protected MyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etGoal, EditText etLeft, EditText etRight, Guideline guideline,
        ImageView imageGoal, ImageView imgPoint, ImageView ivNotice, LinearLayout llContent,
        RelativeLayout llll1, RadioGroup radiogroup, RadioButton rbBodyfat, RadioButton rbWeight,
        TextView tvNotice, TextView tvRange, TextView tvSq, View viewChangeWeight
    ) {
        // _localFieldCount tells the parent how many observable fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoal = etGoal;
        this.etLeft = etLeft;
        this.etRight = etRight;
        this.guideline = guideline;
        this.imageGoal = imageGoal;
        this.imgPoint = imgPoint;
        this.ivNotice = ivNotice;
        this.llContent = llContent;
        this.llll1 = llll1;
        this.radiogroup = radiogroup;
        this.rbBodyfat = rbBodyfat;
        this.rbWeight = rbWeight;
        this.tvNotice = tvNotice;
        this.tvRange = tvRange;
        this.tvSq = tvSq;
        this.viewChangeWeight = viewChangeWeight;
    }

    /**
     * Concrete subclasses store the value in mTitleBarVM and schedule a rebind; passing null is
     * allowed.
     */
    public abstract void setTitleBarVM(@Nullable TitleBarVM titleBarVM);

    /**
     * Returns whatever was last set, which may be null.
     */
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    public abstract void setContentVM(@Nullable MyGoalVM contentVM);

    public MyGoalVM getContentVM() {
        return mContentVM;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated view is added to
     * root.
     */
    public static MyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id ties every factory to home_activity_my_goal; inflating any other layout
        // through here would not match these fields.
        return ViewDataBinding.<MyGoalBinding>inflateInternal(inflater, R.layout.home_activity_my_goal, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout params of the root view are not resolved against a
     * container.
     */
    public static MyGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // Passing null as the parent with attachToRoot false returns a detached view hierarchy.
        return ViewDataBinding.<MyGoalBinding>inflateInternal(inflater, R.layout.home_activity_my_goal, null, false, component);
    }

    /**
     * Binds to a view that already exists instead of inflating one; the view must come from
     * home_activity_my_goal.
     */
    public static MyGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is a MyGoalBinding.
        return (MyGoalBinding)bind(component, view, R.layout.home_activity_my_goal);
    }
}
