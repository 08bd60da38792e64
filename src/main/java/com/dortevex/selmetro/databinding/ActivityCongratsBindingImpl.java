/*
 * Binds the congratulations layout to a BaseContentVM. The only live binding is the OK button's
 * click listener, attached on the first full refresh; clicks go through _internalCallbackOnClick
 * to whatever OnClickListener the view model holds at that moment. tvNotice is found by id and is
 * not bound to data.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class ActivityCongratsBindingImpl extends ActivityCongratsBinding implements com.dortevex.selmetro.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; tvNotice is the only view found by id, the others by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.tvNotice to slot 2 of the three-slot array, which is where the constructor
        // reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNotice, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Three slots: 0 the root FrameLayout, 1 the OK button, 2 the notice text.
     */
    public ActivityCongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the single observed field, the content view model, registered in
     * slot 0.
     */
    private ActivityCongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galbenor.baselibrary.view.StateButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag used to find the button; tvNotice was found by id and has no tag to
        // clear.
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.dortevex.selmetro.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2, the only bit that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 12 is accepted; anything else returns false and leaves mContentVM as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.galbenor.baselibrary.vm.BaseContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 0 and sets bit 0x1; executeBindings checks only 0x2, so a
     * new model changes no view, while clicks pick it up when they read mContentVM.
     */
    @Override
    public void setContentVM(@Nullable com.galbenor.baselibrary.vm.BaseContentVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed; a change reported on any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.galbenor.baselibrary.vm.BaseContentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole object (fieldId 0) sets the dirty bit.
     */
    private boolean onChangeContentVM(com.galbenor.baselibrary.vm.BaseContentVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the bits under the lock before acting, so a change that arrives during the pass
     * schedules another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.baselibrary.vm.BaseContentVM contentVM = mContentVM;
        // Attaches the listener once per full refresh; the listener object itself stays the same
        // for the life of the binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOk.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contentVM
        com.galbenor.baselibrary.vm.BaseContentVM contentVM = mContentVM;
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.onClickListener
        android.view.View.OnClickListener contentVMOnClickListener = null;
        // contentVM.onClickListener != null
        boolean contentVMOnClickListenerJavaLangObjectNull = false;


        // The model and its listener are looked up on every click; if either is null, the click
        // does nothing.
        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {


            contentVMOnClickListener = contentVM.getOnClickListener();

            contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
            if (contentVMOnClickListenerJavaLangObjectNull) {



                contentVMOnClickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created with id 1; the click handler ignores the id and always calls into the content model.
     */
    @NonNull
    private final com.dortevex.selmetro.generated.callback.OnClickListener mCallback55;
}
