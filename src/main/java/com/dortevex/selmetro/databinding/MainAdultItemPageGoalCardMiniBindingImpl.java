/*
 * Drives the mini goal card from a body record: setItem stores the record, sets bit 0x1 and
 * requests a rebind, and executeBindings then fills three circular gauges and six value texts.
 * Compared with the full card there is no include, member name or set-goal button, and the
 * connection flag is stored but never shown. The dirty bits are 0x1 for the item and 0x4 for
 * invalidateAll, guarded by a lock on this binding.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.selmetro.R;

public class MainAdultItemPageGoalCardMiniBindingImpl extends MainAdultItemPageGoalCardMiniBinding {

    /**
     * No included layouts, so mapBindings only walks plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with only an id get slots 10 through 15 of the 16-slot array; slots 0 to 9 hold the
     * root and the views that carry bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contain, 10);
        sViewsWithIds.put(R.id.ll_goal_contain, 11);
        sViewsWithIds.put(R.id.iv_my_goal_arrow, 12);
        sViewsWithIds.put(R.id.ll_goal_weight_contain, 13);
        sViewsWithIds.put(R.id.ll_goal_body_fat_contain, 14);
        sViewsWithIds.put(R.id.ll_goal_muscle_mass_contain, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns 16 entries indexed as above, and the private constructor casts each one
     * to its view type.
     */
    public MainAdultItemPageGoalCardMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass there are no observed local fields, which is why onFieldChange
     * always returns false.
     */
    private MainAdultItemPageGoalCardMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[2]
            , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[3]
            , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings relied on to find bound views.
        this.circleProgressBodyFatGoal.setTag(null);
        this.circleProgressMuscleMassGoal.setTag(null);
        this.circleProgressWeightGoal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrBodyFatStr.setTag(null);
        this.tvCurrMusscleMassStr.setTag(null);
        this.tvCurrWeightStr.setTag(null);
        this.tvGoalBodyFatStr.setTag(null);
        this.tvGoalMusscleMassStr.setTag(null);
        this.tvGoalWeightStr.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, which mask 0x5 includes, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in; this still forces a full pass, because 0x4 is in the
     * only mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since it contains no nested binding.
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
     * Id 46 goes to setItem and id 39 to setIsConnectBle; the casts throw on a wrongly typed
     * value, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
        }
        else if (39 == variableId) {
            setIsConnectBle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record first, then sets bit 0x1, announces id 46 and asks for a rebind, so
     * executeBindings reads the new mItem.
     */
    @Override
    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    // not used by this layout, so no rebind is requested
    @Override
    public void setIsConnectBle(@Nullable java.lang.Boolean IsConnectBle) {
        this.mIsConnectBle = IsConnectBle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then reads each record field once into locals
     * and writes all views in one block when bit 0x1 or 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.String itemTargetBodyFatUnitString = null;
        java.lang.String itemUnit = null;
        java.lang.String itemTargetWeightUnitString = null;
        java.lang.String itemWeightString = null;
        java.lang.String itemTargetMuscleMassString = null;
        float itemBodyFatProgress = 0f;
        float itemWeightProgress = 0f;
        java.lang.String itemBodyfatString = null;
        java.lang.String itemTargetBodyfatString = null;
        java.lang.String itemTargetWeightString = null;
        float itemMuscleMassProgress = 0f;
        java.lang.String itemMuscleMass = null;
        java.lang.String currMuscleMassText = null;
        java.lang.String goalMuscleMassText = null;
        java.lang.String goalBodyFatText = null;
        java.lang.String goalWeightText = null;

        // With a null item the gauges get 0 and each text part stays null, which concatenation
        // turns into the word null, e.g. "/null null".
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.targetBodyFatUnitString()
                    itemTargetBodyFatUnitString = item.targetBodyFatUnitString();
                    // read item.unit
                    itemUnit = item.unit;
                    // read item.targetWeightUnitString()
                    itemTargetWeightUnitString = item.targetWeightUnitString();
                    // read item.weightString
                    itemWeightString = item.getWeightString();
                    // read item.targetMuscleMassString()
                    itemTargetMuscleMassString = item.targetMuscleMassString();
                    // read item.bodyFatProgress
                    itemBodyFatProgress = item.bodyFatProgress;
                    // read item.weightProgress
                    itemWeightProgress = item.weightProgress;
                    // read item.bodyfatString()
                    itemBodyfatString = item.bodyfatString();
                    // read item.targetBodyfatString()
                    itemTargetBodyfatString = item.targetBodyfatString();
                    // read item.targetWeightString()
                    itemTargetWeightString = item.targetWeightString();
                    // read item.muscleMassProgress
                    itemMuscleMassProgress = item.muscleMassProgress;
                    // read item.muscleMass
                    itemMuscleMass = item.muscleMass;
                }

                // read item.muscleMass + " " + item.unit
                currMuscleMassText = itemMuscleMass + " " + itemUnit;
                // read "/" + item.targetMuscleMassString() + " " + item.targetWeightUnitString()
                goalMuscleMassText = "/" + itemTargetMuscleMassString + " " + itemTargetWeightUnitString;
                // read "/" + item.targetBodyfatString() + " " + item.targetBodyFatUnitString()
                goalBodyFatText = "/" + itemTargetBodyfatString + " " + itemTargetBodyFatUnitString;
                // read "/" + item.targetWeightString() + " " + item.targetWeightUnitString()
                goalWeightText = "/" + itemTargetWeightString + " " + itemTargetWeightUnitString;
        }
        // Example: target muscle mass "30" with unit "kg" gives "/30 kg"; unlike the full card,
        // these goal texts put a space before the unit, and current muscle mass reads e.g. "28 kg"
        // from muscleMass and unit.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each gauge receives the record's progress float unchanged; no clamping happens here.
            this.circleProgressBodyFatGoal.setValue(itemBodyFatProgress);
            this.circleProgressMuscleMassGoal.setValue(itemMuscleMassProgress);
            this.circleProgressWeightGoal.setValue(itemWeightProgress);
            TextViewBindingAdapter.setText(this.tvCurrBodyFatStr, itemBodyfatString);
            TextViewBindingAdapter.setText(this.tvCurrMusscleMassStr, currMuscleMassText);
            TextViewBindingAdapter.setText(this.tvCurrWeightStr, itemWeightString);
            TextViewBindingAdapter.setText(this.tvGoalBodyFatStr, goalBodyFatText);
            TextViewBindingAdapter.setText(this.tvGoalMusscleMassStr, goalMuscleMassText);
            TextViewBindingAdapter.setText(this.tvGoalWeightStr, goalWeightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
