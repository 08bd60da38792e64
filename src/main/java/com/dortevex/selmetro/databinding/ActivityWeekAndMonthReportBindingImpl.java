/*
 * Binds the week-and-month report layout. The constructor walks the inflated tree into a six-slot
 * array, keeps the root LinearLayout and the included header binding, and hands the other views to
 * the parent class. Work waiting to be bound is tracked in mDirtyFlags, where bit 0x1 marks a new
 * TitleBarVM and bit 0x2 marks a full invalidation. Setters and observer callbacks set bits and
 * request a rebind. executeBindings later takes and clears the bits under the object lock,
 * forwards the view model to the header binding when either bit is set, and then runs the header's
 * own bindings.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWeekAndMonthReportBindingImpl extends ActivityWeekAndMonthReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the header include nested in slot 0, and 2 to 5 are the
        // views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.radiogroup, 2);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.rb_week, 3);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.rb_month, 4);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView01;

    public ActivityWeekAndMonthReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWeekAndMonthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, index 0, used for titleBarVM. The casts follow the
        // parent's parameter order rather than slot order, so rbMonth comes from slot 4 and rbWeek
        // from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        // Links the header binding to this one, so a rebind the header requests is routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call overwrites it with 0x2 so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // 0x3, and 0x2 & 0x3 is non-zero, so the view model is pushed to the header again.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is ignored and reported as false; a wrong-typed value for id 115
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 115: variable id of titleBarVM
        if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Moves observable slot 0 to the new view model and drops the old one, so only the current
        // object's changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            // Only a whole-object change sets bit 0x1; any other field id returns false and queues
            // nothing here.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setTitleBarVM(titleBarVM);
        }
        // Runs even when no bit was set, so pending work inside the header binding is still
        // flushed.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarVM
        flag 1 (0x2L): null
    flag mapping end*/
}
