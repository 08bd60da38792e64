/*
 * Concrete binding for the delete-account screen, which places two included common layouts under a
 * root linear layout and pushes the header info into them. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and reads only the values they cover. It then updates the included bindings and runs their own
 * pending bindings. invalidateAll in the constructor makes the first pass touch everything.
 */
package com.dranetor.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.BR;
import com.dortevex.eufyhome.commonmodule.R;

public class AccountActivityDeleteAccountBindingImpl extends AccountActivityDeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots are mapped: the root at 0, the two includes at 1 and 2, and the content text at
    // 3, matching the indices read in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_header_layout", "common_title_tv"},
        new int[] {1, 2}, new int[] {R.layout.common_header_layout, R.layout.common_title_tv});
    sViewsWithIds = new SparseIntArray();
    // The id comes from this module's R, which is why it is fully qualified while the include
    // layouts use the imported common R.
    sViewsWithIds.put(com.dranetor.account.R.id.del_account_content, 3);
  }

  // views
  private final com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding mboundView0;

  private final android.widget.LinearLayout mboundView01;

  private final com.dortevex.eufyhome.commonmodule.databinding.CommonTitleTvBinding mboundView02;

  public AccountActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array indexed as sIncludes and
    // sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AccountActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, used for the observable title held by the header info.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1];
    // Links the included header binding to this one as its container.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Drops the lookup tag that mapBindings used to find the root view.
    this.mboundView01.setTag(null);
    this.mboundView02 = (com.dortevex.eufyhome.commonmodule.databinding.CommonTitleTvBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x8 alone is enough: both masks in executeBindings
        // include it.
        mDirtyFlags = 0x8L;
    }
    // The included bindings keep their own dirty state, so they must be invalidated separately.
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false rather than throwing, so callers can tell the variable was
    // ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.weldelia.eufycommon.account.signout.viewmodel.DeleteAccountViewModel) variable);
    }
    else if (BR.headerInfo == variableId) {
      setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.weldelia.eufycommon.account.signout.viewmodel.DeleteAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
      // Bit 0x4 makes the next pass push the header to the include again and read its title again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the titleTv field registered in executeBindings; any other slot returns false.
        return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
    // Only whole-object notifications mark the title dirty; other property ids return false and
    // schedule nothing.
    if (fieldId == BR._all) {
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
      // Copying and clearing under the lock means changes that arrive during binding set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerInfoTitleTvGet = null;
    com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    // Mask 0xd covers the title (0x1), headerInfo (0x4) and full invalidation (0x8). For example,
    // a title change alone (0x1) refreshes the text but skips the 0xc branch below.
    if ((dirtyFlags & 0xdL) != 0) {
      // read headerInfo != null
      boolean headerInfoJavaLangObjectNull = false;
      // read headerInfo.titleTv
      androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;

      headerInfoJavaLangObjectNull = (headerInfo) != (null);
      if (headerInfoJavaLangObjectNull) {


        headerInfoTitleTv = headerInfo.titleTv;
      }
      // Moves the slot-0 listener onto the current titleTv; with a null header, null is passed and
      // the old listener is dropped.
      updateRegistration(0, headerInfoTitleTv);

      if (headerInfoTitleTv != null) {
        // Stays null when there is no header or title field, so the include then receives a null
        // title.
        headerInfoTitleTvGet = headerInfoTitleTv.get();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView0.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView02.setTitleText(headerInfoTitleTvGet);
    }
    // Runs after the values are set, so the includes apply what they were given in this same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerInfo.titleTv
      flag 2 (0x4L): headerInfo
      flag 3 (0x8L): null
    flag mapping end*/
}
