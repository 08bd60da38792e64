/*
 * Binds the light-to-Alexa link screen. The constructor maps the view tree into an eight-slot
 * array, passes the button, the two rows and the three text views to the base class, and nests the
 * included header binding found at slot 4. Setting contentVM or titleBarVM registers that object
 * as observable slot 0 or 1, sets a dirty bit and asks for a rebind. Later change events from
 * those objects set the same bits through onFieldChange. executeBindings takes and clears the bits
 * under the lock, passes the content model's click listener to the button and both rows and the
 * title model to the header, and then runs the header's own bindings.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityLightLinkAlexaBindingImpl extends ActivityLightLinkAlexaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, layout_header, whose binding is stored at index 4
        // of the eight-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {R.layout.layout_header});
        // The three text views are found by resource id and stored at indexes 5, 6 and 7, after
        // the include's index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_eufy, 5);
        sViewsWithIds.put(R.id.tv_alexa, 6);
        sViewsWithIds.put(R.id.tv_link_tips, 7);
    }
    /**
     * Binding of the included header; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each pass their work on to it.
     */
    @NonNull
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;

    public ActivityLightLinkAlexaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-element array whose indexes match the slots
        // declared in sIncludes and sViewsWithIds; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLightLinkAlexaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1 for updateRegistration.
        // Indexes 3, 2 and 1 are the button and the two rows; indexes 6, 5 and 7 are the text
        // views.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Bound views have their tags cleared once mapBindings has used them.
        this.linkBtn.setTag(null);
        this.mboundView0 = (LayoutHeaderBinding) bindings[4];
        // Marks the header as contained in this binding, so it is bound along with its parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rlyAlexa.setTag(null);
        this.rlyEufy.setTag(null);
        setRootTag(root);
        // Every bit starts dirty, so the first executeBindings applies all values even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the full-rebind bit. 0x4
                // meets both masks in executeBindings, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // The header's views are bound separately, so it must be invalidated as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so callers waiting on this binding wait for
        // both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 12 and 115 are handled. Any other id stores nothing and returns false. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (12 == variableId) {
            setContentVM((ThirdPartyServicesVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentVM(@Nullable ThirdPartyServicesVM ContentVM) {
        // Registering before storing makes later change events from the new object reach
        // onFieldChange as local field 0; whatever object held that slot before is replaced.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and the rebind request come after the flag is set, so the scheduled
        // executeBindings sees the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable callbacks are routed by the slot number given to updateRegistration. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((ThirdPartyServicesVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(ThirdPartyServicesVM ContentVM, int fieldId) {
        // Only fieldId 0 sets the content bit. Any other property id returns false and schedules
        // no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock. A change that arrives during binding
            // then sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThirdPartyServicesVM contentVM = mContentVM;
        View.OnClickListener contentVMOnClickListener = null;
        TitleBarVM titleBarVM = mTitleBarVM;

        // Mask 0x5 matches a content-model change or a full rebind. For example, flags 0x2 alone
        // (only titleBarVM set) skip the listener read, and the three views keep their current
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the content model is null, the listener stays null and click handling is
                // cleared on all three views.
                if (contentVM != null) {
                    // read contentVM.getOnClickListener()
                    contentVMOnClickListener = contentVM.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.linkBtn.setOnClickListener(contentVMOnClickListener);
            this.rlyAlexa.setOnClickListener(contentVMOnClickListener);
            this.rlyEufy.setOnClickListener(contentVMOnClickListener);
        }
        // Mask 0x6 matches a titleBarVM change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // The header's pending bindings run here, after its title model has been updated.
        executeBindingsOn(mboundView0);
    }
    // flag 0x1: contentVM, flag 0x2: titleBarVM, flag 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
