/*
 * Binds a screen layout with an included header, an alias text, two status texts and a recycler
 * list to three inputs: a plain alias string, a header-info object, and a view model that exposes
 * observable hasData and isLoading flags. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the expressions whose bits are set, and pushes the results to the
 * views. The included header binding is forwarded the header info, the lifecycle owner and every
 * invalidation, and its pending work runs at the end of each pass.
 */
package com.weldelia.deviceshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelia.deviceshare.BR;
import com.weldelia.deviceshare.R;

/**
 * The variable fields written here (mAliasName, mHeaderInfo, mViewModel) and the view fields such
 * as headerLayout are not declared in this class, so they come from the superclass.
 */
public class MenuActivityShareMineDeviceBindingImpl extends MenuActivityShareMineDeviceBinding  {

    /**
     * Describes the included layouts for mapBindings. It is filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 6 to 9 in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots. Slots 0 to 4 are views that take bound values, slot 5 is the
        // included header inside the root (slot 0), and slots 6 to 9 are views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {5},
            new int[] {com.dortevex.eufyhome.commonmodule.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 6);
        sViewsWithIds.put(R.id.mine_shared_item_icon, 7);
        sViewsWithIds.put(R.id.share_mine_device_add_member_btn, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the aliasName text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Visible only when the view model is not loading and hasData is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only when the view model is neither loading nor has data.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root's view tree and fills a ten-entry array by slot. The private
     * constructor then casts each slot to its view type.
     */
    public MenuActivityShareMineDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuActivityShareMineDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // is hasData, 1 is the header layout and 2 is isLoading.
        super(bindingComponent, root, 3
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the header as a child binding so that it is driven together with this one.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareMineDeviceRecyclerView.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone is part of every mask tested in
                // executeBindings (0x65, 0x61, 0x50, 0x48), so it forces each expression to
                // recompute. The header is invalidated separately because its flags live in its
                // own binding.
                mDirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits not yet flushed, or if the included header still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Returns false for an unknown variable id, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.aliasName == variableId) {
            setAliasName((java.lang.String) variable);
        }
        else if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.deviceshare.model.ShareMineDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value and sets its bit (aliasName 0x8, headerInfo 0x10, viewModel
     * 0x20). It then notifies observers of the property and schedules a rebind. There is no
     * equality check, so setting the same value again still triggers a pass.
     */
    public void setAliasName(@Nullable java.lang.String AliasName) {
        this.mAliasName = AliasName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aliasName);
        super.requestRebind();
    }
    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelia.deviceshare.model.ShareMineDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this one.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The return value reports whether
        // the change made this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Only a whole-value change (BR._all, the id an ObservableField reports when its value is
        // set) marks hasData dirty. Other field ids are ignored and return false.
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
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aliasName = mAliasName;
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.weldelia.deviceshare.model.ShareMineDeviceViewModel viewModel = mViewModel;
        // Null observables and null Boolean values fall through to false. With no view model, the
        // screen shows the empty state: recycler and mboundView2 GONE, mboundView3 VISIBLE.
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelHasDataGet = null;
        int textViewAndroidViewVisibilityViewModelHasDataViewVISIBLEViewGONE = 0;
        boolean viewModelHasDataGetBoolean = false;
        boolean viewModelIsLoadingGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetBooleanNot = false;
        int textViewAndroidViewVisibilityViewModelIsLoadingNotViewModelHasDataViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        boolean viewModelIsLoadingGetBooleanNotViewModelHasDataGetBoolean = false;
        boolean viewModelIsLoadingGetBooleanViewModelHasDataGetBoolean = false;
        int textViewAndroidViewVisibilityViewModelIsLoadingViewModelHasDataViewGONEViewVISIBLE = 0;

        // 0x65 is reset 0x40 | viewModel 0x20 | isLoading 0x4 | hasData 0x1, which covers every
        // input of the visibility expressions.
        if ((dirtyFlags & 0x65L) != 0) {


            // 0x61 leaves out isLoading. hasData is read here only when hasData, the view model or
            // a reset changed, because the recycler depends on hasData alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.hasData;
                    }
                    // Registering on every pass moves the listener to the current view model's
                    // hasData field. Its later changes arrive in onFieldChange as slot 0.
                    updateRegistration(0, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = viewModelHasData.get();
                    }

                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHasDataGet!= null) {
                        // read viewModel.hasData.get().booleanValue()
                        viewModelHasDataGetBoolean = viewModelHasDataGet.booleanValue();
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelHasDataGetBoolean) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    }
                }


                    // read viewModel.hasData.get().booleanValue() ? View.VISIBLE : View.GONE
                    textViewAndroidViewVisibilityViewModelHasDataViewVISIBLEViewGONE = ((viewModelHasDataGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // isLoading is read whenever any 0x65 bit is set, because both status texts depend
                // on it.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelIsLoadingGet!= null) {
                    // read viewModel.isLoading.get().booleanValue()
                    viewModelIsLoadingGetBoolean = viewModelIsLoadingGet.booleanValue();
                    if((dirtyFlags & 0x65L) != 0) {
                        if(viewModelIsLoadingGetBoolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
            }


            // read !viewModel.isLoading.get().booleanValue()
            viewModelIsLoadingGetBooleanNot = !viewModelIsLoadingGetBoolean;

            // These bits tell the following block whether hasData has to be read even when its own
            // bits are clear.
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelIsLoadingGetBooleanNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }


        // hasData is only needed again while not loading
        if ((dirtyFlags & 0x9000L) != 0) {

                // Example: only isLoading changes, to false, so dirtyFlags is 0x4. The 0x61 block
                // was skipped and hasData is still false here. Without this read, mboundView2
                // would stay GONE even when data exists. While loading, the || below is already
                // true, so hasData is not needed.
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasData;
                }
                updateRegistration(0, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }

            if((dirtyFlags & 0x9000L) != 0) {
                if(viewModelHasDataGet!= null) {
                    // read viewModel.hasData.get().booleanValue()
                    viewModelHasDataGetBoolean = viewModelHasDataGet.booleanValue();
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelHasDataGetBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            }
        }
        // The values combine as short-circuit expressions. While loading, the && yields false and
        // the || yields true, so loading hides both status texts whatever hasData holds.
        if ((dirtyFlags & 0x65L) != 0) {

                // read !viewModel.isLoading.get().booleanValue() && viewModel.hasData.get().booleanValue()
                viewModelIsLoadingGetBooleanNotViewModelHasDataGetBoolean = ((viewModelIsLoadingGetBooleanNot) ? (viewModelHasDataGetBoolean) : (false));

                // read viewModel.isLoading.get().booleanValue() || viewModel.hasData.get().booleanValue()
                viewModelIsLoadingGetBooleanViewModelHasDataGetBoolean = ((viewModelIsLoadingGetBoolean) ? (true) : (viewModelHasDataGetBoolean));

            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelIsLoadingGetBooleanNotViewModelHasDataGetBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelIsLoadingGetBooleanViewModelHasDataGetBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !viewModel.isLoading.get().booleanValue() && viewModel.hasData.get().booleanValue() ? View.VISIBLE : View.GONE
                textViewAndroidViewVisibilityViewModelIsLoadingNotViewModelHasDataViewVISIBLEViewGONE = ((viewModelIsLoadingGetBooleanNotViewModelHasDataGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.isLoading.get().booleanValue() || viewModel.hasData.get().booleanValue() ? View.GONE : View.VISIBLE
                textViewAndroidViewVisibilityViewModelIsLoadingViewModelHasDataViewGONEViewVISIBLE = ((viewModelIsLoadingGetBooleanViewModelHasDataGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x50 is reset | headerInfo. The header receives the object whenever it is replaced.
        if ((dirtyFlags & 0x50L) != 0) {
                headerLayout.setHeaderInfo(headerInfo);
        }
        // 0x48 is reset | aliasName, so the alias text refreshes only on a reset or through
        // setAliasName.
        if ((dirtyFlags & 0x48L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aliasName);
        }
        // Truth table: loading gives mboundView2 GONE and mboundView3 GONE. Not loading with data
        // gives mboundView2 VISIBLE and mboundView3 GONE. Not loading without data gives
        // mboundView2 GONE and mboundView3 VISIBLE.
        if ((dirtyFlags & 0x65L) != 0) {
                this.mboundView2.setVisibility(textViewAndroidViewVisibilityViewModelIsLoadingNotViewModelHasDataViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(textViewAndroidViewVisibilityViewModelIsLoadingViewModelHasDataViewGONEViewVISIBLE);
        }
        // The recycler follows hasData only, so it stays visible during loading while hasData
        // remains true.
        if ((dirtyFlags & 0x61L) != 0) {
                this.shareMineDeviceRecyclerView.setVisibility(textViewAndroidViewVisibilityViewModelHasDataViewVISIBLEViewGONE);
        }

        // Runs the header's pending bindings after it received headerInfo above, so the header
        // shows the new value in this same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): aliasName
        flag 4 (0x10L): headerInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.hasData.get()
        flag 8 (0x100L): viewModel.hasData.get()
        flag 9 (0x200L): !(viewModel.isLoading.get() || viewModel.hasData.get())
        flag 10 (0x400L): viewModel.isLoading.get() || viewModel.hasData.get()
        flag 11 (0x800L): viewModel.isLoading.get()
        flag 12 (0x1000L): !viewModel.isLoading.get()
        flag 13 (0x2000L): !(!viewModel.isLoading.get() && viewModel.hasData.get())
        flag 14 (0x4000L): !viewModel.isLoading.get() && viewModel.hasData.get()
        flag 15 (0x8000L): !viewModel.isLoading.get()
        flag 16 (0x10000L): viewModel.isLoading.get()
    flag mapping end*/
}
