/*
 * Connects the main screen layout's views to typed fields and keeps two view-model variables in
 * step with an included header binding. The constructor maps the inflated tree into a 27-slot
 * array, hands those views to the parent class and adopts the header as a contained binding.
 * Setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits, forwards the title bar model to the header and runs the header's
 * own bindings. Invalidation, pending-binding checks and the lifecycle owner all reach the header
 * as well.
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
 * Binds the home_activity_main layout: views by id, included layouts by their root tag.
 */
public class MainBindingImpl extends MainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 27 slots: slot 0 is the root, slot 3 is the included header, and the rest come
    // from sViewsWithIds. The first argument, 0, names the slot whose view contains the include.
    // The three parallel arrays give the include's tag, its slot and its layout, one entry each
    // for the single include.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(0, new String[] {"layout_header_main"}, new int[] {3},
        new int[] {R.layout.layout_header_main});
    // Maps each view id to its slot in the bindings array. Numbers skip 0 and 3, which the root
    // and the header include hold, so the ids fill 1, 2 and 4 through 26.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circleProgressMeasure, 1);
    sViewsWithIds.put(R.id.flMain, 2);
    sViewsWithIds.put(R.id.homePagerMain, 4);
    sViewsWithIds.put(R.id.ivTabMain, 5);
    sViewsWithIds.put(R.id.ivTabMine, 6);
    sViewsWithIds.put(R.id.llBottomTab, 7);
    sViewsWithIds.put(R.id.llMainTabContain, 8);
    sViewsWithIds.put(R.id.llMeasureDynamic, 9);
    sViewsWithIds.put(R.id.ll_menu_history_contain, 10);
    sViewsWithIds.put(R.id.llMenuTrendContain, 11);
    sViewsWithIds.put(R.id.llMenuWeightBaby, 12);
    sViewsWithIds.put(R.id.llMenuWeightPet, 13);
    sViewsWithIds.put(R.id.llMineTabContain, 14);
    sViewsWithIds.put(R.id.ll_right_menu, 15);
    sViewsWithIds.put(R.id.ll_right_menu_item, 16);
    sViewsWithIds.put(R.id.llUnMatchRecord, 17);
    sViewsWithIds.put(R.id.mMeasureHeartRateTipsContent, 18);
    sViewsWithIds.put(R.id.mMeasureHeartRateTipsLayout, 19);
    sViewsWithIds.put(R.id.tvCenterDesc, 20);
    sViewsWithIds.put(R.id.tvMeasureDesc, 21);
    sViewsWithIds.put(R.id.tvMeasureTitle, 22);
    sViewsWithIds.put(R.id.tvTabMain, 23);
    sViewsWithIds.put(R.id.tvTabMine, 24);
    sViewsWithIds.put(R.id.tvUnMatchRecord, 25);
    sViewsWithIds.put(R.id.viewUnMatchRecordClose, 26);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * mapBindings walks the root tree and fills an array of 27 views or bindings, which the private
   * constructor then unpacks.
   */
  public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 1 to 26, in order, to the parent's typed fields. A cast throws
    // ClassCastException if a view's type in the layout differs from the one named here. A local
    // field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.dortevex.selmetro.view.circle.CircleProgress) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.dortevex.selmetro.databinding.LayoutHeaderMainBinding) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[26]);
    // Makes the header treat this binding as its container, so the header's rebind requests are
    // routed through this binding.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the layout put on the root for mapping. setRootTag then stores this binding
    // on the root, where later bind calls find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Plain assignment, not OR. Bit 0x4 alone passes the 0x6 check in executeBindings, so any
    // pending bits it replaces are still covered.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, so a full refresh reaches the included views.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first, under the lock, and then the header's. Work pending
    // in either one means a bind pass is still due.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches on the BR id. An unknown id returns false, telling the caller this layout has no
    // such variable. An object of the wrong type for a known id throws ClassCastException.
    if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.home.MainVM) variable);
    } else if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.home.MainVM contentVM) {
    // Bit 0x1 records the content model change. Since 0x1 & 0x6 = 0, setting only this bit leads
    // to a pass that runs the header's bindings without handing it a new title bar model.
    this.mContentVM = contentVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentVM);
    super.requestRebind();
  }

  @Override
  public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM titleBarVM) {
    // Bit 0x2 makes the next pass hand this model to the header, because 0x2 & 0x6 = 0x2, which is
    // non-zero.
    this.mTitleBarVM = titleBarVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear of the change at once. The views update later, when the
    // scheduled pass runs.
    notifyPropertyChanged(BR.titleBarVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The header gets the same owner, so both bindings observe under one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and resets them under the lock. Setter calls made during the
    // pass then set fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs when the title bar model changed (0x2) or after invalidateAll (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      this.header.setTitleBarVM(mTitleBarVM);
    }
    // Lets the header execute its own pending bindings in this same pass, even when no flag here
    // was set.
    executeBindingsOn(header);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
