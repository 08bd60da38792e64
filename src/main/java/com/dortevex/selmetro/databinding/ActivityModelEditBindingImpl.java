/*
 * Wires the model edit screen to an ActivityModelEditBinding using thirty-five slots from the view
 * tree, an included header held as titleBar, and a click listener taken from the content model.
 * The private constructor unpacks the slots by index into the parent's fields, then adopts the
 * header as a contained binding. The setters mark bit 0x1 for the content model and 0x2 for the
 * title bar model. executeBindings consumes the bits under the lock and pushes the title bar model
 * into the header. When the content model or a full refresh is pending, it also hands the model's
 * listener to seven image views.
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
 * Binds the activity_model_edit layout: views by id, included layouts by their root tag.
 */
public class ActivityModelEditBindingImpl extends ActivityModelEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 33 the header included inside it and 34 the tv_value view. Slots 1 to 32
    // come from the id table below with no gap.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {33},
        new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bicepsAddLay, 1);
    sViewsWithIds.put(R.id.centerAddLay, 2);
    sViewsWithIds.put(R.id.chestAddLay, 3);
    sViewsWithIds.put(R.id.cus_glsv, 4);
    sViewsWithIds.put(R.id.model_biceps_number, 5);
    sViewsWithIds.put(R.id.modelBodyDataLay, 6);
    sViewsWithIds.put(R.id.modelCenterName, 7);
    sViewsWithIds.put(R.id.modelCenterNumber, 8);
    sViewsWithIds.put(R.id.model_chest_number, 9);
    sViewsWithIds.put(R.id.modelEditBicepsLay, 10);
    sViewsWithIds.put(R.id.modelEditBicepsTv, 11);
    sViewsWithIds.put(R.id.model_edit_chest_iv, 12);
    sViewsWithIds.put(R.id.modelEditChestLay, 13);
    sViewsWithIds.put(R.id.modelEditChestTv, 14);
    sViewsWithIds.put(R.id.model_edit_hip_iv, 15);
    sViewsWithIds.put(R.id.modelEditHipLay, 16);
    sViewsWithIds.put(R.id.modelEditHipTv, 17);
    sViewsWithIds.put(R.id.model_edit_leanbodymass_iv, 18);
    sViewsWithIds.put(R.id.model_edit_musclemass_iv, 19);
    sViewsWithIds.put(R.id.modelEditRatioLay, 20);
    sViewsWithIds.put(R.id.modelEditRatioTv, 21);
    sViewsWithIds.put(R.id.model_edit_rotate_iv, 22);
    sViewsWithIds.put(R.id.model_edit_thigh_iv, 23);
    sViewsWithIds.put(R.id.modelEditThighLay, 24);
    sViewsWithIds.put(R.id.modelEditThighTv, 25);
    sViewsWithIds.put(R.id.modelEditWaistLay, 26);
    sViewsWithIds.put(R.id.modelEditWaistTv, 27);
    sViewsWithIds.put(R.id.model_edit_wholebody_iv, 28);
    sViewsWithIds.put(R.id.modelLeftMenuLay, 29);
    sViewsWithIds.put(R.id.modelRightMenuLay, 30);
    sViewsWithIds.put(R.id.rulerLine, 31);
    sViewsWithIds.put(R.id.rulerView, 32);
    // tv_value skips 33 because that index belongs to the include; shifting either number breaks
    // the casts in the constructor.
    sViewsWithIds.put(R.id.tv_value, 34);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityModelEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 35 here must equal the IncludedLayouts size and exceed the highest index used, 34.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityModelEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the parent's constructor parameters exactly. Many neighbours
    // share a type, such as the runs of LinearLayout and RoundImage, so a swap would compile and
    // silently bind the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dortevex.selmetro.view.CustomGLSurfaceView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.dortevex.selmetro.view.RoundImage) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.dortevex.selmetro.view.RoundImage) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.dortevex.selmetro.view.RoundImage) bindings[18]
        , (com.dortevex.selmetro.view.RoundImage) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (com.dortevex.selmetro.view.RoundImage) bindings[22]
        , (com.dortevex.selmetro.view.RoundImage) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (com.dortevex.selmetro.view.RoundImage) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.view.View) bindings[31]
        , (com.dortevex.selmetro.view.RulerView) bindings[32]
        , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[33]
        , (android.widget.TextView) bindings[34]);
    // titleBar was already assigned by the parent constructor from slot 33, so it can be
    // registered here without a separate field.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ends with flag 0x4, so the first pass sets the header model and all seven listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 and 0x2. Nothing is lost because 0x4 satisfies both masks, 0x6
      // and 0x5.
      mDirtyFlags = 0x4L;
    }
    // The header keeps its own flags, so it is invalidated separately.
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false. A value not of the expected model type fails with
    // ClassCastException at the cast.
    if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.HumanModelVM) variable);
    } else if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.HumanModelVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
      // Bit 0x1: the next pass sees 0x1 & 0x5 = 0x1 and reapplies the listeners. It leaves the
      // header alone, since 0x1 & 0x6 = 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentVM);
    super.requestRebind();
  }

  @Override
  public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM titleBarVM) {
    this.mTitleBarVM = titleBarVM;
    synchronized(this) {
      // Bit 0x2 reaches only the header branch, because 0x2 & 0x5 = 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleBarVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes under the same owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and reset happen together under the lock, so bits set by a concurrent setter survive
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x6 means a title bar change or a full refresh.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setTitleBarVM(mTitleBarVM);
    }
    // Mask 0x5 means a content change or a full refresh. For example, setContentVM(null) leaves
    // 0x1, so all seven images get a null listener and lose their click handler.
    if ((dirtyFlags & 0x5L) != 0) {
      // Read once into a local, so every view in this pass is served from the same model even if
      // mContentVM is replaced meanwhile.
      com.dortevex.selmetro.vm.HumanModelVM contentVM = mContentVM;
      modelEditChestIv.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      modelEditHipIv.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      modelEditLeanbodymassIv.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      modelEditMusclemassIv.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      modelEditRotateIv.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      modelEditThighIv.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      modelEditWholebodyIv.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
    }
    // Runs the header's pending work right after its model was set.
    executeBindingsOn(titleBar);
  }

  /**
   * Every bit set at first; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
