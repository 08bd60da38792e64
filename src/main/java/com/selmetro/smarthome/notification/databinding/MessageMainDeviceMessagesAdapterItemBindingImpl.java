/*
 * Binds one main device-message row from a DeviceMessage: the device name, time and message text
 * go into TextViews, and an unread dot is shown or removed. setDeviceMessage stores the message,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under this
 * object's lock, then writes all four views whenever the message changed or everything was
 * invalidated.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;

public class MessageMainDeviceMessagesAdapterItemBindingImpl extends MessageMainDeviceMessagesAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_layout and item_icon carry ids but no expressions, so they take slots 5 and 6.
        // Slots 0 to 4 are the root and the tagged bound views.
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.item_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The message-text view has a binding expression but no id, so this private field is its only
     * handle.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public MessageMainDeviceMessagesAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indexes 0 to 6). The private constructor then passes
        // slot 3 as itemDot, 6 as itemIcon, 5 as itemLayout, 2 as itemTime and 1 as itemTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageMainDeviceMessagesAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each bound view's tag frees it once mapping has located the view.
        this.itemDot.setTag(null);
        this.itemTime.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Guarantees the first pass writes every view, including hiding the dot when no message is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; any pending 0x1 is covered, because the pass checks 0x1
                // and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so any set bit means a pass is still owed.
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
        // Other ids return false with nothing changed. A value that is not a DeviceMessage throws
        // ClassCastException at the cast.
        if (BR.deviceMessage == variableId) {
            setDeviceMessage((com.selmetro.smarthome.notification.bean.DeviceMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceMessage(@Nullable com.selmetro.smarthome.notification.bean.DeviceMessage DeviceMessage) {
        // Null is accepted: the next pass writes null to the three TextViews and treats the row as
        // read.
        this.mDeviceMessage = DeviceMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceMessage);
        // Schedules executeBindings rather than running it inline, so several setter calls can
        // share one pass.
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
            // The copy and clear happen under one lock, so a setter racing with the pass leaves
            // its own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every view in this pass sees the same message
        // even if the setter runs meanwhile.
        com.selmetro.smarthome.notification.bean.DeviceMessage deviceMessage = mDeviceMessage;
        java.lang.String deviceMessageNotificationText = null;
        java.lang.String deviceMessageDeviceName = null;
        int viewUnreadViewVISIBLEViewGONE = 0;
        java.lang.String deviceMessageNotificationTime = null;
        boolean deviceMessageUnread = false;

        // Matches 0x1 (message changed) or 0x2 (full invalidate). For example, setDeviceMessage on
        // a fresh row gives 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all locals keep their defaults: null strings and unread
                // false.
                if (deviceMessage != null) {
                    // read deviceMessage.unread
                    deviceMessageUnread = deviceMessage.isUnread();
                    // read deviceMessage.notificationText
                    deviceMessageNotificationText = deviceMessage.getNotificationText();
                    // read deviceMessage.deviceName
                    deviceMessageDeviceName = deviceMessage.getDeviceName();
                    // read deviceMessage.notificationTime
                    deviceMessageNotificationTime = deviceMessage.getNotificationTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceMessageUnread) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read deviceMessage.unread ? View.VISIBLE : View.GONE
                viewUnreadViewVISIBLEViewGONE = ((deviceMessageUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemDot.setVisibility(viewUnreadViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, deviceMessageNotificationTime);
            // itemTime shows notificationTime, itemTitle shows deviceName and the id-less view
            // shows notificationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, deviceMessageDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceMessageNotificationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceMessage
        flag 1 (0x2L): null
        flag 2 (0x4L): viewUnreadViewVISIBLEViewGONE
        flag 3 (0x8L): viewUnreadViewVISIBLEViewGONE
    flag mapping end*/
}
