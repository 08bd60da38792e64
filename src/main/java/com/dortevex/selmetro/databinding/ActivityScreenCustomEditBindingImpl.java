/*
 * Binds the activity_screen_custom_edit layout by locating five views by id and tracking one
 * variable, titleBarVM. setTitleBarVM stores it, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings only clears these bits and writes nothing to the
 * views, so the flags matter only to hasPendingBindings.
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
 * Binds the activity_screen_custom_edit layout: views by id, included layouts by their root tag.
 */
public class ActivityScreenCustomEditBindingImpl extends ActivityScreenCustomEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes, so slot 0 is the root and slots 1 to 5 come from the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSketchMap, 1);
    sViewsWithIds.put(R.id.ivSketchMap, 2);
    sViewsWithIds.put(R.id.rvShow, 3);
    sViewsWithIds.put(R.id.tvSketchMapTitle, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityScreenCustomEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityScreenCustomEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; each cast must match that view's type in the layout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, then setRootTag ties this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than BR.titleBarVM, including BR.contentVM, returns false because this binding
    // handles only titleBarVM.
    if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM titleBarVM) {
    this.mTitleBarVM = titleBarVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding even though no view here is updated from the
    // value.
    notifyPropertyChanged(BR.titleBarVM);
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
      dirtyFlags = mDirtyFlags;
      // Resetting to zero is the whole pass; after it, hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
