/*
 * Binds a HeaderInfo model to a header layout of five views: two text views, two image views and
 * the enclosing RelativeLayout. Each of the model's seven observable fields is registered under a
 * local field id from 0 to 6, and a change to one sets its own bit in mDirtyFlags. A new model
 * sets bit 0x80, and invalidateAll sets bit 0x100. executeBindings takes and clears those bits
 * under the lock, reads only the fields whose masks they touch, and then writes only the matching
 * views. Clicks on the end text, the start icon and headerTips are passed to the model through one
 * reused OnClickListenerImpl.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.eufyhome.commonmodule.BR;
import com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo;

public class CommonHeaderWhitTipsLayoutBindingImpl extends CommonHeaderWhitTipsLayoutBinding {

    /**
     * Both stay null, so mapBindings reaches the five views only through the indexes it assigns
     * them, 0 to 4, as cast in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created on the first pass that has a model and then re-pointed with setValue on later passes
     * rather than allocated again.
     */
    private com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderWhitTipsLayoutBindingImpl.OnClickListenerImpl mHeaderInfoOnClickAndroidViewViewOnClickListener;

    public CommonHeaderWhitTipsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views; the returned array is indexed 0 to 4 in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonHeaderWhitTipsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, once the views are held in
        // fields.
        this.commonHeaderEndTv.setTag(null);
        this.commonHeaderLayout.setTag(null);
        this.commonHeaderStartIcon.setTag(null);
        this.headerTips.setTag(null);
        this.headerTitle.setTag(null);
        // Lets this binding be looked up later from its root view.
        setRootTag(root);
        // Forces a complete first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings (0x181, 0x182, 0x184,
                // 0x188, 0x190, 0x180, 0x1a0, 0x1d0). Overwriting the pending bits therefore loses
                // nothing, because every view is written on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.headerInfo, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new model rewrites every view and moves all seven
            // registrations onto the new object's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Id n maps to
        // dirty bit 1 << n; for example id 4, endTv, maps to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoStartIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHeaderInfoTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderInfoBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeHeaderInfoEndTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeaderInfoTitleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeHeaderInfoEndIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoStartIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoStartIconRes, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the field
        // dirty. Returning true tells the base class that a rebind is needed. The six helpers
        // below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleColor(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoBackgroundRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoEndTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleVisible(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoEndIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags in one locked step. A change that arrives while
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A value left at its default here is never written, because its view write uses the same
        // mask as the branch that computes it.
        int headerInfoStartIconResGetValue = 0;
        boolean headerInfoStartIconResBoolean = false;
        int headerInfoStartIconResViewVISIBLEViewINVISIBLE = 0;
        int headerInfoTitleColorGetValue = 0;
        java.lang.String headerInfoTitleTvGet = null;
        int headerInfoBackgroundResGetValue = 0;
        ObservableField<java.lang.String> headerInfoEndTv = null;
        java.lang.String headerInfoEndTvGet = null;
        com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderWhitTipsLayoutBindingImpl.OnClickListenerImpl headerInfoOnClickAndroidViewViewOnClickListener = null;
        boolean headerInfoEndTvGetNotNull = false;
        java.lang.Integer headerInfoStartIconResGet = null;
        java.lang.Integer headerInfoEndIconResGet = null;
        int headerInfoTitleVisibleGetValue = 0;
        boolean headerInfoEndIconResBoolean = false;
        int commonHeaderEndTvVisibility = 0;

        HeaderInfo headerInfo = mHeaderInfo;
        // 0x1ff covers bits 0 through 8, which are all the input flags.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a titleColor change sets only 0x2. Then 0x2 & 0x181 is 0, so this block is
            // skipped and only the 0x182 block runs.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<java.lang.Integer> HeaderInfoStartIconRes = null;
                if (headerInfo != null) {
                    // read headerInfo.startIconRes
                    HeaderInfoStartIconRes = headerInfo.startIconRes;
                }
                // Registers under id 0 so that later set calls come back as case 0 in
                // onFieldChange. The reference passed is null when the model or its field is null.
                updateRegistration(0, HeaderInfoStartIconRes);
                if (HeaderInfoStartIconRes != null) {
                    // read headerInfo.startIconRes.get()
                    headerInfoStartIconResGet = HeaderInfoStartIconRes.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing icon still passes a plain
                // int to setSrc.
                headerInfoStartIconResGetValue = ViewDataBinding.safeUnbox(headerInfoStartIconResGet);

                // A null icon makes the view INVISIBLE rather than GONE, so it keeps its space in
                // the layout.
                headerInfoStartIconResBoolean = (headerInfoStartIconResGet) == (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(headerInfoStartIconResBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read headerInfo.startIconRes.get() == null ? View.INVISIBLE : View.VISIBLE
                headerInfoStartIconResViewVISIBLEViewINVISIBLE = ((headerInfoStartIconResBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.Integer> HeaderInfoTitleColor = null;
                if (headerInfo != null) {
                    // read headerInfo.titleColor
                    HeaderInfoTitleColor = headerInfo.titleColor;
                }
                updateRegistration(1, HeaderInfoTitleColor);
                // A null field or model gives color 0 after unboxing.
                headerInfoTitleColorGetValue = ViewDataBinding.safeUnbox(HeaderInfoTitleColor != null ? HeaderInfoTitleColor.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<java.lang.String> HeaderInfoTitleTv = null;
                if (headerInfo != null) {
                    // read headerInfo.titleTv
                    HeaderInfoTitleTv = headerInfo.titleTv;
                }
                updateRegistration(2, HeaderInfoTitleTv);
                if (HeaderInfoTitleTv != null) {
                    // read headerInfo.titleTv.get()
                    headerInfoTitleTvGet = HeaderInfoTitleTv.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.Integer> HeaderInfoBackgroundRes = null;
                if (headerInfo != null) {
                    // read headerInfo.backgroundRes
                    HeaderInfoBackgroundRes = headerInfo.backgroundRes;
                }
                updateRegistration(3, HeaderInfoBackgroundRes);
                // A null field or model gives background value 0 after unboxing.
                headerInfoBackgroundResGetValue = ViewDataBinding.safeUnbox(HeaderInfoBackgroundRes != null ? HeaderInfoBackgroundRes.get() : null);
            }
            // The reference is kept in the outer variable because the 0x4000 block below reads it
            // again.
            if ((dirtyFlags & 0x190L) != 0) {
                if (headerInfo != null) {
                    // read headerInfo.endTv
                    headerInfoEndTv = headerInfo.endTv;
                }
                updateRegistration(4, headerInfoEndTv);
                if (headerInfoEndTv != null) {
                    // read headerInfo.endTv.get()
                    headerInfoEndTvGet = headerInfoEndTv.get();
                }
            }
            // With no model the listener stays null, and the three views at the setOnClickListener
            // calls receive null.
            if ((dirtyFlags & 0x180L) != 0 && headerInfo != null) {
                if (mHeaderInfoOnClickAndroidViewViewOnClickListener == null) {
                    mHeaderInfoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model.
                headerInfoOnClickAndroidViewViewOnClickListener = mHeaderInfoOnClickAndroidViewViewOnClickListener.setValue(headerInfo);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<java.lang.Integer> HeaderInfoTitleVisible = null;
                if (headerInfo != null) {
                    // read headerInfo.titleVisible
                    HeaderInfoTitleVisible = headerInfo.titleVisible;
                }
                updateRegistration(5, HeaderInfoTitleVisible);
                // The result goes straight to setVisibility, so the field must hold a View
                // visibility constant. Null gives 0, which is View.VISIBLE.
                headerInfoTitleVisibleGetValue = ViewDataBinding.safeUnbox(HeaderInfoTitleVisible != null ? HeaderInfoTitleVisible.get() : null);
            }
            // 0x1d0 joins endTv (0x10), endIconRes (0x40), the model (0x80) and invalidate
            // (0x100), which are all the inputs to the end text's visibility.
            if ((dirtyFlags & 0x1d0L) != 0) {
                ObservableField<java.lang.Integer> HeaderInfoEndIconRes = null;
                if (headerInfo != null) {
                    // read headerInfo.endIconRes
                    HeaderInfoEndIconRes = headerInfo.endIconRes;
                }
                updateRegistration(6, HeaderInfoEndIconRes);
                if (HeaderInfoEndIconRes != null) {
                    // read headerInfo.endIconRes.get()
                    headerInfoEndIconResGet = HeaderInfoEndIconRes.get();
                }
                // read headerInfo.endIconRes.get() == null
                headerInfoEndIconResBoolean = (headerInfoEndIconResGet) == (null);
                // Bit 0x4000 marks "no end icon", the only case in which the end text's content
                // decides its visibility.
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(headerInfoEndIconResBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // This block is needed when only endIconRes changed (flag 0x40). That flag is not in the
        // 0x190 mask, so endTv has not been read yet in this pass. When it is not run, the
        // not-null flag stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (headerInfo != null) {
                // read headerInfo.endTv
                headerInfoEndTv = headerInfo.endTv;
            }
            updateRegistration(4, headerInfoEndTv);
            if (headerInfoEndTv != null) {
                // read headerInfo.endTv.get()
                headerInfoEndTvGet = headerInfoEndTv.get();
            }
            // read headerInfo.endTv.get() != null
            headerInfoEndTvGetNotNull = (headerInfoEndTvGet) != (null);
        }
        // Example: endIconRes null and endTv "Done" gives VISIBLE. endIconRes 7 sets 0x2000
        // instead, so the text is INVISIBLE whatever it says.
        if ((dirtyFlags & 0x1d0L) != 0) {
            // the end text shows only when there is no end icon and the text is set
            boolean headerInfoEndTvVisible = headerInfoEndIconResBoolean && headerInfoEndTvGetNotNull;
            if((dirtyFlags & 0x1d0L) != 0) {
                if(headerInfoEndTvVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            commonHeaderEndTvVisibility = ((headerInfoEndTvVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // The three views share one listener instance.
            this.commonHeaderEndTv.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener);
            this.commonHeaderStartIcon.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener);
            this.headerTips.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Text is written under 0x190 and visibility under 0x1d0, so an end-icon change alone
            // can hide the text without rewriting it.
            TextViewBindingAdapter.setText(this.commonHeaderEndTv, headerInfoEndTvGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.commonHeaderEndTv.setVisibility(commonHeaderEndTvVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The title color is applied to the end text as well as the title.
            HeaderInfo.setTextColor(this.commonHeaderEndTv, headerInfoTitleColorGetValue);
            HeaderInfo.setTextColor(this.headerTitle, headerInfoTitleColorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            HeaderInfo.setBackground(this.commonHeaderLayout, headerInfoBackgroundResGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Visibility is set first, then the resource value, which is 0 when the icon is null.
            this.commonHeaderStartIcon.setVisibility(headerInfoStartIconResViewVISIBLEViewINVISIBLE);
            HeaderInfo.setSrc(this.commonHeaderStartIcon, headerInfoStartIconResGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, headerInfoTitleTvGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.headerTitle.setVisibility(headerInfoTitleVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HeaderInfo value;
        /**
         * Returns null for a null model, so the caller installs no listener. Otherwise returns
         * this same instance, re-pointed at the new model.
         */
        public OnClickListenerImpl setValue(HeaderInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model held by the last setValue call.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo.startIconRes
        flag 1 (0x2L): headerInfo.titleColor
        flag 2 (0x4L): headerInfo.titleTv
        flag 3 (0x8L): headerInfo.backgroundRes
        flag 4 (0x10L): headerInfo.endTv
        flag 5 (0x20L): headerInfo.titleVisible
        flag 6 (0x40L): headerInfo.endIconRes
        flag 7 (0x80L): headerInfo
        flag 8 (0x100L): null
        flag 9 (0x200L): end text hidden
        flag 10 (0x400L): end text visible
        flag 11 (0x800L): headerInfo.startIconRes.get() != null
        flag 12 (0x1000L): headerInfo.startIconRes.get() == null
        flag 13 (0x2000L): headerInfo.endIconRes.get() != null
        flag 14 (0x4000L): headerInfo.endIconRes.get() == null
    flag mapping end*/
}
