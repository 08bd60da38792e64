/*
 * Turns the isShowAdd flag into visibility for two parts of the feedback image item: the add area
 * rlAdd and the inner relative layout mboundView1 are set opposite to each other. setIsShowAdd and
 * invalidateAll set dirty bits and request a rebind; executeBindings later takes and clears those
 * bits under the lock and applies both visibilities in one pass. The array from mapBindings holds
 * three tagged views at slots 0 to 2 and four views with ids at slots 3 to 6.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class GvFeedbackImageBindingImpl extends GvFeedbackImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 6; slots 0 to 2 are the root, mboundView1 and rlAdd, which are
        // found by their tags instead of ids.
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.tv_selectTip, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public GvFeedbackImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the three tagged views and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GvFeedbackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its lookup tag cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit, separate from 0x1 which setIsShowAdd uses; both
                // fall inside the 0x3 mask that executeBindings checks.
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
        // 43 is the same id setIsShowAdd reports through notifyPropertyChanged; any other id
        // returns false and nothing changes.
        if (43 == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException.
            setIsShowAdd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowAdd(@Nullable Boolean IsShowAdd) {
        this.mIsShowAdd = IsShowAdd;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field there.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the change before the views are refreshed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving during the update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowAdd = mIsShowAdd;
        int isShowAddViewVISIBLEViewGONE = 0;
        int isShowAddViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false. Example: setIsShowAdd(null) gives rlAdd GONE
                // and mboundView1 VISIBLE, while setIsShowAdd(true) gives rlAdd VISIBLE and
                // mboundView1 GONE.
                boolean isShowAdd_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowAdd);
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowAdd_boolean) {
                        // These bits go only into the local copy; later checks test just the 0x3
                        // mask, so they do not change what is applied.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                isShowAddViewVISIBLEViewGONE = ((isShowAdd_boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isShowAddViewGONEViewVISIBLE = ((isShowAdd_boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities are written together, so after a pass exactly one of the two areas
            // is visible.
            this.mboundView1.setVisibility(isShowAddViewGONEViewVISIBLE);
            this.rlAdd.setVisibility(isShowAddViewVISIBLEViewGONE);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, which
     * still makes the first pass apply visibility.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
