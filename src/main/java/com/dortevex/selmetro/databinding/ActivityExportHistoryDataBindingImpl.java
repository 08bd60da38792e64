/*
 * Binds the export history data screen. mapBindings fills a 10-slot view array: slots 2 to 9 go to
 * the base-class view fields, and slot 1 holds the included layout_header binding, which is kept
 * private here. The only model is a TitleBarVM observed in local field 0, and it is only ever
 * passed on to the header. Bit 0x1 marks that this model changed, and bit 0x2 forces a full
 * rebind.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;

public class ActivityExportHistoryDataBindingImpl extends ActivityExportHistoryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 10-slot array receives the header binding, included under the root view in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_layout, 2);
        sViewsWithIds.put(R.id.tv_top_desc, 3);
        sViewsWithIds.put(R.id.email_et, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.iv_password_show, 6);
        sViewsWithIds.put(R.id.errorTv, 7);
        sViewsWithIds.put(R.id.tv_bottom_desc, 8);
        sViewsWithIds.put(R.id.bt_next, 9);
    }
    // views
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityExportHistoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExportHistoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the TitleBarVM registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galnolor.erroredit.ErrorEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind request, so the header gets its model on the first
        // pass.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2, which the 0x3 mask in executeBindings always includes, and
     * invalidates the header as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 115 is accepted; any other id, including 12, returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 0 to the new model before storing it, then sets bit 0x1 and schedules a
     * rebind. A null model is allowed and is passed on to the header.
     */
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
    /**
     * Only field id 0 on the model sets bit 0x1; any other field id returns false and schedules
     * nothing.
     */
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock. After invalidateAll the bits are 0x2, and 0x2
     * & 0x3 is nonzero, so the header receives titleBarVM. When no bit is set, the header keeps
     * its model, but executeBindingsOn still lets it run its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        long dirtyFlagsAndNotBinding = dirtyFlags & 0x3L;
        if (dirtyFlagsAndNotBinding != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarVM
        flag 1 (0x2L): null
    flag mapping end*/
}
