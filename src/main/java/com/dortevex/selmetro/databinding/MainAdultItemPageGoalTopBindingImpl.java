/*
 * Concrete binding for the goal-top layout; it does the same job as the goal-bottom binding but
 * lists the goal card before the calorie card. One BodyRecordM, set through setItem or
 * setVariable, is copied to both card bindings in executeBindings whenever the item bit 0x4 or the
 * refresh bit 0x8 is pending. Bits in mDirtyFlags are changed under the object lock. The child
 * bindings are invalidated, checked, given the lifecycle owner and executed goal card first.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;

public class MainAdultItemPageGoalTopBindingImpl extends MainAdultItemPageGoalTopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here slot 1 holds the goal card and slot 2 the calorie card, the reverse of the
        // goal-bottom binding; the constructor's casts of bindings[1] and bindings[2] must follow
        // this list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"main_adult_item_page_goal_card", "main_adult_item_page_calorie_card"},
            new int[] {1, 2},
            new int[] {R.layout.main_adult_item_page_goal_card,
                R.layout.main_adult_item_page_calorie_card});
        sViewsWithIds = null;
    }

    public MainAdultItemPageGoalTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainAdultItemPageGoalTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the calorie card first, so bindings[2] goes in that position and
        // bindings[1] in the goal card position.
        super(bindingComponent, root, 2
            , (com.dortevex.selmetro.databinding.MainAdultItemPageCalorieCardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardBinding) bindings[1]
            );
        // Both cards become contained bindings, so their rebind requests are passed up to this
        // binding.
        setContainedBinding(this.llCalorieCard);
        this.llContain.setTag(null);
        setContainedBinding(this.llGoalCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: one refresh bit covers every other
                // change.
                mDirtyFlags = 0x8L;
        }
        llGoalCard.invalidateAll();
        llCalorieCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llGoalCard.hasPendingBindings()) {
            return true;
        }
        if (llCalorieCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: id of the "item" variable (BR.item), as in the other bindings of the adult page
        if (46 == variableId) {
            setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit before requestRebind makes sure the scheduled pass sees 0x4 and
            // forwards the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llGoalCard.setLifecycleOwner(lifecycleOwner);
        llCalorieCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration slots, 0 for the goal card and 1 for the calorie card,
        // whatever the include order above.
        switch (localFieldId) {
            case 0 :
                return onChangeLlGoalCard((com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardBinding) object, fieldId);
            case 1 :
                return onChangeLlCalorieCard((com.dortevex.selmetro.databinding.MainAdultItemPageCalorieCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGoalCard(com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardBinding LlGoalCard, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlCalorieCard(com.dortevex.selmetro.databinding.MainAdultItemPageCalorieCardBinding LlCalorieCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set afterwards triggers another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        // Worked case: after setItem the flags are 0x4, and 0x4 & 0xc = 0x4, so both cards get the
        // item. A lone 0x2 gives 0x2 & 0xc = 0, and the item is not re-sent.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llCalorieCard.setItem(item);
            this.llGoalCard.setItem(item);
        }
        // The child bindings run after the item is handed down, so they bind with the new record
        // in this same pass.
        executeBindingsOn(llGoalCard);
        executeBindingsOn(llCalorieCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGoalCard
        flag 1 (0x2L): llCalorieCard
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
