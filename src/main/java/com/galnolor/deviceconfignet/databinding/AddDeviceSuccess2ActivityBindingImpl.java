/*
 * Binds the second success screen, a root LinearLayout with a Next button, a common header and a
 * force-update tips layout, the last two included as child bindings. mapBindings fills a 4-slot
 * array from the static tables, the constructor passes the slots to the base class and it keeps
 * slot 0 as the root. A dirty-flag bitmask, guarded by this instance's lock, records headerInfo
 * updates, child changes and full invalidation. executeBindings consumes it, forwards headerInfo
 * to the header when needed and then runs both children.
 */
package com.galnolor.deviceconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnolor.deviceconfignet.BR;
import com.galnolor.deviceconfignet.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class AddDeviceSuccess2ActivityBindingImpl extends AddDeviceSuccess2ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root that hosts the header at slot 1 and the tips at slot 2. The size 4
        // must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_header_layout", "t9150_force_update_tips"}, new int[] {1, 2}, new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout, R.layout.t9150_force_update_tips});
        sViewsWithIds = new SparseIntArray();
        // The Next button at slot 3 is the only plain view with an ID. It is looked up but never
        // updated.
        sViewsWithIds.put(R.id.bt_Next, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits are 0x1 header changed, 0x2 tips changed, 0x4 headerInfo set and 0x8 full invalidation.
     * Starting at -1 reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    public AddDeviceSuccess2ActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddDeviceSuccess2ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the local fields, the header and tips bindings that onFieldChange receives
        // as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) bindings[2]
            );
        // Marks the header binding as contained here, so its rebind requests go through this
        // binding rather than being scheduled separately.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.t9150ForceUpdateTipsLayout);
        setRootTag(root);
        // Sets 0x8 so the first pass forwards headerInfo even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 is enough, because executeBindings tests 0xc, which
                // includes that bit.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        t9150ForceUpdateTipsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (t9150ForceUpdateTipsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.headerInfo is handled. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // There is no equality check, so repeating the same value still marks 0x4 and requests a
        // rebind.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so their observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        t9150ForceUpdateTipsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeT9150ForceUpdateTipsLayout((com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) in the child sets its bit and asks for a rebind.
        // Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeT9150ForceUpdateTipsLayout(com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding T9150ForceUpdateTipsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share the lock, so a change made during the pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // 0xc is 0x4 OR 0x8. A mask of only 0x1 or 0x2 from a child change skips forwarding and
        // just reruns the children.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs after the header receives the new info, so the header shows the updated value in
        // this pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(t9150ForceUpdateTipsLayout);
    }
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): t9150ForceUpdateTipsLayout
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
