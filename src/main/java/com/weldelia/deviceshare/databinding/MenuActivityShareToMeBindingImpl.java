/*
 * Binds the share-to-me layout to a header-info object and a view model. The header info feeds an
 * included header binding and, through its observable titleTv, an included title binding. The view
 * model's observable deviceShareBean fills an owner name, a formatted sharing line and the
 * visibility of their container. Its observable isUntreated switches two groups against a button.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, recomputes what they cover, then
 * flushes both included bindings.
 */
package com.weldelia.deviceshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelia.deviceshare.BR;
import com.weldelia.deviceshare.R;

public class MenuActivityShareToMeBindingImpl extends MenuActivityShareToMeBinding  {

    /**
     * There are two includes. The header layout inside slot 0 lands in slot 8, and the title
     * layout inside slot 1 lands in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views known only by id sit in slots 10 to 12 and are passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {8},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        sIncludes.setIncludes(1, 
            new String[] {"common_title_tv"},
            new int[] {9},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_title_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 10);
        sViewsWithIds.put(R.id.mine_shared_item_icon, 11);
        sViewsWithIds.put(R.id.tvMainMember, 12);
    }
    // views
    @NonNull
    private final com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Container in slot 1 that holds the included title layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dortevex.eufyhome.commonmodule.databinding.CommonTitleTvBinding mboundView11;
    /**
     * Made INVISIBLE when no share bean is present, so it keeps its space in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives the bean's owner_name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the formatted sharing line.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while isUntreated is true. mboundView6 follows the same rule.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Visible only while isUntreated is false or null.
     */
    @NonNull
    private final android.widget.Button mboundView7;

    /**
     * mapBindings fills a 13-entry array by slot, and the private constructor casts each slot.
     */
    public MenuActivityShareToMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MenuActivityShareToMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is deviceShareBean, 1 is isUntreated and 2 is
        // headerInfo.titleTv.
        super(bindingComponent, root, 3
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.weldelia.deviceshare.StateText) bindings[12]
            );
        this.mboundView0 = (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[8];
        // Both includes are registered as child bindings so that invalidation, lifecycle and
        // execution reach them.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dortevex.eufyhome.commonmodule.databinding.CommonTitleTvBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested later (0x2c, 0x33, 0x31, 0x32, 0x28), so it
                // alone forces a full recompute. Each include is invalidated on its own.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The alias is not a variable here; executeBindings reads it from the view model. Unknown
        // ids return false.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.deviceshare.model.ShareToMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value and sets its bit (headerInfo 0x8, viewModel 0x10). It then
     * notifies observers and schedules a rebind, with no equality check.
     */
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelia.deviceshare.model.ShareToMeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. A set on headerInfo's titleTv
        // arrives as slot 2, even though headerInfo itself is a plain variable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceShareBean((androidx.databinding.ObservableField<com.dortevex.core2.netscene.bean.DeviceShareBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUntreated((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceShareBean(androidx.databinding.ObservableField<com.dortevex.core2.netscene.bean.DeviceShareBean> ViewModelDeviceShareBean, int fieldId) {
        // Only BR._all marks the bean dirty. The two handlers below apply the same rule to bits
        // 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUntreated(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUntreated, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change during this pass schedules a new pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null view model, the owner text gets
        // null, the container becomes INVISIBLE, and isUntreated counts as false (groups GONE,
        // button VISIBLE).
        java.lang.String viewModelDeviceShareBeanCreateTime = null;
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.weldelia.deviceshare.model.ShareToMeViewModel viewModel = mViewModel;
        java.lang.String aliasName = null;
        androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;
        com.dortevex.core2.netscene.bean.DeviceShareBean viewModelDeviceShareBeanGet = null;
        boolean viewModelDeviceShareBeanIsNull = false;
        java.lang.String headerInfoTitleTvGet = null;
        androidx.databinding.ObservableField<com.dortevex.core2.netscene.bean.DeviceShareBean> viewModelDeviceShareBean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUntreated = null;
        int viewModelDeviceShareBeanIsNullViewInvisibleViewVISIBLE = 0;
        java.lang.String viewModelDeviceShareBeanOwnerName = null;
        java.lang.String mboundView4AndroidStringDevShareReceiver666ShareWithYouOn666AliasNameCreateTime = null;
        java.lang.Boolean viewModelIsUntreatedGet = null;
        boolean viewModelIsUntreatedGetBoolean = false;
        int viewModelIsUntreatedGetBooleanViewVISIBLEViewGONE = 0;
        int viewModelIsUntreatedGetBooleanViewGONEViewVISIBLE = 0;

        // 0x2c is reset 0x20 | headerInfo 0x8 | titleTv 0x4.
        if ((dirtyFlags & 0x2cL) != 0) {


            if (headerInfo != null) {
                // read headerInfo.titleTv
                headerInfoTitleTv = headerInfo.titleTv;
            }
            // Re-registering on each pass follows the current headerInfo's titleTv, so its later
            // sets arrive as slot 2.
            updateRegistration(2, headerInfoTitleTv);


            if (headerInfoTitleTv != null) {
                // read headerInfo.titleTv.get()
                headerInfoTitleTvGet = headerInfoTitleTv.get();
            }
        }
        // 0x33 covers both view-model observables plus viewModel and reset. The inner tests split
        // it into the 0x31 share-bean part and the 0x32 isUntreated part, so a change in one
        // observable leaves the other's views untouched.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceShareBean
                        viewModelDeviceShareBean = viewModel.deviceShareBean;

                        // read viewModel.aliasName
                        aliasName = viewModel.aliasName;
                    }
                    // aliasName is a plain field that is read only here. Changing it alone
                    // triggers no pass; it is picked up the next time deviceShareBean, the view
                    // model or a reset sets a 0x31 bit.
                    updateRegistration(0, viewModelDeviceShareBean);


                    if (viewModelDeviceShareBean != null) {
                        // read viewModel.deviceShareBean.get()
                        viewModelDeviceShareBeanGet = viewModelDeviceShareBean.get();
                    }


                    // read viewModel.deviceShareBean.get() == null
                    viewModelDeviceShareBeanIsNull = (viewModelDeviceShareBeanGet) == (null);

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDeviceShareBeanIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Without a bean, owner name and create time stay null.
                if (viewModelDeviceShareBeanGet != null) {
                    // read viewModel.deviceShareBean.get().getCreateTime()
                    viewModelDeviceShareBeanCreateTime = viewModelDeviceShareBeanGet.getCreateTime();

                    // read viewModel.deviceShareBean.get().owner_name
                    viewModelDeviceShareBeanOwnerName = viewModelDeviceShareBeanGet.owner_name;
                }


                // read viewModel.deviceShareBean.get() == null ? View.INVISIBLE : View.VISIBLE
                viewModelDeviceShareBeanIsNullViewInvisibleViewVISIBLE = ((viewModelDeviceShareBeanIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));



                // Formats the string resource with three arguments: an empty string, the alias and
                // the create time. It runs on every 0x31 pass, even when the bean is null, in
                // which case the time argument is null.
                mboundView4AndroidStringDevShareReceiver666ShareWithYouOn666AliasNameCreateTime = mboundView4.getResources().getString(R.string.dev_share_receiver_666_share_with_you_on_666, "", aliasName, viewModelDeviceShareBeanCreateTime);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUntreated
                    viewModelIsUntreated = viewModel.isUntreated;
                }
                updateRegistration(1, viewModelIsUntreated);


                if (viewModelIsUntreated != null) {
                    // read viewModel.isUntreated.get()
                    viewModelIsUntreatedGet = viewModelIsUntreated.get();
                }

                // A null isUntreated value counts as false.
                if(viewModelIsUntreatedGet!= null) {
                    // read viewModel.isUntreated.get().booleanValue()
                    viewModelIsUntreatedGetBoolean = viewModelIsUntreatedGet.booleanValue();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsUntreatedGetBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.isUntreated.get().booleanValue() ? View.GONE : View.VISIBLE
                viewModelIsUntreatedGetBooleanViewGONEViewVISIBLE = ((viewModelIsUntreatedGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read viewModel.isUntreated.get().booleanValue() ? View.VISIBLE : View.GONE
                viewModelIsUntreatedGetBooleanViewVISIBLEViewGONE = ((viewModelIsUntreatedGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x28 is reset | headerInfo, so the header binding gets the object whenever it is
        // replaced.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView0.setHeaderInfo(headerInfo);
        }
        // The title refreshes both when headerInfo is replaced and when its titleTv value is set,
        // because 0x2c includes bit 0x4.
        if ((dirtyFlags & 0x2cL) != 0) {
                this.mboundView11.setTitleText(headerInfoTitleTvGet);
        }
        // Example: with a non-null bean, the container is VISIBLE, the owner text is set and the
        // sharing line carries the bean's create time. With a null bean, the container is
        // INVISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView2.setVisibility(viewModelDeviceShareBeanIsNullViewInvisibleViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceShareBeanOwnerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringDevShareReceiver666ShareWithYouOn666AliasNameCreateTime);
        }
        // isUntreated true gives mboundView5 and mboundView6 VISIBLE and mboundView7 GONE. False
        // or null gives the reverse.
        if ((dirtyFlags & 0x32L) != 0) {
                this.mboundView5.setVisibility(viewModelIsUntreatedGetBooleanViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(viewModelIsUntreatedGetBooleanViewVISIBLEViewGONE);
                this.mboundView7.setVisibility(viewModelIsUntreatedGetBooleanViewGONEViewVISIBLE);
        }

        // Included bindings are flushed after receiving their values, so they update in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceShareBean
        flag 1 (0x2L): viewModel.isUntreated
        flag 2 (0x4L): headerInfo.titleTv
        flag 3 (0x8L): headerInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.deviceShareBean.get() != null
        flag 7 (0x80L): viewModel.deviceShareBean.get() == null
        flag 8 (0x100L): !viewModel.isUntreated.get()
        flag 9 (0x200L): viewModel.isUntreated.get()
        flag 10 (0x400L): !viewModel.isUntreated.get()
        flag 11 (0x800L): viewModel.isUntreated.get()
    flag mapping end*/
}
