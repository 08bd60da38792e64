/*
 * Keeps the header's left button, title and right button in step with a title bar view model.
 * Setting the model, or a change the model reports, sets a dirty bit. The next binding pass then
 * copies text, drawable, visibility and click forwarding from the model into the views. The lock
 * on this object guards the bits between the setters and that pass.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.BR;

/**
 * Binds the layout_login_signup_header layout: views by id, included layouts by their root tag.
 */
public class LayoutLoginSignupHeaderBindingImpl extends LayoutLoginSignupHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null, so the root and the three TextViews are found by their binding tags rather
    // than by id.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView mboundViewLeft;
  @NonNull
  private final android.widget.TextView mboundViewTitle;
  @NonNull
  private final android.widget.TextView mboundViewRight;

  public LayoutLoginSignupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root RelativeLayout, and 1 to 3 are the left, title and right
    // TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutLoginSignupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]);
    this.mboundViewLeft = (android.widget.TextView) bindings[1];
    this.mboundViewLeft.setTag(null);
    this.mboundViewTitle = (android.widget.TextView) bindings[2];
    this.mboundViewTitle.setTag(null);
    this.mboundViewRight = (android.widget.TextView) bindings[3];
    this.mboundViewRight.setTag(null);
    this.mLoginAndSignupHeader.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules the first pass, so with no model yet both buttons start INVISIBLE
    // and the texts start empty.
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
    if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitleBarVM(@Nullable com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM) {
    // Registering in slot 0 makes the model's property changes arrive at onFieldChange with
    // localFieldId 0; passing null unregisters the previous model.
    updateRegistration(0, titleBarVM);
    this.mTitleBarVM = titleBarVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleBarVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    // Mask 0x3 covers bit 0x1 from a model change and bit 0x2 from invalidateAll; either one
    // redraws all seven bindings.
    if ((dirtyFlags & 0x3L) != 0) {
      com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;
      mboundViewTitle.setText(titleBarVM != null ? titleBarVM.getCenterTitleString() : null);
      mboundViewLeft.setCompoundDrawablesWithIntrinsicBounds(titleBarVM != null ? titleBarVM.getShowLeftDrawable() : null, null, null, null);
      // INVISIBLE rather than GONE keeps a hidden button's space in the layout.
      mboundViewLeft.setVisibility(titleBarVM != null && titleBarVM.getShowLeft() ? View.VISIBLE : View.INVISIBLE);
      mboundViewRight.setText(titleBarVM != null ? titleBarVM.getRightString() : null);
      mboundViewRight.setVisibility(titleBarVM != null && titleBarVM.getShowRight() ? View.VISIBLE : View.INVISIBLE);
      // The listener reads mTitleBarVM at click time, so a later model or listener change applies
      // at once; with no model or no listener the click does nothing.
      mboundViewLeft.setOnClickListener(v -> { if (mTitleBarVM != null && mTitleBarVM.getOnTitleBarClickListener() != null) mTitleBarVM.getOnTitleBarClickListener().onLeftClick(v); });
      mboundViewRight.setOnClickListener(v -> { if (mTitleBarVM != null && mTitleBarVM.getOnTitleBarClickListener() != null) mTitleBarVM.getOnTitleBarClickListener().onRightClick(v); });
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
