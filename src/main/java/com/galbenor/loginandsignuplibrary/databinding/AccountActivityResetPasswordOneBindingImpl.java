/*
 * Binds the first reset-password screen (an included header, two edit texts, a clickable text
 * view, a button and a status text view) to a VerifCodeLoginViewModel and a LoginSignupTitleBarVM.
 * Setters and observable-change handlers set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock, reads only the view-model values
 * whose bits are set, re-registers observers on them and pushes the values into the views. Clicks
 * are forwarded to the view model's click listener, and typed text flows back to the view model
 * through two inverse-binding listeners. The included header binding is invalidated, rebound and
 * given the lifecycle owner together with this binding.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.loginandsignuplibrary.BR;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding and an id
 * report its clicks to _internalCallbackOnClick with that id.
 */
public class AccountActivityResetPasswordOneBindingImpl extends AccountActivityResetPasswordOneBinding implements com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for eight bound-view slots, indices 0 to 7, matching the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The header layout is included inside the root view (slot 0), and its binding lands in
        // slot 6 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_signup_header"},
            new int[] {6},
            new int[] {com.galbenor.loginandsignuplibrary.R.layout.layout_login_signup_header});
        // edit_layout has an id but no expressions, so it is mapped by id into slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbenor.loginandsignuplibrary.R.id.edit_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view at slot 1 has no id; its visibility follows the countdown flag.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Binding of the included header; it receives titleBarVM and is rebound from executeBindings.
     */
    @NonNull
    private final com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback18 (id 1) is attached to tvGetVerifyCode and mCallback19 (id 2) to btnLogin, both
     * only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Maps the root's view tree into eight slots using sIncludes and sViewsWithIds, then hands the
     * array to the private constructor.
     */
    public AccountActivityResetPasswordOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivityResetPasswordOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // updateRegistration indices.
        super(bindingComponent, root, 7
            , (com.galbenor.baselibrary.view.StateButton) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find the bound views while they were mapped.
        this.btnLogin.setTag(null);
        this.codeEt.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding) bindings[6];
        // Registers the header binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.tvGetVerifyCode.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback18 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 1);
        // Forces a complete first bind, including listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains it (0xdf,
                // 0x91, 0x9a, 0x98, 0x92, 0xd0, 0x90, 0x94, 0xa0, 0x80), so this one bit makes
                // every branch run.
                mDirtyFlags = 0x80L;
        }
        // The header is invalidated too, so it also fully rebinds in the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when any local dirty bit is set or when the header still has its
        // own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell that
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel) variable);
        }
        else if (BR.titleBarVM == variableId) {
            setTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 4 observes the view model itself; registering again moves the listener from any
     * previous view model to the new one, or drops it on null. Bit 0x10 then makes every
     * view-model branch in executeBindings run.
     */
    public void setViewModel(@Nullable com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Slot 5 observes the title-bar view model; its bit 0x20 only drives the header update guarded
     * by 0xa0.
     */
    public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM) {
        updateRegistration(5, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleBarVM);
        super.requestRebind();
    }

    /**
     * Passed on to the header so the included binding uses the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 << n. A
     * true return makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInputable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMVerifcodeViewModelMVerifcodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMPhoneNunber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel) object, fieldId);
            case 5 :
                return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
            case 6 :
                return onChangeViewModelMSelection((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which these observable wrappers report when their value is set; any
     * other property id returns false and marks nothing.
     */
    private boolean onChangeViewModelMInputable(androidx.databinding.ObservableBoolean ViewModelMInputable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the verify-code button text; masks 0x9a and 0x92 then re-read it.
     */
    private boolean onChangeViewModelMVerifcodeViewModelMVerifcodeBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifcodeViewModelMVerifcodeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the phone field shown in emailEt, re-read under mask 0x94.
     */
    private boolean onChangeViewModelMPhoneNunber(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneNunber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the countdown flag, re-read under mask 0x98 to update visibility and
     * enabled state.
     */
    private boolean onChangeViewModelMVerifcodeViewModelIsCountDownTimer(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMVerifcodeViewModelIsCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change notice from the view model marks 0x10; a notice for a single
     * property id is ignored here.
     */
    private boolean onChangeViewModel(com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: re-passes titleBarVM to the header under mask 0xa0.
     */
    private boolean onChangeTitleBarVM(com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the cursor position, re-read under mask 0xd0.
     */
    private boolean onChangeViewModelMSelection(androidx.databinding.ObservableInt ViewModelMSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view-model values whose bits are dirty and registers their observers, then writes
     * to the views in a second phase. Locals keep their defaults (false, 0, null) when the view
     * model or a field is null.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMInputableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNunber = null;
        java.lang.String viewModelMVerifyCode = null;
        int viewModelIsCountDownTimerGetBooleanViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelMSelection = null;
        int viewModelMSelectionGet = 0;
        com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;
        com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMVerifcodeViewModelIsCountDownTimer = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifcodeViewModelMVerifcodeBtnText = null;
        boolean viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = false;
        boolean notViewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelMInputable = null;
        java.lang.String viewModelMPhoneNunberGet = null;
        java.lang.String viewModelMVerifcodeViewModelMVerifcodeBtnTextGet = null;

        // 0xdf is every bit from 0 to 7 except 0x20, so a change to titleBarVM alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0x91 = mInputable (0x1) | viewModel (0x10) | full (0x80). For example, setViewModel
            // sets 0x10, 0x10 & 0x91 is nonzero, and mInputable is re-read.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mInputable
                        viewModelMInputable = viewModel.mInputable;
                    }
                    // Re-registering on each pass moves observation to the current view model's
                    // field; passing null, when there is no view model, drops the old listener.
                    updateRegistration(0, viewModelMInputable);


                    if (viewModelMInputable != null) {
                        // read viewModel.mInputable.get()
                        viewModelMInputableGet = viewModelMInputable.get();
                    }
            }
            // 0x9a = button text (0x2) | countdown (0x8) | viewModel (0x10) | full (0x80); both
            // reads below go through the nested mVerifcodeViewModel.
            if ((dirtyFlags & 0x9aL) != 0) {


                    // read (viewModel != null) ? viewModel.mVerifcodeViewModel : null
                boolean viewModelJavaLangObjectNull = false;
                com.galbenor.loginandsignuplibrary.vm.VerifcodeViewModel viewModelMVerifcodeViewModel = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMVerifcodeViewModel = viewModel.mVerifcodeViewModel;
                }

                // 0x98 = countdown (0x8) | viewModel (0x10) | full (0x80).
                if ((dirtyFlags & 0x98L) != 0) {


                        if (viewModelMVerifcodeViewModel != null) {
                            // read viewModel.mVerifcodeViewModel.isCountDownTimer
                            viewModelMVerifcodeViewModelIsCountDownTimer = viewModelMVerifcodeViewModel.isCountDownTimer;
                        }
                        updateRegistration(3, viewModelMVerifcodeViewModelIsCountDownTimer);


                        // When the field or its value is null, safeUnbox gives false, so
                        // mboundView1 becomes INVISIBLE and tvGetVerifyCode becomes enabled.
                        if (viewModelMVerifcodeViewModelIsCountDownTimer != null) {
                            // read viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerGet = viewModelMVerifcodeViewModelIsCountDownTimer.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVerifcodeViewModel.isCountDownTimer.get())
                        viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerGet);
                    // Records in the local snapshot which way the countdown test went: flag 9
                    // (0x200) when true, flag 8 (0x100) when false.
                    if((dirtyFlags & 0x98L) != 0) {
                        if(viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read viewModelIsCountDownTimerGetBoolean ? View.VISIBLE : View.INVISIBLE
                    viewModelIsCountDownTimerGetBooleanViewVISIBLEViewINVISIBLE = viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read !viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean
                    notViewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = !viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean)
                    androidxDatabindingViewDataBindingSafeUnboxNotViewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notViewModelMVerifcodeViewModelIsCountDownTimerGetBoolean));
                }
                // 0x92 = button text (0x2) | viewModel (0x10) | full (0x80).
                if ((dirtyFlags & 0x92L) != 0) {


                        if (viewModelMVerifcodeViewModel != null) {
                            // read viewModel.mVerifcodeViewModel.mVerifcodeBtnText
                            viewModelMVerifcodeViewModelMVerifcodeBtnText = viewModelMVerifcodeViewModel.mVerifcodeBtnText;
                        }
                        updateRegistration(1, viewModelMVerifcodeViewModelMVerifcodeBtnText);


                        if (viewModelMVerifcodeViewModelMVerifcodeBtnText != null) {
                            // read viewModel.mVerifcodeViewModel.mVerifcodeBtnText.get()
                            viewModelMVerifcodeViewModelMVerifcodeBtnTextGet = viewModelMVerifcodeViewModelMVerifcodeBtnText.get();
                        }
                }
            }
            // 0xd0 = selection (0x40) | viewModel (0x10) | full (0x80).
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mSelection
                        viewModelMSelection = viewModel.mSelection;
                    }
                    updateRegistration(6, viewModelMSelection);


                    if (viewModelMSelection != null) {
                        // read viewModel.mSelection.get()
                        viewModelMSelectionGet = viewModelMSelection.get();
                    }
            }
            // mVerifyCode is a plain field with no registration slot, so a new value shows only
            // after setViewModel, a view-model change notice or invalidateAll.
            if ((dirtyFlags & 0x90L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mVerifyCode
                        viewModelMVerifyCode = viewModel.mVerifyCode;
                    }
            }
            // 0x94 = phone (0x4) | viewModel (0x10) | full (0x80).
            if ((dirtyFlags & 0x94L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mPhoneNunber
                        viewModelMPhoneNunber = viewModel.mPhoneNunber;
                    }
                    updateRegistration(2, viewModelMPhoneNunber);


                    if (viewModelMPhoneNunber != null) {
                        // read viewModel.mPhoneNunber.get()
                        viewModelMPhoneNunberGet = viewModelMPhoneNunber.get();
                    }
            }
        }
        // Runs only on a full invalidation, so the click listeners and text watchers are attached
        // once. The last argument of each setTextWatcher call makes every edit run the matching
        // inverse listener below.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            this.tvGetVerifyCode.setOnClickListener(mCallback18);
        }
        // setText leaves the view alone when the text is unchanged, which stops the text watcher
        // from echoing back in a loop.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelMVerifyCode);
        }
        // emailEt is disabled when the view model or mInputable is null, because the local stays
        // false.
        if ((dirtyFlags & 0x91L) != 0) {

            this.emailEt.setEnabled(viewModelMInputableGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelMPhoneNunberGet);
        }
        // Runs after the text is set at 368, so the cursor index applies to the new text;
        // EditText.setSelection requires an index within the text length, and it is 0 when there
        // is no view model.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.emailEt.setSelection(viewModelMSelectionGet);
        }
        // 0xa0 = titleBarVM (0x20) | full (0x80); the header applies the value in its own rebind
        // at the end of this method.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView01.setTitleBarVM(titleBarVM);
        }
        // The status text and the verify-code view are opposites: during a countdown the status is
        // VISIBLE and the view is disabled.
        if ((dirtyFlags & 0x98L) != 0) {

            this.mboundView1.setVisibility(viewModelIsCountDownTimerGetBooleanViewVISIBLEViewINVISIBLE);
            this.tvGetVerifyCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotViewModelMVerifcodeViewModelIsCountDownTimerGetBoolean);
        }
        // Shows the button text supplied by the nested verify-code view model.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerifyCode, viewModelMVerifcodeViewModelMVerifcodeBtnTextGet);
        }
        // Rebinds the header in the same pass, after this binding's own views are updated.
        executeBindingsOn(mboundView01);
    }
    /**
     * Both ids forward the click to the same viewModel.getOnClickListener(), which receives the
     * clicked view to tell the two apart. Nothing happens when the view model or its listener is
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;
        // viewModel.getOnClickListener()
        android.view.View.OnClickListener viewModelOnClickListener = null;
        // viewModelOnClickListener != null
        boolean viewModelOnClickJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 2 is mCallback19, on btnLogin.
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getOnClickListener()
                    viewModelOnClickListener = viewModel.getOnClickListener();

                    viewModelOnClickJavaLangObjectNull = (viewModelOnClickListener) != (null);
                    if (viewModelOnClickJavaLangObjectNull) {




                        viewModelOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 1 is mCallback18, on tvGetVerifyCode.
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getOnClickListener()
                    viewModelOnClickListener = viewModel.getOnClickListener();

                    viewModelOnClickJavaLangObjectNull = (viewModelOnClickListener) != (null);
                    if (viewModelOnClickJavaLangObjectNull) {




                        viewModelOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies codeEt's text into the plain field mVerifyCode; that field is not observed, so no
        // rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            //         is viewModel.mVerifyCode = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;

            // With no view model bound, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.mVerifyCode = callbackArg0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes emailEt's text into the mPhoneNunber observable. Its notice marks 0x4, and the
        // rebind that follows calls setText with the same text, which the adapter skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNunber
            //         is viewModel.mPhoneNunber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNunber
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNunber = null;
            // viewModel.mPhoneNunber != null
            boolean viewModelMPhoneNunberJavaLangObjectNull = false;
            // viewModel
            com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.mPhoneNunber
                viewModelMPhoneNunber = viewModel.mPhoneNunber;
                // A missing mPhoneNunber field drops the edit instead of failing.
                viewModelMPhoneNunberJavaLangObjectNull = (viewModelMPhoneNunber) != (null);
                if (viewModelMPhoneNunberJavaLangObjectNull) {




                    viewModelMPhoneNunber.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.mInputable
        flag 1 (0x2L): viewModel.mVerifcodeViewModel.mVerifcodeBtnText
        flag 2 (0x4L): viewModel.mPhoneNunber
        flag 3 (0x8L): viewModel.mVerifcodeViewModel.isCountDownTimer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): titleBarVM
        flag 6 (0x40L): viewModel.mSelection
        flag 7 (0x80L): null (invalidate all)
        flag 8 (0x100L): viewModel.mVerifcodeViewModel.isCountDownTimer.get() is false
        flag 9 (0x200L): viewModel.mVerifcodeViewModel.isCountDownTimer.get() is true
    flag mapping end*/
}
