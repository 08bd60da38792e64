/*
 * Connects the trend screen's inflated view tree to five bound values and keeps view visibility in
 * step with them. The constructor locates 186 view slots, passes the charts, labels and named
 * containers to the superclass, and starts with everything dirty. Setters and observer callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and recomputes only the blocks whose mask they touch. Those blocks choose
 * which period panel shows, which metric rows a member type sees, and whether the history or the
 * empty container shows, and they hand the title bar model to the included header binding.
 */
package com.dortevex.selmetro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.selmetro.R;

/**
 * The superclass constructor receives the charts, labels and named containers. This class keeps,
 * in mboundView fields, the containers reachable only by slot whose visibility the bindings
 * change.
 */
public class ActivityTrendMainBindingImpl extends ActivityTrendMainBinding  {

    /**
     * Describes the single included layout, the header inflated under slot 0 and stored in slot
     * 55, which the private constructor passes to the superclass as a LayoutHeaderBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that is used from code but carries no binding expression to its slot in
     * the bindings array; slots 56 to 185 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 186 is the slot count. It must equal the count passed to mapBindings in the public
        // constructor and exceed the highest slot used, 185.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(186);
        // Slot 0 is the container that holds the include, and the header lands in slot 55. The
        // include name, slot and layout resource at each position of the three arrays belong
        // together and must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {55},
            new int[] {R.layout.layout_header});
        // Slots 1 to 54 are not listed here; mapBindings finds those views through the layout
        // itself rather than by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group and its four buttons take slots 56 to 60. The private constructor hands
        // the buttons to the superclass in the order 57, 59, 58, 60, so that argument order, not
        // the slot order, decides which parameter gets which button.
        sViewsWithIds.put(R.id.radiogroup, 56);
        sViewsWithIds.put(R.id.rbDay, 57);
        sViewsWithIds.put(R.id.rbWeek, 58);
        sViewsWithIds.put(R.id.rbMonth, 59);
        sViewsWithIds.put(R.id.rbYear, 60);
        // The date row container and its previous, label and next views take slots 61 to 64.
        sViewsWithIds.put(R.id.trend_date_lay, 61);
        sViewsWithIds.put(R.id.trend_main_id_date_last, 62);
        sViewsWithIds.put(R.id.trend_main_id_date, 63);
        sViewsWithIds.put(R.id.trend_main_id_date_next, 64);
        // The day panel's scroll container, content, list and bottom bar take slots 65 to 68.
        sViewsWithIds.put(R.id.trend_day_lay, 65);
        sViewsWithIds.put(R.id.trend_day_content, 66);
        sViewsWithIds.put(R.id.mDetailRecyclerView, 67);
        sViewsWithIds.put(R.id.ll_edit_card_bottom, 68);
        // The week block starts with its content at 69, followed by seventeen label/chart pairs at
        // 70 to 103, label first in each pair. The month block (104 to 138) and the year block
        // (139 to 173) repeat the same metric order.
        sViewsWithIds.put(R.id.trend_week_content, 69);
        sViewsWithIds.put(R.id.weightBarChartWeekTv, 70);
        sViewsWithIds.put(R.id.weightBarChartWeek, 71);
        sViewsWithIds.put(R.id.bmiBarChartWeekTv, 72);
        sViewsWithIds.put(R.id.bmiBarChartWeek, 73);
        sViewsWithIds.put(R.id.bodyFatBarChartWeekTv, 74);
        sViewsWithIds.put(R.id.bodyFatBarChartWeek, 75);
        sViewsWithIds.put(R.id.muscleBarChartWeekTv, 76);
        sViewsWithIds.put(R.id.muscleBarChartWeek, 77);
        sViewsWithIds.put(R.id.leanBodyMassBarChartWeekTv, 78);
        sViewsWithIds.put(R.id.leanBodyMassBarChartWeek, 79);
        sViewsWithIds.put(R.id.bmrBarChartWeekTv, 80);
        sViewsWithIds.put(R.id.bmrBarChartWeek, 81);
        sViewsWithIds.put(R.id.waterBarChartWeekTv, 82);
        sViewsWithIds.put(R.id.waterBarChartWeek, 83);
        sViewsWithIds.put(R.id.boneMassBarChartWeekTv, 84);
        sViewsWithIds.put(R.id.boneMassBarChartWeek, 85);
        sViewsWithIds.put(R.id.bodyFatMassBarChartWeekTv, 86);
        sViewsWithIds.put(R.id.bodyFatMassBarChartWeek, 87);
        sViewsWithIds.put(R.id.skeletalMuscleMassBarChartWeekTv, 88);
        sViewsWithIds.put(R.id.skeletalMuscleMassBarChartWeek, 89);
        sViewsWithIds.put(R.id.subcuteneousFatBarChartWeekTv, 90);
        sViewsWithIds.put(R.id.subcuteneousFatBarChartWeek, 91);
        sViewsWithIds.put(R.id.proteinBarChartWeekTv, 92);
        sViewsWithIds.put(R.id.proteinBarChartWeek, 93);
        sViewsWithIds.put(R.id.heartRateBarChartWeekTv, 94);
        sViewsWithIds.put(R.id.heartRateBarChartWeek, 95);
        sViewsWithIds.put(R.id.muscleMassBarChartWeekTv, 96);
        sViewsWithIds.put(R.id.muscleMassBarChartWeek, 97);
        sViewsWithIds.put(R.id.boneBarChartWeekTv, 98);
        sViewsWithIds.put(R.id.boneBarChartWeek, 99);
        sViewsWithIds.put(R.id.heightBarChartWeekTv, 100);
        sViewsWithIds.put(R.id.heightBarChartWeek, 101);
        sViewsWithIds.put(R.id.headSizeBarChartWeekTv, 102);
        sViewsWithIds.put(R.id.headSizeBarChartWeek, 103);
        // The month block has its content at 104, then pairs 105 to 138 in the same metric order
        // as the week block.
        sViewsWithIds.put(R.id.trend_month_content, 104);
        sViewsWithIds.put(R.id.weightBarChartMonthTv, 105);
        sViewsWithIds.put(R.id.weightBarChartMonth, 106);
        sViewsWithIds.put(R.id.bmiBarChartMonthTv, 107);
        sViewsWithIds.put(R.id.bmiBarChartMonth, 108);
        sViewsWithIds.put(R.id.bodyFatBarChartMonthTv, 109);
        sViewsWithIds.put(R.id.bodyFatBarChartMonth, 110);
        sViewsWithIds.put(R.id.muscleBarChartMonthTv, 111);
        sViewsWithIds.put(R.id.muscleBarChartMonth, 112);
        sViewsWithIds.put(R.id.leanBodyMassBarChartMonthTv, 113);
        sViewsWithIds.put(R.id.leanBodyMassBarChartMonth, 114);
        sViewsWithIds.put(R.id.bmrBarChartMonthTv, 115);
        sViewsWithIds.put(R.id.bmrBarChartMonth, 116);
        sViewsWithIds.put(R.id.waterBarChartMonthTv, 117);
        sViewsWithIds.put(R.id.waterBarChartMonth, 118);
        sViewsWithIds.put(R.id.boneMassBarChartMonthTv, 119);
        sViewsWithIds.put(R.id.boneMassBarChartMonth, 120);
        sViewsWithIds.put(R.id.bodyFatMassBarChartMonthTv, 121);
        sViewsWithIds.put(R.id.bodyFatMassBarChartMonth, 122);
        sViewsWithIds.put(R.id.skeletalMuscleMassBarChartMonthTv, 123);
        sViewsWithIds.put(R.id.skeletalMuscleMassBarChartMonth, 124);
        sViewsWithIds.put(R.id.subcuteneousFatBarChartMonthTv, 125);
        sViewsWithIds.put(R.id.subcuteneousFatBarChartMonth, 126);
        sViewsWithIds.put(R.id.proteinBarChartMonthTv, 127);
        sViewsWithIds.put(R.id.proteinBarChartMonth, 128);
        sViewsWithIds.put(R.id.heartRateBarChartMonthTv, 129);
        sViewsWithIds.put(R.id.heartRateBarChartMonth, 130);
        sViewsWithIds.put(R.id.muscleMassBarChartMonthTv, 131);
        sViewsWithIds.put(R.id.muscleMassBarChartMonth, 132);
        sViewsWithIds.put(R.id.boneBarChartMonthTv, 133);
        sViewsWithIds.put(R.id.boneBarChartMonth, 134);
        sViewsWithIds.put(R.id.heightBarChartMonthTv, 135);
        sViewsWithIds.put(R.id.heightBarChartMonth, 136);
        // The head pair ids in the month and year blocks are named differently from the week
        // block's headSize ids, so lookups by id must use each block's own name.
        sViewsWithIds.put(R.id.headBarChartMonthTv, 137);
        sViewsWithIds.put(R.id.headBarChartMonth, 138);
        // The year block has its content at 139, then pairs 140 to 173.
        sViewsWithIds.put(R.id.trend_year_content, 139);
        sViewsWithIds.put(R.id.weightBarChartYearTv, 140);
        sViewsWithIds.put(R.id.weightBarChartYear, 141);
        sViewsWithIds.put(R.id.bmiBarChartYearTv, 142);
        sViewsWithIds.put(R.id.bmiBarChartYear, 143);
        sViewsWithIds.put(R.id.bodyFatBarChartYearTv, 144);
        sViewsWithIds.put(R.id.bodyFatBarChartYear, 145);
        sViewsWithIds.put(R.id.muscleBarChartYearTv, 146);
        sViewsWithIds.put(R.id.muscleBarChartYear, 147);
        sViewsWithIds.put(R.id.leanBodyMassBarChartYearTv, 148);
        sViewsWithIds.put(R.id.leanBodyMassBarChartYear, 149);
        sViewsWithIds.put(R.id.bmrBarChartYearTv, 150);
        sViewsWithIds.put(R.id.bmrBarChartYear, 151);
        sViewsWithIds.put(R.id.waterBarChartYearTv, 152);
        sViewsWithIds.put(R.id.waterBarChartYear, 153);
        sViewsWithIds.put(R.id.boneMassBarChartYearTv, 154);
        sViewsWithIds.put(R.id.boneMassBarChartYear, 155);
        sViewsWithIds.put(R.id.bodyFatMassBarChartYearTv, 156);
        sViewsWithIds.put(R.id.bodyFatMassBarChartYear, 157);
        sViewsWithIds.put(R.id.skeletalMuscleMassBarChartYearTv, 158);
        sViewsWithIds.put(R.id.skeletalMuscleMassBarChartYear, 159);
        sViewsWithIds.put(R.id.subcuteneousFatBarChartYearTv, 160);
        sViewsWithIds.put(R.id.subcuteneousFatBarChartYear, 161);
        sViewsWithIds.put(R.id.proteinBarChartYearTv, 162);
        sViewsWithIds.put(R.id.proteinBarChartYear, 163);
        sViewsWithIds.put(R.id.heartRateBarChartYearTv, 164);
        sViewsWithIds.put(R.id.heartRateBarChartYear, 165);
        sViewsWithIds.put(R.id.muscleMassBarChartYearTv, 166);
        sViewsWithIds.put(R.id.muscleMassBarChartYear, 167);
        sViewsWithIds.put(R.id.boneBarChartYearTv, 168);
        sViewsWithIds.put(R.id.boneBarChartYear, 169);
        sViewsWithIds.put(R.id.heightBarChartYearTv, 170);
        sViewsWithIds.put(R.id.heightBarChartYear, 171);
        sViewsWithIds.put(R.id.headBarChartYearTv, 172);
        sViewsWithIds.put(R.id.headBarChartYear, 173);
        // The bottom bar and its four action frames take slots 174 to 178.
        sViewsWithIds.put(R.id.trend_bottom_lay, 174);
        sViewsWithIds.put(R.id.trend_export, 175);
        sViewsWithIds.put(R.id.trend_history, 176);
        sViewsWithIds.put(R.id.trend_undefined_data, 177);
        sViewsWithIds.put(R.id.trend_goal, 178);
        // The calendar popup container, its three month controls and the calendar view take slots
        // 179 to 183.
        sViewsWithIds.put(R.id.trend_main_id_calendarView_layout, 179);
        sViewsWithIds.put(R.id.trend_main_id_calendar_last_month, 180);
        sViewsWithIds.put(R.id.trend_main_id_calendar_current_month, 181);
        sViewsWithIds.put(R.id.trend_main_id_calendar_next_month, 182);
        sViewsWithIds.put(R.id.trend_main_id_calendarView, 183);
        // The question container and its arrow view take the last two slots, 184 and 185.
        sViewsWithIds.put(R.id.ll_question, 184);
        sViewsWithIds.put(R.id.view_question_arrow, 185);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 is shown only while hasHistory is true. mboundView54 gets the opposite value, so
     * after a pass touching mask 0xa0 exactly one of the two is visible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slots 4 to 15, 21 to 32 and 38 to 49 follow memberInfo's typeInt being 0. Slots 16 to 17, 33
     * to 34 and 50 to 51 follow isShowBoneAndMuscle, and slots 18 to 19, 35 to 36 and 52 to 53
     * follow typeInt being 1. This twelve/two/two split repeats in each of the three slot ranges.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Slot 2 is the day panel container. It is visible only while clickCheckPoint is 0, which
     * includes the case where contentVM is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.widget.LinearLayout mboundView49;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    @NonNull
    private final android.widget.LinearLayout mboundView53;
    /**
     * Slot 54 is the container shown when hasHistory is false.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView54;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root once and fills a 186-entry array, using sIncludes for the header and
     * sViewsWithIds for the id-only views. The private constructor then reads fixed slots from
     * that array.
     */
    public ActivityTrendMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 186, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below ties a slot to a view class. If the view at that position in the layout
     * changes type, the cast throws ClassCastException here, during construction.
     */
    private ActivityTrendMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. It must cover ids 0 (header), 1 (contentVM)
        // and 2 (titleBarVM), which onFieldChange dispatches and the setters pass to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[108]
            , (android.widget.TextView) bindings[107]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[143]
            , (android.widget.TextView) bindings[142]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[116]
            , (android.widget.TextView) bindings[115]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[151]
            , (android.widget.TextView) bindings[150]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[110]
            , (android.widget.TextView) bindings[109]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[145]
            , (android.widget.TextView) bindings[144]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[122]
            , (android.widget.TextView) bindings[121]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[157]
            , (android.widget.TextView) bindings[156]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[134]
            , (android.widget.TextView) bindings[133]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[99]
            , (android.widget.TextView) bindings[98]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[169]
            , (android.widget.TextView) bindings[168]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[120]
            , (android.widget.TextView) bindings[119]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[155]
            , (android.widget.TextView) bindings[154]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[138]
            , (android.widget.TextView) bindings[137]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[173]
            , (android.widget.TextView) bindings[172]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[103]
            , (android.widget.TextView) bindings[102]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[130]
            , (android.widget.TextView) bindings[129]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[165]
            , (android.widget.TextView) bindings[164]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[136]
            , (android.widget.TextView) bindings[135]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[101]
            , (android.widget.TextView) bindings[100]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[171]
            , (android.widget.TextView) bindings[170]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[114]
            , (android.widget.TextView) bindings[113]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[149]
            , (android.widget.TextView) bindings[148]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[184]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[112]
            , (android.widget.TextView) bindings[111]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[147]
            , (android.widget.TextView) bindings[146]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[132]
            , (android.widget.TextView) bindings[131]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[97]
            , (android.widget.TextView) bindings[96]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[167]
            , (android.widget.TextView) bindings[166]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[128]
            , (android.widget.TextView) bindings[127]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[163]
            , (android.widget.TextView) bindings[162]
            , (android.widget.RadioGroup) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[60]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[124]
            , (android.widget.TextView) bindings[123]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[159]
            , (android.widget.TextView) bindings[158]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[126]
            , (android.widget.TextView) bindings[125]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[91]
            , (android.widget.TextView) bindings[90]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[161]
            , (android.widget.TextView) bindings[160]
            , (android.widget.LinearLayout) bindings[174]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.core.widget.NestedScrollView) bindings[65]
            , (android.widget.FrameLayout) bindings[175]
            , (android.widget.FrameLayout) bindings[178]
            , (android.widget.FrameLayout) bindings[176]
            , (android.widget.TextView) bindings[181]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[182]
            , (com.haibin.calendarview.CalendarView) bindings[183]
            , (android.widget.LinearLayout) bindings[179]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[104]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[55]
            , (android.widget.FrameLayout) bindings[177]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[139]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.view.View) bindings[185]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[118]
            , (android.widget.TextView) bindings[117]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[153]
            , (android.widget.TextView) bindings[152]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[106]
            , (android.widget.TextView) bindings[105]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[141]
            , (android.widget.TextView) bindings[140]
            );
        // Only the root and the slots whose visibility executeBindings changes are kept as fields
        // here. Slots 3, 20 and 37 go to the superclass as NestedScrollViews instead.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.LinearLayout) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.FrameLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // trendMonthLay, trendWeekLay and trendYearLay are not declared in this class and are read
        // only after super has run. executeBindings later sets their visibility from
        // clickCheckPoint.
        this.trendMonthLay.setTag(null);
        // Registers the included header binding as a child of this binding. The header is local
        // field 0, whose change notices reach onChangeTrendTitle.
        setContainedBinding(this.trendTitle);
        this.trendWeekLay.setTag(null);
        this.trendYearLay.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding for that
        // view finds this object.
        setRootTag(root);
        // This call must come last. It replaces the all-ones initial mDirtyFlags with 0x80 and
        // schedules the first pass, which runs every block because 0x80 is part of each mask.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 header, 0x2 contentVM replaced, 0x4 titleBarVM, 0x8
     * memberInfo, 0x10 isShowBoneAndMuscle, 0x20 hasHistory, 0x40 contentVM property 10, and 0x80
     * everything. This method forces a full rebind of this binding and of the header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask executeBindings tests (0xc2, 0x88, 0x90, 0xa0 and
                // 0x84), so this single bit makes each block recompute. Plain assignment drops any
                // narrower bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty state, so it is invalidated separately. executeBindingsOn
        // at the end of executeBindings then applies it.
        trendTitle.invalidateAll();
        // No view changes here. Views change only when the scheduled executeBindings runs.
        requestRebind();
    }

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
        return false;
    }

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
        else if (44 == variableId) {
            setIsShowBoneAndMuscle((Boolean) variable);
        }
        else if (30 == variableId) {
            setHasHistory((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentVM(@Nullable com.dortevex.selmetro.vm.TrendVM ContentVM) {
        // Swaps the object observed as local field 1, so property changes on the new model arrive
        // in onChangeContentVM and the previous model is no longer followed.
        updateRegistration(1, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x2 belongs only to mask 0xc2, so a new model reruns just the period-panel block.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the contentVM variable changed, under the same
        // id setVariable uses.
        notifyPropertyChanged(12);
        // Several setter calls made before the pass runs just OR more bits together and share one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM TitleBarVM) {
        // titleBarVM becomes local field 2, so its whole-object change notices set 0x4 again
        // through onChangeTitleBarVM.
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            // 0x4 belongs only to mask 0x84, whose block hands the model to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setMemberInfo(@Nullable com.galbenor.baselibrary.m.db.MemberInfoM MemberInfo) {
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsShowBoneAndMuscle(boolean IsShowBoneAndMuscle) {
        this.mIsShowBoneAndMuscle = IsShowBoneAndMuscle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setHasHistory(boolean HasHistory) {
        this.mHasHistory = HasHistory;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trendTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendTitle((com.dortevex.selmetro.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeContentVM((com.dortevex.selmetro.vm.TrendVM) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks 0x1. That bit is in none of the masks in
     * executeBindings, so it only causes a pass to happen, in which executeBindingsOn refreshes
     * the header.
     */
    private boolean onChangeTrendTitle(com.dortevex.selmetro.databinding.LayoutHeaderBinding TrendTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2 and a change with id 10 sets 0x40. Both bits fall in mask 0xc2, so either
     * one reruns the period block. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeContentVM(com.dortevex.selmetro.vm.TrendVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts. It sets 0x4, so the pass passes the same titleBarVM to
     * the header again.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and the lock is not held while views are
        // changed.
        com.dortevex.selmetro.vm.TrendVM contentVM = mContentVM;
        com.dortevex.selmetro.vm.TitleBarVM titleBarVM = mTitleBarVM;
        com.galbenor.baselibrary.m.db.MemberInfoM memberInfo = mMemberInfo;
        boolean isShowBoneAndMuscle = mIsShowBoneAndMuscle;
        boolean hasHistory = mHasHistory;
        // With a null contentVM, clickCheckPoint stays 0, and with a null memberInfo, typeInt
        // stays 0. In those cases the day panel and the type-0 rows show.
        int contentVMClickCheckPoint = 0;
        int memberInfoTypeInt = 0;
        int yearVisibility = 0;
        int weekVisibility = 0;
        int monthVisibility = 0;
        int dayVisibility = 0;
        int typeIntOneVisibility = 0;
        int typeIntZeroVisibility = 0;
        int boneAndMuscleVisibility = 0;
        int hasHistoryVisibility = 0;
        int noHistoryVisibility = 0;

        // Mask 0xc2 covers contentVM replaced (0x2), its property 10 changed (0x40) or full
        // invalidation (0x80).
        if ((dirtyFlags & 0xc2L) != 0) {

                if (contentVM != null) {
                    // read contentVM.clickCheckPoint
                    contentVMClickCheckPoint = contentVM.getClickCheckPoint();
                }

                // 0 = day, 1 = week, 2 = month, 3 = year
                boolean clickCheckPointYear = contentVMClickCheckPoint == 3;
                // Exactly one of the four flags holds for values 0 to 3. Any other value, for
                // example 5, makes all four false and hides every period panel.
                boolean clickCheckPointWeek = contentVMClickCheckPoint == 1;
                boolean clickCheckPointMonth = contentVMClickCheckPoint == 2;
                boolean clickCheckPointDay = contentVMClickCheckPoint == 0;
            if((dirtyFlags & 0xc2L) != 0) {
                if(clickCheckPointYear) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(clickCheckPointWeek) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(clickCheckPointMonth) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(clickCheckPointDay) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // For example, clickCheckPoint 2 gives monthVisibility VISIBLE and GONE for year, week
            // and day. GONE rather than INVISIBLE means hidden panels take no layout space.
            yearVisibility = clickCheckPointYear ? View.VISIBLE : View.GONE;
            weekVisibility = clickCheckPointWeek ? View.VISIBLE : View.GONE;
            monthVisibility = clickCheckPointMonth ? View.VISIBLE : View.GONE;
            dayVisibility = clickCheckPointDay ? View.VISIBLE : View.GONE;
        }
        // Mask 0x88 covers memberInfo replaced (0x8) or full invalidation.
        if ((dirtyFlags & 0x88L) != 0) {

                if (memberInfo != null) {
                    // read memberInfo.typeInt
                    memberInfoTypeInt = memberInfo.getTypeInt();
                }

                // typeInt 0 and 1 select disjoint row groups. Any other value, such as 2, hides
                // both groups.
                boolean typeIntOne = memberInfoTypeInt == 1;
                boolean typeIntZero = memberInfoTypeInt == 0;
            if((dirtyFlags & 0x88L) != 0) {
                if(typeIntOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x88L) != 0) {
                if(typeIntZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            typeIntOneVisibility = typeIntOne ? View.VISIBLE : View.GONE;
            typeIntZeroVisibility = typeIntZero ? View.VISIBLE : View.GONE;
        }
        // Mask 0x90 covers isShowBoneAndMuscle set (0x10) or full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(isShowBoneAndMuscle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            boneAndMuscleVisibility = isShowBoneAndMuscle ? View.VISIBLE : View.GONE;
        }
        // Mask 0xa0 covers hasHistory set (0x20) or full invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if(hasHistory) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // The two values are always opposite. For example, hasHistory false gives
                // noHistoryVisibility VISIBLE and hasHistoryVisibility GONE.
                noHistoryVisibility = hasHistory ? View.GONE : View.VISIBLE;
                hasHistoryVisibility = hasHistory ? View.VISIBLE : View.GONE;
        }
        // View updates are grouped by the same masks as the computations. A pass caused only by
        // hasHistory touches just these two containers.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setVisibility(hasHistoryVisibility);
            this.mboundView54.setVisibility(noHistoryVisibility);
        }
        // All 42 member-type rows are set together. mboundView18, 19, 35, 36, 52 and 53 take the
        // typeInt 1 value, and the other 36 take the typeInt 0 value.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView10.setVisibility(typeIntZeroVisibility);
            this.mboundView11.setVisibility(typeIntZeroVisibility);
            this.mboundView12.setVisibility(typeIntZeroVisibility);
            this.mboundView13.setVisibility(typeIntZeroVisibility);
            this.mboundView14.setVisibility(typeIntZeroVisibility);
            this.mboundView15.setVisibility(typeIntZeroVisibility);
            this.mboundView18.setVisibility(typeIntOneVisibility);
            this.mboundView19.setVisibility(typeIntOneVisibility);
            this.mboundView21.setVisibility(typeIntZeroVisibility);
            this.mboundView22.setVisibility(typeIntZeroVisibility);
            this.mboundView23.setVisibility(typeIntZeroVisibility);
            this.mboundView24.setVisibility(typeIntZeroVisibility);
            this.mboundView25.setVisibility(typeIntZeroVisibility);
            this.mboundView26.setVisibility(typeIntZeroVisibility);
            this.mboundView27.setVisibility(typeIntZeroVisibility);
            this.mboundView28.setVisibility(typeIntZeroVisibility);
            this.mboundView29.setVisibility(typeIntZeroVisibility);
            this.mboundView30.setVisibility(typeIntZeroVisibility);
            this.mboundView31.setVisibility(typeIntZeroVisibility);
            this.mboundView32.setVisibility(typeIntZeroVisibility);
            this.mboundView35.setVisibility(typeIntOneVisibility);
            this.mboundView36.setVisibility(typeIntOneVisibility);
            this.mboundView38.setVisibility(typeIntZeroVisibility);
            this.mboundView39.setVisibility(typeIntZeroVisibility);
            this.mboundView4.setVisibility(typeIntZeroVisibility);
            this.mboundView40.setVisibility(typeIntZeroVisibility);
            this.mboundView41.setVisibility(typeIntZeroVisibility);
            this.mboundView42.setVisibility(typeIntZeroVisibility);
            this.mboundView43.setVisibility(typeIntZeroVisibility);
            this.mboundView44.setVisibility(typeIntZeroVisibility);
            this.mboundView45.setVisibility(typeIntZeroVisibility);
            this.mboundView46.setVisibility(typeIntZeroVisibility);
            this.mboundView47.setVisibility(typeIntZeroVisibility);
            this.mboundView48.setVisibility(typeIntZeroVisibility);
            this.mboundView49.setVisibility(typeIntZeroVisibility);
            this.mboundView5.setVisibility(typeIntZeroVisibility);
            this.mboundView52.setVisibility(typeIntOneVisibility);
            this.mboundView53.setVisibility(typeIntOneVisibility);
            this.mboundView6.setVisibility(typeIntZeroVisibility);
            this.mboundView7.setVisibility(typeIntZeroVisibility);
            this.mboundView8.setVisibility(typeIntZeroVisibility);
            this.mboundView9.setVisibility(typeIntZeroVisibility);
        }
        // Six rows, two in each of the three slot ranges, follow isShowBoneAndMuscle.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView16.setVisibility(boneAndMuscleVisibility);
            this.mboundView17.setVisibility(boneAndMuscleVisibility);
            this.mboundView33.setVisibility(boneAndMuscleVisibility);
            this.mboundView34.setVisibility(boneAndMuscleVisibility);
            this.mboundView50.setVisibility(boneAndMuscleVisibility);
            this.mboundView51.setVisibility(boneAndMuscleVisibility);
        }
        // Slot 2 holds the day panel, while month, week and year use the inherited named
        // containers. Because the four flags are mutually exclusive, at most one panel is shown.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(dayVisibility);
            this.trendMonthLay.setVisibility(monthVisibility);
            this.trendWeekLay.setVisibility(weekVisibility);
            this.trendYearLay.setVisibility(yearVisibility);
        }
        // Mask 0x84 covers titleBarVM replaced (0x4) or full invalidation. A null titleBarVM is
        // passed on to the header as null.
        if ((dirtyFlags & 0x84L) != 0) {

                this.trendTitle.setTitleBarVM(titleBarVM);
        }
        // Runs on every pass, whatever the snapshot holds, so pending header changes are applied
        // right after this binding's own views.
        executeBindingsOn(trendTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
