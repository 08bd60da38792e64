/*
 * Binds the second reset-password screen's layout to typed view fields, with one included common
 * header layout at the root. Pending work is kept in a three-bit dirty mask: 0x1 is a change
 * reported by the header binding, 0x2 is a new headerInfo, and 0x4 means rebind everything.
 * Setters and invalidateAll set bits and request a rebind. executeBindings then takes and clears
 * the mask, passes headerInfo to the header binding when bit 0x2 or 0x4 is set, and always runs
 * the header's own bindings.
 */
package com.dranetor.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.account.BR;
import com.dranetor.account.R;

public class AccountActivityResetPasswordTwoBindingImpl extends AccountActivityResetPasswordTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 8 matches the bindings array filled by mapBindings. Slot 0, the root, includes
        // common_header_layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"},
                new int[]{1}, new int[]{com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        // View ids map to array slots 2 to 7, which the private constructor casts into the
        // matching base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 2);
        sViewsWithIds.put(R.id.edit_layout, 3);
        sViewsWithIds.put(R.id.pwd_et, 4);
        sViewsWithIds.put(R.id.visible_view, 5);
        sViewsWithIds.put(R.id.password_error_tv, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AccountActivityResetPasswordTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountActivityResetPasswordTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the header binding, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[2]
                , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.galnolor.erroredit.ErrorEditText) bindings[4]
                , (android.widget.Button) bindings[7]
                , (android.widget.ToggleButton) bindings[5]
        );
        // Registers the header binding as contained by this one, so its changes reach
        // onFieldChange as field 0.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mask 0x4, and 0x4 & 0x6 is nonzero, so the first binding pass always pushes
        // headerInfo, even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Any pending bits are replaced, and 0x4 alone already
            // covers every branch in executeBindings.
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending when this mask is clear but the included header has unapplied
        // work.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than headerInfo, so the caller can tell that the
        // layout does not declare that variable.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings pass the new value to the header binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included header observes the same owner.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and any other field id returns
        // false. Bit 0x1 is outside the 0x6 test, so it leads to no setHeaderInfo call; the
        // header's rebinding comes from executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // Example: after setHeaderInfo the mask is 0x2, and 0x2 & 0x6 = 2, so the value is pushed.
        // After only a header change the mask is 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(headerLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
