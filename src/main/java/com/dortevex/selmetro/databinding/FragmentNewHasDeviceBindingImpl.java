/*
 * Pushes three values into the adult, baby and pet page bindings (isShow3d, isConnectBle and item)
 * and toggles the old main background image. Each setter records a bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, touches only the views whose bits are set, and then runs each included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the three included bindings,
 * so their state follows this one.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding implementation for <code>fragment_new_has_device.xml</code>; the frame at index 2 includes:
 * <ul>
 *     <li> <code>@layout/main_adult_item_page</code></li>
 *     <li> <code>@layout/main_baby_item_page</code></li>
 *     <li> <code>@layout/main_pet_item_page</code></li>
 * </ul>
 */
public class FragmentNewHasDeviceBindingImpl extends FragmentNewHasDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per entry of the bindings array. The FrameLayout at index 2 holds the
        // three included layouts, whose bindings land in slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"main_adult_item_page", "main_baby_item_page", "main_pet_item_page"},
            new int[] {3, 4, 5},
            new int[] {com.dortevex.selmetro.R.layout.main_adult_item_page, com.dortevex.selmetro.R.layout.main_baby_item_page, com.dortevex.selmetro.R.layout.main_pet_item_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.nestScrollView, 6);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.un_match_record_space, 7);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_edit_card_bottom, 9);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_title_bg, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentNewHasDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-entry array of views and included
        // bindings, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewHasDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching onFieldChange cases 0 to 3. Each
        // cast reads the same array; for example, slot 9 is the bottom edit card LinearLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.dortevex.selmetro.databinding.MainAdultItemPageBinding) bindings[3]
            , (com.dortevex.selmetro.databinding.MainBabyItemPageBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dortevex.selmetro.databinding.MainPetItemPageBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // The tags that mapBindings used to locate these views are cleared once they have been
        // found.
        this.ivOldMainBg.setTag(null);
        setContainedBinding(this.llAdultPage);
        setContainedBinding(this.llBabyPage);
        setContainedBinding(this.llPetPage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind; invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask tested in executeBindings (0xc0, 0xa0, 0x90), so
                // the next pass re-applies every variable. For example, 0x80 & 0xc0 = 0x80, which
                // is non-zero.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated as well, so each one redraws fully when
        // executeBindingsOn runs for it.
        llAdultPage.invalidateAll();
        llBabyPage.invalidateAll();
        llPetPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first. Otherwise, any included
            // binding with pending work makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llAdultPage.hasPendingBindings()) {
            return true;
        }
        if (llBabyPage.hasPendingBindings()) {
            return true;
        }
        if (llPetPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unlisted ids return false, telling the caller this layout has no such variable. A value
        // of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.home.NewHasDeviceVM) variable);
        }
        else if (46 == variableId) {
            setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
        }
        else if (39 == variableId) {
            setIsConnectBle((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsShow3d((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.home.NewHasDeviceVM ContentVM) {
        // Only stores the reference: no dirty bit, notification or rebind request follows, and
        // executeBindings reads nothing from it.
        this.mContentVM = ContentVM;
    }
    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        this.mItem = Item;
        // Bit 0x10 is set before notifying and scheduling, so the pending pass sees the new
        // record; executeBindings tests it with mask 0x90.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsConnectBle(@Nullable java.lang.Boolean IsConnectBle) {
        this.mIsConnectBle = IsConnectBle;
        synchronized(this) {
            // Bit 0x20 is tested in executeBindings with mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setIsShow3d(@Nullable java.lang.Boolean IsShow3d) {
        this.mIsShow3d = IsShow3d;
        synchronized(this) {
            // Bit 0x40 is tested in executeBindings with mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llAdultPage.setLifecycleOwner(lifecycleOwner);
        llBabyPage.setLifecycleOwner(lifecycleOwner);
        llPetPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observed slots: 0 is the view model, then the pet, baby and
        // adult pages. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.home.NewHasDeviceVM) object, fieldId);
            case 1 :
                return onChangeLlPetPage((com.dortevex.selmetro.databinding.MainPetItemPageBinding) object, fieldId);
            case 2 :
                return onChangeLlBabyPage((com.dortevex.selmetro.databinding.MainBabyItemPageBinding) object, fieldId);
            case 3 :
                return onChangeLlAdultPage((com.dortevex.selmetro.databinding.MainAdultItemPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.home.NewHasDeviceVM ContentVM, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole object, sets the bit; a change to
        // a single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPetPage(com.dortevex.selmetro.databinding.MainPetItemPageBinding LlPetPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBabyPage(com.dortevex.selmetro.databinding.MainBabyItemPageBinding LlBabyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlAdultPage(com.dortevex.selmetro.databinding.MainAdultItemPageBinding LlAdultPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.Boolean isConnectBle = mIsConnectBle;
        java.lang.Boolean isShow3d = mIsShow3d;
        int ivOldMainBgVISIBLEViewGONE = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxIsShow3d = false;

        if ((dirtyFlags & 0xc0L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null isShow3d leaves the
                // background visible.
                androidxDatabindingViewDataBindingSafeUnboxIsShow3d = androidx.databinding.ViewDataBinding.safeUnbox(isShow3d);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShow3d) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, isShow3d true gives GONE and hides the old background, while false
                // or null gives VISIBLE.
                ivOldMainBgVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow3d) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ivOldMainBg.setVisibility(ivOldMainBgVISIBLEViewGONE);
            // The raw Boolean, null included, goes only to the adult page; the baby and pet pages
            // never receive isShow3d.
            this.llAdultPage.setIsShow3d(isShow3d);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Bit 0x20 or a full invalidate sends the connection state to all three pages.
            this.llAdultPage.setIsConnectBle(isConnectBle);
            this.llBabyPage.setIsConnectBle(isConnectBle);
            this.llPetPage.setIsConnectBle(isConnectBle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Bit 0x10 or a full invalidate hands the same record to all three pages.
            this.llAdultPage.setItem(item);
            this.llBabyPage.setItem(item);
            this.llPetPage.setItem(item);
        }
        // Each included binding then runs its own pending work, even when none of this binding's
        // bits were set.
        executeBindingsOn(llAdultPage);
        executeBindingsOn(llBabyPage);
        executeBindingsOn(llPetPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): llPetPage
        flag 2 (0x4L): llBabyPage
        flag 3 (0x8L): llAdultPage
        flag 4 (0x10L): item
        flag 5 (0x20L): isConnectBle
        flag 6 (0x40L): isShow3d
        flag 7 (0x80L): null
        flag 8 (0x100L): isShow3d ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isShow3d ? View.GONE : View.VISIBLE
    flag mapping end*/
}
