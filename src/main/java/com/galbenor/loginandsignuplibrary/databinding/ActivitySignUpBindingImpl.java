/*
 * Binds a sign-up screen to a SignUpVM and a LoginSignupTitleBarVM. The constructor locates the
 * views by tag or id, wires four click callbacks and marks everything dirty. Setters and
 * observable-field changes each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits, reads only the VM properties behind set bits, and pushes
 * colours, visibility, text and drawables into the views. The title-bar VM goes to an included
 * header binding, which is invalidated, given the lifecycle owner and executed together with this
 * one, while every click is routed to the one OnClickListener exposed by SignUpVM.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galbenor.loginandsignuplibrary.BR;
import com.galbenor.loginandsignuplibrary.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener.Listener {

    /**
     * Include table for 16 binding slots: slot 0, the root LinearLayout, holds
     * layout_login_signup_header, whose binding lands in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; cb_sign_up goes to slot 15, which the
     * constructor hands to the base class as the CheckBox.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 must match the slot count passed to mapBindings in the public constructor and
        // every index cast in the private one (0 to 15).
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_signup_header"},
            new int[] {14},
            new int[] {com.galbenor.loginandsignuplibrary.R.layout.layout_login_signup_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbenor.loginandsignuplibrary.R.id.cb_sign_up, 15);
    }
    // views
    @NonNull
    private final LayoutLoginSignupHeaderBinding mboundView0;
    /**
     * Layout views that receive bound values but are not passed to the base class; executeBindings
     * writes their colours, visibility and text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each callback carries a source id (mCallback6 = 1, mCallback7 = 2, mCallback8 = 3,
     * mCallback9 = 4) that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root and fills a 16-slot array from the binding tags, the include
     * table and the id table; the private constructor then unpacks it.
     */
    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for contentVM and slot 1 for
        // titleBarVM, matching the updateRegistration calls in the setters and the switch in
        // onFieldChange. The other arguments hand typed views from the mapped slots to the base
        // class.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.galbenor.baselibrary.view.StateButton) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing each tag after mapping removes the binding marker that the lookup relied on,
        // leaving the view's tag free.
        this.accountRegion.setTag(null);
        this.btnSignUp.setTag(null);
        this.editSignUpEmail.setTag(null);
        this.editSignUpPhone.setTag(null);
        this.editSignUpPwd.setTag(null);
        this.imgSignUpEmail.setTag(null);
        this.imgSignUpPwd.setTag(null);
        // Registering the header as a contained binding makes the base class treat it as a child
        // of this binding.
        this.mboundView0 = (LayoutLoginSignupHeaderBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlLocation.setTag(null);
        this.textPrivacy.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 must match the cases in _internalCallbackOnClick.
        mCallback9 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, because it touches mboundView0 and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 instead of OR-ing is enough: every mask tested in executeBindings
        // includes 0x200, so the next pass recomputes and applies every binding.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included header has any dirty bit.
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
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.contentVM == variableId) {
            setContentVM((com.galbenor.loginandsignuplibrary.vm.SignUpVM) variable);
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
    public void setContentVM(@Nullable com.galbenor.loginandsignuplibrary.vm.SignUpVM ContentVM) {
        // Swaps the observed content VM on local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // Bit 0x1 means the whole content VM changed; every content mask includes it, so all
            // its properties are re-read.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.contentVM);
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM) {
        // Same pattern as setContentVM on local field 1 and dirty bit 0x2, which only the 0x202
        // mask in executeBindings tests.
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
        // Passes the owner on to the included header as well, so both bindings observe under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field slot the observable was registered under; true tells the
        // base class to rebind, false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.galbenor.loginandsignuplibrary.vm.SignUpVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each SignUpVM property id to its own bit: _all 0x1, mRegion 0x4, signUpEmailError 0x8,
     * inChina 0x10, signUpEmailErrorText 0x20, signUpPwdError 0x40, signUpShowPwd 0x80,
     * signUpPrivacy 0x100. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeContentVM(com.galbenor.loginandsignuplibrary.vm.SignUpVM ContentVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mRegion) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.signUpEmailError) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.inChina) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.signUpEmailErrorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.signUpPwdError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.signUpShowPwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.signUpPrivacy) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title-bar VM is rebound only as a whole; property ids other than _all are ignored here.
     */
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when contentVM is null: null text and false for
        // every flag, i.e. the no-error, non-China state.
        java.lang.String contentVMMRegion = null;
        java.lang.CharSequence contentVMSignUpPrivacy = null;
        java.lang.String contentVMSignUpEmailErrorText = null;
        boolean contentVMSignUpEmailError = false;
        boolean contentVMInChina = false;
        boolean contentVMSignUpPwdError = false;
        boolean contentVMSignUpShowPwd = false;
        int imgSignUpEmailVisibility = 0;
        int editSignUpEmailTextColor = 0;
        int editSignUpEmailHintColor = 0;
        int editSignUpPhoneHintColor = 0;
        int editSignUpPhoneTextColor = 0;
        int mboundView3BackgroundColor = 0;
        int editSignUpPhoneVisibility = 0;
        int editSignUpEmailVisibility = 0;
        int mboundView9BackgroundColor = 0;
        int editSignUpPwdTextColor = 0;
        int editSignUpPwdHintColor = 0;
        int mboundView8TextColor = 0;
        Drawable imgSignUpPwdShowPwdDrawable = null;
        Drawable imgSignUpPwdBackground = null;
        com.galbenor.loginandsignuplibrary.vm.SignUpVM contentVM = mContentVM;
        com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;

        // 0x3fd covers 0x1 and 0x4 through 0x200, every content bit but not the title-bar bit 0x2,
        // so a title-bar-only change skips all VM reads.
        if ((dirtyFlags & 0x3fdL) != 0) {

            // 0x209 is a full rebind, a whole-VM change or a signUpEmailError change.
            if ((dirtyFlags & 0x209L) != 0) {

                if (contentVM != null) {
                    // read contentVM.signUpEmailError
                    contentVMSignUpEmailError = contentVM.getSignUpEmailError();
                }
                if((dirtyFlags & 0x209L) != 0) {
                    // Bits from 0x400 upward exist only in this local copy and record which branch
                    // each condition took during this pass.
                    if(contentVMSignUpEmailError) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read contentVM.signUpEmailError ? View.VISIBLE : View.GONE
                imgSignUpEmailVisibility = (contentVMSignUpEmailError) ? View.VISIBLE : View.GONE;
                // Example: with an email error, imgSignUpEmail is VISIBLE, email and phone text
                // and hints use life_c8 and the mboundView3 strip life_c9; without one, the icon
                // is GONE, text is black, hints life_c3 and the strip life_c8.
                editSignUpEmailTextColor = getColorFromResource(editSignUpEmail, contentVMSignUpEmailError ? R.color.life_c8 : R.color.black);
                editSignUpEmailHintColor = getColorFromResource(editSignUpEmail, contentVMSignUpEmailError ? R.color.life_c8 : R.color.life_c3);
                editSignUpPhoneHintColor = getColorFromResource(editSignUpPhone, contentVMSignUpEmailError ? R.color.life_c8 : R.color.life_c3);
                editSignUpPhoneTextColor = getColorFromResource(editSignUpPhone, contentVMSignUpEmailError ? R.color.life_c8 : R.color.black);
                mboundView3BackgroundColor = getColorFromResource(mboundView3, contentVMSignUpEmailError ? R.color.life_c9 : R.color.life_c8);
            }
            // 0x211 is a full rebind, a whole-VM change or an inChina change.
            if ((dirtyFlags & 0x211L) != 0) {

                if (contentVM != null) {
                    // read contentVM.inChina
                    contentVMInChina = contentVM.getInChina();
                }
                if((dirtyFlags & 0x211L) != 0) {
                    if(contentVMInChina) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // phone input is shown in China, email input elsewhere
                editSignUpPhoneVisibility = (contentVMInChina) ? View.VISIBLE : View.GONE;
                // Example: inChina true gives phone VISIBLE and email GONE; this email visibility
                // is reused for mboundView8 and mboundView9.
                editSignUpEmailVisibility = (contentVMInChina) ? View.GONE : View.VISIBLE;
            }
            // 0x205 is a full rebind, a whole-VM change or an mRegion change.
            if ((dirtyFlags & 0x205L) != 0) {

                if (contentVM != null) {
                    // read contentVM.mRegion
                    contentVMMRegion = contentVM.getMRegion();
                }
            }
            // 0x301 is a full rebind, a whole-VM change or a signUpPrivacy change.
            if ((dirtyFlags & 0x301L) != 0) {

                if (contentVM != null) {
                    // read contentVM.signUpPrivacy
                    contentVMSignUpPrivacy = contentVM.getSignUpPrivacy();
                }
            }
            // 0x2c1 adds the show-password bit 0x80 to the password-error mask 0x241, because the
            // eye icon depends on both values.
            if ((dirtyFlags & 0x2c1L) != 0) {

                if (contentVM != null) {
                    // read contentVM.signUpPwdError
                    contentVMSignUpPwdError = contentVM.getSignUpPwdError();
                }
                if((dirtyFlags & 0x241L) != 0) {
                    if(contentVMSignUpPwdError) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Under the wider mask, bit 0x1000000000 marks the no-password-error case, the
                // only case in which signUpShowPwd is read below.
                if((dirtyFlags & 0x2c1L) != 0) {
                    if(contentVMSignUpPwdError) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    // Both branches give life_c8 for the mboundView9 background and life_c3 for
                    // the hint, and the text is black; only mboundView8 changes, to life_c9 on
                    // error and life_c4 otherwise.
                    mboundView9BackgroundColor = getColorFromResource(mboundView9, contentVMSignUpPwdError ? R.color.life_c8 : R.color.life_c8);
                    editSignUpPwdTextColor = getColorFromResource(editSignUpPwd, R.color.black);
                    editSignUpPwdHintColor = getColorFromResource(editSignUpPwd, contentVMSignUpPwdError ? R.color.life_c3 : R.color.life_c3);
                    mboundView8TextColor = getColorFromResource(mboundView8, contentVMSignUpPwdError ? R.color.life_c9 : R.color.life_c4);
                }
            }
            // 0x221 is a full rebind, a whole-VM change or a signUpEmailErrorText change.
            if ((dirtyFlags & 0x221L) != 0) {

                if (contentVM != null) {
                    // read contentVM.signUpEmailErrorText
                    contentVMSignUpEmailErrorText = contentVM.getSignUpEmailErrorText();
                }
            }
        }
        // only needed when there is no password error
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (contentVM != null) {
                    // read contentVM.signUpShowPwd
                    contentVMSignUpShowPwd = contentVM.getSignUpShowPwd();
                }
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(contentVMSignUpShowPwd) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // Example: no password error with signUpShowPwd true gives signup_icon_blink,
                // false gives signup_icon_closeeyes.
                imgSignUpPwdShowPwdDrawable = AppCompatResources.getDrawable(imgSignUpPwd.getContext(),
                        contentVMSignUpShowPwd ? R.drawable.signup_icon_blink : R.drawable.signup_icon_closeeyes);
        }

        if ((dirtyFlags & 0x2c1L) != 0) {

                // read contentVM.signUpPwdError ? signup_icon_close : show password icon
                if (contentVMSignUpPwdError) {
                    imgSignUpPwdShowPwdDrawable = AppCompatResources.getDrawable(imgSignUpPwd.getContext(), R.drawable.signup_icon_close);
                }
                // With a password error the close icon replaces the eye icon whatever
                // signUpShowPwd is; the result becomes imgSignUpPwd's background, not its image
                // source.
                imgSignUpPwdBackground = imgSignUpPwdShowPwdDrawable;
        }
        // From here each view is written only when one of its source bits is set, using the values
        // computed above.
        if((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.accountRegion, contentVMMRegion);
        }
        // The listeners never change, so they are attached only on a full rebind (0x200), the
        // first one coming from the constructor's invalidateAll.
        if((dirtyFlags & 0x200L) != 0) {
            this.btnSignUp.setOnClickListener(mCallback9);
            this.imgSignUpEmail.setOnClickListener(mCallback7);
            this.imgSignUpPwd.setOnClickListener(mCallback8);
            this.rlLocation.setOnClickListener(mCallback6);
        }
        if((dirtyFlags & 0x209L) != 0) {
                this.editSignUpEmail.setTextColor(editSignUpEmailTextColor);
                this.editSignUpEmail.setHintTextColor(editSignUpEmailHintColor);
                this.editSignUpPhone.setTextColor(editSignUpPhoneTextColor);
                this.editSignUpPhone.setHintTextColor(editSignUpPhoneHintColor);
                this.imgSignUpEmail.setVisibility(imgSignUpEmailVisibility);
                ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView3BackgroundColor));
                // mboundView7, which shows signUpEmailErrorText, shares imgSignUpEmail's
                // visibility, so both appear only when signUpEmailError is true.
                this.mboundView7.setVisibility(imgSignUpEmailVisibility);
        }
        if((dirtyFlags & 0x211L) != 0) {
                this.editSignUpEmail.setVisibility(editSignUpEmailVisibility);
                this.editSignUpPhone.setVisibility(editSignUpPhoneVisibility);
                // mboundView8 and mboundView9 follow the email field, so they are hidden when
                // inChina is true.
                this.mboundView8.setVisibility(editSignUpEmailVisibility);
                this.mboundView9.setVisibility(editSignUpEmailVisibility);
        }
        if((dirtyFlags & 0x241L) != 0) {
                this.editSignUpPwd.setTextColor(editSignUpPwdTextColor);
                this.editSignUpPwd.setHintTextColor(editSignUpPwdHintColor);
                this.mboundView8.setTextColor(mboundView8TextColor);
                ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView9BackgroundColor));
        }
        if(((dirtyFlags & 0x2c1L)!= 0) ) {
            ViewBindingAdapter.setBackground(this.imgSignUpPwd, imgSignUpPwdBackground);
        }
        // The header gets the VM only on a full rebind or a title-bar change.
        if((dirtyFlags & 0x202L) != 0) {
                this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, contentVMSignUpEmailErrorText);
        }
        if((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.textPrivacy, contentVMSignUpPrivacy);
        }
        // Runs the header's pending bindings in this same pass, after any new title-bar VM has
        // been handed over.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galbenor.loginandsignuplibrary.vm.SignUpVM contentVM = mContentVM;
                boolean contentVMNotNull = false;

                contentVMNotNull = (contentVM) != (null);
                if(contentVMNotNull) {
                    View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galbenor.loginandsignuplibrary.vm.SignUpVM contentVM = mContentVM;
                boolean contentVMNotNull = false;

                contentVMNotNull = (contentVM != null);
                if(contentVMNotNull) {
                    View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galbenor.loginandsignuplibrary.vm.SignUpVM contentVM = mContentVM;
                boolean contentVMNotNull = false;

                contentVMNotNull = (contentVM) != (null);
                if(contentVMNotNull) {
                    View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galbenor.loginandsignuplibrary.vm.SignUpVM contentVM = mContentVM;
                boolean contentVMNotNull = false;

                contentVMNotNull = (contentVM != null);
                if(contentVMNotNull) {
                    View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
