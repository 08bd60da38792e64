/*
 * Keeps the login screen's views in step with a LogInViewModel and a header info object, in both
 * directions. Setters and observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then reads
 * only the view model fields whose bits are set, re-registers each observable under its local
 * field index, and pushes visibility, text, cursor position and listeners onto the views. Two
 * inverse listeners copy typed email and phone text back into the view model's observable fields,
 * while the included header binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.dranetor.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.BR;
import com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel;
import com.dortevex.eufyhome.commonmodule.R;

/**
 * Bit map of mDirtyFlags: bits 0x1 to 0x200 match local field ids 0 to 9 in onFieldChange, 0x400
 * is the header info, 0x800 the view model and 0x1000 a full invalidate; higher bits are set only
 * inside executeBindings to record which branch a value took.
 */
public class AccountActivityLogInBindingImpl extends AccountActivityLogInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, indices 0 to 17, hold every bound view or included binding; slot 0, the
        // root, includes the shared header layout, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_account_layout"},
            new int[] {12},
            new int[] {R.layout.common_header_account_layout});
        // Views that have an id but no binding expression go to slots 13 to 17, so the constructor
        // can hand them to the base class by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranetor.account.R.id.edit_scrollview, 13);
        sViewsWithIds.put(com.dranetor.account.R.id.edit_layout, 14);
        sViewsWithIds.put(com.dranetor.account.R.id.image_logo, 15);
        sViewsWithIds.put(com.dranetor.account.R.id.visible_view, 16);
        sViewsWithIds.put(com.dranetor.account.R.id.submit_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnForgotPwdAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes: it reads the current text and writes it into
        // viewModel.mEmailNumber, and does nothing when the view model or that field is null. The
        // set raises local field 4, which marks bit 0x10 and schedules a rebind of the email
        // views.
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmailNumber.get()
            //         is viewModel.mEmailNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel
            LogInViewModel viewModel = mViewModel;
            // viewModel.mEmailNumber != null
            boolean viewModelMEmailNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEmailNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMEmailNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMEmailNumber = viewModel.mEmailNumber;

                viewModelMEmailNumberJavaLangObjectNull = (viewModelMEmailNumber) != (null);
                if (viewModelMEmailNumberJavaLangObjectNull) {




                    viewModelMEmailNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the email listener for phoneEt and viewModel.mPhoneNumber; a successful set
        // raises local field 6 and marks bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNumber.get()
            //         is viewModel.mPhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel
            LogInViewModel viewModel = mViewModel;
            // viewModel.mPhoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNumber != null
            boolean viewModelMPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMPhoneNumber = viewModel.mPhoneNumber;

                viewModelMPhoneNumberJavaLangObjectNull = (viewModelMPhoneNumber) != (null);
                if (viewModelMPhoneNumberJavaLangObjectNull) {




                    viewModelMPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using the include and id
     * tables above; the private constructor then unpacks that array by index.
     */
    public AccountActivityLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AccountActivityLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields match the observable ids 0 to 9 handled in onFieldChange; each view
        // goes to the base class by its slot number.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[14]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.galnolor.erroredit.ErrorEditText) bindings[2]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.galnolor.erroredit.PhoneNoErrorEditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.galnolor.erroredit.ErrorEditText) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.ToggleButton) bindings[16]
            );
        // Clears the tags the layout used to mark bound views, now that each one is held in a
        // field.
        this.emailClose.setTag(null);
        this.emailErrorTv.setTag(null);
        this.emailEt.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneEt.setTag(null);
        this.pwdErrorTv.setTag(null);
        this.pwdEt.setTag(null);
        // Stores this binding as the root view's tag, so a later lookup of the binding for that
        // root finds this instance.
        setRootTag(root);
        // Sets bit 0x1000, so the first executeBindings reads every field and also attaches the
        // two inverse text listeners, which happens only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the initial all-ones value. Bit 0x1000 alone is
                // enough because every mask in executeBindings includes it, apart from the two
                // branch bits tested for the focus fields.
                mDirtyFlags = 0x1000L;
        }
        // The header binding is invalidated too, so its views also rebind in full.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set here or in the included header binding.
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
        // Returns true only for the two ids this layout declares, headerInfo and viewModel; any
        // other id leaves all state untouched and returns false.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Stores the value before setting bit 0x400; executeBindings reads mHeaderInfo after
        // taking the flags, so it sees the new object. Only the header binding uses this value.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel ViewModel) {
        // Bit 0x800 is part of every view-model mask in executeBindings, so swapping the view
        // model rereads all its fields, re-registers every observable against the new instance and
        // rebuilds the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included header binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field index passed to updateRegistration to the handler that sets the
        // matching dirty bit; any index outside 0 to 9 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPhoneFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInChina((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneSelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMEmailNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmailFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelEmailSelection((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmailError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, which ObservableField and ObservableBoolean send
     * on set; any other property id returns false and marks nothing. This one sets bit 0x1, which
     * the 0x1801 mask reads for the password error view.
     */
    private boolean onChangeViewModelIsPasswordError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of the 0x1842 mask, so a focus change recomputes the phone clear button's
     * visibility.
     */
    private boolean onChangeViewModelIsPhoneFocused(androidx.databinding.ObservableBoolean ViewModelIsPhoneFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of the 0x1804 mask, which toggles the three views driven by inChina.
     */
    private boolean onChangeViewModelInChina(androidx.databinding.ObservableBoolean ViewModelInChina, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of 0x1808, which reapplies phoneEt's cursor position.
     */
    private boolean onChangeViewModelPhoneSelection(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhoneSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of both 0x1890, for the email clear button, and 0x1810, for the email text
     * itself.
     */
    private boolean onChangeViewModelMEmailNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmailNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in none of the masks tested in executeBindings; the header's own views update
     * through executeBindingsOn at its end.
     */
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderAccountLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of 0x1842 and 0x1840, so a phone text change updates both the clear button
     * and the text.
     */
    private boolean onChangeViewModelMPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of 0x1890, which recomputes the email clear button.
     */
    private boolean onChangeViewModelIsEmailFocused(androidx.databinding.ObservableBoolean ViewModelIsEmailFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of 0x1900, which reapplies emailEt's cursor position.
     */
    private boolean onChangeViewModelEmailSelection(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmailSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of 0x1a00, which shows or hides the email error text.
     */
    private boolean onChangeViewModelIsEmailError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change raised while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read after the flags are taken, so any setter that finished before
        // the lock was entered is seen here.
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPasswordError = null;
        java.lang.Boolean viewModelIsPasswordErrorGet = null;
        boolean safeUnboxViewModelIsPasswordErrorGet = false;
        int viewModelIsPasswordErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhoneSelection = null;
        java.lang.Integer viewModelPhoneSelectionGet = null;
        int safeUnboxViewModelPhoneSelectionGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEmailNumber = null;
        java.lang.String viewModelMEmailNumberGet = null;
        boolean textUtilsIsEmptyViewModelMEmailNumberGet = false;
        boolean textUtilsIsEmptyViewModelMEmailNumberGetNot = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmailSelection = null;
        java.lang.Integer viewModelEmailSelectionGet = null;
        int safeUnboxViewModelEmailSelectionGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmailError = null;
        java.lang.Boolean viewModelIsEmailErrorGet = null;
        boolean safeUnboxViewModelIsEmailErrorGet = false;
        int viewModelIsEmailErrorViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnForgotPwdAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelPwdTextWatcher = null;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNumber = null;
        java.lang.String viewModelMPhoneNumberGet = null;
        boolean textUtilsIsEmptyViewModelMPhoneNumberGet = false;
        boolean textUtilsIsEmptyViewModelMPhoneNumberGetNot = false;
        androidx.databinding.ObservableBoolean viewModelInChina = null;
        boolean viewModelInChinaGet = false;
        int viewModelInChinaViewGONEViewVISIBLE = 0;
        int viewModelInChinaViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPhoneFocused = null;
        boolean viewModelIsPhoneFocusedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmailFocused = null;
        boolean viewModelIsEmailFocusedGet = false;
        boolean viewModelPhoneNumberNotEmptyAndPhoneFocused = false;
        int viewModelIsPhoneFocusedViewVISIBLEViewGONE = 0;
        boolean viewModelEmailNumberNotEmptyAndEmailFocused = false;
        int viewModelIsEmailFocusedViewVISIBLEViewGONE = 0;

        // Skips all view model reads when only the header bits 0x20 or 0x400 are set; 0x1bdf is
        // every view model field bit plus 0x800 and 0x1000.
        if ((dirtyFlags & 0x1bdfL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel.isPasswordError
                    viewModelIsPasswordError = viewModel != null ? viewModel.isPasswordError : null;
                    // Registers the current field under index 0 in place of any earlier one, so
                    // its later set calls reach onFieldChange; a null view model registers null.
                    updateRegistration(0, viewModelIsPasswordError);


                    if (viewModelIsPasswordError != null) {
                        // read viewModel.isPasswordError.get()
                        viewModelIsPasswordErrorGet = viewModelIsPasswordError.get();
                    }


                    // read safeUnbox(viewModel.isPasswordError.get())
                    safeUnboxViewModelIsPasswordErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordErrorGet);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(safeUnboxViewModelIsPasswordErrorGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // A null field or null value unboxes to false, so the password error text
                    // stays GONE unless isPasswordError holds true.
                    viewModelIsPasswordErrorViewVISIBLEViewGONE = ((safeUnboxViewModelIsPasswordErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null field or null value unboxes to 0, so phoneEt's selection falls back to
            // position 0.
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel.phoneSelection
                    viewModelPhoneSelection = viewModel != null ? viewModel.phoneSelection : null;
                    updateRegistration(3, viewModelPhoneSelection);


                    if (viewModelPhoneSelection != null) {
                        // read viewModel.phoneSelection.get()
                        viewModelPhoneSelectionGet = viewModelPhoneSelection.get();
                    }


                    // read safeUnbox(viewModel.phoneSelection.get())
                    safeUnboxViewModelPhoneSelectionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneSelectionGet);
            }
            // Works out whether the email text is empty; TextUtils.isEmpty treats null and an
            // empty string alike.
            if ((dirtyFlags & 0x1890L) != 0) {

                    // read viewModel.mEmailNumber
                    viewModelMEmailNumber = viewModel != null ? viewModel.mEmailNumber : null;
                    updateRegistration(4, viewModelMEmailNumber);




                    if (viewModelMEmailNumber != null) {
                        // read viewModel.mEmailNumber.get()
                        viewModelMEmailNumberGet = viewModelMEmailNumber.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.mEmailNumber.get())
                    textUtilsIsEmptyViewModelMEmailNumberGet = android.text.TextUtils.isEmpty(viewModelMEmailNumberGet);
                    // read !android.text.TextUtils.isEmpty(viewModel.mEmailNumber.get())
                    textUtilsIsEmptyViewModelMEmailNumberGetNot = !textUtilsIsEmptyViewModelMEmailNumberGet;
                if((dirtyFlags & 0x1890L) != 0) {
                    // Bit 0x400000 marks non-empty email text, the only case in which
                    // isEmailFocused is read and registered further down.
                    if(textUtilsIsEmptyViewModelMEmailNumberGetNot) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

            }
            // As with the phone, a null field or value gives selection 0 for emailEt.
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.emailSelection
                    viewModelEmailSelection = viewModel != null ? viewModel.emailSelection : null;
                    updateRegistration(8, viewModelEmailSelection);




                    if (viewModelEmailSelection != null) {
                        // read viewModel.emailSelection.get()
                        viewModelEmailSelectionGet = viewModelEmailSelection.get();
                    }


                    // read safeUnbox(viewModel.emailSelection.get())
                    safeUnboxViewModelEmailSelectionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailSelectionGet);
            }
            // A null or false isEmailError gives GONE for the email error text.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.isEmailError
                    viewModelIsEmailError = viewModel != null ? viewModel.isEmailError : null;
                    updateRegistration(9, viewModelIsEmailError);




                    if (viewModelIsEmailError != null) {
                        // read viewModel.isEmailError.get()
                        viewModelIsEmailErrorGet = viewModelIsEmailError.get();
                    }


                    // read safeUnbox(viewModel.isEmailError.get())
                    safeUnboxViewModelIsEmailErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailErrorGet);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(safeUnboxViewModelIsEmailErrorGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    viewModelIsEmailErrorViewVISIBLEViewGONE = ((safeUnboxViewModelIsEmailErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only a new view model or a full invalidate rebuilds the click listener and the two
            // watchers; with a null view model all three stay null and are applied as such.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onForgotPwd
                    viewModelOnForgotPwdAndroidViewViewOnClickListener = (((mViewModelOnForgotPwdAndroidViewViewOnClickListener == null) ? (mViewModelOnForgotPwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnForgotPwdAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getPwdTextWatcher()
                    viewModelPwdTextWatcher = viewModel.getPwdTextWatcher();
                    // read viewModel.getEmailTextWatcher()
                    viewModelEmailTextWatcher = viewModel.getEmailTextWatcher();
                }
            }
            if ((dirtyFlags & 0x1842L) != 0) {

                    // read viewModel.mPhoneNumber
                    viewModelMPhoneNumber = viewModel != null ? viewModel.mPhoneNumber : null;
                    updateRegistration(6, viewModelMPhoneNumber);




                    if (viewModelMPhoneNumber != null) {
                        // read viewModel.mPhoneNumber.get()
                        viewModelMPhoneNumberGet = viewModelMPhoneNumber.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.mPhoneNumber.get())
                    textUtilsIsEmptyViewModelMPhoneNumberGet = android.text.TextUtils.isEmpty(viewModelMPhoneNumberGet);
                    // read !android.text.TextUtils.isEmpty(viewModel.mPhoneNumber.get())
                    textUtilsIsEmptyViewModelMPhoneNumberGetNot = !textUtilsIsEmptyViewModelMPhoneNumberGet;
                if((dirtyFlags & 0x1842L) != 0) {
                    // Bit 0x100000 marks a non-empty phone number and gates the isPhoneFocused
                    // read below.
                    if(textUtilsIsEmptyViewModelMPhoneNumberGetNot) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

            }
            // A null inChina field leaves viewModelInChinaGet at false.
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.inChina
                    viewModelInChina = viewModel != null ? viewModel.inChina : null;
                    updateRegistration(2, viewModelInChina);




                    if (viewModelInChina != null) {
                        // read viewModel.inChina.get()
                        viewModelInChinaGet = viewModelInChina.get();
                    }


                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelInChinaGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelInChinaGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // inChina true hides mboundView1 and shows mboundView11 and mboundView4;
                    // false, or a null field, does the reverse.
                    viewModelInChinaViewGONEViewVISIBLE = ((viewModelInChinaGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelInChinaViewVISIBLEViewGONE = ((viewModelInChinaGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the phone text is non-empty in this pass; otherwise
        // viewModelIsPhoneFocusedGet keeps its false default and index 1 is not registered again.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read viewModel.isPhoneFocused
                viewModelIsPhoneFocused = viewModel != null ? viewModel.isPhoneFocused : null;
                updateRegistration(1, viewModelIsPhoneFocused);


                if (viewModelIsPhoneFocused != null) {
                    // read viewModel.isPhoneFocused.get()
                    viewModelIsPhoneFocusedGet = viewModelIsPhoneFocused.get();
                }
        }
        // Same gate for email: isEmailFocused is read only when bit 0x400000 marked non-empty
        // email text.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read viewModel.isEmailFocused
                viewModelIsEmailFocused = viewModel != null ? viewModel.isEmailFocused : null;
                updateRegistration(7, viewModelIsEmailFocused);


                if (viewModelIsEmailFocused != null) {
                    // read viewModel.isEmailFocused.get()
                    viewModelIsEmailFocusedGet = viewModelIsEmailFocused.get();
                }
        }

        // Traced: phone "0123" with focus true gives VISIBLE for the phone clear button; "0123"
        // with focus false, or empty text with any focus, gives GONE.
        if ((dirtyFlags & 0x1842L) != 0) {

                // read !android.text.TextUtils.isEmpty(viewModel.mPhoneNumber.get()) ? viewModel.isPhoneFocused.get() : false
                viewModelPhoneNumberNotEmptyAndPhoneFocused = ((textUtilsIsEmptyViewModelMPhoneNumberGetNot) ? (viewModelIsPhoneFocusedGet) : (false));
        if((dirtyFlags & 0x1842L) != 0) {
            if(viewModelPhoneNumberNotEmptyAndPhoneFocused) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

                // read (!android.text.TextUtils.isEmpty(viewModel.mPhoneNumber.get()) ? viewModel.isPhoneFocused.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsPhoneFocusedViewVISIBLEViewGONE = ((viewModelPhoneNumberNotEmptyAndPhoneFocused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for email: the clear button is VISIBLE only for non-empty text while the email
        // field is focused.
        if ((dirtyFlags & 0x1890L) != 0) {

                // read !android.text.TextUtils.isEmpty(viewModel.mEmailNumber.get()) ? viewModel.isEmailFocused.get() : false
                viewModelEmailNumberNotEmptyAndEmailFocused = ((textUtilsIsEmptyViewModelMEmailNumberGetNot) ? (viewModelIsEmailFocusedGet) : (false));
        if((dirtyFlags & 0x1890L) != 0) {
            if(viewModelEmailNumberNotEmptyAndEmailFocused) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

                // read (!android.text.TextUtils.isEmpty(viewModel.mEmailNumber.get()) ? viewModel.isEmailFocused.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsEmailFocusedViewVISIBLEViewGONE = ((viewModelEmailNumberNotEmptyAndEmailFocused) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only when its own mask changed, so an unrelated field change leaves
        // the other views untouched.
        if ((dirtyFlags & 0x1890L) != 0) {

            this.emailClose.setVisibility(viewModelIsEmailFocusedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.emailErrorTv.setVisibility(viewModelIsEmailErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.emailEt.setSelection(safeUnboxViewModelEmailSelectionGet);
        }
        // Uses 0x1810 rather than 0x1890, so a focus change alone does not rewrite the email text.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelMEmailNumberGet);
        }
        // Runs only on a new view model or a full invalidate, so the watchers and the
        // forgot-password listener are handed over once per view model, not on every field change.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.emailEt, viewModelEmailTextWatcher);
            this.mboundView10.setOnClickListener(viewModelOnForgotPwdAndroidViewViewOnClickListener);
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, viewModelEmailTextWatcher);
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.pwdEt, viewModelPwdTextWatcher);
        }
        // Bit 0x1000 is set only by invalidateAll, so the inverse text listeners are attached at
        // construction or on a full invalidate, not on every pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        // Passes header info to the header binding when it was set or on a full invalidate.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView1.setVisibility(viewModelInChinaViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelInChinaViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelInChinaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1842L) != 0) {

            this.phoneClose.setVisibility(viewModelIsPhoneFocusedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.phoneEt.setSelection(safeUnboxViewModelPhoneSelectionGet);
        }
        // Uses 0x1840 rather than 0x1842, so a phone focus change alone does not rewrite the phone
        // text.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelMPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.pwdErrorTv.setVisibility(viewModelIsPasswordErrorViewVISIBLEViewGONE);
        }
        // Runs the header binding's own pending work in the same pass, after this layout's views
        // are set.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is created lazily in executeBindings and reused across rebinds; only the
         * view model it forwards to is replaced.
         */
        private com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel value;
        /**
         * Returns null for a null view model, so the forgot-password view gets no listener at all.
         */
        public OnClickListenerImpl setValue(com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onForgotPwd on the stored view model.
            this.value.onForgotPwd(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
