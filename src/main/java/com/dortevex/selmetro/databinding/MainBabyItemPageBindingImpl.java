/*
 * Implements the baby item page binding by tracking changed inputs in a bit mask and pushing only
 * the affected text into the views. Construction maps the layout's 25 tagged and id-bearing views
 * into an array, passes the typed ones to the superclass, keeps six more TextViews privately and
 * ends with invalidateAll. setItem and setIsConnectBle store the value, set a bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears the mask,
 * builds display strings from the record, and forwards both variables to the included status
 * binding before running that binding's own pass. The included binding's lifecycle owner and
 * pending state follow this one.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class MainBabyItemPageBindingImpl extends MainBabyItemPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the length of the array that mapBindings fills, covering slots 0 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view in slot 1 (llHead) contains the main_ble_connect_status_and_update_info layout,
        // whose binding is stored in slot 10 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"main_ble_connect_status_and_update_info"},
            new int[] {10},
            new int[] {R.layout.main_ble_connect_status_and_update_info});
        // Views that have an id but no binding expression get fixed slots 11 to 24. For example,
        // R.id.line_chart_month lands in slot 15, which the constructor casts to LineChart for
        // lineChartMonth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_sex, 11);
        sViewsWithIds.put(R.id.ll_body_weight, 12);
        sViewsWithIds.put(R.id.ll_weight_title, 13);
        sViewsWithIds.put(R.id.iv_week_weight_arrow, 14);
        sViewsWithIds.put(R.id.line_chart_month, 15);
        sViewsWithIds.put(R.id.view_compare_last_month, 16);
        sViewsWithIds.put(R.id.view_compare_birth_month, 17);
        sViewsWithIds.put(R.id.bt_start_baby_weight, 18);
        sViewsWithIds.put(R.id.ll_height_arrow, 19);
        sViewsWithIds.put(R.id.view_compare_height, 20);
        sViewsWithIds.put(R.id.ll_head_size_arrow, 21);
        sViewsWithIds.put(R.id.view_compare_head, 22);
        sViewsWithIds.put(R.id.ll_remind, 23);
        sViewsWithIds.put(R.id.iv_baby_remind_arrow, 24);
    }
    /**
     * Slots 4 to 9 hold text views that only receive composed text in executeBindings, so they are
     * kept private instead of being exposed as fields.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MainBabyItemPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the 25-element array that the
        // private constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainBabyItemPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, the included status binding, which
        // onFieldChange handles as id 0. Slot 0 is the root LinearLayout, and slots 2 and 3 are
        // tvMemberName and tvBodyWeight.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.llBleStatusAndUpdateInfo);
        // Clears the tags that let mapBindings locate these views, before this binding attaches
        // itself with setRootTag.
        this.llHead.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.tvBodyWeight.setTag(null);
        this.tvMemberName.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8 is set, yet it still selects both update blocks in executeBindings, because
        // the masks 0xa and 0xc each include 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the status area.
        llBleStatusAndUpdateInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's flags under the same lock the setters use and asks the included
        // binding afterwards, so a pending change on either side gives true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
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

    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        // The field is only read later in executeBindings, so two calls before a pass leave the
        // second record as the one shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 46 and then schedules a rebind. The views change only
        // when executeBindings runs, not during this call.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsConnectBle(@Nullable java.lang.Boolean IsConnectBle) {
        // Follows the same sequence as setItem but with bit 0x4 and property 39. This leaves the
        // record texts untouched and only refreshes the status binding.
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
        // Forwards the owner so the included status binding observes with the same lifecycle as
        // this page.
        llBleStatusAndUpdateInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included status binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBleStatusAndUpdateInfo((com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBleStatusAndUpdateInfo(com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoBinding LlBleStatusAndUpdateInfo, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true. Any other field id of the included binding
        // returns false.
        switch (fieldId) {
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
        // Copies and clears the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit that a later pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and the rest of this pass uses these
        // snapshots.
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.Boolean isConnectBle = mIsConnectBle;
        java.lang.String itemCompareLastMonthJavaLangStringStringItemUnit = null;
        java.lang.String itemCompareBirthMonthJavaLangStringStringItemUnit = null;
        java.lang.String itemCompareBirthMonthJavaLangStringString = null;
        java.lang.String itemCompareLastHeadSizeJavaLangStringStringMcm = null;
        java.lang.String itemHeadSizeMcmJavaLangStringStringMcm = null;
        java.lang.String itemMemberName = null;
        java.lang.String itemCompareLastMonthJavaLangStringString = null;
        java.lang.String itemUnit = null;
        java.lang.String itemCompareLastMonth = null;
        java.lang.String itemHeight = null;
        java.lang.String itemCompareLastHeight = null;
        java.lang.String itemCompareBirthMonth = null;
        java.lang.String itemWeightString = null;
        java.lang.String itemCompareLastHeadSize = null;
        java.lang.String itemHeadSize = null;
        java.lang.String itemHeightJavaLangStringStringCm = null;
        java.lang.String itemCompareLastHeightJavaLangStringStringCm = null;

        // 0xa combines item (0x2) and a full invalidation (0x8). Example: a record with height
        // "52", compareLastMonth "+0.3" and unit "kg" yields "52 cm" for mboundView6 and "+0.3 kg"
        // for mboundView4.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null record the reads are skipped, but the concatenations below still
                // run. Each composed text then becomes the literal null plus its suffix, such as
                // "null cm", while member name and weight are set to null.
                if (item != null) {
                    // read item.unit
                    itemUnit = item.unit;
                    // read item.memberName
                    itemMemberName = item.getMemberName();
                    // read item.compareLastMonth
                    itemCompareLastMonth = item.compareLastMonth;
                    // read item.height
                    itemHeight = item.height;
                    // read item.compareLastHeight
                    itemCompareLastHeight = item.compareLastHeight;
                    // read item.compareBirthMonth
                    itemCompareBirthMonth = item.compareBirthMonth;
                    // read item.weightString
                    itemWeightString = item.getWeightString();
                    // read item.compareLastHeadSize
                    itemCompareLastHeadSize = item.compareLastHeadSize;
                    // read item.headSize
                    itemHeadSize = item.headSize;
                }


                // read (item.compareLastMonth + " ")
                itemCompareLastMonthJavaLangStringString = (itemCompareLastMonth) + (" ");
                // read (item.height + " cm")
                itemHeightJavaLangStringStringCm = (itemHeight) + (" cm");
                // read (item.compareLastHeight + " cm")
                itemCompareLastHeightJavaLangStringStringCm = (itemCompareLastHeight) + (" cm");
                // read (item.compareBirthMonth + " ")
                itemCompareBirthMonthJavaLangStringString = (itemCompareBirthMonth) + (" ");
                // read (item.compareLastHeadSize + " cm")
                itemCompareLastHeadSizeJavaLangStringStringMcm = (itemCompareLastHeadSize) + (" cm");
                // read (item.headSize + " cm")
                itemHeadSizeMcmJavaLangStringStringMcm = (itemHeadSize) + (" cm");
                // read ((item.compareLastMonth + " ") + (item.unit))
                itemCompareLastMonthJavaLangStringStringItemUnit = (itemCompareLastMonthJavaLangStringString) + (itemUnit);
                // read ((item.compareBirthMonth + " ") + (item.unit))
                itemCompareBirthMonthJavaLangStringStringItemUnit = (itemCompareBirthMonthJavaLangStringString) + (itemUnit);
        }
        // 0xc combines isConnectBle (0x4) and a full invalidation (0x8), so the status binding
        // receives the flag only when one of those is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llBleStatusAndUpdateInfo.setIsConnectBle(isConnectBle);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The same record is passed to the included status binding before the texts are set.
            this.llBleStatusAndUpdateInfo.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCompareLastMonthJavaLangStringStringItemUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCompareBirthMonthJavaLangStringStringItemUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemHeightJavaLangStringStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCompareLastHeightJavaLangStringStringCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemHeadSizeMcmJavaLangStringStringMcm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemCompareLastHeadSizeJavaLangStringStringMcm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyWeight, itemWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, itemMemberName);
        }
        // Runs outside both checks, so the included binding executes its own pending work in every
        // pass, after receiving the variables set above.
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
