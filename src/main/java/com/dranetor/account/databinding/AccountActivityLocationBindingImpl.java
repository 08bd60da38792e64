/*
 * Binds the location screen's layout to a location view model and a header info object, keeping
 * two recycler lists and an included header in step with them. Each setter stores its variable,
 * raises a dirty bit and asks for a rebind. executeBindings later copies and clears the bits under
 * the lock, then updates only the views whose bits were set. It reads the view model's two
 * adapters and its isSearching observable, whose changes arrive through onFieldChange as local
 * field 0. The included header binding shares this binding's lifecycle owner, invalidation and
 * pending state, and is bound at the end of every pass.
 */
package com.dranetor.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranetor.account.BR;
import com.weldelia.eufycommon.account.location.EufyLocationAdapter;
import com.weldelia.eufycommon.account.location.EufyLocationSearchResultAdapter;
import com.dortevex.eufyhome.commonmodule.R;
import com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AccountActivityLocationBindingImpl extends AccountActivityLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all: the root sits in slot 0, and the header include lands in slot 3
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {3},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        // The search view has no binding expression, so it is found by id alone and stored in slot
        // 4.
        sViewsWithIds.put(com.dranetor.account.R.id.search_view, 4);
    }
    // views
    private final CommonHeaderLayoutBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public AccountActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, used for isSearching as id 0; slot 2 is the
        // location list, slot 1 the search result list and slot 4 the search view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.SearchView) bindings[4]
            );
        this.locationContents.setTag(null);
        this.mboundView0 = (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[3];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.searchContents.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can reach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is included in each of the masks 0xd, 0xc and 0xa, so setting it
                // alone makes executeBindings run every branch; overwriting the older bits loses
                // nothing.
                mDirtyFlags = 0x8L;
        }
        // The header child is invalidated too, so it also reapplies all its values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or the header child has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than headerInfo or viewModel returns false and stores nothing; a value of
        // the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 1 (0x2) belongs only to mask 0xa, so a new header info touches the header child
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) belongs to both 0xc and 0xd, so a new view model reapplies the adapters
            // and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header child observes with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearching(androidx.databinding.ObservableBoolean ViewModelIsSearching, int fieldId) {
        // Only a whole-object change marks bit 0, which is how an ObservableBoolean reports a new
        // value.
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
        // Copying and clearing under the lock lets a setter called during this pass raise fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel viewModel = mViewModel;
        EufyLocationAdapter viewModelEufyLocationAdapter = null;
        EufyLocationSearchResultAdapter viewModelEufyLocationSearchResultAdapter = null;
        int viewModelIsSearchingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSearching = null;
        int viewModelIsSearchingViewVISIBLEViewGONE = 0;

        // 0xd covers bits 0, 2 and 3: isSearching changed, the view model changed, or a full
        // refresh.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc covers bits 2 and 3, so the adapters are re-read only on a new view model or a
            // full refresh, not when only isSearching flips.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel viewModel1 = viewModel;


                    // A null view model leaves both adapters null, and those nulls are still
                    // passed to bindAdapter below.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // read viewModel.mEufyLocationAdapter
                        viewModelEufyLocationAdapter = viewModel1.mEufyLocationAdapter;
                        // read viewModel.mEufyLocationSearchResultAdapter
                        viewModelEufyLocationSearchResultAdapter = viewModel1.mEufyLocationSearchResultAdapter;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.isSearching
                    viewModelIsSearching = null;
                    // read viewModel
                    com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsSearching = viewModel1.isSearching;
                    }

                    // Moves the listener of local field 0 to the current observable, so replacing
                    // the view model stops updates from the old isSearching; a null observable
                    // drops the listener.
                    updateRegistration(0, viewModelIsSearching);


                    // read viewModel.isSearching.get()
                    boolean viewModelIsSearchingGet = false;
                    // A missing view model or observable counts as not searching, so the location
                    // list shows and the search results hide.
                    if (viewModelIsSearching != null) {
                        // read viewModel.isSearching.get()
                        viewModelIsSearchingGet = viewModelIsSearching.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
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
        }
        // Example: isSearching true gives the location list GONE and the search list VISIBLE;
        // false gives the reverse, so exactly one list shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.locationContents.setVisibility(viewModelIsSearchingViewGONEViewVISIBLE);
            this.searchContents.setVisibility(viewModelIsSearchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each list gets its matching adapter through the view model's static bindAdapter,
            // null included.
            com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel.bindAdapter(this.locationContents, viewModelEufyLocationAdapter);
            com.weldelia.eufycommon.account.location.ui.EufyLocationViewModel.bindAdapter(this.searchContents, viewModelEufyLocationSearchResultAdapter);
        }
        // 0xa covers bits 1 and 3, so header info is pushed to the child only when it changed or
        // on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHeaderInfo(headerInfo);
        }
        // The header child's own pending work runs after this pass, on every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearching
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSearching.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isSearching.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isSearching.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isSearching.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
