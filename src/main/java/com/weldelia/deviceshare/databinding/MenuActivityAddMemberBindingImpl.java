/*
 * Concrete binding for the add-member layout. It connects the view model's text watcher to the
 * email field and its onSubmit to the submit button, and passes header info into the nested header
 * binding. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, updates only the views whose bits are set, and lets the
 * header binding run its own pending work. The header binding is also watched as local field 0,
 * and lifecycle owner and invalidation are passed on to it.
 */
package com.weldelia.deviceshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldelia.deviceshare.BR;
import com.dortevex.eufyhome.commonmodule.R;

public class MenuActivityAddMemberBindingImpl extends MenuActivityAddMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, 1 and 2 are the email field and the submit button, 3
        // is the included header, and 4 to 9 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {3},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldelia.deviceshare.R.id.edit_scrollview, 4);
        sViewsWithIds.put(com.weldelia.deviceshare.R.id.edit_layout, 5);
        sViewsWithIds.put(com.weldelia.deviceshare.R.id.error_email_layout, 6);
        sViewsWithIds.put(com.weldelia.deviceshare.R.id.email_close_view, 7);
        sViewsWithIds.put(com.weldelia.deviceshare.R.id.error_email_tv, 8);
        sViewsWithIds.put(com.weldelia.deviceshare.R.id.error_email_describe_tv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A single listener is reused across rebinds, and executeBindings points it at the current
     * view model.
     */
    private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;

    public MenuActivityAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the ten-slot array that the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuActivityAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding, watched as field 0 so onFieldChange can react to
        // it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortevex.eufyhome.commonmodule.widget.TitleScrollView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Views found by tag have their tags cleared once they are mapped, and setRootTag records
        // this binding on the root view.
        this.emailEt.setTag(null);
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first pass sets every view from the
        // current, still null, variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks that executeBindings tests (0xc and 0xa), so a full
                // invalidation reruns every branch even when no variable is set.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weldelia.deviceshare.model.AddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so new header info updates the header without
            // reattaching the email and submit listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelia.deviceshare.model.AddMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xc, so a new view model reattaches the text watcher and the click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change of the header binding is recorded; flag 0x1 is in neither
        // mask below, so the pass it triggers only runs the header's own bindings.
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
        // Taking and clearing the flags under the lock means a setter called while bindings run
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.weldelia.deviceshare.model.AddMemberViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelEmailTextWatcher = null;
        OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model both locals stay null, so the submit button's click
                // listener is cleared.
                if (viewModel != null) {
                    // read viewModel.emailTextWatcher
                    viewModelEmailTextWatcher = viewModel.emailTextWatcher;
                    // read viewModel::onSubmit
                    viewModelOnSubmitAndroidViewViewOnClickListener = (mViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitAndroidViewViewOnClickListener;
                    viewModelOnSubmitAndroidViewViewOnClickListener = viewModelOnSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.emailEt.addTextChangedListener(viewModelEmailTextWatcher);
            this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the nested header binding's pending updates, including any header info set just
        // above.
        executeBindingsOn(headerLayout);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.weldelia.deviceshare.model.AddMemberViewModel value;
        public OnClickListenerImpl setValue(com.weldelia.deviceshare.model.AddMemberViewModel value) {
            this.value = value;
            // Returns null for a null model, so clearing the view model removes the click listener
            // instead of installing one that would call a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
