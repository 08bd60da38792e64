/*
 * Finds the twenty-nine views with ids in an inflated pager_item_record_title_new tree and hands
 * them to ReportTitleNewBinding, then tracks dirty state in one long. mapBindings fills a 30-slot
 * array using sViewsWithIds, and the private constructor casts each slot to the base class's
 * parameter type. invalidateAll then requests the first rebind. invalidateAll and content model
 * change callbacks set the flags, and executeBindings clears them without touching any view, since
 * nothing here reads the model.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ReportTitleNewBindingImpl extends ReportTitleNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layout.
        sIncludes = null;
        // Slots run 1 to 29 in the order the ids are put here; slot 0 is left for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_index_contain_first, 1);
        sViewsWithIds.put(R.id.ll_index_value_contain, 2);
        sViewsWithIds.put(R.id.tv_index_value, 3);
        sViewsWithIds.put(R.id.tv_index_value_unit, 4);
        sViewsWithIds.put(R.id.ll_index_value_contain_bottom, 5);
        sViewsWithIds.put(R.id.ll_index_contain, 6);
        sViewsWithIds.put(R.id.ll_level_very_low, 7);
        sViewsWithIds.put(R.id.tv_level_very_low_to_low, 8);
        sViewsWithIds.put(R.id.level_very_low_view, 9);
        sViewsWithIds.put(R.id.level_very_low_tv, 10);
        sViewsWithIds.put(R.id.ll_level_low, 11);
        sViewsWithIds.put(R.id.tv_level_low_to_normal, 12);
        sViewsWithIds.put(R.id.level_low_view, 13);
        sViewsWithIds.put(R.id.level_low_tv, 14);
        sViewsWithIds.put(R.id.ll_level_normal, 15);
        sViewsWithIds.put(R.id.tv_level_normal_to_high, 16);
        sViewsWithIds.put(R.id.level_normal_view, 17);
        sViewsWithIds.put(R.id.tv_normal, 18);
        sViewsWithIds.put(R.id.ll_level_high, 19);
        sViewsWithIds.put(R.id.tv_level_high_to_very_hight, 20);
        sViewsWithIds.put(R.id.v_level_high, 21);
        sViewsWithIds.put(R.id.tv_history_high, 22);
        sViewsWithIds.put(R.id.ll_very_high, 23);
        sViewsWithIds.put(R.id.tv_very_high_space, 24);
        sViewsWithIds.put(R.id.very_high_view, 25);
        sViewsWithIds.put(R.id.very_high_tv, 26);
        sViewsWithIds.put(R.id.tv_value, 27);
        sViewsWithIds.put(R.id.health_desc, 28);
        sViewsWithIds.put(R.id.health_tips, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportTitleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slot 0 for the root plus slots 1 to 29 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ReportTitleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // order: healthDesc takes bindings[28] (health_desc), healthTips takes bindings[29]
        // (health_tips) and llIndexContainFirst takes bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the root itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: afterwards the flags are exactly 0x2, the all-invalid bit.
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
        // 12: contentVM
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.report.ReportTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.report.ReportTitleVM ContentVM) {
        // Only stores the model; no observer, flag or rebind follows, so replacing it leaves the
        // views unchanged.
        this.mContentVM = ContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.report.ReportTitleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.report.ReportTitleVM ContentVM, int fieldId) {
        // fieldId 0 sets bit 0x1; other property ids report false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so the pass only consumes the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): null
    flag mapping end*/
}
