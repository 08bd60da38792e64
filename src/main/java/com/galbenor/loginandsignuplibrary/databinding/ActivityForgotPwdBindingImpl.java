/*
 * Binds a layout holding an email EditText, an icon, an error TextView and a send button to a
 * ForgotPwdVM, and an included header to a LoginSignupTitleBarVM. Setters and observed field
 * changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings later turns
 * those bits into view updates. It reads the VM's email error state, derives visibility and colors
 * from it, and pushes the title bar VM to the included header binding. The constructor creates two
 * click callbacks once; they route clicks through _internalCallbackOnClick to the content VM's
 * single OnClickListener.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.loginandsignuplibrary.BR;
import com.galbenor.loginandsignuplibrary.R;

public class ActivityForgotPwdBindingImpl extends ActivityForgotPwdBinding implements com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root index 0 includes the header layout, whose binding lands at index 6 of the 7-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_signup_header"},
            new int[] {6},
            new int[] {com.galbenor.loginandsignuplibrary.R.layout.layout_login_signup_header});
        // Null, so mapBindings collects no views by id alone; the seven slots come from bound
        // views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding mboundView0;
    /**
     * Slot 0 is the root LinearLayout; slot 1 (mboundView1) is the row whose background shows the
     * error color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 4, the message TextView whose text and visibility follow the VM's email error.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 (id 2) goes on the send button and mCallback4 (id 1) on the email icon; both end
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks root and fills the 7-slot array that the private constructor unpacks by
     * index.
     */
    public ActivityForgotPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for contentVM, slot 1 for titleBarVM,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.galbenor.baselibrary.view.StateButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings matched on, now that each view is held in a field.
        this.btnSendEmail.setTag(null);
        this.editForgotEmail.setTag(null);
        this.imgForgotEmail.setTag(null);
        this.mboundView0 = (com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding) bindings[6];
        // Registers the header binding as contained in this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags root with this binding so it can be found from the root view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x10, a bit in every mask of executeBindings, so the first pass binds
        // every view, including the click listeners that are only set under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough to force every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included header keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the included header has work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentVM == variableId) {
            setContentVM((com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM) variable);
        }
        else if (BR.titleBarVM == variableId) {
            setTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM ContentVM) {
        // Moves observation in slot 0 to the new VM, so its field changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 marks every value read from the content VM as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentVM);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM) {
        // Slot 1 observes the title bar VM; only a whole-object change (BR._all) marks it dirty.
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
        // Forwarded so the included header uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM ContentVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddressError) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddressErrorText) {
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
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made while binding sets new bits and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentVMEmailAddressError = false;
        int contentVMEmailAddressErrorViewVISIBLEViewGONE = 0;
        int contentVMEmailAddressErrorColorLifeC9ColorLifeC8 = 0;
        int contentVMEmailAddressErrorColorLifeC8ColorLifeC3 = 0;
        java.lang.String contentVMEmailAddressErrorText = null;
        com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM ContentVM = mContentVM;
        int contentVMEmailAddressErrorColorLifeC8EditForgotEmailGetColorEditForgotEmailBlack = 0;
        com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM = mTitleBarVM;

        // 0x1d is 0x1|0x4|0x8|0x10, meaning any reason to read the content VM.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 (VM, error flag, invalidate) gates the error-state values; a null VM leaves the
            // flag false, giving GONE and the non-error colors.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read contentVM.emailAddressError
                    contentVMEmailAddressError = false;
                    if (ContentVM != null) {
                        // read contentVM.emailAddressError
                        contentVMEmailAddressError = ContentVM.getEmailAddressError();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(contentVMEmailAddressError) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(contentVMEmailAddressError) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }


                    // read contentVM.emailAddressError ? View.VISIBLE : View.GONE
                    contentVMEmailAddressErrorViewVISIBLEViewGONE = ((contentVMEmailAddressError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read contentVM.emailAddressError ? @color/life_c9 : @color/life_c8
                    contentVMEmailAddressErrorColorLifeC9ColorLifeC8 = ((contentVMEmailAddressError) ? (getColorFromResource(mboundView1, R.color.life_c9)) : (getColorFromResource(mboundView1, R.color.life_c8)));
                    // read contentVM.emailAddressError ? @color/life_c8 : @color/life_c3
                    contentVMEmailAddressErrorColorLifeC8ColorLifeC3 = ((contentVMEmailAddressError) ? (getColorFromResource(editForgotEmail, R.color.life_c8)) : (getColorFromResource(editForgotEmail, R.color.life_c3)));
                    // read contentVM.emailAddressError ? @color/life_c8 : @color/black
                    contentVMEmailAddressErrorColorLifeC8EditForgotEmailGetColorEditForgotEmailBlack = ((contentVMEmailAddressError) ? (getColorFromResource(editForgotEmail, R.color.life_c8)) : (getColorFromResource(editForgotEmail, R.color.black)));
            }
                // 0x19 (VM, error text, invalidate) gates the text, so toggling only the error
                // flag leaves it untouched; with a null VM the text stays null.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (ContentVM != null) {
                            // read contentVM.emailAddressErrorText
                            contentVMEmailAddressErrorText = ContentVM.getEmailAddressErrorText();
                        }
                }
        }
        // Listeners are set only on a full invalidate; they read the VM at click time, so a new VM
        // needs no reassignment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSendEmail.setOnClickListener(mCallback5);
            this.imgForgotEmail.setOnClickListener(mCallback4);
        }
        // Example: bit 0x4 alone gives 0x4 & 0x15 = 0x4, so colors, visibilities and background
        // update, while 0x4 & 0x19 = 0 skips the text and 0x4 & 0x10 = 0 skips the listeners.
        if ((dirtyFlags & 0x15L) != 0) {

            this.editForgotEmail.setHintTextColor(contentVMEmailAddressErrorColorLifeC8ColorLifeC3);
            this.editForgotEmail.setTextColor(contentVMEmailAddressErrorColorLifeC8EditForgotEmailGetColorEditForgotEmailBlack);
            this.imgForgotEmail.setVisibility(contentVMEmailAddressErrorViewVISIBLEViewGONE);
            // The color int is wrapped as a drawable so it can serve as the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(contentVMEmailAddressErrorColorLifeC9ColorLifeC8));
            this.mboundView4.setVisibility(contentVMEmailAddressErrorViewVISIBLEViewGONE);
        }
        // 0x12: a new title bar VM or a full invalidate passes it down to the header.
        if ((dirtyFlags & 0x12L) != 0) {

                this.mboundView0.setTitleBarVM(TitleBarVM);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentVMEmailAddressErrorText);
        }
        // Runs the header's pending bindings now, after it may have received a new title bar VM.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contentVM
        com.galbenor.loginandsignuplibrary.vm.ForgotPwdVM ContentVM = mContentVM;


        // With no content VM set, clicks do nothing.
        if (!(ContentVM != null)) {
            return;
        }
        // sourceId 2 is the send button and 1 the email icon; both reach the same listener, and
        // the view passed in is the only thing that differs.
        switch(sourceId) {
            case 2: {
                // ForgotPwdVM ForgotPwdVM contentVM.getOnClickListener
                android.view.View.OnClickListener ForgotPwdVMContentVMGetOnClickListener = ContentVM.getOnClickListener();
                // ForgotPwdVM ForgotPwdVM contentVM.getOnClickListener not null
                boolean ForgotPwdVMContentVMGetOnClickListenerJavaLangObjectNull = false;

                // The listener is fetched at click time; a null one is skipped.
                ForgotPwdVMContentVMGetOnClickListenerJavaLangObjectNull = (ForgotPwdVMContentVMGetOnClickListener!= null);
                if (ForgotPwdVMContentVMGetOnClickListenerJavaLangObjectNull) {




                    ForgotPwdVMContentVMGetOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // ForgotPwdVM ForgotPwdVM contentVM.getOnClickListener
                android.view.View.OnClickListener ForgotPwdVMContentVMGetOnClickListener = ContentVM.getOnClickListener();
                // ForgotPwdVM ForgotPwdVM contentVM.getOnClickListener not null
                boolean ForgotPwdVMContentVMGetOnClickListenerJavaLangObjectNull = false;

                ForgotPwdVMContentVMGetOnClickListenerJavaLangObjectNull = (ForgotPwdVMContentVMGetOnClickListener!= null);
                if (ForgotPwdVMContentVMGetOnClickListenerJavaLangObjectNull) {




                    ForgotPwdVMContentVMGetOnClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): contentVM.emailAddressError
    flag mapping end*/
}
