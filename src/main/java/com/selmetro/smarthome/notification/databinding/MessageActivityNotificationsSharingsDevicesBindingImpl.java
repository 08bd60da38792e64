/*
 * Binds the notifications, sharings and devices list layout: it maps the views once, observes the
 * included header binding, and passes the header info down to that header. setHeaderInfo,
 * invalidateAll and whole-object changes of the header each set their own bit in mDirtyFlags.
 * executeBindings reads and clears those bits under the lock, pushes header info only for the
 * header-info and full-refresh bits, then runs the header's own pending work. Lifecycle owner and
 * pending checks are forwarded to the header.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;

public class MessageActivityNotificationsSharingsDevicesBindingImpl extends MessageActivityNotificationsSharingsDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root RelativeLayout, the included
        // common_header_layout goes to slot 1, and the four id-mapped views take slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_messages, 2);
        sViewsWithIds.put(R.id.pullDownRefreshLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MessageActivityNotificationsSharingsDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageActivityNotificationsSharingsDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the header binding, so its change events arrive in
        // onFieldChange. Slots are picked by index: recyclerView is slot 5 and refreshLayout slot
        // 4, though recyclerView comes first among the arguments.
        super(bindingComponent, root, 1
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.anker.lib_smartrefresh.PullDownRefreshLayout) bindings[3]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleRecyclerView) bindings[5]
            , (com.example.anker.lib_smartrefresh.SmartRefreshLayout) bindings[4]
            );
        // headerLayout is already set by the super constructor, so it can be registered as a child
        // here.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later bind calls on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it replaces narrower bits, because the
                // 0x6 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone makes this return true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.headerInfo is ignored and reported as false. A value of the wrong
        // type fails at the cast.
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
            // Bit 0x2 marks headerInfo as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // header returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set during the rebind survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // Bit 0x1, set when the header itself changes, lies outside this mask. Flags of 0x1 give
        // 0x1 & 0x6 = 0, so the header keeps its current value and only its own bindings run
        // below. Flags of 0x2 or 0x4 push the current header info, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings on every pass, after any new value is set.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
