/*
 * Connects the trend screen layout to its view models. The constructor maps the tagged and
 * id-bearing views of the inflated hierarchy into one 38-slot array and hands them to the base
 * binding, and four included layouts (a header and three data-and-change panels) become child
 * bindings. Setters store a variable, set its bit in mDirtyFlags and request a rebind, and
 * observed objects report changes through onFieldChange, which also sets bits. executeBindings
 * takes and clears the flag word, shows at most one of the day, week or month layouts, swaps two
 * frames on the history flag, pushes the unit string and title view model into the children and
 * runs their bindings.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

public class ActivityTrendMainT9150BindingImpl extends ActivityTrendMainT9150Binding {

    /**
     * Describes the four included layouts. Each entry gives the slot of the parent view that holds
     * the include and the slot (10 to 13) that its binding takes in the mapped array. Three
     * entries reuse the same item layout under different parents.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to slots 14 to 37, so mapBindings can place
     * them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 is the highest slot used (37) plus one, and it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header"},
            new int[] {10},
            new int[] {R.layout.layout_header});
        sIncludes.setIncludes(4, 
            new String[] {"trend_item_data_and_change"},
            new int[] {11},
            new int[] {R.layout.trend_item_data_and_change});
        sIncludes.setIncludes(6, 
            new String[] {"trend_item_data_and_change"},
            new int[] {12},
            new int[] {R.layout.trend_item_data_and_change});
        sIncludes.setIncludes(8, 
            new String[] {"trend_item_data_and_change"},
            new int[] {13},
            new int[] {R.layout.trend_item_data_and_change});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup, 14);
        sViewsWithIds.put(R.id.rbDay, 15);
        sViewsWithIds.put(R.id.rbWeek, 16);
        sViewsWithIds.put(R.id.rbMonth, 17);
        sViewsWithIds.put(R.id.trend_date_lay, 18);
        sViewsWithIds.put(R.id.trend_main_id_date_last, 19);
        sViewsWithIds.put(R.id.trend_main_id_date, 20);
        sViewsWithIds.put(R.id.trend_main_id_date_next, 21);
        sViewsWithIds.put(R.id.weightBarChartDay, 22);
        sViewsWithIds.put(R.id.mDetailRecyclerView, 23);
        sViewsWithIds.put(R.id.ll_edit_card_bottom, 24);
        sViewsWithIds.put(R.id.weightBarChartWeek, 25);
        sViewsWithIds.put(R.id.weightBarChartMonth, 26);
        sViewsWithIds.put(R.id.trend_main_id_calendarView_layout, 27);
        sViewsWithIds.put(R.id.trend_main_id_calendar_last_month, 28);
        sViewsWithIds.put(R.id.trend_main_id_calendar_current_month, 29);
        sViewsWithIds.put(R.id.trend_main_id_calendar_next_month, 30);
        sViewsWithIds.put(R.id.trend_main_id_calendarView, 31);
        sViewsWithIds.put(R.id.ll_right_menu, 32);
        sViewsWithIds.put(R.id.ll_right_menu_item, 33);
        sViewsWithIds.put(R.id.ll_menu_trend_export, 34);
        sViewsWithIds.put(R.id.ll_menu_history_contain, 35);
        sViewsWithIds.put(R.id.ll_menu_undefined_data, 36);
        sViewsWithIds.put(R.id.ll_menu_feed_back, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Frame shown only while hasHistory is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Frame shown only while hasHistory is false, the opposite of mboundView2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * Finds all views once with mapBindings, then defers to the private constructor, which casts
     * each slot to the type the base class declares. The slot numbers there must stay in step with
     * sIncludes and sViewsWithIds.
     */
    public ActivityTrendMainT9150BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityTrendMainT9150BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields and matches the six cases in onFieldChange.
        // Slot 1 is the frame holding the included header, and slots 10 to 13 hold child bindings
        // rather than views.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding) bindings[11]
            , (com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding) bindings[13]
            , (com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.haibin.calendarview.CalendarView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView) bindings[22]
            , (com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView) bindings[26]
            , (com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView) bindings[25]
            );
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.flTitle.setTag(null);
        // Marks each included binding as contained in this one, so its rebinding is driven from
        // this binding's passes.
        setContainedBinding(this.llTrendDayBottom);
        setContainedBinding(this.llTrendMonthBottom);
        setContainedBinding(this.llTrendWeekBottom);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.trendDayContent.setTag(null);
        this.trendDayLay.setTag(null);
        this.trendMonthContent.setTag(null);
        this.trendMonthLay.setTag(null);
        setContainedBinding(this.trendTitle);
        this.trendWeekContent.setTag(null);
        this.trendWeekLay.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Sets only the invalidate-all bit 0x400, replacing the all-ones initial value, so the
        // first executeBindings runs every branch.
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask tested in executeBindings (0x601, 0x500, 0x480, 0x404), so this
     * one bit forces every branch. The children are invalidated separately because they keep their
     * own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        trendTitle.invalidateAll();
        llTrendDayBottom.invalidateAll();
        llTrendWeekBottom.invalidateAll();
        llTrendMonthBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four children has unapplied changes. The lock is
     * held only while reading this object's flags, not during the child calls.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trendTitle.hasPendingBindings()) {
            return true;
        }
        if (llTrendDayBottom.hasPendingBindings()) {
            return true;
        }
        if (llTrendWeekBottom.hasPendingBindings()) {
            return true;
        }
        if (llTrendMonthBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id and returns false for ids this layout does not
     * declare. A value of the wrong type for a known id fails the cast, and null for id 30 throws
     * NullPointerException when it is unboxed into the boolean setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setContentVM((com.dortevex.selmetro.vm.TrendVM) variable);
        }
        else if (115 == variableId) {
            setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
        }
        else if (66 == variableId) {
            setMemberInfo((com.galbenor.baselibrary.m.db.MemberInfoM) variable);
        }
        else if (121 == variableId) {
            setUnitStr((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setHasHistory((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new view model as local field 0 in place of any earlier one. It then sets bit
     * 0x1 so the day, week and month visibility is recomputed, and schedules a rebind.
     */
    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.TrendVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Uses the same pattern with local field 2 and bit 0x4. Only mask 0x404 reads that bit, so the
     * new value is passed to the header binding and nothing else.
     */
    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is set, no rebind is requested, and executeBindings does not
     * read mMemberInfo.
     */
    @Override
    public void setMemberInfo(@Nullable com.galbenor.baselibrary.m.db.MemberInfoM MemberInfo) {
        this.mMemberInfo = MemberInfo;
    }
    /**
     * Bit 0x80 feeds mask 0x480, which pushes the string into all three bottom panels.
     */
    @Override
    public void setUnitStr(@Nullable java.lang.String unitStr) {
        this.mUnitStr = unitStr;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds mask 0x500, which toggles the two history frames.
     */
    @Override
    public void setHasHistory(boolean hasHistory) {
        this.mHasHistory = hasHistory;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwarded to each child, so observers in the included layouts run under the same owner as
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trendTitle.setLifecycleOwner(lifecycleOwner);
        llTrendDayBottom.setLifecycleOwner(lifecycleOwner);
        llTrendWeekBottom.setLifecycleOwner(lifecycleOwner);
        llTrendMonthBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the registration slot: 0 is the
     * content view model, 2 the title view model, and 1, 3, 4 and 5 the child bindings. A true
     * return asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.selmetro.vm.TrendVM) object, fieldId);
            case 1 :
                return onChangeLlTrendMonthBottom((com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
            case 3 :
                return onChangeLlTrendDayBottom((com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding) object, fieldId);
            case 4 :
                return onChangeTrendTitle((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
            case 5 :
                return onChangeLlTrendWeekBottom((com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 marks 0x1 and property id 10 marks 0x200. Both bits lie inside mask 0x601, so
     * either one reruns the visibility logic for the three layouts. Other property ids are
     * ignored.
     */
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.TrendVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each child sets only its own bit: 0x2 here, and 0x8, 0x10 and 0x20 in the handlers below.
     * Its views are refreshed by the executeBindingsOn calls at the end of executeBindings.
     */
    private boolean onChangeLlTrendMonthBottom(com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding LlTrendMonthBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to any property (id 0) sets 0x4, the same bit the setter uses, so the header is
     * handed the view model again.
     */
    private boolean onChangeTitleBarVM(com.dortevex.selmetro.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTrendDayBottom(com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding LlTrendDayBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendTitle(com.dortevex.selmetro.databinding.LayoutHeaderBinding TrendTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTrendWeekBottom(com.dortevex.selmetro.databinding.TrendItemDataAndChangeBinding LlTrendWeekBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flag word under the lock, so changes that arrive while binding set
     * fresh bits and trigger a later pass. The rest works on the local copy without holding the
     * lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single, consistent set of
        // values.
        com.dortevex.selmetro.vm.TrendVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String unitStr = mUnitStr;
        boolean hasHistory = mHasHistory;
        int contentVMClickCheckPoint = 0;
        int hasHistoryViewGONEViewVISIBLE = 0;
        int monthLayVisibility = 0;
        int weekLayVisibility = 0;
        int hasHistoryViewVISIBLEViewGONE = 0;
        int dayLayVisibility = 0;

        // Mask 0x601 combines content view model set (0x1), its property 10 (0x200) and invalidate
        // all (0x400). A null view model leaves the check point at 0, so the day layout is VISIBLE
        // and week and month are GONE. A check point of 3 or more hides all three.
        if ((dirtyFlags & 0x601L) != 0) {
                if (contentVM != null) {
                    contentVMClickCheckPoint = contentVM.getClickCheckPoint();
                }

                // check point 0 shows the day layout, 1 the week layout, 2 the month layout
                boolean monthSelected = contentVMClickCheckPoint == 2;
                boolean daySelected = contentVMClickCheckPoint == 0;
                boolean weekSelected = contentVMClickCheckPoint == 1;
            if((dirtyFlags & 0x601L) != 0) {
                if(monthSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x601L) != 0) {
                if(daySelected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x601L) != 0) {
                if(weekSelected) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                monthLayVisibility = ((monthSelected) ? (View.VISIBLE) : (View.GONE));
                dayLayVisibility = ((daySelected) ? (View.VISIBLE) : (View.GONE));
                weekLayVisibility = ((weekSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x500 combines hasHistory (0x100) and invalidate all. With hasHistory true,
        // mboundView2 becomes VISIBLE and mboundView9 GONE, and false gives the reverse, so
        // exactly one of the two frames shows.
        if ((dirtyFlags & 0x500L) != 0) {
                if (hasHistory) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }

                hasHistoryViewVISIBLEViewGONE = ((hasHistory) ? (View.VISIBLE) : (View.GONE));
                hasHistoryViewGONEViewVISIBLE = ((hasHistory) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0x480 means a new unit string or invalidate all. Each child stores the string and
        // applies it during its own executeBindingsOn below.
        if ((dirtyFlags & 0x480L) != 0) {
            this.llTrendDayBottom.setUnitStr(unitStr);
            this.llTrendMonthBottom.setUnitStr(unitStr);
            this.llTrendWeekBottom.setUnitStr(unitStr);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView2.setVisibility(hasHistoryViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(hasHistoryViewGONEViewVISIBLE);
        }
        // Uses the same mask as the computation above, so the three ints are only applied when
        // they were actually computed in this pass.
        if ((dirtyFlags & 0x601L) != 0) {
            this.trendDayLay.setVisibility(dayLayVisibility);
            this.trendMonthLay.setVisibility(monthLayVisibility);
            this.trendWeekLay.setVisibility(weekLayVisibility);
        }
        // Mask 0x404 means the title view model was replaced or changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0x404L) != 0) {
            this.trendTitle.setTitleBarVM(titleBarVM);
        }
        // Children run last, so they see the values pushed into them above in this same pass.
        executeBindingsOn(trendTitle);
        executeBindingsOn(llTrendDayBottom);
        executeBindingsOn(llTrendWeekBottom);
        executeBindingsOn(llTrendMonthBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
