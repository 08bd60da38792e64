/*
 * Binds a body record and a Bluetooth-connection flag onto a goal card. The card's root holds an
 * included status layout, three circular progress gauges, current and target value texts, a member
 * name and a set-goal button. Each setter stores its value, sets a bit in mDirtyFlags under a lock
 * and requests a rebind. executeBindings later takes and clears those bits and writes only the
 * views whose inputs changed. The included status binding shares this binding's lifecycle owner,
 * is invalidated, polled and executed along with it, and receives the same item and connection
 * flag.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.selmetro.R;

public class MainAdultItemPageGoalCardBindingImpl extends MainAdultItemPageGoalCardBinding {

    /**
     * Describes one include: slot 1, a LinearLayout, hosts the status layout, whose binding lands
     * in slot 14 of the 23-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, mapped to slots 15 through 22 so the
     * constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"main_ble_connect_status_and_update_info_vertical"},
            new int[] {14},
            new int[] {R.layout.main_ble_connect_status_and_update_info_vertical});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contain, 15);
        sViewsWithIds.put(R.id.ll_goal_contain, 16);
        sViewsWithIds.put(R.id.iv_my_goal_arrow, 17);
        sViewsWithIds.put(R.id.fl_goal_circle_progress_contain, 18);
        sViewsWithIds.put(R.id.ll_goal_weight_contain, 19);
        sViewsWithIds.put(R.id.ll_goal_body_fat_contain, 20);
        sViewsWithIds.put(R.id.ll_goal_muscle_mass_contain, 21);
        sViewsWithIds.put(R.id.cus_glsv, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; in this class it is used only to clear its mapping tag,
     * because the include inside it is reached through llBleStatusAndUpdateInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and returns an array of 23 views and included
     * bindings, indexed as the two static tables describe.
     */
    public MainAdultItemPageGoalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observed local fields; field 0 is the
     * included status binding, whose changes arrive through onFieldChange.
     */
    private MainAdultItemPageGoalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[4]
            , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[5]
            , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[3]
            , (com.dortevex.selmetro.view.CustomGLSurfaceView) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoVerticalBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate bound views.
        this.btSetGoal.setTag(null);
        this.circleProgressBodyFatGoal.setTag(null);
        this.circleProgressMuscleMassGoal.setTag(null);
        this.circleProgressWeightGoal.setTag(null);
        // Marks llBleStatusAndUpdateInfo as contained in this binding, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.llBleStatusAndUpdateInfo);
        this.llSetGoalContain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCurrBodyFatStr.setTag(null);
        this.tvCurrMusscleMassStr.setTag(null);
        this.tvCurrWeightStr.setTag(null);
        this.tvGoalBodyFatStr.setTag(null);
        this.tvGoalMusscleMassStr.setTag(null);
        this.tvGoalWeightStr.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        // Starts from the invalidateAll state, so the first executeBindings pass writes every
        // view, because bit 0x8 is in both masks.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means the included binding changed, 0x2 the item, 0x4 the
     * connection flag and 0x8 everything. Assigning 0x8 rather than OR-ing it in is enough,
     * because 0x8 lies in both masks that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, since its own views are refreshed only by its
        // own bindings pass.
        llBleStatusAndUpdateInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * unbound changes; the lock guards only this binding's flags.
     */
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
     * Routes a variable by id: 46 goes to setItem and 39 to setIsConnectBle, after a cast that
     * throws ClassCastException on a wrongly typed value; any other id changes nothing and returns
     * false.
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
     * The reference is stored before the bit is set, so a pass triggered by requestRebind sees the
     * new item.
     */
    @Override
    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 46 that setVariable accepts for the item.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Same pattern as setItem, with bit 0x4 and id 39; this value is only passed on to the
     * included binding.
     */
    @Override
    public void setIsConnectBle(@Nullable java.lang.Boolean IsConnectBle) {
        this.mIsConnectBle = IsConnectBle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included binding observes with the same owner as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBleStatusAndUpdateInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field here; any other id returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBleStatusAndUpdateInfo((com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoVerticalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true after setting bit 0x1, which requests a rebind. That bit lies in neither mask
     * of executeBindings, so such a pass only reaches the executeBindingsOn call for the included
     * binding.
     */
    private boolean onChangeLlBleStatusAndUpdateInfo(com.dortevex.selmetro.databinding.MainBleConnectStatusAndUpdateInfoVerticalBinding LlBleStatusAndUpdateInfo, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that fires mid-pass marks the next
     * pass instead. It then reads the item's fields once and writes the views in two groups, keyed
     * by masks 0xa and 0xc.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works on one consistent pair of
        // values.
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.Boolean isConnectBle = mIsConnectBle;
        java.lang.String itemMemberName = null;
        java.lang.String itemTargetWeightUnitString = null;
        java.lang.String itemWeightString = null;
        float itemBodyFatProgress = 0f;
        java.lang.String itemTargetBodyfatString = null;
        float itemMuscleMassProgress = 0f;
        java.lang.String itemTargetBodyFatUnitString = null;
        java.lang.String itemUnit = null;
        boolean itemShowNewGoal = false;
        java.lang.String itemTargetMuscleMassString = null;
        float itemWeightProgress = 0f;
        java.lang.String itemBodyfatString = null;
        java.lang.String itemTargetWeightString = null;
        java.lang.String itemMuscleMass = null;
        int setGoalContainVisibility = 0;
        int setGoalButtonVisibility = 0;
        java.lang.String goalBodyFatText = null;
        java.lang.String goalMuscleMassText = null;
        java.lang.String goalWeightText = null;
        java.lang.String currMuscleMassText = null;

        // Mask 0xa is the item bit (0x2) or invalidateAll (0x8); for example, after
        // setIsConnectBle alone the flags are 0x4, and this block and the item view writes below
        // are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every local keeps its default: each progress is 0 and
                // isShowNewGoal is false, so the goal summary shows and the button hides. The text
                // parts stay null, which Java concatenation renders as the word null, e.g.
                // "/nullnull".
                if (item != null) {
                    // read item.memberName
                    itemMemberName = item.getMemberName();
                    // read item.targetWeightUnitString()
                    itemTargetWeightUnitString = item.targetWeightUnitString();
                    // read item.weightString
                    itemWeightString = item.getWeightString();
                    // read item.bodyFatProgress
                    itemBodyFatProgress = item.bodyFatProgress;
                    // read item.targetBodyfatString()
                    itemTargetBodyfatString = item.targetBodyfatString();
                    // read item.muscleMassProgress
                    itemMuscleMassProgress = item.muscleMassProgress;
                    // read item.targetBodyFatUnitString()
                    itemTargetBodyFatUnitString = item.targetBodyFatUnitString();
                    // read item.unit
                    itemUnit = item.unit;
                    // read item.isShowNewGoal
                    itemShowNewGoal = item.isShowNewGoal();
                    // read item.targetMuscleMassString()
                    itemTargetMuscleMassString = item.targetMuscleMassString();
                    // read item.weightProgress
                    itemWeightProgress = item.weightProgress;
                    // read item.bodyfatString()
                    itemBodyfatString = item.bodyfatString();
                    // read item.targetWeightString()
                    itemTargetWeightString = item.targetWeightString();
                    // read item.muscleMass
                    itemMuscleMass = item.muscleMass;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemShowNewGoal) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // isShowNewGoal swaps the goal summary for the set-goal button
                setGoalContainVisibility = itemShowNewGoal ? View.INVISIBLE : View.VISIBLE;
                setGoalButtonVisibility = itemShowNewGoal ? View.VISIBLE : View.INVISIBLE;
                // read "/" + item.targetBodyfatString() + item.targetBodyFatUnitString()
                goalBodyFatText = "/" + itemTargetBodyfatString + itemTargetBodyFatUnitString;
                // read "/" + item.targetMuscleMassString() + item.targetWeightUnitString()
                goalMuscleMassText = "/" + itemTargetMuscleMassString + itemTargetWeightUnitString;
                // read "/" + item.targetWeightString() + item.targetWeightUnitString()
                goalWeightText = "/" + itemTargetWeightString + itemTargetWeightUnitString;
                // read item.muscleMass + " " + item.unit
                currMuscleMassText = itemMuscleMass + " " + itemUnit;
        }
        // Example: target weight string "60" with unit "kg" and isShowNewGoal false gives "/60kg"
        // in tvGoalWeightStr, a visible goal container and an invisible button; the three gauges
        // take the item's progress floats as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btSetGoal.setVisibility(setGoalButtonVisibility);
            this.circleProgressBodyFatGoal.setValue(itemBodyFatProgress);
            this.circleProgressMuscleMassGoal.setValue(itemMuscleMassProgress);
            this.circleProgressWeightGoal.setValue(itemWeightProgress);
            // The included status view gets the same item, so it updates whenever this card's item
            // does.
            this.llBleStatusAndUpdateInfo.setItem(item);
            this.llSetGoalContain.setVisibility(setGoalContainVisibility);
            TextViewBindingAdapter.setText(this.tvCurrBodyFatStr, itemBodyfatString);
            TextViewBindingAdapter.setText(this.tvCurrMusscleMassStr, currMuscleMassText);
            TextViewBindingAdapter.setText(this.tvCurrWeightStr, itemWeightString);
            TextViewBindingAdapter.setText(this.tvGoalBodyFatStr, goalBodyFatText);
            TextViewBindingAdapter.setText(this.tvGoalMusscleMassStr, goalMuscleMassText);
            TextViewBindingAdapter.setText(this.tvGoalWeightStr, goalWeightText);
            TextViewBindingAdapter.setText(this.tvMemberName, itemMemberName);
        }
        // Mask 0xc is the connection-flag bit (0x4) or invalidateAll (0x8), so a new item alone
        // does not resend the flag.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llBleStatusAndUpdateInfo.setIsConnectBle(isConnectBle);
        }
        // Runs on every pass, even when neither mask matched, so the included binding carries out
        // any work it has pending.
        executeBindingsOn(llBleStatusAndUpdateInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
