/*
 * Places the layout's views into the base binding from a nine-slot array filled by mapBindings. It
 * tracks changes with three dirty bits: 0x1 for contentVM, 0x2 for titleBarVM and 0x4 for a full
 * refresh. executeBindings takes the bits under the object's lock, passes the title bar model to
 * the included header binding, then runs that binding too. contentVM is stored but not bound to
 * any view here.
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
 * Binds the activity_abnormal_feedback layout: views by id, included layouts by their root tag.
 */
public class ActivityAbnormalFeedbackBindingImpl extends ActivityAbnormalFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root LinearLayout, 1 to 5 and 7 to 8 are views found by id, and 6 holds
    // the included header.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The header is included inside slot 0, and its binding fills slot 6.
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {6},
        new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.NestedScrollView, 1);
    sViewsWithIds.put(R.id.btOk, 2);
    sViewsWithIds.put(R.id.llBottomContain, 3);
    sViewsWithIds.put(R.id.ll_question, 4);
    sViewsWithIds.put(R.id.mDetailRecyclerView, 5);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.tvTipsHead, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAbnormalFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAbnormalFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields, which matches onFieldChange having nothing to
    // handle.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    // Links the header binding to this one as its container.
    setContainedBinding(this.trendTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag before setRootTag so DataBinding can find this binding from the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the full-refresh bit rather than adding to them, and the header is
      // invalidated as well.
      mDirtyFlags = 0x4L;
    }
    trendTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (trendTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.TrendVM) variable);
    } else if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      // Unknown variable ids return false, so the caller can tell the variable is not part of this
      // layout.
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.TrendVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
      // The flag is changed under the same lock that executeBindings uses to read and clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentVM);
    super.requestRebind();
  }

  @Override
  public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM titleBarVM) {
    this.mTitleBarVM = titleBarVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleBarVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    trendTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x6 covers the title bar bit and the full-refresh bit. A contentVM change alone (0x1) only
    // reaches executeBindingsOn.
    if ((dirtyFlags & 0x6L) != 0) {
      this.trendTitle.setTitleBarVM(mTitleBarVM);
    }
    executeBindingsOn(trendTitle);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
