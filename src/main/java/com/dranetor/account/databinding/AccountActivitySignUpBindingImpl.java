/*
 * Binds the sign-up screen's views to a SignUpViewModel and a HeaderInfo, keeping both directions
 * in step: view-model observables drive checkbox states, email text, cursor selection, error and
 * clear-button visibility, and inverse listeners write checkbox and email edits back into the view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and recomputes and applies only the outputs
 * whose masks intersect them. The included header layout is a child binding that follows this
 * binding's invalidation, pending-binding checks, lifecycle owner and execution.
 */
package com.dranetor.account.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dranetor.account.BR;
import com.dranetor.account.R;
import com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class AccountActivitySignUpBindingImpl extends AccountActivitySignUpBinding  {

    /**
     * Describes the layout include at binding slot 0, the root: the common header layout is placed
     * in slot 9 of the 15-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {9},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        // Views that have ids but no binding expressions, mapped to slots 10 to 14 so mapBindings
        // can still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 10);
        sViewsWithIds.put(R.id.edit_layout, 11);
        sViewsWithIds.put(R.id.image_logo, 12);
        sViewsWithIds.put(R.id.visible_view, 13);
        sViewsWithIds.put(R.id.signup_tips_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbPrivacyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when cbPrivacy's checked state changes from the UI. It copies that state into
        // viewModel.isAgreePrivacy, which completes the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreePrivacy.get()
            //         is viewModel.isAgreePrivacy.set(cbPrivacy.isChecked())
            boolean cbPrivacyIsChecked = cbPrivacy.isChecked();
            // localize variables for thread safety
            SignUpViewModel viewModel = mViewModel;

            // The view model is read once into a local, and each level is null-checked, so a
            // change before setViewModel, or with a null field, is simply dropped.
            if ((viewModel) != (null)) {
                // read viewModel.isAgreePrivacy
                ObservableField<Boolean> viewModelIsAgreePrivacy = viewModel.isAgreePrivacy;
                if ((viewModelIsAgreePrivacy) != (null)) {
                    viewModelIsAgreePrivacy.set(cbPrivacyIsChecked);
                }
            }
        }
    };
    /**
     * Two-way counterpart for cbSubscribe: a user toggle is written into viewModel.isSubScribe,
     * with the same null guards as the privacy checkbox.
     */
    private InverseBindingListener cbSubscribeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSubScribe.get()
            //         is viewModel.isSubScribe.set(cbSubscribe.isChecked())
            boolean cbSubscribeIsChecked = cbSubscribe.isChecked();
            // localize variables for thread safety
            SignUpViewModel viewModel = mViewModel;

            if ((viewModel) != (null)) {
                // read viewModel.isSubScribe
                ObservableField<Boolean> viewModelIsSubScribe = viewModel.isSubScribe;
                if ((viewModelIsSubScribe) != (null)) {
                    viewModelIsSubScribe.set(cbSubscribeIsChecked);
                }
            }
        }
    };
    /**
     * Fires on each email text change and stores the field's current text string in
     * viewModel.email. That store can in turn notify this binding through slot 2 and schedule a
     * rebind.
     */
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set(TextViewBindingAdapter.getTextString(emailEt))
            java.lang.String emailEtAndroidTextJavaLangStringViewModelEmailGet = TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            SignUpViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // read viewModel.email
                ObservableField<java.lang.String> viewModelEmail = viewModel.email;
                if ((viewModelEmail) != (null)) {
                    viewModelEmail.set(emailEtAndroidTextJavaLangStringViewModelEmailGet);
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the root view once and collect all 15 slots before the private
     * constructor casts them.
     */
    public AccountActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, that updateRegistration and
        // onFieldChange use. The casts tie each array slot to a typed view field, so the slot
        // numbers must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galnolor.erroredit.ErrorEditText) bindings[1]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.galnolor.erroredit.ErrorEditText) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.ToggleButton) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.cbPrivacy.setTag(null);
        this.cbSubscribe.setTag(null);
        this.emailClose.setTag(null);
        this.emailErrorTv.setTag(null);
        this.emailEt.setTag(null);
        // Registers the header binding as a child so its changes reach onFieldChange through slot
        // 3.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdErrorTv.setTag(null);
        this.pwdEt.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidate bit. Every mask in executeBindings includes it, so
                // all outputs are recomputed. Assigning it replaces the initial -1L.
                mDirtyFlags = 0x400L;
        }
        // The header child is invalidated as well, so it rebinds completely too.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit, or pending work in the header child, means bindings still need to
            // run.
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
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Field assignment happens outside the lock. Only the dirty bit 0x100, which selects the
        // header update in executeBindings, is set under synchronization.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every view-model mask (0x6xx), so a new view model re-reads all
            // of its observables and re-registers them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header child receives the same lifecycle owner so its own observables follow this
        // screen's lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration. Each handler sets one bit:
        // 0 password error 0x1, 1 subscribe 0x2, 2 email 0x4, 3 header 0x8, 4 selection 0x10, 5
        // privacy 0x20, 6 email focus 0x40, 7 email error 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubScribe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsAgreePrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInEmailFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmailError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPasswordError, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true.
        // Notifications for any other property id return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubScribe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubScribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
    private boolean onChangeViewModelSelection(androidx.databinding.ObservableInt ViewModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreePrivacy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreePrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInEmailFocused(androidx.databinding.ObservableBoolean ViewModelInEmailFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmailError, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        SignUpViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelEmailNotEmpty = false;
        boolean viewModelInEmailFocusedGet = false;
        boolean viewModelIsSubScribeGet = false;
        boolean viewModelIsAgreePrivacyGet = false;
        int viewModelSelectionGet = 0;
        int viewModelIsPasswordErrorViewVISIBLEViewGONE = 0;
        int viewModelIsEmailErrorViewVISIBLEViewGONE = 0;
        int emailCloseVisibility = 0;
        TextWatcher viewModelGetPwdTextWatcher = null;
        TextWatcher viewModelGetEmailTextWatcher = null;
        OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListener = null;

        // 0x6f7 covers every view-model observable bit plus 0x200 and 0x400, but not 0x8 or 0x100.
        // A header-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0x6f7L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Boolean> viewModelIsPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.isPasswordError
                    viewModelIsPasswordError = viewModel.isPasswordError;
                }
                // Registering the current observable in slot 0 replaces any earlier one, so a
                // swapped view model stops notifying through the old field. A null argument leaves
                // the slot empty.
                updateRegistration(0, viewModelIsPasswordError);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordError.get())
                boolean viewModelIsPasswordErrorGet = ViewDataBinding.safeUnbox(viewModelIsPasswordError != null ? viewModelIsPasswordError.get() : null);
                // 0x1000 and 0x800 only record which branch of the ternary was taken. Later masks
                // do not read them.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsPasswordErrorGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // A null field or null value unboxes to false, so the password error text is
                    // hidden (GONE).
                    viewModelIsPasswordErrorViewVISIBLEViewGONE = viewModelIsPasswordErrorGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> viewModelIsSubScribe = null;
                if (viewModel != null) {
                    // read viewModel.isSubScribe
                    viewModelIsSubScribe = viewModel.isSubScribe;
                }
                updateRegistration(1, viewModelIsSubScribe);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubScribe.get())
                viewModelIsSubScribeGet = ViewDataBinding.safeUnbox(viewModelIsSubScribe != null ? viewModelIsSubScribe.get() : null);
            }
            // 0x644 includes the focus bit 0x40, because clear-button visibility depends on both
            // the email text and the focus state. For example, a focus change alone (0x40) still
            // re-reads the email here.
            if ((dirtyFlags & 0x644L) != 0) {
                ObservableField<java.lang.String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }

                // read !TextUtils.isEmpty(viewModel.email.get())
                viewModelEmailNotEmpty = !TextUtils.isEmpty(viewModelEmailGet);
                // 0x40000 marks a non-empty email. Only that bit lets the focus observable be read
                // and registered further down.
                if((dirtyFlags & 0x644L) != 0) {
                    if(viewModelEmailNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Watchers and the click listener change only when the view model is replaced or all
            // bindings are invalidated. With a null view model they stay null, which clears the
            // submit listener.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {

                    // read viewModel.getPwdTextWatcher()
                    viewModelGetPwdTextWatcher = viewModel.getPwdTextWatcher();

                    // read viewModelOnSubmitAndroidViewViewOnClickListener
                    viewModelOnSubmitAndroidViewViewOnClickListener = (((mViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitAndroidViewViewOnClickListener).setValue(viewModel));

                    // read viewModel.getEmailTextWatcher()
                    viewModelGetEmailTextWatcher = viewModel.getEmailTextWatcher();
            }
            // The selection index defaults to 0 when the view model or its field is null, and that
            // index is then applied to emailEt.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableInt viewModelSelection = null;
                if (viewModel != null) {
                    // read viewModel.selection
                    viewModelSelection = viewModel.selection;
                }
                updateRegistration(4, viewModelSelection);

                if (viewModelSelection != null) {
                    // read viewModel.selection.get()
                    viewModelSelectionGet = viewModelSelection.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Boolean> viewModelIsAgreePrivacy = null;
                if (viewModel != null) {
                    // read viewModel.isAgreePrivacy
                    viewModelIsAgreePrivacy = viewModel.isAgreePrivacy;
                }
                updateRegistration(5, viewModelIsAgreePrivacy);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAgreePrivacy.get())
                viewModelIsAgreePrivacyGet = ViewDataBinding.safeUnbox(viewModelIsAgreePrivacy != null ? viewModelIsAgreePrivacy.get() : null);
            }
            // Same pattern as the password error: the email error text is shown only when
            // isEmailError holds true.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Boolean> viewModelIsEmailError = null;
                if (viewModel != null) {
                    // read viewModel.isEmailError
                    viewModelIsEmailError = viewModel.isEmailError;
                }
                updateRegistration(7, viewModelIsEmailError);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailError.get())
                boolean viewModelIsEmailErrorGet = ViewDataBinding.safeUnbox(viewModelIsEmailError != null ? viewModelIsEmailError.get() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsEmailErrorGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    viewModelIsEmailErrorViewVISIBLEViewGONE = viewModelIsEmailErrorGet ? View.VISIBLE : View.GONE;
            }
        }
        // the focus state is only needed while the email is not empty
        if ((dirtyFlags & 0x40000L) != 0) {
            // When the email is empty this block is skipped, slot 6 is not updated, and the focus
            // value stays false.
            ObservableBoolean viewModelInEmailFocused = null;
            if (viewModel != null) {
                // read viewModel.inEmailFocused
                viewModelInEmailFocused = viewModel.inEmailFocused;
            }
            updateRegistration(6, viewModelInEmailFocused);

            if (viewModelInEmailFocused != null) {
                // read viewModel.inEmailFocused.get()
                viewModelInEmailFocusedGet = viewModelInEmailFocused.get();
            }
        }
        if((dirtyFlags & 0x644L) != 0) {
            // the clear button shows only for a focused, non-empty email field
            if (!viewModelEmailNotEmpty) {
                // Worked case: email "" with focus true gives viewModelEmailNotEmpty false, the
                // focus value is forced to false, and the clear button becomes GONE. Email "a"
                // with focus true shows the clear button (VISIBLE).
                viewModelInEmailFocusedGet = false;
            }
            if((dirtyFlags & 0x644L) != 0) {
                if(viewModelInEmailFocusedGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            emailCloseVisibility = viewModelInEmailFocusedGet ? View.VISIBLE : View.GONE;
        }
        // Setting the checked state here can fire cbPrivacyandroidCheckedAttrChanged. That
        // listener writes back the same value the view model already holds.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrivacy, viewModelIsAgreePrivacyGet);
        }
        // The inverse listeners are attached only in a full-invalidate pass. Later passes reuse
        // them, and the listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x400L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbPrivacy, null, cbPrivacyandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbSubscribe, null, cbSubscribeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSubscribe, viewModelIsSubScribeGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            this.emailClose.setVisibility(emailCloseVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.emailErrorTv.setVisibility(viewModelIsEmailErrorViewVISIBLEViewGONE);
        }
        // Selection is applied before the text assignment below. When both change in one pass, the
        // text is set after the cursor is positioned.
        if ((dirtyFlags & 0x610L) != 0) {
            this.emailEt.setSelection(viewModelSelectionGet);
        }
        // 0x604 omits the focus bit, so a focus-only change does not rewrite the email text.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both watchers are passed to a static helper on another view-model class, once per
            // view-model change or full invalidate.
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.emailEt, viewModelGetEmailTextWatcher);
            com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.pwdEt, viewModelGetPwdTextWatcher);
            this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // The header receives HeaderInfo only when that variable changes or on a full invalidate.
        // Header changes through bit 0x8 alone do not reach this call.
        if ((dirtyFlags & 0x500L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.pwdErrorTv.setVisibility(viewModelIsPasswordErrorViewVISIBLEViewGONE);
        }
        // Runs the header child's pending bindings in the same pass, after its HeaderInfo was set
        // above.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is kept and reused across rebinds. setValue swaps the target view model.
         */
        private com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel value;
        public OnClickListenerImpl setValue(com.weldelia.eufycommon.account.signup.viewmodel.SignUpViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller set a null click listener
            // rather than one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap and the clicked view to the view model's submit handler.
            this.value.onSubmit(view); 
        }
    }
}
