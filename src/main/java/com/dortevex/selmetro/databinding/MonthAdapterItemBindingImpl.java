/*
 * Concrete binding for month_adapter_item. It fills eight view slots and keeps the
 * NotificationBean it is given. Nothing is observed (local field count 0), and executeBindings
 * only clears the dirty bits. Setting the bean therefore changes no view; it is only returned by
 * getNotificationBean.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class MonthAdapterItemBindingImpl extends MonthAdapterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 7 are found by resource id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_month_contain, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.view_arrow, 5);
        sViewsWithIds.put(R.id.view_red_dot, 6);
        sViewsWithIds.put(R.id.tv_year_title, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MonthAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MonthAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root needs its tag cleared; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and requests a rebind. The pass that follows only clears it again,
                // so hasPendingBindings turns false without any view being written.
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
        // Only variable id 76 is routed to setNotificationBean; any other id returns false.
        if (76 == variableId) {
            setNotificationBean((com.weldelia.eufycommon.network.response.NotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationBean(@Nullable com.weldelia.eufycommon.network.response.NotificationBean NotificationBean) {
        // Stores the bean without setting a dirty bit, notifying or requesting a rebind.
        this.mNotificationBean = NotificationBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NotificationBean
        flag 1 (0x2L): null
    flag mapping end*/
}
