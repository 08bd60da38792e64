/*
 * Wires the password-update screen layout to its view model and header data through Android data
 * binding. The static tables tell mapBindings where to put each of 11 views: the shared header
 * layout is included as slot 4 inside root slot 0, and views that have ids only take slots 5 to
 * 10. Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values to the
 * views. The included header binding is kept in step by forwarding invalidation, pending checks,
 * the lifecycle owner and binding execution to it.
 */
package com.dranetor.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dranetor.account.BR;
import com.dranetor.account.R;

public class AccountActivityUpdatePwdBindingImpl extends AccountActivityUpdatePwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the slot count passed to mapBindings and cover the largest index
        // the constructor reads from the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {4},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        // Views listed here have ids but no bound expressions, so they are only looked up and
        // handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.old_visible_view, 5);
        sViewsWithIds.put(R.id.old_error_tv, 6);
        sViewsWithIds.put(R.id.describe_tv, 7);
        sViewsWithIds.put(R.id.new_visible_view, 8);
        sViewsWithIds.put(R.id.new_error_tv, 9);
        sViewsWithIds.put(R.id.forgot_pwd_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;

    public AccountActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the header binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.galnolor.erroredit.ErrorEditText) bindings[2]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.galnolor.erroredit.ErrorEditText) bindings[1]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.Button) bindings[3]
            );
        // Registers the header as a child binding so that its changes and lifecycle follow this
        // one.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags data binding used to locate these views in the inflated layout.
        this.mboundView0.setTag(null);
        this.newPwdEt.setTag(null);
        this.oldPwdEt.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with flag 3 alone, so the first pass binds
        // both the view model and the header info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in both masks checked by executeBindings (0xc and 0xa), so a full
                // invalidation refreshes every bound value.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included header still has
     * unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than headerInfo and viewModel, so callers can
        // tell the layout does not declare it.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the header data and marks flag 1; the value reaches the header layout only on the
     * next executeBindings pass.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks flag 2; watchers and the click listener are re-read from it
     * on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the header binding is observed, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a change reported for all of the header's properties marks flag 0; a
        // single-property change returns false and sets nothing.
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
        // Copying and clearing under the lock lets setters called during this pass set new bits
        // that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        android.text.TextWatcher viewModelOldTextWatcher = null;
        com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelNewTextWatcher = null;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;

        // Mask 0xc covers flag 2 (viewModel) and flag 3 (full invalidation). For example, after
        // only setViewModel the dirty value is 0x4, and 0x4 & 0xc = 0x4, so watchers and the
        // listener are re-read. Meanwhile 0x4 & 0xa = 0, so the header is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the watchers and listener stay null and those nulls are
            // passed on below; otherwise the single listener object is created once and reused,
            // with only its target swapped.
            if (viewModel != null) {
                    // read viewModel.oldTextWatcher
                viewModelOldTextWatcher = viewModel.oldTextWatcher;
                    // read viewModel::onSubmit
                viewModelOnSubmitAndroidViewViewOnClickListener = (((mViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.newTextWatcher
                viewModelNewTextWatcher = viewModel.newTextWatcher;
            }
        }
        // Mask 0xa covers flag 1 (headerInfo) and flag 3.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both edit fields get their watchers through a static helper on
            // VerifCodeLoginViewModel, not through the view model bound here.
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.newPwdEt, viewModelNewTextWatcher);
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.oldPwdEt, viewModelOldTextWatcher);
            // A null listener here clears any click handler set in an earlier pass.
            this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // Runs the header's own pending bindings after its header info has been updated above.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onSubmit receives clicks; it is replaced each time executeBindings
         * rebinds.
         */
        private com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel value;
        /**
         * Returning null for a null view model makes executeBindings install no click listener
         * rather than one pointing at null.
         */
        public OnClickListenerImpl setValue(com.weldelia.eufycommon.account.password.update.viewmodel.UpdatePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onSubmit.
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
