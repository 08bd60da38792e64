/*
 * Connects the setting layout to its two view models. Setters and change callbacks raise bits in
 * mDirtyFlags, and executeBindings later applies only the parts whose bits are set. The
 * constructor collects the views into a six-slot array, hands them to the base class and calls
 * invalidateAll, which forces one full first pass. Each setter and change callback touches
 * mDirtyFlags only while holding this object's lock. executeBindings reads and clears it under the
 * same lock, so a change made during a pass leaves its bit for the next pass. Rebinding,
 * invalidation and the lifecycle owner are passed on to the included header binding.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.HumanModelVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityModelSettingBindingImpl extends ActivityModelSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Slot 0 is the root, and its include of layout_header is recorded in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {3},
            new int[] {R.layout.layout_header});
        // Only the views without bindings are looked up by id, into slots 4 and 5. Slots 1 and 2
        // are not listed here; they are reached through the layout's binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_skinColor, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModelSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityModelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, numbered 0 to 2 in onFieldChange. The casts use the
        // slot layout from the static block: rlySkin is 1, rlyUnit is 2 and the header is 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlySkin.setTag(null);
        this.rlyUnit.setTag(null);
        // Registers the header as a child binding, so rebinds and pending checks on this binding
        // also reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Forces a first full pass so the listeners and header model are applied even if no setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the bit that every mask in executeBindings
                // includes, so one pass applies every binding.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, otherwise it would keep its old state after a full
        // refresh of this binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding, even when its own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.HumanModelVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.HumanModelVM ContentVM) {
        // Slot 0 is re-pointed to the new model, so change events from the old model stop reaching
        // onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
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
        // Forwarded so the header observes with the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the dirty bit for its slot. A return of true means a rebind is needed; an
        // unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.HumanModelVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(HumanModelVM ContentVM, int fieldId) {
        // Only field id 0 marks the binding dirty. Other property ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutHeaderBinding TitleBar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running concurrently either lands
            // before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HumanModelVM contentVM = mContentVM;
        TitleBarVM titleBarVM = mTitleBarVM;
        android.view.View.OnClickListener contentVMOnClickListener = null;

        // 0x9 is contentVM (0x1) together with the full-refresh bit (0x8). After invalidateAll the
        // flags are 0x8, and 0x8 & 0x9 is 0x8, so this block runs. After only setTitleBarVM the
        // flags are 0x2, and 0x2 & 0x9 is 0, so it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the listener stays null, which clears any earlier listener on
                // both rows.
                if (contentVM != null) {
                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Both rows share one listener, so the listener must tell the rows apart by the view
            // it receives.
            this.rlySkin.setOnClickListener(contentVMOnClickListener);
            this.rlyUnit.setOnClickListener(contentVMOnClickListener);
        }
        // 0xa is titleBarVM (0x2) together with 0x8. For example, flags 0x2 give 0x2 & 0xa = 0x2,
        // so only the header model is pushed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitleBarVM(titleBarVM);
        }
        // Runs the header's own pending bindings in the same pass, after it has received the new
        // model.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
