/*
 * Keeps a title bar layout in step with one observed TitleBarVM. It sets the root background, the
 * left text and its drawable, the center title and the right StateText from the model's getters.
 * It also forwards clicks on the left text and the right view to the model's
 * OnTitleBarClickListener. setTitleBarVM and property-change notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the getters
 * whose masks are hit and writes only the affected views. invalidateAll sets bit 0x400, which hits
 * every mask, and it is the only path that attaches the click listeners.
 */
package com.dortevex.selmetro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public class LayoutHeaderGoalSettingBindingImpl extends LayoutHeaderGoalSettingBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the array that
     * mapBindings fills. Slots 0 to 3 hold the views written by executeBindings and are not listed
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head_progress_contain, 4);
        sViewsWithIds.put(R.id.ll_step_contain_1, 5);
        sViewsWithIds.put(R.id.view_step_1, 6);
        sViewsWithIds.put(R.id.tv_step_1, 7);
        sViewsWithIds.put(R.id.view_finish_step_1, 8);
        sViewsWithIds.put(R.id.view_dash_step_1, 9);
        sViewsWithIds.put(R.id.ll_step_contain_2, 10);
        sViewsWithIds.put(R.id.view_step_2, 11);
        sViewsWithIds.put(R.id.tv_step_2, 12);
        sViewsWithIds.put(R.id.view_finish_step_2, 13);
        sViewsWithIds.put(R.id.view_dash_step_2, 14);
        sViewsWithIds.put(R.id.ll_step_contain_3, 15);
        sViewsWithIds.put(R.id.view_step_3, 16);
        sViewsWithIds.put(R.id.tv_step_3, 17);
        sViewsWithIds.put(R.id.view_finish_step_3, 18);
        sViewsWithIds.put(R.id.view_dash_step_3, 19);
        sViewsWithIds.put(R.id.ll_step_contain_4, 20);
        sViewsWithIds.put(R.id.view_step_4, 21);
        sViewsWithIds.put(R.id.tv_step_4, 22);
        sViewsWithIds.put(R.id.view_finish_step_4, 23);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * mboundView1 is the left text and mboundView2 the center title. mboundView0 above is the
     * root, whose background follows bgTransparent.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * mCallback3 carries source id 2 and goes on tvTitleRight. mCallback4 carries id 1 and goes on
     * mboundView1. Both are built once in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback4;


    public LayoutHeaderGoalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of view slots, indices 0 to 23, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderGoalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, only TitleBarVM in local slot 0. The remaining
        // entries become the base class's named views, and slot 3 is tvTitleRight.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (StateText) bindings[3]
            , (View) bindings[9]
            , (View) bindings[14]
            , (View) bindings[19]
            , (View) bindings[8]
            , (View) bindings[13]
            , (View) bindings[18]
            , (View) bindings[23]
            , (View) bindings[6]
            , (View) bindings[11]
            , (View) bindings[16]
            , (View) bindings[21]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags on the bound views once they are found. setRootTag then ties this
        // binding to the root view so a later bind on it can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Without this first invalidation the click listeners would never be attached and no view
        // would take its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, because 0x400 alone hits every mask in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work is only this object's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the only variable id this layout accepts. Any other id returns false and the
        // value is ignored, so the caller can tell the variable does not belong here.
        if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Moves the property-change registration in local slot 0 to the new model, so its later
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            // Bit 0x1 is in every field mask, so swapping the model refreshes every view. The
            // click listeners stay attached and read mTitleBarVM at click time.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // model was replaced.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Field id 0 is a whole-object change, so it reuses bit 0x1 and refreshes everything, as a
        // new model does. Each other id sets one bit, and the masks in executeBindings tie that
        // bit to one getter: 6 bgTransparent, 49 leftDrawer, 50 leftString, 98 showLeftDrawer, 8
        // centerTitleString, 85 rightDrawer, 86 rightIsClick, 87 rightString, 101 showRightDrawer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Field ids not listed dirty nothing and return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives during this
            // pass then sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleBarVMCenterTitleString = null;
        TitleBarVM titleBarVM = mTitleBarVM;
        // These defaults stand when the model is null. Texts and drawables are cleared, the
        // background uses life_c1, the left text is GONE, and the right view is INVISIBLE and
        // disabled.
        int titleBarVMBgTransparentR33COLORLIFEC1 = 0;
        boolean titleBarVMShowLeftDrawer = false;
        Drawable titleBarVMLeftDrawerDrawable = null;
        String titleBarVMRightString = null;
        Drawable titleBarVMRightDrawable = null;
        boolean titleBarVMBgTransparent = false;
        String titleBarVMLeftString = null;
        boolean titleBarVMRightIsClickBoolean = false;
        boolean titleBarVMShowRightDrawer = false;
        boolean titleBarVMRightStringNotEmpty = false;
        boolean titleBarVMLeftStringNotEmpty = false;
        boolean titleBarVMRightVisible = false;
        boolean titleBarVMLeftVisible = false;
        int titleBarVMRightVisibility = 0;
        int titleBarVMLeftVisibility = 0;

        // 0x7ff is the union of bits 0x1 to 0x400, so any stored change enters here.
        if ((dirtyFlags & 0x7ffL) != 0) {
                titleBarVM = mTitleBarVM;


                // Mask 0x421 is 0x400, 0x20 and 0x1: a full invalidation, field id 8 or a new
                // model. The same mask gates the setText on mboundView2 below.
                if ((dirtyFlags & 0x421L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.centerTitleString
                            titleBarVMCenterTitleString = titleBarVM.getCenterTitleString();
                        }
                }
                if ((dirtyFlags & 0x403L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.bgTransparent
                            titleBarVMBgTransparent = titleBarVM.getBgTransparent();
                        }
                    if((dirtyFlags & 0x403L) != 0) {
                        if(titleBarVMBgTransparent) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read titleBarVM.bgTransparent ? @color/transparent : @color/life_c1
                        titleBarVMBgTransparentR33COLORLIFEC1 = ((titleBarVMBgTransparent) ? (getColorFromResource(mboundView0, R.color.transparent)) : (getColorFromResource(mboundView0, R.color.life_c1)));
                }
                if ((dirtyFlags & 0x419L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.showLeftDrawer
                            titleBarVMShowLeftDrawer = titleBarVM.getShowLeftDrawer();
                        }
                    // Only bit 0x20000 is read later. It asks for the left text's emptiness,
                    // because a shown left drawer makes the left view visible whatever its text
                    // is.
                    if((dirtyFlags & 0x419L) != 0) {
                        if(titleBarVMShowLeftDrawer) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.leftDrawer
                            titleBarVMLeftDrawerDrawable = titleBarVM.getLeftDrawer();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.rightIsClick
                            titleBarVMRightIsClickBoolean = titleBarVM.getRightIsClick();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.rightString
                            titleBarVMRightString = titleBarVM.getRightString();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.rightDrawer
                            titleBarVMRightDrawable = titleBarVM.getRightDrawer();
                        }
                }

                if ((dirtyFlags & 0x701L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.showRightDrawer
                            titleBarVMShowRightDrawer = titleBarVM.getShowRightDrawer();
                        }
                    if((dirtyFlags & 0x701L) != 0) {
                        // Likewise, only 0x2000 is read later. It requests the rightString
                        // emptiness check only when no right drawer is shown.
                        if(titleBarVMShowRightDrawer) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.leftString
                            titleBarVMLeftString = titleBarVM.getLeftString();
                        }
                }


                // rightString is read again because this block can run without 0x501. For example,
                // if only showRightDrawer changes to false (bit 0x200), rightString was not read
                // above, yet it now decides the visibility.
                if ((dirtyFlags & 0x2000L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.rightString
                            titleBarVMRightString = titleBarVM.getRightString();
                        }
                        // read !TextUtils.isEmpty(titleBarVM.rightString)
                        titleBarVMRightStringNotEmpty = !TextUtils.isEmpty(titleBarVMRightString);
                }
                // Same reasoning as the right side: a change to showLeftDrawer alone (0x10)
                // reaches here without leftString having been read under 0x409.
                if ((dirtyFlags & 0x20000L) != 0) {

                        if (titleBarVM != null) {
                            // read titleBarVM.leftString
                            titleBarVMLeftString = titleBarVM.getLeftString();
                        }
                        // read !TextUtils.isEmpty(titleBarVM.leftString)
                        titleBarVMLeftStringNotEmpty = !TextUtils.isEmpty(titleBarVMLeftString);
                }
                // Example: showRightDrawer false and rightString null give false, so the view
                // turns INVISIBLE. With showRightDrawer true, it is VISIBLE even with no text.
                if ((dirtyFlags & 0x701L) != 0) {

                        // read titleBarVM.showRightDrawer ? true : !TextUtils.isEmpty(titleBarVM.rightString)
                        titleBarVMRightVisible = ((titleBarVMShowRightDrawer) ? (true) : (titleBarVMRightStringNotEmpty));
                    if((dirtyFlags & 0x701L) != 0) {
                        if(titleBarVMRightVisible) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // the right title keeps its space when hidden
                        titleBarVMRightVisibility = ((titleBarVMRightVisible) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x419L) != 0) {

                        // read titleBarVM.showLeftDrawer ? true : !TextUtils.isEmpty(titleBarVM.leftString)
                        titleBarVMLeftVisible = ((titleBarVMShowLeftDrawer) ? (true) : (titleBarVMLeftStringNotEmpty));
                    if((dirtyFlags & 0x419L) != 0) {
                        if(titleBarVMLeftVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // Unlike the right side, a hidden left text is GONE, so it gives up its
                        // space in the layout.
                        titleBarVMLeftVisibility = ((titleBarVMLeftVisible) ? (View.VISIBLE) : (View.GONE));
                }


                if ((dirtyFlags & 0x403L) != 0) {

                        // Converts the resolved color int into a drawable for the root background.
                        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(titleBarVMBgTransparentR33COLORLIFEC1));
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        // The left drawable is set whenever 0x405 is hit, whatever showLeftDrawer
                        // is, because showLeftDrawer only feeds the left visibility.
                        TextViewBindingAdapter.setDrawableEnd(this.mboundView1, titleBarVMLeftDrawerDrawable);
                }
                if ((dirtyFlags & 0x400L) != 0) {

                        // Attached only on full invalidation. The callbacks look up the model at
                        // click time, so they never need to be replaced.
                        this.mboundView1.setOnClickListener(mCallback4);
                        this.tvTitleRight.setOnClickListener(mCallback3);
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        TextViewBindingAdapter.setText(this.mboundView1, titleBarVMLeftString);
                }
                if ((dirtyFlags & 0x419L) != 0) {

                        this.mboundView1.setVisibility(titleBarVMLeftVisibility);
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        TextViewBindingAdapter.setText(this.mboundView2, titleBarVMCenterTitleString);
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        TextViewBindingAdapter.setDrawableEnd(this.tvTitleRight, titleBarVMRightDrawable);
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        // A false rightIsClick, which includes a null model, disables
                        // tvTitleRight, so its click callback does not fire.
                        this.tvTitleRight.setEnabled(titleBarVMRightIsClickBoolean);
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        TextViewBindingAdapter.setText(this.tvTitleRight, titleBarVMRightString);
                }
                if ((dirtyFlags & 0x701L) != 0) {

                        // Shares mask 0x701 with the visibility computation above, so the value
                        // written is always the one just computed.
                        this.tvTitleRight.setVisibility(titleBarVMRightVisibility);
                }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // titleBarVM
        TitleBarVM titleBarVM = mTitleBarVM;
        // titleBarVM != null
        boolean titleBarVMJavaLangObjectNull = false;
        // titleBarVM.onTitleBarClickListener != null
        boolean titleBarVMOnTitleBarClickListenerJavaLangObjectNull = false;
        // titleBarVM.onTitleBarClickListener
        OnTitleBarClickListener titleBarVMOnTitleBarClickListener = null;



        // mTitleBarVM is copied once into a local, so the null check and the listener call use the
        // same model. A null model or a null listener turns the click into a no-op.
        switch(sourceId) {
            case 2: {

                // Source id 2 is mCallback3, attached to tvTitleRight.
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
            case 1: {

                // Source id 1 is mCallback4, attached to mboundView1, the left text.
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
        }
    }
    // dirty flag: each bit marks a binding expression to re-evaluate
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
