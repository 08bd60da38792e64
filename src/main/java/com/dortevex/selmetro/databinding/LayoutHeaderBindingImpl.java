/*
 * Keeps a title-bar layout in step with a TitleBarVM. The VM's observable properties drive the
 * centre title text and the background colour, the left item's text, start icon and visibility,
 * and the right item's text, end icon, enabled state and visibility. Setting a VM, or any property
 * change on it, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, calls just the affected getters and pushes the values to the views.
 * Clicks on the left and right items go through numbered callbacks to the VM's
 * OnTitleBarClickListener, and every method here reads or changes mDirtyFlags inside a block
 * synchronized on this binding.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galbenor.baselibrary.listener.OnTitleBarClickListener;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.generated.callback.OnClickListener;

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The magic indicator has no binding expression, so it is found by its id; mapBindings
        // puts it at index 4 of the binding array.
        sViewsWithIds.put(R.id.magic_indicator, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;

    public LayoutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapBindings collects: the root FrameLayout at 0, the left
        // text at 1, the centre title at 2, the right StateText at 3 and the indicator at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals; the VM is the only one, tracked as local field
        // 0 in setTitleBarVM and onFieldChange.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.galbenor.baselibrary.view.StateText) bindings[3]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the view tags that were used to look up the bound views.
        this.mboundView2.setTag(null);
        this.titleBarLayout.setTag(null);
        this.tvHeaderLeft.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // These numbers are the source ids that _internalCallbackOnClick switches on: 1 for the
        // left item, 2 for the right.
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit, and every VM-reading mask in executeBindings
                // includes it, so a refresh reruns each expression. The click listeners depend on
                // this bit alone.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so a set bit is the only sign that work is left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the id this class also passes to notifyPropertyChanged for the VM; any other id
        // is not handled and returns false.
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
        // Moves the property-change subscription from the old VM to this one under local field 0;
        // a null VM just drops it.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            // Bit 0x1 stands for the VM reference itself and is part of every VM-reading mask. A
            // new VM therefore refreshes every bound view but not the click listeners, which read
            // mTitleBarVM at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the VM, is registered, so any other id falls through to false and
        // starts no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Field id 0 signals a change to the whole object, so it sets the same bit as swapping the
        // VM. Each later id sets a bit of its own, from 0x2 for bgTransparent up to 0x200 for
        // showRightDrawer, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // bgTransparent
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // leftDrawer
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // leftString
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // showLeftDrawer
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // centerTitleString
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // rightDrawer
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // rightIsClick
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // rightString
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // showRightDrawer
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are being updated sets a fresh bit and causes another pass, rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightStringMRight = null;
        boolean showRightDrawerMRight = false;
        java.lang.String leftStringMLeft = null;
        android.graphics.drawable.Drawable rightDrawerMRight = null;
        boolean showLeftDrawerMLeft = false;
        int titleBarLayoutAndroidColorTransparentMBgTransparentMTitleBarLayoutLifeC1 = 0;
        android.graphics.drawable.Drawable leftDrawerMLeft = null;
        java.lang.String centerTitleStringMCenterTitle = null;
        boolean rightIsClickMRight = false;
        boolean bgTransparentMBgTransparent = false;
        // Read once into a local so the whole pass uses one VM even if setTitleBarVM runs
        // meanwhile. With a null VM the values keep their defaults, so the background uses
        // life_c1, the left item is GONE and the right item is INVISIBLE.
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        boolean titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalse = false;
        boolean titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalse = false;
        int titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalseViewGONEViewVISIBLE = 0;
        int titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalseViewINVISIBLEViewVISIBLE = 0;

        // 0x7ff covers bits 0x1 through 0x400, so no getter runs unless a VM bit or the refresh
        // bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if ((dirtyFlags & 0x419L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.showLeftDrawer
                        showLeftDrawerMLeft = titleBarVM.getShowLeftDrawer();
                    }
                    // When showLeftDrawer is false, bit 0x80000 is set for this pass only, which
                    // makes the later step decide left visibility from whether leftString is
                    // empty; when it is true, that check is skipped.
                    if(showLeftDrawerMLeft) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x405L) != 0 && titleBarVM != null) {
                    // read titleBarVM.leftDrawer
                    leftDrawerMLeft = titleBarVM.getLeftDrawer();
                }
                if ((dirtyFlags & 0x421L) != 0 && titleBarVM != null) {
                    // read titleBarVM.centerTitleString
                    centerTitleStringMCenterTitle = titleBarVM.getCenterTitleString();
                }
                if ((dirtyFlags & 0x481L) != 0 && titleBarVM != null) {
                    // read titleBarVM.rightIsClick
                    rightIsClickMRight = titleBarVM.getRightIsClick();
                }
                if ((dirtyFlags & 0x501L) != 0 && titleBarVM != null) {
                    // read titleBarVM.rightString
                    rightStringMRight = titleBarVM.getRightString();
                }
                if ((dirtyFlags & 0x409L) != 0 && titleBarVM != null) {
                    // read titleBarVM.leftString
                    leftStringMLeft = titleBarVM.getLeftString();
                }
                if ((dirtyFlags & 0x403L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.bgTransparent
                        bgTransparentMBgTransparent = titleBarVM.getBgTransparent();
                    }
                    // Example: bgTransparent true picks R.color.transparent, while false or a null
                    // VM picks R.color.life_c1. The colour is looked up through titleBarLayout.
                    if(bgTransparentMBgTransparent) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }

                        // read titleBarVM.bgTransparent ? @color/transparent : @color/life_c1
                        titleBarLayoutAndroidColorTransparentMBgTransparentMTitleBarLayoutLifeC1 = getColorFromResource(titleBarLayout, bgTransparentMBgTransparent ? R.color.transparent : R.color.life_c1);
                }
                if ((dirtyFlags & 0x701L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBarVM.showRightDrawer
                        showRightDrawerMRight = titleBarVM.getShowRightDrawer();
                    }
                    // Same scheme as the left side: false sets 0x2000 so that the emptiness of
                    // rightString is checked next.
                    if(showRightDrawerMRight) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x441L) != 0 && titleBarVM != null) {
                    // read titleBarVM.rightDrawer
                    rightDrawerMRight = titleBarVM.getRightDrawer();
                }
        }

        // Reached only when showRightDrawer is false. rightString is read again here because its
        // own bit may be clear in this pass; for example, a change to showRightDrawer alone sets
        // 0x200, which 0x501 does not match.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (titleBarVM != null) {
                rightStringMRight = titleBarVM.getRightString();
            }
            // read !TextUtils.isEmpty(titleBarVM.rightString)
            titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalse = !android.text.TextUtils.isEmpty(rightStringMRight);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (titleBarVM != null) {
                leftStringMLeft = titleBarVM.getLeftString();
            }
            // read !TextUtils.isEmpty(titleBarVM.leftString)
            titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalse = !android.text.TextUtils.isEmpty(leftStringMLeft);
        }
        // The right item is shown when showRightDrawer is true or rightString is non-empty.
        // Example: showRightDrawer false with an empty rightString gives View.INVISIBLE, while
        // rightString "Save" gives View.VISIBLE.
        if ((dirtyFlags & 0x701L) != 0) {
            // read titleBarVM.showRightDrawer ? true : !TextUtils.isEmpty(titleBarVM.rightString)
            titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalse = showRightDrawerMRight ? true : titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalse;
            if(titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalse) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

                // the right item only becomes invisible, so it keeps its space
                titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalseViewINVISIBLEViewVISIBLE = ((titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalse) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The left item uses the same rule but falls back to View.GONE. Example: showLeftDrawer
        // false with a null leftString gives GONE, so the item takes no space; showLeftDrawer true
        // shows it even with no text.
        if ((dirtyFlags & 0x419L) != 0) {
            // read titleBarVM.showLeftDrawer ? true : !TextUtils.isEmpty(titleBarVM.leftString)
            titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalse = showLeftDrawerMLeft ? true : titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalse;
            if(titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalse) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }

                titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalseViewGONEViewVISIBLE = ((titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalse) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, centerTitleStringMCenterTitle);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // Converters.convertColorToDrawable turns the resolved colour int into a drawable for
            // setBackground.
            ViewBindingAdapter.setBackground(this.titleBarLayout, Converters.convertColorToDrawable(titleBarLayoutAndroidColorTransparentMBgTransparentMTitleBarLayoutLifeC1));
        }
        if ((dirtyFlags & 0x405L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvHeaderLeft, leftDrawerMLeft);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Set only on a full refresh. The callbacks look up the VM and its listener on each
            // click, so later VM changes need no new listeners.
            this.tvHeaderLeft.setOnClickListener(mCallback11);
            this.tvTitleRight.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderLeft, leftStringMLeft);
        }
        if ((dirtyFlags & 0x419L) != 0) {
            this.tvHeaderLeft.setVisibility(titleBarVMLeftStringEmptyMLeftObjectFalseMShowLeftDrawerObjectFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvTitleRight, rightDrawerMRight);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // rightIsClick false disables the right item, and a disabled view does not deliver
            // clicks to mCallback12.
            this.tvTitleRight.setEnabled(rightIsClickMRight);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, rightStringMRight);
        }
        if ((dirtyFlags & 0x701L) != 0) {
            this.tvTitleRight.setVisibility(titleBarVMRightStringEmptyMRightObjectFalseMShowRightDrawerObjectFalseViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the number given to each OnClickListener in the constructor: 1 is
        // tvHeaderLeft and 2 is tvTitleRight. A null VM, or a VM with no listener, makes the click
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
                boolean titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {
                    OnTitleBarClickListener onTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();
                    if (onTitleBarClickListener != null) {
                        onTitleBarClickListener.onLeftClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
                boolean titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {
                    OnTitleBarClickListener onTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();
                    if (onTitleBarClickListener != null) {
                        onTitleBarClickListener.onRightClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
