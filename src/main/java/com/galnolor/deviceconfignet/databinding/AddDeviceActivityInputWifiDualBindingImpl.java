/*
 * Connects the Wi-Fi input screen's views and its two included layouts (a common header and a
 * force-update tips block) to one binding object. The static tables tell mapBindings where each
 * view lands in a 22-slot array, and the constructor casts those slots into the base class's typed
 * fields. A dirty-flag bitmask, read and written under a lock on this instance, records what
 * changed. Setters and child-change callbacks set bits and request a rebind. executeBindings then
 * clears the mask, pushes headerInfo into the header child when needed and runs both children's
 * pending bindings.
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

public class AddDeviceActivityInputWifiDualBindingImpl extends AddDeviceActivityInputWifiDualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 22 matches the slot count given to mapBindings. View slot 0 hosts the header
        // include at slot 2, and view slot 1 hosts the tips include at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2}, new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"t9150_force_update_tips"}, new int[] {3}, new int[] {R.layout.t9150_force_update_tips});
        // Each entry maps a view ID in the layout to its slot in the bindings array. Slots 4 to 21
        // are only looked up for the typed fields and are never updated by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 4);
        sViewsWithIds.put(R.id.iv_add_wifi, 5);
        sViewsWithIds.put(R.id.des_text_view, 6);
        sViewsWithIds.put(R.id.wifi_ssid_edit_text, 7);
        sViewsWithIds.put(R.id.add_wifi, 8);
        sViewsWithIds.put(R.id.passwordLayout, 9);
        sViewsWithIds.put(R.id.wifi_pwd_edit_text, 10);
        sViewsWithIds.put(R.id.visible_view, 11);
        sViewsWithIds.put(R.id.warningLayout, 12);
        sViewsWithIds.put(R.id.warnTxt, 13);
        sViewsWithIds.put(R.id.checkView, 14);
        sViewsWithIds.put(R.id.frame_checkbox, 15);
        sViewsWithIds.put(R.id.savePasswordChkbox, 16);
        sViewsWithIds.put(R.id.tv_learn_more, 17);
        sViewsWithIds.put(R.id.tv_wifi_mac, 18);
        sViewsWithIds.put(R.id.linear_config, 19);
        sViewsWithIds.put(R.id.configBt, 20);
        sViewsWithIds.put(R.id.tv_choose_different_network, 21);
    }

    /**
     * Bits are 0x1 header child changed, 0x2 tips child changed, 0x4 headerInfo set and 0x8 full
     * invalidation. The value -1 sets every bit, so hasPendingBindings reports true until the
     * first pass clears it.
     */
    private long mDirtyFlags = -1L;
    public AddDeviceActivityInputWifiDualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes in these casts must agree with the static tables. The count 2 is the number
     * of local fields, which onFieldChange handles as ids 0 and 1.
     */
    private AddDeviceActivityInputWifiDualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.CheckBox) bindings[16]
            , (com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        this.flForceUpdateTips.setTag(null);
        // Marks the header binding as contained in this one, so its rebind requests go through
        // this binding rather than being scheduled on their own.
        setContainedBinding(this.layoutHeader);
        this.rlRoot.setTag(null);
        setContainedBinding(this.t9150ForceUpdateTipsLayout);
        setRootTag(root);
        // Sets the 0x8 bit so the first pass pushes headerInfo to the header child, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than OR-ed, because 0x8 alone is enough:
                // executeBindings tests 0xc, which covers that bit.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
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
        // The children are checked after this binding's own flags, since executeBindings also runs
        // their pending work.
        if (layoutHeader.hasPendingBindings()) {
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
        // Only BR.headerInfo is accepted, and any other id returns false with nothing changed. A
        // value that is not a HeaderInfo fails the cast with ClassCastException.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // There is no equality check, so setting the same object again still marks 0x4 and
        // schedules a rebind.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layouts observe with the same lifecycle as this
        // binding.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        t9150ForceUpdateTipsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeT9150ForceUpdateTipsLayout((com.galnolor.deviceconfignet.databinding.T9150ForceUpdateTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding LayoutHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty and asks for a rebind. Any
        // narrower field id returns false.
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
        // The snapshot and reset happen under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // 0xc is 0x4 OR 0x8, so headerInfo is sent after a setter call or a full invalidation. If
        // only 0x2 is set, because just the tips child changed, the value is not resent.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutHeader.setHeaderInfo(headerInfo);
        }
        // The children run after the header receives the new info, so the header binds the updated
        // value in this same pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(t9150ForceUpdateTipsLayout);
    }
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): t9150ForceUpdateTipsLayout
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
