/*
 * Concrete binding for the forgot-password screen, which maps eight views, including the included
 * header, and keeps them in step with a ForgotPwdViewModel and a HeaderInfo. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits and reads view model values only for the groups those bits select. It then
 * writes the visibility, text watcher, click listener and header, and finally runs the header's
 * own bindings. A single reusable listener object forwards clicks to the current view model.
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

public class AccountActivityForgotPwdBindingImpl extends AccountActivityForgotPwdBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indices are: root 0, email field 1, close icon 2, submit button 3, header include 4, and the
    // three id-only views 5 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {4}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dranetor.account.R.id.edit_scrollview, 5);
    sViewsWithIds.put(com.dranetor.account.R.id.edit_layout, 6);
    sViewsWithIds.put(com.dranetor.account.R.id.email_error_tv, 7);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;

  // variables
  private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;

  public AccountActivityForgotPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AccountActivityForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots: 0 for the close-icon observable and 1 for the header include.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[6]
        , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.galnolor.erroredit.ErrorEditText) bindings[1]
        , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
        , (android.widget.Button) bindings[3]
        );
    // Views 0 to 3 carry binding expressions and drop their lookup tag here; views found only by
    // id are left alone.
    this.emailClose.setTag(null);
    this.emailEt.setTag(null);
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of all three masks in executeBindings, so this one bit forces every update.
        mDirtyFlags = 0x10L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.headerInfo == variableId) {
      setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.weldelia.eufycommon.account.password.forgot.viewmodel.ForgotPwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.weldelia.eufycommon.account.password.forgot.viewmodel.ForgotPwdViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 covers the close-icon read, the watcher and the listener, but not the header.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMCloseIconVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        // Slot 1 fires when the header include reports a change. Its bit 0x2 is in no mask, so it
        // only marks this binding as pending.
        return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMCloseIconVisible(androidx.databinding.ObservableInt ViewModelMCloseIconVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    if (fieldId == BR._all) {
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
    com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    int viewModelMCloseIconVisibleGet = 0;
    android.text.TextWatcher viewModelEmailTextWatcher = null;
    androidx.databinding.ObservableInt viewModelMCloseIconVisible = null;
    com.weldelia.eufycommon.account.password.forgot.viewmodel.ForgotPwdViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
    // 0x19 combines the invalidate, view model and close-icon bits. For example, toggling
    // mCloseIconVisible alone (0x1) updates the visibility without attaching the watcher or
    // listener again.
    if ((dirtyFlags & 0x19L) != 0) {
      // read viewModel.mCloseIconVisible
      if (viewModel != null) {
        viewModelMCloseIconVisible = viewModel.mCloseIconVisible;
      }
      // Registers the observable at slot 0, or clears the slot when the view model is null.
      updateRegistration(0, viewModelMCloseIconVisible);

      // read viewModel.mCloseIconVisible.get()
      if (viewModelMCloseIconVisible != null) {
        // Stays 0 when there is no view model or field; 0 is View.VISIBLE, so the icon then shows.
        viewModelMCloseIconVisibleGet = viewModelMCloseIconVisible.get();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      if (viewModel != null) {
        viewModelEmailTextWatcher = viewModel.emailTextWatcher;
        // Created once and reused; setValue only swaps the target view model.
        if (mViewModelOnSubmitAndroidViewViewOnClickListener == null) {
          mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue returns null for a null model, but this branch runs only with a non-null model,
        // so the field keeps the instance.
        mViewModelOnSubmitAndroidViewViewOnClickListener = mViewModelOnSubmitAndroidViewViewOnClickListener.setValue(viewModel);
        viewModelOnSubmitAndroidViewViewOnClickListener = mViewModelOnSubmitAndroidViewViewOnClickListener;
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The observable int is passed straight through, so it must hold a View visibility constant.
      this.emailClose.setVisibility(viewModelMCloseIconVisibleGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // When there is no view model, both values stay null, so the watcher passed is null and the
      // button's listener is cleared.
      com.weldelia.eufycommon.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.emailEt, viewModelEmailTextWatcher);
      this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
    }
    // 0x14 is the invalidate or headerInfo bit, so header updates ignore view model changes.
    if ((dirtyFlags & 0x14L) != 0) {

      this.headerLayout.setHeaderInfo(headerInfo);
    }
    executeBindingsOn(headerLayout);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model that clicks forward to; it is replaced on each rebind that sees the view
     * model bit.
     */
    private com.weldelia.eufycommon.account.password.forgot.viewmodel.ForgotPwdViewModel value;
    public OnClickListenerImpl setValue(com.weldelia.eufycommon.account.password.forgot.viewmodel.ForgotPwdViewModel value) {
      this.value = value;
      // Returning null lets the caller treat a missing model as having no listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Calls onSubmit on the stored model; the listener is installed only while that model is
      // non-null.
      this.value.onSubmit(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mCloseIconVisible
      flag 1 (0x2L): headerLayout
      flag 2 (0x4L): headerInfo
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
