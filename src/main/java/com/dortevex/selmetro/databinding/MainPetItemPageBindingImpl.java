/*
 * Binds a pet item page to two variables, a body record and a connection flag, and forwards both
 * into an included status layout. The constructor maps the 17 view slots of the inflated layout to
 * fields, attaches the included binding and calls invalidateAll so that the first pass writes
 * everything. Each setter stores its value, ORs one bit into mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose bits are set. The included binding is invalidated, checked and executed together
 * with this one.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class MainPetItemPageBindingImpl extends MainPetItemPageBinding  {

    /**
     * The one included layout sits inside view slot 1, and its binding lands in slot 6 of the
     * array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots, so mapBindings still
     * returns them; slots 7 to 16 come from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"main_ble_connect_status_and_update_info"},
            new int[] {6},
            new int[] {R.layout.main_ble_connect_status_and_update_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_sex, 7);
        sViewsWithIds.put(R.id.ll_body_weight, 8);
        sViewsWithIds.put(R.id.ll_weight_title, 9);
        sViewsWithIds.put(R.id.iv_week_weight_arrow, 10);
        sViewsWithIds.put(R.id.line_chart_month, 11);
        sViewsWithIds.put(R.id.view_compare_last_month, 12);
        sViewsWithIds.put(R.id.view_compare_birth_month, 13);
        sViewsWithIds.put(R.id.bt_start_pet_weight, 14);
        sViewsWithIds.put(R.id.ll_remind, 15);
        sViewsWithIds.put(R.id.iv_baby_remind_arrow, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This view (slot 5) and the one above it (slot 4) are not exposed by the base class; they
     * receive the two month comparison texts.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public MainPetItemPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves one observed slot, slot 0, which holds the included status
     * binding handled in onFieldChange.
     */
    private MainPetItemPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Registers the included binding in slot 0, so that change notifications from it arrive
        // through onFieldChange.
        setContainedBinding(this.llBleStatusAndUpdateInfo);
        this.llHead.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.root.setTag(null);
        this.tvBodyWeight.setTag(null);
        this.tvMemberName.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which is part of both masks tested in executeBindings (0xa and 0xc), so
     * this one bit forces a full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (llBleStatusAndUpdateInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * does not declare; 46 and 39 are the same ids that setItem and setIsConnectBle announce.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Bit 0x2 marks the record dirty; the views change on the next executeBindings pass, not
     * inside this call.
     */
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
    /**
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other field id
     * is ignored.
     */
    private boolean onChangeLlBleStatusAndUpdateInfo(com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding LlBleStatusAndUpdateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Texts are rebuilt when bit 0x2 or 0x8 is set, and the connection flag is pushed when bit 0x4
     * or 0x8 is set. For example, after only setItem the flags are 0x2: 0x2 & 0xa is non-zero, so
     * the four texts and the included item are refreshed, while 0x2 & 0xc is zero, so the
     * connection flag is left as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the field zeroed under the lock, so a setter that runs during
        // this pass marks a bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCompareLastMonthKg = null;
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.Boolean isConnectBle = mIsConnectBle;
        java.lang.String itemCompareBirthMonthKg = null;
        java.lang.String itemUnit = null;
        java.lang.String itemUnitItemCompareBirthMonthKg = null;
        java.lang.String itemCompareBirthMonth = null;
        java.lang.String itemMemberName = null;
        java.lang.String itemCompareLastMonth = null;
        java.lang.String itemWeightString = null;
        java.lang.String itemUnitItemCompareLastMonthKg = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null record the member name and weight stay null, which clears those two
                // text views.
                if (item != null) {
                    // read item.unit
                    itemUnit = item.unit;
                    // read item.memberName
                    itemMemberName = item.getMemberName();
                    // read item.compareLastMonth
                    itemCompareLastMonth = item.compareLastMonth;
                    // read item.compareBirthMonth
                    itemCompareBirthMonth = item.compareBirthMonth;
                    // read item.weightString
                    itemWeightString = item.getWeightString();
                }


                // read item.compareLastMonth + " "
                itemCompareLastMonthKg = itemCompareLastMonth + " ";
                // read item.compareBirthMonth + " "
                itemCompareBirthMonthKg = itemCompareBirthMonth + " ";


                // read item.compareLastMonth + " " + item.unit
                itemUnitItemCompareLastMonthKg = itemCompareLastMonthKg + itemUnit;
                // read item.compareBirthMonth + " " + item.unit
                itemUnitItemCompareBirthMonthKg = itemCompareBirthMonthKg + itemUnit;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.llBleStatusAndUpdateInfo.setIsConnectBle(isConnectBle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.llBleStatusAndUpdateInfo.setItem(item);
            // Each comparison text is the value, a space and the unit; for example,
            // compareLastMonth "1.2" with unit "kg" gives "1.2 kg".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUnitItemCompareLastMonthKg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUnitItemCompareBirthMonthKg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyWeight, itemWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, itemMemberName);
        }
        // Runs the included binding's pending updates right after the values above were pushed
        // into it, so both layouts change in the same pass.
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
