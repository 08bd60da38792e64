/*
 * Binds the third-party services screen: two clickable rows with a label each, plus an included
 * header. Setting contentVM or titleBarVM registers the object and sets a dirty bit. Property
 * changes on the content model set narrower bits, so a change to one label's text rebinds only
 * that label. executeBindings takes and clears the bits, reads from the content model only the
 * values whose masks match, writes listeners, texts and the header's title model, and then runs
 * the header's own bindings.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.vm.ThirdPartyServicesVM;
import com.dortevex.selmetro.vm.TitleBarVM;

public class ActivityLightThirdServicesBindingImpl extends ActivityLightThirdServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the rows and labels at 1 to 4, and the header include at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {5},
            new int[] {R.layout.layout_header});
        sViewsWithIds = null;
    }
    @NonNull
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityLightThirdServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLightThirdServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: rlyAlexa from index 1, rlyGva from 3, tvAlexa from 2
        // and tvGva from 4, with two observable slots.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LayoutHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rlyAlexa.setTag(null);
        this.rlyGva.setTag(null);
        this.tvAlexa.setTag(null);
        this.tvGva.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1d, 0x11, 0x15, 0x19, 0x12) includes 0x10, so
                // this single bit forces a full rebind.
                mDirtyFlags = 0x10L;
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
        // Only ids 12 and 115 are handled. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setContentVM((ThirdPartyServicesVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentVM(@Nullable ThirdPartyServicesVM ContentVM) {
        // Registers the new model as observable slot 0 before storing it, so its later property
        // changes reach onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((ThirdPartyServicesVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(ThirdPartyServicesVM ContentVM, int fieldId) {
        // fieldId 0 sets the whole-content bit. Ids 2 and 28 set 0x4 and 0x8, so only the matching
        // label is rewritten. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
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
        // The snapshot is taken and cleared inside the lock, so bits set during this pass cause a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentVMGvaString = null;
        String contentVMAlexaString = null;
        ThirdPartyServicesVM contentVM = mContentVM;
        View.OnClickListener contentVMOnClickListener = null;
        TitleBarVM titleBarVM = mTitleBarVM;

        // 0x1d combines every mask that depends on the content model. For example, flags 0x8 alone
        // pass this check and 0x19 but fail 0x11 and 0x15, so only getGvaString is read and only
        // tvGva is written.
        if ((dirtyFlags & 0x1dL) != 0) {



                // If the model is null, all three locals stay null: the row listeners are cleared
                // and both labels receive null text.
                if (contentVM != null) {
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read contentVM.gvaString
                        contentVMGvaString = contentVM.getGvaString();
                    }
                    if ((dirtyFlags & 0x11L) != 0) {
                        // read contentVM.getOnClickListener()
                        contentVMOnClickListener = contentVM.getOnClickListener();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read contentVM.alexaString
                        contentVMAlexaString = contentVM.getAlexaString();
                    }
                }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just re-read.
        if ((dirtyFlags & 0x11L) != 0) {
            this.rlyAlexa.setOnClickListener(contentVMOnClickListener);
            this.rlyGva.setOnClickListener(contentVMOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlexa, contentVMAlexaString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvGva, contentVMGvaString);
        }
        // Mask 0x12 matches a titleBarVM change or a full rebind. Bits that touch only the content
        // model leave the header's model alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // The header's bindings run last, after its model has been updated.
        executeBindingsOn(mboundView0);
    }
    // flag 0x1: contentVM, 0x2: titleBarVM, 0x4: alexa text, 0x8: gva text, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
