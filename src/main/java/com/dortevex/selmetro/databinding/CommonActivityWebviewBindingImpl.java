/*
 * Wires the common_activity_webview layout: a LinearLayout root holding a progress bar, an
 * included layout_header binding and a BridgeWebView found by id. A ConnectPrivacyVM's loadFinish
 * value decides whether the progress bar is shown, and a TitleBarVM is passed down to the included
 * header. Setters and change callbacks OR bits into mDirtyFlags. executeBindings copies and clears
 * them under the lock, recomputes only what those bits cover, and then runs the header's pending
 * work.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonActivityWebviewBindingImpl extends CommonActivityWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the progress bar, 2 is the included header,
        // and 3 is the webview located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.webview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are 0 for contentVM, 1 for titleBarVM and 2 for the titleBar
        // header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.webProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x10 passes both the 0x19 and 0x12 tests, so a full invalidate sets the
                    // visibility and the title bar again.
                    mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dirty bits do not cover the included header, so its own pending state is checked
        // too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.menu.ConnectPrivacyVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.menu.ConnectPrivacyVM ContentVM) {
        // updateRegistration moves the slot 0 observation to the new object, so its property
        // changes arrive through onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.menu.ConnectPrivacyVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.menu.ConnectPrivacyVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dortevex.selmetro.databinding.LayoutHeaderBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.menu.ConnectPrivacyVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        int contentVmLoadFinishViewGONEViewVISIBLE = 0;
        boolean contentVmLoadFinish = false;

        // 0x19 is 0x1 | 0x8 | 0x10. For example, a loadFinish change sets 0x8, and 0x8 & 0x19 =
        // 0x8, so getLoadFinish is read again.
        if ((dirtyFlags & 0x19L) != 0) {


                // A null contentVM leaves contentVmLoadFinish false, so the bar ends up VISIBLE.
                if (contentVM != null) {
                    // read contentVM.loadFinish
                    contentVmLoadFinish = contentVM.getLoadFinish();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(contentVmLoadFinish) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read contentVM.loadFinish ? View.GONE : View.VISIBLE
                contentVmLoadFinishViewGONEViewVISIBLE = ((contentVmLoadFinish) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x12 is 0x2 | 0x10, so only a new titleBarVM or a full invalidate resends it to the
        // header.
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleBar.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.webProgress.setVisibility(contentVmLoadFinishViewGONEViewVISIBLE);
        }
        // The header's bindings run after it has received titleBarVM, within this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): contentVM.loadFinish
        flag 4 (0x10L): null
        flag 5 (0x20L): contentVM.loadFinish ? View.GONE : View.VISIBLE
        flag 6 (0x40L): contentVM.loadFinish ? View.GONE : View.VISIBLE
    flag mapping end*/
}
