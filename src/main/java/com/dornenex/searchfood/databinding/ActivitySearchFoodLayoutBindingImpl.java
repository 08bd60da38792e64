/*
 * Concrete binding for a layout that has no variables or expressions. A static table gives each
 * view id a slot index. mapBindings walks the root view and fills an array of 32 slots, with slot
 * 0 as the root ConstraintLayout, and the private constructor casts each slot into the base
 * class's fields. Dirty-flag handling is minimal: invalidateAll sets bit 0 and requests a rebind,
 * and executeBindings only clears it because nothing is bound.
 */
package com.dornenex.searchfood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornenex.searchfood.R;

public class ActivitySearchFoodLayoutBindingImpl extends ActivitySearchFoodLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSearchFoodLL, 1);
        sViewsWithIds.put(R.id.mSearchFoodET, 2);
        sViewsWithIds.put(R.id.mEmptyEnterIV, 3);
        sViewsWithIds.put(R.id.mHistoryCL, 4);
        sViewsWithIds.put(R.id.mSearchFoodHistoryTV, 5);
        sViewsWithIds.put(R.id.mSearchFoodHistoryRV, 6);
        sViewsWithIds.put(R.id.mAllFoodAndFavoriteFoodCL, 7);
        sViewsWithIds.put(R.id.mAllFoodTV, 8);
        sViewsWithIds.put(R.id.mFavoriteFoodTV, 9);
        sViewsWithIds.put(R.id.mCustomFoodTV, 10);
        sViewsWithIds.put(R.id.mFoodListRV, 11);
        sViewsWithIds.put(R.id.mAddFoodBottomCL, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.mAddFoodTV, 14);
        sViewsWithIds.put(R.id.mAddFoodNumberTV, 15);
        sViewsWithIds.put(R.id.mUpIconIV, 16);
        sViewsWithIds.put(R.id.mTotalTipsTV, 17);
        sViewsWithIds.put(R.id.mUnitKcalNameTV, 18);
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
        sViewsWithIds.put(R.id.mAddFoodSelectCL, 30);
        sViewsWithIds.put(R.id.mAddFoodSelectRV, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchFoodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus the 31 mapped ids. Adding a view to the binding needs a new
        // index here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFoodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.dornenex.searchfood.search.view.RulerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[13]
            );
        // The root has no entry in sViewsWithIds and is found through slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag defined; see the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole batch; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
