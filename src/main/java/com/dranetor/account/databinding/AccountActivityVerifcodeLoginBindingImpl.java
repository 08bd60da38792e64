/*
 * Keeps a verification-code login screen in step with its view model through Android data binding.
 * Each observable the screen reads has a bit in mDirtyFlags. Setters, the onChangeViewModel
 * handlers and invalidateAll set bits and ask for a rebind; executeBindings later takes and clears
 * those bits, reads only the view-model values they cover, and pushes them into the views. Text
 * typed into the phone and code fields flows back into the view model through the two
 * InverseBindingListener fields. The included header binding is carried along: it follows this
 * binding's invalidation, pending check, lifecycle owner and execution.
 */
package com.dranetor.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranetor.account.BR;

public class AccountActivityVerifcodeLoginBindingImpl extends AccountActivityVerifcodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. Slot 0, the root, holds the include
        // of the shared header layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_account_layout"},
            new int[] {7},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_account_layout});
        // Views that carry an id but no binding expression are found by id and get slots 8 to 11.
        // The constructor passes them to the superclass as the scroll view, edit layout, logo and
        // submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranetor.account.R.id.edit_scrollview, 8);
        sViewsWithIds.put(com.dranetor.account.R.id.edit_layout, 9);
        sViewsWithIds.put(com.dranetor.account.R.id.image_logo, 10);
        sViewsWithIds.put(com.dranetor.account.R.id.submit_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone field's text changes: it reads the text back and stores it in
        // viewModel.mPhoneNunber. If the view model or that field is null, the edit is dropped.
        // ObservableField.set notifies listeners when the value differs, so this leads to
        // onChangeViewModelMPhoneNunber and a rebind that writes the same text back to the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNunber.get()
            //         is viewModel.mPhoneNunber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // Reads mViewModel once into a local so the null check and the write use the same
            // instance even if setViewModel runs meanwhile.
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mPhoneNunber
                androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNunber = viewModel.mPhoneNunber;
                // viewModel.mPhoneNunber != null
                boolean viewModelMPhoneNunberJavaLangObjectNull = (viewModelMPhoneNunber) != (null);
                if (viewModelMPhoneNunberJavaLangObjectNull) {


                    viewModelMPhoneNunber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart for the verification-code field. mVerifyCode is a plain field, so this write
     * notifies no listener and schedules no rebind. The field is only re-read into the view when
     * the view model is set again or everything is invalidated (bits 0x200 or 0x400).
     */
    private InverseBindingListener verifyEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            //         is viewModel.mVerifyCode = ((java.lang.String) (callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyEt);
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.mVerifyCode = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    /**
     * Bit set of work waiting for a rebind, guarded by synchronized(this). Bits 0x1 to 0x80 follow
     * observable slots 0 to 7 in the order of onFieldChange; 0x100 is headerInfo, 0x200 is
     * viewModel, and 0x400 is a full invalidate. Starting at -1 marks everything; the
     * constructor's invalidateAll then replaces it with 0x400.
     */
    private long mDirtyFlags = -1;
    public AccountActivityVerifcodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array using the include and id
        // tables above; the private constructor then takes the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountActivityVerifcodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the cases in onFieldChange. bindings[1] to
        // [6] are the views that carry binding expressions.
        super(bindingComponent, root, 8
            , (com.galnolor.countdown.CountdownButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[8]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galnolor.erroredit.PhoneNoErrorEditText) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.galnolor.erroredit.ErrorEditText) bindings[4]
            );
        // Once the tagged views are stored in fields, their tags are reset to null so the markers
        // used while mapping do not stay on the views.
        this.countdown.setTag(null);
        // Makes the header binding a child of this one, so a rebind request from the header is
        // passed up to this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneErrorTv.setTag(null);
        this.phoneEt.setTag(null);
        this.verifyErrorTv.setTag(null);
        this.verifyEt.setTag(null);
        // Stores this binding on the root view. invalidateAll comes last so the first
        // executeBindings covers every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because every mask that guards a view
                // update in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The header is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock and the header's outside it; pending
            // work in either one counts.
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
     * Routes a variable by its BR id to the typed setter. Any other id leaves state untouched and
     * returns false, so a caller can tell the layout has no such variable. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is written before the dirty bit and the rebind request. executeBindings reads
        // mHeaderInfo only after taking the bits, so it sees the new value.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel ViewModel) {
        // Bit 0x200 is part of every view-model mask (0x600, 0x604, 0x610, 0x621, 0x640, 0x682).
        // Swapping the view model therefore re-reads every view-model field and moves each
        // observable registration to the new instance's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes with the same lifecycle as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhoneFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPhoneError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMPhoneNunber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVerifyError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsValidatePhoneNo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Same pattern in every handler below: a whole-object change (BR._all) sets this slot's bit
     * and reports true. A notification for a single property id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelIsPhoneFocused(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifcodeViewModelIsCountDownTimer(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMVerifcodeViewModelIsCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by no mask in executeBindings, so a header change only leads to the
     * closing executeBindingsOn step for the header.
     */
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelection(androidx.databinding.ObservableInt ViewModelMSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNunber(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneNunber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVerifyError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidatePhoneNo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsValidatePhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMVerifyCode = null;
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.Boolean viewModelIsPhoneErrorGet = null;
        int viewModelMSelectionGet = 0;
        java.lang.String viewModelMPhoneNunberGet = null;
        android.text.TextWatcher viewModelPhoneTextWatcher = null;
        java.lang.Boolean viewModelIsVerifyErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPhoneError = null;
        int viewModelIsPhoneErrorViewVISIBLEViewGONE = 0;
        com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel viewModel = mViewModel;
        boolean viewModelMPhoneNunberNotEmptyAndIsPhoneFocused = false;
        androidx.databinding.ObservableInt viewModelMSelection = null;
        boolean viewModelMVerifcodeViewModelIsCountDownTimerFalse = false;
        java.lang.Boolean viewModelMVerifcodeViewModelIsCountDownTimerGet = null;
        boolean viewModelIsValidatePhoneNoAndIsCountDownTimerFalse = false;
        java.lang.Boolean viewModelIsValidatePhoneNoGet = null;
        boolean viewModelMPhoneNunberIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPhoneFocused = null;
        java.lang.Boolean viewModelIsPhoneFocusedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneFocusedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMVerifcodeViewModelIsCountDownTimer = null;
        com.weldelia.eufycommon.account.VerifcodeViewModel viewModelMVerifcodeViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNunber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNoGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVerifyError = null;
        int viewModelIsVerifyErrorViewVISIBLEViewGONE = 0;
        int viewModelMPhoneNunberIsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsValidatePhoneNo = null;

        // 0x6f7 is every bit except the header ones (0x8 and 0x100), so all view-model reads are
        // skipped when only the header changed.
        if ((dirtyFlags & 0x6f7L) != 0) {


            // Non-observable values are re-read only when the view model itself changes or on a
            // full invalidate.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneTextWatcher
                        viewModelPhoneTextWatcher = viewModel.phoneTextWatcher;
                        // read viewModel.mVerifyCode
                        viewModelMVerifyCode = viewModel.mVerifyCode;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneError
                        viewModelIsPhoneError = viewModel.isPhoneError;
                    }
                    // Moves slot 2's listener to the current isPhoneError. A null argument, as
                    // when viewModel is null, drops the registration.
                    updateRegistration(2, viewModelIsPhoneError);


                    if (viewModelIsPhoneError != null) {
                        // read viewModel.isPhoneError.get()
                        viewModelIsPhoneErrorGet = viewModelIsPhoneError.get();
                    }


                    // read safeUnbox(viewModel.isPhoneError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneErrorGet);
                // safeUnbox maps a null Boolean to false, so a missing value hides the error text.
                // The branch bit (0x40000 for true, 0x20000 for false) is recorded on the local
                // flags only.
                if((dirtyFlags & 0x604L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneErrorGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(viewModel.isPhoneError.get()) ? View.VISIBLE : View.GONE
                    viewModelIsPhoneErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mSelection is an ObservableInt; with no view model the cursor index stays 0.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSelection
                        viewModelMSelection = viewModel.mSelection;
                    }
                    updateRegistration(4, viewModelMSelection);


                    if (viewModelMSelection != null) {
                        // read viewModel.mSelection.get()
                        viewModelMSelectionGet = viewModelMSelection.get();
                    }
            }
            // Runs on a phone-number change (0x20) and also on a focus change (0x1), because the
            // clear button depends on both.
            if ((dirtyFlags & 0x621L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPhoneNunber
                    viewModelMPhoneNunber = viewModel.mPhoneNunber;
                }
                updateRegistration(5, viewModelMPhoneNunber);


                if (viewModelMPhoneNunber != null) {
                    // read viewModel.mPhoneNunber.get()
                    viewModelMPhoneNunberGet = viewModelMPhoneNunber.get();
                }


                // read TextUtils.isEmpty(viewModel.mPhoneNunber.get())
                viewModelMPhoneNunberIsEmpty = android.text.TextUtils.isEmpty(viewModelMPhoneNunberGet);
                // Records which way the emptiness test went: 0x800 for empty, 0x1000 for
                // non-empty. Only 0x1000 leads to reading isPhoneFocused below, mirroring the
                // short-circuit of the && at the clear-button step.
                if((dirtyFlags & 0x621L) != 0) {
                    if(viewModelMPhoneNunberIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVerifyError
                        viewModelIsVerifyError = viewModel.isVerifyError;
                    }
                    updateRegistration(6, viewModelIsVerifyError);


                    if (viewModelIsVerifyError != null) {
                        // read viewModel.isVerifyError.get()
                        viewModelIsVerifyErrorGet = viewModelIsVerifyError.get();
                    }


                    // read safeUnbox(viewModel.isVerifyError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifyErrorGet);
                if((dirtyFlags & 0x640L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(viewModel.isVerifyError.get()) ? View.VISIBLE : View.GONE
                    viewModelIsVerifyErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a validity change (0x80) or a countdown change (0x2). 0x10000 marks a valid
            // number and gates the countdown read; 0x8000 marks an invalid one.
            if ((dirtyFlags & 0x682L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidatePhoneNo
                        viewModelIsValidatePhoneNo = viewModel.isValidatePhoneNo;
                    }
                    updateRegistration(7, viewModelIsValidatePhoneNo);


                    if (viewModelIsValidatePhoneNo != null) {
                        // read viewModel.isValidatePhoneNo.get()
                        viewModelIsValidatePhoneNoGet = viewModelIsValidatePhoneNo.get();
                    }


                    // read safeUnbox(viewModel.isValidatePhoneNo.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidatePhoneNoGet);
                if((dirtyFlags & 0x682L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNoGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // Focus is read, and slot 0 registered, only when the number is non-empty. For an empty
        // number the focus value stays false, which the && would ignore anyway.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhoneFocused
                    viewModelIsPhoneFocused = viewModel.isPhoneFocused;
                }
                updateRegistration(0, viewModelIsPhoneFocused);


                if (viewModelIsPhoneFocused != null) {
                    // read viewModel.isPhoneFocused.get()
                    viewModelIsPhoneFocusedGet = viewModelIsPhoneFocused.get();
                }


                // read safeUnbox(viewModel.isPhoneFocused.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneFocusedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneFocusedGet);
        }
        // For an invalid number nothing here runs and
        // viewModelMVerifcodeViewModelIsCountDownTimerFalse stays false, so the button is disabled
        // without touching the countdown state. Example: a valid number with isCountDownTimer null
        // gives safeUnbox false, negated to true, so the countdown button is enabled.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mVerifcodeViewModel
                    viewModelMVerifcodeViewModel = viewModel.mVerifcodeViewModel;
                }


                if (viewModelMVerifcodeViewModel != null) {
                    // read viewModel.mVerifcodeViewModel.isCountDownTimer
                    viewModelMVerifcodeViewModelIsCountDownTimer = viewModelMVerifcodeViewModel.isCountDownTimer;
                }
                // Slot 1 follows the nested field; if mVerifcodeViewModel is null, the slot is
                // unregistered.
                updateRegistration(1, viewModelMVerifcodeViewModelIsCountDownTimer);


                if (viewModelMVerifcodeViewModelIsCountDownTimer != null) {
                    // read viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                    viewModelMVerifcodeViewModelIsCountDownTimerGet = viewModelMVerifcodeViewModelIsCountDownTimer.get();
                }


                // read !safeUnbox(viewModel.mVerifcodeViewModel.isCountDownTimer.get())
                viewModelMVerifcodeViewModelIsCountDownTimerFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVerifcodeViewModelIsCountDownTimerGet);
        }
        if ((dirtyFlags & 0x621L) != 0) {

                // the clear button shows only while the phone field has text and focus
                viewModelMPhoneNunberNotEmptyAndIsPhoneFocused = !viewModelMPhoneNunberIsEmpty && androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneFocusedGet;
            if((dirtyFlags & 0x621L) != 0) {
                if(viewModelMPhoneNunberNotEmptyAndIsPhoneFocused) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // Example: the number "123" with focus true gives VISIBLE, while an empty number
                // gives GONE whatever the focus is. Branch bits 0x100000 and 0x80000 are recorded
                // locally.
                viewModelMPhoneNunberIsEmptyViewVISIBLEViewGONE = ((viewModelMPhoneNunberNotEmptyAndIsPhoneFocused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x682L) != 0) {

                // the countdown button is enabled for a valid number while no countdown is running
                viewModelIsValidatePhoneNoAndIsCountDownTimerFalse = androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNoGet && viewModelMVerifcodeViewModelIsCountDownTimerFalse;
        }
        // The enabled state is written whenever validity, countdown, the view model or a full
        // invalidate is pending.
        if ((dirtyFlags & 0x682L) != 0) {

            this.countdown.setEnabled(viewModelIsValidatePhoneNoAndIsCountDownTimerFalse);
        }
        // 0x500 means header info changed or a full invalidate is pending; the header binding
        // applies the value in its own executeBindings.
        if ((dirtyFlags & 0x500L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x621L) != 0) {

            this.phoneClose.setVisibility(viewModelMPhoneNunberIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.phoneErrorTv.setVisibility(viewModelIsPhoneErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Cursor position from mSelection, applied when the selection, the view model or
            // everything is invalidated.
            this.phoneEt.setSelection(viewModelMSelectionGet);
        }
        // 0x620 leaves out the focus bit 0x1, so a focus change alone does not rewrite the phone
        // text.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelMPhoneNunberGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // A static adapter on the view-model class attaches viewModel.phoneTextWatcher to the
            // phone field. It reruns only when the view model changes or on a full invalidate, and
            // receives null when there is no view model.
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, viewModelPhoneTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyEt, viewModelMVerifyCode);
        }
        // The watchers that feed the two inverse listeners are installed only on a full
        // invalidate. The listeners are fields of this binding and do not change with the view
        // model.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.verifyErrorTv.setVisibility(viewModelIsVerifyErrorViewVISIBLEViewGONE);
        }
        // Runs the included header's pending bindings last, after this binding's own views are
        // written.
        executeBindingsOn(headerLayout);
    }
}
