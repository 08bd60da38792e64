/*
 * Connects an inflated view tree to the fields of GoalSettingDateBinding. A static include table
 * and an id table tell mapBindings where to put each view in a 24-slot array, and the private
 * constructor casts those slots into the parent's typed fields. The screen has no bound
 * expressions of its own, so mDirtyFlags only records invalidation and changes coming from the
 * included top-head binding. invalidateAll, onFieldChange and executeBindings all change that one
 * field under the instance lock, and each rebind pass ends by running the header binding's pending
 * work.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class GoalSettingDateBindingImpl extends GoalSettingDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the one include. It sits under the tagged view in slot 1, its binding is stored
        // in slot 2, and it is built from goal_setting_top_head. The size 24 must equal the size
        // passed to mapBindings, or the slot indices would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"goal_setting_top_head"},
            new int[] {2},
            new int[] {R.layout.goal_setting_top_head});
        // Sends each view id to its slot in the bindings array, covering slots 3 to 23. Slot 0 is
        // the root and slot 1 the tagged container, so neither needs an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_goal, 3);
        sViewsWithIds.put(R.id.ll_goal, 4);
        sViewsWithIds.put(R.id.tv_question_title, 5);
        sViewsWithIds.put(R.id.ll_male, 6);
        sViewsWithIds.put(R.id.tv_male, 7);
        sViewsWithIds.put(R.id.ll_female, 8);
        sViewsWithIds.put(R.id.tv_female, 9);
        sViewsWithIds.put(R.id.ll_sex, 10);
        sViewsWithIds.put(R.id.tv_sex_value, 11);
        sViewsWithIds.put(R.id.ll_age, 12);
        sViewsWithIds.put(R.id.tv_age_value, 13);
        sViewsWithIds.put(R.id.ll_height, 14);
        sViewsWithIds.put(R.id.tv_height_value, 15);
        sViewsWithIds.put(R.id.ll_weight, 16);
        sViewsWithIds.put(R.id.tv_weight_value, 17);
        sViewsWithIds.put(R.id.ll_body_fat, 18);
        sViewsWithIds.put(R.id.tv_body_fat_value, 19);
        sViewsWithIds.put(R.id.ll_muscle, 20);
        sViewsWithIds.put(R.id.tv_muscle_value, 21);
        sViewsWithIds.put(R.id.tv_weight_tips, 22);
        sViewsWithIds.put(R.id.bt_next, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public GoalSettingDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 24-slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GoalSettingDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves one observed field, id 0, which onFieldChange treats
        // as the header binding. Arguments follow the parent's parameter order, not slot order.
        // For example, bt_next maps to 23, so bindings[23] comes first, cast to Button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Links the header to this binding, so the header's rebind requests go through this
        // binding.
        setContainedBinding(this.llGoalTopHead);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Once the container and the root have been mapped, their binding tags are cleared.
        // setRootTag then marks root as owned by this binding so it can be looked up later.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer, which runs before this body.
        // This call narrows it to 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. A pending header bit 0 is dropped because the header
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        llGoalTopHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are read under the lock and the header's state outside it.
            // Work pending in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llGoalTopHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value give true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header observes the same lifecycle.
        llGoalTopHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only case, the header binding. Every other id returns
                // false.
                return onChangeLlGoalTopHead((com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGoalTopHead(com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding LlGoalTopHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0 (0x1) and returns true to report a change. Other
                        // field ids leave the flags untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before any work runs. A header change that arrives during the
            // pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass. There are no views of this
        // binding's own to update.
        executeBindingsOn(llGoalTopHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGoalTopHead
        flag 1 (0x2L): null
    flag mapping end*/
}
