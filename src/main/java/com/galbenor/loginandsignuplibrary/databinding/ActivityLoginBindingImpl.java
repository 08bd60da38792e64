/*
 * Binds the login screen layout to a LoginVM (contentVM) and a LoginSignupTitleBarVM (titleBarVM),
 * with a header binding included at the root. Setters and observed property changes record pending
 * work as bits in mDirtyFlags under a lock. Bits 0x1 and 0x2 mean the content or title-bar model
 * was replaced, bits 0x4 through 0x80 mean one content property changed, and 0x100 means a full
 * refresh. executeBindings then takes and clears those bits, reads only the properties whose bits
 * are set, writes the derived colors, visibilities, texts and drawable to the views, and finally
 * runs the header's own bindings. Five click callbacks, created once, all forward to the content
 * model's current onClickListener.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.loginandsignuplibrary.BR;
import com.galbenor.loginandsignuplibrary.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layout slot 0, the root, includes the header layout, and its binding lands in slot 12 of
        // the 13-entry array that mapBindings fills. No views are located by id alone, so
        // sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_login_signup_header"}, new int[]{12}, new int[]{R.layout.layout_login_signup_header});
        sViewsWithIds = null;
    }

    /**
     * Root LinearLayout from bindings[0]. This is separate from mboundView0, which holds the
     * included header's binding, not a view.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on. As wired in
     * executeBindings, id 1 is imgLoginEmail, 2 is imgLoginPwd, 3 is tvLoginForgotPwd, 4 is
     * tvLoginVerificationCode and 5 is btnLogin.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    // views
    private final com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding mboundView0;
    /**
     * Container whose background follows loginEmailError. mboundView5 shows loginEmailErrorText
     * and mboundView6 shows loginPwdErrorText.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 13-slot array, indexes 0 to 12, which the private
     * constructor unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed model slots: slot 0 for contentVM and slot 1 for
        // titleBarVM. These match the ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.galbenor.baselibrary.view.StateButton) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag no longer holds it.
        this.btnLogin.setTag(null);
        this.editLoginEmail.setTag(null);
        this.editLoginPhone.setTag(null);
        this.editLoginPwd.setTag(null);
        this.imgLoginEmail.setTag(null);
        this.imgLoginPwd.setTag(null);
        this.mboundView0 = (com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding) bindings[12];
        // Registers the header binding as a child of this one. Its execution and lifecycle owner
        // are still driven from here, through executeBindingsOn and setLifecycleOwner.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLoginForgotPwd.setTag(null);
        this.tvLoginVerificationCode.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.galbenor.loginandsignuplibrary.generated.callback.OnClickListener(this, 3);
        // The initial full invalidation makes the first executeBindings pass write every view,
        // including attaching the five listeners above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. One pass therefore rewrites all views even though 0x1 and 0x2 are not set.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated too, because its bindings run at the end of this binding's
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit; otherwise the included header's pending
            // state decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare. A value of the wrong model
        // type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.contentVM == variableId) {
            setContentVM((com.galbenor.loginandsignuplibrary.vm.LoginVM) variable);
        }
        else if (BR.titleBarVM == variableId) {
            setTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginVM ContentVM) {
        // Moves the slot-0 observer to the new model, so that model's property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // Bit 0x1 means the whole content model changed. Every content mask in executeBindings
            // includes it, so all content-driven views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's contentVM property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.contentVM);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM) {
        // Same flow as setContentVM, but for slot 1 and bit 0x2. Only the 0x102 mask reads that
        // bit, so just the header's title-bar model is refreshed.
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
        // Forwarded so the included header binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks this binding
        // as needing a rebind; unknown slots and ignored properties return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.galbenor.loginandsignuplibrary.vm.LoginVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.galbenor.loginandsignuplibrary.vm.LoginVM ContentVM, int fieldId) {
        // BR._all signals that any property may have changed, so it maps to 0x1, the same bit as
        // replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each listed property has its own bit, so executeBindings recomputes only the views that
        // depend on it. For example, a loginPwdError change sets 0x20, which matches only masks
        // 0x1fd and 0x121.
        if (fieldId == BR.loginEmailError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.inChina) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.loginEmailErrorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.loginPwdError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.loginPwdErrorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.loginShowPwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Changes to any other LoginVM property return false and trigger no rebind of this layout.
        return false;
    }
    private boolean onChangeTitleBarVM(com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM, int fieldId) {
        // Individual title-bar property changes return false here; only BR._all sets 0x2.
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
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMLoginEmailErrorText = null;
        boolean contentVMLoginShowPwd = false;
        android.graphics.drawable.Drawable contentVMLoginShowPwdDrawable = null;
        boolean contentVMInChina = false;
        boolean contentVMLoginEmailError = false;
        boolean contentVMLoginPwdError = false;
        // Both models are read once into locals, so the whole pass uses one pair even if a setter
        // runs meanwhile.
        com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;
        int contentVMLoginPwdErrorTextColor = 0;
        int contentVMLoginPwdErrorPwdHintColor = 0;
        int contentVMLoginPwdErrorVisibility = 0;
        java.lang.String contentVMLoginPwdErrorText = null;
        int contentVMInChinaPhoneVisibility = 0;
        int contentVMInChinaEmailVisibility = 0;
        int contentVMLoginEmailErrorVisibility = 0;
        int contentVMLoginEmailErrorBackgroundColor = 0;
        int contentVMLoginEmailErrorEmailTextColor = 0;
        int contentVMLoginEmailErrorEmailHintColor = 0;
        int contentVMLoginEmailErrorPhoneTextColor = 0;
        int contentVMLoginEmailErrorPhoneHintColor = 0;
        com.galbenor.loginandsignuplibrary.vm.LoginVM contentVM = mContentVM;

        // 0x1fd is every content bit (0x1 and 0x4 through 0x80) plus 0x100, and leaves out only
        // 0x2. A title-bar-only change therefore skips all content reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x181 is 0x100, 0x80 and 0x1: a full refresh, a replaced content model, or a
            // loginShowPwd change. With a null contentVM the flag stays false and the closed-eye
            // drawable is chosen.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.loginShowPwd
                        contentVMLoginShowPwd = contentVM.getLoginShowPwd();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(contentVMLoginShowPwd) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read contentVM.loginShowPwd ? @drawable/signup_icon_blink : @drawable/signup_icon_closeeyes
                    contentVMLoginShowPwdDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLoginPwd.getContext(), contentVMLoginShowPwd ? R.drawable.signup_icon_blink : R.drawable.signup_icon_closeeyes);
            }
            // 0x109 adds the inChina bit 0x8. The email and phone visibilities are opposites, so
            // exactly one input shows. A null contentVM leaves inChina false: email VISIBLE, phone
            // and verification-code views GONE.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.inChina
                        contentVMInChina = contentVM.getInChina();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(contentVMInChina) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read contentVM.inChina ? View.VISIBLE : View.GONE
                    contentVMInChinaPhoneVisibility = contentVMInChina ? View.VISIBLE : View.GONE;
                    // read contentVM.inChina ? View.GONE : View.VISIBLE
                    contentVMInChinaEmailVisibility = contentVMInChina ? View.GONE : View.VISIBLE;
            }
            // 0x111 adds bit 0x10. A null contentVM leaves the text null, and that null is what
            // setText receives below.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.loginEmailErrorText
                        contentVMLoginEmailErrorText = contentVM.getLoginEmailErrorText();
                    }
            }
            // 0x121 adds bit 0x20. The one loginPwdError flag picks mboundView6's text color and
            // editLoginPwd's hint color, and shows or hides mboundView6. Each color is resolved
            // through that view's own context.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.loginPwdError
                        contentVMLoginPwdError = contentVM.getLoginPwdError();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(contentVMLoginPwdError) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read contentVM.loginPwdError ? @color/life_c9 : @color/life_c4
                    contentVMLoginPwdErrorTextColor = contentVMLoginPwdError ? getColorFromResource(mboundView6, R.color.life_c9) : getColorFromResource(mboundView6, R.color.life_c4);
                    // read contentVM.loginPwdError ? @color/life_c8 : @color/life_c3
                    contentVMLoginPwdErrorPwdHintColor = contentVMLoginPwdError ? getColorFromResource(editLoginPwd, R.color.life_c8) : getColorFromResource(editLoginPwd, R.color.life_c3);
                    // read contentVM.loginPwdError ? View.VISIBLE : View.GONE
                    contentVMLoginPwdErrorVisibility = contentVMLoginPwdError ? View.VISIBLE : View.GONE;
            }
            // 0x105 adds bit 0x4. This single loginEmailError flag drives the colors of both the
            // email and phone inputs, the visibility of imgLoginEmail and mboundView5, and
            // mboundView1's background.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.loginEmailError
                        contentVMLoginEmailError = contentVM.getLoginEmailError();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(contentVMLoginEmailError) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read contentVM.loginEmailError ? @color/life_c8 : @color/black
                    contentVMLoginEmailErrorPhoneTextColor = contentVMLoginEmailError ? getColorFromResource(editLoginPhone, R.color.life_c8) : getColorFromResource(editLoginPhone, R.color.black);
                    // read contentVM.loginEmailError ? @color/life_c9 : @color/life_c8
                    contentVMLoginEmailErrorBackgroundColor = contentVMLoginEmailError ? getColorFromResource(mboundView1, R.color.life_c9) : getColorFromResource(mboundView1, R.color.life_c8);
                    // read contentVM.loginEmailError ? @color/life_c8 : @color/black
                    contentVMLoginEmailErrorEmailTextColor = contentVMLoginEmailError ? getColorFromResource(editLoginEmail, R.color.life_c8) : getColorFromResource(editLoginEmail, R.color.black);
                    // read contentVM.loginEmailError ? @color/life_c8 : @color/life_c3
                    contentVMLoginEmailErrorEmailHintColor = contentVMLoginEmailError ? getColorFromResource(editLoginEmail, R.color.life_c8) : getColorFromResource(editLoginEmail, R.color.life_c3);
                    // read contentVM.loginEmailError ? @color/life_c8 : @color/life_c3
                    contentVMLoginEmailErrorPhoneHintColor = contentVMLoginEmailError ? getColorFromResource(editLoginPhone, R.color.life_c8) : getColorFromResource(editLoginPhone, R.color.life_c3);
                    // read contentVM.loginEmailError ? View.VISIBLE : View.GONE
                    contentVMLoginEmailErrorVisibility = contentVMLoginEmailError ? View.VISIBLE : View.GONE;
            }
            // 0x141 adds bit 0x40 for loginPwdErrorText; with no model the text stays null.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.loginPwdErrorText
                        contentVMLoginPwdErrorText = contentVM.getLoginPwdErrorText();
                    }
            }
        }
        // Listeners are attached only on a full refresh. They never need re-attaching, because
        // each callback looks up contentVM's listener only when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLogin.setOnClickListener(mCallback16);
            this.imgLoginEmail.setOnClickListener(mCallback12);
            this.imgLoginPwd.setOnClickListener(mCallback13);
            this.tvLoginForgotPwd.setOnClickListener(mCallback14);
            this.tvLoginVerificationCode.setOnClickListener(mCallback15);
        }
        // The view writes reuse the masks of the reads above, so a view is touched only when a
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x105L) != 0) {

            this.editLoginEmail.setHintTextColor(contentVMLoginEmailErrorEmailHintColor);
            this.editLoginEmail.setTextColor(contentVMLoginEmailErrorEmailTextColor);
            this.editLoginPhone.setHintTextColor(contentVMLoginEmailErrorPhoneHintColor);
            this.editLoginPhone.setTextColor(contentVMLoginEmailErrorPhoneTextColor);
            this.imgLoginEmail.setVisibility(contentVMLoginEmailErrorVisibility);
            // The resolved color int is wrapped into a drawable before being set as the
            // container's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(contentVMLoginEmailErrorBackgroundColor));
            this.mboundView5.setVisibility(contentVMLoginEmailErrorVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.editLoginEmail.setVisibility(contentVMInChinaEmailVisibility);
            this.editLoginPhone.setVisibility(contentVMInChinaPhoneVisibility);
            // The verification-code link shares the phone input's visibility, so both appear and
            // disappear together.
            this.tvLoginVerificationCode.setVisibility(contentVMInChinaPhoneVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.editLoginPwd.setHintTextColor(contentVMLoginPwdErrorPwdHintColor);
            this.mboundView6.setVisibility(contentVMLoginPwdErrorVisibility);
            this.mboundView6.setTextColor(contentVMLoginPwdErrorTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgLoginPwd, contentVMLoginShowPwdDrawable);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Hands the title-bar model to the header binding on bit 0x2 or a full refresh.
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentVMLoginEmailErrorText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentVMLoginPwdErrorText);
        }
        // Runs the header's pending bindings now, after this binding's own, so both layouts update
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contentVM
        com.galbenor.loginandsignuplibrary.vm.LoginVM contentVM = mContentVM;
        // contentVM.onClickListener
        android.view.View.OnClickListener contentVMOnClickListener = null;
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;



        // All five source ids take the same path. The current contentVM is read once and its
        // onClickListener is fetched now, so a listener replaced on the model takes effect without
        // a rebind. The listener receives the clicked view to tell the sources apart. A null model
        // or null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    contentVMJavaLangObjectNull = ((contentVMOnClickListener) != (null));

                    if (contentVMJavaLangObjectNull) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Same path as id 1, reached from imgLoginPwd.
            case 2: {
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    contentVMJavaLangObjectNull = ((contentVMOnClickListener) != (null));

                    if (contentVMJavaLangObjectNull) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Same path, reached from tvLoginForgotPwd.
            case 3: {
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    contentVMJavaLangObjectNull = ((contentVMOnClickListener) != (null));

                    if (contentVMJavaLangObjectNull) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Same path, reached from tvLoginVerificationCode.
            case 4: {
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    contentVMJavaLangObjectNull = ((contentVMOnClickListener) != (null));

                    if (contentVMJavaLangObjectNull) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Same path, reached from btnLogin.
            case 5: {
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    contentVMJavaLangObjectNull = ((contentVMOnClickListener) != (null));

                    if (contentVMJavaLangObjectNull) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
