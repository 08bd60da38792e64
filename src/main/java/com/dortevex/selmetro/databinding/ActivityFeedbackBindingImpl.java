/*
 * Binds the feedback screen's layout to two observable view models. The content view model's click
 * listener goes on the device-selection text, and the title bar view model is handed to the
 * included header binding. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, applies only the parts
 * whose bits are set, and always flushes the header's own bindings at the end.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Slot 0 of the root view holds the "layout_header" include, which mapBindings places at index
     * 2 of the four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expressions; the message edit text goes to index
     * 3, where the constructor casts it from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.editFeedbackMessage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array: root, device-selection text, header include and
        // message field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields reserve ids 0 to 2, the same ids that updateRegistration and
        // onFieldChange use; changing one side without the other misroutes change notifications.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.feedbackHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSelectDevice.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass applies every expression,
        // replacing the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x8, and both
                // checks in executeBindings include that bit.
                mDirtyFlags = 0x8L;
        }
        feedbackHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedbackHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable does not belong to this
        // layout.
        if (12 == variableId) {
            setContentVM((com.galbenor.baselibrary.vm.BaseContentVM) variable);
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
    public void setContentVM(@Nullable com.galbenor.baselibrary.vm.BaseContentVM ContentVM) {
        // Observation is registered under local field 0 before the field is stored, so
        // notifications from the new view model reach onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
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
        feedbackHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.galbenor.baselibrary.vm.BaseContentVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
            case 2 :
                return onChangeFeedbackHeader((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks bit 0x1; any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeContentVM(com.galbenor.baselibrary.vm.BaseContentVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackHeader(com.dortevex.selmetro.databinding.LayoutHeaderBinding FeedbackHeader, int fieldId) {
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
            // The flags are copied and reset under the lock, so changes that arrive while binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.baselibrary.vm.BaseContentVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        android.view.View.OnClickListener contentVMOnClickListener = null;
        // 0x9 is the content bit 0x1 plus the full-rebind bit 0x8. For example, after setContentVM
        // alone the flags are 0x1, so the listener is read here but the header branch (0xa) is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null content view model the listener stays null, so the device-selection
                // text's click listener is cleared.
                if (contentVM != null) {
                    // read ContentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                }
        }
        // 0xa is the title bar bit 0x2 plus 0x8; a header change alone (0x4) matches neither
        // branch.
        if ((dirtyFlags & 0xaL) != 0) {



                feedbackHeader.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.textSelectDevice.setOnClickListener(contentVMOnClickListener);
        }
        // The header's pending bindings run on every pass, even when only its bit 0x4 was set.
        executeBindingsOn(feedbackHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): feedbackHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
