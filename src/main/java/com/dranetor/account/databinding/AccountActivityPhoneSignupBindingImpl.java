/*
 * Keeps a screen's phone number, password and verification-code fields, privacy checkbox,
 * countdown button, submit button and error labels in step with a PhoneSignUpViewModel and a
 * HeaderInfo, using the androidx data binding library. Setters and observable-field callbacks set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads only the view-model values whose bits are set, and pushes the results into the views. The
 * inverse listeners carry user edits the other way, writing text and checkbox state back into the
 * view model. The included header binding is invalidated, checked for pending work, given the
 * lifecycle owner and rebound together with this binding.
 */
package com.dranetor.account.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranetor.account.BR;
import com.weldelia.eufycommon.account.VerifcodeViewModel;
import com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel;
import com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class AccountActivityPhoneSignupBindingImpl extends AccountActivityPhoneSignupBinding  {

    /**
     * Describes the single included layout: slot 0 (the root) holds common_header_layout, stored
     * at bindings index 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings indexes 12 to 14 for views that are looked up by id but never
     * bound to data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of slots in the bindings array that mapBindings fills, indexes 0
        // through 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {11},
            new int[] {R.layout.common_header_layout});
        // These three views are only passed to the superclass constructor; executeBindings never
        // touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranetor.account.R.id.image_logo, 12);
        sViewsWithIds.put(com.dranetor.account.R.id.visible_view, 13);
        sViewsWithIds.put(com.dranetor.account.R.id.signup_tips_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached in these fields and reused on each pass; only the view model
     * they forward to is swapped through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox state and stores it in viewModel.isAgreePrivacy. Setting the field
        // notifies observers, so the next rebind calls setChecked with the same value the user
        // just picked. Nothing is written when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreePrivacy.get()
            //         is viewModel.isAgreePrivacy.set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbPrivacy.isChecked();
            // localize variables for thread safety
            // viewModel.isAgreePrivacy
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreePrivacy = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAgreePrivacy != null
            boolean viewModelIsAgreePrivacyJavaLangObjectNull = false;
            // viewModel
            com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel viewModel = mViewModel;



            // The view model is copied into a local first, so a concurrent setViewModel cannot
            // swap it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAgreePrivacy = viewModel.isAgreePrivacy;

                viewModelIsAgreePrivacyJavaLangObjectNull = (viewModelIsAgreePrivacy) != (null);
                if (viewModelIsAgreePrivacyJavaLangObjectNull) {




                    viewModelIsAgreePrivacy.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs after each text change in phoneEt and copies the text into the observable mPhoneNunber.
     * That in turn sets dirty bit 0x80, which recomputes the clear-button visibility and
     * re-applies the text.
     */
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNunber.get()
            //         is viewModel.mPhoneNunber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel.mPhoneNunber
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNunber = null;
            // viewModel.mPhoneNunber != null
            boolean viewModelMPhoneNunberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMPhoneNunber = viewModel.mPhoneNunber;
                viewModelMPhoneNunberJavaLangObjectNull = (viewModelMPhoneNunber) != (null);
                if (viewModelMPhoneNunberJavaLangObjectNull) {




                    // Writing back the same text lets the text adapter skip a redundant update, so
                    // this does not loop back into another edit.
                    viewModelMPhoneNunber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies pwdEt's text into viewModel.mPassword. This is a plain field rather than an
     * observable one, so the write does not trigger a rebind. The field is pushed back into the
     * view only when the view model is set or everything is invalidated (mask 0x1800).
     */
    private androidx.databinding.InverseBindingListener pwdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword
            //         is viewModel.mPassword = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.mPassword = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Copies verifyEt's text into the plain field viewModel.mVerifyCode. As with the password,
     * this sets no dirty bit.
     */
    private androidx.databinding.InverseBindingListener verifyEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            //         is viewModel.mVerifyCode = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.mVerifyCode = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    /**
     * One bit per binding source. 0x1 to 0x200 are the observed fields with local ids 0 to 9,
     * shifted left by that id. 0x400 is headerInfo, 0x800 is viewModel, and 0x1000 means rebind
     * everything. The starting value -1 has every bit set, so the first pass treats everything as
     * changed; the constructor's invalidateAll then narrows this to 0x1000.
     */
    private long mDirtyFlags = -1L;


    public AccountActivityPhoneSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 15-slot array with the tagged
        // views, the id-mapped views and the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountActivityPhoneSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable-field ids (0 to 9) that
        // updateRegistration and onFieldChange use. The casts fix which bindings index feeds which
        // view field, and they must match the layout.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[9]
            , (com.galnolor.countdown.CountdownButton) bindings[5]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galnolor.erroredit.PhoneNoErrorEditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.galnolor.erroredit.ErrorEditText) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.galnolor.erroredit.ErrorEditText) bindings[4]
            , (android.widget.ToggleButton) bindings[13]
            );
        // Bound views carry binding tags that mapBindings reads. Clearing the tags afterwards
        // frees the views' tag slots.
        this.cbPrivacy.setTag(null);
        this.countdown.setTag(null);
        // Registers the header binding as a child, so its changes reach onFieldChange as local id
        // 4.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneErrorTv.setTag(null);
        this.phoneEt.setTag(null);
        this.pwdErrorTv.setTag(null);
        this.pwdEt.setTag(null);
        this.submitBtn.setTag(null);
        this.verifyErrorTv.setTag(null);
        this.verifyEt.setTag(null);
        // Attaches this binding to the root view so that it can be found from the view.
        setRootTag(root);
        // Schedules the first full pass, so that the views and listeners are set up before the
        // screen is drawn.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x1000. Every apply mask in executeBindings includes
     * 0x1000, so the next pass recomputes and re-applies every value. It also installs the inverse
     * listeners again, because those run only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included header still has work queued. For example,
     * flags of 0x400 after setHeaderInfo give true before the header is even checked.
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
     * Generic entry point used by layout inflation and by code that only knows BR ids. Returns
     * false for any id other than headerInfo and viewModel, leaving the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new value is stored before the bit is set. A rebind that has already been scheduled then
     * reads the new header info; it is applied under mask 0x1400.
     */
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x400 is tested only together with 0x1000 when the header info is applied.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    /**
     * Setting a new view model (or null) sets 0x800. That bit is part of every view-model mask, so
     * all fields are re-read from the new model and the observable registrations move over to its
     * fields.
     */
    public void setViewModel(@Nullable com.weldelia.eufycommon.account.signup.viewmodel.PhoneSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the header, so that LiveData inside the header binding follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration, and each index sets dirty bit 1 <<
     * id. For example, id 5 (selection) sets 0x20. The return value tells the framework whether a
     * rebind is needed. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhoneFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPwdError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhoneError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAgreePrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMPhoneNunber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsVerifyError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsValidatePhoneNo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-field notifications. ObservableField.set reports those with BR._all, so
     * other property ids are ignored and return false.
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
    private boolean onChangeViewModelIsPwdError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPwdError, int fieldId) {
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
    private boolean onChangeViewModelIsPhoneError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the header as changed with 0x10, but no mask in executeBindings tests that bit on its
     * own. The header still rebinds through executeBindingsOn.
     */
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelection(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreePrivacy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreePrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNunber(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneNunber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVerifyError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidatePhoneNo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsValidatePhoneNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty bits into view updates in two phases: first it reads and derives values for
     * every set mask, then it applies them to the views. Values are read only when a mask hits, so
     * untouched fields keep their previous view state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent view
        // model and header info.
        HeaderInfo headerInfo = mHeaderInfo;
        PhoneSignUpViewModel viewModel0 = mViewModel;
        java.lang.String viewModelMVerifyCode = null;
        java.lang.String viewModelPassword = null;
        TextWatcher viewModelPhoneTextWatcher = null;
        android.view.View.OnClickListener viewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener0 = null;
        android.view.View.OnClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener0 = null;
        ObservableField<java.lang.Boolean> viewModelIsPwdError = null;
        java.lang.Boolean viewModelIsPwdErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdErrorViewModelIsPwdErrorGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdErrorViewModelIsPwdErrorGetInt0 = 0;
        ObservableField<java.lang.Boolean> viewModelIsPhoneError = null;
        java.lang.Boolean viewModelIsPhoneErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneError = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneErrorInt0 = 0;
        ObservableField<java.lang.Integer> viewModelSelection = null;
        java.lang.Integer viewModelSelectionGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelection = 0;
        ObservableField<java.lang.Boolean> viewModelIsAgreePrivacy = null;
        java.lang.Boolean viewModelIsAgreePrivacyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreePrivacy = false;
        ObservableField<java.lang.String> viewModelMPhoneNunber = null;
        java.lang.String viewModelMPhoneNunberGet = null;
        boolean textUtilsIsEmptyViewModelMPhoneNunberGet = false;
        ObservableField<java.lang.Boolean> viewModelIsVerifyError = null;
        java.lang.Boolean viewModelIsVerifyErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorViewModelIsVerifyErrorGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorViewModelIsVerifyErrorGetInt0 = 0;
        ObservableField<java.lang.Boolean> viewModelIsValidatePhoneNo = null;
        java.lang.Boolean viewModelIsValidatePhoneNoGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNo = false;
        ObservableField<java.lang.Boolean> viewModelIsPhoneFocused = null;
        java.lang.Boolean viewModelIsPhoneFocusedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneFocused = false;
        VerifcodeViewModel viewModelMVerifcodeViewModel = null;
        ObservableField<java.lang.Boolean> viewModelMVerifcodeViewModelIsCountDownTimer = null;
        java.lang.Boolean viewModelMVerifcodeViewModelIsCountDownTimerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerNot = false;
        boolean phoneCloseVisible = false;
        int phoneCloseVisibility = 0;
        boolean countdownEnabled = false;

        // 0x1bef covers every source bit except 0x10 and 0x400. If none of these is set, no
        // view-model value is read.
        if ((dirtyFlags & 0x1befL) != 0) {


            // The click listeners, the text watcher and the two plain string fields change only
            // when the view model itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // A null view model leaves the listeners null, so the views below get null
                    // click listeners and a null watcher.
                    if (viewModel0 != null) {
                        // read viewModel.mVerifyCode
                        viewModelMVerifyCode = viewModel0.mVerifyCode;
                        // read viewModel.mPassword
                        viewModelPassword = viewModel0.mPassword;
                        // read viewModel.onGetVerifyCodeClick(android.view.View)
                        viewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener0 = (((mViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener).setValue(viewModel0));
                        // read viewModel.phoneTextWatcher
                        viewModelPhoneTextWatcher = viewModel0.phoneTextWatcher;
                        // read viewModel.onSubmitClick(android.view.View)
                        viewModelOnSubmitClickAndroidViewViewOnClickListener0 = (((mViewModelOnSubmitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSubmitClickAndroidViewViewOnClickListener).setValue(viewModel0));
                    }
            }


            // 0x1802 is the isPwdError field, the view model or everything.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.isPwdError
                        viewModelIsPwdError = viewModel0.isPwdError;
                    }
                    // Registering even a null field drops any earlier observer on a previous view
                    // model's field. A later set() on the new field then arrives as local id 1.
                    updateRegistration(1, viewModelIsPwdError);


                    if (viewModelIsPwdError != null) {
                        // read viewModel.isPwdError.get()
                        viewModelIsPwdErrorGet = viewModelIsPwdError.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPwdError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdErrorViewModelIsPwdErrorGet = ViewDataBinding.safeUnbox(viewModelIsPwdErrorGet);
                // These high bits exist only in the local copy and are never written back. They
                // record which branch a condition took, for the conditional reads further down.
                if((dirtyFlags & 0x1802L)!= 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdErrorViewModelIsPwdErrorGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPwdError.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdErrorViewModelIsPwdErrorGetInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdErrorViewModelIsPwdErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.isPhoneError
                        viewModelIsPhoneError = viewModel0.isPhoneError;
                    }
                    updateRegistration(3, viewModelIsPhoneError);


                    if (viewModelIsPhoneError != null) {
                        // read viewModel.isPhoneError.get()
                        viewModelIsPhoneErrorGet = viewModelIsPhoneError.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneError = ViewDataBinding.safeUnbox(viewModelIsPhoneErrorGet);
                if((dirtyFlags & 0x1808L)!= 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneError) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneError.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneErrorInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Selection is stored as a cursor index. safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.selection
                        viewModelSelection = viewModel0.selection;
                    }
                    updateRegistration(5, viewModelSelection);


                    if (viewModelSelection != null) {
                        // read viewModel.selection.get()
                        viewModelSelectionGet = viewModelSelection.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selection.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelection = ViewDataBinding.safeUnbox(viewModelSelectionGet);
            }


            // safeUnbox maps a null Boolean to false, so a missing isAgreePrivacy unchecks the
            // box.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.isAgreePrivacy
                        viewModelIsAgreePrivacy = viewModel0.isAgreePrivacy;
                    }
                    updateRegistration(6, viewModelIsAgreePrivacy);


                    if (viewModelIsAgreePrivacy != null) {
                        // read viewModel.isAgreePrivacy.get()
                        viewModelIsAgreePrivacyGet = viewModelIsAgreePrivacy.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgreePrivacy.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreePrivacy = ViewDataBinding.safeUnbox(viewModelIsAgreePrivacyGet);
            }


            // The phone number and isPhoneFocused share mask 0x1881, because both feed the
            // visibility of the clear button.
            if ((dirtyFlags & 0x1881L) != 0) {


                    if (viewModel0 != null) {
                        // read viewModel.mPhoneNunber
                        viewModelMPhoneNunber = viewModel0.mPhoneNunber;
                    }
                    updateRegistration(7, viewModelMPhoneNunber);


                    if (viewModelMPhoneNunber != null) {
                        // read viewModel.mPhoneNunber.get()
                        viewModelMPhoneNunberGet = viewModelMPhoneNunber.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.mPhoneNunber.get())
                    textUtilsIsEmptyViewModelMPhoneNunberGet = !TextUtils.isEmpty(viewModelMPhoneNunberGet);
                // 0x4000 means the number is non-empty and 0x2000 means it is empty. Only 0x4000
                // makes the focus field get read below, mirroring the short circuit of the
                // ternary.
                if((dirtyFlags & 0x1881L)!= 0) {
                    if(textUtilsIsEmptyViewModelMPhoneNunberGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }


            // The verification error label is visible when isVerifyError is true and gone
            // otherwise.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.isVerifyError
                        viewModelIsVerifyError = viewModel0.isVerifyError;
                    }
                    updateRegistration(8, viewModelIsVerifyError);


                    if (viewModelIsVerifyError != null) {
                        // read viewModel.isVerifyError.get()
                        viewModelIsVerifyErrorGet = viewModelIsVerifyError.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifyError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorViewModelIsVerifyErrorGet = ViewDataBinding.safeUnbox(viewModelIsVerifyErrorGet);
                if((dirtyFlags & 0x1900L)!= 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorViewModelIsVerifyErrorGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifyError.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorViewModelIsVerifyErrorGetInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorViewModelIsVerifyErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // isValidatePhoneNo and the countdown timer flag share mask 0x1a04 because both decide
            // whether the countdown button is enabled.
            if ((dirtyFlags & 0x1a04L) != 0) {


                    if (viewModel0 != null) {
                        // read viewModel.isValidatePhoneNo
                        viewModelIsValidatePhoneNo = viewModel0.isValidatePhoneNo;
                    }
                    updateRegistration(9, viewModelIsValidatePhoneNo);


                    if (viewModelIsValidatePhoneNo != null) {
                        // read viewModel.isValidatePhoneNo.get()
                        viewModelIsValidatePhoneNoGet = viewModelIsValidatePhoneNo.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidatePhoneNo.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNo = ViewDataBinding.safeUnbox(viewModelIsValidatePhoneNoGet);
                // 0x100000 marks a valid number. Only then is the countdown timer field read and
                // observed.
                if((dirtyFlags & 0x1a04L)!= 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4000L) != 0) {

                // Reached only for a non-empty number. With an empty number the focus flag stays
                // false and its registration is not refreshed.
                if (viewModel0 != null) {
                    // read viewModel.isPhoneFocused
                    viewModelIsPhoneFocused = viewModel0.isPhoneFocused;
                }
                updateRegistration(0, viewModelIsPhoneFocused);


                if (viewModelIsPhoneFocused != null) {
                    // read viewModel.isPhoneFocused.get()
                    viewModelIsPhoneFocusedGet = viewModelIsPhoneFocused.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneFocused.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneFocused = ViewDataBinding.safeUnbox(viewModelIsPhoneFocusedGet);
        }
        // The timer flag lives in a nested view model, so there are two null checks before it is
        // read; a null at either level counts as false.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel0 != null) {
                    // read viewModel.mVerifcodeViewModel
                    viewModelMVerifcodeViewModel = viewModel0.mVerifcodeViewModel;
                }


                if (viewModelMVerifcodeViewModel != null) {
                    // read viewModel.mVerifcodeViewModel.isCountDownTimer
                    viewModelMVerifcodeViewModelIsCountDownTimer = viewModelMVerifcodeViewModel.isCountDownTimer;
                }
                // Observed as local id 2. A later set() on the timer flag sets 0x4, which falls
                // inside mask 0x1a04.
                updateRegistration(2, viewModelMVerifcodeViewModelIsCountDownTimer);


                if (viewModelMVerifcodeViewModelIsCountDownTimer != null) {
                    // read viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                    viewModelMVerifcodeViewModelIsCountDownTimerGet = viewModelMVerifcodeViewModelIsCountDownTimer.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVerifcodeViewModel.isCountDownTimer.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerNot = !ViewDataBinding.safeUnbox(viewModelMVerifcodeViewModelIsCountDownTimerGet);
        }
        // For example, with the number "12345" and the field focused, phoneCloseVisible is true
        // and the clear button is VISIBLE. With an empty number it is GONE whatever the focus.
        if ((dirtyFlags & 0x1881L) != 0) {


                // read !TextUtils.isEmpty(viewModel.mPhoneNunber.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneFocused.get()) : false
                phoneCloseVisible = textUtilsIsEmptyViewModelMPhoneNunberGet ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneFocused : false;
            if((dirtyFlags & 0x1881L)!= 0) {
                if(phoneCloseVisible) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read (!TextUtils.isEmpty(viewModel.mPhoneNunber.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneFocused.get()) : false) ? android.view.View.VISIBLE : android.view.View.GONE
                phoneCloseVisibility = ((phoneCloseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, with a valid number and the timer running, the button is disabled. With an
        // invalid number it is disabled without the timer being read.
        if ((dirtyFlags & 0x1a04L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidatePhoneNo.get()) ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVerifcodeViewModel.isCountDownTimer.get()) : false
                countdownEnabled = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidatePhoneNo) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerNot) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x1840L) != 0) {

            // The checkbox state is applied before the listeners are attached, but on the first
            // pass both run under bit 0x1000.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreePrivacy);
        }
        // The inverse listeners are fixed fields, so they are attached only on a full invalidation
        // and not on every change.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrivacyandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyEtandroidTextAttrChanged);
        }
        // Only the enabled state is bound here; the countdown button's click listener is set under
        // mask 0x1800.
        if ((dirtyFlags & 0x1a04L) != 0) {

            this.countdown.setEnabled(countdownEnabled);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.countdown.setOnClickListener(viewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener0);
            // Hands phoneEt and the view model's phoneTextWatcher to
            // VerifCodeLoginViewModel.addTextChangedListener, which runs only when the view model
            // is replaced or everything is invalidated.
            VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, viewModelPhoneTextWatcher);
            // The password and verification code are pushed into the views only under mask 0x1800,
            // because they are plain fields with no observers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, viewModelPassword);
            this.submitBtn.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyEt, viewModelMVerifyCode);
        }
        // Only a new HeaderInfo or a full invalidation pushes data into the header binding.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1881L) != 0) {

            this.phoneClose.setVisibility(phoneCloseVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.phoneErrorTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneErrorInt0);
        }
        // safeUnbox has already turned a missing selection into 0, so a null selection moves the
        // cursor to the start.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.phoneEt.setSelection(androidxDatabindingViewDataBindingSafeUnboxViewModelSelection);
        }
        // 0x1880 leaves out the focus bit, so a focus change alone does not re-apply the phone
        // text.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelMPhoneNunberGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.pwdErrorTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdErrorViewModelIsPwdErrorGetInt0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.verifyErrorTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyErrorViewModelIsVerifyErrorGetInt0);
        }
        // Runs the header's pending bindings in the same pass, after this binding's own updates.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private PhoneSignUpViewModel value;
        /**
         * Returns null when given a null view model, so the view loses its click listener instead
         * of keeping one tied to a missing model.
         */
        public OnClickListenerImpl setValue(PhoneSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model's get-verify-code
            // handler.
            this.value.onGetVerifyCodeClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the clicks go to onSubmitClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PhoneSignUpViewModel value;
        public OnClickListenerImpl1 setValue(PhoneSignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
}
