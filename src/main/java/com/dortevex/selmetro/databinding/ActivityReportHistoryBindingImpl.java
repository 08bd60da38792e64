/*
 * Connects the report history screen layout to a ReportHistoryVM and a TitleBarVM. The constructor
 * picks the views out of the array built by mapBindings, and the setters and observable callbacks
 * set bits in mDirtyFlags. executeBindings later reads those bits and updates only the views they
 * affect. Bit 0x1 marks a new contentVM, 0x2 a new or changed titleBarVM, 0x4 a haveHistory
 * change, 0x8 an editMode change and 0x10 a full refresh. The title bar is handed to the included
 * header binding, which is invalidated, given the lifecycle owner and executed together with this
 * one; the guide ViewStub's binding is executed only once it exists.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

/**
 * The superclass receives the list, the guide stub proxy and the delete StateText, while the other
 * bound views are kept here as private fields.
 */
@SuppressWarnings("unchecked")
public class ActivityReportHistoryBindingImpl extends ActivityReportHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: 0 to 3 hold the root and the bound views, 4 holds the
        // included header and 5 and 6 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header layout is included inside the view at slot 1, and its binding object goes to
        // slot 4, which the constructor casts to LayoutHeaderCenterEllipsizeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_center_ellipsize"},
            new int[] {4},
            new int[] {com.dortevex.selmetro.R.layout.layout_header_center_ellipsize});
        // Views that have an id but no binding expression; mapBindings puts each one at the slot
        // given here so the constructor can pass it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_delete_history, 5);
        sViewsWithIds.put(R.id.stub_guide, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private final com.dortevex.selmetro.databinding.LayoutHeaderCenterEllipsizeBinding mContainedBinding1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings walks the root view once and fills the seven-slot array that the private
     * constructor unpacks.
     */
    public ActivityReportHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for contentVM and 1 for titleBarVM, matching
        // the updateRegistration calls in the setters; the ViewStub is wrapped in a ViewStubProxy
        // so its binding can be reached after inflation.
        super(bindingComponent, root, 2
            , (com.dortevex.selmetro.view.SlideListView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (com.galbenor.baselibrary.view.StateText) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mContainedBinding1 = (com.dortevex.selmetro.databinding.LayoutHeaderCenterEllipsizeBinding) bindings[4];
        // Links the header binding to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also forward to it.
        setContainedBinding(this.mContainedBinding1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.reportHistoryList.setTag(null);
        // Lets the stub's binding, once inflated, find this binding as its container.
        this.stubGuide.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings refreshes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: every mask tested in executeBindings (0x1d, 0x15,
                // 0x19, 0x12) includes it, so every bound view is updated on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        // 12: contentVM
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.ReportHistoryVM) variable);
        }
        // 115: titleBarVM
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.ReportHistoryVM ContentVM) {
        // Moves observable slot 0 from the previous view model to this one, so its property
        // changes reach onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 makes executeBindings read both haveHistory and editMode again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Slot 1 watches the title bar model; in this layout its only use is to be passed on to
        // the header binding.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding observes with the same lifecycle.
        mContainedBinding1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and it decides which type to cast
        // to; unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.ReportHistoryVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.ReportHistoryVM ContentVM, int fieldId) {
        // Field id 0 sets the same bit as assigning a new view model, so both haveHistory and
        // editMode are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // haveHistory
        else if (fieldId == 32) {
            // A haveHistory change sets only 0x4, which refreshes the list container's visibility
            // without recomputing the padding.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // editMode
        else if (fieldId == 20) {
            // An editMode change sets 0x8, which only recomputes the list's bottom padding.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Field id 0 on the title bar model sends it to the header again.
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock, so a change reported while the views are
        // being updated sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model both booleans stay false, which gives GONE and the normal
        // padding.
        com.dortevex.selmetro.vm.ReportHistoryVM contentVM = mContentVM;
        int contentVMHaveHistoryViewVISIBLEViewGONE = 0;
        float reportHistoryListDimensionDpToPx = 0;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        boolean contentVMHaveHistory = false;
        boolean contentVMEditMode = false;

        // 0x1d is 0x1, 0x4, 0x8 or 0x10, the bits that depend on contentVM.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: only haveHistory changed, so dirtyFlags is 0x4; 0x4 & 0x15 is nonzero and
            // 0x4 & 0x19 is zero, so only the visibility is recomputed.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.haveHistory
                        contentVMHaveHistory = contentVM.getHaveHistory();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(contentVMHaveHistory) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read contentVM.haveHistory ? View.VISIBLE : View.GONE
                    contentVMHaveHistoryViewVISIBLEViewGONE = ((contentVMHaveHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 covers a new view model, an editMode change or a full refresh; getDimension
            // returns the dimen in pixels, using the edit padding in edit mode and the normal
            // padding otherwise.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.editMode
                        contentVMEditMode = contentVM.getEditMode();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(contentVMEditMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read contentVM.editMode ? @dimen/history_report_edit_padding : @dimen/history_report_padding
                    reportHistoryListDimensionDpToPx = reportHistoryList.getResources().getDimension(contentVMEditMode ? R.dimen.history_report_edit_padding : R.dimen.history_report_padding);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Passes the title bar model down; the header's own bindings are run by
            // executeBindingsOn at the end of this method.
            this.mContainedBinding1.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows the list container when there is history and takes it out of layout otherwise.
            this.mboundView2.setVisibility(contentVMHaveHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is already in pixels, as computed above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.reportHistoryList, reportHistoryListDimensionDpToPx);
        }
        // Runs the header's pending bindings in the same pass, so both update together.
        executeBindingsOn(mContainedBinding1);
        // The guide stub has a binding only after it has been inflated, so it is skipped until
        // then.
        if (stubGuide.getBinding() != null) {
            executeBindingsOn(stubGuide.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
