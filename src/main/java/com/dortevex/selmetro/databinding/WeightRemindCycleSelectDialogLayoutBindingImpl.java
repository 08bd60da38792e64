/*
 * Maps the inflated layout into the typed fields of its abstract binding and runs the data-binding
 * dirty-flag cycle for a layout with no variables. The static table gives each view id a slot in
 * an 18-slot array, which mapBindings fills from the view tree. The public constructor hands that
 * array to the private one, which casts each slot to its field's type. Slot 0 has no id entry and
 * is cast to the root LinearLayout field. Because nothing is bound, a rebind pass only clears the
 * dirty flag.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

/**
 * Binds the weight_remind_cycle_select_dialog_layout layout: views by id, included layouts by their root tag.
 */
public class WeightRemindCycleSelectDialogLayoutBindingImpl extends WeightRemindCycleSelectDialogLayoutBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the view's slot in the bindings array. A slot must match the cast of the same
    // index in the private constructor, and every slot must stay below the array size passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llWeek1, 1);
    sViewsWithIds.put(R.id.llWeek2, 2);
    sViewsWithIds.put(R.id.llWeek3, 3);
    sViewsWithIds.put(R.id.llWeek4, 4);
    sViewsWithIds.put(R.id.llWeek5, 5);
    sViewsWithIds.put(R.id.llWeek6, 6);
    sViewsWithIds.put(R.id.llWeek7, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
    sViewsWithIds.put(R.id.tv_center_title, 9);
    sViewsWithIds.put(R.id.tv_save, 10);
    sViewsWithIds.put(R.id.view_week_1, 11);
    sViewsWithIds.put(R.id.view_week_2, 12);
    sViewsWithIds.put(R.id.view_week_3, 13);
    sViewsWithIds.put(R.id.view_week_4, 14);
    sViewsWithIds.put(R.id.view_week_5, 15);
    sViewsWithIds.put(R.id.viewWeek6, 16);
    sViewsWithIds.put(R.id.viewWeek7, 17);
  }

  public WeightRemindCycleSelectDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size, covering slots 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private WeightRemindCycleSelectDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]);
    // setRootTag then records this binding on the root view, so a later bind of that view finds
    // this instance.
    this.rootview.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use because the layout has no variables to own other bits.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it on this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected and the caller learns the value
    // was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 observed fields, so no field change ever dirties this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock is the whole pass, since no view depends on a
      // variable.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the first pass clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
