/*
 * Binds the push dialog layout and copies the push bean's message into the message text. The bean
 * setter sets bit 0x1, and invalidateAll sets 0x2 for a full refresh. executeBindings clears both
 * bits and refreshes the text when either one was set.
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
 * Binds the main_eufy_push_dialog layout: views by id, included layouts by their root tag.
 */
public class MainEufyPushDialogBindingImpl extends MainEufyPushDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids fill slots 1 to 3 (cancel image, container, message text). Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialogPushCancel, 1);
    sViewsWithIds.put(R.id.pushContent, 2);
    sViewsWithIds.put(R.id.pushContentMsg, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainEufyPushDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainEufyPushDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full refresh uses bit 0x2 here, because bit 0x1 belongs to the bean.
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
    // Accepts only the bean's id. Other ids return false, and a value of the wrong type throws
    // ClassCastException.
    if (BR.eufyPushBean == variableId) {
      setEufyPushBean((com.dortevex.selmetro.advert.bean.EufyPushBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setEufyPushBean(@Nullable com.dortevex.selmetro.advert.bean.EufyPushBean eufyPushBean) {
    this.mEufyPushBean = eufyPushBean;
    synchronized(this) {
      // Bit 0x1 records the bean change so the next pass rewrites the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.eufyPushBean);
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
      // Takes and resets the flags under the lock, so a bean set during the pass triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers a bean change (0x1) or a full refresh (0x2). A null bean sets the text to
    // null, which a TextView shows as empty.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dortevex.selmetro.advert.bean.EufyPushBean eufyPushBean = mEufyPushBean;
      pushContentMsg.setText(eufyPushBean != null ? eufyPushBean.getMsg() : null);
    }
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
