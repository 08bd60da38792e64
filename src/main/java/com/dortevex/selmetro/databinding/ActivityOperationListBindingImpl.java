/*
 * Binds the operation list layout, whose only variable is the title-bar model, which it forwards
 * to the included header. mapBindings fills six slots. The root and header are kept privately, and
 * the radio group, buttons and pager go to the base fields. Setters and change callbacks raise
 * bits in mDirtyFlags under the object lock, and executeBindings reads and clears them under the
 * same lock. Invalidation, pending checks, the lifecycle owner and each rebind pass are also
 * passed down to the header.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityOperationListBindingImpl extends ActivityOperationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_header, which is recorded in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The four views without bindings are looked up by id into slots 2 to 5. rb_topics takes
        // slot 3 and rb_activity slot 4.
        sViewsWithIds.put(R.id.radiogroup, 2);
        sViewsWithIds.put(R.id.rb_topics, 3);
        sViewsWithIds.put(R.id.rb_activity, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView0;
    /**
     * Despite the name, this is the root view in slot 0; mboundView0 is the header binding from
     * slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityOperationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOperationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is reserved, used by setTitleBarVM. Slots 4 and 3 are passed in
        // the base constructor's order: activity first, topics second.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        // Registers the header as a child binding so it rebinds along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, included in the single mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header keeps this binding pending even when its own flags are
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one this setter announces returns false, meaning this layout has
        // no such variable.
        if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Slot 0 now follows the new model, so change events from the previous model no longer
        // mark this binding dirty.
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Only field id 0 sets the bit; any other property id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarVM titleBarVM = mTitleBarVM;

        // 0x3 covers the model bit (0x1) and the full-refresh bit (0x2). After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is 0x2, so the header receives the model, even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Runs the header's own pending bindings in this pass, so the new model shows without
        // waiting for a separate frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarVM
        flag 1 (0x2L): null
    flag mapping end*/
}
