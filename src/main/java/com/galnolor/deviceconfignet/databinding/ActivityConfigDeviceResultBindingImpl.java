/*
 * Binds the activity_config_device_result tree to its inputs in three stages: a one-time scan
 * fills the view fields, each setter records a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later turns the recorded bits into view updates. isSuccess decides which of two
 * LinearLayout sections is visible, and headerInfo is handed on to the included header binding.
 * The header and force-update tips bindings are registered as contained bindings, so invalidation,
 * pending checks, the lifecycle owner and binding runs are all passed down to them.
 */
package com.galnolor.deviceconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.BR;

public class ActivityConfigDeviceResultBindingImpl extends ActivityConfigDeviceResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots: indices 0 to 2 are tagged layouts in this tree, and the
        // two includes under view 0 are placed at indices 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout", "t9150_force_update_tips"},
            new int[] {3, 4},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout, com.galnolor.deviceconfignet.R.layout.t9150_force_update_tips});
        // Maps a view id to its slot; for example, bt_start lands in slot 13, which the
        // constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.iv_device_img, 5);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.tv_success_title, 6);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.ll_open_rate, 7);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.iv_question, 8);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.switch_heart, 9);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.view_success_divider, 10);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.tv_error_message, 11);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.tv_error_solution, 12);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.bt_start, 13);
        sViewsWithIds.put(com.galnolor.deviceconfignet.R.id.tv_not_now, 14);
    }
    // views
    @NonNull
    private final com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding mboundView0;
    /**
     * This is slot 0, the outer LinearLayout; the similarly named mboundView0 holds the header
     * binding from slot 3, not a view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shown only when isSuccess is true; mboundView2 gets the opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityConfigDeviceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfigDeviceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field: index 0 is the force-update tips binding, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dortevex.eufyhome.commonmodule.widget.SwitchView) bindings[9]
            , (com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.t9150ForceUpdateTipsLayout);
        // Tags the root with this binding, so binding lookups on the same view return this
        // instance.
        setRootTag(root);
        // Sets the invalidate bit so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: bit 0x8 alone is enough, since 0x8 & 0xc and
                // 0x8 & 0xa are both non-zero, so both update blocks in executeBindings run.
                mDirtyFlags = 0x8L;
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
        else if (BR.isSuccess == variableId) {
            // The Object is unboxed to boolean, so a null or a non-Boolean value throws instead of
            // being ignored.
            setIsSuccess((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id.
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        // Only schedules executeBindings; the views change on the next binding pass, not inside
        // this call.
        super.requestRebind();
    }
    public void setIsSuccess(boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe lifecycle-aware data on the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) of the tips binding is recorded; returning true
        // asks the base class to rebind.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        boolean isSuccess = mIsSuccess;
        int androidxDatabindingViewDataBindingSafeUnboxIsSuccessInt1VISIBLEInt2GONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSuccessInt1GONEInt2VISIBLE = 0;

        // The 0xc mask covers the isSuccess bit 0x4 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isSuccess) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // For example, isSuccess true gives mboundView1 VISIBLE and mboundView2 GONE, and
                // false gives the reverse, so exactly one section shows and the hidden one takes
                // no space.
                androidxDatabindingViewDataBindingSafeUnboxIsSuccessInt1VISIBLEInt2GONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isSuccess)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxIsSuccessInt1GONEInt2VISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isSuccess)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The 0xa mask covers the headerInfo bit 0x2 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSuccessInt1VISIBLEInt2GONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSuccessInt1GONEInt2VISIBLE);
        }
        // Runs the children's pending bindings now, after the new HeaderInfo was handed over, so
        // the header shows it in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(t9150ForceUpdateTipsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): t9150ForceUpdateTipsLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): isSuccess
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of isSuccess
    flag mapping end*/
}
