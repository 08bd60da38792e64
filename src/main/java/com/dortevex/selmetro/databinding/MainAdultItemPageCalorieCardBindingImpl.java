/*
 * Fills the calorie card from a BodyRecordM. setItem stores the record, sets bit 0x1 and requests
 * a rebind; executeBindings later copies six fields of the record into the circular progress view
 * and five text views. The layout has no included children and no observable local fields, so the
 * dirty bits are the only state that decides whether a pass writes anything.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class MainAdultItemPageCalorieCardBindingImpl extends MainAdultItemPageCalorieCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs sViewsWithIds to place the views it finds
        // by id.
        sIncludes = null;
        // Places the three views reached by id in slots 7 to 9; slots 0 to 6 hold views that carry
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contain, 7);
        sViewsWithIds.put(R.id.ll_calorie_contain, 8);
        sViewsWithIds.put(R.id.iv_calories_arrow, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views 2 to 6 receive the record's text values in executeBindings and are held only here, not
     * in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MainAdultItemPageCalorieCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns ten slots, 0 to 9, covering the tagged views and the three id-mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainAdultItemPageCalorieCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0
            , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find these views once they are held in fields.
        this.circleProgressCalorie.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which together with item's bit 0x1 forms the 0x3 mask in
                // executeBindings, so a full invalidate rewrites every view.
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 46, the same id setItem notifies; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Always returns false because no local fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a setItem that runs during this pass
        // triggers another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.String itemRemaingKcal = null;
        java.lang.String itemLunchKcal = null;
        int itemRemaingKcalProgress = 0;
        java.lang.String itemDinnerKcal = null;
        java.lang.String itemBreakFastKcal = null;
        java.lang.String itemSnackKcal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all six locals keep their defaults, so the texts are set to
                // null and the progress to 0 rather than keeping values from an earlier record.
                if (item != null) {
                    // read item.remaingkcal
                    itemRemaingKcal = item.remaingkcal;
                    // read item.lunchKcal
                    itemLunchKcal = item.lunchKcal;
                    // read item.remaingkcalProgress
                    itemRemaingKcalProgress = item.remaingkcalProgress;
                    // read item.dinnerKcal
                    itemDinnerKcal = item.dinnerKcal;
                    // read item.breakFastKcal
                    itemBreakFastKcal = item.breakFastKcal;
                    // read item.snackKcal
                    itemSnackKcal = item.snackKcal;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
            // six views are rewritten together even if only one field of the record changed.
            this.circleProgressCalorie.setValue(itemRemaingKcalProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRemaingKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBreakFastKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLunchKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDinnerKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSnackKcal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
