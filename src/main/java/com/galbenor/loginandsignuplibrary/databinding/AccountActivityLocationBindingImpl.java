/*
 * Binds the location screen. The view model's isSearching flag decides whether the full location
 * list or the search results are shown, both adapters come from the view model, and the title bar
 * model is forwarded to the included header binding. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The header is a contained binding, so
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.galbenor.loginandsignuplibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbenor.loginandsignuplibrary.BR;
import com.galbenor.loginandsignuplibrary.R;
import com.galbenor.loginandsignuplibrary.ui.activity.location.LocationAdapter;
import com.galbenor.loginandsignuplibrary.ui.activity.location.LocationSearchResultAdapter;
import com.galbenor.loginandsignuplibrary.vm.LocationViewModel;
import com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM;

public class AccountActivityLocationBindingImpl extends AccountActivityLocationBinding {

  /**
   * Slot 0, the root, includes layout_login_signup_header, and that header's binding goes into
   * slot 4 of the seven-slot array that mapBindings fills.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_login_signup_header"},
            new int[] {4},
            new int[] {R.layout.layout_login_signup_header});
    // search_parent and search_view are found by id and placed in slots 5 and 6; the other views
    // reach their slots through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_parent, 5);
    sViewsWithIds.put(R.id.search_view, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LayoutLoginSignupHeaderBinding headerBinding;
  /**
   * The bits mean: 0x1 isSearching changed, 0x2 view model, 0x4 title bar model, 0x8 full
   * invalidation. The field starts at -1, so every bit is set until the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AccountActivityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot order must match the casts below: 0 root, 1 searchCancel, 2 searchContents, 3
    // locationContents, 4 header, 5 searchParent, 6 searchView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AccountActivityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three observable slots, matching the cases in onFieldChange: 0 for isSearching, 1
    // for the view model and 2 for the title bar model.
    super(bindingComponent, root, 3
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.SearchView) bindings[6]
      );
    // The binding tags on these views are cleared once they are mapped.
    this.locationContents.setTag(null);
    this.headerBinding = (com.galbenor.loginandsignuplibrary.databinding.LayoutLoginSignupHeaderBinding) bindings[4];
    setContainedBinding(this.headerBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchCancel.setTag(null);
    this.searchContents.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views reflect the initial null models.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This assigns rather than ORs, because 0x8 alone is enough: every check in
            // executeBindings (0xb, 0xa and 0xc) contains that bit.
            mDirtyFlags = 0x8L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header's pending work counts as well, since its bindings run from this class's
    // executeBindings.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown variable id returns false; a value of the wrong type for a known id throws
    // ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.galbenor.loginandsignuplibrary.vm.LocationViewModel) variable);
    }
    else if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable LocationViewModel ViewModel) {
    // Moves the slot 1 listener from the old view model to the new one, so its change
    // notifications reach onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public void setTitleBarVM(@Nullable LoginSignupTitleBarVM TitleBarVM) {
    updateRegistration(2, TitleBarVM);
    this.mTitleBarVM = TitleBarVM;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleBarVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included header observes with the same lifecycle as this binding.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a change marked a dirty bit, which lets the base class schedule a
    // rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModel((com.galbenor.loginandsignuplibrary.vm.LocationViewModel) object, fieldId);
      case 2 :
        return onChangeTitleBarVM((com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSearching(androidx.databinding.ObservableBoolean ViewModelIsSearching, int fieldId) {
    // Only a whole-object notification (BR._all) marks the flag; a change reported under a
    // specific property id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.galbenor.loginandsignuplibrary.vm.LocationViewModel ViewModel, int fieldId) {
    // Under the same rule, a notification for one property id of the view model marks nothing and
    // triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBarVM(com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM TitleBarVM, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed inside the lock, so a setter called while binding is running
      // sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocationAdapter viewModelLocationAdapter = null;
    int viewModelIsSearchingViewVISIBLEViewGONE = 0;
    com.galbenor.loginandsignuplibrary.vm.LocationViewModel viewModel = mViewModel;
    int viewModelIsSearchingViewGONEViewVISIBLE = 0;
    LocationSearchResultAdapter viewModelLocationSearchResultAdapter = null;
    com.galbenor.loginandsignuplibrary.vm.LoginSignupTitleBarVM titleBarVM = mTitleBarVM;
    boolean viewModelIsSearchingGet = false;
    androidx.databinding.ObservableBoolean viewModelIsSearching = null;

    // Bits 0xb (isSearching, view model or full invalidation) each require the flag to be read
    // again.
    if ((dirtyFlags & 0xbL) != 0) {


        if (viewModel != null) {
          // read viewModel.isSearching
          viewModelIsSearching = viewModel.isSearching;
        }
        // Re-registers slot 0 on the current isSearching object, or drops the listener when there
        // is no view model, so a later toggle reaches onChangeViewModelIsSearching.
        updateRegistration(0, viewModelIsSearching);


        // With no view model the flag reads false, so the location list is shown and the search
        // views are hidden.
        if (viewModelIsSearching != null) {
          // read viewModel.isSearching.get()
          viewModelIsSearchingGet = viewModelIsSearching.get();
        }
        if((dirtyFlags & 0xbL) != 0) {
          if(viewModelIsSearchingGet) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
        }


        // read viewModel.isSearching.get() ? View.VISIBLE : View.GONE
        viewModelIsSearchingViewVISIBLEViewGONE = ((viewModelIsSearchingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isSearching.get() ? View.GONE : View.VISIBLE
        viewModelIsSearchingViewGONEViewVISIBLE = ((viewModelIsSearchingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Bits 0xa: the adapters depend only on which view model is set, so a toggle of isSearching
    // alone skips this block.
    if ((dirtyFlags & 0xaL) != 0) {



        if (viewModel != null) {
          // read viewModel.mLocationAdapter
          viewModelLocationAdapter = viewModel.mLocationAdapter;
          // read viewModel.mLocationSearchResultAdapter
          viewModelLocationSearchResultAdapter = viewModel.mLocationSearchResultAdapter;
        }
    }

    if ((dirtyFlags & 0xbL) != 0) {

      // For example, isSearching true gives locationContents GONE and both searchCancel and
      // searchContents VISIBLE; false gives the reverse.
      this.locationContents.setVisibility(viewModelIsSearchingViewGONEViewVISIBLE);
      this.searchCancel.setVisibility(viewModelIsSearchingViewVISIBLEViewGONE);
      this.searchContents.setVisibility(viewModelIsSearchingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // With no view model, null adapters are passed to bindAdapter for both lists.
      LocationViewModel.bindAdapter(this.locationContents, viewModelLocationAdapter);
      LocationViewModel.bindAdapter(this.searchContents, viewModelLocationSearchResultAdapter);
    }
    // Bits 0xc: the title bar model was replaced or everything was invalidated.
    if ((dirtyFlags & 0xcL) != 0) {

      this.headerBinding.setTitleBarVM(titleBarVM);
    }
    // Runs the header's own pending bindings on every pass, including the title bar model just
    // handed over.
    executeBindingsOn(headerBinding);
  }
}
