/*
 * Holds the device list view of the home layout and the HasDeviceVM assigned to it. One observable
 * slot is reserved for the view model, and onFieldChange maps a change reported in that slot to
 * dirty bit 0x1, while invalidateAll uses 0x2. executeBindings only clears the dirty bits; no view
 * is written from the view model in this class.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.selmetro.R;

public class HasDeviceBindingImpl extends HasDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1; slot 0 is the root LinearLayout, found by its tag.
        sViewsWithIds.put(R.id.recycler_device, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HasDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the tagged root and the single view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HasDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the number of observable slots onFieldChange can be called
        // for.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; 0x1 is used when the view model reports a change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 routes to setContentVM, whose cast throws if the value is not a HasDeviceVM; any
        // other id returns false.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.home.HasDeviceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.home.HasDeviceVM ContentVM) {
        // Only the field is updated; no dirty bit is set and no rebind is requested here.
        this.mContentVM = ContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.home.HasDeviceVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.home.HasDeviceVM ContentVM, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the dirty bit and returns true; every other field id returns false.
            case 0: {
                synchronized(this) {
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
            // Only resets the pending bits so hasPendingBindings turns false; the views are left
            // as they are.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
