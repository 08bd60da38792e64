/*
 * Binds the new sign-up screen: the root LinearLayout, an included account header with its own
 * nested binding, and a pager found by id. The header info is the only variable held here, and it
 * is passed down to the header binding. Changes are tracked as bits in a mask guarded by the
 * instance lock. Setters and invalidation set bits and request a rebind, and executeBindings takes
 * the mask, clears it and acts on the bits it saw.
 */
package com.dranetor.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.account.BR;

public class AccountActivityNewSignUpBindingImpl extends AccountActivityNewSignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: slot 0 is the root, slot 1 the included header and slot 2
        // the pager. The include is declared on the root (index 0) and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_account_layout"},
            new int[] {1},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_account_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranetor.account.R.id.pager_sign_up, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountActivityNewSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-element array using the include and id
        // tables above, and the private constructor then casts the entries by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountActivityNewSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding) bindings[1]
            , (com.dortevex.eufyhome.commonmodule.widget.NoScrollViewPager) bindings[2]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-invalidate bit 0x4 is left set.
                // The 0x6 mask in executeBindings still catches that bit, so the header info is
                // pushed again.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested header also counts, even when this binding's own mask is
        // zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change of the header sets bit 0x1; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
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
        // The mask is copied and cleared under the lock, so bits set by a setter running meanwhile
        // wait for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // After setHeaderInfo the flags are 0x2, and 0x2 & 0x6 is nonzero, so the value is pushed.
        // A header-only change gives 0x1 & 0x6 = 0, so the push is skipped, but the header still
        // runs its own bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
