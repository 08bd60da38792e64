/*
 * Implements the binding for the second test screen. A 21-slot array is filled by mapBindings from
 * two static tables: slot 0 holds the root LinearLayout, slot 1 an included layout_header binding,
 * and slots 2 to 20 the nineteen buttons. The constructor casts the slots into the parent's
 * fields, makes the header a contained binding and invalidates everything. Of the two models, only
 * the title-bar model is pushed to views: its setter registers it in observable slot 1, sets dirty
 * bit 0x2 and requests a rebind, and executeBindings hands it to the header. mDirtyFlags is read
 * and written only inside synchronized(this).
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ActivityBleTestOtherBindingImpl extends ActivityBleTestOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: root at 0, header at 1 and nineteen views with ids at 2 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 has one include, tagged layout_header, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        // Maps each R.id to its array slot; the constructor's casts depend on these numbers, so
        // both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sync_time, 2);
        sViewsWithIds.put(R.id.tv_get_time, 3);
        sViewsWithIds.put(R.id.tv_recover_device, 4);
        sViewsWithIds.put(R.id.tv_heart_rate_state, 5);
        sViewsWithIds.put(R.id.tv_heart_rate_open, 6);
        sViewsWithIds.put(R.id.tv_heart_rate_close, 7);
        sViewsWithIds.put(R.id.tv_sync_unit, 8);
        sViewsWithIds.put(R.id.tv_user_info, 9);
        sViewsWithIds.put(R.id.tv_open_safe_mode, 10);
        sViewsWithIds.put(R.id.tv_close_safe_mode, 11);
        sViewsWithIds.put(R.id.tv_device_mode, 12);
        sViewsWithIds.put(R.id.tv_factory_mode, 13);
        sViewsWithIds.put(R.id.tv_user_mode, 14);
        sViewsWithIds.put(R.id.tv_enter_hold_baby_mode, 15);
        sViewsWithIds.put(R.id.tv_exit_hold_baby_mode, 16);
        sViewsWithIds.put(R.id.tv_enter_pet_mode, 17);
        sViewsWithIds.put(R.id.tv_exit_pet_mode, 18);
        sViewsWithIds.put(R.id.tv_delete_history, 19);
        sViewsWithIds.put(R.id.tv_sync_history, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView01;

    public ActivityBleTestOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once and fills the 21-entry array from the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBleTestOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots (contentVM at 0, titleBarVM at 1). Casts follow the parent
        // constructor's parameter order; for example tvCloseSafeMode, the first argument, comes
        // from slot 11 and tvDeleteHistory from slot 19.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        // Links the header binding under this one so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Guarantees an initial bind pass in which the header receives the current title-bar
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with the full-refresh bit 0x4, which the 0x6 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x4L;
        }
        // The header tracks its own dirty state, so a full refresh must reach it directly.
        mboundView01.invalidateAll();
        // Schedules executeBindings; the refresh is not applied at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding still has dirty bits; otherwise the answer comes from the
            // header.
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
        // Stays true for the two known ids; any other id makes the method return false without
        // touching state.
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
        // Stores the model only; nothing is registered or marked dirty, so no rebind follows.
        this.mContentVM = ContentVM;
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Moves the slot-1 listener from any previous model to this one; with null it only
        // detaches the old one.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the titleBarVM property changed.
        notifyPropertyChanged(115);
        // Requests a rebind so executeBindings sees bit 0x2.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included header so its observable expressions share this
        // lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot; slots without a case return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.PrivacyVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.PrivacyVM ContentVM, int fieldId) {
        // Only the whole-object notification, fieldId 0, counts; property-level ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Marks the title-bar bit again; returning true tells the base class to schedule a rebind.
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
        // Taking and zeroing the flags under the lock lets a change made during this pass raise
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // 0x6 covers bit 0x2 (title-bar model set or changed) and bit 0x4 (full refresh). After
        // setTitleBarVM alone, flags = 0x2, 0x2 & 0x6 = 2, so the header is updated.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView01.setTitleBarVM(titleBarVM);
        }
        // Binds the header right after its variable changes, so it does not wait for a separate
        // pass.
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
