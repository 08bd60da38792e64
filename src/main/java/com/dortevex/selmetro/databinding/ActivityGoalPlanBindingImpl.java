/*
 * Maps the goal-plan screen into a 35-slot array, passes 34 of the slots to the base class and
 * pushes the title-bar model into the included header on rebind. Slot 0 is the root LinearLayout
 * and slot 14 is the layout_header binding, which the base class exposes as titleBar. Every other
 * slot from 1 to 34 is a view found by id. Only one variable is accepted, so bit 0x1 of
 * mDirtyFlags marks the title-bar model and 0x2 a full invalidation, and executeBindings acts on
 * either bit. Rebinds of the header are routed through this binding by setContainedBinding and
 * executed in the same pass by executeBindingsOn.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.BR;

/**
 * Binds the activity_goal_plan layout: views by id, included layouts by their root tag.
 */
public class ActivityGoalPlanBindingImpl extends ActivityGoalPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 35 slots in total: the root at 0, the include at 14 and 33 views by id. The include entry is
    // keyed to parent slot 0, the root that contains it.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    // The layout_header include takes slot 14, which is why the id map below jumps from 13 to 15.
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {14},
        new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot. The constructor passes bindings[1] through
    // bindings[34] positionally, so these slot numbers must follow the base constructor's
    // parameter order.
    sViewsWithIds.put(R.id.bt_Next, 1);
    sViewsWithIds.put(R.id.cus_glsv, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
    sViewsWithIds.put(R.id.llDayContain, 4);
    sViewsWithIds.put(R.id.llEnergyContain, 5);
    sViewsWithIds.put(R.id.llGoalProgressAbnormalContain, 6);
    sViewsWithIds.put(R.id.llOldGoalTips, 7);
    sViewsWithIds.put(R.id.llPlanContain, 8);
    sViewsWithIds.put(R.id.ll_tips_contain, 9);
    sViewsWithIds.put(R.id.model_compare_baseline_tv, 10);
    sViewsWithIds.put(R.id.modelCompareBaselineWeight, 11);
    sViewsWithIds.put(R.id.modelCompareCurrentWeight, 12);
    sViewsWithIds.put(R.id.model_compare_date_lay, 13);
    sViewsWithIds.put(R.id.tvBodyFatOrMuscleChange, 15);
    sViewsWithIds.put(R.id.tvBodyFatOrMuscleUnit, 16);
    sViewsWithIds.put(R.id.tvCompareRight, 17);
    sViewsWithIds.put(R.id.tvCurrAnalysis, 18);
    sViewsWithIds.put(R.id.tvDayKcal, 19);
    sViewsWithIds.put(R.id.tvDiet, 20);
    sViewsWithIds.put(R.id.tvGoalKcal, 21);
    sViewsWithIds.put(R.id.tvGoalKcalText, 22);
    sViewsWithIds.put(R.id.tvGoalProgressAbnormal, 23);
    sViewsWithIds.put(R.id.tvMyPlanTitle, 24);
    sViewsWithIds.put(R.id.tvSecondDesc, 25);
    sViewsWithIds.put(R.id.tvSport, 26);
    sViewsWithIds.put(R.id.tvTotalDays, 27);
    sViewsWithIds.put(R.id.tvTotalDaysUnit, 28);
    sViewsWithIds.put(R.id.tvWeeklyLost, 29);
    sViewsWithIds.put(R.id.tvWeeklyLostDesc, 30);
    sViewsWithIds.put(R.id.tv_weight_change, 31);
    sViewsWithIds.put(R.id.tvWeightChangeDesc, 32);
    sViewsWithIds.put(R.id.tvWeightChangeUnit, 33);
    sViewsWithIds.put(R.id.tvWeightWeeklyUnit, 34);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGoalPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the array by the slot numbers above. A
    // slot whose id does not occur in the tree keeps the array's default null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityGoalPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional hand-off. bindings[14] lands in the header parameter, and each cast must match
    // the actual view type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.dortevex.selmetro.view.CustomGLSurfaceView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]);
    // The header reference was stored by the base constructor, so it is registered as a contained
    // binding through that inherited field only after super returns.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the mapping tag from the root now that the view is held in a field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x2 and invalidates the header, so the first pass runs every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit. Overwriting a pending 0x1 is harmless because 0x2 alone
      // already passes the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the header as well, so the header redoes all of its own bindings, not only those
    // fed by the model.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags: a clean parent with a dirty header still reports
    // pending work.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      // titleBarVM is the only id handled here; any other id, contentVM included, returns false
      // and sets nothing.
      return false;
    }
    return true;
  }

  @Override
  public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM titleBarVM) {
    // mTitleBarVM is inherited. It is written before the flag so the next executeBindings reads
    // the new value.
    this.mTitleBarVM = titleBarVM;
    synchronized(this) {
      // The lock pairs with the read-and-clear in executeBindings, so this bit cannot fall between
      // the two.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleBarVM);
    // Only schedules a pass. Several setter calls before it runs fold into a single
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so lifecycle-aware values bound inside the header follow the same owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered in the constructor, so there is never a field change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and reset under one lock. Changes that arrive while the bindings execute set new
      // bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the header gets
    // the model, which is null if none was set. After setTitleBarVM, 0x1 & 0x3 = 1 passes too.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleBar.setTitleBarVM(mTitleBarVM);
    }
    // Executes the header's pending bindings immediately as part of this pass.
    executeBindingsOn(titleBar);
  }

  /**
   * Starts with all bits set. Field initializers run as soon as super returns, before the
   * constructor's invalidateAll, which then narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
