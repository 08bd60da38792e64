/*
 * Concrete binding for a layout whose root is a LinearLayout holding twelve TextViews, with no
 * variables. The public constructor has mapBindings walk the view tree into a 13-slot array using
 * the id table below. The private constructor then hands slots 1 to 12 to the superclass fields
 * and keeps slot 0 as the root. Dirty state is one long guarded by this object's lock: the
 * constructor's invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears
 * it without writing to any view.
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
 * Binds the trend_item_average_and_change layout: views by id, included layouts by their root tag.
 */
public class TrendItemAverageAndChangeBindingImpl extends TrendItemAverageAndChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put maps a view id to its slot in the bindings array, and the slot numbers must match
    // the casts in the private constructor; for example, tvBmrChange is slot 2 and becomes the
    // superclass's second TextView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBmrAverage, 1);
    sViewsWithIds.put(R.id.tvBmrChange, 2);
    sViewsWithIds.put(R.id.tvBodyFatAverage, 3);
    sViewsWithIds.put(R.id.tv_body_fat_change, 4);
    sViewsWithIds.put(R.id.tvLeanBodyMassAverage, 5);
    sViewsWithIds.put(R.id.tvLeanBodyMassChange, 6);
    sViewsWithIds.put(R.id.tvMuscleMassAverage, 7);
    sViewsWithIds.put(R.id.tvMuscleMassChange, 8);
    sViewsWithIds.put(R.id.tvWaterAverage, 9);
    sViewsWithIds.put(R.id.tvWaterChange, 10);
    sViewsWithIds.put(R.id.tvWeightAverage, 11);
    sViewsWithIds.put(R.id.tv_weight_change, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TrendItemAverageAndChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 covers slot 0 for the root plus slots 1 to 12 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TrendItemAverageAndChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then stores this binding on the root
    // view so it can be retrieved from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this layout uses. Assigning it, rather than OR-ing it, replaces the
      // all-ones start value, so hasPendingBindings reports true until executeBindings runs.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables here, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so an invalidateAll that arrives after
      // this point marks a new pass instead of being lost; the copy is not used to write any view.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, so the binding counts as dirty even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
