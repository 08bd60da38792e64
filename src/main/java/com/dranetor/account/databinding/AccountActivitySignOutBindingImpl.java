/*
 * Fills the sign-out screen from a SignOutViewModel and forwards a HeaderInfo to an included
 * common header. The dirty mask uses 0x1 for viewModel, 0x2 for headerInfo and 0x4 for full
 * invalidation. Each setter sets its bit and requests a rebind. executeBindings reads nickName,
 * email and avatarName from the view model only when 0x1 or 0x4 is set, so later changes to those
 * fields appear only after setViewModel or invalidateAll. No local fields are observed, so
 * onFieldChange never triggers work.
 */
package com.dranetor.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.account.BR;
import com.dranetor.account.R;

public class AccountActivitySignOutBindingImpl extends AccountActivitySignOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 8 slots. The root at slot 0 includes common_header_layout, bound into slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"},
                new int[]{4}, new int[]{com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        // Only slots 5 to 7 map by id here. Slots 1 to 3 are the text views with binding
        // expressions, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password, 5);
        sViewsWithIds.put(R.id.delete_account, 6);
        sViewsWithIds.put(R.id.receive_news, 7);
    }
    // views
    @NonNull
    private final com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AccountActivitySignOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AccountActivitySignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange returning false for every field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4];
        // Registers the included header binding under this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This text view gets viewModel.email. It is kept only in this subclass, not exposed as a
        // base-class field.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickAvatarTv.setTag(null);
        this.nickNameTv.setTag(null);
        setRootTag(root);
        // Sets mask 0x4, which passes both the 0x5 and 0x6 tests, so the first pass writes all
        // three texts and the header info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header's own pending work also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.eufycommon.account.signout.viewmodel.SignOutViewModel) variable);
        } else if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weldelia.eufycommon.account.signout.viewmodel.SignOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read all three text values from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no field change ever sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock, so setter calls made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelia.eufycommon.account.signout.viewmodel.SignOutViewModel viewModel = mViewModel;
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelNickName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmail = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarName = null;

        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x5 = 1, so the fields are read.
        // After only setHeaderInfo the mask is 0x2, and 0x2 & 0x5 = 0, so they are not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model, all three strings stay null, and the later setText calls
                // receive null.
                if (viewModel != null) {
                    // read viewModel.nickName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNickName = viewModel.nickName;
                    // read viewModel.email
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmail = viewModel.email;
                    // read viewModel.avatarName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarName = viewModel.avatarName;
                }
        }
        // Runs for bit 0x2 or 0x4, and passes headerInfo even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setHeaderInfo(headerInfo);
        }
        // Uses the same mask test as the read above, so the texts are written only when their
        // values were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickAvatarTv, androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTv, androidxDatabindingViewDataBindingSafeUnboxViewModelNickName);
        }
        // Runs the header's pending bindings after headerInfo has been handed over.
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
