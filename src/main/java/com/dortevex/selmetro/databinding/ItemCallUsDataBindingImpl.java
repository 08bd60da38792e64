/*
 * Binds a CallUsBean to the item_call_us_data row, putting its region, phone number, online hours
 * and remark into four text views. Setting the bean through setVariable or setCallUsBean sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under a lock, and if either bit was set it writes all four texts from one read
 * of the bean, so a full rebind and a changed bean take the same path.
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
 * Binds the item_call_us_data layout: views by id, included layouts by their root tag.
 */
public class ItemCallUsDataBindingImpl extends ItemCallUsDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three ids take slots 1 to 3; the region, hours and remark text views are not in this
    // map and fill slots 4 to 6 through their binding tags.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.item, 2);
    sViewsWithIds.put(R.id.tvPhoneNum, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundViewPhoneRegion;
  @NonNull
  private final android.widget.TextView mboundViewOnlineHours;
  @NonNull
  private final android.widget.TextView mboundViewRemark;

  public ItemCallUsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the three id-mapped views and the three tagged text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCallUsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]);
    // Slots 4 to 6 are kept privately because they are written only by executeBindings; their tags
    // are cleared once mapped.
    this.mboundViewPhoneRegion = (android.widget.TextView) bindings[4];
    this.mboundViewPhoneRegion.setTag(null);
    this.mboundViewOnlineHours = (android.widget.TextView) bindings[5];
    this.mboundViewOnlineHours.setTag(null);
    this.mboundViewRemark = (android.widget.TextView) bindings[6];
    this.mboundViewRemark.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit, separate from the bean's bit 0x1; both fall inside the 0x3
      // mask that executeBindings tests.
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
    // Only the callUsBean id is accepted; for any other id the method returns false and the
    // binding is left unchanged, while a value of the wrong type fails the cast.
    if (BR.callUsBean == variableId) {
      setCallUsBean((com.dortevex.selmetro.m.CallUsBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setCallUsBean(@Nullable com.dortevex.selmetro.m.CallUsBean callUsBean) {
    this.mCallUsBean = callUsBean;
    synchronized(this) {
      // OR-ing keeps a full-rebind bit 0x2 that may already be pending.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are told the bean property changed before the rebind is requested.
    notifyPropertyChanged(BR.callUsBean);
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
    // Any of the low two bits triggers the update: after setCallUsBean the flags are 0x1, and 0x1
    // & 0x3 = 1, so the texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dortevex.selmetro.m.CallUsBean callUsBean = mCallUsBean;
      // The bean is read once into a local, so all four texts come from the same object; a null
      // bean passes null to each setText, which leaves the text views empty.
      mboundViewPhoneRegion.setText(callUsBean != null ? callUsBean.phoneRegion : null);
      tvPhoneNum.setText(callUsBean != null ? callUsBean.phoneNum : null);
      mboundViewOnlineHours.setText(callUsBean != null ? callUsBean.phoneOnlineHours : null);
      mboundViewRemark.setText(callUsBean != null ? callUsBean.remark : null);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
