/*
 * Fills ReportTitleBinding from an inflated pager_item_record_title view. mapBindings puts the
 * root in slot 0 and the two views with ids in slots 1 and 2, and the constructor passes them to
 * the base class. invalidateAll and content model change callbacks set bits in mDirtyFlags, but
 * executeBindings only clears them, because no view here takes a value from the model.
 * setContentVM stores the model without observing it.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ReportTitleBindingImpl extends ReportTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indexProgressView, 1);
        sViewsWithIds.put(R.id.health_desc, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (health_desc) goes to healthDesc and slot 1 to indexProgressView, following the
        // base constructor's argument order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.dortevex.selmetro.view.IndexProgressView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once every field is set; it replaces the all-ones initial flags with 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12: contentVM
        if (12 == variableId) {
            // Any other variable id leaves the binding untouched and returns false.
            setContentVM((com.dortevex.selmetro.vm.report.ReportTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.report.ReportTitleVM ContentVM) {
        // Only stores the reference; no flag is set and no rebind is requested, so views are
        // unaffected by a new model.
        this.mContentVM = ContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // setContentVM registers nothing under local id 0, so this branch runs only if
                // something else registered the model there.
                return onChangeContentVM((com.dortevex.selmetro.vm.report.ReportTitleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.report.ReportTitleVM ContentVM, int fieldId) {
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
        synchronized(this) {
            // Clearing is the entire pass; hasPendingBindings then reports false until a bit is
            // set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
