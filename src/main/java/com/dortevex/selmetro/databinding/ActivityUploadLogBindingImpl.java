/*
 * Implements the upload-log binding. mapBindings collects the root, the included header and the
 * two id-bearing views into a four-slot array, and the constructor passes them to the abstract
 * parent. Only the title view model drives views: its setter and change events set bit 0x4.
 * executeBindings passes it to the header binding when that bit or the invalidate-all bit 0x8 is
 * set, then runs the header's own bindings. The content view model is only stored.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ActivityUploadLogBindingImpl extends ActivityUploadLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root view at slot 0 and the header binding takes slot 1. The two
        // ids fill slots 2 and 3, giving 4 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title2, 2);
        sViewsWithIds.put(R.id.bt_upload, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUploadLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUploadLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 is the content view model, 1 the header binding and 2 the title view
        // model, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Marks the header as contained in this binding, so its rebinding runs inside this
        // binding's passes.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x8, so the first pass hands the title
        // view model to the header.
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of 0xc, the only mask used. The header is invalidated separately because it
     * keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids other than 12 and 115 return false, and a value of the wrong type for those ids fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.BLEHelpVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without observing it, setting a bit or requesting a rebind, and
     * executeBindings does not read it.
     */
    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.BLEHelpVM ContentVM) {
        this.mContentVM = ContentVM;
    }
    /**
     * Observes the view model as local field 2, marks 0x4 and schedules a rebind. Passing null
     * drops the earlier registration, and the header is later handed null.
     */
    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events by registration slot. Only bit 0x4, from slot 2, is read by
     * executeBindings, though slots 0 and 1 still return true and so still request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.BLEHelpVM) object, fieldId);
            case 1 :
                return onChangeHeader((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.BLEHelpVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.dortevex.selmetro.databinding.LayoutHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock. Mask 0xc combines title view model changed (0x4)
     * and invalidate all (0x8). The header always gets executeBindingsOn, so its own pending
     * changes are applied even when this mask is clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setTitleBarVM(titleBarVM);
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
