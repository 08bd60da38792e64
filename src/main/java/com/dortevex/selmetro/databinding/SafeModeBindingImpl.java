/*
 * Connects the safe-mode screen's views to a title bar view model and a content view model, and
 * keeps the toggle image in step with the content one. Setters, and property changes on the
 * observed content model, set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then pushes the click listener and drawable onto imageToggle.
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
 * Binds the activity_safe_mode layout: views by id, included layouts by their root tag.
 */
public class SafeModeBindingImpl extends SafeModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the array that mapBindings returns; slot 0 holds the root layout,
    // which is why the count passed below is 4.
    sViewsWithIds.put(R.id.image_toggle, 1);
    sViewsWithIds.put(R.id.ivSafemodeImage, 2);
    sViewsWithIds.put(R.id.tvMoreSimpleModeTurnOnDesc, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SafeModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SafeModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, which updateRegistration points at the content model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
    if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.SafeModeVM) variable);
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
    notifyPropertyChanged(BR.titleBarVM);
    super.requestRebind();
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.SafeModeVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contentVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the content VM: its toggle drawable is shown on image_toggle
    if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.toggleDrawer)) {
      // Reached only for slot 0 with BR._all or toggleDrawer. Returning true reports that the
      // change needs a rebind, while any other property returns false.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x6 joins the content bit 0x2 and the refresh bit 0x4. After setContentVM the word
    // is 0x2, and 0x2 & 0x6 = 0x2, so both views update. After setTitleBarVM alone the word is
    // 0x1, and 0x1 & 0x6 = 0, so nothing here changes.
    if ((dirtyFlags & 0x6L) != 0) {
      com.dortevex.selmetro.vm.SafeModeVM contentVM = mContentVM;
      // Moves the observer from any previous content model to the current one.
      updateRegistration(0, contentVM);
      // A null content model clears both the listener and the image.
      imageToggle.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      imageToggle.setImageDrawable(contentVM != null ? contentVM.getToggleDrawer() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
