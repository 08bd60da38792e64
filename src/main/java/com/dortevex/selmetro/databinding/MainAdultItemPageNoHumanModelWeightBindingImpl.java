/*
 * Binds a BodyRecordM and a BLE connection flag to the weight page without the human model. That
 * page shows weight, unit, BMI, body fat and member name, and embeds the BLE status layout as a
 * nested binding. Both values are passed on to the nested binding, and its dirty state, lifecycle
 * owner and invalidation are kept in step with this one. Setters set dirty bits and request a
 * rebind; executeBindings tests those bits, writes only the affected views, then runs the nested
 * binding's pending work in the same pass.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class MainAdultItemPageNoHumanModelWeightBindingImpl extends MainAdultItemPageNoHumanModelWeightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The include sits under the root at slot 0, and its binding takes
        // slot 6, between the bound views at 1–5 and the ID-only views at 7–9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"main_ble_connect_status_and_update_info"},
            new int[] {6},
            new int[] {R.layout.main_ble_connect_status_and_update_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_body_index_title_no_human_contain, 7);
        sViewsWithIds.put(R.id.iv_weight_tip, 8);
        sViewsWithIds.put(R.id.iv_my_goal_arrow, 9);
    }
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.widget.TextView tvWeight;
    @NonNull
    private final android.widget.TextView tvWeightUnit;
    @NonNull
    private final android.widget.TextView tvBmi;
    @NonNull
    private final android.widget.TextView tvBodyFat;

    public MainAdultItemPageNoHumanModelWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainAdultItemPageNoHumanModelWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the nested binding as contained, so its changes report back here through
        // onFieldChange.
        setContainedBinding(this.llBleStatusAndUpdateInfo);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvWeight = (android.widget.TextView) bindings[2];
        this.tvWeight.setTag(null);
        this.tvWeightUnit = (android.widget.TextView) bindings[3];
        this.tvWeightUnit.setTag(null);
        this.tvBmi = (android.widget.TextView) bindings[4];
        this.tvBmi.setTag(null);
        this.tvBodyFat = (android.widget.TextView) bindings[5];
        this.tvBodyFat.setTag(null);
        // tvMemberName is assigned by the parent class from slot 1, so only its tag is cleared
        // here.
        this.tvMemberName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x8 alone. Both masks in
                // executeBindings include 0x8, so the first pass writes every view and forwards
                // both values.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh also reaches its views.
        llBleStatusAndUpdateInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (llBleStatusAndUpdateInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 46 and 39 are the same ones setItem and setIsConnectBle notify with; any other ID
        // returns false.
        if (46 == variableId) {
            setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
        }
        else if (39 == variableId) {
            setIsConnectBle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsConnectBle(@Nullable java.lang.Boolean IsConnectBle) {
        this.mIsConnectBle = IsConnectBle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding follows the same lifecycle owner.
        llBleStatusAndUpdateInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBleStatusAndUpdateInfo((com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBleStatusAndUpdateInfo(com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding LlBleStatusAndUpdateInfo, int fieldId) {
        switch (fieldId) {
            // Field ID 0 sets bit 0x1 and returns true, which tells the base class the change
            // needs a rebind. Any other field ID is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String javaLangStringWeightGetWeightNoUnitStringWeightRecord = null;
        java.lang.String javaLangStringUnit = null;
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.String javaLangStringBmiIdItem = null;
        java.lang.String javaLangStringMemberNameMemberNameItem = null;
        java.lang.String javaLangStringBodyFatBodyfatNoUnitStringWeightRecord = null;
        java.lang.Boolean isConnectBle = mIsConnectBle;

        // 0xa means item (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.getWeightNoUnitString()
                    javaLangStringWeightGetWeightNoUnitStringWeightRecord = item.getWeightNoUnitString();
                    // read item.unit
                    javaLangStringUnit = item.unit;
                    // read item.getMemberName()
                    javaLangStringMemberNameMemberNameItem = item.getMemberName();
                    // read item.getBmi()
                    javaLangStringBmiIdItem = item.getBmi();
                    // read item.bodyfatNoUnitString()
                    javaLangStringBodyFatBodyfatNoUnitStringWeightRecord = item.bodyfatNoUnitString();
                }
        }
        // 0xc means isConnectBle (0x4) or full invalidation. For example, after setIsConnectBle
        // alone the flags are 0x4: 0x4 & 0xa = 0, so the text views are skipped, and 0x4 & 0xc =
        // 4, so only the flag is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llBleStatusAndUpdateInfo.setIsConnectBle(isConnectBle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The item is forwarded even when it is null, so the nested binding receives null as
            // well.
            this.llBleStatusAndUpdateInfo.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, javaLangStringWeightGetWeightNoUnitStringWeightRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, javaLangStringUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, javaLangStringBmiIdItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyFat, javaLangStringBodyFatBodyfatNoUnitStringWeightRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, javaLangStringMemberNameMemberNameItem);
        }
        // Runs after the setters above, so the values just passed to the nested binding are
        // applied in this same pass.
        executeBindingsOn(llBleStatusAndUpdateInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBleStatusAndUpdateInfo
        flag 1 (0x2L): item
        flag 2 (0x4L): isConnectBle
        flag 3 (0x8L): null
    flag mapping end*/
}
