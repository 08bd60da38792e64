/*
 * Binds the week-or-month detail layout into a 41-slot array. Slot 0 is the root FrameLayout, slot
 * 1 is tvWeightUnit, slot 2 is tvMuscleUnit, slot 3 is the container whose included header binding
 * fills slot 4, and slots 5 to 40 are views looked up by id. Work waiting to be bound is a bitmask
 * in mDirtyFlags: 0x1 for titleBarVM, 0x2 for unit and 0x4 for a full invalidation. Setters and
 * observer callbacks set bits and request a rebind. executeBindings takes and clears them under
 * the lock, writes the unit text, passes the view model to the header binding, and finally runs
 * the header's bindings.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWeekOrMonthDetailBindingImpl extends ActivityWeekOrMonthDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header include sits inside slot 3 and is stored in slot 4. Slots 1 to 3 have no
        // entry in the id table, so the mapping step finds them by their binding tags instead.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(3, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        // Maps each resource id to its slot, 5 through 40. There is one entry for every view the
        // parent exposes except llTitle, tvMuscleUnit and tvWeightUnit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.NestedScrollView, 5);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_share_top, 6);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_share_top_title, 7);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_share_padding, 8);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_share_instagram_contain, 9);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_share_instagram_padding, 10);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_data_title, 11);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_top_head, 12);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tvMainMember, 13);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_member_name, 14);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_body_age, 15);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_weight_change_arrow, 16);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_weight_change, 17);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_muscle_mass_change_arrow, 18);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_muscle_change, 19);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_body_fat_change_arrow, 20);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_body_fat_change, 21);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_body_change_1, 22);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_body_change_2, 23);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_share_instagram_qr, 24);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_tips_contain, 25);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_body_tips_1, 26);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_body_tips_2, 27);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_chart_weight_change_arrow, 28);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_chart_weight_change, 29);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.weightBarChartWeek, 30);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_chart_body_fat_mass_change_arrow, 31);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_chart_body_fat_mass_change, 32);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.bodyFatMassBarChart, 33);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.view_chart_muscle_change_arrow, 34);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.tv_chart_muscle_change, 35);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.muscleBarChart, 36);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_body_index_contain, 37);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.bt_share, 38);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.ll_share_qr, 39);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.iv_qr_code, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView3;

    public ActivityWeekOrMonthDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityWeekOrMonthDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is used by titleBarVM; unit is a plain String and takes
        // none. The casts follow the parent's parameter order, not slot order: for example,
        // tvWeightUnit is slot 1 and weightBarChartWeek is slot 30.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[33]
            , (android.widget.Button) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (com.galbenor.baselibrary.view.StateText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[30]
            );
        // Clears the tag the mapping step used to find this view, since it has no id entry; the
        // same is done for the root and both unit views.
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[4];
        // Routes rebind requests from the header binding through this binding.
        setContainedBinding(this.mboundView3);
        this.tvMuscleUnit.setTag(null);
        this.tvWeightUnit.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces it with 0x4 so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both update blocks in executeBindings, since 0x4 & 0x6
                // and 0x4 & 0x5 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        // The header binding is invalidated too, so it rebinds all of its own values on the next
        // pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the header binding still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 120 and 115 are ignored and reported as false; a wrong-typed value for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        // 120: variable id of unit, 115: variable id of titleBarVM
        if (120 == variableId) {
            setUnit((java.lang.String) variable);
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
    public void setUnit(@Nullable java.lang.String Unit) {
        // No observer is registered for the String, so the unit views refresh only through this
        // setter or a full invalidation.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Moves observable slot 0 to the new view model and drops the old one, so only the current
        // object's changes reach onFieldChange.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            // Only a whole-object change sets bit 0x1; other field ids return false, and this
            // binding queues nothing for them.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called mid-bind sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unit = mUnit;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x6 means a unit change or a full invalidation. Example: after only setUnit, dirtyFlags
        // is 0x2, so 0x2 & 0x6 updates both unit views, while 0x2 & 0x5 is zero and the header
        // keeps its view model.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null unit leaves both views with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMuscleUnit, unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, unit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setTitleBarVM(titleBarVM);
        }
        // Runs the header's own pending bindings on every pass, even when neither of this
        // binding's inputs changed.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarVM
        flag 1 (0x2L): unit
        flag 2 (0x4L): null
    flag mapping end*/
}
