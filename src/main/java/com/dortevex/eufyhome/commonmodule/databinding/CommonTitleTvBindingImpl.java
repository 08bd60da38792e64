/*
 * Pushes the title text variable into the layout's root TextView through the library's rebind
 * cycle. setTitleText and setVariable store the value and set flag 0x1, invalidateAll sets flag
 * 0x2, and both then request a rebind. executeBindings later takes and clears the flags under the
 * instance lock and calls setText when either bit is set. The root TextView is the only mapped
 * view, taken from slot 0.
 */
package com.dortevex.eufyhome.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.eufyhome.commonmodule.BR;

public class CommonTitleTvBindingImpl extends CommonTitleTvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public CommonTitleTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: the root TextView at slot 0 is the only view captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonTitleTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag on the TextView root before setRootTag marks it as belonging to
        // this binding.
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it still satisfies the 0x3 mask in executeBindings,
                // so the current text is applied even if setTitleText was never called.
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
        // Only the titleText id is accepted; any other id returns false. A non-String value for
        // titleText throws ClassCastException at the cast.
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // ORs rather than assigns, so a pending full rebind (0x2) is kept alongside the text
            // flag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is only scheduled, so they may see the new
        // value before titleTv does.
        notifyPropertyChanged(BR.titleText);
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
            // Takes and clears the flags in one locked step, so a change arriving while the views
            // are updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        // Masks both flags: after setTitleText("Hi") the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so "Hi" is applied. A pass with flags 0 skips setText, and a null title is passed on as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): null
    flag mapping end*/
}
