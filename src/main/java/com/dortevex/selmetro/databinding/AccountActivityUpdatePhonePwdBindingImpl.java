/*
 * Implements the password-update binding, mapping nine views from the layout, with index 6 an
 * included header binding, and recording in the bit mask mDirtyFlags what needs refreshing.
 * Setters and observable callbacks set bits and ask for a rebind. executeBindings then takes and
 * clears the mask under a lock, reads only the view-model values whose bits are set, and pushes
 * them into the views and the header. Four inverse listeners carry edits the other way, copying
 * toggle states and edit text back into the view model.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel;

public class AccountActivityUpdatePhonePwdBindingImpl extends AccountActivityUpdatePhonePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for nine binding indices; the root at index 0 contains layout_header, whose
        // binding goes to index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {6},
            new int[] {R.layout.layout_header});
        // Views reached only by id get the remaining indices: edit_layout at 7 and
        // btnUpdatePassword at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_layout, 7);
        sViewsWithIds.put(R.id.btnUpdatePassword, 8);
    }
    // views
    @NonNull
    private final LayoutHeaderBinding header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ToggleButton mboundView3;
    @NonNull
    private final ToggleButton mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the toggle at index 3 changes; it copies the checked state into
        // mShowNewPassWord and does nothing when the view model or that field is null.
        @Override
        public void onChange() {
            // toggle state -> viewModel.mShowNewPassWord
            boolean checked = mboundView3.isChecked();
            UpdatePhonePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelMShowNewPassWord = viewModel.mShowNewPassWord;
                if (viewModelMShowNewPassWord != null) {
                    viewModelMShowNewPassWord.set(checked);
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Works like the index 3 listener but for the toggle at index 5, and writes into
        // mShowOldPassWord.
        @Override
        public void onChange() {
            // toggle state -> viewModel.mShowOldPassWord
            boolean checked = mboundView5.isChecked();
            UpdatePhonePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelMShowOldPassWord = viewModel.mShowOldPassWord;
                if (viewModelMShowOldPassWord != null) {
                    viewModelMShowOldPassWord.set(checked);
                }
            }
        }
    };
    private InverseBindingListener newPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the new-password text into newPwdStr, which is a plain field, so this write sets
        // no dirty bit and does not feed back into the EditText.
        @Override
        public void onChange() {
            // newPwdEt text -> viewModel.newPwdStr
            String text = TextViewBindingAdapter.getTextString(newPwdEt);
            UpdatePhonePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.newPwdStr = text;
            }
        }
    };
    private InverseBindingListener pwdEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the old-password text into oldPwdStr, with the same null check and no rebind.
        @Override
        public void onChange() {
            // pwdEt text -> viewModel.oldPwdStr
            String text = TextViewBindingAdapter.getTextString(pwdEt);
            UpdatePhonePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.oldPwdStr = text;
            }
        }
    };

    public AccountActivityUpdatePhonePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-element array whose indices come from
        // sIncludes, sViewsWithIds and the layout's tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountActivityUpdatePhonePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five local field slots, matching ids 0 to 4 in onFieldChange; array index 4
        // holds newPwdEt, 1 holds phomeTv and 2 holds pwdEt.
        super(bindingComponent, root, 5
            , (com.galbenor.baselibrary.view.StateButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.header = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[6];
        // Records this binding as the header's container.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.newPwdEt.setTag(null);
        this.phomeTv.setTag(null);
        this.pwdEt.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that every view is filled and every listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5, which every mask tested in executeBindings includes; for
                // example 0x20 & 0x29 = 0x20, so each branch runs once.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the header as well, so its own bindings also run again.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the header still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 123 routes to setViewModel and 115 to setTitleBarVM; any other id returns false and
        // changes nothing.
        if (123 == variableId) {
            setViewModel((com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel ViewModel) {
        // Slot 3 watches the view model object itself; registering it and then setting bit 0x8
        // matches the bit that onChangeViewModel marks later.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the masks 0x2f, 0x29, 0x2a, 0x2c and 0x28 but not 0x30, so a new
            // view model refreshes the toggles, texts and phone number but not the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Slot 4 and bit 0x10 belong to the title bar VM; 0x10 matches only the 0x30 mask, so only
        // the header is updated.
        updateRegistration(4, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the header binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts the observable
        // and marks its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowNewPassWord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMShowOldPassWord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel) object, fieldId);
            case 4 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowNewPassWord(androidx.databinding.ObservableBoolean ViewModelMShowNewPassWord, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowOldPassWord(androidx.databinding.ObservableBoolean ViewModelMShowOldPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel viewModel = mViewModel;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String viewModelNewPwdStr = null;
        java.lang.String viewModelPhoneNumberGet = null;
        boolean viewModelMShowNewPassWordGet = false;
        boolean viewModelMShowOldPassWordGet = false;
        java.lang.String viewModelOldPwdStr = null;
        androidx.databinding.ObservableBoolean viewModelMShowNewPassWord = null;
        androidx.databinding.ObservableBoolean viewModelMShowOldPassWord = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;

        // 0x2f covers flags 0, 1, 2, 3 and 5, so a change to the title bar VM alone (0x10) skips
        // every view-model read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mShowNewPassWord
                        viewModelMShowNewPassWord = viewModel.mShowNewPassWord;
                    }
                    // Points slot 0 at the observable the current view model holds, so after the
                    // view model is swapped the new field is the one watched.
                    updateRegistration(0, viewModelMShowNewPassWord);


                    // A null view model or field leaves the default false, so the toggle shows
                    // unchecked.
                    if (viewModelMShowNewPassWord != null) {
                        // read viewModel.mShowNewPassWord.get()
                        viewModelMShowNewPassWordGet = viewModelMShowNewPassWord.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Registers the phone number field in slot 2 the same way.
                    updateRegistration(2, viewModelPhoneNumber);


                    // With no observable the phone text stays null, and phomeTv is set to null.
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mShowOldPassWord
                        viewModelMShowOldPassWord = viewModel.mShowOldPassWord;
                    }
                    updateRegistration(1, viewModelMShowOldPassWord);


                    if (viewModelMShowOldPassWord != null) {
                        // read viewModel.mShowOldPassWord.get()
                        viewModelMShowOldPassWordGet = viewModelMShowOldPassWord.get();
                    }
            }
            // newPwdStr and oldPwdStr are plain fields with no slot, so they are read again only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPwdStr
                    viewModelNewPwdStr = viewModel.newPwdStr;
                    // read viewModel.oldPwdStr
                    viewModelOldPwdStr = viewModel.oldPwdStr;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands the title bar VM to the included header binding.
            this.header.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelMShowNewPassWordGet);
            // Passes the state of the index 3 toggle, together with pwdEt, to the view model's
            // static addTextChangedListener.
            com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel.addTextChangedListener(this.pwdEt, viewModelMShowNewPassWordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only under flag 5, so the inverse listeners are attached on the first full pass
            // and not again on ordinary updates.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelMShowOldPassWordGet);
            // Passes the state of the index 5 toggle, together with newPwdEt, to the same static
            // method.
            com.dortevex.selmetro.vm.UpdatePhonePasswordViewModel.addTextChangedListener(this.newPwdEt, viewModelMShowOldPassWordGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Writes the plain password strings back into the edit texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEt, viewModelNewPwdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, viewModelOldPwdStr);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phomeTv, viewModelPhoneNumberGet);
        }
        // Runs the header's pending bindings after this pass, so the header sees the title bar VM
        // set above.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShowNewPassWord
        flag 1 (0x2L): viewModel.mShowOldPassWord
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): titleBarVM
        flag 5 (0x20L): null
    flag mapping end*/
}
