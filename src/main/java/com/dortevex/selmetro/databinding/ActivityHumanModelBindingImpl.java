/*
 * Connects the human model screen's views to a HumanModelVM and a TitleBarVM. The constructor
 * resolves 27 slots from the view tree, hands them to the parent constructor, clears tags on the
 * views it drives and forces a full refresh. Model setters and change callbacks set bits in
 * mDirtyFlags under the object lock. executeBindings swaps those bits out and tests masks to pick
 * what to refresh: the message panel's visibility, one shared click listener on eleven views, and
 * the title bar model passed into the included header binding, whose own bindings run at the end
 * of every pass.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ActivityHumanModelBindingImpl extends ActivityHumanModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, 1 to 12 are the views this class clears tags on and
        // drives, 13 is the included layout_header, and 14 to 26 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {13},
            new int[] {R.layout.layout_header});
        // Maps layout ids to slots for views that are exposed as fields but not driven by any
        // expression in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rly_date, 14);
        sViewsWithIds.put(R.id.lly_bottom, 15);
        sViewsWithIds.put(R.id.tv_rotateTip, 16);
        sViewsWithIds.put(R.id.cus_glsv, 17);
        sViewsWithIds.put(R.id.iv_rotateTip, 18);
        sViewsWithIds.put(R.id.model_biceps_number, 19);
        sViewsWithIds.put(R.id.model_chest_number, 20);
        sViewsWithIds.put(R.id.model_waist_number, 21);
        sViewsWithIds.put(R.id.model_hip_number, 22);
        sViewsWithIds.put(R.id.model_thigh_number, 23);
        sViewsWithIds.put(R.id.model_ratio_number, 24);
        sViewsWithIds.put(R.id.model_main_id_calendar_current_month, 25);
        sViewsWithIds.put(R.id.model_main_id_calendarView, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHumanModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHumanModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 locally observed fields: 0 is contentVM, 1 the header binding, 2 titleBarVM, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortevex.selmetro.view.CustomGLSurfaceView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (com.dortevex.selmetro.view.RoundImage) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.dortevex.selmetro.view.RoundImage) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each view this class updates, after mapping has already read them.
        this.mboundView0.setTag(null);
        this.modelBack.setTag(null);
        this.modelBodyIv.setTag(null);
        this.modelMainCalendarViewLayout.setTag(null);
        this.modelMainIdCalendarLastMonth.setTag(null);
        this.modelMainIdCalendarNextMonth.setTag(null);
        this.modelMainIdDate.setTag(null);
        this.modelMainIdDateLast.setTag(null);
        this.modelMainIdDateNext.setTag(null);
        this.modelMsgLay.setTag(null);
        this.rlyCompare.setTag(null);
        this.rlyEdit.setTag(null);
        this.rlySetting.setTag(null);
        setRootTag(root);
        // Called last because it reaches titleBar, which the parent constructor has just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 lies in every mask used by executeBindings (0x19,
                // 0x11, 0x14), so the next pass rewrites every bound value.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding also counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave both models unchanged.
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.HumanModelVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.HumanModelVM ContentVM) {
        // Moves observation at local id 0 to the new model, so its property changes reach
        // onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 falls in both the 0x19 and the 0x11 masks, so a new model refreshes both the
            // panel visibility and the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Local id 2, not 1, because id 1 belongs to the header binding.
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            // 0x4 falls only in the 0x14 mask, so only the header binding is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.HumanModelVM) object, fieldId);
            case 1 :
                // Header changes set bit 0x2, which lies outside all three masks in
                // executeBindings, so it only makes hasPendingBindings report work.
                return onChangeTitleBar((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.HumanModelVM ContentVM, int fieldId) {
        // fieldId 0 means the whole model changed, so it is marked like a new model (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dortevex.selmetro.databinding.LayoutHeaderBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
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
            // Copy and clear in one locked step, so bits set while binding runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentVM
        com.dortevex.selmetro.vm.HumanModelVM contentVM = mContentVM;
        // These defaults are applied only when their mask matches, and in that case they are
        // recomputed first; a null contentVM yields a null listener and GONE.
        android.view.View.OnClickListener contentVMOnClickListenerAndroidViewViewOnClickListenerNull = null;
        int contentVMModelShowBodyMsgViewVISIBLEViewGONE = 0;
        boolean contentVMModelShowBodyMsg = false;
        // titleBarVM
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // Example: after a fieldId 69 change, dirtyFlags is 0x8; 0x8 & 0x19 = 0x8, so the flag is
        // read, while 0x8 & 0x11 = 0, so the listener block below is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (contentVM != null) {
                    // read contentVM.modelShowBodyMsg
                    contentVMModelShowBodyMsg = contentVM.getModelShowBodyMsg();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(contentVMModelShowBodyMsg) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read contentVM.modelShowBodyMsg ? View.VISIBLE : View.GONE
                contentVMModelShowBodyMsgViewVISIBLEViewGONE = ((contentVMModelShowBodyMsg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (contentVM != null) {
                    // read contentVM.onClickListener
                    contentVMOnClickListenerAndroidViewViewOnClickListenerNull = contentVM.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // GONE also takes the panel out of the layout, unlike INVISIBLE.
            this.modelMsgLay.setVisibility(contentVMModelShowBodyMsgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All eleven views share the one listener from contentVM, so any per-view handling
            // lives inside it; a null listener removes click handling from all of them.
            this.modelBack.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.modelBodyIv.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.modelMainCalendarViewLayout.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.modelMainIdCalendarLastMonth.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.modelMainIdCalendarNextMonth.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.modelMainIdDate.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.modelMainIdDateLast.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.modelMainIdDateNext.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.rlyCompare.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.rlyEdit.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
            this.rlySetting.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Sends the title bar model into the header binding when the model changes or on a
            // full refresh.
            this.titleBar.setTitleBarVM(titleBarVM);
        }
        // Always called, so the header's pending bindings run in the same pass as this binding's.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): titleBarVM
        flag 3 (0x8L): contentVM.modelShowBodyMsg
        flag 4 (0x10L): null
        flag 5 (0x20L): contentVM.modelShowBodyMsg ? View.VISIBLE : View.GONE
        flag 6 (0x40L): contentVM.modelShowBodyMsg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
