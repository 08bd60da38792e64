/*
 * Connects the verification-code login screen's views to a VerifCodeLoginViewModel and a
 * LoginSignupTitleBarVM, pushing model values into the views and writing user edits back. Setters
 * and observed-field callbacks set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads and clears those bits and touches only the views whose bits are set. Three click
 * listeners all route into _internalCallbackOnClick, which forwards to the view model's listener.
 * Two inverse listeners copy text from codeEt and emailEt back into the model. The included header
 * binding receives the title bar model, and invalidation, pending checks, lifecycle owner and
 * execution are all passed on to it.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.loginandsignuplibrary.BR;
import com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener;

/**
 * Bits 0 to 5 of mDirtyFlags match registration slots 0 to 5, and bit 6 (0x40) marks a full rebind
 * that also installs listeners and watchers.
 */
public class AccountActivityVerifcodeLoginBindingImpl extends AccountActivityVerifcodeLoginBinding implements com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings fills an 8-slot array: slots 1 to 5 hold the tagged views, slot 0 the root
     * LinearLayout, slot 6 the header included under the root, and slot 7 edit_layout, which is
     * found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_signup_header"},
            new int[] {6},
            new int[] {com.galbenor.loginandsignuplibrary.R.layout.layout_login_signup_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbenor.loginandsignuplibrary.R.id.edit_layout, 7);
    }
    // views
    @NonNull
    private final LayoutLoginSignupHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public AccountActivityVerifcodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must equal the slot count of sIncludes, or the bindings array and the indexes
        // cast below will not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivityVerifcodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots (0 to 5) used by updateRegistration
        // and onFieldChange, and each cast picks its view by slot index.
        super(bindingComponent, root, 6
            , (com.galbenor.baselibrary.view.StateButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find each view, so they no longer hold
        // those marker values.
        this.btnLogin.setTag(null);
        this.codeEt.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (LayoutLoginSignupHeaderBinding) bindings[6];
        // Registering the include lets this binding treat the header as part of its own state.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.tvPasswordLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with just the full-rebind bit before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which observer callbacks may change from other threads
        // while executeBindings reads it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, because its values are only pushed through
        // executeBindingsOn at the end of this binding's pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported when any local bit is set or when the included header has work
        // of its own.
        synchronized(this) {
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
        // Only the viewModel and titleBarVM ids are accepted. Any other id returns false and
        // changes nothing.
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

    @Override
    public void setViewModel(@Nullable com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel ViewModel) {
        // Slot 3 replaces any listener on the previous view model, so later BR._all notifications
        // from the new model set bit 0x8. Passing null only stops observing.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x8 is included in every viewModel-driven mask (0x48, 0x4a, 0x4d, 0x49, 0x4c, 0x68),
        // so a new model refreshes every view bound to it.
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM) {
        // The title bar model is used only by the header include: bit 0x10 falls only under mask
        // 0x50 and is left out of the 0x6f read block.
        updateRegistration(4, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleBarVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that any lifecycle-aware values in the header follow
        // this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVerifcodeViewModelMVerifcodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPhoneNunber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel) object, fieldId);
            case 4 :
                return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
            case 5 :
                return onChangeViewModelMSelection((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only when fieldId is BR._all, as a whole-object notify
     * from an ObservableField or ObservableInt sends; any other field id returns false and leaves
     * the views alone.
     */
    private boolean onChangeViewModelMVerifcodeViewModelMVerifcodeBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifcodeViewModelMVerifcodeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNunber(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneNunber, int fieldId) {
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
    /**
     * For the view model itself, only a notifyChange-style BR._all is seen, so notifying one named
     * property does not mark the views dirty.
     */
    private boolean onChangeViewModel(com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelection(androidx.databinding.ObservableInt ViewModelMSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock in one step, so a change that
            // arrives mid-pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPhoneNunberGet = null;
        com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;
        com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;
        java.lang.String viewModelMVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifcodeViewModelMVerifcodeBtnText = null;
        java.lang.Boolean viewModelMVerifcodeViewModelIsCountDownTimerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMVerifcodeViewModelIsCountDownTimer = null;
        androidx.databinding.ObservableInt viewModelMSelection = null;
        int viewModelMSelectionGet = 0;
        com.galbenor.loginandsignuplibrary.vm.VerifcodeViewModel viewModelMVerifcodeViewModel = null;
        java.lang.String viewModelMVerifcodeViewModelMVerifcodeBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNunber = null;
        boolean viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = false;

        // 0x6f combines every bit except 0x10, because reading model values is only needed when
        // something other than the title bar changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            // mVerifyCode is a plain field, so codeEt is refreshed only under 0x48, that is when
            // the view model is replaced, notifies BR._all, or a full rebind runs.
            if ((dirtyFlags & 0x48L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mVerifyCode
                        viewModelMVerifyCode = viewModel.mVerifyCode;
                    }
            }
            // Example: a set() on mPhoneNunber sets only 0x2. Masks 0x4a and 0x6f match, but 0x4d
            // (0x40|0x8|0x4|0x1) and 0x68 do not, so only emailEt's text is rewritten.
            if ((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPhoneNunber
                            viewModelMPhoneNunber = viewModel.mPhoneNunber;
                        }
                        // Registering on each pass moves the slot-1 listener to whatever field the
                        // current model holds. A null field only drops the old listener.
                        updateRegistration(1, viewModelMPhoneNunber);


                        if (viewModelMPhoneNunber != null) {
                            // read viewModel.mPhoneNunber.get()
                            viewModelMPhoneNunberGet = viewModelMPhoneNunber.get();
                        }
            }
            // The nested verification-code model is read once here and shared by the button-text
            // and countdown branches below.
            if ((dirtyFlags & 0x4dL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mVerifcodeViewModel
                            viewModelMVerifcodeViewModel = viewModel.mVerifcodeViewModel;
                        }

                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModelMVerifcodeViewModel != null) {
                            // read viewModel.mVerifcodeViewModel.mVerifcodeBtnText
                            viewModelMVerifcodeViewModelMVerifcodeBtnText = viewModelMVerifcodeViewModel.mVerifcodeBtnText;
                        }
                        // Slot 0 follows the button-text field so that each change resets that
                        // text on tvGetVerifyCode.
                        updateRegistration(0, viewModelMVerifcodeViewModelMVerifcodeBtnText);


                        if (viewModelMVerifcodeViewModelMVerifcodeBtnText != null) {
                            // read viewModel.mVerifcodeViewModel.mVerifcodeBtnText.get()
                            viewModelMVerifcodeViewModelMVerifcodeBtnTextGet = viewModelMVerifcodeViewModelMVerifcodeBtnText.get();
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {


                        if (viewModelMVerifcodeViewModel != null) {
                            // read viewModel.mVerifcodeViewModel.isCountDownTimer
                            viewModelMVerifcodeViewModelIsCountDownTimer = viewModelMVerifcodeViewModel.isCountDownTimer;
                        }
                        // Slot 2 follows the countdown flag. The tvGetVerifyCode enabled state
                        // below is derived from it.
                        updateRegistration(2, viewModelMVerifcodeViewModelIsCountDownTimer);


                        if (viewModelMVerifcodeViewModelIsCountDownTimer != null) {
                            // read viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                            viewModelMVerifcodeViewModelIsCountDownTimerGet = viewModelMVerifcodeViewModelIsCountDownTimer.get();
                        }


                        // safeUnbox turns a null Boolean into false, so after the negation below,
                        // a missing or false countdown enables tvGetVerifyCode and true disables
                        // it.
                        viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVerifcodeViewModelIsCountDownTimerGet);
                    // read !viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                    viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean = !viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mSelection
                            viewModelMSelection = viewModel.mSelection;
                        }
                        // Slot 5 follows mSelection, and a missing field leaves the cursor
                        // position at 0.
                        updateRegistration(5, viewModelMSelection);


                        if (viewModelMSelection != null) {
                            // read viewModel.mSelection.get()
                            viewModelMSelectionGet = viewModelMSelection.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and watchers are installed only on a full rebind (0x40), because they do
            // not depend on any model value.
            this.btnLogin.setOnClickListener(mCallback3);
            // The final argument is called on each text change, which routes user edits into the
            // inverse listeners defined below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, null, null, null, codeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            this.tvGetVerifyCode.setOnClickListener(mCallback1);
            this.tvPasswordLogin.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is already equal, so
            // echoing a user's own edit back does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelMVerifyCode);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The text is applied before the selection below, so the cursor position is checked
            // against the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelMPhoneNunberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // EditText.setSelection throws when the index is past the text length, so mSelection
            // must stay within the length of the current phone text.
            this.emailEt.setSelection(viewModelMSelectionGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Only the include receives the title bar model, and it is pushed down when bit 0x10
            // or a full rebind is set.
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The flag was negated above, so the view is enabled exactly when the countdown is not
            // true.
            this.tvGetVerifyCode.setEnabled(viewModelMVerifcodeViewModelIsCountDownTimerGetBoolean);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The button label comes from the nested model's text field and is refreshed only
            // under mask 0x49.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerifyCode, viewModelMVerifcodeViewModelMVerifcodeBtnTextGet);
        }
        // The header's own dirty bindings run after this binding's, in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids run the same steps: each passes the clicked view to the single listener
        // from the view model, and that listener must tell the views apart by the View it gets.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;
                // com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener
                android.view.View.OnClickListener viewModelOnClickListener = null;
                // com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener != null
                boolean viewModelOnClickListenerJavaLangObjectNull = false;



                // A click with no view model, or with a null listener, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOnClickListener = viewModel.getOnClickListener();

                    viewModelOnClickListenerJavaLangObjectNull = (viewModelOnClickListener) != (null);
                    if (viewModelOnClickListenerJavaLangObjectNull) {




                        viewModelOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;
                // com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener
                android.view.View.OnClickListener viewModelOnClickListener = null;
                // com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener != null
                boolean viewModelOnClickListenerJavaLangObjectNull = false;



                // Same forwarding as id 1, taken when tvPasswordLogin is clicked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOnClickListener = viewModel.getOnClickListener();

                    viewModelOnClickListenerJavaLangObjectNull = (viewModelOnClickListener) != (null);
                    if (viewModelOnClickListenerJavaLangObjectNull) {




                        viewModelOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;
                // com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener
                android.view.View.OnClickListener viewModelOnClickListener = null;
                // com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener != null
                boolean viewModelOnClickListenerJavaLangObjectNull = false;



                // Same forwarding as id 1, taken when btnLogin is clicked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOnClickListener = viewModel.getOnClickListener();

                    viewModelOnClickListenerJavaLangObjectNull = (viewModelOnClickListener) != (null);
                    if (viewModelOnClickListenerJavaLangObjectNull) {




                        viewModelOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    /**
     * Writes codeEt's text straight into the plain mVerifyCode field. It sends no notification, so
     * nothing rebinds because of this write.
     */
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            //         is viewModel.mVerifyCode = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;



            // With no view model bound, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.mVerifyCode = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Writes emailEt's text through mPhoneNunber.set(), which notifies slot 1. The rebind that
     * follows then meets an equal text value in setText.
     */
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNunber.get()
            //         is viewModel.mPhoneNunber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // viewModel.mPhoneNunber
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNunber = null;
            // viewModel.mPhoneNunber != null
            boolean viewModelMPhoneNunberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galbenor.loginandsignuplibrary.vm.VerifCodeLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMPhoneNunber = viewModel.mPhoneNunber;

                viewModelMPhoneNunberJavaLangObjectNull = (viewModelMPhoneNunber) != (null);
                // A null mPhoneNunber field drops the edit, the same as a missing view model.
                if (viewModelMPhoneNunberJavaLangObjectNull) {




                    viewModelMPhoneNunber.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mVerifcodeViewModel.mVerifcodeBtnText
        flag 1 (0x2L): viewModel.mPhoneNunber
        flag 2 (0x4L): viewModel.mVerifcodeViewModel.isCountDownTimer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): titleBarVM
        flag 5 (0x20L): viewModel.mSelection
        flag 6 (0x40L): null
    flag mapping end*/
}
