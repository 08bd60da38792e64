/*
 * Holds the data binding for a dialog layout with a title, icon, pager, indicator and close view.
 * The layout has no bound variables, so the binding cycle only sets, tests and clears one
 * invalidation flag in mDirtyFlags under the instance lock. The public constructor asks the
 * library to map the inflated tree into seven slots. It then hands them to the private
 * constructor, which passes slots 1 to 6 to the superclass and keeps slot 0 as the root.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;

public class CommonInhadlingDialogBindingImpl extends CommonInhadlingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot its view takes in the bindings array. Slot 0 is kept for the
        // root, so the indices run from 1 to 6 and the array size passed to mapBindings must be 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 1);
        sViewsWithIds.put(R.id.tips_title, 2);
        sViewsWithIds.put(R.id.tips_icon, 3);
        sViewsWithIds.put(R.id.tips_viewpager, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.tips_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CommonInhadlingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonInhadlingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.eufyhome.commonmodule.widget.indicator.SimpleCircleIndicator) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dortevex.eufyhome.commonmodule.widget.rtlviewpager.RtlViewPager) bindings[4]
            );
        // Slot 0 is the root view. Clearing its tag drops the layout tag the library uses to
        // recognise the tree, and setRootTag then marks root as belonging to this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so that executeBindings runs once and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: with no variables, bit 0x1 is the only flag
                // and means that everything needs binding.
                mDirtyFlags = 0x1L;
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
        // Reports success for any id but stores nothing, since no field here takes a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
