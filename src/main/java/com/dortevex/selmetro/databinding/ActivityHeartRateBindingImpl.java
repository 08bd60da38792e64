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
 * Binds the activity_heart_rate layout: views by id, included layouts by their root tag.
 */
public class ActivityHeartRateBindingImpl extends ActivityHeartRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {5},
        new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHearImg, 1);
    sViewsWithIds.put(R.id.switch_heart, 2);
    sViewsWithIds.put(R.id.tvDevSettingHeartIntro, 3);
    sViewsWithIds.put(R.id.tvHeartRateLongTips, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView5;

  public ActivityHeartRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityHeartRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.dortevex.eufyhome.commonmodule.widget.SwitchView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView5 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[5];
    setContainedBinding(this.mboundView5);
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
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.contentVM == variableId) {
      setContentVM((com.galbenor.baselibrary.vm.BaseContentVM) variable);
    } else if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.galbenor.baselibrary.vm.BaseContentVM contentVM) {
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
    mboundView5.setLifecycleOwner(lifecycleOwner);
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
      this.mboundView5.setTitleBarVM(mTitleBarVM);
    }
    executeBindingsOn(mboundView5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
