/*
 * Binds one notification row from a HomeNotificationBean: title, content and creation time go into
 * TextViews, and an unread dot is toggled from the bean's read flag. setNotificationBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under this object's lock, then rewrites the four bound views whenever bit 0x1 or 0x2 is set.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;

public class MessageNotificationsAdapterItemBindingImpl extends MessageNotificationsAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views with ids but no expressions use slots 5 to 9. Slots 0 to 4 are the root and
        // the tagged bound views.
        sViewsWithIds.put(R.id.item_swipemenu_layout, 5);
        sViewsWithIds.put(R.id.item_layout, 6);
        sViewsWithIds.put(R.id.item_pic, 7);
        sViewsWithIds.put(R.id.item_icon, 8);
        sViewsWithIds.put(R.id.item_delete, 9);
    }

    public MessageNotificationsAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indexes 0 to 9). The private constructor passes slot
        // 0 as rlItem, 1 as itemDot, 2 as tvTitle, 3 as tvContent, 4 as itemTime, 5 as
        // itemSwipemenuLayout, 6 as itemLayout, 7 as itemPic, 8 as itemIcon and 9 as itemDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageNotificationsAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmetro.smarthome.notification.widget.CircleGradientBgImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (com.selmetro.smarthome.notification.widget.CircleGradientBgImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found by their tags get them cleared; views found by id in slots 5 to 9 have
        // no binding tag to clear.
        this.itemDot.setTag(null);
        this.itemTime.setTag(null);
        this.rlItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the dot and texts before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the pass tests both bits together, so
                // nothing is missed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work means any dirty bit is set.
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
        // Any other id returns false and leaves the binding as it was. A value that is not a
        // HomeNotificationBean throws ClassCastException.
        if (BR.notificationBean == variableId) {
            setNotificationBean((com.dortevex.core2.netscene.bean.HomeNotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationBean(@Nullable com.dortevex.core2.netscene.bean.HomeNotificationBean NotificationBean) {
        // Null is accepted; the next pass writes null texts and treats the row as unread.
        this.mNotificationBean = NotificationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationBean);
        // Schedules executeBindings instead of binding inline.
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
            // The copy and clear share one lock, so a setter arriving mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mNotificationBeanDiffTypesContent = null;
        boolean mNotificationBeanIsRead = false;
        java.lang.String mNotificationBeanCreateTime = null;
        // Reading the field once keeps every view in this pass on the same bean.
        com.dortevex.core2.netscene.bean.HomeNotificationBean notificationBean = mNotificationBean;
        int viewIsReadViewINVISIBLEViewVISIBLE = 0;
        java.lang.String mNotificationBeanTitle = null;

        // Matches a changed bean (0x1) or a full invalidate (0x2). For example, a fresh row that
        // then gets a bean holds 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves null strings and is_read false.
                if (notificationBean != null) {
                    // read notificationBean.diffTypesContent
                    mNotificationBeanDiffTypesContent = notificationBean.getDiffTypesContent();
                    // read notificationBean.is_read
                    mNotificationBeanIsRead = notificationBean.is_read;
                    // read notificationBean.createTime
                    mNotificationBeanCreateTime = notificationBean.getCreateTime();
                    // read notificationBean.title
                    mNotificationBeanTitle = notificationBean.title;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mNotificationBeanIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read notificationBean.is_read ? View.INVISIBLE : View.VISIBLE
                viewIsReadViewINVISIBLEViewVISIBLE = ((mNotificationBeanIsRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemDot.setVisibility(viewIsReadViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, mNotificationBeanCreateTime);
            // tvContent shows the diffTypesContent text and tvTitle shows the bean's title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mNotificationBeanDiffTypesContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mNotificationBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationBean
        flag 1 (0x2L): null
        flag 2 (0x4L): viewIsReadViewINVISIBLEViewVISIBLE
        flag 3 (0x8L): viewIsReadViewINVISIBLEViewVISIBLE
    flag mapping end*/
}
