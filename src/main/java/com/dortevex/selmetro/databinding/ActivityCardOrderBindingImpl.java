/*
 * Binds a card-order layout to a CardOrderVM, an Integer type and a TitleBarVM, and updates nine
 * mapped views, one of them an included header binding. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes only the view properties whose inputs are marked. The type picks
 * between two sets of label strings and hides one view when it is zero, while two
 * ObservableBoolean fields on the view model each swap a RecyclerView against a TextView. The
 * header binding receives the TitleBarVM and is invalidated, checked and run together with this
 * one.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.CardOrderVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityCardOrderBindingImpl extends ActivityCardOrderBinding {

    /**
     * Nine binding slots in all; slot 0, the root, includes the header layout, and the header's
     * binding lands in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {7},
            new int[] {R.layout.layout_header});
        // The tip view has an id but no binding expression, so it is found by id and stored in
        // slot 8.
        sViewsWithIds.put(R.id.tv_tip, 8);
    }
    /**
     * Bit 0x1 is the content view model, 0x2 and 0x4 its two observable visibility flags, 0x8 the
     * title bar view model, 0x10 the type and 0x20 a full invalidation; the all-ones start value
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LayoutHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;

    public ActivityCardOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Four observed slots (0 to 3) are reserved, matching the updateRegistration indexes used
     * below.
     */
    private ActivityCardOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        // Each bound view's tag is cleared once the view has been taken from the array, and the
        // root then gets the binding's own tag through setRootTag.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvDisappear.setTag(null);
        this.rvShow.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The included header is invalidated too, so it also rebinds in full.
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
        // Pending work in the header counts as pending here, since executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 119 and 115 are the ones this binding reports through notifyPropertyChanged for
        // the content view model, the type and the title bar view model. Any other id leaves state
        // untouched and returns false, and a value of the wrong class throws ClassCastException.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.CardOrderVM) variable);
        }
        else if (119 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentVM(@Nullable CardOrderVM ContentVM) {
        // Registering in slot 0 routes later change notifications from this view model to
        // onFieldChange; passing null drops the previous listener.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // An Integer is not observable, so unlike the two view models nothing is registered; only
        // bit 0x10 is set.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Slot 3 watches the title bar view model, so its changes set bit 0x8 through
        // onChangeTitleBarVM.
        updateRegistration(3, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is tied to the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.CardOrderVM) object, fieldId);
            case 1 :
                return onChangeContentVMShowCardOrderBeanVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeContentVMDisappearCardOrderBeanVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.CardOrderVM ContentVM, int fieldId) {
        // Only field id 0, a change of the whole object, marks the view model dirty; notifications
        // for any other property return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVMShowCardOrderBeanVisibility(androidx.databinding.ObservableBoolean ContentVMShowCardOrderBeanVisibility, int fieldId) {
        // A change in the ObservableBoolean's value arrives as field id 0 and sets bit 0x2, so
        // rvShow and mboundView3 get new visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVMDisappearCardOrderBeanVisibility(androidx.databinding.ObservableBoolean ContentVMDisappearCardOrderBeanVisibility, int fieldId) {
        // Same as the show flag, but bit 0x4 drives rvDisappear and mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.CardOrderVM contentVM = mContentVM;
        java.lang.Integer type = mType;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        int contentVMShowCardOrderBeanVisibilityViewVISIBLEViewGONE = 0;
        ObservableBoolean contentVMShowCardOrderBeanVisibility = null;
        int contentVMShowCardOrderBeanVisibilityViewGONEViewVISIBLE = 0;
        boolean contentVMShowCardOrderBeanVisibilityGet = false;
        int contentVMDisappearCardOrderBeanVisibilityViewGONEViewVISIBLE = 0;
        ObservableBoolean contentVMDisappearCardOrderBeanVisibility = null;
        int contentVMDisappearCardOrderBeanVisibilityViewVISIBLEViewGONE = 0;
        boolean contentVMDisappearCardOrderBeanVisibilityGet = false;
        boolean typeIntZero = false;
        int typeIntZeroViewGONEViewVISIBLE = 0;
        java.lang.String typeIntZeroShowText = null;
        java.lang.String typeIntZeroDisplayText = null;
        java.lang.String typeIntZeroHideText = null;

        // Mask 0x27 covers the content view model, both visibility flags and full invalidation.
        if ((dirtyFlags & 0x27L) != 0) {

                // Example: with a null content view model the show flag stays false, so rvShow
                // becomes GONE and mboundView3 VISIBLE; with the flag true the two swap.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.showCardOrderBeanVisibility
                        contentVMShowCardOrderBeanVisibility = contentVM.showCardOrderBeanVisibility;
                    }
                    // Re-registering slot 1 on every pass moves the listener onto the current view
                    // model's ObservableBoolean; with a null view model or field the slot is
                    // cleared and the value reads as false.
                    updateRegistration(1, contentVMShowCardOrderBeanVisibility);

                    if(contentVMShowCardOrderBeanVisibility != null) {
                        // read contentVM.showCardOrderBeanVisibility.get()
                        contentVMShowCardOrderBeanVisibilityGet = contentVMShowCardOrderBeanVisibility.get();
                    }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(contentVMShowCardOrderBeanVisibilityGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read contentVM.showCardOrderBeanVisibility.get() ? View.VISIBLE : View.GONE
                    contentVMShowCardOrderBeanVisibilityViewVISIBLEViewGONE = ((contentVMShowCardOrderBeanVisibilityGet) ? (View.VISIBLE) : (View.GONE));
                    // read contentVM.showCardOrderBeanVisibility.get() ? View.GONE : View.VISIBLE
                    contentVMShowCardOrderBeanVisibilityViewGONEViewVISIBLE = ((contentVMShowCardOrderBeanVisibilityGet) ? (View.GONE) : (View.VISIBLE));
                }
                // Mask 0x25 runs this block when the content view model, its disappear flag or
                // everything changed, giving rvDisappear and mboundView6 opposite visibility.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.disappearCardOrderBeanVisibility
                        contentVMDisappearCardOrderBeanVisibility = contentVM.disappearCardOrderBeanVisibility;
                    }
                    // Slot 2 follows the current disappear flag the same way slot 1 follows the
                    // show flag.
                    updateRegistration(2, contentVMDisappearCardOrderBeanVisibility);

                    if(contentVMDisappearCardOrderBeanVisibility != null) {
                        // read contentVM.disappearCardOrderBeanVisibility.get()
                        contentVMDisappearCardOrderBeanVisibilityGet = contentVMDisappearCardOrderBeanVisibility.get();
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(contentVMDisappearCardOrderBeanVisibilityGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read contentVM.disappearCardOrderBeanVisibility.get() ? View.GONE : View.VISIBLE
                    contentVMDisappearCardOrderBeanVisibilityViewGONEViewVISIBLE = ((contentVMDisappearCardOrderBeanVisibilityGet) ? (View.GONE) : (View.VISIBLE));
                    // read contentVM.disappearCardOrderBeanVisibility.get() ? View.VISIBLE : View.GONE
                    contentVMDisappearCardOrderBeanVisibilityViewVISIBLEViewGONE = ((contentVMDisappearCardOrderBeanVisibilityGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // a null type counts as 0
                typeIntZero = ViewDataBinding.safeUnbox(type) == 0;
                if((dirtyFlags & 0x30L) != 0) {
                    if(typeIntZero) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // Strings are looked up through each view's resources; a type of 0, or null,
                // selects the home_edit texts, and any other value selects the trend_edit texts.
                typeIntZeroShowText = mboundView3.getResources().getString(typeIntZero ? R.string.home_edit_txt_show : R.string.trend_edit_txt_show);
                typeIntZeroDisplayText = mboundView4.getResources().getString(typeIntZero ? R.string.home_edit_txt_display : R.string.trend_edit_txt_display);
                if (typeIntZero) {
                    typeIntZeroHideText = mboundView6.getResources().getString(R.string.home_edit_txt_hide);
                } else {
                    typeIntZeroHideText = mboundView6.getResources().getString(R.string.trend_edit_txt_hide);
                }
                // mboundView1 is hidden for type 0 and shown for any other value.
                typeIntZeroViewGONEViewVISIBLE = typeIntZero ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The header is handed the title bar view model only when that model changed or everything
        // was invalidated; a change of type alone skips it.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Example: setType(1) alone leaves dirtyFlags at 0x10, so only this block and the type
        // block above run: mboundView1 becomes VISIBLE and the three labels get trend texts, while
        // the visibility blocks and the header hand-off are skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setVisibility(typeIntZeroViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, typeIntZeroShowText);
            TextViewBindingAdapter.setText(this.mboundView4, typeIntZeroDisplayText);
            TextViewBindingAdapter.setText(this.mboundView6, typeIntZeroHideText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // mboundView3 takes its text from the type block and its visibility from the show
            // flag, so two separate blocks write it; it is shown exactly when rvShow is hidden.
            this.mboundView3.setVisibility(contentVMShowCardOrderBeanVisibilityViewGONEViewVISIBLE);
            this.rvShow.setVisibility(contentVMShowCardOrderBeanVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // mboundView6 is likewise shown exactly when rvDisappear is hidden.
            this.mboundView6.setVisibility(contentVMDisappearCardOrderBeanVisibilityViewGONEViewVISIBLE);
            this.rvDisappear.setVisibility(contentVMDisappearCardOrderBeanVisibilityViewVISIBLEViewGONE);
        }
        // Runs the header's own pending bindings after it has received the title bar view model,
        // so it shows the new value in this same pass.
        executeBindingsOn(mboundView0);
    }
}
