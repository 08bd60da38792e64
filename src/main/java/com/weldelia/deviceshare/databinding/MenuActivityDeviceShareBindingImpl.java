/*
 * Binds the device-share screen layout to a DeviceShareViewModel and a HeaderInfo. It turns two
 * observable integer status values into visibility and background settings for the "mine" and
 * "shared with me" sections. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. The included common header keeps its own binding, which this class
 * invalidates, checks for pending work, feeds the header info and executes during its own pass.
 */
package com.weldelia.deviceshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelia.deviceshare.BR;
import com.weldelia.deviceshare.R;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;

public class MenuActivityDeviceShareBindingImpl extends MenuActivityDeviceShareBinding {

    /**
     * Describes the one included layout: the common header sits inside the root (slot 0), and its
     * binding is stored in slot 7 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression: the scroll view, tips icon and tips title go to
     * slots 8, 9 and 10 so the base class fields can be filled from them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{7}, new int[]{com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 8);
        sViewsWithIds.put(R.id.tips_icon, 9);
        sViewsWithIds.put(R.id.tips_title, 10);
    }

    // views
    private final CommonHeaderLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Slots 1, 3, 4 and 6 are the text views whose visibility follows the view model's status
     * values; slots 3 and 6 also get their background from them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once and fills the 11-slot array laid out by sIncludes
     * and sViewsWithIds; the private constructor then casts each slot into its field.
     */
    public MenuActivityDeviceShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuActivityDeviceShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots, one for each visibility ObservableField;
        // slots 2 and 5 are the two RecyclerViews.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on bound views only mark them for mapping, so each is cleared once the view is held
        // in a field.
        this.deviceMine.setTag(null);
        this.deviceSharedWithMe.setTag(null);
        this.mboundView0 = (CommonHeaderLayoutBinding) bindings[7];
        // Makes the header a child of this binding so its rebind requests go through this one.
        setContainedBinding(this.mboundView0);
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before any variable is
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x10, which every section mask (0x19, 0x1a, 0x14)
     * includes, so the next pass recomputes all views. The header is invalidated too because it
     * keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false only when this binding's flags and the header binding's pending state are both
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. It returns false for any id this layout does not declare, so
     * callers can tell the value was ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.deviceshare.model.DeviceShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is read only by the header section (mask 0x14). Observers of this binding are
     * notified before the rebind is scheduled.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of both visibility masks because a new view model means both
     * ObservableFields must be read again and registered again.
     */
    @Override
    public void setViewModel(@Nullable com.weldelia.deviceshare.model.DeviceShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the header binding's lifecycle-aware expressions use the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the "my device" status field and slot 1 the "shared to me" field, as registered by
     * updateRegistration in executeBindings. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMyDeviceTvVisibleStatus(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 1 :
                return onChangeViewModelMShareToMeTvVisibleStatus(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which an ObservableField sends when set, marks bit
     * 0x1. Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelMMyDeviceTvVisibleStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMMyDeviceTvVisibleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for the second field; bit 0x2 reruns only the "shared with me" section.
     */
    private boolean onChangeViewModelMShareToMeTvVisibleStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMShareToMeTvVisibleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.Integer mMyDeviceTvVisibleStatusGet = null;
        android.graphics.drawable.Drawable mboundView6JavaLangObjectNullableMboundView6AndroidDrawableDevice_list_item_selector_online_bgMboundView6AndroidDrawableBg_border_stroke = null;
        boolean viewModelMShareToMeTvVisibleStatusGetViewVISIBLE = false;
        int viewModelMShareToMeTvVisibleStatusGet = 0;
        int viewModelMMyDeviceTvVisibleStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMMyDeviceTvVisibleStatus = null;
        com.weldelia.deviceshare.model.DeviceShareViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMShareToMeTvVisibleStatus = null;
        boolean viewModelMShareToMeTvVisibleStatusGetViewGONE = false;
        android.graphics.drawable.Drawable mboundView3JavaLangObjectNullableMboundView3AndroidDrawableDevice_list_item_selector_online_bgMboundView3AndroidDrawableBg_border_stroke = null;
        boolean viewModelMMyDeviceTvVisibleStatusGetViewGONE = false;
        boolean viewModelMMyDeviceTvVisibleStatusGetViewINVISIBLE = false;
        boolean viewModelMMyDeviceTvVisibleStatusGetViewVISIBLE = false;

        // Mask 0x19 combines the first field's change (0x1), a new view model (0x8) and
        // invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMyDeviceTvVisibleStatus
                    viewModelMMyDeviceTvVisibleStatus = viewModel.mMyDeviceTvVisibleStatus;
                }
                // Registers slot 0 against the current field. With a null view model the field is
                // null, which drops the listener on any previous field.
                updateRegistration(0, viewModelMMyDeviceTvVisibleStatus);


                if (viewModelMMyDeviceTvVisibleStatus != null) {
                    // read viewModel.mMyDeviceTvVisibleStatus.get()
                    mMyDeviceTvVisibleStatusGet = viewModelMMyDeviceTvVisibleStatus.get();
                }


                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so with no
                // view model or an unset field this section acts as if the status were VISIBLE.
                viewModelMMyDeviceTvVisibleStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(mMyDeviceTvVisibleStatusGet);
            // read View.GONE == ViewModelMMyDeviceTvVisibleStatus.get()
            viewModelMMyDeviceTvVisibleStatusGetViewGONE = (android.view.View.GONE) == (viewModelMMyDeviceTvVisibleStatusGet);
            // read View.INVISIBLE == ViewModelMMyDeviceTvVisibleStatus.get()
            viewModelMMyDeviceTvVisibleStatusGetViewINVISIBLE = (android.view.View.INVISIBLE) == (viewModelMMyDeviceTvVisibleStatusGet);
            // read View.VISIBLE == ViewModelMMyDeviceTvVisibleStatus.get()
            viewModelMMyDeviceTvVisibleStatusGetViewVISIBLE = (viewModelMMyDeviceTvVisibleStatusGet) == (android.view.View.VISIBLE);
        // The bits from 0x80 to 0x4000 set below only record which side of each comparison this
        // pass took in the local copy; mDirtyFlags is not touched.
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelMMyDeviceTvVisibleStatusGetViewGONE) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelMMyDeviceTvVisibleStatusGetViewINVISIBLE) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelMMyDeviceTvVisibleStatusGetViewVISIBLE) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


            // read View.VISIBLE == ViewModelMMyDeviceTvVisibleStatus.get() ? @drawable/bg_border_stroke : @drawable/device_list_item_selector_online_bg
            mboundView3JavaLangObjectNullableMboundView3AndroidDrawableDevice_list_item_selector_online_bgMboundView3AndroidDrawableBg_border_stroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), viewModelMMyDeviceTvVisibleStatusGetViewVISIBLE ? R.drawable.bg_border_stroke : R.drawable.device_list_item_selector_online_bg);
        }
        // Mask 0x1a combines the second field's change (0x2), a new view model and invalidateAll,
        // mirroring the block above for the "shared with me" section.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mShareToMeTvVisibleStatus
                    viewModelMShareToMeTvVisibleStatus = viewModel.mShareToMeTvVisibleStatus;
                }
                // Slot 1 registration follows the same rules as slot 0, including unregistering
                // when the field is null.
                updateRegistration(1, viewModelMShareToMeTvVisibleStatus);


                // read ViewModelMShareToMeTvVisibleStatus.get()
                viewModelMShareToMeTvVisibleStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMShareToMeTvVisibleStatus != null ? viewModelMShareToMeTvVisibleStatus.get() : null);
            // read View.VISIBLE == ViewModelMShareToMeTvVisibleStatus.get()
            viewModelMShareToMeTvVisibleStatusGetViewVISIBLE = (android.view.View.VISIBLE) == (viewModelMShareToMeTvVisibleStatusGet);
            // read View.GONE == ViewModelMShareToMeTvVisibleStatus.get()
            viewModelMShareToMeTvVisibleStatusGetViewGONE = (android.view.View.GONE) == (viewModelMShareToMeTvVisibleStatusGet);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelMShareToMeTvVisibleStatusGetViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelMShareToMeTvVisibleStatusGetViewGONE) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
            }


            // read View.VISIBLE == ViewModelMShareToMeTvVisibleStatus.get() ? @drawable/bg_border_stroke : @drawable/device_list_item_selector_online_bg
            mboundView6JavaLangObjectNullableMboundView6AndroidDrawableDevice_list_item_selector_online_bgMboundView6AndroidDrawableBg_border_stroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), viewModelMShareToMeTvVisibleStatusGetViewVISIBLE ? R.drawable.bg_border_stroke : R.drawable.device_list_item_selector_online_bg);
        }
        // Example: status GONE (8) shows the deviceMine list and sets text 3 to GONE with the
        // selector background. Status VISIBLE (0) hides the list and shows text 3 with
        // bg_border_stroke. Texts 1 and 4 become INVISIBLE only for INVISIBLE and are VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x19L) != 0) {

            this.deviceMine.setVisibility(viewModelMMyDeviceTvVisibleStatusGetViewGONE ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView1.setVisibility(viewModelMMyDeviceTvVisibleStatusGetViewINVISIBLE ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3JavaLangObjectNullableMboundView3AndroidDrawableDevice_list_item_selector_online_bgMboundView3AndroidDrawableBg_border_stroke);
            // Text 3 receives the status as is, so the value must be one of the View visibility
            // constants.
            this.mboundView3.setVisibility(viewModelMMyDeviceTvVisibleStatusGet);
            this.mboundView4.setVisibility(viewModelMMyDeviceTvVisibleStatusGetViewINVISIBLE ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The shared-with-me list is shown only when the status is GONE, the opposite of text
            // 6, which takes the status directly and bg_border_stroke only when VISIBLE.
            this.deviceSharedWithMe.setVisibility(viewModelMShareToMeTvVisibleStatusGetViewGONE ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6JavaLangObjectNullableMboundView6AndroidDrawableDevice_list_item_selector_online_bgMboundView6AndroidDrawableBg_border_stroke);
            this.mboundView6.setVisibility(viewModelMShareToMeTvVisibleStatusGet);
        }
        // Header info is pushed only when it was set (0x4) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setHeaderInfo(headerInfo);
        }
        // Runs the header binding's pending work inside this pass instead of waiting for its own
        // scheduled frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
