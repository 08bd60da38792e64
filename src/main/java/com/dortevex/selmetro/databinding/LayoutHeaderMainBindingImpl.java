/*
 * Binds a title bar layout to a TitleBarVM. The model drives the root background color, the center
 * title text, and the text, end drawable, visibility and enabled state of the two side views,
 * while taps on those views are passed to the model's click listener. Setting the model, or a
 * change to one of its watched properties, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * views whose mask overlaps them. Bit 0x1 means the model as a whole, 0x2 to 0x200 mean single
 * properties, and 0x400 means a full refresh.
 */
package com.dortevex.selmetro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galbenor.baselibrary.listener.OnTitleBarClickListener;
import com.galbenor.baselibrary.view.StateText;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.generated.callback.OnClickListener;
import com.dortevex.selmetro.vm.TitleBarVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing OnClickListener.Listener lets the two generated callbacks route every tap back into
 * _internalCallbackOnClick, tagged with their own id.
 */
public class LayoutHeaderMainBindingImpl extends LayoutHeaderMainBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, with their slot in the bindings
     * array; slots 4 and 5 carry no expressions and are only handed to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.tv_single_tv, 5);
    }
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * replaces this with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Receives centerTitleString; it has no field in the base class because only this subclass
     * touches it.
     */
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Callback id 1 serves the left header view and id 2 the right one; the ids select the branch
     * in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public LayoutHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array: slots 0 to 3 come from
        // binding tags, 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setTitleBarVM registers the
        // model in.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (StateText) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags are cleared once the views are located, so they no longer carry the binding markers
        // used by mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeaderLeft.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first full bind; without it nothing is drawn and the click listeners are
        // never attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // includes 0x400, so all views are refreshed anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a property or a full refresh, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // titleBarVM
        if (115 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Moves the property-change listener in slot 0 from the previous model to this one, so
        // later property changes reach onFieldChange; a null model only drops the old
        // registration.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            // Bit 0x1 is part of every expression mask, so a new model refreshes all model-driven
            // views, but not the click listeners, which need 0x400.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself learn that the model variable was replaced.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; returning true makes the base class schedule a
        // rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // any property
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
        // centerTitleString
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // rightDrawer
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // rightIsClick
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // rightString
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showRightDrawer
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed here return false and cause no rebind, since no view depends on
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes made while the views are being
            // updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleBarVMRightIsClick = false;
        boolean titleBarVMShowLeftDrawer = false;
        String titleBarVMCenterTitleString = null;
        boolean titleBarVMShowRightDrawer = false;
        Drawable titleBarVMRightDrawer = null;
        Drawable titleBarVMLeftDrawer = null;
        String titleBarVMLeftString = null;
        String titleBarVMRightString = null;
        int titleBarVMBgTransparentColor = 0;
        boolean tvTitleRightVisible = false;
        boolean titleBarVMLeftStringNotEmpty = false;
        boolean tvHeaderLeftVisible = true;
        int tvTitleRightVisibility = 0;
        int tvHeaderLeftVisibility = 0;
        TitleBarVM titleBarVM = mTitleBarVM;
        // With a null model every read below is skipped, so the defaults decide: left view GONE,
        // right view INVISIBLE and disabled, no texts or drawables, and the life_c1 background.
        boolean titleBarVMBgTransparent = false;

        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x419 combines full refresh, model, leftString and showLeftDrawer, since all of
            // these affect the left view's visibility.
            if ((dirtyFlags & 0x419L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.showLeftDrawer
                        titleBarVMShowLeftDrawer = titleBarVM.getShowLeftDrawer();
                    }
                if((dirtyFlags & 0x419L) != 0) {
                    if(titleBarVMShowLeftDrawer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            // Bit 0x80000 marks the no-drawer case, in which the left text's
                            // emptiness is checked further down.
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.leftDrawer
                        titleBarVMLeftDrawer = titleBarVM.getLeftDrawer();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.centerTitleString
                        titleBarVMCenterTitleString = titleBarVM.getCenterTitleString();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.rightIsClick
                        titleBarVMRightIsClick = titleBarVM.getRightIsClick();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.rightString
                        titleBarVMRightString = titleBarVM.getRightString();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.leftString
                        titleBarVMLeftString = titleBarVM.getLeftString();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.bgTransparent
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

                    // The color is resolved through the root view; true picks the transparent
                    // color, and false or a null model picks life_c1.
                    titleBarVMBgTransparentColor = ((titleBarVMBgTransparent) ? (getColorFromResource(mboundView0, R.color.transparent)) : (getColorFromResource(mboundView0, R.color.life_c1)));
            }
            if ((dirtyFlags & 0x701L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.showRightDrawer
                        titleBarVMShowRightDrawer = titleBarVM.getShowRightDrawer();
                    }
                if((dirtyFlags & 0x701L) != 0) {
                    if(titleBarVMShowRightDrawer) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // Bit 0x8000 marks the no-drawer case, in which the right text's
                            // emptiness decides visibility.
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (titleBarVM != null) {
                        // read titleBar.rightDrawer
                        titleBarVMRightDrawer = titleBarVM.getRightDrawer();
                    }
            }
        }
        // rightString is read again here because, when only showRightDrawer changed (0x200), the
        // 0x501 block above is skipped and the string would still be null.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (titleBarVM != null) {
                    // read titleBar.rightString
                    titleBarVMRightString = titleBarVM.getRightString();
                }

                // read !TextUtils.isEmpty(titleBar.rightString)
                tvTitleRightVisible = !TextUtils.isEmpty(titleBarVMRightString);
        }
        // Same reason as on the right: when only showLeftDrawer changed (0x10), the 0x409 read is
        // skipped, so the left string is fetched again here.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (titleBarVM != null) {
                    // read titleBar.leftString
                    titleBarVMLeftString = titleBarVM.getLeftString();
                }

                // read !TextUtils.isEmpty(titleBar.leftString)
                titleBarVMLeftStringNotEmpty = !TextUtils.isEmpty(titleBarVMLeftString);
        }
        // Right view visible when showRightDrawer is true or rightString is non-empty; for example
        // drawer false with "Save" gives VISIBLE, and drawer false with "" gives INVISIBLE.
        if ((dirtyFlags & 0x701L) != 0) {
            if (titleBarVMShowRightDrawer) {
                tvTitleRightVisible = true;
            }
        if((dirtyFlags & 0x701L) != 0) {
            if(tvTitleRightVisible) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

            // hidden but keeping its space when there is neither a drawer nor text on the right
            tvTitleRightVisibility = ((tvTitleRightVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The left view stays visible whenever showLeftDrawer is true; otherwise it is visible
        // only when leftString is non-empty.
        if ((dirtyFlags & 0x419L) != 0) {
            if (!titleBarVMShowLeftDrawer) {
                tvHeaderLeftVisible = titleBarVMLeftStringNotEmpty;
            }
        if((dirtyFlags & 0x419L) != 0) {
            if(tvHeaderLeftVisible) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

            // gone when there is neither a drawer nor text on the left
            tvHeaderLeftVisibility = ((tvHeaderLeftVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x403L) != 0) {
            // convertColorToDrawable wraps the resolved color int in a ColorDrawable so it can be
            // used as the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(titleBarVMBgTransparentColor));
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleBarVMCenterTitleString);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The left drawable goes on the end side of the left text, not the start side.
            TextViewBindingAdapter.setDrawableEnd(this.tvHeaderLeft, titleBarVMLeftDrawer);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full refresh; replacing the model does not need to
            // re-attach them because the callbacks read mTitleBarVM when tapped.
            this.tvHeaderLeft.setOnClickListener(mCallback1);
            this.tvTitleRight.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeaderLeft, titleBarVMLeftString);
        }
        if ((dirtyFlags & 0x419L) != 0) {
            this.tvHeaderLeft.setVisibility(tvHeaderLeftVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvTitleRight, titleBarVMRightDrawer);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // A disabled Android view performs no click, so with rightIsClick false, taps on the
            // right view never reach onRightClick.
            this.tvTitleRight.setEnabled(titleBarVMRightIsClick);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleRight, titleBarVMRightString);
        }
        if ((dirtyFlags & 0x701L) != 0) {
            this.tvTitleRight.setVisibility(tvTitleRightVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // titleBarVM != null
        boolean titleBarVMJavaLangObjectNull = false;
        // titleBarVM
        TitleBarVM titleBarVM = mTitleBarVM;
        // titleBarVM.getOnTitleBarClickListener()
        OnTitleBarClickListener titleBarVMOnTitleBarClickListener = null;
        // titleBarVM.getOnTitleBarClickListener() != null
        boolean titleBarVMOnTitleBarClickListenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // titleBarVM != null
                titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {

                    titleBarVMOnTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();

                    titleBarVMOnTitleBarClickListenerJavaLangObjectNull = (titleBarVMOnTitleBarClickListener) != (null);
                    if (titleBarVMOnTitleBarClickListenerJavaLangObjectNull) {

                        titleBarVMOnTitleBarClickListener.onLeftClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // titleBarVM != null
                titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {

                    titleBarVMOnTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();

                    titleBarVMOnTitleBarClickListenerJavaLangObjectNull = (titleBarVMOnTitleBarClickListener) != (null);
                    if (titleBarVMOnTitleBarClickListenerJavaLangObjectNull) {

                        titleBarVMOnTitleBarClickListener.onRightClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

}
