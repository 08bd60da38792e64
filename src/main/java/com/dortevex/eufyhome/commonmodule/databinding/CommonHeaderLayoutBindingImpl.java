/*
 * Binds a HeaderInfo object to a six-view header layout and keeps each view in step with the
 * ObservableFields that HeaderInfo exposes. setHeaderInfo and the onChange handlers only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * only the affected fields, re-registers listeners on them and writes the results to the views.
 * Setting the variable or invalidating marks every field dirty, because bits 0x100 and 0x200 are
 * part of every mask in executeBindings. The end text's visibility depends on both the end icon
 * and the end text, so it is recomputed when either one changes.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.BR;

/**
 * Only one bindable variable, headerInfo, is accepted, and its eight ObservableFields take
 * listener slots 0 to 7.
 */
public class CommonHeaderLayoutBindingImpl extends CommonHeaderLayoutBinding  {

    /**
     * Both lookup tables are null, so the layout includes no other layouts and mapBindings finds
     * the six views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached click listener, created the first time a non-null HeaderInfo is bound and afterwards
     * only repointed through setValue, so a rebind does not allocate a new listener.
     */
    private com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBindingImpl.OnClickListenerImpl mHeaderInfoOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the six tagged views of root into an array, indexed the way the private
     * constructor reads it.
     */
    public CommonHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching indices 0 to 7 used by updateRegistration
        // and onFieldChange. bindings[0] is the root ConstraintLayout and the other entries are
        // the icons, the texts and the red-dot view.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags the views carried so mapBindings could find them.
        this.commonHeaderEndIcon.setTag(null);
        this.commonHeaderEndTv.setTag(null);
        this.commonHeaderLayout.setTag(null);
        this.commonHeaderStartIcon.setTag(null);
        this.headerTitle.setTag(null);
        this.viewEndRedDot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // any HeaderInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x200 alone is enough: every check in
        // executeBindings includes bit 0x200, so all views get rewritten. The lock keeps this
        // apart from handlers that set bits at the same time.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a change or an invalidation until
        // executeBindings clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.headerInfo is accepted. Any other id returns false and leaves state unchanged,
        // while a non-HeaderInfo object for that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is stored before the flag is set, so the rebind pass always sees the new
        // object. Bit 0x100 forces every field of it to be reread, since each mask includes that
        // bit, and notifyPropertyChanged tells observers of this binding that headerInfo changed.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, running from
        // slot 0 (redRodVisible) to slot 7 (endIconRes). Returning true tells the base class a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoRedRodVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHeaderInfoStartIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoEndColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderInfoBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHeaderInfoEndTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHeaderInfoTitleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeHeaderInfoEndIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoRedRodVisible(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoRedRodVisible, int fieldId) {
        // An ObservableField reports its own set() under BR._all, so only that id marks bit 0x1
        // and any other id is ignored. The handlers below follow the same pattern with bits 0x2 to
        // 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoStartIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoStartIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndColor(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoEndColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoBackgroundRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the end text and, because mask 0x3a0 includes it, the end text's visibility
     * too.
     */
    private boolean onChangeHeaderInfoEndTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoEndTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleVisible(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the end icon and also reaches the end text visibility through mask 0x3a0.
     */
    private boolean onChangeHeaderInfoEndIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoEndIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerInfoRedRodVisibleGet = 0;
        java.lang.Integer headerInfoStartIconResGet = null;
        android.view.View.OnClickListener headerInfoOnClickAndroidViewViewOnClickListener = null;
        boolean headerInfoStartIconResNull = false;
        int headerInfoStartIconResVisibility = 0;
        int headerInfoEndColorValue = 0;
        java.lang.String headerInfoTitleTvGet = null;
        int headerInfoBackgroundResGet = 0;
        java.lang.Integer headerInfoEndIconResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoRedRodVisible = null;
        int headerInfoEndIconResVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoStartIconRes = null;
        int headerInfoTitleVisibleGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoEndColor = null;
        java.lang.String headerInfoEndTvValue = null;
        androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;
        int headerInfoStartIconResGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoBackgroundRes = null;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndTv = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoEndIconRes = null;
        java.lang.String headerInfoEndTvGet = null;
        boolean headerInfoEndIconResNull = false;
        int headerInfoEndIconResGetValue = 0;
        boolean headerInfoEndIconResNullAndHeaderInfoEndTvValueNotNull = false;
        int headerInfoEndTvVisibility = 0;

        // The HeaderInfo is read once into a local, so every branch below works on the same
        // object.
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0x3ff covers bits 0 to 9 (the field, variable and invalidate flags). The derived bits
        // from 0x400 upward are set only inside this block, so nothing below runs when it is
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each field block runs when its own bit or one of the 0x300 bits is set. For example,
            // a redRodVisible change gives 0x1, and 0x1 & 0x301 is non-zero, so only this block
            // and the red-dot write at the end run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.redRodVisible
                        headerInfoRedRodVisible = headerInfo.redRodVisible;
                    }
                    // Re-registers slot 0 on the current field so later set() calls reach
                    // onChangeHeaderInfoRedRodVisible. Passing null, when there is no HeaderInfo,
                    // removes any listener left on a former field.
                    updateRegistration(0, headerInfoRedRodVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerInfo.redRodVisible.get())
                    headerInfoRedRodVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoRedRodVisible != null ? headerInfoRedRodVisible.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.startIconRes
                        headerInfoStartIconRes = headerInfo.startIconRes;
                    }
                    updateRegistration(1, headerInfoStartIconRes);


                    if (headerInfoStartIconRes != null) {
                        // read headerInfo.startIconRes.get()
                        headerInfoStartIconResGet = headerInfoStartIconRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerInfo.startIconRes.get())
                    headerInfoStartIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoStartIconResGet);
                    // A null resource, not a zero id, is what hides the start icon. The unboxed
                    // value, 0 when null, is still passed to setSrc below.
                    headerInfoStartIconResNull = (headerInfoStartIconResGet) == (null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(headerInfoStartIconResNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // the start icon is hidden while no resource is set
                headerInfoStartIconResVisibility = (headerInfoStartIconResNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.endColor
                        headerInfoEndColor = headerInfo.endColor;
                    }
                    // The unboxed colour is 0 when absent and is handed to HeaderInfo.setTextColor
                    // as is.
                    updateRegistration(2, headerInfoEndColor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerInfo.endColor.get())
                    headerInfoEndColorValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoEndColor != null ? headerInfoEndColor.get() : null);
            }
            // The title string may stay null and is passed unchanged to setText.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.titleTv
                        headerInfoTitleTv = headerInfo.titleTv;
                    }
                    updateRegistration(3, headerInfoTitleTv);


                    if (headerInfoTitleTv != null) {
                        // read headerInfo.titleTv.get()
                        headerInfoTitleTvGet = headerInfoTitleTv.get();
                    }
            }
            // The unboxed background resource is 0 when absent and is handed as is to
            // HeaderInfo.setBackground on the root layout.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.backgroundRes
                        headerInfoBackgroundRes = headerInfo.backgroundRes;
                    }
                    updateRegistration(4, headerInfoBackgroundRes);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerInfo.backgroundRes.get())
                    headerInfoBackgroundResGet = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoBackgroundRes != null ? headerInfoBackgroundRes.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.endTv
                        headerInfoEndTv = headerInfo.endTv;
                    }
                    updateRegistration(5, headerInfoEndTv);


                    if (headerInfoEndTv != null) {
                        // read headerInfo.endTv.get()
                        headerInfoEndTvGet = headerInfoEndTv.get();
                    }
            }
            // The listener is rebuilt only when the variable changes or on invalidation. For a
            // null HeaderInfo it stays null, so the writes below remove click handling from the
            // three views.
            if ((dirtyFlags & 0x300L) != 0) {

                    // Reuses the cached listener and points it at the current HeaderInfo. setValue
                    // returns the listener itself because headerInfo is non-null here.
                    if (headerInfo != null) {
                        // read (headerInfo != null) ? (headerInfoOnClickAndroidViewViewOnClickListener) : (null)
                        headerInfoOnClickAndroidViewViewOnClickListener = (((mHeaderInfoOnClickAndroidViewViewOnClickListener == null) ? (mHeaderInfoOnClickAndroidViewViewOnClickListener = new com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBindingImpl.OnClickListenerImpl()) : mHeaderInfoOnClickAndroidViewViewOnClickListener).setValue(headerInfo));
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.titleVisible
                        headerInfoTitleVisible = headerInfo.titleVisible;
                    }
                    // The Integer read here is later used directly as the title's visibility
                    // constant.
                    updateRegistration(6, headerInfoTitleVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerInfo.titleVisible.get())
                    headerInfoTitleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoTitleVisible != null ? headerInfoTitleVisible.get() : null);
            }
            // 0x3a0 includes the endTv bit 0x20 because the end text visibility below needs this
            // block's null test even when only the text changed.
            if ((dirtyFlags & 0x3a0L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.endIconRes
                        headerInfoEndIconRes = headerInfo.endIconRes;
                    }
                    updateRegistration(7, headerInfoEndIconRes);


                    if (headerInfoEndIconRes != null) {
                        // read headerInfo.endIconRes.get()
                        headerInfoEndIconResGet = headerInfoEndIconRes.get();
                    }


                    // A null end icon sets bit 0x8000, which later makes the end text be read for
                    // its visibility; 0x4000 marks the opposite case.
                    headerInfoEndIconResNull = (headerInfoEndIconResGet) == (null);
                if((dirtyFlags & 0x3a0L) != 0) {
                    if(headerInfoEndIconResNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // Mask 0x380 narrows to changes of the end icon itself, the variable or
                // invalidation. A text-only change (0x20) skips the icon visibility and setSrc
                // writes.
                if((dirtyFlags & 0x380L) != 0) {
                    if(headerInfoEndIconResNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                if ((dirtyFlags & 0x380L) != 0) {
                    // the end icon is hidden while no resource is set
                    headerInfoEndIconResVisibility = (headerInfoEndIconResNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerInfo.endIconRes.get())
                    headerInfoEndIconResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoEndIconResGet);
                }
            }
        }

        // Runs only when the end icon resolved to null in this pass. It reads endTv again,
        // re-registering slot 5, to learn whether any end text is set. When the icon is set this
        // block is skipped and the combined flag keeps its false default.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (headerInfo != null) {
                    // read headerInfo.endTv
                    headerInfoEndTv = headerInfo.endTv;
                }
                updateRegistration(5, headerInfoEndTv);


                if (headerInfoEndTv != null) {
                    // read headerInfo.endTv.get()
                    headerInfoEndTvValue = headerInfoEndTv.get();
                }


                headerInfoEndIconResNullAndHeaderInfoEndTvValueNotNull = (headerInfoEndTvValue) != (null);
        }
        // Example: endIconRes.get() null and endTv "Skip" give true and VISIBLE. An end icon id
        // gives false and INVISIBLE whatever the text. A null icon with a null text also gives
        // INVISIBLE.
        if ((dirtyFlags & 0x3a0L) != 0) {

                // the end text is shown only without an end icon and with a text set
                headerInfoEndIconResNullAndHeaderInfoEndTvValueNotNull = (headerInfoEndIconResNull) && (headerInfoEndIconResNullAndHeaderInfoEndTvValueNotNull);
            if((dirtyFlags & 0x3a0L) != 0) {
                if(headerInfoEndIconResNullAndHeaderInfoEndTvValueNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                headerInfoEndTvVisibility = ((headerInfoEndIconResNullAndHeaderInfoEndTvValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The same listener, or null, goes to the start icon, the end icon and the end text, and
        // the clicked view is passed on to HeaderInfo.onClick.
        if ((dirtyFlags & 0x300L) != 0) {

            this.commonHeaderEndIcon.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener);
            this.commonHeaderEndTv.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener);
            this.commonHeaderStartIcon.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Visibility and source are written together under 0x380. With no resource the icon is
            // INVISIBLE and setSrc receives 0.
            this.commonHeaderEndIcon.setVisibility(headerInfoEndIconResVisibility);
            com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setSrc(this.commonHeaderEndIcon, headerInfoEndIconResGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonHeaderEndTv, headerInfoEndTvGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setTextColor(this.commonHeaderEndTv, headerInfoEndColorValue);
        }
        // This uses the wider 0x3a0 mask, so the visibility also updates when only the end text
        // changes.
        if ((dirtyFlags & 0x3a0L) != 0) {

            this.commonHeaderEndTv.setVisibility(headerInfoEndTvVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setBackground(this.commonHeaderLayout, headerInfoBackgroundResGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.commonHeaderStartIcon.setVisibility(headerInfoStartIconResVisibility);
            com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setSrc(this.commonHeaderStartIcon, headerInfoStartIconResGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerInfoTitleTvGet);
        }
        // The value unboxed from titleVisible is used directly as a View visibility constant, 0
        // (VISIBLE) when absent.
        if ((dirtyFlags & 0x340L) != 0) {

            this.headerTitle.setVisibility(headerInfoTitleVisibleGetValue);
        }
        // The red dot behaves the same way: its stored Integer is the visibility, and it is
        // visible when nothing is set.
        if ((dirtyFlags & 0x301L) != 0) {

            this.viewEndRedDot.setVisibility(headerInfoRedRodVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo.redRodVisible
        flag 1 (0x2L): headerInfo.startIconRes
        flag 2 (0x4L): headerInfo.endColor
        flag 3 (0x8L): headerInfo.titleTv
        flag 4 (0x10L): headerInfo.backgroundRes
        flag 5 (0x20L): headerInfo.endTv
        flag 6 (0x40L): headerInfo.titleVisible
        flag 7 (0x80L): headerInfo.endIconRes
        flag 8 (0x100L): headerInfo
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): end text hidden
        flag 11 (0x800L): end text shown (no end icon, end text set)
        flag 12 (0x1000L): headerInfo.startIconRes.get() != null
        flag 13 (0x2000L): headerInfo.startIconRes.get() == null
        flag 14 (0x4000L): headerInfo.endIconRes.get() != null
        flag 15 (0x8000L): headerInfo.endIconRes.get() == null
        flag 16 (0x10000L): end icon shown
        flag 17 (0x20000L): end icon hidden
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The HeaderInfo that clicks are forwarded to, replaced on each setValue.
         */
        private com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo value;
        /**
         * Returns null for a null HeaderInfo, so the caller attaches no listener; otherwise
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view. In this file setValue is only called with a non-null
            // HeaderInfo, so value is set whenever views hold this listener.
            this.value.onClick(arg0);
        }
    }
}
