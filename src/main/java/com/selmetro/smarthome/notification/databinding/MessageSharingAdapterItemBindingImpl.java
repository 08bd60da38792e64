/*
 * Binds one list row to a HomeNotificationBean. Setting the bean raises a dirty bit and asks for a
 * rebind; executeBindings later copies the bean's diffTypesContent into tvTitle and its product's
 * name into the second text view. The constructor takes the row's eight views from the layout by
 * index and then marks everything dirty so the first pass runs. mDirtyFlags, guarded by
 * synchronizing on this, is the state the setters and the binding pass share.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;
import com.dortevex.core2.netscene.bean.HomeNotificationBean;

public class MessageSharingAdapterItemBindingImpl extends MessageSharingAdapterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold views that are only looked up by id. Slots 0 to 2 are the root and the
        // two bound text views, making the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.item_swipemenu_layout, 3);
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.item_icon, 5);
        sViewsWithIds.put(R.id.tv_accept, 6);
        sViewsWithIds.put(R.id.item_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MessageSharingAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageSharingAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to handle. The views
        // follow at slots 7, 5, 4, 3, 6 and 1, in the order the base constructor declares them.
        super(bindingComponent, root, 0
            , (com.selmetro.smarthome.notification.widget.CircleGradientBgImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 1 rather than flag 0, but executeBindings tests both bits through the mask
        // 0x3, so the first pass still reads the bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending flag 0 is replaced. Any nonzero value
                // within 0x3 leads to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value that is not a HomeNotificationBean throws
        // ClassCastException from the cast.
        if (BR.notificationBean == variableId) {
            setNotificationBean((HomeNotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationBean(@Nullable HomeNotificationBean NotificationBean) {
        // There is no equality check, so setting the same bean again still marks the binding dirty
        // and schedules a rebind.
        this.mNotificationBean = NotificationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationBean);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A set that arrives during this
            // pass marks the binding dirty again and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationBeanDiffTypesContent = null;
        HomeNotificationBean notificationBean = mNotificationBean;
        com.dortevex.core2.netscene.bean.ProductBean notificationBeanProduct = null;
        java.lang.String notificationBeanProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null product leaves the matching string null. For example, a
                // bean with diffTypesContent "X" and no product sets tvTitle to "X" and the second
                // view to null.
                if (notificationBean != null) {
                    // read notificationBean.diffTypesContent
                    notificationBeanDiffTypesContent = notificationBean.getDiffTypesContent();
                    // read notificationBean.product
                    notificationBeanProduct = notificationBean.product;
                }


                if (notificationBeanProduct != null) {
                    // read notificationBean.product.name
                    notificationBeanProductName = notificationBeanProduct.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationBeanProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationBeanDiffTypesContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationBean
        flag 1 (0x2L): null
    flag mapping end*/
}
