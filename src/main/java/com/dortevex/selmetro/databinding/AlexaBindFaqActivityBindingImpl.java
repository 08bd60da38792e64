/*
 * Binds the FAQ screen: twelve views are mapped into slots, the header include is linked,
 * contentVM's click listener is set on both row layouts and titleBarVM is passed to the header.
 * The contentVM and titleBarVM setters register observers, set a dirty bit and request a rebind,
 * while setHeaderInfo only stores its value. executeBindings snapshots and clears the dirty bits
 * under the lock, then applies each change whose mask matches.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class AlexaBindFaqActivityBindingImpl extends AlexaBindFaqActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root ConstraintLayout, 1 and 2 are rlyEufy and rlyAlexa, 3 is the
        // header include and 4 to 11 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {3},
            new int[] {R.layout.layout_header});
        // These views have no binding expressions of their own; they are mapped by id only so that
        // they can be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alexa_bind_icon_layout, 4);
        sViewsWithIds.put(R.id.tv_eufy, 5);
        sViewsWithIds.put(R.id.tv_alexa, 6);
        sViewsWithIds.put(R.id.alexa_bind_faq_tip_layout, 7);
        sViewsWithIds.put(R.id.tv_link_tips1, 8);
        sViewsWithIds.put(R.id.tv_link_content1, 9);
        sViewsWithIds.put(R.id.tv_link_tips2, 10);
        sViewsWithIds.put(R.id.tv_link_content2, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView0;

    public AlexaBindFaqActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlexaBindFaqActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: contentVM at slot 0 and titleBarVM at slot 1. The casts must
        // follow the superclass constructor's parameter order, for example slot 7 becomes
        // alexaBindFaqTipLayout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The two rows take click bindings, so the tags used to find them are cleared.
        this.rlyAlexa.setTag(null);
        this.rlyEufy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and overlaps both masks, 0x9 and 0xa.
                mDirtyFlags = 0x8L;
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
        // 12, 33 and 115 are the accepted variable ids; any other id returns false.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.ThirdPartyServicesVM) variable);
        }
        else if (33 == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.ThirdPartyServicesVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // headerInfo is only stored for getHeaderInfo; no dirty bit is set and no rebind follows.
        this.mHeaderInfo = HeaderInfo;
    }
    @Override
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.ThirdPartyServicesVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.ThirdPartyServicesVM ContentVM, int fieldId) {
        // Only fieldId 0, the whole-object change, marks contentVM dirty; every other property id
        // returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener vmOnClickListener = null;
        com.dortevex.selmetro.vm.ThirdPartyServicesVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x9: contentVM replaced or full rebind. A null contentVM leaves the listener null, which
        // clears the click handler on both rows.
        if ((dirtyFlags & 0x9L) != 0) {



                if (contentVM != null) {
                    // read contentVM.onClickListener
                    vmOnClickListener = contentVM.getOnClickListener();
                }
        }
        // 0xa: titleBarVM changed or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Both rows share the same listener instance.
                this.rlyAlexa.setOnClickListener(vmOnClickListener);
                this.rlyEufy.setOnClickListener(vmOnClickListener);
        }
        // The header binding runs after receiving its title bar model, so it shows the new value
        // in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flags: 0x1 contentVM, 0x2 titleBarVM, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
