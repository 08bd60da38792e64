/*
 * Implements the week_body_index_item binding for a layout with no binding expressions, so its
 * only work is to find the views and hand them to the base class. sViewsWithIds assigns each id a
 * slot from 1 to 25, and mapBindings fills a 26-entry array. The private constructor then casts
 * each slot to the type its base-class field expects. invalidateAll sets the dirty flag and
 * executeBindings clears it without touching any view, so a binding pass only ends the pending
 * state.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class WeekBodyIndexItemBindingImpl extends WeekBodyIndexItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_change, 2);
        sViewsWithIds.put(R.id.tv_change_value, 3);
        sViewsWithIds.put(R.id.ll_index_contain, 4);
        sViewsWithIds.put(R.id.ll_level_very_low, 5);
        sViewsWithIds.put(R.id.level_very_low_view, 6);
        sViewsWithIds.put(R.id.level_very_low_tv, 7);
        sViewsWithIds.put(R.id.tv_level_very_low_to_low, 8);
        sViewsWithIds.put(R.id.ll_level_low, 9);
        sViewsWithIds.put(R.id.level_low_view, 10);
        sViewsWithIds.put(R.id.level_low_tv, 11);
        sViewsWithIds.put(R.id.tv_level_low_to_normal, 12);
        sViewsWithIds.put(R.id.ll_level_normal, 13);
        sViewsWithIds.put(R.id.level_normal_view, 14);
        sViewsWithIds.put(R.id.level_normal_tv, 15);
        sViewsWithIds.put(R.id.tv_level_normal_to_high, 16);
        sViewsWithIds.put(R.id.ll_level_high, 17);
        sViewsWithIds.put(R.id.level_high_view, 18);
        sViewsWithIds.put(R.id.level_high_tv, 19);
        sViewsWithIds.put(R.id.tv_level_high_to_very_hight, 20);
        sViewsWithIds.put(R.id.ll_very_high, 21);
        sViewsWithIds.put(R.id.very_high_view, 22);
        sViewsWithIds.put(R.id.very_high_tv, 23);
        sViewsWithIds.put(R.id.ll_index_value_contain, 24);
        sViewsWithIds.put(R.id.tv_index_value, 25);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public WeekBodyIndexItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one past the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private WeekBodyIndexItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base-class parameter list, not the slot numbers. For
        // example, the first argument, levelHighTv, comes from slot 19, which sViewsWithIds
        // assigns to R.id.level_high_tv.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, since the binding has no variables; the result is true whatever id is
        // given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, since there are no expressions to
        // evaluate; hasPendingBindings then reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
