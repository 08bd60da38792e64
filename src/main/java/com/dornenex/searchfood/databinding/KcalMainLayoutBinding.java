/*
 * Defines the typed view holder for the kcal_main_layout screen: one public final field for each
 * view in the layout that has an id, from the date header and calorie progress area to the
 * calendar panel and the food-details panel. Callers obtain an instance through the static inflate
 * or bind factories. All of these hand off to ViewDataBinding, which builds the view tree if
 * needed and creates the concrete subclass. That subclass finds the views and passes them to the
 * protected constructor in a fixed order. After creation, code reaches the widgets through these
 * fields instead of calling findViewById.
 */
package com.dornenex.searchfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.dornenex.searchfood.R;
import com.dornenex.searchfood.main.view.ArcProgressView;
import com.dornenex.searchfood.search.view.RulerView;

public abstract class KcalMainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView kcalMainIdBurnedKcal;
    @NonNull
    public final TextView kcalMainIdCalendarCurrentMonth;
    @NonNull
    public final TextView kcalMainIdCalendarLastMonth;
    @NonNull
    public final TextView kcalMainIdCalendarNextMonth;
    @NonNull
    public final CalendarView kcalMainIdCalendarView;
    @NonNull
    public final LinearLayout kcalMainIdCalendarViewLayout;
    @NonNull
    public final TextView kcalMainIdDate;
    @NonNull
    public final ImageView kcalMainIdDateLast;
    @NonNull
    public final ImageView kcalMainIdDateNext;
    @NonNull
    public final ImageView kcalMainIdEdit;
    @NonNull
    public final ImageView kcalMainIdGoalDone;
    @NonNull
    public final TextView kcalMainIdGoalKcal;
    @NonNull
    public final TextView kcalMainIdIntakeKcal;
    @NonNull
    public final LinearLayout kcalMainIdKcalContent;
    @NonNull
    public final RelativeLayout kcalMainIdKcalLayout;
    @NonNull
    public final ArcProgressView kcalMainIdProgressView;
    @NonNull
    public final RecyclerView kcalMainIdRecyclerview;
    @NonNull
    public final TextView kcalMainIdRemainingKcal;
    /**
     * The fields from here down hold the views of the ConstraintLayout panel stored in
     * mAddFoodDetailsCL, kept beside the calendar and progress views of the same tree.
     */
    @NonNull
    public final ConstraintLayout mAddFoodDetailsCL;
    @NonNull
    public final ImageView mCloseFoodDetailsIV;
    @NonNull
    public final TextView mDetailsFoodAddFoodTV;
    @NonNull
    public final RecyclerView mDetailsFoodDietBottomTabRV;
    @NonNull
    public final ImageView mDetailsFoodImageIV;
    @NonNull
    public final TextView mDetailsFoodNameTV;
    @NonNull
    public final RulerView mDetailsFoodNumberRulerView;
    @NonNull
    public final TextView mDetailsFoodUnitKcalTV;
    @NonNull
    public final TextView mDetailsFoodUnitNumberTV;
    @NonNull
    public final ImageView mIsDetailsFavoriteIV;
    @NonNull
    public final TextView mSelectData;

    /**
     * Parameters are matched by position, not by name, so the subclass must pass the views in
     * exactly this order. Swapping two TextView arguments would still compile but would wire each
     * field to the other widget. _localFieldCount tells the base class how many observable fields
     * to track.
     */
    protected KcalMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView kcalMainIdBurnedKcal, TextView kcalMainIdCalendarCurrentMonth, TextView kcalMainIdCalendarLastMonth,
                                    TextView kcalMainIdCalendarNextMonth, CalendarView kcalMainIdCalendarView, LinearLayout kcalMainIdCalendarViewLayout,
                                    TextView kcalMainIdDate, ImageView kcalMainIdDateLast, ImageView kcalMainIdDateNext, ImageView kcalMainIdEdit,
                                    ImageView kcalMainIdGoalDone, TextView kcalMainIdGoalKcal, TextView kcalMainIdIntakeKcal,
                                    LinearLayout kcalMainIdKcalContent, RelativeLayout kcalMainIdKcalLayout, ArcProgressView kcalMainIdProgressView,
                                    RecyclerView kcalMainIdRecyclerview, TextView kcalMainIdRemainingKcal, ConstraintLayout mAddFoodDetailsCL,
                                    ImageView mCloseFoodDetailsIV, TextView mDetailsFoodAddFoodTV, RecyclerView mDetailsFoodDietBottomTabRV,
                                    ImageView mDetailsFoodImageIV, TextView mDetailsFoodNameTV, RulerView mDetailsFoodNumberRulerView,
                                    TextView mDetailsFoodUnitKcalTV, TextView mDetailsFoodUnitNumberTV, ImageView mIsDetailsFavoriteIV,
                                    TextView mSelectData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kcalMainIdBurnedKcal = kcalMainIdBurnedKcal;
        this.kcalMainIdCalendarCurrentMonth = kcalMainIdCalendarCurrentMonth;
        this.kcalMainIdCalendarLastMonth = kcalMainIdCalendarLastMonth;
        this.kcalMainIdCalendarNextMonth = kcalMainIdCalendarNextMonth;
        this.kcalMainIdCalendarView = kcalMainIdCalendarView;
        this.kcalMainIdCalendarViewLayout = kcalMainIdCalendarViewLayout;
        this.kcalMainIdDate = kcalMainIdDate;
        this.kcalMainIdDateLast = kcalMainIdDateLast;
        this.kcalMainIdDateNext = kcalMainIdDateNext;
        this.kcalMainIdEdit = kcalMainIdEdit;
        this.kcalMainIdGoalDone = kcalMainIdGoalDone;
        this.kcalMainIdGoalKcal = kcalMainIdGoalKcal;
        this.kcalMainIdIntakeKcal = kcalMainIdIntakeKcal;
        this.kcalMainIdKcalContent = kcalMainIdKcalContent;
        this.kcalMainIdKcalLayout = kcalMainIdKcalLayout;
        this.kcalMainIdProgressView = kcalMainIdProgressView;
        this.kcalMainIdRecyclerview = kcalMainIdRecyclerview;
        this.kcalMainIdRemainingKcal = kcalMainIdRemainingKcal;
        this.mAddFoodDetailsCL = mAddFoodDetailsCL;
        this.mCloseFoodDetailsIV = mCloseFoodDetailsIV;
        this.mDetailsFoodAddFoodTV = mDetailsFoodAddFoodTV;
        this.mDetailsFoodDietBottomTabRV = mDetailsFoodDietBottomTabRV;
        this.mDetailsFoodImageIV = mDetailsFoodImageIV;
        this.mDetailsFoodNameTV = mDetailsFoodNameTV;
        this.mDetailsFoodNumberRulerView = mDetailsFoodNumberRulerView;
        this.mDetailsFoodUnitKcalTV = mDetailsFoodUnitKcalTV;
        this.mDetailsFoodUnitNumberTV = mDetailsFoodUnitNumberTV;
        this.mIsDetailsFavoriteIV = mIsDetailsFavoriteIV;
        this.mSelectData = mSelectData;
    }

    /**
     * Uses the app-wide default binding component, so callers that have no component of their own
     * can use this overload.
     */
    public static KcalMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates kcal_main_layout under root; with attachToRoot false the root only supplies layout
     * parameters, and the caller must add the returned root view itself.
     */
    @Deprecated
    public static KcalMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding-object creation happen in one step here, so the returned binding
        // already holds every view field.
        return ViewDataBinding.<KcalMainLayoutBinding>inflateInternal(inflater, R.layout.kcal_main_layout, root, attachToRoot, component);
    }
    /**
     * Convenience form for inflating without a parent; it delegates to the component overload
     * below.
     */
    public static KcalMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KcalMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the layout root gets no
        // parent-derived layout parameters until it is added to a container.
        return ViewDataBinding.<KcalMainLayoutBinding>inflateInternal(inflater, R.layout.kcal_main_layout, null, false, component);
    }
    /**
     * Wraps a view tree that already exists, for example one inflated by a fragment or adapter,
     * instead of inflating a new one.
     */
    public static KcalMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KcalMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call picks the binding class by the layout id, so the cast holds only when
        // the view really was inflated from kcal_main_layout.
        return (KcalMainLayoutBinding)bind(component, view, R.layout.kcal_main_layout);
    }
}
