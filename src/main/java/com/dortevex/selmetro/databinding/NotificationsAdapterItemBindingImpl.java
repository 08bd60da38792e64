/*
 * Binds a notification list item and shows a bean's message text and creation time in two text
 * views that have no ids. mapBindings fills a seven-slot array: slot 0 is the SwipeMenuLayout
 * root, slots 1 to 4 come from the id table below, and slots 5 and 6 are the two text views found
 * by their binding tags. setNotificationBean raises bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings rewrites both texts whenever either bit is set.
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
 * Binds the notifications_adapter_item layout: views by id, included layouts by their root tag.
 */
public class NotificationsAdapterItemBindingImpl extends NotificationsAdapterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_delete, 1);
    sViewsWithIds.put(R.id.item_icon, 2);
    sViewsWithIds.put(R.id.item_layout, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }
  @NonNull
  private final android.widget.TextView mboundViewContent;
  @NonNull
  private final android.widget.TextView mboundViewTime;

  public NotificationsAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The seven slots are the root, the four id views and the two tagged text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NotificationsAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.galbenor.baselibrary.view.SwipeMenuLayout) bindings[0]
        , (android.widget.TextView) bindings[4]);
    this.mboundViewContent = (android.widget.TextView) bindings[5];
    // Each tag used for mapping is cleared once its view has been captured.
    this.mboundViewContent.setTag(null);
    this.mboundViewTime = (android.widget.TextView) bindings[6];
    this.mboundViewTime.setTag(null);
    // The root keeps its SwipeMenuLayout type because the base class exposes it as
    // itemSwipemenuLayout; its tag is cleared like the others.
    this.itemSwipemenuLayout.setTag(null);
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
    // Only BR.notificationBean is handled, and any other id returns false.
    if (BR.notificationBean == variableId) {
      setNotificationBean((com.weldelia.eufycommon.network.response.NotificationBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setNotificationBean(@Nullable com.weldelia.eufycommon.network.response.NotificationBean notificationBean) {
    this.mNotificationBean = notificationBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notificationBean);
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
      // Copying and zeroing the flags together under the lock means a bean set during this pass
      // raises its own bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: a new bean sets the flags to 0x1, and 0x1 & 0x3 = 0x1, so both texts are rewritten;
    // with neither bit set, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      com.weldelia.eufycommon.network.response.NotificationBean notificationBean = mNotificationBean;
      // A null bean writes null text, which TextView shows as empty, so a recycled row does not
      // keep the previous message.
      mboundViewContent.setText(notificationBean != null ? notificationBean.message_content : null);
      // The time is read through getCreateTime(), while the content comes straight from the public
      // field message_content.
      mboundViewTime.setText(notificationBean != null ? notificationBean.getCreateTime() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
