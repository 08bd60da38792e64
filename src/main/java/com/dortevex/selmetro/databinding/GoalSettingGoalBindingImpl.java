/*
 * Fills GoalSettingGoalBinding from an inflated goal_setting_goal tree. The static include and id
 * tables tell mapBindings how to place views in a 28-slot array, and the private constructor casts
 * the slots into the parent's fields. Two tagged containers that have no ids are kept in private
 * fields. With no expressions of its own, a rebind only clears mDirtyFlags and runs the included
 * header binding. Invalidation, header changes and execution all touch that field under the
 * instance lock.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class GoalSettingGoalBindingImpl extends GoalSettingGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under tagged slot 1 and its binding goes to slot 3. Slot 2 is a second
        // tagged view, kept as mboundView2. The 28 here must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"goal_setting_top_head"},
            new int[] {3},
            new int[] {R.layout.goal_setting_top_head});
        // Maps ids to slots 4 to 27. For example, R.id.cus_glsv maps to 7, and the constructor
        // casts bindings[7] to CustomGLSurfaceView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_goal, 4);
        sViewsWithIds.put(R.id.ll_goal, 5);
        sViewsWithIds.put(R.id.tv_question_title, 6);
        sViewsWithIds.put(R.id.cus_glsv, 7);
        sViewsWithIds.put(R.id.tv_weight_loss, 8);
        sViewsWithIds.put(R.id.tv_weight_gain, 9);
        sViewsWithIds.put(R.id.ll_goal_weight_contain, 10);
        sViewsWithIds.put(R.id.tv_goal_weight_value, 11);
        sViewsWithIds.put(R.id.tv_goal_weight_value_unit, 12);
        sViewsWithIds.put(R.id.ruler_view_weight, 13);
        sViewsWithIds.put(R.id.ruler_weight_line, 14);
        sViewsWithIds.put(R.id.tv_goal_weight_tips, 15);
        sViewsWithIds.put(R.id.ll_muscle_mass_contain, 16);
        sViewsWithIds.put(R.id.tv_muscle_mass_value, 17);
        sViewsWithIds.put(R.id.tv_muscle_mass_value_unit, 18);
        sViewsWithIds.put(R.id.ruler_view_muscle_mass, 19);
        sViewsWithIds.put(R.id.ruler_muscle_line, 20);
        sViewsWithIds.put(R.id.ll_body_fat_contain, 21);
        sViewsWithIds.put(R.id.tv_goal_body_fat_value, 22);
        sViewsWithIds.put(R.id.tv_goal_body_fat_value_unit, 23);
        sViewsWithIds.put(R.id.ruler_View_body_fat, 24);
        sViewsWithIds.put(R.id.ruler_body_fat_line, 25);
        sViewsWithIds.put(R.id.date_picker_view, 26);
        sViewsWithIds.put(R.id.bt_next, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;

    public GoalSettingGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once. It puts the root at slot 0, the tagged views at 1 and
        // 2, the header binding at 3, and id views where the table says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private GoalSettingGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the header. Casts follow the parent's alphabetical
        // parameter order, not slot numbers, so bindings[27] (bt_next) is passed first and
        // bindings[8] (tv_weight_loss) last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (com.dortevex.selmetro.view.CustomGLSurfaceView) bindings[7]
            , (com.dornenex.searchfood.main.view.BirthDayDateTimePickerView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (View) bindings[25]
            , (View) bindings[20]
            , (com.dortevex.selmetro.view.RulerView) bindings[24]
            , (com.dortevex.selmetro.view.RulerViewUnit) bindings[19]
            , (com.dortevex.selmetro.view.RulerViewUnit) bindings[13]
            , (View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Lets the header route its rebind requests through this binding.
        setContainedBinding(this.llGoalTopHead);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The two tagged containers and the root lose their binding tags once they are mapped. The
        // root is then tagged with this binding for later lookup.
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The initializer leaves all bits set, and this call narrows them to 0x2 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bit 0 is dropped. The header is invalidated
                // directly right after.
                mDirtyFlags = 0x2L;
        }
        llGoalTopHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock first, then the header is asked.
            // Pending work in either one returns true.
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle owner as this binding.
        llGoalTopHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is handled. Other ids fall through to false.
                return onChangeLlGoalTopHead((com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGoalTopHead(com.dortevex.selmetro.databinding.GoalSettingTopHeadBinding LlGoalTopHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0 (0x1) and returns true. Any other field id returns
                        // false and changes nothing.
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
            // Cleared first, so a header change during this pass marks the binding dirty again
            // instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Executes the header's pending bindings within this pass.
        executeBindingsOn(llGoalTopHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGoalTopHead
        flag 1 (0x2L): null
    flag mapping end*/
}
