/*
 * Keeps a title bar layout (a frame root, a left text view, a centered text view, a right state
 * text and an indicator) in step with one observable title bar model. Setting the model, or any
 * change to a watched model property, sets a bit in a shared dirty mask and asks for a rebind.
 * executeBindings then takes and clears that mask under the object's lock, reads only the
 * properties whose bits are set, and pushes text, drawables, enabled state, visibility and
 * background color into the views. Two click listeners made in the constructor send taps on the
 * left and right views back through one callback method to the model's current click listener.
 */
package com.dortevex.selmetro.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.baselibrary.listener.OnTitleBarClickListener;
import com.dortevex.selmetro.R;

/**
 * Implements the callback Listener so that both click listeners report back to this object with a
 * source id.
 */
public class LayoutHeaderCenterEllipsizeBindingImpl extends LayoutHeaderCenterEllipsizeBinding implements com.dortevex.selmetro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator has an id but no bound expression, so it only gets slot 4, the last of the
        // 5 slots that mapBindings fills.
        sViewsWithIds.put(R.id.magic_indicator, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x400
     * before any pass runs. Bits 0x1 to 0x200 track the model and its properties, and 0x400 asks
     * for a full pass; higher bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHeaderCenterEllipsizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the five views and returns them in an array whose indexes 0 to 4 the private
        // constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutHeaderCenterEllipsizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // A local field count of 1 gives the single observation slot, index 0, that
            // setTitleBarVM and onFieldChange use for the model.
            super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.galbenor.baselibrary.view.StateText) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that located the bound views are reset to null now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStart.setTag(null);
        this.tvTitleRight.setTag(null);
        // Tags the root so that a later lookup on the root view can find this binding.
        setRootTag(root);
        // Source ids 1 and 2 are the cases that _internalCallbackOnClick switches on to choose the
        // left or right click.
        mCallback6 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are assigned, because the first pass (bit 0x400) installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask that executeBindings tests, so this single bit makes
                // the next pass redo all reads and view updates. Because it is an assignment, any
                // other pending bits are replaced.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x400 from invalidateAll, until executeBindings
            // resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 115 is handled. Any other id leaves the binding as it is and returns
        // false, and a value that is not a TitleBarVM makes the cast throw ClassCastException.
        boolean variableSet = true;
        // titleBarVM
        if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Moves observation slot 0 from the previous model to this one, so changes on the old
        // model stop reaching onFieldChange. Bit 0x1 is in every property mask, so every view is
        // refreshed for the new model.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. Returning true tells the base class that the change needs a
        // rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, from 0x2 to 0x200. Id 0 (whole object) sets 0x1,
     * which every mask includes, so all views refresh; unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bgTransparent
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // leftDrawer
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // leftString
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showLeftDrawer
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // rightDrawer
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // rightIsClick
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // rightString
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showRightDrawer
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // centerTitleString
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the model is null.
        boolean titleBarVMShowLeftDrawer = false;
        java.lang.String titleBarVMLeftString = null;
        boolean titleBarVMBgTransparent = false;
        int titleBarVMShowLeftDrawerVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable titleBarVMRightDrawer = null;
        android.graphics.drawable.Drawable titleBarVMLeftDrawer = null;
        java.lang.String titleBarVMCenterTitleString = null;
        boolean titleBarVMRightStringNotEmpty = false;
        boolean titleBarVMLeftStringNotEmpty = false;
        boolean titleBarVMShowRightDrawerOrRightString = false;
        boolean titleBarVMShowLeftDrawerOrLeftString = false;
        boolean titleBarVMShowRightDrawer = false;
        int titleBarVMShowRightDrawerVISIBLEViewINVISIBLE = 0;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        int titleBarVMBgTransparentLifeC1ViewTransparent = 0;
        boolean titleBarVMRightIsClick = false;
        java.lang.String titleBarVMRightString1 = null;

        // 0x7ff covers the ten model bits plus 0x400, so a pass with none of them set skips every
        // model read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x419 = 0x400 full pass | 0x10 showLeftDrawer | 0x8 leftString | 0x1 whole model,
            // which is every input of the left view's visibility.
            if ((dirtyFlags & 0x419L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.showLeftDrawer
                        titleBarVMShowLeftDrawer = titleBarVM.getShowLeftDrawer();
                    }
                if((dirtyFlags & 0x419L) != 0) {
                    if(titleBarVMShowLeftDrawer) {
                            // When the drawer is hidden, bit 0x80000 is set on the local mask so
                            // that the left string's emptiness is checked further down.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.leftString
                        titleBarVMLeftString = titleBarVM.getLeftString();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.bgTransparent
                        titleBarVMBgTransparent = titleBarVM.getBgTransparent();
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if(titleBarVMBgTransparent) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read titleBarVM.bgTransparent ? @color/transparent : @color/life_c1
                    titleBarVMBgTransparentLifeC1ViewTransparent = ((titleBarVMBgTransparent) ? (getColorFromResource(mboundView0, R.color.transparent)) : (getColorFromResource(mboundView0, R.color.life_c1)));
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.leftDrawer
                        titleBarVMLeftDrawer = titleBarVM.getLeftDrawer();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.rightDrawer
                        titleBarVMRightDrawer = titleBarVM.getRightDrawer();
                    }
            }
            // 0x601 = 0x400 | 0x200 centerTitleString | 0x1, so the center text refreshes only for
            // its own property, a new model or a full pass.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.centerTitleString
                        titleBarVMCenterTitleString = titleBarVM.getCenterTitleString();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.rightIsClick
                        titleBarVMRightIsClick = titleBarVM.getRightIsClick();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.rightString
                        titleBarVMRightString1 = titleBarVM.getRightString();
                    }
            }
            // 0x581 includes 0x80 rightString as well as 0x100 showRightDrawer, because the right
            // view's visibility also depends on whether the right string is empty.
            if ((dirtyFlags & 0x581L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.showRightDrawer
                        titleBarVMShowRightDrawer = titleBarVM.getShowRightDrawer();
                    }
                if((dirtyFlags & 0x581L) != 0) {
                    if(titleBarVMShowRightDrawer) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // the right string only matters when the right drawer is hidden
        if ((dirtyFlags & 0x8000L) != 0) {
                if (titleBarVM != null) {
                    // read titleBarVM.rightString
                    titleBarVMRightString1 = titleBarVM.getRightString();
                }
                // TextUtils.isEmpty treats null and "" alike, so a null model or a null string
                // counts as empty.
                titleBarVMRightStringNotEmpty = !TextUtils.isEmpty(titleBarVMRightString1);
        }
        // the left string only matters when the left drawer is hidden
        if ((dirtyFlags & 0x80000L) != 0) {
                if (titleBarVM != null) {
                    // read titleBarVM.leftString
                    titleBarVMLeftString = titleBarVM.getLeftString();
                }
                titleBarVMLeftStringNotEmpty = !TextUtils.isEmpty(titleBarVMLeftString);
        }
        if ((dirtyFlags & 0x581L) != 0) {
                // Example: showRightDrawer false and rightString "Save" give false || true, so the
                // view is VISIBLE; false and an empty string give INVISIBLE. When the drawer is
                // shown, the not-empty flag stays false, but the OR is already true.
                titleBarVMShowRightDrawerOrRightString = titleBarVMShowRightDrawer || titleBarVMRightStringNotEmpty;
            if((dirtyFlags & 0x581L) != 0) {
                if(titleBarVMShowRightDrawerOrRightString) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (titleBarVM.showRightDrawer || rightString not empty) ? View.VISIBLE : View.INVISIBLE
                titleBarVMShowRightDrawerVISIBLEViewINVISIBLE = ((titleBarVMShowRightDrawerOrRightString) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x419L) != 0) {
                // Example: showLeftDrawer false and leftString null give false, so tvStart becomes
                // GONE and takes no space.
                titleBarVMShowLeftDrawerOrLeftString = titleBarVMShowLeftDrawer || titleBarVMLeftStringNotEmpty;
            if((dirtyFlags & 0x419L) != 0) {
                if(titleBarVMShowLeftDrawerOrLeftString) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read (titleBarVM.showLeftDrawer || leftString not empty) ? View.VISIBLE : View.GONE
                titleBarVMShowLeftDrawerVISIBLEViewGONE = ((titleBarVMShowLeftDrawerOrLeftString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x419L) != 0) {

            this.tvStart.setVisibility(titleBarVMShowLeftDrawerVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listeners are installed only on a full pass. They read the model when tapped, so
            // swapping the model does not require installing them again.
            this.tvStart.setOnClickListener(mCallback6);
            this.tvTitleRight.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The color int is wrapped into a drawable before it becomes the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(titleBarVMBgTransparentLifeC1ViewTransparent));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleBarVMCenterTitleString);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvTitleRight, titleBarVMRightDrawer);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvStart, titleBarVMLeftDrawer);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, titleBarVMLeftString);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // A disabled view does not deliver clicks, so onRightClick is not reached while
            // rightIsClick is false.
            this.tvTitleRight.setEnabled(titleBarVMRightIsClick);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, titleBarVMRightString1);
        }
        if ((dirtyFlags & 0x581L) != 0) {

            // Uses the visibility computed under the same 0x581 mask earlier in this pass.
            this.tvTitleRight.setVisibility(titleBarVMShowRightDrawerVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
                boolean titleBarVMJavaLangObjectNull = false;



                // With a null model, or a model whose listener is null, the tap does nothing.
                titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {
                    OnTitleBarClickListener titleBarVMOnTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();

                    if (titleBarVMOnTitleBarClickListener != null) {
                        // The tapped view is passed through to the listener unchanged.
                        titleBarVMOnTitleBarClickListener.onLeftClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
                boolean titleBarVMJavaLangObjectNull = false;



                titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {
                    OnTitleBarClickListener titleBarVMOnTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();

                    if (titleBarVMOnTitleBarClickListener != null) {
                        // Same path as case 1, but source id 2 (the right view) calls
                        // onRightClick.
                        titleBarVMOnTitleBarClickListener.onRightClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
