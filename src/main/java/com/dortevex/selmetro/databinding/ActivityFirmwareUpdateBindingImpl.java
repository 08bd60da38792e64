/*
 * The concrete firmware-update binding locates seventeen views and wires the header include to the
 * title bar view model. It forwards invalidation, pending-work checks and the lifecycle owner to
 * both included bindings. Setters and change callbacks only mark bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock. It passes the view model to
 * the header when the title bar bit or the full-rebind bit is set, then flushes both includes. The
 * header include is held privately as mboundView0 and is not exposed as a public field.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFirmwareUpdateBindingImpl extends ActivityFirmwareUpdateBinding  {

    /**
     * Two includes sit inside the root view: the header goes to bindings index 1 and the tips
     * layout to index 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "t9150_force_update_tips"},
            new int[] {1, 2},
            new int[] {com.dortevex.selmetro.R.layout.layout_header, com.dortevex.selmetro.R.layout.t9150_force_update_tips});
        // The plain views with ids take indexes 3 to 16, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.fl_update, 3);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_update_bg, 4);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_update_state, 5);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.iv_success_img, 6);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_update_version_1, 7);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_update_version_2, 8);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_start_check, 9);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_check_device, 10);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_single_desc, 11);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_check_single, 12);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_battery_desc, 13);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_check_battery, 14);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_check_fail_desc, 15);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_scale_ota_ble_tips, 16);
    }
    // views
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, the two includes and the fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the tips include and id 1 for the title bar view model, as
        // routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.t9150ForceUpdateTipsLayout);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment discards other pending bits; 0x4 alone still reaches the
                // header branch in executeBindings.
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
        // Pending work in either include counts as pending work for this binding.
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
        // Only the title bar variable is accepted; any other id returns false.
        if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Observation is registered under local field 1 before the field is stored, so
        // notifications from the new object arrive at onChangeTitleBarVM.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        t9150ForceUpdateTipsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeT9150ForceUpdateTipsLayout((com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeT9150ForceUpdateTipsLayout(com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding T9150ForceUpdateTipsLayout, int fieldId) {
        // A notification with field id 0 sets bit 0x1. No branch in executeBindings tests that
        // bit, so its only effect is the rebind pass that flushes the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // 0x6 is the title bar bit 0x2 plus 0x4. For example, setTitleBarVM gives 0x2 & 0x6 = 0x2,
        // so the header receives the view model, while a tips change (0x1) gives 0 and skips this
        // branch.
        if ((dirtyFlags & 0x6L) != 0) {



                mboundView0.setTitleBarVM(titleBarVM);
        }
        // Both includes are flushed on every pass, whether or not their bits were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(t9150ForceUpdateTipsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): t9150ForceUpdateTipsLayout
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): null
    flag mapping end*/
}
