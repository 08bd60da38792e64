/*
 * Keeps the phone and code fields, the close icon, the countdown button and the included header in
 * step with PhoneResetPwdViewModel and HeaderInfo. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and reads only the model values whose bits are set. It then re-registers observers for
 * the observables it read and pushes the results into the views. Edits in codeEt and phoneEt flow
 * back into the model through two inverse listeners, which are attached only during a full rebind.
 * The included header is invalidated, checked and executed together with this binding.
 */
package com.dranetor.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dranetor.account.BR;
import com.dranetor.account.R;
import com.weldelia.eufycommon.account.password.forgot.viewmodel.PhoneResetPwdViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class AccountActivityResetPasswordOneBindingImpl extends AccountActivityResetPasswordOneBinding {

    /**
     * Tells mapBindings that slot 0, the root, holds the common_header_layout include, whose
     * binding goes into slot 5 of the 11-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {5},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        // Views that have an id but no expression get fixed slots 6 to 10; slots 1 to 4, used for
        // the bound views, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 6);
        sViewsWithIds.put(R.id.edit_layout, 7);
        sViewsWithIds.put(R.id.account_error_tv, 8);
        sViewsWithIds.put(R.id.code_error_tv, 9);
        sViewsWithIds.put(R.id.submit_btn, 10);
    }
    /**
     * Root RelativeLayout, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies codeEt's text into viewModel.mVerifyCode. That is a plain field, not an
        // observable, so the write sets no dirty bit and causes no rebind. With no view model the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            String textString = TextViewBindingAdapter.getTextString(codeEt);
            PhoneResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.mVerifyCode = textString;
            }
        }
    };
    /**
     * Writes phoneEt's text into viewModel.mPhomeNumber. The set notifies the observer at slot 1,
     * which sets bit 0x2 and makes executeBindings push the same text back into phoneEt.
     * TextViewBindingAdapter.setText leaves the view alone when the contents are unchanged, so the
     * round trip stops there. A null view model or null field drops the edit.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhomeNumber.get()
            String textString = TextViewBindingAdapter.getTextString(phoneEt);
            PhoneResetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhomeNumber = viewModel.mPhomeNumber;
                if (viewModelPhomeNumber != null) {
                    viewModelPhomeNumber.set(textString);
                }
            }
        }
    };

    public AccountActivityResetPasswordOneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array by slot, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountActivityResetPasswordOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.galnolor.erroredit.ErrorEditText) bindings[3]
            , (com.galnolor.countdown.CountdownButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[6]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.galnolor.erroredit.PhoneNoErrorEditText) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags that were used to find the bound views, so those views keep no slot
        // markers after setup.
        this.codeEt.setTag(null);
        this.countdown.setTag(null);
        // Registers the header binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing from the model
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it, which replaces any pending bits. That is
                // enough because every mask tested in executeBindings includes 0x80, so the next
                // pass rereads everything and also attaches the inverse text listeners.
                mDirtyFlags = 0x80L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the included header's are non-zero.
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

    /**
     * Routes a variable by its BR id, so BR.viewModel goes to setViewModel. An unknown id changes
     * nothing and returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PhoneResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears only in mask 0xa0, so a header change reruns just
     * headerLayout.setHeaderInfo and leaves the view-model bindings alone.
     */
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc0, 0xc1, 0xc2, 0xd4). A new or null view model
     * therefore rereads all its fields and moves the observer registrations to its observables.
     */
    public void setViewModel(@Nullable PhoneResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the header binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps observer slots to dirty bits: slot 0 close icon to 0x1, 1 phone number to 0x2, 2
     * countdown state to 0x4, 3 header to 0x8, 4 phone validity to 0x10. Returning true lets the
     * base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCloseIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMPhomeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsValidatePhoneNo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all), which is what ObservableInt and
     * ObservableField send from set; any other field id is ignored.
     */
    private boolean onChangeViewModelMCloseIconVisible(androidx.databinding.ObservableInt ViewModelMCloseIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhomeNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhomeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifcodeViewModelIsCountDownTimer(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMVerifcodeViewModelIsCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidatePhoneNo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsValidatePhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change made while this pass runs sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null: null texts, visibility 0
        // and a disabled countdown button.
        android.text.TextWatcher viewModelPhoneTextWatcher = null;
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsValidatePhoneNo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMVerifcodeViewModelIsCountDownTimer = null;
        boolean viewModelIsValidatePhoneNoIsValidVerifCodeMIconResIdViewVisible = false;
        com.weldelia.eufycommon.account.password.forgot.viewmodel.PhoneResetPwdViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhomeNumber = null;
        java.lang.String viewModelVerifyCode = null;
        int viewModelCloseIconVisibleValueViewVisible = 0;
        java.lang.String viewModelPhomeNumberGet = null;
        java.lang.Boolean viewModelIsValidatePhoneNoGet = null;
        androidx.databinding.ObservableInt viewModelCloseIconVisible = null;
        com.weldelia.eufycommon.account.VerifcodeViewModel viewModelMVerifcodeViewModel = null;
        java.lang.Boolean viewModelMVerifcodeViewModelIsCountDownTimerGet = null;

        // 0xd7 is the union of every view-model mask, so when only headerInfo (0x20) or the header
        // (0x8) changed, the whole block is skipped.
        if ((dirtyFlags & 0xd7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCloseIconVisible
                        viewModelCloseIconVisible = viewModel.mCloseIconVisible;
                    }
                    // Re-registering on each pass moves the observer to the current view model's
                    // field; a null field drops the earlier observer.
                    updateRegistration(0, viewModelCloseIconVisible);


                    if (viewModelCloseIconVisible != null) {
                        // read viewModel.mCloseIconVisible.value
                        viewModelCloseIconVisibleValueViewVisible = viewModelCloseIconVisible.get();
                    }
            }
            // mVerifyCode and phoneTextWatcher are plain fields, so they are reread only on a full
            // rebind or a new view model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerifyCode
                        viewModelVerifyCode = viewModel.mVerifyCode;
                        // read viewModel.phoneTextWatcher
                        viewModelPhoneTextWatcher = viewModel.phoneTextWatcher;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhomeNumber
                        viewModelPhomeNumber = viewModel.mPhomeNumber;
                    }
                    updateRegistration(1, viewModelPhomeNumber);


                    if (viewModelPhomeNumber != null) {
                        // read viewModel.mPhomeNumber.get()
                        viewModelPhomeNumberGet = viewModelPhomeNumber.get();
                    }
            }
            // Phone validity (0x10) and countdown state (0x4) both feed the countdown button's
            // enabled state, hence mask 0xd4.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidatePhoneNo
                        viewModelIsValidatePhoneNo = viewModel.isValidatePhoneNo;
                    }
                    updateRegistration(4, viewModelIsValidatePhoneNo);


                    if (viewModelIsValidatePhoneNo != null) {
                        // read viewModel.isValidatePhoneNo.get()
                        viewModelIsValidatePhoneNoGet = viewModelIsValidatePhoneNo.get();
                    }


                    // read viewModel.isValidatePhoneNo.get()
                    viewModelIsValidatePhoneNoIsValidVerifCodeMIconResIdViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidatePhoneNoGet);
                // Adds a derived bit to the local copy, 0x200 when the phone number is valid and
                // 0x100 otherwise; only 0x200 is tested below.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelIsValidatePhoneNoIsValidVerifCodeMIconResIdViewVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // The enabled state becomes valid && !isCountDownTimer. With a valid number and a running
        // timer, true turns into false here. An invalid number skips this block and stays false. A
        // null timer value unboxes to false, so a valid number gives true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mVerifcodeViewModel
                    viewModelMVerifcodeViewModel = viewModel.mVerifcodeViewModel;
                }


                if (viewModelMVerifcodeViewModel != null) {
                    // read viewModel.mVerifcodeViewModel.isCountDownTimer
                    viewModelMVerifcodeViewModelIsCountDownTimer = viewModelMVerifcodeViewModel.isCountDownTimer;
                }
                updateRegistration(2, viewModelMVerifcodeViewModelIsCountDownTimer);


                if (viewModelMVerifcodeViewModelIsCountDownTimer != null) {
                    // read viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                    viewModelMVerifcodeViewModelIsCountDownTimerGet = viewModelMVerifcodeViewModelIsCountDownTimer.get();
                }


                // read !ViewModel.mVerifcodeViewModel.isCountDownTimer.get()
                viewModelIsValidatePhoneNoIsValidVerifCodeMIconResIdViewVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVerifcodeViewModelIsCountDownTimerGet);
        }
        // Text and watcher are pushed only on 0x80 or 0x40, matching when they were read above.
        if ((dirtyFlags & 0xc0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelVerifyCode);
                // Hands the view model's phoneTextWatcher to the static helper on
                // VerifCodeLoginViewModel for phoneEt; this repeats with each new view model.
                com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, viewModelPhoneTextWatcher);
        }
        // Inverse listeners are attached only on a full rebind. The null before, on and after
        // callbacks leave just the change listener that writes text back to the model.
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

                this.countdown.setEnabled(viewModelIsValidatePhoneNoIsValidVerifCodeMIconResIdViewVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.headerLayout.setHeaderInfo(headerInfo);
        }
        // The value comes straight from the ObservableInt, so it must hold a View visibility
        // constant; without a view model it is 0, View.VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {

                this.phoneClose.setVisibility(viewModelCloseIconVisibleValueViewVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelPhomeNumberGet);
        }
        // Runs the header's own pending bindings after its HeaderInfo was set above, so both
        // update in the same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCloseIconVisible
        flag 1 (0x2L): viewModel.mPhomeNumber
        flag 2 (0x4L): viewModel.mVerifcodeViewModel.isCountDownTimer
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): viewModel.isValidatePhoneNo
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !safeUnbox(viewModel.isValidatePhoneNo.get())
        flag 9 (0x200L): safeUnbox(viewModel.isValidatePhoneNo.get())
    flag mapping end*/
}
