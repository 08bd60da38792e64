/*
 * Implements the compare-screen binding by mapping the layout's views into a 52-slot array,
 * handing them positionally to the abstract parent, and tracking changes in a long dirty mask. The
 * mask has bits for the content view model, the header binding, the title-bar view model and a
 * full-refresh bit. Setters and field-change callbacks OR bits into the mask under the object lock
 * and request a rebind. executeBindings later snapshots and clears the mask, puts the content
 * model's click listener on five views and passes the title-bar model to the header. It then runs
 * the header's own bindings, and invalidateAll and hasPendingBindings also delegate to the header.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityModelCompareBindingImpl extends ActivityModelCompareBinding  {

    /**
     * Slot 0, the root, includes layout_header. Its binding lands at index 6 of the bindings array
     * and becomes the titleBar field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 must equal the count given to mapBindings below. Every index used in the constructor,
        // 0 to 51, must fall inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {6},
            new int[] {com.dortevex.selmetro.R.layout.layout_header});
        // Maps view ids to array indices 7 to 51 for views located by id. Indices 1 to 5 are
        // absent. Those are the five views whose tags the constructor clears and that receive
        // click listeners in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_compare_date_lay, 7);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_compare_baseline_tv, 8);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_compare_current_tv, 9);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.iv_arrow, 10);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.baseline_surface, 11);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_lay, 12);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_title1, 13);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_title2, 14);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_title2_scale, 15);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_title3, 16);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_title3_scale, 17);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_title4, 18);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_title4_scale, 19);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_line1, 20);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_biceps, 21);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_biceps_number1, 22);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_biceps_number2, 23);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_biceps_number3, 24);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_line2, 25);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_chest, 26);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_chest_number1, 27);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_chest_number2, 28);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_chest_number3, 29);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_line3, 30);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_waist, 31);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_waist_number1, 32);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_waist_number2, 33);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_waist_number3, 34);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_line4, 35);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_hip, 36);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_hip_number1, 37);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_hip_number2, 38);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_hip_number3, 39);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_line5, 40);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_thigh, 41);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_thigh_number1, 42);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_thigh_number2, 43);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_thigh_number3, 44);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_line6, 45);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_date_ratio, 46);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_ratio_number1, 47);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_ratio_number2, 48);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_ratio_number3, 49);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_main_id_calendar_current_month, 50);
        sViewsWithIds.put(com.dortevex.selmetro.R.id.model_main_id_calendarView, 51);
    }
    /**
     * Root RelativeLayout at index 0. The parent class has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityModelCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 52-element array. It uses
        // sViewsWithIds for id lookups and sIncludes to create the nested header binding at index
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityModelCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is contentVM, 1 is titleBar and 2 is titleBarVM,
        // matching onFieldChange. Each cast index follows sViewsWithIds; for example, bindings[11]
        // is baseline_surface and becomes baselineSurface.
        super(bindingComponent, root, 3
            , (com.dortevex.selmetro.view.CustomGLSurfaceView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ScrollView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.haibin.calendarview.CalendarView) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the five bound views, so
        // those tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.modelCompareBaselineDate.setTag(null);
        this.modelCompareCurrentDate.setTag(null);
        this.modelMainIdCalendarLastMonth.setTag(null);
        this.modelMainIdCalendarNextMonth.setTag(null);
        this.modelMainIdCalendarViewLayout.setTag(null);
        // Links the header binding to this one, so it runs inside this binding's executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so a later bind() or DataBindingUtil.getBinding on
        // the root can return it.
        setRootTag(root);
        // Marks everything dirty once, so the first pass clears or sets listeners even before any
        // view model has been supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 set. Both masks tested in
                // executeBindings include it: 0x8 & 0x9 = 0x8 and 0x8 & 0xc = 0x8, so both blocks
                // run.
                mDirtyFlags = 0x8L;
        }
        // The header has its own dirty state, so it must be invalidated separately to refresh
        // fully.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's mask under the lock first, then falls through to the header's
            // own pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known ids. Any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        // 12: contentVM
        if (12 == variableId) {
            // The cast throws ClassCastException if a non-HumanModelVM object is passed with id
            // 12.
            setContentVM((com.dortevex.selmetro.vm.HumanModelVM) variable);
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

    public void setContentVM(@Nullable com.dortevex.selmetro.vm.HumanModelVM ContentVM) {
        // Moves observation in slot 0 from the previous model to the new one. Passing null just
        // stops observing.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x9, so the next executeBindings rereads the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, using the same id that setVariable accepts
        // for contentVM.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // Slot 2 and bit 0x4 belong to the title-bar model. Bit 0x4 is part of mask 0xc, which
        // forwards it to the header.
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so any lifecycle-aware values inside it
        // follow this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateRegistration. The return value reports
        // whether the change marked anything dirty and so needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.HumanModelVM) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.HumanModelVM ContentVM, int fieldId) {
        // A notification for one specific property id leaves the mask untouched and returns false.
        // Only whole-object notifications make the click listener get reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Same rule as onChangeContentVM, but it sets bit 0x4, so only the header forwarding step
        // reruns.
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
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so a setter running during this pass cannot change
        // the values halfway through.
        com.dortevex.selmetro.vm.HumanModelVM contentVM = mContentVM;
        android.view.View.OnClickListener contentVMOnClickListenerAndroidViewViewOnClickListener = null;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x9 is the content-model bit plus the refresh bit. Example: if only setTitleBarVM ran,
        // the mask is 0x4, and 0x4 & 0x9 = 0, so the listener is not reread.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null content model the listener stays null, and the block below removes
                // the click listeners from all five views.
                if (contentVM != null) {
                    // read contentVM.onClickListener
                    contentVMOnClickListenerAndroidViewViewOnClickListener = contentVM.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One listener instance serves all five views. It receives the clicked View as its
            // argument, which is how it can tell the views apart.
            this.modelCompareBaselineDate.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
            this.modelCompareCurrentDate.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
            this.modelMainIdCalendarLastMonth.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
            this.modelMainIdCalendarNextMonth.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
            this.modelMainIdCalendarViewLayout.setOnClickListener(contentVMOnClickListenerAndroidViewViewOnClickListener);
        }
        // 0xc is the title-bar model bit plus the refresh bit. A null titleBarVM is passed through
        // to the header as well.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setTitleBarVM(titleBarVM);
        }
        // Runs the header's pending bindings on every pass, whatever the mask held, because the
        // header keeps its own dirty state.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): titleBarVM
        flag 3 (0x8L): null
    flag mapping end*/
}
