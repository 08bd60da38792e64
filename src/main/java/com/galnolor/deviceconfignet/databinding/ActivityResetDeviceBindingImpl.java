/*
 * Binds the activity_reset_device tree with HeaderInfo as its only input. A one-time scan fills
 * the view fields, setHeaderInfo records a dirty bit and requests a rebind, and executeBindings
 * hands the value to the included header binding. The header and force-update tips bindings are
 * contained bindings, so invalidation, pending checks, the lifecycle owner and binding runs
 * cascade to them.
 */
package com.galnolor.deviceconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.BR;

public class ActivityResetDeviceBindingImpl extends ActivityResetDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the outer LinearLayout, the two includes under it go to 1 and
        // 2, and the views with ids fill 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout", "t9150_force_update_tips"},
            new int[] {1, 2},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout, com.galnolor.deviceconfignet.R.layout.t9150_force_update_tips});
        sViewsWithIds = new SparseIntArray();
        // For example, sdw_reset maps to slot 3, which the constructor casts to SimpleDraweeView.
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.sdw_reset, 3);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.tv_rest_guide, 4);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.checkView, 5);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.frame_checkbox, 6);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.cb_status, 7);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.bt_start, 8);
    }
    // views
    @NonNull
    private final com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityResetDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, index 0, which is the tips binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Despite its name, mboundView0 is the header binding from slot 1; the root layout is
        // mboundView01.
        this.mboundView0 = (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.t9150ForceUpdateTipsLayout);
        // Stores this binding on the root view, so a later lookup on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit; 0x4 & 0x6 is non-zero, so the next pass writes
                // the header.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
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
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            // Any id other than headerInfo is refused with false, since this layout declares no
            // other variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 is the headerInfo bit tested by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        // Only schedules the pass; the header binding sees the value only when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layouts on the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        t9150ForceUpdateTipsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeT9150ForceUpdateTipsLayout((com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeT9150ForceUpdateTipsLayout(com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding T9150ForceUpdateTipsLayout, int fieldId) {
        // Only a whole-object change of the tips binding marks a bit and asks for a rebind; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so bits set by a setter during this pass survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // The 0x6 mask is headerInfo (0x2) or invalidate (0x4); for example, after setHeaderInfo
        // alone the mask gives 0x2, so the header is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setHeaderInfo(headerInfo);
        }
        // The children run their pending bindings now, after receiving the header value.
        executeBindingsOn(mboundView0);
        executeBindingsOn(t9150ForceUpdateTipsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): t9150ForceUpdateTipsLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
