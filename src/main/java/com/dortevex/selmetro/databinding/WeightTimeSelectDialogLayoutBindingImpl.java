/*
 * Gives typed access to the views of a dialog layout holding two LoopView pickers and three text
 * views, and runs a dirty-flag cycle even though the layout binds no variables. mapBindings fills
 * a seven-slot array: slot 0 is the root LinearLayout, slot 1 a FrameLayout found through its
 * binding tag, and slots 2 to 6 the views whose ids are listed in sViewsWithIds. The private
 * constructor then casts each slot to its field.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class WeightTimeSelectDialogLayoutBindingImpl extends WeightTimeSelectDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index where the matching view lands, so changing a number here
        // must be matched in the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_center_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.loop_view_first, 5);
        sViewsWithIds.put(R.id.loop_view_second, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView1;

    public WeightTimeSelectDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeightTimeSelectDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dornenex.app_anker.user.dialog.loopview.LoopView) bindings[5]
            , (com.dornenex.app_anker.user.dialog.loopview.LoopView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tags after mapping frees the views' tag slot for other code, and setRootTag
        // then ties this binding to the root view.
        this.boundView1.setTag(null);
        this.rootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used and executeBindings clears it to 0, so hasPendingBindings is
                // true only between an invalidation and the next binding pass.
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
            return true;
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
}
