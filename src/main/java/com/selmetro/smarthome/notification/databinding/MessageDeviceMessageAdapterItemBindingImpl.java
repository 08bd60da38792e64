/*
 * Binds one row of a device-message list: a HomeNotificationBean's title, content text and
 * creation time are written into three TextViews of a swipeable row. setNotificationBean stores
 * the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes the bits, clears
 * them and copies the bean's fields into the views. The bits are read and written under a lock on
 * this object, so a change made while a pass runs sets a fresh bit and is not lost.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;

public class MessageDeviceMessageAdapterItemBindingImpl extends MessageDeviceMessageAdapterItemBinding  {

    /**
     * This row has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 4 to 7 of the bindings array.
        // Slots 0 to 3 hold the root and the views with expressions, which are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_swipemenu_layout, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.item_dot, 6);
        sViewsWithIds.put(R.id.item_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MessageDeviceMessageAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indexes 0 to 7) from the inflated tree. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageDeviceMessageAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmetro.smarthome.notification.widget.CircleGradientBgImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dortevex.eufyhome.commonmodule.widget.SwipeMenuLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that located this view while mapping, so the tag is free for other uses.
        this.itemTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound view, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit. This does no harm,
                // because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so work is pending exactly when any dirty bit is set.
     */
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
        // Only the notificationBean id is accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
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
        // Null is allowed; the next pass then writes null text into all three TextViews.
        this.mNotificationBean = NotificationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first. requestRebind then schedules
        // executeBindings instead of running it now.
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // therefore sets a new bit and triggers another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mNotificationBeanMessageTitle = null;
        com.dortevex.core2.netscene.bean.HomeNotificationBean notificationBean = mNotificationBean;
        java.lang.String core2NetsceneBeanHomeNotificationBeanDiffTypesContent = null;
        java.lang.String core2NetsceneBeanHomeNotificationBeanCreateTime = null;

        // Mask 0x3 matches when the bean changed or everything was invalidated. For example, a
        // fresh row that then receives a bean holds 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notificationBean != null) {
                    // read notificationBean.message_title
                    mNotificationBeanMessageTitle = notificationBean.message_title;
                    // read notificationBean.diffTypesContent
                    core2NetsceneBeanHomeNotificationBeanDiffTypesContent = notificationBean.getDiffTypesContent();
                    // read notificationBean.createTime
                    core2NetsceneBeanHomeNotificationBeanCreateTime = notificationBean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // itemTime gets createTime, tvContent gets the diffTypesContent text and tvTitle gets
            // message_title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, core2NetsceneBeanHomeNotificationBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, core2NetsceneBeanHomeNotificationBeanDiffTypesContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mNotificationBeanMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationBean
        flag 1 (0x2L): null
    flag mapping end*/
}
