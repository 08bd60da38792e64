/*
 * Binds the share-detail layout to a ShareDetailViewModel and a HeaderInfo. It reads the view
 * model's deviceShareBean and fills three text views: the receiver name, Utils.getAvatarName of
 * that name, and a tip. The tip is the await-confirm string when the bean is untreated, otherwise
 * a string formatted with the bean's create time. No observable fields are watched, so a change
 * inside the bean only shows after the view model is set again or the binding is invalidated.
 */
package com.weldelia.deviceshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelia.deviceshare.BR;
import com.weldelia.deviceshare.R;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;

public class MenuActivityShareDetailBindingImpl extends MenuActivityShareDetailBinding {

    /**
     * Slot map for the 7 views: the header include in slot 4 inside the root, and the scroll view
     * and icon in 5 and 6. Slots 0 to 3 are the root and the three bound text views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{4}, new int[]{com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 5);
        sViewsWithIds.put(R.id.mine_shared_item_icon, 6);
    }

    // views
    private final CommonHeaderLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills the 7-slot array in one walk of the tree, and the private constructor
     * casts each slot into its field.
     */
    public MenuActivityShareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuActivityShareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed because the expressions read only plain fields and
        // methods of the view model and bean.
        super(bindingComponent, root, 0
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (CommonHeaderLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tips is bound by an expression, so its mapping tag is cleared like the others.
        this.tips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the invalidate bit found in both masks: 0x6 for the view-model views and 0x5 for the
     * header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.deviceshare.model.ShareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is read only by the header mask 0x5.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes all three text views recompute through mask 0x6.
     */
    @Override
    public void setViewModel(@Nullable com.weldelia.deviceshare.model.ShareDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable slots are registered, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String viewModelDeviceShareBeanReceiverName = null;
        com.weldelia.deviceshare.model.ShareDetailViewModel viewModel = mViewModel;
        boolean viewModelDeviceShareBeanIsUntreated = false;
        java.lang.String stringsDevShareGetDeviceOn666WithJavaLangStringCastToObjectViewModelDeviceShareBeanGetCreateTime = null;
        java.lang.String viewModelDeviceShareBeanGetCreateTimeViewModelDeviceShareBeanCreateTime = null;
        com.dortevex.core2.netscene.bean.DeviceShareBean deviceShareBean = null;
        java.lang.String utilsGetAvatarNameViewModelDeviceShareBeanReceiverName = null;
        java.lang.String tipsText = null;

        // Example: with a null view model or a null bean, the receiver name stays null and
        // isUntreated stays false. The tip therefore falls to the create-time message, formatted
        // with a null time.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.deviceShareBean
                deviceShareBean = viewModel.deviceShareBean;
            }


            if (deviceShareBean != null) {
                // read viewModel.deviceShareBean.receiver_name

                viewModelDeviceShareBeanReceiverName = deviceShareBean.receiver_name;
                // read viewModel.deviceShareBean.isUntreated()

                viewModelDeviceShareBeanIsUntreated = deviceShareBean.isUntreated();
            }
            // Bit 0x10 means untreated and 0x8 means not untreated. Only 0x8 lets the next block
            // build the create-time string, so that formatting is skipped when the await-confirm
            // text is shown.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDeviceShareBeanIsUntreated) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Utils.getAvatarName(viewModel.deviceShareBean.receiver_name)
                utilsGetAvatarNameViewModelDeviceShareBeanReceiverName = com.dortevex.basiccomp.utils.Utils.getAvatarName(viewModelDeviceShareBeanReceiverName);
        }
        // Runs only in a pass where the view-model section ran and the bean was not untreated,
        // since setters and invalidateAll never set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {


                    if (deviceShareBean != null) {
                        // read viewModel.deviceShareBean.getCreateTime()
                        viewModelDeviceShareBeanGetCreateTimeViewModelDeviceShareBeanCreateTime = deviceShareBean.getCreateTime();
                    }


                    // The create time is the format argument of dev_share_get_device_on_666,
                    // resolved through the tips view's resources.
                    stringsDevShareGetDeviceOn666WithJavaLangStringCastToObjectViewModelDeviceShareBeanGetCreateTime = this.tips.getResources().getString(R.string.dev_share_get_device_on_666, viewModelDeviceShareBeanGetCreateTimeViewModelDeviceShareBeanCreateTime);
        }
        // Untreated shares show the await-confirm string; all others show the create-time message
        // built above.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModelDeviceShareBeanIsUntreated) {
                        // read stringsDevShareOwnerAwaitConfirm
                        tipsText = this.tips.getResources().getString(R.string.dev_share_owner_await_confirm);
                    }
                    else {
                        // read stringsDevShareGetDeviceOn666(viewModel.deviceShareBean.getCreateTime())
                        tipsText = stringsDevShareGetDeviceOn666WithJavaLangStringCastToObjectViewModelDeviceShareBeanGetCreateTime;
                    }
        }
        // The header is updated only after setHeaderInfo (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text 1 shows Utils.getAvatarName of the receiver name, text 2 the name itself, and
            // tips the chosen message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, utilsGetAvatarNameViewModelDeviceShareBeanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceShareBeanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, tipsText);
        }
        // Runs the header binding's pending work within this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
