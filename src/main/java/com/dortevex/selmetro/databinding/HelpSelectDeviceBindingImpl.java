/*
 * Connects the help device selection screen to its title bar model: the TitleBarVM set here is
 * observed and copied into the included header binding, which does its own view updates. Setting
 * the model, or a change it reports, sets a dirty bit and requests a rebind; executeBindings then
 * assigns the model to the header and runs the header's pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach the header as well, so the two
 * bindings stay in step.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class HelpSelectDeviceBindingImpl extends HelpSelectDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all: root slot 0 includes layout_header at slot 1, and the RecyclerView
        // takes slot 2 by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_select_device, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HelpSelectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also creates the header's binding from the included layout and puts it in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HelpSelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the header binding and slot 1 for the title bar model.
        super(bindingComponent, root, 2
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the header as a child binding of this one.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full refresh bit; 0x1 follows header changes and 0x2 follows the
                // title bar model.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh of the screen also refreshes the title
        // bar.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the header still has unapplied changes, even when
        // this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the id setTitleBarVM reports as well; other ids return false without storing
        // anything.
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
        // Moves the observer in slot 1 from any previous model to this one; afterwards the model's
        // changes arrive through onFieldChange.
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
        // The header gets the same owner, so its lifecycle-aware updates follow this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                // Slot numbers match the registrations: 0 for the header and 1 for the title bar
                // model.
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dortevex.selmetro.databinding.LayoutHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; other field ids return false and cause no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // Runs when 0x2 (model set or changed) or 0x4 (full refresh) is set; a header-only change,
        // 0x1, does not reassign the model. Example: after setTitleBarVM the flags hold 0x2, and
        // 0x2 & 0x6 is non-zero, so the header receives the model.
        if ((dirtyFlags & 0x6L) != 0) {
                header.setTitleBarVM(titleBarVM);
        }
        // Applies the header's own pending bindings now, after it may have received a new model,
        // instead of waiting for a separate pass.
        executeBindingsOn(header);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
