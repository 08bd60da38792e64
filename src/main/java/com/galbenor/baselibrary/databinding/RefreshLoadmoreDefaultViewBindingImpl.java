/*
 * Binds the refresh_loadmore_default_view layout: mapBindings fills a two-slot array with the root
 * LinearLayout at slot 0 and the progress bar at slot 1, and the constructor passes these views to
 * the base class. The layout has no variables and no observed fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it. mDirtyFlags is read and
 * written inside synchronized(this) because rebinds can be requested from another thread.
 */
package com.galbenor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.R;

public class RefreshLoadmoreDefaultViewBindingImpl extends RefreshLoadmoreDefaultViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the view with id progress_bar at slot 1 of the bindings array, because slot 0
        // holds the root.
        sViewsWithIds.put(R.id.progress_bar, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RefreshLoadmoreDefaultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the bindings array size: the root plus the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshLoadmoreDefaultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field count, since the layout observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag links this binding to root, so a later
        // bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit, and invalidateAll narrows that to bit 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // There are no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views, so clearing the flag completes the bind and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
