/*
 * Concrete binding for trend_item_data_and_change: a LinearLayout root with eleven views that have
 * ids, plus the unitStr variable. mapBindings fills a 12-slot array from the id table, the private
 * constructor routes those slots to the superclass fields, and setVariable or setUnitStr record
 * the value. Two dirty bits share one long under this object's lock: 0x1 marks a unitStr change
 * and 0x2 marks a full invalidation. executeBindings takes and clears both bits without updating
 * any view.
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
 * Binds the trend_item_data_and_change layout: views by id, included layouts by their root tag.
 */
public class TrendItemDataAndChangeBindingImpl extends TrendItemDataAndChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the superclass's alphabetical parameter order.
    // ivDataTips is slot 10 and ivChangeTips is slot 11, so the constructor passes bindings[11]
    // first.
    sViewsWithIds.put(R.id.ivFatChange, 1);
    sViewsWithIds.put(R.id.ivDataTips, 10);
    sViewsWithIds.put(R.id.ivChangeTips, 11);
    sViewsWithIds.put(R.id.ivMuscleChange, 2);
    sViewsWithIds.put(R.id.ivWeightChange, 3);
    sViewsWithIds.put(R.id.tvBodyFatAverage, 4);
    sViewsWithIds.put(R.id.tv_body_fat_change, 5);
    sViewsWithIds.put(R.id.tvMuscleMassAverage, 6);
    sViewsWithIds.put(R.id.tvMuscleMassChange, 7);
    sViewsWithIds.put(R.id.tvWeightAverage, 8);
    sViewsWithIds.put(R.id.tv_weight_change, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TrendItemDataAndChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: slot 0 for the root and slots 1 to 11 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private TrendItemDataAndChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from setUnitStr is replaced. Calling setUnitStr
      // then invalidateAll leaves the flags at 0x2; the reverse order leaves 0x2 | 0x1 = 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the unitStr id is handled, and the cast throws ClassCastException if a non-String is
    // passed for it. Any other id returns false and changes nothing.
    if (BR.unitStr == variableId) {
      setUnitStr((java.lang.String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setUnitStr(@Nullable java.lang.String unitStr) {
    this.mUnitStr = unitStr;
    synchronized(this) {
      // The OR keeps any pending 0x2 from invalidateAll. notifyPropertyChanged then tells
      // registered listeners, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.unitStr);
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
      // Copying and clearing under the lock makes hasPendingBindings return false once this has
      // run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
