/*
 * Concrete binding for the web-view layout that maps the inflated views into four slots, tracks
 * the included header binding as its single observed field, and keeps a bit set of pending
 * changes. Setters and change callbacks only set bits and ask for a rebind. executeBindings later
 * copies and clears the bits under the lock, then pushes the stored HeaderInfo into the header
 * binding when its bit or the full-refresh bit is set. Lifecycle owners and invalidation are
 * forwarded to the included header so both refresh together.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.eufyhome.commonmodule.BR;

public class EufyCommonActivityWebviewBindingImpl extends EufyCommonActivityWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total: the include common_header_layout sits inside the view in
        // slot 0, and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        // Views with ids but no expressions are placed directly, progress_bar in slot 2 and
        // webview in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.eufyhome.commonmodule.R.id.progress_bar, 2);
        sViewsWithIds.put(com.dortevex.eufyhome.commonmodule.R.id.webview, 3);
    }

    public EufyCommonActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EufyCommonActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, so webContentLlyt is the root view. The 1 passed on
        // means one observed field, the header binding at local field id 0.
        super(bindingComponent, root, 1
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        // Registers the header binding as a child, so its changes reach onFieldChange and its
        // pending work is tied to this binding.
        setContainedBinding(this.headerLayout);
        // Clears the tag the root carried while its views were being mapped.
        this.webContentLlyt.setTag(null);
        // Ties this binding to root, so a later lookup of the binding from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It satisfies the 0x6 test in executeBindings, so
                // the header receives HeaderInfo on the next pass.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a set or invalidation has happened since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable. A
        // value that is not a HeaderInfo fails the cast.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x2 marks headerInfo dirty. The value is already stored, so several calls before a
            // rebind push only the last one.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding registered through setContainedBinding.
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change marks the header dirty and reports a change; any other
            // field id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a flag set while this pass runs survives for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0x6 covers headerInfo (0x2) and the full refresh (0x4) but not 0x1. With flags 0x2, 0x2
        // & 0x6 = 2, so the header is updated; with only 0x1 the result is 0 and the header keeps
        // its value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's own pending bindings on every pass, whatever the flags above.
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
