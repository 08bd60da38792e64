/*
 * Typed access to the goal-top item layout: its root LinearLayout, a calorie card binding and a
 * goal card binding, all final and assigned once by the constructor. The factories inflate or bind
 * layout main_adult_item_page_goal_top and fall back to the default data binding component. The
 * displayed BodyRecordM is held in mItem; the subclass's setItem stores it, and getItem returns
 * whatever was stored last, or null.
 */
package com.dortevex.selmetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.m.BodyRecordM;

@SuppressWarnings("unchecked")
public abstract class MainAdultItemPageGoalTopBinding extends ViewDataBinding {

    @NonNull
    public final MainAdultItemPageCalorieCardBinding llCalorieCard;

    @NonNull
    public final LinearLayout llContain;

    @NonNull
    public final MainAdultItemPageGoalCardBinding llGoalCard;

    /**
     * Starts null; setItem assigns it and then notifies listeners by property id.
     */
    @Bindable
    protected BodyRecordM mItem;

    /**
     * The subclass hands in the card bindings in whichever slot order its layout mapping uses;
     * this constructor only stores them.
     */
    protected MainAdultItemPageGoalTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainAdultItemPageCalorieCardBinding llCalorieCard
        , LinearLayout llContain
        , MainAdultItemPageGoalCardBinding llGoalCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCalorieCard = llCalorieCard;
        this.llContain = llContain;
        this.llGoalCard = llGoalCard;
    }

    public abstract void setItem(@Nullable BodyRecordM item);

    @Nullable
    public BodyRecordM getItem() {
        return mItem;
    }

    @NonNull
    public static MainAdultItemPageGoalTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainAdultItemPageGoalTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainAdultItemPageGoalTopBinding>inflateInternal(inflater, R.layout.main_adult_item_page_goal_top, root, attachToRoot, component);
    }
    @NonNull
    public static MainAdultItemPageGoalTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainAdultItemPageGoalTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view itself.
        return ViewDataBinding.<MainAdultItemPageGoalTopBinding>inflateInternal(inflater, R.layout.main_adult_item_page_goal_top, null, false, component);
    }
    public static MainAdultItemPageGoalTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainAdultItemPageGoalTopBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up or creates the binding for an existing view of this layout and narrows it
        // to this type.
        return (MainAdultItemPageGoalTopBinding)bind(component, view, R.layout.main_adult_item_page_goal_top);
    }
}
