/*
 * Binds one page of the adult item screen. A BodyRecordM record and two Boolean flags are pushed
 * down to four included child card bindings, and the isShow3d flag picks which pair of cards is
 * visible. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, writes only the parts whose
 * bits are set, and runs each child's pending bindings in the same pass. invalidateAll, and the
 * initial all-ones flag value, force every part to be written on the first pass.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

public class MainAdultItemPageBindingImpl extends MainAdultItemPageBinding  {

    /**
     * Describes which of the 25 binding slots are filled by included layouts: children included
     * under the view in slot 0 land in slots 2 and 5, and those under slot 1 land in slots 3 and
     * 4. mapBindings creates them there as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 6 to 24, so mapBindings can store views that are reached by
     * id rather than by a binding tag; these slot numbers must stay in line with the bindings[]
     * indexes read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"main_adult_item_page_no_human_model_weight", "main_adult_item_page_human_model_weight"},
            new int[] {2, 5},
            new int[] {R.layout.main_adult_item_page_no_human_model_weight,
                R.layout.main_adult_item_page_human_model_weight});
        sIncludes.setIncludes(1, 
            new String[] {"main_adult_item_page_goal_card", "main_adult_item_page_goal_card_mini"},
            new int[] {3, 4},
            new int[] {R.layout.main_adult_item_page_goal_card,
                R.layout.main_adult_item_page_goal_card_mini});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart_data_analysis_view, 6);
        sViewsWithIds.put(R.id.line_chart_data_analysis_view, 7);
        sViewsWithIds.put(R.id.ll_weight_title, 8);
        sViewsWithIds.put(R.id.iv_week_weight_eye, 9);
        sViewsWithIds.put(R.id.iv_week_weight_arrow, 10);
        sViewsWithIds.put(R.id.line_chart_week, 11);
        sViewsWithIds.put(R.id.ll_week_progress, 12);
        sViewsWithIds.put(R.id.view_week_1, 13);
        sViewsWithIds.put(R.id.view_week_line_1, 14);
        sViewsWithIds.put(R.id.view_week_2, 15);
        sViewsWithIds.put(R.id.view_week_line_2, 16);
        sViewsWithIds.put(R.id.view_week_3, 17);
        sViewsWithIds.put(R.id.view_week_line_3, 18);
        sViewsWithIds.put(R.id.view_week_4, 19);
        sViewsWithIds.put(R.id.view_week_line_4, 20);
        sViewsWithIds.put(R.id.view_week_5, 21);
        sViewsWithIds.put(R.id.tv_view_week_report, 22);
        sViewsWithIds.put(R.id.view_week_red_dot, 23);
        sViewsWithIds.put(R.id.ll_contain, 24);
    }

    public MainAdultItemPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 25 entries, one per
        // slot described by sIncludes and sViewsWithIds, which the private constructor then casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainAdultItemPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches the four child bindings
        // handled by onFieldChange cases 0 to 3. Each cast must agree with the kind of view found
        // in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (MainAdultItemPageGoalCardBinding) bindings[3]
            , (MainAdultItemPageGoalCardMiniBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (MainAdultItemPageHumanModelWeightBinding) bindings[5]
            , (MainAdultItemPageNoHumanModelWeightBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Registers each included child as contained in this binding, tying the child to this
        // parent's rebind cycle.
        setContainedBinding(this.llGoalCard);
        setContainedBinding(this.llGoalCardMini);
        // The tag was only needed by mapBindings to find the view, so it is cleared once the view
        // is held in a field.
        this.llHead.setTag(null);
        setContainedBinding(this.llHumanModelBodyData);
        setContainedBinding(this.llNoHumanModelBodyData);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all values, including the
        // isShow3d visibility while that flag is still null and read as false.
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80), which is part of all three masks tested in executeBindings (0xc0,
     * 0xa0, 0x90), so every block runs on the next pass. The four children are invalidated too, so
     * their own views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        llNoHumanModelBodyData.invalidateAll();
        llGoalCard.invalidateAll();
        llGoalCardMini.invalidateAll();
        llHumanModelBodyData.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its four children still has work to do; the children
     * count because their bindings are executed from this binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoHumanModelBodyData.hasPendingBindings()) {
            return true;
        }
        if (llGoalCard.hasPendingBindings()) {
            return true;
        }
        if (llGoalCardMini.hasPendingBindings()) {
            return true;
        }
        if (llHumanModelBodyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 46 goes to setItem, 39 to setIsConnectBle and 42 to setIsShow3d,
     * each the same id its setter passes to notifyPropertyChanged. Any other id changes nothing
     * and returns false, so the caller can tell the variable is not part of this layout. A value
     * of the wrong type for a known id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
        }
        else if (39 == variableId) {
            setIsConnectBle((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsShow3d((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters stores the value, sets its own dirty bit under the lock, notifies
     * observers of this binding's property and requests a rebind. Several setter calls before the
     * next frame therefore collapse into one executeBindings pass.
     */
    public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsConnectBle(@Nullable java.lang.Boolean IsConnectBle) {
        this.mIsConnectBle = IsConnectBle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setIsShow3d(@Nullable java.lang.Boolean IsShow3d) {
        this.mIsShow3d = IsShow3d;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each child so every child observes with the same lifecycle as this
     * page.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoHumanModelBodyData.setLifecycleOwner(lifecycleOwner);
        llGoalCard.setLifecycleOwner(lifecycleOwner);
        llGoalCardMini.setLifecycleOwner(lifecycleOwner);
        llHumanModelBodyData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when one of the four observed child bindings reports a change. localFieldId picks the
     * child: 0 goal card, 1 human model, 2 no human model, 3 mini goal card. Unknown ids return
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlGoalCard((com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardBinding) object, fieldId);
            case 1 :
                return onChangeLlHumanModelBodyData((com.dortevex.selmetro.databinding.MainAdultItemPageHumanModelWeightBinding) object, fieldId);
            case 2 :
                return onChangeLlNoHumanModelBodyData((com.dortevex.selmetro.databinding.MainAdultItemPageNoHumanModelWeightBinding) object, fieldId);
            case 3 :
                return onChangeLlGoalCardMini((com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardMiniBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlGoalCard(com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardBinding LlGoalCard, int fieldId) {
        // fieldId 0 stands for a change to the whole child object; it sets this child's bit and
        // returns true so a rebind follows. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlHumanModelBodyData(com.dortevex.selmetro.databinding.MainAdultItemPageHumanModelWeightBinding LlHumanModelBodyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoHumanModelBodyData(com.dortevex.selmetro.databinding.MainAdultItemPageNoHumanModelWeightBinding LlNoHumanModelBodyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlGoalCardMini(com.dortevex.selmetro.databinding.MainAdultItemPageGoalCardMiniBinding LlGoalCardMini, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags taken and cleared under the lock, so a setter that runs
     * during this pass sets bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.selmetro.m.BodyRecordM item = mItem;
        java.lang.Boolean isConnectBle = mIsConnectBle;
        java.lang.Boolean isShow3d = mIsShow3d;
        int isShow3dViewVISIBLEViewGONE = 0;
        int isShow3d3dViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShow3d1 = false;

        // Bit 0x40 (isShow3d) or 0x80 (invalidate) triggers the visibility calculation. safeUnbox
        // turns a null Boolean into false, so with isShow3d null or false the goal card and human
        // model child are GONE and the mini card and no-human-model child are VISIBLE; true
        // reverses both pairs.
        if ((dirtyFlags & 0xc0L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShow3d)
                    androidxDatabindingViewDataBindingSafeUnboxIsShow3d1 = androidx.databinding.ViewDataBinding.safeUnbox(isShow3d);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShow3d1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow3d) ? View.VISIBLE : View.GONE
                isShow3dViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow3d1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow3d) ? View.GONE : View.VISIBLE
                isShow3d3dViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow3d1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after only setIsShow3d, dirtyFlags is 0x40. 0x40 & 0xc0 is nonzero, so the
        // visibilities are written, while 0x40 & 0xa0 and 0x40 & 0x90 are zero, so the children's
        // variables are left alone.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.llGoalCard.getRoot().setVisibility(isShow3dViewVISIBLEViewGONE);
            this.llGoalCardMini.getRoot().setVisibility(isShow3d3dViewGONEViewVISIBLE);
            this.llHumanModelBodyData.getRoot().setVisibility(isShow3dViewVISIBLEViewGONE);
            this.llNoHumanModelBodyData.getRoot().setVisibility(isShow3d3dViewGONEViewVISIBLE);
        }
        // Runs for 0x20 (isConnectBle) or 0x80; only the goal card, mini card and no-human-model
        // child receive the value.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.llGoalCard.setIsConnectBle(isConnectBle);
            this.llGoalCardMini.setIsConnectBle(isConnectBle);
            this.llNoHumanModelBodyData.setIsConnectBle(isConnectBle);
        }
        // Runs for 0x10 (item) or 0x80 and hands the same record to all four children, whether
        // they are visible or not.
        if ((dirtyFlags & 0x90L) != 0) {

            this.llGoalCard.setItem(item);
            this.llGoalCardMini.setItem(item);
            this.llHumanModelBodyData.setItem(item);
            this.llNoHumanModelBodyData.setItem(item);
        }
        // Executes the children right after their variables were set, so they show the new values
        // in this same pass rather than on a later frame.
        executeBindingsOn(llNoHumanModelBodyData);
        executeBindingsOn(llGoalCard);
        executeBindingsOn(llGoalCardMini);
        executeBindingsOn(llHumanModelBodyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llGoalCard
        flag 1 (0x2L): llHumanModelBodyData
        flag 2 (0x4L): llNoHumanModelBodyData
        flag 3 (0x8L): llGoalCardMini
        flag 4 (0x10L): item
        flag 5 (0x20L): isConnectBle
        flag 6 (0x40L): isShow3d
        flag 7 (0x80L): null
    flag mapping end*/
}
