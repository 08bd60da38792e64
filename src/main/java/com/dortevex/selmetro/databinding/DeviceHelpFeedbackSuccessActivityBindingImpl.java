/*
 * Binds a layout whose root is a RelativeLayout, with three views found by id and an included
 * common header. Its only data is a HeaderInfo, which is forwarded to the header binding.
 * setHeaderInfo and the header binding's change callback set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, and it pushes HeaderInfo only when that
 * value's bit or the full-refresh bit is set.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceHelpFeedbackSuccessActivityBindingImpl extends DeviceHelpFeedbackSuccessActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included header binding at 1, and the views listed below
        // at 2-4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.selmetro.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.refresh_img, 2);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.device_opt_ins, 3);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.next_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceHelpFeedbackSuccessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceHelpFeedbackSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4 alone. That still matches the
        // 0x6 mask, so the first bind passes headerInfo, null until it is set, to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has dirty bits, or when the header binding reports pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 33 is accepted, and it is routed to setHeaderInfo; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2, notifies listeners of id 33 and requests a rebind. The
     * header sees the new value only after executeBindings runs.
     */
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) of the header binding sets bit 0x1 and returns true; any
     * other field id is ignored.
     */
    private boolean onChangeCommonHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x6 mask covers headerInfo and full refresh but not bit 0x1. So a change reported only
     * by the header leads just to executeBindingsOn, which lets the header rebind itself without
     * its HeaderInfo being set again. Example: flags 0x1 skip setHeaderInfo, while flags 0x3 call
     * it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        if ((dirtyFlags & 0x6L) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
