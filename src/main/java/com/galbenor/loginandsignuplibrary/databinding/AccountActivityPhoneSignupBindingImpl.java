/*
 * Keeps the phone sign-up screen and a PhoneSignUpViewModel in step in both directions, with one
 * bit per watched value in mDirtyFlags. Setters and observable callbacks OR bits into the mask
 * under the instance lock and request a rebind. executeBindings later takes and clears the mask,
 * reads only the view-model values whose bits are set, re-registers the observables it read and
 * writes the matching views. The reverse path runs through three inverse listeners, attached when
 * invalidateAll sets bit 0x40, which copy the code text, the password text and the toggle state
 * back into the view model. An included header layout has its own binding; it receives the
 * title-bar model and is invalidated, checked and executed together with this one.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galbenor.loginandsignuplibrary.BR;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel;

public class AccountActivityPhoneSignupBindingImpl extends AccountActivityPhoneSignupBinding  {

    /**
     * Describes one included layout inside the view in mapped slot 0; its binding lands in slot 6
     * of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; btnSignUp lands in slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover indices 0 to 7: six tagged views at 0 to 5, the included header at 6
        // and the sign-up button at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_signup_header"},
            new int[] {6},
            new int[] {R.layout.layout_login_signup_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSignUp, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout editLayout;
    @NonNull
    private final android.widget.TextView verifcodeButton;
    @NonNull
    private final android.widget.TextView tpisView;
    /**
     * Binding of the included header layout; it receives titleBarVM and follows this binding
     * through invalidation, pending checks, lifecycle and execution.
     */
    @Nullable
    private final com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeEtTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode
            String textString = TextViewBindingAdapter.getTextString(codeEt);
            // Runs on each text change of codeEt once the watcher is attached; the text goes into
            // a plain field, so no observer is told and no rebind follows. With no view model set
            // the edit is dropped.
            PhoneSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.mVerifyCode = textString;
            }
        }
    };
    private InverseBindingListener pwdEtTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassword
            String textString = TextViewBindingAdapter.getTextString(pwdEt);
            // As for the code field, typed password text is stored without notification and is
            // lost if no view model is set.
            PhoneSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.mPassword = textString;
            }
        }
    };
    private InverseBindingListener visibleViewCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mShowPassWord.get()
            boolean checked = visibleView.isChecked();
            PhoneSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Setting the ObservableBoolean to a new value notifies its callbacks, which mark
                // bit 0x8, so the next pass re-applies the state to visibleView and pwdEt.
                ObservableBoolean showPassWord = viewModel.mShowPassWord;
                if (showPassWord != null) {
                    showPassWord.set(checked);
                }
            }
        }
    };

    public AccountActivityPhoneSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the eight-slot array by tag, include and
        // id; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivityPhoneSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, 0 to 5, are passed up; these are the ids used with
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (com.galbenor.baselibrary.view.StateButton) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.codeEt.setTag(null);
        this.mboundView6 = (com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding) bindings[6];
        // Registering the header as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView6);
        this.editLayout = (android.widget.LinearLayout) bindings[0];
        this.editLayout.setTag(null);
        this.verifcodeButton = (android.widget.TextView) bindings[2];
        this.verifcodeButton.setTag(null);
        this.tpisView = (android.widget.TextView) bindings[3];
        this.tpisView.setTag(null);
        this.pwdEt.setTag(null);
        this.visibleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x40, so the first pass recomputes every value
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this one bit forces a
                // full recompute; it is also the only bit that attaches the text watchers and the
                // toggle listener.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated separately because its flags are not part of this mask.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from observable changes not yet executed, means a pass
            // is due; otherwise the answer comes from the header binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids of this layout are accepted; any other id returns false and
        // leaves the binding unchanged. A value of the wrong class fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel) variable);
        }
        else if (BR.titleBarVM == variableId) {
            setTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel ViewModel) {
        // Local id 4 watches the view model itself, so a whole-object notification on it marks bit
        // 0x10 through onChangeViewModel; a new object moves the registration and null removes it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask, so the next pass re-reads all view-model
            // values and re-registers the nested observables of the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM) {
        // Local id 5 watches the title-bar model; both this setter and its notifications mark bit
        // 0x20, which only pushes the model into the header binding.
        updateRegistration(5, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleBarVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included header observe the same lifecycle.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration: ids 0 to 3 are nested
        // observables read in executeBindings, 4 and 5 are the two variables; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTpis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMVerifcodeViewModelMVerifcodeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMVerifcodeViewModelIsCountDownTimer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMShowPassWord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel) object, fieldId);
            case 5 :
                return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTpis(androidx.databinding.ObservableField<java.lang.String> MTpis, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends on set, marks
        // the bit; other property ids return false. The five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifcodeViewModelMVerifcodeBtnText(androidx.databinding.ObservableField<java.lang.String> MVerifcodeViewModelMVerifcodeBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifcodeViewModelIsCountDownTimer(androidx.databinding.ObservableField<java.lang.Boolean> MVerifcodeViewModelIsCountDownTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowPassWord(androidx.databinding.ObservableBoolean MShowPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM, int fieldId) {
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
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMVerifycode = null;
        com.galbenor.loginandsignuplibrary.vm.VerifcodeViewModel viewModelMVerifcodeViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTpis = null;
        java.lang.String viewModelMTpisGet = null;
        com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel viewModel = mViewModel;
        com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String viewModelMPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifcodeViewModelMVerifcodeBtnText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMVerifcodeViewModelIsCountDownTimer = null;
        java.lang.String viewModelMVerifcodeViewModelMVerifcodeBtnTextGet = null;
        androidx.databinding.ObservableBoolean viewModelMShowPassWord = null;
        boolean viewModelMShowPassWordGet = false;
        java.lang.Boolean viewModelMVerifcodeViewModelIsCountDownTimerGetViewModelMVerifcodeViewModelIsCountDownTimerAndroidxDatabindingObservableFieldBooleanFalseAndroidxDatabindingObservableFieldBooleanFalse = null;
    
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerGetViewModelMVerifcodeViewModelIsCountDownTimerAndroidxDatabindingObservableFieldBooleanFalseAndroidxDatabindingObservableFieldBooleanFalse = false;
    
            // Each inner block runs only when its own value, the view model or invalidation is
            // dirty. Example: a change to mTpis alone gives 0x1, which matches only the 0x51
            // block, so only tpisView is rewritten.
            if ((dirtyFlags & 0x7fL) != 0) {


                    if ((dirtyFlags & 0x51L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.mTpis
                                viewModelMTpis = viewModel.mTpis;
                            }
                        // Id 0 follows whatever ObservableField the view model now holds; with a
                        // null view model the local stays null, the registration is dropped and
                        // tpisView gets null text.
                        updateRegistration(0, viewModelMTpis);


                        if (viewModelMTpis != null) {
                            // read viewModel.mTpis.get()
                            viewModelMTpisGet = viewModelMTpis.get();
                        }
                    }
                    if ((dirtyFlags & 0x56L) != 0) {
                            // The nested verification-code model is read once and shared by the
                            // button-text and countdown blocks; a null nested model leaves both
                            // values null.
                            if (viewModel != null) {
                                // read viewModel.mVerifcodeViewModel
                                viewModelMVerifcodeViewModel = viewModel.mVerifcodeViewModel;
                            }


                            if ((dirtyFlags & 0x52L) != 0) {
                                    if (viewModelMVerifcodeViewModel != null) {
                                            // read viewModel.mVerifcodeViewModel.mVerifcodeBtnText
                                            viewModelMVerifcodeViewModelMVerifcodeBtnText = viewModelMVerifcodeViewModel.mVerifcodeBtnText;
                                    }
                                // Id 1 watches the label field of the current nested model.
                                updateRegistration(1, viewModelMVerifcodeViewModelMVerifcodeBtnText);


                                if (viewModelMVerifcodeViewModelMVerifcodeBtnText != null) {
                                    // read viewModel.mVerifcodeViewModel.mVerifcodeBtnText.get()
                                    viewModelMVerifcodeViewModelMVerifcodeBtnTextGet = viewModelMVerifcodeViewModelMVerifcodeBtnText.get();
                                }
                            }
                            if ((dirtyFlags & 0x54L) != 0) {
                                    if (viewModelMVerifcodeViewModel != null) {
                                            // read viewModel.mVerifcodeViewModel.isCountDownTimer
                                            viewModelMVerifcodeViewModelIsCountDownTimer = viewModelMVerifcodeViewModel.isCountDownTimer;
                                    }
                                updateRegistration(2, viewModelMVerifcodeViewModelIsCountDownTimer);


                                // safeUnbox turns a null Boolean into false, so the enabled state
                                // is the negation with null read as not counting down. Example:
                                // get() returns true, safeUnbox gives true, the negation gives
                                // false and verifcodeButton is disabled; a missing field or null
                                // value leaves it enabled.
                                if (viewModelMVerifcodeViewModelIsCountDownTimer != null) {
                                    // read viewModel.mVerifcodeViewModel.isCountDownTimer.get()
                                    viewModelMVerifcodeViewModelIsCountDownTimerGetViewModelMVerifcodeViewModelIsCountDownTimerAndroidxDatabindingObservableFieldBooleanFalseAndroidxDatabindingObservableFieldBooleanFalse = viewModelMVerifcodeViewModelIsCountDownTimer.get();
                                }
                                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mVerifcodeViewModel.isCountDownTimer.get()))
                                androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerGetViewModelMVerifcodeViewModelIsCountDownTimerAndroidxDatabindingObservableFieldBooleanFalseAndroidxDatabindingObservableFieldBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVerifcodeViewModelIsCountDownTimerGetViewModelMVerifcodeViewModelIsCountDownTimerAndroidxDatabindingObservableFieldBooleanFalseAndroidxDatabindingObservableFieldBooleanFalse));
                        }
                    }
                    if ((dirtyFlags & 0x58L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.mShowPassWord
                                viewModelMShowPassWord = viewModel.mShowPassWord;
                            }
                        // Id 3 tracks the password-visibility ObservableBoolean; a null view model
                        // or field yields false.
                        updateRegistration(3, viewModelMShowPassWord);


                        if (viewModelMShowPassWord != null) {
                            // read viewModel.mShowPassWord.get()
                            viewModelMShowPassWordGet = viewModelMShowPassWord.get();
                        }
                    }
                    if ((dirtyFlags & 0x50L) != 0) {
                            // mVerifyCode and mPassword are plain fields with no registration, so
                            // they are re-read only when the view model is replaced or all is
                            // invalidated, not when code changes them.
                            if (viewModel != null) {
                                // read viewModel.mVerifyCode
                                viewModelMVerifycode = viewModel.mVerifyCode;
                                // read viewModel.mPassword
                                viewModelMPassword = viewModel.mPassword;
                            }
                    }
            }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelMVerifycode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, viewModelMPassword);
        }
        // Listeners are attached only when bit 0x40 is set, on the pass after invalidateAll; from
        // then on each edit or toggle reaches the inverse listeners above.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.visibleView, (android.widget.CompoundButton.OnCheckedChangeListener)null, visibleViewCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The header gets the title-bar model on bit 0x20 or 0x40; it does not depend on the
            // view model.
            this.mboundView6.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.verifcodeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMVerifcodeViewModelIsCountDownTimerGetViewModelMVerifcodeViewModelIsCountDownTimerAndroidxDatabindingObservableFieldBooleanFalseAndroidxDatabindingObservableFieldBooleanFalse);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The verification button label follows the nested model's text field; with no field
            // it is set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifcodeButton, viewModelMVerifcodeViewModelMVerifcodeBtnTextGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpisView, viewModelMTpisGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The visibility flag goes to the view model's static helper together with pwdEt and
            // then to the toggle, so a tap that changed the flag comes back here on the next pass.
            com.galbenor.loginandsignuplibrary.vm.PhoneSignUpViewModel.addTextChangedListener(this.pwdEt, viewModelMShowPassWordGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.visibleView, viewModelMShowPassWordGet);
        }
        // The header's own bindings run last, after it has received titleBarVM in this pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTpis
        flag 1 (0x2L): viewModel.mVerifcodeViewModel.mVerifcodeBtnText
        flag 2 (0x4L): viewModel.mVerifcodeViewModel.isCountDownTimer
        flag 3 (0x8L): viewModel.mShowPassWord
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): titleBarVM
        flag 6 (0x40L): null
    flag mapping end*/
}
