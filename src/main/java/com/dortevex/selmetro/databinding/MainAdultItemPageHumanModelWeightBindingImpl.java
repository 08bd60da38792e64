/*
 * Binds one BodyRecordM to the text views of a weight page that shows weight, weight unit, BMI,
 * body fat, muscle mass with its unit, and heart rate. The constructor maps the inflated view tree
 * into an 11-slot array. It keeps slots 0–7 in its own fields, hands the three ID-only views in
 * slots 8–10 to the parent class, and then marks everything dirty. setItem stores the record and
 * sets a dirty bit; executeBindings later tests that bit, reads every string from the record and
 * writes them to the views. All three share the bits in mDirtyFlags under a lock on this.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class MainAdultItemPageHumanModelWeightBindingImpl extends MainAdultItemPageHumanModelWeightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are looked up by resource ID, not bound to an expression. Each value is that
        // view's slot in the array mapBindings returns, so 8, 9 and 10 must match the indexes cast
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_body_index_title_human_contain, 8);
        sViewsWithIds.put(R.id.iv_weight_tip, 9);
        sViewsWithIds.put(R.id.iv_my_goal_arrow, 10);
    }
    @NonNull
    private final android.widget.FrameLayout flContainer;
    @NonNull
    private final android.widget.TextView tvWeight;
    @NonNull
    private final android.widget.TextView tvWeightUnit;
    @NonNull
    private final android.widget.TextView tvBmi;
    @NonNull
    private final android.widget.TextView tvBodyFat;
    @NonNull
    private final android.widget.TextView tvMuscleMass;
    @NonNull
    private final android.widget.TextView tvMuscleMassUnit;
    @NonNull
    private final android.widget.TextView tvHeartRate;

    public MainAdultItemPageHumanModelWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the eight bound views at 0–7 and the three ID-only views. The layout
        // includes no other binding, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainAdultItemPageHumanModelWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes nothing, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, once mapping is done.
        this.flContainer.setTag(null);
        this.tvWeight = (android.widget.TextView) bindings[1];
        this.tvWeight.setTag(null);
        this.tvWeightUnit = (android.widget.TextView) bindings[2];
        this.tvWeightUnit.setTag(null);
        this.tvBmi = (android.widget.TextView) bindings[3];
        this.tvBmi.setTag(null);
        this.tvBodyFat = (android.widget.TextView) bindings[4];
        this.tvBodyFat.setTag(null);
        this.tvMuscleMass = (android.widget.TextView) bindings[5];
        this.tvMuscleMass.setTag(null);
        this.tvMuscleMassUnit = (android.widget.TextView) bindings[6];
        this.tvMuscleMassUnit.setTag(null);
        this.tvHeartRate = (android.widget.TextView) bindings[7];
        this.tvHeartRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value, leaving only bit 0x2. That bit is
                // inside the 0x3 mask executeBindings tests, so the first pass writes every view
                // even if no item was set; each view then gets null text.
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
        // Only variable ID 46 is accepted, the same ID that setItem notifies with. Any other ID
        // returns false, so the caller knows the variable is not part of this layout.
        if (46 == variableId) {
            setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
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
            // Bit 0x1 marks the item as changed. OR keeps any bit already pending, such as 0x2
            // from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Copies and clears the flags under the lock. A setItem that arrives while the views
            // are being written then sets a fresh bit for the next pass, rather than having its
            // bit wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringUnit = null;
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.String javaLangStringHeartRate = null;
        java.lang.String javaLangStringBmiIdItem = null;
        java.lang.String javaLangStringWeightGetWeightNoUnitStringWeightRecord = null;
        java.lang.String javaLangStringBodyFatBodyfatNoUnitStringWeightRecord = null;
        java.lang.String javaLangStringMuscleMassMuscleMassItem = null;

        // 0x3 means item (0x1) or full invalidation (0x2). For example, after setItem alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the record is read and all seven views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.unit
                    javaLangStringUnit = item.unit;
                    // read item.heartRate
                    javaLangStringHeartRate = item.heartRate;
                    // read item.getBmi()
                    javaLangStringBmiIdItem = item.getBmi();
                    // read item.getWeightNoUnitString()
                    javaLangStringWeightGetWeightNoUnitStringWeightRecord = item.getWeightNoUnitString();
                    // read item.bodyfatNoUnitString()
                    javaLangStringBodyFatBodyfatNoUnitStringWeightRecord = item.bodyfatNoUnitString();
                    // read item.muscleMass
                    javaLangStringMuscleMassMuscleMassItem = item.muscleMass;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, javaLangStringWeightGetWeightNoUnitStringWeightRecord);
            // The same unit string is shown for both the weight unit and the muscle mass unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, javaLangStringUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, javaLangStringBmiIdItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyFat, javaLangStringBodyFatBodyfatNoUnitStringWeightRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMuscleMass, javaLangStringMuscleMassMuscleMassItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMuscleMassUnit, javaLangStringUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, javaLangStringHeartRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
