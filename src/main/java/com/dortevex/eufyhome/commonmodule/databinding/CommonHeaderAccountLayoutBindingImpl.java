/*
 * Keeps the account header's five views in step with one HeaderInfo object. setHeaderInfo and
 * invalidateAll set bits in mDirtyFlags and request a rebind. Each of HeaderInfo's eight
 * observable fields reports its changes through onFieldChange, which sets only that field's bit.
 * executeBindings later takes and clears the bits and pushes only the affected values into the
 * views. Every read and write of mDirtyFlags happens under the instance lock, while view updates
 * run outside it. The three clickable views share one cached listener that forwards clicks to
 * HeaderInfo.onClick.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.BR;

/**
 * The superclass is told there are 8 local observable fields. Ids 0 to 7 match the cases in
 * onFieldChange and the ids passed to updateRegistration in executeBindings.
 */
public class CommonHeaderAccountLayoutBindingImpl extends CommonHeaderAccountLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views kept only by id, so every view this
        // binding holds comes from the mapped bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on the first rebind that has a non-null HeaderInfo, then reused with a new value on
     * each later rebind, so no new listener is allocated per pass.
     */
    private CommonHeaderAccountLayoutBindingImpl.OnClickListenerImpl headerInfoOnClickListener;

    public CommonHeaderAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 5 slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonHeaderAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the view tags in the layout: 0 is the root ConstraintLayout, 1 the
        // start icon, 2 the end icon, 3 the end text and 4 the title. They are passed in the order
        // the superclass constructor declares.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags that marked these views for mapping, leaving each view's tag slot free.
        this.commonHeaderEndIcon.setTag(null);
        this.commonHeaderEndTv.setTag(null);
        this.commonHeaderLayout.setTag(null);
        this.commonHeaderStartIcon.setTag(null);
        this.headerTitle.setTag(null);
        // Links this binding to the root view, so binding lookups on that view later return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value, including empty
        // ones, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 is the full-refresh bit. Every section
                // mask in executeBindings includes 0x200, so this one bit re-runs all sections and
                // covers any field bits that were pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, field, variable or full refresh, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the headerInfo variable is known here. Any other id returns false so the caller can
        // tell it was ignored. An object of another type fails the cast with a ClassCastException.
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
        // The field itself is written outside the lock; only the flag update is synchronized.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x100 is part of every section mask, so replacing the object re-reads all eight
            // fields, re-registers their listeners and rebinds the click listeners.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's bindable headerInfo property learn that the object was
        // replaced.
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field was registered under in executeBindings, which is why
        // each case can cast to that field's type. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoStartIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHeaderInfoEndColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHeaderInfoBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHeaderInfoEndTv((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHeaderInfoTitleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeHeaderInfoEndIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoStartIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoStartIconRes, int fieldId) {
        // Only a whole-object change counts; ObservableField.set notifies with BR._all. Any other
        // property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndColor(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoEndColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleColor(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<String> HeaderInfoTitleTv, int fieldId) {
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
    private boolean onChangeHeaderInfoEndTv(androidx.databinding.ObservableField<String> HeaderInfoEndTv, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoStartIconRes = null;
        java.lang.Integer headerInfoStartIconResGet = null;
        int boxedStartIconRes = 0;
        boolean headerInfoStartIconResHeaderInfoIconNone = false;
        // Reading the variable once means a setHeaderInfo call during the pass cannot mix two
        // objects in one rebind.
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoEndColor = null;
        java.lang.Integer headerInfoEndColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoTitleColor = null;
        java.lang.Integer headerInfoTitleColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoTitleVisible = null;
        java.lang.Integer headerInfoTitleVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoEndIconRes = null;
        java.lang.Integer headerInfoEndIconResGet = null;
        boolean headerInfoEndIconResHeaderInfoIconNone = false;
        androidx.databinding.ObservableField<String> headerInfoTitleTv = null;
        java.lang.String headerInfoTitleTvGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoBackgroundRes = null;
        java.lang.Integer headerInfoBackgroundResGet = null;
        androidx.databinding.ObservableField<String> headerInfoEndTv = null;
        java.lang.String headerInfoEndTvGet = null;
        int boxedEndColor = 0;
        int boxedTitleColor = 0;
        int headerInfoStartIconResHeaderInfoIconNoneViewVISIBLEViewGONE = 0;
        int boxedBackground = 0;
        int boxedEndIconRes = 0;
        int headerInfoEndIconResHeaderInfoIconNoneViewVISIBLEViewGONE = 0;
        int boxedTitleVisible = 0;
        CommonHeaderAccountLayoutBindingImpl.OnClickListenerImpl headerInfoOnClick = null;

        // 0x3ff covers bits 0 to 9: the eight field bits plus the variable and full-refresh bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // For example, flags 0x1 run this block, while flags 0x4, a title colour change
                // only, skip it.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (headerInfo != null) {
                            // read headerInfo.startIconRes
                            headerInfoStartIconRes = headerInfo.startIconRes;
                        }
                        // Moves this binding's listener to the current startIconRes field. When
                        // headerInfo is null the field stays null and no field is registered under
                        // id 0, so later changes reach onFieldChange case 0 only for the field now
                        // shown.
                        updateRegistration(0, headerInfoStartIconRes);


                        if (headerInfoStartIconRes != null) {
                            // read headerInfo.startIconRes.get()
                            headerInfoStartIconResGet = headerInfoStartIconRes.get();
                        }
                        // safeUnbox turns a missing value into 0. The null test that follows
                        // decides visibility: with no start icon value the icon is INVISIBLE and
                        // keeps its space, while any value, 0 included, makes it VISIBLE.
                        boxedStartIconRes = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoStartIconResGet);
                    // read headerInfo.startIconRes == null
                    headerInfoStartIconResHeaderInfoIconNone = (headerInfoStartIconResGet) == (null);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(headerInfoStartIconResHeaderInfoIconNone) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read headerInfo.startIconRes == null ? View.INVISIBLE : View.VISIBLE
                        headerInfoStartIconResHeaderInfoIconNoneViewVISIBLEViewGONE = ((headerInfoStartIconResHeaderInfoIconNone) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }


                // End text colour: a null object, field or value all end as colour 0 after
                // safeUnbox.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (headerInfo != null) {
                            // read headerInfo.endColor
                            headerInfoEndColor = headerInfo.endColor;
                        }
                        updateRegistration(1, headerInfoEndColor);


                        if (headerInfoEndColor != null) {
                            // read headerInfo.endColor.get()
                            headerInfoEndColorGet = headerInfoEndColor.get();
                        }
                        boxedEndColor = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoEndColorGet);
                }


                if ((dirtyFlags & 0x304L) != 0) {
                        if (headerInfo != null) {
                            // read headerInfo.titleColor
                            headerInfoTitleColor = headerInfo.titleColor;
                        }
                        updateRegistration(2, headerInfoTitleColor);


                        if (headerInfoTitleColor != null) {
                            // read headerInfo.titleColor.get()
                            headerInfoTitleColorGet = headerInfoTitleColor.get();
                        }
                        boxedTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoTitleColorGet);
                }


                // titleVisible holds a View visibility value used as is. When missing it unboxes
                // to 0, which is View.VISIBLE, so the title stays shown.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (headerInfo != null) {
                            // read headerInfo.titleVisible
                            headerInfoTitleVisible = headerInfo.titleVisible;
                        }
                        updateRegistration(6, headerInfoTitleVisible);


                        if (headerInfoTitleVisible != null) {
                            // read headerInfo.titleVisible.get()
                            headerInfoTitleVisibleGet = headerInfoTitleVisible.get();
                        }
                        boxedTitleVisible = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoTitleVisibleGet);
                }


                if ((dirtyFlags & 0x380L) != 0) {
                        if (headerInfo != null) {
                            // read headerInfo.endIconRes
                            headerInfoEndIconRes = headerInfo.endIconRes;
                        }
                        // Registers under id 7 so endIconRes changes reach onFieldChange case 7.
                        updateRegistration(7, headerInfoEndIconRes);


                        if (headerInfoEndIconRes != null) {
                            // read headerInfo.endIconRes.get()
                            headerInfoEndIconResGet = headerInfoEndIconRes.get();
                        }
                        // Uses the same rule as the start icon: a null value gives INVISIBLE, any
                        // value gives VISIBLE, and the resource id becomes 0 when missing.
                        boxedEndIconRes = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoEndIconResGet);
                    // read headerInfo.endIconRes == null
                    headerInfoEndIconResHeaderInfoIconNone = (headerInfoEndIconResGet) == (null);
                    if((dirtyFlags & 0x380L) != 0) {
                        if(headerInfoEndIconResHeaderInfoIconNone) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read headerInfo.endIconRes == null ? View.INVISIBLE : View.VISIBLE
                        headerInfoEndIconResHeaderInfoIconNoneViewVISIBLEViewGONE = ((headerInfoEndIconResHeaderInfoIconNone) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }


                // Text values are not unboxed; a missing title reaches setText as null.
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


                if ((dirtyFlags & 0x310L) != 0) {
                        if (headerInfo != null) {
                            // read headerInfo.backgroundRes
                            headerInfoBackgroundRes = headerInfo.backgroundRes;
                        }
                        updateRegistration(4, headerInfoBackgroundRes);


                        if (headerInfoBackgroundRes != null) {
                            // read headerInfo.backgroundRes.get()
                            headerInfoBackgroundResGet = headerInfoBackgroundRes.get();
                        }
                        // A missing background resource is passed to HeaderInfo.setBackground as
                        // 0.
                        boxedBackground = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoBackgroundResGet);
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
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

                    // With no HeaderInfo the listener stays null, and the setOnClickListener calls
                    // below then remove any earlier click handler.
                    if (headerInfo != null) {
                        // read (headerInfo)::onClick
                        headerInfoOnClick = ((headerInfoOnClickListener == null) ? (headerInfoOnClickListener = new CommonHeaderAccountLayoutBindingImpl.OnClickListenerImpl()) : headerInfoOnClickListener).setValue(headerInfo);
                    }
            // Guarded by 0x300 only, because the click target is the HeaderInfo object itself and
            // none of its field changes affect it.
            this.commonHeaderEndIcon.setOnClickListener(headerInfoOnClick);
            this.commonHeaderEndTv.setOnClickListener(headerInfoOnClick);
            this.commonHeaderStartIcon.setOnClickListener(headerInfoOnClick);
        }
        // Visibility is set before the image source on each icon, using the values computed in the
        // same pass.
        if ((dirtyFlags & 0x380L) != 0) {

                this.commonHeaderEndIcon.setVisibility(headerInfoEndIconResHeaderInfoIconNoneViewVISIBLEViewGONE);
                com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setSrc(this.commonHeaderEndIcon, boxedEndIconRes);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonHeaderEndTv, headerInfoEndTvGet);
        }
        // endColor applies to the end text view, not to the end icon.
        if ((dirtyFlags & 0x302L) != 0) {

            com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setTextColor(this.commonHeaderEndTv, boxedEndColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The background applies to the root ConstraintLayout.
            com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setBackground(this.commonHeaderLayout, boxedBackground);
        }
        // Start icon handling mirrors the end icon: visibility from the null test, then the source
        // from the unboxed id.
        if ((dirtyFlags & 0x301L) != 0) {

                this.commonHeaderStartIcon.setVisibility(headerInfoStartIconResHeaderInfoIconNoneViewVISIBLEViewGONE);
                com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setSrc(this.commonHeaderStartIcon, boxedStartIconRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerInfoTitleTvGet);
        }
        // Example: after titleColor.set, onFieldChange case 2 sets 0x4. This pass then re-reads
        // only titleColor in the 0x304 block, and this setTextColor call is the only view update
        // made.
        if ((dirtyFlags & 0x304L) != 0) {

            com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo.setTextColor(this.headerTitle, boxedTitleColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The raw titleVisible value goes straight to setVisibility with no null-to-state
            // mapping beyond safeUnbox's 0.
            this.headerTitle.setVisibility(boxedTitleVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * HeaderInfo that receives clicks; it is replaced on each rebind that has a non-null
         * HeaderInfo.
         */
        private com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo value;
        public OnClickListenerImpl setValue(com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo value) {
            this.value = value;
            // Returning null for a null value lets executeBindings pass null to setOnClickListener
            // and clear the handlers instead of installing a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only when setValue returned this, meaning value was
            // non-null when it was set.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo.startIconRes
        flag 1 (0x2L): headerInfo.endColor
        flag 2 (0x4L): headerInfo.titleColor
        flag 3 (0x8L): headerInfo.titleTv
        flag 4 (0x10L): headerInfo.backgroundRes
        flag 5 (0x20L): headerInfo.endTv
        flag 6 (0x40L): headerInfo.titleVisible
        flag 7 (0x80L): headerInfo.endIconRes
        flag 8 (0x100L): headerInfo
        flag 9 (0x200L): null
        flag 10 (0x400L): headerInfo.startIconRes == null ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): headerInfo.startIconRes == null ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): headerInfo.endIconRes == null ? View.INVISIBLE : View.VISIBLE
        flag 13 (0x2000L): headerInfo.endIconRes == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
