/*
 * Binds the third-party services screen to two view models: a ThirdPartyServicesVM feeds two
 * clickable rows with their texts and an icon, and a TitleBarVM is passed through to an included
 * header binding. Setters and observable change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, then updates only the
 * views whose bits are set. The header binding is invalidated, queried, given the lifecycle owner
 * and flushed together with this one, so its state follows this binding's.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class ActivityThirdPartyServicesBindingImpl extends ActivityThirdPartyServicesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the view count passed to mapBindings; the included layout_header at
        // root index 0 goes to slot 5, which the constructor reads as the header binding.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {5},
            new int[] {R.layout.layout_header});
        // Only tv_feed_back is found by id, landing in slot 6; views without ids are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feed_back, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView01;

    public ActivityThirdPartyServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, covering registration ids 0 (content VM)
        // and 1 (title bar VM) used by the setters.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find this view during mapping, so the view carries no tag after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[5];
        // Registering the header as contained lets the base class treat it as a child of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.rlyFitbit.setTag(null);
        this.rlyHealthConnect.setTag(null);
        this.tvFitbit.setTag(null);
        this.tvHealthConnect.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings includes, so the next pass
                // refreshes all views whatever other bits hold; assigning rather than OR-ing
                // replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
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
        // Also reports pending work when only the header has unapplied changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 115 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable was not taken.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.ThirdPartyServicesVM) variable);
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
        // Re-registering at slot 0 moves the change listener from any previous model to this one,
        // so later property changes arrive through onFieldChange case 0; a null model leaves no
        // listener.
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration and picks the matching
        // handler; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.ThirdPartyServicesVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.ThirdPartyServicesVM ContentVM, int fieldId) {
        // fieldId 0 means the whole model changed and marks the model bit, which every content
        // mask includes; 25, 34 and 35 each mark a single property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Copying and zeroing the flags under the lock means changes that arrive while views are
        // updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.vm.ThirdPartyServicesVM contentVM = mContentVM;
        java.lang.String contentVMFitbitString = null;
        android.graphics.drawable.Drawable contentVMHealthConnectIcon = null;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        android.view.View.OnClickListener contentVMOnClickListener = null;
        java.lang.String contentVMHealthConnectString = null;

        // 0x3d is the union of every content-side bit plus 0x20. Example: a field-25 change sets
        // 0x4, which passes this test and the 0x25 test but not 0x29, 0x21 or 0x31, so only the
        // fitbit text is reread and set.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                    // With a null model these locals stay null, so the views below are cleared
                    // rather than skipped.
                    if (contentVM != null) {
                        // read contentVM.healthConnectIcon
                        contentVMHealthConnectIcon = contentVM.getHealthConnectIcon();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.fitbitString
                        contentVMFitbitString = contentVM.getFitbitString();
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.onClickListener
                        contentVMOnClickListener = contentVM.getOnClickListener();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.healthConnectString
                        contentVMHealthConnectString = contentVM.getHealthConnectString();
                    }
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 fires on a new title bar model or a full invalidation; after that the header
            // tracks its own changes.
            this.mboundView01.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both rows share the one listener taken from the model.
            this.rlyFitbit.setOnClickListener(contentVMOnClickListener);
            this.rlyHealthConnect.setOnClickListener(contentVMOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFitbit, contentVMFitbitString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvHealthConnect, contentVMHealthConnectIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthConnect, contentVMHealthConnectString);
        }
        // Flushes the header after this binding so a title bar model set above is applied in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): fitbitString
        flag 3 (0x8L): healthConnectIcon
        flag 4 (0x10L): healthConnectString
        flag 5 (0x20L): null
    flag mapping end*/
}
