/*
 * Binds a password-reset layout to a PhoneResetPwdTwoViewModel and a LoginSignupTitleBarVM,
 * keeping a phone-number label, a password field and a show-password toggle in step with the view
 * model in both directions. Setters and observed-property callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values to the views. Edits in the password field and the toggle flow back through the two
 * inverse listeners, and a submit-button click is forwarded to the view model's own click
 * listener. The included header layout receives the title-bar model and is rebound in the same
 * pass.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.loginandsignuplibrary.BR;
import com.galbenor.loginandsignuplibrary.R;

public class AccountActivityResetPasswordTwoBindingImpl extends AccountActivityResetPasswordTwoBinding implements com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Layout index 0 includes the header layout, whose binding is placed in slot 5 of the
        // seven-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_signup_header"},
            new int[] {5},
            new int[] {R.layout.layout_login_signup_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the id-only view edit_layout to slot 6 so that mapBindings keeps a reference to it.
        sViewsWithIds.put(R.id.edit_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener visibleViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the toggle: it reads the checked state and writes it through
        // setMShowPassWord. With no view model set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of contentVM.mShowPassWord
            //         is contentVM.setMShowPassWord((boolean) callbackArg_0)
            boolean contentVMMShowPassWord = visibleView.isChecked();
            // localize variables
            // contentVM
            com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel contentVM = mContentVM;
            // contentVM != null
            boolean contentVMJavaLangObjectNull = false;



            contentVMJavaLangObjectNull = (contentVM) != (null);
            if (contentVMJavaLangObjectNull) {




                contentVM.setMShowPassWord(((boolean) (contentVMMShowPassWord)));
            }
        }
    };
    /**
     * Two-way path for the password field: it copies the current text into setMPassword, again
     * only when a view model is present.
     */
    private androidx.databinding.InverseBindingListener pwdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentVM.mPassword
            //         is contentVM.setMPassword((java.lang.String) callbackArg_0)
            java.lang.String contentVMMPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt);
            // localize variables
            // contentVM
            com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel contentVM = mContentVM;
            // contentVM != null
            boolean contentVMJavaLangObjectNull = false;



            contentVMJavaLangObjectNull = (contentVM) != (null);
            if (contentVMJavaLangObjectNull) {



                contentVM.setMPassword(((java.lang.String) (contentVMMPassword)));
            }
        }
    };

    /**
     * Bit layout: 0x1 means the view model was replaced or changed as a whole, 0x2 the title-bar
     * model, 0x4 the phone number, 0x8 the password, 0x10 the show-password flag, and 0x20 full
     * invalidation. The constructor's invalidateAll overwrites the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public AccountActivityResetPasswordTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, phone label, password field, toggle, submit button, header binding
        // and edit layout, indexed as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountActivityResetPasswordTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the content view model and id 1
        // for the title-bar model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galbenor.baselibrary.view.StateButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.phomeTv.setTag(null);
        this.pwdEt.setTag(null);
        this.visibleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also attaches the click listener
        // and both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included header still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.contentVM == variableId) {
            setContentVM((com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel) variable);
        }
        else if (BR.titleBarVM == variableId) {
            setTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel ContentVM) {
        // Moves observation slot 0 to the new view model so that its property changes reach
        // onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 is part of the phone, password and toggle masks, so all three values are re-read
            // from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentVM);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM) {
        // Uses slot 1. Bit 0x2 affects only the header, through the 0x22 mask.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBarVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel ContentVM, int fieldId) {
        // Each property id maps to one bit, so only the matching view is refreshed. For example, a
        // password change sets 0x8, which only the 0x29 mask picks up, and the phone label is left
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mPhoneNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mShowPassWord) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other view-model properties have no view in this layout, so they trigger no rebind.
        return false;
    }
    private boolean onChangeTitleBarVM(com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Only a whole-object change of the title-bar model is watched here. Individual properties
        // are left to the header binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel contentVM = mContentVM;
        java.lang.String contentVMMPhoneNumber = null;
        com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String contentVMMPassword = null;
        // These defaults apply when the view model is null: null text for both fields and an
        // unchecked toggle.
        boolean contentVMMShowPassWord = false;

        // 0x3d covers every bit except 0x2, which means any case in which a view-model value may
        // need reading.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.mPhoneNumber
                        contentVMMPhoneNumber = contentVM.getMPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.mShowPassWord
                        contentVMMShowPassWord = contentVM.getMShowPassWord();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.mPassword
                        contentVMMPassword = contentVM.getMPassword();
                    }
            }
        }
        // Listeners are attached only on full invalidation, so ordinary property changes do not
        // add them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visibleView, (android.widget.CompoundButton.OnCheckedChangeListener)null, visibleViewandroidCheckedAttrChanged);
        }
        // 0x22: the header receives the title-bar model when that model changes or on full
        // invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phomeTv, contentVMMPhoneNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, contentVMMPassword);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibleView, contentVMMShowPassWord);
        }
        // Runs the header binding's pending work in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // contentVM
        com.galbenor.loginandsignuplibrary.vm.PhoneResetPwdTwoViewModel contentVM = mContentVM;
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;



        // Reached through mCallback17 with source id 1. That is the only callback here, so
        // sourceId is not checked. The click goes to the view model's listener, and nothing
        // happens if either the model or its listener is null.
        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {
            // contentVM.onClickListener
            android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
            if (contentVMOnClickListener != null) {
                contentVMOnClickListener.onClick(callbackArg_0);
            }
        }
    }
}
