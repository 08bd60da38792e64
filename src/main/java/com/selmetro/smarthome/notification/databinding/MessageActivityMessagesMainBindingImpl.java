/*
 * Binds the messages screen layout: it locates each view once, wires in the included common header
 * binding, and forwards the header info to that header when it changes. Setters and invalidateAll
 * only record bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the object's lock, pushes the current header info to the nested binding, then
 * runs that binding's own pending work. Lifecycle owner and pending-binding checks are also
 * forwarded to the nested header, so the two bindings act as one.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;

public class MessageActivityMessagesMainBindingImpl extends MessageActivityMessagesMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots, one per mapped view. Slot 0 is the root, whose include of
        // common_header_layout goes to slot 1, and sViewsWithIds fills slots 2 to 13 by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_layout, 2);
        sViewsWithIds.put(R.id.notification_icon, 3);
        sViewsWithIds.put(R.id.notification_dot, 4);
        sViewsWithIds.put(R.id.notification_title, 5);
        sViewsWithIds.put(R.id.notification_new_message, 6);
        sViewsWithIds.put(R.id.share_layout, 7);
        sViewsWithIds.put(R.id.share_icon, 8);
        sViewsWithIds.put(R.id.share_dot, 9);
        sViewsWithIds.put(R.id.share_title, 10);
        sViewsWithIds.put(R.id.share_new_message, 11);
        sViewsWithIds.put(R.id.tv_device_message_title, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding commonHeaderLayout;

    public MessageActivityMessagesMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and the nested binding in an
        // Object[14], indexed as set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageActivityMessagesMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed here, so onFieldChange never has work. The
        // casts pick slots by index, not by argument order; for example, notificationDot is slot 4
        // though it is the first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.selmetro.smarthome.notification.widget.CircleGradientBgImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[9]
            , (com.selmetro.smarthome.notification.widget.CircleGradientBgImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.commonHeaderLayout = (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1];
        // Registers the header as a child so the nested binding is managed together with this one.
        setContainedBinding(this.commonHeaderLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later bind calls on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the full-refresh bit, which the 0x3 mask in
                // executeBindings already covers, so keeping a narrower pending bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true, even when this binding's own
        // flags are clear.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.headerInfo is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type fails at the cast.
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
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x1 marks headerInfo as changed. notifyPropertyChanged then informs outside
            // observers, and requestRebind schedules this binding's own pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running during the rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // After setHeaderInfo the flags are 0x1, and after invalidateAll they are 0x2. Either
        // value ANDed with 0x3 is non-zero, so the header receives the value, even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's own pending bindings on every pass, after it has received any new
        // value.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
