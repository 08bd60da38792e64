/*
 * Concrete binding for the general dialog layout. The constructor collects the root and nine
 * id-tagged views into an array, passes the nine views to the abstract parent, and then requests a
 * first rebind. The layout has no variables, so the only state kept is a dirty flag. invalidateAll
 * raises the flag, executeBindings lowers it, and hasPendingBindings reports it, each under the
 * instance lock.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.R;

public class CommonEufyDialogBindingImpl extends CommonEufyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 9 in the order registered; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_describe_tv, 3);
        sViewsWithIds.put(R.id.dialog_divider, 4);
        sViewsWithIds.put(R.id.dialog_btn, 5);
        sViewsWithIds.put(R.id.dialog_double_btns_layout, 6);
        sViewsWithIds.put(R.id.dialog_btn_left, 7);
        sViewsWithIds.put(R.id.divider_double, 8);
        sViewsWithIds.put(R.id.dialog_btn_right, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonEufyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 10 holds the root plus the nine registered ids. Shrinking it would drop the
        // last mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonEufyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from the slot order. For example, the single button
        // comes from slot 5 but is the second view argument, so reordering either side breaks the
        // casts.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and requestRebind runs outside
                // the lock so that scheduling does not hold it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
