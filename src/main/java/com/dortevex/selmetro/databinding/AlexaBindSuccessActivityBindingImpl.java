/*
 * Wires the alexa_bind_success_activity views: a ConstraintLayout root, two RelativeLayout rows,
 * an unlink button, four text views found by id, and an included layout_header binding. A
 * ThirdPartyServicesVM supplies one click listener, which is set on both rows and the button, and
 * a TitleBarVM is passed down to the included header. Setters and observable callbacks OR bits
 * into mDirtyFlags. executeBindings copies and clears those bits, acts only on the parts whose
 * bits are set, and then runs the header binding's pending work.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlexaBindSuccessActivityBindingImpl extends AlexaBindSuccessActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 and 2 are the rows, 3 is the button, 4 is the
        // included header, and 5 to 8 are the text views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        // These four views are located by id rather than by tag, and no value is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_eufy, 5);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_alexa, 6);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_link_tips, 7);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_link_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView01;

    public AlexaBindSuccessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlexaBindSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for contentVM and slot 1 for titleBarVM. Note the order
        // of arguments: bindings[2] becomes rlyAlexa and bindings[1] becomes rlyEufy.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[4];
        // The included header is registered as contained, so its rebinds are tied to this binding.
        setContainedBinding(this.mboundView01);
        this.rlyAlexa.setTag(null);
        this.rlyEufy.setTag(null);
        this.unlinkBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x8 is the bit the mapping calls null, and it passes both the 0x9 and 0xa
                    // tests, so a full invalidate sets the listener and the title bar again.
                    mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setContentVM, id 33 to setHeaderInfo and id 115 to setTitleBarVM; any
        // other id returns false.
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

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.ThirdPartyServicesVM ContentVM) {
        // updateRegistration stops observing the previous object in slot 0 and starts observing
        // the new one, so its later changes reach onFieldChange case 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets the same bit as the setter, so the listener is read again on the next
        // pass.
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
        // The fields are read into locals once, so the listener lookup and the setters below use
        // the same values throughout this pass.
        com.dortevex.selmetro.vm.ThirdPartyServicesVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        android.view.View.OnClickListener contentVMOnClickListenerAndroidViewViewOnClickListener = null;

        // 0x9 is 0x1 | 0x8. If contentVM is null the listener stays null, and the setters below
        // then remove any earlier click handler.
        if ((dirtyFlags & 0x9L) != 0) {
            if (contentVM != null) {
                // read contentVM.onClickListener
                contentVMOnClickListenerAndroidViewViewOnClickListener = contentVM.getOnClickListener();
            }
        }
        // 0xa is 0x2 | 0x8. For example, flags 0x1 give 0x1 & 0xa = 0, so a content change alone
        // does not touch the header.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same listener object receives clicks from both rows and the button.
            this.rlyAlexa.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
            this.rlyEufy.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
            this.unlinkBtn.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
        }
        // The header's own bindings run last, after it has received titleBarVM, within this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 3 (0x8L): null
    flag mapping end*/
}
