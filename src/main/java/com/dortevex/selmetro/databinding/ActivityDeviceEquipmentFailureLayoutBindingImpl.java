/*
 * Concrete binding for the equipment-failure layout, joining the root LinearLayout, an included
 * header binding and the customer-service row. setTitleBarVM, observed model changes and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the same lock, and when either bit is set it passes the model to the
 * header before running the header's own bindings. Lifecycle owner and pending-binding checks are
 * passed to the header as well, so both act as one unit.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityDeviceEquipmentFailureLayoutBindingImpl extends ActivityDeviceEquipmentFailureLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 3 is the slot count that mapBindings fills: slot 0 is read as the root LinearLayout,
        // slot 1 as the header binding and slot 2 as the contact row.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is registered under view index 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // Maps the row's id to slot 2, which the private constructor reads as bindings[2].
        sViewsWithIds.put(R.id.btn_contact_customer_service, 2);
    }
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityDeviceEquipmentFailureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceEquipmentFailureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed title-bar model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        // Registers the header as contained in this binding, so the two bindings are tied
        // together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag tags root with this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the current model (null if none is set
        // yet) into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is flag 1 from the mapping; assigning it replaces pending bits, but the 0x3
                // mask in executeBindings still forces the header update.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks the header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 115 is accepted; any other id returns false, and a non-TitleBarVM object for 115
        // fails the cast.
        if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Moves slot 0's listener from the previous model to the new one, so later changes arrive
        // in onFieldChange as slot 0.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; other slots report no change.
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Only a notification carrying field id 0 marks the model dirty; notifications for a
        // single property return false and cause no rebind.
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
            // Taking and clearing the flags together means that changes arriving during this pass
            // set new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // Example: invalidateAll leaves 0x2, setTitleBarVM adds 0x1, and 0x3 masks either one, so
        // the header receives the same instance, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Runs the header's pending bindings within this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarVM
        flag 1 (0x2L): null
        flag mapping end*/
}
