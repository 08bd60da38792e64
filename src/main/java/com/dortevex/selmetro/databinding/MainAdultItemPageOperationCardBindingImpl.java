/*
 * Implements the operation card binding. It maps the inflated tree into seven slots, passes slots
 * 1–6 to the parent as views found by ID, and keeps the root FrameLayout at slot 0. No view in
 * this layout takes a value from the item, so setItem only stores the record and executeBindings
 * does no view work.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class MainAdultItemPageOperationCardBindingImpl extends MainAdultItemPageOperationCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is reached by ID. Slots 1–6 here plus the root at 0 make up
        // the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.ll_contain, 1);
        sViewsWithIds.put(R.id.ll_operation_contain, 2);
        sViewsWithIds.put(R.id.tv_operation_title, 3);
        sViewsWithIds.put(R.id.iv_my_goal_arrow, 4);
        sViewsWithIds.put(R.id.iv_banner1, 5);
        sViewsWithIds.put(R.id.iv_banner2, 6);
    }
    @NonNull
    private final android.widget.FrameLayout flContainer;

    public MainAdultItemPageOperationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainAdultItemPageOperationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Because executeBindings tests no bits, any
                // nonzero value only keeps hasPendingBindings true until the next pass.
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
        // Variable ID 46 is accepted as the item; any other ID returns false.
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
        // Only stores the reference for getItem. It sets no dirty bit and requests no rebind, so
        // hasPendingBindings is unchanged.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the item; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
