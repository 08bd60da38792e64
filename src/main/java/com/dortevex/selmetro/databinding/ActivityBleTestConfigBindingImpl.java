/*
 * Implements the config-screen binding. Static tables map each view id to a slot in a 17-entry
 * array that mapBindings fills. Slot 0 holds the root LinearLayout and slot 1 holds an included
 * layout_header binding. The constructor casts the slots into the parent's fields, attaches the
 * header as a contained binding and invalidates everything. Only the title-bar model reaches the
 * views: setTitleBarVM registers it in observable slot 1, raises dirty bit 0x2 and requests a
 * rebind, and executeBindings then hands it to the header. Every access to mDirtyFlags is guarded
 * by synchronized(this), because setters and change callbacks may run on threads other than the
 * one that binds.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ActivityBleTestConfigBindingImpl extends ActivityBleTestConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: root at 0, the included header at 1 and fifteen views with ids at 2 through
        // 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the root (slot 0) contains one include tagged layout_header whose binding
        // is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Each entry sends an R.id to its array slot; the private constructor reads these exact
        // slot numbers, so renumbering one requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_other, 2);
        sViewsWithIds.put(R.id.tv_full_config_net, 3);
        sViewsWithIds.put(R.id.tv_open_heart, 4);
        sViewsWithIds.put(R.id.tv_reset_ota_version, 5);
        sViewsWithIds.put(R.id.tv_config_net_start, 6);
        sViewsWithIds.put(R.id.tv_config_net_send_code, 7);
        sViewsWithIds.put(R.id.tv_config_domain_certificate, 8);
        sViewsWithIds.put(R.id.tv_config_net_finish, 9);
        sViewsWithIds.put(R.id.tv_get_wifi_list, 10);
        sViewsWithIds.put(R.id.tv_update_wifi_name, 11);
        sViewsWithIds.put(R.id.tv_update_wifi_password, 12);
        sViewsWithIds.put(R.id.tv_update_wifi_finish, 13);
        sViewsWithIds.put(R.id.tv_ota_start, 14);
        sViewsWithIds.put(R.id.tv_parse_test, 15);
        sViewsWithIds.put(R.id.tv_ota_version, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView01;

    public ActivityBleTestConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 17-slot array using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBleTestConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for contentVM and 1 for titleBarVM, matching the
        // cases in onFieldChange. The casts follow the parent's parameter order, not slot order;
        // for example the first argument, tvConfigDomainCertificate, comes from slot 8.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag below then tags the root with this binding so a later
        // lookup on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        // Registers the header binding as a child of this one so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces a first bind so the header receives the title-bar model even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit 0x4 is enough because
                // executeBindings tests the mask 0x6, which includes it.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's flags or the header's flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 12: contentVM, 115: titleBarVM
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.PrivacyVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.PrivacyVM ContentVM) {
        // Only stores the reference; no registration, dirty bit or rebind request follows.
        this.mContentVM = ContentVM;
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Stops observing the model previously in slot 1 and starts observing the new one; a null
        // argument only removes the old listener.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know its titleBarVM property changed.
        notifyPropertyChanged(115);
        // Schedules executeBindings, which sees bit 0x2 and pushes the model into the header.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header the same lifecycle owner so its own observable bindings follow
        // the same lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any unknown slot returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.PrivacyVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.PrivacyVM ContentVM, int fieldId) {
        // Reacts only to fieldId 0, the whole-object notification; changes to single properties
        // return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // A whole-object change on the title-bar model sets the same bit its setter uses, and
        // returning true makes the base class request a rebind.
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
        // Copying and clearing under the lock means any change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // 0x6 is the title-bar bit 0x2 plus the full-refresh bit 0x4. After invalidateAll the
        // flags are 0x4, 0x4 & 0x6 = 4, so the header receives titleBarVM, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView01.setTitleBarVM(titleBarVM);
        }
        // Runs the header's pending bindings now, after its variable was set above, so both update
        // in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): null
    flag mapping end*/
}
