/*
 * Concrete binding for un_matched_record_dialog: the constructor maps the inflated hierarchy into
 * an array by view id, hands the entries to the parent's fields, then marks everything dirty. The
 * layout binds no variables or observed fields, so executeBindings only clears the dirty mask.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class UnMatchedRecordDialogBindingImpl extends UnMatchedRecordDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0, the
        // root, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.ll_wifi_weight_contain, 2);
        sViewsWithIds.put(R.id.ll_select_all, 3);
        sViewsWithIds.put(R.id.view_select_all, 4);
        sViewsWithIds.put(R.id.rv_weight, 5);
        sViewsWithIds.put(R.id.tv_ble_weight_contain, 6);
        sViewsWithIds.put(R.id.tv_weight_desc, 7);
        sViewsWithIds.put(R.id.rv_member, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.bt_save, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit mask of pending work: it starts with all bits set, invalidateAll sets it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UnMatchedRecordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: the root at index 0 plus the ten ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UnMatchedRecordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound; each cast reads the index assigned
        // in sViewsWithIds, e.g. btSave comes from bindings[10] because R.id.bt_save maps to 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dortevex.selmetro.view.MaxHeightRecyclerView) bindings[8]
            , (com.dortevex.selmetro.view.MaxHeightRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the array is built, so it no longer carries the layout tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
