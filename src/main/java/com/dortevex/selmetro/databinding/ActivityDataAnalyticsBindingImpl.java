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
 * Binds the activity_data_analytics layout: views by id, included layouts by their root tag.
 */
public class ActivityDataAnalyticsBindingImpl extends ActivityDataAnalyticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {8},
        new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clDeviceAnalytics, 1);
    sViewsWithIds.put(R.id.ivLightAnalyticsToggle, 2);
    sViewsWithIds.put(R.id.ivScaleAnalyticsToggle, 3);
    sViewsWithIds.put(R.id.tvAppAnalyticsDes, 4);
    sViewsWithIds.put(R.id.tvDeviceAnalyticsDes, 5);
    sViewsWithIds.put(R.id.tvLightAppAnalytics, 6);
    sViewsWithIds.put(R.id.tvScaleAppAnalytics, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView8;

  public ActivityDataAnalyticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityDataAnalyticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView8 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[8];
    setContainedBinding(this.mboundView8);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.PrivacyVM) variable);
    } else if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.PrivacyVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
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
    mboundView8.setLifecycleOwner(lifecycleOwner);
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
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView8.setTitleBarVM(mTitleBarVM);
    }
    executeBindingsOn(mboundView8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
