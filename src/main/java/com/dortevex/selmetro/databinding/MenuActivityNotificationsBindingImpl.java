/*
 * Drives the notifications screen. A title bar model goes to the included header, a prompt text
 * goes to the included empty-state layout, and a boolean chooses between the empty-state layout
 * and the refresh list. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and requests a rebind; executeBindings then consumes those bits and updates only
 * the affected views. Two objects are observed: the empty-state binding in slot 0 and the title
 * bar model in slot 1. Their notifications come back through onFieldChange.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class MenuActivityNotificationsBindingImpl extends MenuActivityNotificationsBinding  {

    /**
     * There are two includes: the header inside slot 0, whose binding lands in slot 3, and the
     * empty-state layout inside slot 1, which lands in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 and 6 are found by id, for the swipe container and the recycler view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {3},
            new int[] {R.layout.layout_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_notification"},
            new int[] {4},
            new int[] {R.layout.layout_no_notification});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.edit_recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The header binding is not exposed by the base class, so it is held here and fed the title
     * bar model.
     */
    @Nullable
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView3;

    public MenuActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed slots: slot 0 for the empty-state binding attached below, and slot
        // 1 for the title bar model registered in setTitleBarVM.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dortevex.selmetro.databinding.LayoutNoNotificationBinding) bindings[4]
            , (com.galbenor.baselibrary.view.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.dortevex.selmetro.view.VerticalSwipeRefreshLayout) bindings[5]
            );
        setContainedBinding(this.layoutNoNotification);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which is part of every mask tested in executeBindings, so
        // the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        layoutNoNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (layoutNoNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 81, 41 and 115 match the ids each setter passes to notifyPropertyChanged, and any other
     * id returns false. A null value for id 41 throws NullPointerException when the Boolean is
     * unboxed for setIsNoNotification.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (81 == variableId) {
                setPromptText((java.lang.String) variable);
            }
            else if (41 == variableId) {
                setIsNoNotification((java.lang.Boolean) variable);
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
    public void setPromptText(@Nullable java.lang.String PromptText) {
        this.mPromptText = PromptText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setIsNoNotification(boolean IsNoNotification) {
        this.mIsNoNotification = IsNoNotification;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Moves the slot 1 listener from the old model to the new one, or drops it on null, so
        // later changes inside the model reach onChangeTitleBarVM.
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
        mboundView3.setLifecycleOwner(lifecycleOwner);
        layoutNoNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoNotification((com.dortevex.selmetro.databinding.LayoutNoNotificationBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoNotification(com.dortevex.selmetro.databinding.LayoutNoNotificationBinding LayoutNoNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A field id 0 notification from the model sets bit 0x2, so the next pass hands the model to
     * the header again.
     */
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after only setIsNoNotification(true) the flags are 0x8. Then 0x8 & 0x18 is
     * non-zero, so the empty-state layout becomes VISIBLE and the refresh layout GONE, while 0x8 &
     * 0x14 and 0x8 & 0x12 are zero, so the prompt and header are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promptText = mPromptText;
        boolean isNoNotification = mIsNoNotification;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        int isNoNotificationViewVISIBLEViewGONE = 0;
        int isNoNotificationViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x18L) != 0) {

            if((dirtyFlags & 0x18L) != 0) {
                if(isNoNotification) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isNoNotification?View.GONE:View.VISIBLE
                isNoNotificationViewGONEViewVISIBLE = ((isNoNotification) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isNoNotification?View.VISIBLE:View.GONE
                isNoNotificationViewVISIBLEViewGONE = ((isNoNotification) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The two views always get opposite visibility, so exactly one of the empty-state
            // layout and the refresh layout is shown.
            this.layoutNoNotification.getRoot().setVisibility(isNoNotificationViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(isNoNotificationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutNoNotification.setPromptText(promptText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setTitleBarVM(titleBarVM);
        }
        // Runs both included bindings right after the values above were pushed into them, so all
        // three layouts update in one pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(layoutNoNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoNotification
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): promptText
        flag 3 (0x8L): isNoNotification
        flag 4 (0x10L): null
    flag mapping end*/
}
