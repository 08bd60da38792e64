/*
 * Concrete binding for kcal_main_layout, built from a view tree that has already been inflated. A
 * static table gives each view id a slot number. mapBindings walks the tree once and fills a
 * 30-slot array. The private constructor casts each slot to its widget type and hands it to the
 * base class in parameter order. The layout declares no variables or expressions, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * flag.
 */
package com.dornenex.searchfood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.dornenex.searchfood.R;
import com.dornenex.searchfood.main.view.ArcProgressView;
import com.dornenex.searchfood.search.view.RulerView;

public class KcalMainLayoutBindingImpl extends KcalMainLayoutBinding  {

    /**
     * Null because the layout pulls in no included sub-layouts that would need bindings of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is taken by the root LinearLayout, which is
        // stored separately as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kcal_main_id_date_last, 1);
        sViewsWithIds.put(R.id.kcal_main_id_date, 2);
        sViewsWithIds.put(R.id.kcal_main_id_date_next, 3);
        sViewsWithIds.put(R.id.kcal_main_id_kcal_layout, 4);
        sViewsWithIds.put(R.id.kcal_main_id_edit, 5);
        sViewsWithIds.put(R.id.kcal_main_id_progress_view, 6);
        sViewsWithIds.put(R.id.kcal_main_id_kcal_content, 7);
        sViewsWithIds.put(R.id.kcal_main_id_intake_kcal, 8);
        sViewsWithIds.put(R.id.kcal_main_id_remaining_kcal, 9);
        sViewsWithIds.put(R.id.kcal_main_id_burned_kcal, 10);
        sViewsWithIds.put(R.id.kcal_main_id_goal_done, 11);
        sViewsWithIds.put(R.id.kcal_main_id_goal_kcal, 12);
        sViewsWithIds.put(R.id.kcal_main_id_recyclerview, 13);
        sViewsWithIds.put(R.id.kcal_main_id_calendarView_layout, 14);
        sViewsWithIds.put(R.id.kcal_main_id_calendar_last_month, 15);
        sViewsWithIds.put(R.id.kcal_main_id_calendar_current_month, 16);
        sViewsWithIds.put(R.id.kcal_main_id_calendar_next_month, 17);
        sViewsWithIds.put(R.id.kcal_main_id_calendarView, 18);
        sViewsWithIds.put(R.id.mAddFoodDetailsCL, 19);
        sViewsWithIds.put(R.id.mSelectData, 20);
        sViewsWithIds.put(R.id.mCloseFoodDetailsIV, 21);
        sViewsWithIds.put(R.id.mDetailsFoodImageIV, 22);
        sViewsWithIds.put(R.id.mDetailsFoodNameTV, 23);
        sViewsWithIds.put(R.id.mIsDetailsFavoriteIV, 24);
        sViewsWithIds.put(R.id.mDetailsFoodUnitNumberTV, 25);
        sViewsWithIds.put(R.id.mDetailsFoodUnitKcalTV, 26);
        sViewsWithIds.put(R.id.mDetailsFoodNumberRulerView, 27);
        sViewsWithIds.put(R.id.mDetailsFoodDietBottomTabRV, 28);
        sViewsWithIds.put(R.id.mDetailsFoodAddFoodTV, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The size 30 is the 29 id-mapped slots (1 to 29) plus slot 0 for the root; adding a view id
     * to the table without raising this number would index past the array.
     */
    public KcalMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that the static table gave that view's id. For example, the first
     * view argument is the burned-kcal TextView, which the table put at slot 10, so it reads
     * bindings[10].
     */
    private KcalMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.haibin.calendarview.CalendarView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dornenex.searchfood.main.view.ArcProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.dornenex.searchfood.search.view.RulerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            );
        // Keeps the root so its tag can be cleared; it has no field in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Leaves a rebind pending right after construction, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind; the lock guards the flag against
     * executeBindings clearing it on another thread at the same time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Answers true as long as any dirty bit is set, that is from invalidateAll until
     * executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored; every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because there are no observable fields whose change could make the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With no binding expressions there is nothing to apply to the views; clearing the flags only
     * marks the pending rebind as done.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
