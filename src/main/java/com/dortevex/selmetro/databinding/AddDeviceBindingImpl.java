/*
 * Binds the add-device screen: a header include plus four included content layouts, of which only
 * the one matching the content view model's type is shown. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. Observed view models report changes through
 * onFieldChange, which sets bits too. executeBindings takes and clears those bits under the lock,
 * works out visibilities, pushes values into the included bindings and then runs their pending
 * bindings. mDirtyFlags, guarded by synchronizing on this, is the only state shared between the
 * setters and the binding pass.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class AddDeviceBindingImpl extends AddDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the header include
        // and 3 to 6 the four content includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header include sits inside the view at slot 0 and is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {R.layout.layout_header});
        // The four content includes sit inside the FrameLayout at slot 1 and fill slots 3 to 6 in
        // this order; the constructor casts by these same indexes, so changing the order here
        // means changing the casts as well.
        sIncludes.setIncludes(1, 
            new String[] {"common_layout_add_device", "common_layout_add_device_found", "common_layout_add_device_no_found", "common_layout_add_device_need_reset"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.common_layout_add_device,
                R.layout.common_layout_add_device_found,
                R.layout.common_layout_add_device_no_found,
                R.layout.common_layout_add_device_need_reset});
        // No view is picked out by id alone, so every child reference comes from the tags and the
        // include map above.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.dortevex.selmetro.databinding.CommonLayoutAddDeviceFoundBinding mboundView11;
    @NonNull
    private final com.dortevex.selmetro.databinding.CommonLayoutAddDeviceNoFoundBinding mboundView12;
    @NonNull
    private final com.dortevex.selmetro.databinding.CommonLayoutAddDeviceNeedResetBinding mboundView13;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView0;

    public AddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array using the slot
        // numbers from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: contentVM at 0, commonLayoutAddDevice at 1
        // and titleBarVM at 2, matching the cases in onFieldChange. Slot 3 is handed to the base
        // class, which keeps it as commonLayoutAddDevice.
        super(bindingComponent, root, 3
            , (com.dortevex.selmetro.databinding.CommonLayoutAddDeviceBinding) bindings[3]
            );
        // Each included binding is linked to this one as its container so that its rebinds are
        // driven from here.
        setContainedBinding(this.commonLayoutAddDevice);
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dortevex.selmetro.databinding.CommonLayoutAddDeviceFoundBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dortevex.selmetro.databinding.CommonLayoutAddDeviceNoFoundBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dortevex.selmetro.databinding.CommonLayoutAddDeviceNeedResetBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it overlaps every mask tested in executeBindings
                // (0x31, 0x24, 0x28, 0x21), so each branch runs. It is assigned rather than ORed
                // because it already covers the narrower bits.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so their own views refresh on the same pass.
        mboundView0.invalidateAll();
        commonLayoutAddDevice.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any included binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (commonLayoutAddDevice.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12, 1 and 115 are the variable ids this layout accepts; any other id returns false so
        // the caller knows the variable was not used.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.menu.AddDeviceVM) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.dortevex.selmetro.adapter.DeviceAdapter) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.menu.AddDeviceVM ContentVM) {
        // Registers contentVM at local field 0 so its property changes arrive in onFieldChange
        // case 0, replacing any earlier registration in that slot.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dortevex.selmetro.adapter.DeviceAdapter Adapter) {
        // The adapter is not observed, so it is marked dirty (0x8) only through this setter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        commonLayoutAddDevice.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true means a dirty bit
        // was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.menu.AddDeviceVM) object, fieldId);
            case 1 :
                return onChangeCommonLayoutAddDevice((com.dortevex.selmetro.databinding.CommonLayoutAddDeviceBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.menu.AddDeviceVM ContentVM, int fieldId) {
        // fieldId 0 stands for the whole object changing and sets 0x1. Id 119 sets only 0x10,
        // which falls inside the visibility mask 0x31 but not inside 0x21, so the included layouts
        // get new visibilities without receiving contentVM again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonLayoutAddDevice(com.dortevex.selmetro.databinding.CommonLayoutAddDeviceBinding CommonLayoutAddDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int addVisibility = 0;
        int foundVisibility = 0;
        int noFoundVisibility = 0;
        int needResetVisibility = 0;
        int typeInt = 0;
        boolean typeIsAdd = false;
        boolean typeIsFound = false;
        boolean typeIsNoFound = false;
        boolean typeIsNeedReset = false;
        com.dortevex.selmetro.adapter.DeviceAdapter adapter = mAdapter;
        com.dortevex.selmetro.vm.menu.AddDeviceVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x31 covers a new contentVM (0x1), a type change (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


            // With a null contentVM, typeInt stays 0, so the add layout is the one shown.
            if (contentVM != null) {
                // read contentVM.type
                typeInt = contentVM.getType();
            }


            // Example: type 2 makes only typeIsNoFound true, so only the no-found layout becomes
            // VISIBLE; a type outside 0 to 3 leaves all four GONE.
            typeIsAdd = typeInt == 0;
            typeIsFound = typeInt == 1;
            typeIsNoFound = typeInt == 2;
            typeIsNeedReset = typeInt == 3;
        if((dirtyFlags & 0x31L) != 0) {
            if(typeIsFound) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x31L) != 0) {
            if(typeIsNoFound) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x31L) != 0) {
            if(typeIsNeedReset) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x31L) != 0) {
            if(typeIsAdd) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
                // one included layout is visible per contentVM.type
                foundVisibility = typeIsFound ? View.VISIBLE : View.GONE;
                noFoundVisibility = typeIsNoFound ? View.VISIBLE : View.GONE;
                needResetVisibility = typeIsNeedReset ? View.VISIBLE : View.GONE;
                addVisibility = typeIsAdd ? View.VISIBLE : View.GONE;
            }

        // Visibility is set on the root view of each include, in the same order as the type flags.
        if ((dirtyFlags & 0x31L) != 0) {
                this.commonLayoutAddDevice.getRoot().setVisibility(addVisibility);
                this.mboundView11.getRoot().setVisibility(foundVisibility);
                this.mboundView12.getRoot().setVisibility(noFoundVisibility);
                this.mboundView13.getRoot().setVisibility(needResetVisibility);
        }
        // 0x24: titleBarVM changed or full rebind; the title bar model goes only to the header.
        if ((dirtyFlags & 0x24L) != 0) {
                this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // 0x28: the adapter changed or full rebind; only the found layout receives the adapter.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView11.setAdapter(adapter);
        }
        // 0x21: contentVM replaced or full rebind; a type-only change does not reach this branch.
        if ((dirtyFlags & 0x21L) != 0) {
                this.mboundView11.setContentVM(contentVM);
                this.mboundView12.setContentVM(contentVM);
                this.mboundView13.setContentVM(contentVM);
        }
        // The included bindings run after their values have been pushed, so they show the new
        // values in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(commonLayoutAddDevice);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flags: 0x1 contentVM, 0x2 commonLayoutAddDevice, 0x4 titleBarVM, 0x8 adapter,
    // 0x10 contentVM.type, 0x20 full rebind; higher bits record the visibility branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
