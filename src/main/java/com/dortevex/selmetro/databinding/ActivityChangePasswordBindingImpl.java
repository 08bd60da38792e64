/*
 * Binds the change-password screen to a ChangePasswordVM and to a TitleBarVM that is passed on to
 * the included header layout. Setters and field-change callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the view-model values the set bits need, and pushes colours, visibility, text and icons to
 * the views. The four click targets all lead to _internalCallbackOnClick, which hands the clicked
 * view to the content view model's OnClickListener.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.dortevex.selmetro.generated.callback.OnClickListener.Listener {

    /**
     * Has twelve binding slots; the root layout (slot 0) includes layout_header, whose binding
     * goes into slot 11 as mboundView11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {11},
            new int[] {R.layout.layout_header});
        // Null means no view is found by its id; every view reaches the bindings array through its
        // layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives titleBarVM in executeBindings, and is invalidated, checked for pending work and
     * given the lifecycle owner together with this binding.
     */
    @NonNull
    private final LayoutHeaderBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the inflated root into a 12-entry array; the private constructor then
     * picks views out of it by slot index.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: slot 0 for the content view
     * model and slot 1 for the title bar view model, which match updateRegistration and
     * onFieldChange.
     */
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.galbenor.baselibrary.view.StateButton) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each view, once the view is held in a
        // field.
        this.btnUpdatePassword.setTag(null);
        this.editCurrentPwd.setTag(null);
        this.editNewPwd.setTag(null);
        this.imgCurrentPwd.setTag(null);
        this.imgNewPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LayoutHeaderBinding) bindings[11];
        // Registers the header binding as a child, so the base class treats it as part of this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLoginForgotPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 4 are passed back as sourceId, but _internalCallbackOnClick does not look
        // at sourceId, so all four views end up at the same listener.
        mCallback9 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit so the first executeBindings attaches the listeners and binds
        // every value.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, because 0x80 passes every mask in executeBindings
     * (0xfd, 0x91, 0xe1, 0x8d, 0x85, 0x82) and so forces a full pass on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included header binding has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 12 selects the content view model and 115 selects the title bar view model; any other id
     * leaves both alone and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.ChangePasswordVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) makes this object's property changes arrive in onFieldChange with
     * localFieldId 0; bit 0x1 then triggers a recompute of every content-driven value.
     */
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.ChangePasswordVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Observes the title bar view model as local field 1 and sets bit 0x2, which only the 0x82
     * block checks, so setting it re-sends the model to the header and nothing else.
     */
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the header binding, so both bindings observe under the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change to the handler for its observed slot; a true result means a dirty bit was set
     * and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.ChangePasswordVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (the whole object) sets 0x1. Each other id sets its own bit: 15→0x4
     * (current-password error styling, mask 0x85), 92→0x8 (current-password icon, mask 0x8d),
     * 14→0x10 (error text, mask 0x91), 71→0x20 (new-password error styling, mask 0xa1), 99→0x40
     * (new-password icon, mask 0xe1). Unknown ids return false.
     */
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.ChangePasswordVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change to the whole object (fieldId 0) marks the title bar bit; any other field id
     * returns false here.
     */
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: first it reads view-model values and works out colours and drawables
     * into locals, then it applies to the views only the parts whose mask matches the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets new bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when contentVM is null, because each getter is
        // skipped: no error styling, an empty error text and the closed-eye icons.
        java.lang.String contentVMCurrentErrorText = null;
        boolean contentVMCurrentPwdError = false;
        boolean contentVMNewPwdError = false;
        int contentVMNewPwdErrorMboundView6LifeC9LifeC8 = 0;
        int contentVMNewPwdErrorColorStringContentVMNewPwdErrorLifeC8LifeC3 = 0;
        int contentVMNewPwdErrorEditNewPwdLifeC8Black = 0;
        int contentVMNewPwdErrorMboundView5LifeC9LifeC4 = 0;
        android.graphics.drawable.Drawable contentVMNewPwdErrorImgNewPwdAndroidDrawableSignupIconClose = null;
        boolean contentVMShowNewPwd = false;
        android.graphics.drawable.Drawable contentVMShowNewPwdImgNewPwdAndroidDrawableSignupIconBlinkAndroidDrawableSignupIconCloseeyes = null;
        int contentVMCurrentPwdErrorEditCurrentPwdLifeC8Black = 0;
        int contentVMCurrentPwdErrorColorStringContentVMCurrentPwdErrorLifeC8LifeC3 = 0;
        int contentVMCurrentPwdErrorInt0Int8 = 0;
        int contentVMCurrentPwdErrorMboundView1LifeC9LifeC8 = 0;
        boolean contentVMShowCurrentPwd = false;
        android.graphics.drawable.Drawable contentVMCurrentPwdErrorImgCurrentPwdAndroidDrawableSignupIconClose = null;
        android.graphics.drawable.Drawable contentVMShowCurrentPwdImgCurrentPwdAndroidDrawableSignupIconBlinkAndroidDrawableSignupIconCloseeyes = null;
        com.dortevex.selmetro.vm.ChangePasswordVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0xfd is every low bit except the title bar bit 0x2, so a title-bar-only change skips all
        // content reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x91 = 0x80 | 0x10 | 0x1: the error text is read again on a full refresh, a new
            // content model, or field 14.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.currentErrorText
                        contentVMCurrentErrorText = contentVM.getCurrentErrorText();
                    }
            }
            // 0xe1 covers both the new-password styling bit 0x20 and the icon bit 0x40, because
            // the icon choice also depends on newPwdError.
            if ((dirtyFlags & 0xe1L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.newPwdError
                        contentVMNewPwdError = contentVM.getNewPwdError();
                    }
                // Bits from 0x100 upward are set only on the local copy and never stored back.
                // They record which branch was taken, and of them 0x400 and 0x400000 are checked
                // further down.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(contentVMNewPwdError) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xe1L) != 0) {
                    if(contentVMNewPwdError) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            // the eye icon is only needed while the new password shows no error
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Each colour is looked up through the view it will be applied to, so the
                // resources come from that view's context.
                if((dirtyFlags & 0xa1L) != 0) {
                    // read contentVM.newPwdError ? @color/life_c9 : @color/life_c8
                    contentVMNewPwdErrorMboundView6LifeC9LifeC8 = ((contentVMNewPwdError) ? (getColorFromResource(mboundView6, R.color.life_c9)) : (getColorFromResource(mboundView6, R.color.life_c8)));
                    // read contentVM.newPwdError ? @color/life_c8 : @color/life_c3
                    contentVMNewPwdErrorColorStringContentVMNewPwdErrorLifeC8LifeC3 = ((contentVMNewPwdError) ? (getColorFromResource(editNewPwd, R.color.life_c8)) : (getColorFromResource(editNewPwd, R.color.life_c3)));
                    // read contentVM.newPwdError ? @color/life_c8 : @color/black
                    contentVMNewPwdErrorEditNewPwdLifeC8Black = ((contentVMNewPwdError) ? (getColorFromResource(editNewPwd, R.color.life_c8)) : (getColorFromResource(editNewPwd, R.color.black)));
                    // read contentVM.newPwdError ? @color/life_c9 : @color/life_c4
                    contentVMNewPwdErrorMboundView5LifeC9LifeC4 = ((contentVMNewPwdError) ? (getColorFromResource(mboundView5, R.color.life_c9)) : (getColorFromResource(mboundView5, R.color.life_c4)));
                }
            }
            // 0x8d = 0x80 | 0x8 | 0x4 | 0x1: the current-password error flag is read for the icon
            // (bit 0x8) as well as for styling (bit 0x4).
            if ((dirtyFlags & 0x8dL) != 0) {
                    if (contentVM != null) {
                        // read contentVM.currentPwdError
                        contentVMCurrentPwdError = contentVM.getCurrentPwdError();
                    }
                if((dirtyFlags & 0x8dL) != 0) {
                    if(contentVMCurrentPwdError) {
                            dirtyFlags |= 0x800L;
                    } else {
                            // the eye icon is only needed while the current password shows no error
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x85 leaves out 0x8, so a change that only touches the current-password icon
                // does not recompute these colours.
                if((dirtyFlags & 0x85L) != 0) {
                    if(contentVMCurrentPwdError) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    // read contentVM.currentPwdError ? View.VISIBLE : View.GONE
                    contentVMCurrentPwdErrorInt0Int8 = ((contentVMCurrentPwdError) ? (0) : (8));
                    // read contentVM.currentPwdError ? @color/life_c8 : @color/black
                    contentVMCurrentPwdErrorEditCurrentPwdLifeC8Black = ((contentVMCurrentPwdError) ? (getColorFromResource(editCurrentPwd, R.color.life_c8)) : (getColorFromResource(editCurrentPwd, R.color.black)));
                    // read contentVM.currentPwdError ? @color/life_c8 : @color/life_c3
                    contentVMCurrentPwdErrorColorStringContentVMCurrentPwdErrorLifeC8LifeC3 = ((contentVMCurrentPwdError) ? (getColorFromResource(editCurrentPwd, R.color.life_c8)) : (getColorFromResource(editCurrentPwd, R.color.life_c3)));
                    // read contentVM.currentPwdError ? @color/life_c9 : @color/life_c8
                    contentVMCurrentPwdErrorMboundView1LifeC9LifeC8 = ((contentVMCurrentPwdError) ? (getColorFromResource(mboundView1, R.color.life_c9)) : (getColorFromResource(mboundView1, R.color.life_c8)));
                }
            }
        }

        // showNewPwd is read only when 0x400000 was set above, so it is read only when there is no
        // new-password error. Example: error false and showNewPwd true gives signup_icon_blink;
        // error true skips this block and the local stays null.
        if ((dirtyFlags & 0x400000L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.showNewPwd
                        contentVMShowNewPwd = contentVM.getShowNewPwd();
                    }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(contentVMShowNewPwd) {
                            dirtyFlags |= 0x80000000L;
                    } else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read contentVM.showNewPwd ? @drawable/signup_icon_blink : @drawable/signup_icon_closeeyes
                    contentVMShowNewPwdImgNewPwdAndroidDrawableSignupIconBlinkAndroidDrawableSignupIconCloseeyes = ((contentVMShowNewPwd) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgNewPwd.getContext(), R.drawable.signup_icon_blink)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgNewPwd.getContext(), R.drawable.signup_icon_closeeyes)));
        }

        // Works like the new-password block: showCurrentPwd is read only when the 0x400 branch bit
        // was set, that is when currentPwdError is false.
        if ((dirtyFlags & 0x400L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.showCurrentPwd
                        contentVMShowCurrentPwd = contentVM.getShowCurrentPwd();
                    }
                if((dirtyFlags & 0x400L) != 0) {
                    if(contentVMShowCurrentPwd) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read contentVM.showCurrentPwd ? @drawable/signup_icon_blink : @drawable/signup_icon_closeeyes
                    contentVMShowCurrentPwdImgCurrentPwdAndroidDrawableSignupIconBlinkAndroidDrawableSignupIconCloseeyes = ((contentVMShowCurrentPwd) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCurrentPwd.getContext(), R.drawable.signup_icon_blink)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCurrentPwd.getContext(), R.drawable.signup_icon_closeeyes)));
        }

        // Example: currentPwdError true gives signup_icon_close; false gives the eye icon chosen
        // just above. This block runs after the eye block, so that local is filled in before it is
        // used.
        if ((dirtyFlags & 0x8dL) != 0) {

                // read contentVM.currentPwdError ? @drawable/signup_icon_close : eye icon
                contentVMCurrentPwdErrorImgCurrentPwdAndroidDrawableSignupIconClose = ((contentVMCurrentPwdError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCurrentPwd.getContext(), R.drawable.signup_icon_close)) : (contentVMShowCurrentPwdImgCurrentPwdAndroidDrawableSignupIconBlinkAndroidDrawableSignupIconCloseeyes));
        }

        // Combines the same way for the new password: close icon on error, otherwise the blink or
        // closed-eye drawable.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read contentVM.newPwdError ? @drawable/signup_icon_close : eye icon
                contentVMNewPwdErrorImgNewPwdAndroidDrawableSignupIconClose = ((contentVMNewPwdError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgNewPwd.getContext(), R.drawable.signup_icon_close)) : (contentVMShowNewPwdImgNewPwdAndroidDrawableSignupIconBlinkAndroidDrawableSignupIconCloseeyes));
        }

        // Click listeners are attached only on a full refresh (0x80), which invalidateAll sets
        // from the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnUpdatePassword.setOnClickListener(mCallback11);
            this.imgCurrentPwd.setOnClickListener(mCallback8);
            this.imgNewPwd.setOnClickListener(mCallback9);
            this.tvLoginForgotPwd.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x85L) != 0) {

                this.editCurrentPwd.setTextColor(contentVMCurrentPwdErrorEditCurrentPwdLifeC8Black);
                this.editCurrentPwd.setHintTextColor(contentVMCurrentPwdErrorColorStringContentVMCurrentPwdErrorLifeC8LifeC3);
                // Converters.convertColorToDrawable turns the colour int into a drawable, so the
                // row background follows the error state.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(contentVMCurrentPwdErrorMboundView1LifeC9LifeC8));
                this.mboundView4.setVisibility(contentVMCurrentPwdErrorInt0Int8);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                this.editNewPwd.setTextColor(contentVMNewPwdErrorEditNewPwdLifeC8Black);
                this.editNewPwd.setHintTextColor(contentVMNewPwdErrorColorStringContentVMNewPwdErrorLifeC8LifeC3);
                this.mboundView5.setTextColor(contentVMNewPwdErrorMboundView5LifeC9LifeC4);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(contentVMNewPwdErrorMboundView6LifeC9LifeC8));
        }
        if ((dirtyFlags & 0x8dL) != 0) {

                // The icon is set as the ImageView background, not as its image source.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgCurrentPwd, contentVMCurrentPwdErrorImgCurrentPwdAndroidDrawableSignupIconClose);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgNewPwd, contentVMNewPwdErrorImgNewPwdAndroidDrawableSignupIconClose);
        }
        // 0x82 fires on a full refresh or a setTitleBarVM call, or when the title bar model as a
        // whole changes.
        if ((dirtyFlags & 0x82L) != 0) {

                this.mboundView11.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentVMCurrentErrorText);
        }
        // Runs any pending bindings of the header right away, inside this pass, rather than
        // leaving them for a later frame.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contentVM
        com.dortevex.selmetro.vm.ChangePasswordVM contentVM = mContentVM;
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.onClickListener
        android.view.View.OnClickListener contentVMOnClickListener = null;
        // contentVM.onClickListener != null
        boolean contentVMOnClickListenerJavaLangObjectNull = false;


        // Reads mContentVM at click time, so a model swapped in after binding gets the click; a
        // null model or a null listener makes the click do nothing.
        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {


            contentVMOnClickListener = contentVM.getOnClickListener();

            contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
            if (contentVMOnClickListenerJavaLangObjectNull) {



                // Passes on the clicked view, so the listener has to tell the four targets apart
                // by that view.
                contentVMOnClickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bound to btnUpdatePassword with id 4; mCallback8, mCallback9 and mCallback10 go to the two
     * eye icons and the forgot-password text.
     */
    @NonNull
    private final com.dortevex.selmetro.generated.callback.OnClickListener mCallback11;
    @NonNull
    private final com.dortevex.selmetro.generated.callback.OnClickListener mCallback9;
    @NonNull
    private final com.dortevex.selmetro.generated.callback.OnClickListener mCallback8;
    @NonNull
    private final com.dortevex.selmetro.generated.callback.OnClickListener mCallback10;
}
