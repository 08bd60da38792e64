/*
 * Fills the other-commands test screen. mapBindings collects 33 views into an array; the
 * constructor hands slots 2 to 32 to the superclass's 31 Button fields and keeps slot 1 as the
 * included header binding. TitleBarVM, the only variable, reaches the header through
 * executeBindings, which is driven by mDirtyFlags: setTitleBarVM and whole-object changes set bit
 * 0x1, and invalidateAll sets 0x2. All flag access happens inside synchronized(this). The header
 * is invalidated, flushed and given the lifecycle owner along with this binding.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityBleTest50OtherBindingImpl extends ActivityBleTest50OtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: slot 0 is the root LinearLayout, slot 1 is the header include, and slots 2 to
        // 32 are the buttons below. The same count is passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Declares that the view in slot 0 includes layout_header and that its binding goes in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // These slot numbers are what the private constructor indexes, so any change here must be
        // matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sync_time, 2);
        sViewsWithIds.put(R.id.tv_get_time, 3);
        sViewsWithIds.put(R.id.tv_recover_device, 4);
        sViewsWithIds.put(R.id.tv_heart_rate_state, 5);
        sViewsWithIds.put(R.id.tv_heart_rate_open, 6);
        sViewsWithIds.put(R.id.tv_heart_rate_close, 7);
        sViewsWithIds.put(R.id.tv_open_safe_mode, 8);
        sViewsWithIds.put(R.id.tv_close_safe_mode, 9);
        sViewsWithIds.put(R.id.tv_pet_baby_heart, 10);
        sViewsWithIds.put(R.id.tv_enter_hold_baby_mode, 11);
        sViewsWithIds.put(R.id.tv_exit_hold_baby_mode, 12);
        sViewsWithIds.put(R.id.tv_enter_pet_mode, 13);
        sViewsWithIds.put(R.id.tv_exit_pet_mode, 14);
        sViewsWithIds.put(R.id.tv_enter_pet_mode_hold, 15);
        sViewsWithIds.put(R.id.tv_exit_pet_mode_hold, 16);
        sViewsWithIds.put(R.id.tv_get_mtu, 17);
        sViewsWithIds.put(R.id.tv_setting_screen_light, 18);
        sViewsWithIds.put(R.id.tv_wifi_mac_get, 19);
        sViewsWithIds.put(R.id.tv_user_query_send, 20);
        sViewsWithIds.put(R.id.tv_user_sync_all, 21);
        sViewsWithIds.put(R.id.tv_user_info_start, 22);
        sViewsWithIds.put(R.id.tv_user_name_typeface_start, 23);
        sViewsWithIds.put(R.id.tv_online_user_send, 24);
        sViewsWithIds.put(R.id.tv_user_delete_send, 25);
        sViewsWithIds.put(R.id.tv_setting_data_review, 26);
        sViewsWithIds.put(R.id.tv_setting_data_review_query, 27);
        sViewsWithIds.put(R.id.tv_setting_trend, 28);
        sViewsWithIds.put(R.id.tv_setting_trend_query, 29);
        sViewsWithIds.put(R.id.tv_get_user_history, 30);
        sViewsWithIds.put(R.id.tv_get_token_state, 31);
        sViewsWithIds.put(R.id.tv_token_send_start, 32);
    }
    // views
    @NonNull
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBleTest50OtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBleTest50OtherBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The leading 1 is the single observed field. The arguments follow the superclass's
        // alphabetical parameter list, not slot order: tv_close_safe_mode was put in slot 9, so
        // bindings[9] comes first for tvCloseSafeMode, and tv_wifi_mac_get from slot 19 comes
        // last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            );
        // Keeps the include's binding and makes it a child of this one, so executeBindingsOn can
        // flush it during this binding's pass.
        this.mboundView0 = (LayoutHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared and this binding is stored on the root instead. The
        // later invalidateAll replaces the all-ones starting flags with 0x2 and schedules the
        // first pass.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which the 0x3 test in executeBindings treats the
                // same as a new view model.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while either this binding or the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 115 is rejected by returning false; for 115, a non-null value of
        // another type fails the cast.
        if (115 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Points the listener in local field 0 at the new object before storing it, so later field
        // changes come from the view model now in use.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told property 115 changed; the rebind itself runs later.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so the switch has a single case.
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // A change reported with fieldId 0 sets bit 0x1. Any other property id returns false and
        // triggers nothing.
        if (fieldId == 0) {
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
            // Taking and zeroing the flags under the lock means bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarVM titleBarVM = mTitleBarVM;
        // For example, flags of 0x1 from setTitleBarVM or 0x2 from invalidateAll both give a
        // nonzero result with 0x3, so the header gets the current view model, null included.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Flushed on every pass, so changes made through the header's own setters are applied in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
