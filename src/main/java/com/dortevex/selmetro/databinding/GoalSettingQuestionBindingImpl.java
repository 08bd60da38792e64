/*
 * Maps an inflated goal_setting_question tree onto GoalSettingQuestionBinding through a five-slot
 * array, then passes all binding work on to the included header. The include hangs directly under
 * the root, so no extra tagged container is kept. mDirtyFlags, guarded by the instance lock,
 * records invalidation and header changes; executeBindings clears it and then runs the header.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class GoalSettingQuestionBindingImpl extends GoalSettingQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding is stored in slot 1. The id
        // table fills slots 2 to 4.
        sIncludes.setIncludes(0, 
            new String[] {"goal_setting_top_head"},
            new int[] {1},
            new int[] {R.layout.goal_setting_top_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_title, 2);
        sViewsWithIds.put(R.id.rv_question, 3);
        sViewsWithIds.put(R.id.bt_next, 4);
    }

    public GoalSettingQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the IncludedLayouts size so every slot index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoalSettingQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the header. bindings[4] is bt_next, bindings[1] the
        // header and bindings[0] the root.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.llGoalTopHead);
        this.root.setTag(null);
        // The root's mapping tag is cleared first, then the root is tagged with this binding.
        setRootTag(root);
        // Narrows the flags from all bits set to 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which drops bit 0, since the header itself is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        llGoalTopHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts even when this binding's own flags are zero.
        if (llGoalTopHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llGoalTopHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header. Any other id returns false.
                return onChangeLlGoalTopHead((com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGoalTopHead(com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding LlGoalTopHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0 (0x1) and reports a change by returning true.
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
            // Cleared before the header runs, so changes that arrive during the pass are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llGoalTopHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGoalTopHead
        flag 1 (0x2L): null
    flag mapping end*/
}
