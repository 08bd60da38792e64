/*
 * Binds the config test screen's layout. A static table gives each view a slot in a 40-entry
 * array, and the constructor casts those slots into the view fields of
 * ActivityBleTest50ConfigBinding. The included header layout is kept as a child binding.
 * TitleBarVM is the only variable: setting it, or a whole-object change it reports, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, passes the
 * view model down to the header, then flushes the header's own bindings. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityBleTest50ConfigBindingImpl extends ActivityBleTest50ConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 40 covers index 0 for the root LinearLayout, index 1 for the included
        // header and indexes 2 to 39 for the views listed below. It must equal the size the
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The view in slot 0 contains one include tagged layout_header; its binding goes in slot 1
        // and is inflated from R.layout.layout_header.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Maps each view id to the slot that the private constructor indexes, so a renumbering
        // here must be matched there; a view left out of this table gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_other, 2);
        sViewsWithIds.put(R.id.tv_full_config_net, 3);
        sViewsWithIds.put(R.id.tv_lefu_ota, 4);
        sViewsWithIds.put(R.id.tv_open_heart, 5);
        sViewsWithIds.put(R.id.tv_reset_ota_version, 6);
        sViewsWithIds.put(R.id.tv_reset_ota_res_version, 7);
        sViewsWithIds.put(R.id.ll_config_net_and_ota, 8);
        sViewsWithIds.put(R.id.tv_get_config_data, 9);
        sViewsWithIds.put(R.id.tv_get_wifi_list, 10);
        sViewsWithIds.put(R.id.tv_get_wifi_list_end, 11);
        sViewsWithIds.put(R.id.tv_config_net_start, 12);
        sViewsWithIds.put(R.id.tv_config_net_pre_send_ssid, 13);
        sViewsWithIds.put(R.id.tv_config_net_start_send_ssid, 14);
        sViewsWithIds.put(R.id.tv_config_net_end_send_ssid, 15);
        sViewsWithIds.put(R.id.tv_config_net_pre_send_password, 16);
        sViewsWithIds.put(R.id.tv_config_net_start_send_password, 17);
        sViewsWithIds.put(R.id.tv_config_net_end_send_password, 18);
        sViewsWithIds.put(R.id.tv_config_net_pre_send_url, 19);
        sViewsWithIds.put(R.id.tv_config_net_start_send_url, 20);
        sViewsWithIds.put(R.id.tv_config_net_end_send_url, 21);
        sViewsWithIds.put(R.id.tv_config_net_pre_send_code, 22);
        sViewsWithIds.put(R.id.tv_config_net_start_send_Code, 23);
        sViewsWithIds.put(R.id.tv_config_net_end_send_Code, 24);
        sViewsWithIds.put(R.id.tv_config_net_pre_send_uid, 25);
        sViewsWithIds.put(R.id.tv_config_net_start_send_uid, 26);
        sViewsWithIds.put(R.id.tv_config_net_end_send_uid, 27);
        sViewsWithIds.put(R.id.tv_config_net_pre_send_certificate, 28);
        sViewsWithIds.put(R.id.tv_config_net_start_send_certificate, 29);
        sViewsWithIds.put(R.id.tv_config_net_end_send_certificate, 30);
        sViewsWithIds.put(R.id.tv_config_net_finish, 31);
        sViewsWithIds.put(R.id.tv_get_wifi_rssi, 32);
        sViewsWithIds.put(R.id.tv_ota_start, 33);
        sViewsWithIds.put(R.id.tv_sync_device_log, 34);
        sViewsWithIds.put(R.id.tv_force_update, 35);
        sViewsWithIds.put(R.id.tv_delete_server_history, 36);
        sViewsWithIds.put(R.id.tv_get_wifi_state, 37);
        sViewsWithIds.put(R.id.tv_parse_test, 38);
        sViewsWithIds.put(R.id.tv_ota_version, 39);
    }
    // views
    @NonNull
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBleTest50ConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and returns the 40-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBleTest50ConfigBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The leading 1 sizes the observer table for the single TitleBarVM registration. The slots
        // follow the superclass constructor's parameter order, not slot order:
        // ll_config_net_and_ota from slot 8 comes first, and tv_ota_version from slot 39 is the
        // only one cast to TextView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[34]
            );
        // Slot 1 holds the header's own binding, built by mapBindings from the include.
        // Registering it as contained makes it a child of this binding.
        this.mboundView0 = (LayoutHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view. setRootTag then stores this binding on root so
        // it can be fetched from that view later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, so the object already reads as pending. This call
        // replaces that value with the 0x2 bit, so the first executeBindings passes the current
        // TitleBarVM, possibly null, to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any earlier 0x1 bit, but nothing is lost: executeBindings
                // tests both bits together.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, because executeBindings only hands it the view model
        // and relies on executeBindingsOn to bind its views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; otherwise the header decides, so a caller waiting on this
            // binding also waits on the include.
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
        // Only id 115 is accepted, and it routes to setTitleBarVM; a non-null value of another
        // type fails the cast. Any other id returns false and changes nothing.
        if (115 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Moves the change listener in local field 0 from the old view model to the new one, so
        // onFieldChange reports on the object now held.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 115 changed; the rebind itself is
        // scheduled here rather than run at once.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made in setTitleBarVM; no other slot is registered,
        // so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Only fieldId 0 marks the view model dirty. A change reported for any other property id
        // returns false and causes no rebind.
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
        // The flags are copied and cleared in one locked step, so bits set while this pass runs
        // stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarVM titleBarVM = mTitleBarVM;
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero,
        // so the header gets the view model; after only setTitleBarVM they are 0x1, which is also
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Runs the header's pending bindings on every pass, even when no bit was set here, because
        // the header keeps its own flags.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
