/*
 * Binds the your-account screen's views to a YourAccountVM. The VM's gender flag picks the male
 * and female icon backgrounds and label colours. Its three error flags pick the name, age and
 * height hint colours and show or hide their error labels, and its single click listener receives
 * every click. Setters and VM property changes only set bits in mDirtyFlags under this object's
 * lock and request a rebind. executeBindings later reads the VM once and rewrites only the view
 * groups whose bits are set. The constructor must end with invalidateAll, since the click
 * listeners are installed only on a pass that carries the full-refresh bit.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.generated.callback.OnClickListener;

public class ActivityYourAccountBindingImpl extends ActivityYourAccountBinding implements com.dortevex.selmetro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ll_your_account id to slot 12 of the bindings array, so mapBindings finds that
     * layout by its id; no expression reads or writes it here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_your_account, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These three unnamed labels are shown or hidden by the error flags: mboundView10 for height,
     * mboundView6 for name and mboundView8 for age.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bit 0x1 means the VM was replaced or changed as a whole, 0x2 gender, 0x4 name error, 0x8 age
     * error, 0x10 height error and 0x20 full refresh; starting at -1 marks everything pending
     * until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries a fixed source id (1 to 6) that _internalCallbackOnClick switches on;
     * the objects never change, so swapping the VM needs no new listeners.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated tree into a 13-slot array (indices 0 to 12), placing tagged
     * views by their binding index and ll_your_account by the id table.
     */
    public ActivityYourAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityYourAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setContentVM registers
        // the VM in and onFieldChange answers for as id 0.
        super(bindingComponent, root, 1
            , (com.galbenor.baselibrary.view.StateButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that every view is
        // held in a field.
        this.btnComplete.setTag(null);
        this.imgFemale.setTag(null);
        this.imgMale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        this.yourAccountAge.setTag(null);
        this.yourAccountHeight.setTag(null);
        this.yourAccountName.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 6);
        // Ids follow the wiring in executeBindings: 1 imgMale, 2 imgFemale, 3 name, 4 age, 5
        // height, 6 btnComplete.
        mCallback15 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        // Runs last so the first binding pass sees the 0x20 bit, attaches listeners and computes
        // every section even before any VM is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20; because 0x20 is part of every section mask (0x29, 0x25, 0x31,
     * 0x23) and alone gates listener setup, this one bit forces a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags means a pass is still owed; executeBindings clears them, and no
     * included layouts add pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 maps to contentVM; any other id returns false so the caller learns this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.YourAccountVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which lies inside all four section masks, so the next pass recomputes every
     * VM-driven view without reattaching listeners.
     */
    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.YourAccountVM ContentVM) {
        // Moves the property-change listener in slot 0 onto the new VM, so its later notifications
        // reach onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot; events from any other slot are ignored and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.YourAccountVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a VM property id into one dirty bit, so a single property change redraws only its own
     * group; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.YourAccountVM ContentVM, int fieldId) {
        // Id 0 reports that all properties changed, so it sets the same bit as swapping in a new
        // VM.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // maleOrFeMale
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // yourAccountNameError
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // yourAccountAgeError
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // yourAccountHeightError
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties this layout does not read return false, leaving the views untouched.
        return false;
    }

    /**
     * Runs on the rebind request. It copies the dirty bits, reads each needed VM flag once,
     * derives colours, drawables and visibilities, then writes only to the views whose bits were
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives mid-pass sets fresh bits and is
        // handled by another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null VM every flag stays false, so error labels are GONE, hints use life_c3 and
        // the gender views take their false branch.
        com.dortevex.selmetro.vm.YourAccountVM contentVM = mContentVM;
        boolean contentVMAgeError = false;
        int contentVMAgeErrorVisibility = 0;
        int contentVMAgeTextColor = 0;
        boolean contentVMNameError = false;
        int contentVMNameErrorVisibility = 0;
        int contentVMNameTextColor = 0;
        boolean contentVMHeightError = false;
        int contentVMHeightErrorVisibility = 0;
        int contentVMHeightTextColor = 0;
        boolean maleOrFeMale = false;
        int tvMaleTextColor = 0;
        int tvFemaleTextColor = 0;
        android.graphics.drawable.Drawable imgMaleBackground = null;
        android.graphics.drawable.Drawable imgFemaleBackground = null;

        // 0x3f covers all six bits; if none is set, only the listener and write blocks below could
        // run, and they are also skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 is 0x20, 0x8 and 0x1; for example, a yourAccountAgeError change sets only 0x8,
            // so just this block and the age writes run.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.yourAccountAgeError
                        contentVMAgeError = contentVM.getYourAccountAgeError();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(contentVMAgeError) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read contentVM.yourAccountAgeError ? View.VISIBLE : View.GONE
                    contentVMAgeErrorVisibility = ((contentVMAgeError) ? (0) : (8));
                    // read contentVM.yourAccountAgeError ? life_c9 : life_c3
                    contentVMAgeTextColor = ((contentVMAgeError) ? (getColorFromResource(this.yourAccountAge, R.color.life_c9)) : (getColorFromResource(this.yourAccountAge, R.color.life_c3)));
            }
            // 0x25 (0x20, 0x4, 0x1) gates the name block; an error makes the hint colour life_c9
            // and the label VISIBLE, otherwise life_c3 and GONE.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.yourAccountNameError
                        contentVMNameError = contentVM.getYourAccountNameError();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(contentVMNameError) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read contentVM.yourAccountNameError ? life_c9 : life_c3
                    contentVMNameTextColor = ((contentVMNameError) ? (getColorFromResource(this.yourAccountName, R.color.life_c9)) : (getColorFromResource(this.yourAccountName, R.color.life_c3)));
                    // read contentVM.yourAccountNameError ? View.VISIBLE : View.GONE
                    contentVMNameErrorVisibility = ((contentVMNameError) ? (0) : (8));
            }
            // 0x31 (0x20, 0x10, 0x1) gates the height block, which uses the same colour and
            // visibility rule on yourAccountHeight and mboundView10.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.yourAccountHeightError
                        contentVMHeightError = contentVM.getYourAccountHeightError();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(contentVMHeightError) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read contentVM.yourAccountHeightError ? View.VISIBLE : View.GONE
                    contentVMHeightErrorVisibility = ((contentVMHeightError) ? (0) : (8));
                    // read contentVM.yourAccountHeightError ? life_c9 : life_c3
                    contentVMHeightTextColor = ((contentVMHeightError) ? (getColorFromResource(this.yourAccountHeight, R.color.life_c9)) : (getColorFromResource(this.yourAccountHeight, R.color.life_c3)));
            }
            // 0x23 (0x20, 0x2, 0x1) gates gender; true gives tvMale life_c3, the signup_icon_boy
            // background, the signup_icon_girl_sel background and tvFemale life_c1, and false
            // gives the opposite set.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.maleOrFeMale
                        maleOrFeMale = contentVM.getMaleOrFeMale();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(maleOrFeMale) {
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

                    // read maleOrFeMale ? life_c3 : life_c1
                    tvMaleTextColor = ((maleOrFeMale) ? (getColorFromResource(this.tvMale, R.color.life_c3)) : (getColorFromResource(this.tvMale, R.color.life_c1)));
                    // read maleOrFeMale ? signup_icon_boy : signup_icon_boy_sel
                    imgMaleBackground = ((maleOrFeMale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgMale.getContext(), R.drawable.signup_icon_boy)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgMale.getContext(), R.drawable.signup_icon_boy_sel)));
                    // read maleOrFeMale ? signup_icon_girl_sel : signup_icon_girl
                    imgFemaleBackground = ((maleOrFeMale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFemale.getContext(), R.drawable.signup_icon_girl_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFemale.getContext(), R.drawable.signup_icon_girl)));
                    // read maleOrFeMale ? life_c1 : life_c3
                    tvFemaleTextColor = ((maleOrFeMale) ? (getColorFromResource(this.tvFemale, R.color.life_c1)) : (getColorFromResource(this.tvFemale, R.color.life_c3)));
            }
        }
        // Only a full-refresh pass attaches listeners; a VM swap sets 0x1 alone and keeps the ones
        // already installed.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnComplete.setOnClickListener(mCallback17);
            this.imgFemale.setOnClickListener(mCallback13);
            this.imgMale.setOnClickListener(mCallback12);
            this.yourAccountAge.setOnClickListener(mCallback15);
            this.yourAccountHeight.setOnClickListener(mCallback16);
            this.yourAccountName.setOnClickListener(mCallback14);
        }
        // Each write block uses the same mask as the block that computed its values, so a view is
        // written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgFemale, imgFemaleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgMale, imgMaleBackground);
            this.tvFemale.setTextColor(tvFemaleTextColor);
            this.tvMale.setTextColor(tvMaleTextColor);
        }
        // Height error drives mboundView10's visibility and the height field's hint colour, not
        // its text colour.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView10.setVisibility(contentVMHeightErrorVisibility);
            this.yourAccountHeight.setHintTextColor(contentVMHeightTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView6.setVisibility(contentVMNameErrorVisibility);
            this.yourAccountName.setHintTextColor(contentVMNameTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView8.setVisibility(contentVMAgeErrorVisibility);
            this.yourAccountAge.setHintTextColor(contentVMAgeTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six sources behave alike: they read the current VM when the click happens and pass
        // the clicked view to its one listener, so the VM tells the views apart by the view
        // argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.YourAccountVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                // A click with no VM bound, or with a VM whose listener is null, is dropped
                // without error.
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.YourAccountVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.YourAccountVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.YourAccountVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.YourAccountVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.YourAccountVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
