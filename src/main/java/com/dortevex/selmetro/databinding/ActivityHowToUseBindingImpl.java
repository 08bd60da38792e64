/*
 * Binds the how-to-use screen's layout to its view models. The constructor maps the inflated view
 * tree into a slot array, keeps the included header's binding and marks everything dirty. Setters
 * and change callbacks OR bits into mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits in one locked step, passes the title bar model down to the header binding,
 * then runs that binding's own pending work; bit 0x2 tracks a new title bar model and 0x4 a full
 * refresh.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ActivityHowToUseBindingImpl extends ActivityHowToUseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0, the included layout_header at 1, and the two
        // id-matched text views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_detail, 2);
        sViewsWithIds.put(R.id.tv_see_more, 3);
    }
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mTitleBarBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHowToUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array from the include and id tables above; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHowToUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the ids 0 and 1 that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mTitleBarBinding = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
        // Registers the header binding as a child of this binding.
        setContainedBinding(this.mTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because invalidateAll reaches into mTitleBarBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are replaced by the full-refresh bit
                // 0x4, which the 0x6 mask in executeBindings also matches.
                mDirtyFlags = 0x4L;
        }
        mTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts too, even when this binding's own flags are
        // zero.
        if (mTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the same ones passed to notifyPropertyChanged; any other id returns
        // false, so the caller learns the variable does not belong here.
        if (12 == variableId) {
            setContentVM((com.galbenor.baselibrary.vm.BaseContentVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.galbenor.baselibrary.vm.BaseContentVM ContentVM) {
        // Only stores the model: no flag is set, no observer is registered and no rebind is
        // requested.
        this.mContentVM = ContentVM;
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Observes the new model under local field id 1, so its later changes arrive through
        // onFieldChange case 1.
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
        // Forwards the owner so the header binding uses the same lifecycle as this one.
        mTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.galbenor.baselibrary.vm.BaseContentVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.galbenor.baselibrary.vm.BaseContentVM ContentVM, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id is ignored and returns
        // false.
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
            // Copy and clear under the lock, so bits set by another thread while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titleBarVM
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x6 covers a new title bar model (0x2) or a full refresh (0x4); after invalidateAll,
        // dirtyFlags is 0x4, 0x4 & 0x6 = 0x4, so the header receives the model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mTitleBarBinding.setTitleBarVM(titleBarVM);
        }
        // Runs the header binding's pending bindings on every pass, whether or not a flag was set
        // here.
        executeBindingsOn(mTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): null
    flag mapping end*/
}
