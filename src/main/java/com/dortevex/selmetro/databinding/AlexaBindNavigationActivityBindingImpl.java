/*
 * Binds a layout whose root LinearLayout holds one included header layout, and passes a HeaderInfo
 * value down to that header. setHeaderInfo sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the lock, hands the header info to the
 * included binding when bit 0x2 or 0x4 is set, and then runs the included binding's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the included header
 * binding.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlexaBindNavigationActivityBindingImpl extends AlexaBindNavigationActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 2 is the size of the bindings array that mapBindings fills: slot 0 is the root
        // LinearLayout and slot 1 is the included header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Index 0 places the include under the root view, and its binding lands in slot 1, which
        // the private constructor casts to the header binding type.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.selmetro.R.layout.common_header_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlexaBindNavigationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlexaBindNavigationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, so there is one slot, id 0, which
        // onFieldChange maps to the header layout.
        super(bindingComponent, root, 1
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            );
        // Registering the header as a contained binding ties its rebinds to this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Only bit 0x4 is set, yet it passes the 0x6 test in executeBindings, so a
                    // full invalidate still sends the header info again.
                    mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // mDirtyFlags does not track the header's own pending work, so the header is asked as
        // well.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 marks headerInfo as changed, and notifyPropertyChanged then tells this
            // binding's listeners about property 33.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only field id 0 sets a bit; any other field id returns false and schedules nothing.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0x6 is 0x2 | 0x4. After setHeaderInfo the flags are 0x2, 0x2 & 0x6 = 0x2, so the header
        // gets the value; a header-layout change alone (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
