/*
 * Finds the member row's views once, then writes the model's avatar name, name and untreated flag
 * onto them whenever the model changes. setModel sets bit 0x1 and invalidateAll sets bit 0x2 of
 * mDirtyFlags, and both then request a rebind. executeBindings takes the flags and clears them
 * under a lock, then redraws all three views when either bit was set.
 */
package com.weldelia.deviceshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.BR;

/**
 * Binds the menu_share_member_item layout: views by id, included layouts by their root tag.
 */
public class MenuShareMemberItemBindingImpl extends MenuShareMemberItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the arrow is found by id, at slot 1; slot 0 is the root and slots 2 to 4 hold the other
    // bound views, five in all.
    sViewsWithIds.put(R.id.imageArrow, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundViewAvatarName;
  @NonNull
  private final android.widget.TextView mboundViewName;
  @NonNull
  private final android.view.View mboundViewUntreated;

  public MenuShareMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MenuShareMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]);
    this.mboundViewAvatarName = (android.widget.TextView) bindings[2];
    this.mboundViewAvatarName.setTag(null);
    this.mboundViewName = (android.widget.TextView) bindings[3];
    this.mboundViewName.setTag(null);
    this.mboundViewUntreated = (android.view.View) bindings[4];
    this.mboundViewUntreated.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than or-ed, since a full redraw already covers any pending
      // model change.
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
    // Unknown variable ids return false, so the caller knows nothing was set.
    if (BR.model == variableId) {
      setModel((com.weldelia.deviceshare.model.ShareMemberItemModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setModel(@Nullable com.weldelia.deviceshare.model.ShareMemberItemModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
      mDirtyFlags = 0;
    }
    // A null model clears both texts and hides the untreated view; a model whose untreatedVisible
    // is true shows it.
    if ((dirtyFlags & 0x3L) != 0) {
      com.weldelia.deviceshare.model.ShareMemberItemModel model = mModel;
      mboundViewAvatarName.setText(model != null ? model.avatarName : null);
      mboundViewName.setText(model != null ? model.name : null);
      mboundViewUntreated.setVisibility(model != null && model.untreatedVisible ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Starts with every bit set and becomes 0x2 when the constructor calls invalidateAll, so the
   * first frame always binds.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
