/*
 * Wraps one LineChart. bodyDataParse turns a ChartDataListEntity into one Entry list per series,
 * with x being the index into the shared time list. It then sets the axis formatter, the marker
 * and the goal line, and selects a point. A chart x index is read straight as an index into
 * dataVos, so chart points and reported DataVo line up only when dataVos follows the same order as
 * the times. selectPoint runs after each parse and whenever a select time is set, and does nothing
 * until both chart data and dataVos exist. bType and dateType are kept from the last parse for
 * later goal-line redraws and date grouping.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview;

import android.graphics.Color;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart.LineChartEntity;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart.MyAxisValueFormatter;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.markview.CurMarkView;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabEnum;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.DataVo;
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO;
import com.dortevex.selmetro.ui.activity.trend150.util.DateUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Draws one tab of the T9150 trend card on a line chart: one series per index (three on the
 * overview tab: weight, muscle and body fat), the goal line, the marker, and the selected point.
 * Selecting a point reports its DataVo and time (seconds) to the OnDataChangeCallBack.
 */
public class LineChartViewHelper {

    /** What the marker needs: the tab type and, per series, the points by x index. */
    public static class ChartData {
        /**
         * Copied from the parse, so the marker knows which tab it is drawing.
         */
        public int bType;
        /**
         * charList[0] also feeds the x-axis labels.
         */
        public List<ChartDataEntity>[] charList;
    }

    /**
     * Overview series colours, in the order bodyDataParse adds the series: weight, muscle, fat.
     */
    private static final int[] COLORS_COMPLEX = {
            Color.parseColor("#21D2C5"), Color.parseColor("#FEA400"), Color.parseColor("#55CC3D")};

    private final LineChart lineChart;
    private final LineChartEntity lineChartEntity;
    private List<DataVo> dataVos = new ArrayList<>();
    private DataAnalysisView.OnDataChangeCallBack onDataChangeCallBack;
    private AnkerCommonTipsVO tipsVO;
    /**
     * Kept so that each new parse applies the last choice again to the new data.
     */
    private boolean drawMarkers = true;
    /**
     * Null means the newest point is selected.
     */
    private Long selectDateTime;
    private int bType;
    private int dateType;

    public LineChartViewHelper(LineChart lineChart) {
        this.lineChart = lineChart;
        this.lineChartEntity = new LineChartEntity(lineChart);
        // The listener fires on user taps; selectPoint's own highlight does not go through it.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                notifySelect((int) e.getX());
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Clearing the data and setting an empty no-data text leaves the chart area blank instead of
     * showing the library's default message.
     */
    public void setEmptyView() {
        lineChart.clear();
        lineChart.setNoDataText("");
    }

    public void setDrawMarkers(boolean drawMarkers) {
        this.drawMarkers = drawMarkers;
        lineChart.setDrawMarkers(drawMarkers);
        lineChart.invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        lineChart.setDragEnabled(enabled);
    }

    /** Selects the point whose day, week or month holds this time (milliseconds). */
    public void setSelectDateTime(Long dateTime) {
        // Stored even when no data exists yet; the next bodyDataParse applies it through
        // selectPoint.
        this.selectDateTime = dateTime;
        selectPoint();
    }

    public void setDataVos(List<DataVo> dataVos) {
        // Null becomes an empty list, so selectPoint and notifySelect can call isEmpty and size
        // directly. Setting the list does not reselect; it takes effect at the next parse or
        // select time.
        this.dataVos = dataVos == null ? new ArrayList<>() : dataVos;
    }

    public void setOnDataChangeCallBack(DataAnalysisView.OnDataChangeCallBack onDataChangeCallBack) {
        this.onDataChangeCallBack = onDataChangeCallBack;
    }

    public DataAnalysisView.OnDataChangeCallBack getOnDataChangeCallBack() {
        return onDataChangeCallBack;
    }

    public void setConfigParmas(AnkerCommonTipsVO tipsVO) {
        // Stored first, so a later parse uses it; the goal line is redrawn now only if the chart
        // already has data.
        this.tipsVO = tipsVO;
        if (lineChart.getData() != null) {
            lineChartEntity.addLimit(lineChart, bType, tipsVO);
        }
    }

    /** Builds the series of tab bType from the entity, grouped as dateType (0 day, 1 week, 2 month). */
    public void bodyDataParse(ChartDataListEntity entity, int bType, int dateType) {
        this.bType = bType;
        this.dateType = dateType;
        // Every series shares these times; the loop below stops at the shorter of the values and
        // the times.
        List<String> times = entity.getWeightTime();
        List<List<Float>> series = new ArrayList<>();
        int[] colors;
        // The overview tab stacks three series; every other tab draws one.
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumComplex.getType()) {
            series.add(entity.getWeightComplex());
            series.add(entity.getMuscleComplex());
            series.add(entity.getFatComplex());
            colors = COLORS_COMPLEX;
        } else {
            series.add(valuesOf(entity, bType));
            // Single-index tabs use one colour resource, chosen by colorOf.
            colors = new int[]{lineChart.getContext().getResources().getColor(colorOf(bType))};
        }
        @SuppressWarnings("unchecked")
        List<Entry>[] entries = new List[series.size()];
        @SuppressWarnings("unchecked")
        List<ChartDataEntity>[] charList = new List[series.size()];
        String[] labels = new String[series.size()];
        for (int s = 0; s < series.size(); s++) {
            List<Float> values = series.get(s);
            entries[s] = new ArrayList<>();
            charList[s] = new ArrayList<>();
            // Labels are just the series position: "0", "1", "2".
            labels[s] = String.valueOf(s);
            // For example, 5 values and 4 times give entries at x=0..3, and the fifth value is
            // dropped.
            for (int i = 0; i < values.size() && i < times.size(); i++) {
                entries[s].add(new Entry(i, values.get(i)));
                // the axis labels read the date as yyyy.MM.dd
                charList[s].add(new ChartDataEntity(DateUtil.getDateForType(times.get(i), "yyyy.MM.dd"), values.get(i)));
            }
        }
        lineChartEntity.initData(entries, labels, colors);
        // The axis labels are built only from the first series' dates.
        lineChart.getXAxis().setValueFormatter(new MyAxisValueFormatter(lineChart.getContext(), charList[0], dateType));
        ChartData chartData = new ChartData();
        chartData.bType = bType;
        chartData.charList = charList;
        // The marker unit is the tips' unit when one is set, otherwise kg.
        String unit = tipsVO != null && tipsVO.getCurrentUnitConst() != null ? tipsVO.getCurrentUnitConst() : "kg";
        lineChartEntity.setMarkView(new CurMarkView(lineChart.getContext(), chartData, unit));
        // The stored marker setting is applied again to the new data.
        lineChart.setDrawMarkers(drawMarkers);
        lineChartEntity.addLimit(lineChart, bType, tipsVO);
        // Runs last because selectPoint needs the chart data set above.
        selectPoint();
    }

    private static List<Float> valuesOf(ChartDataListEntity entity, int bType) {
        // Any type not matched here, the weight tab included, falls through to weight.
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumBodyFat.getType()) return entity.getFat();
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumMuscle.getType()) return entity.getMuscle();
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumNoFatWeight.getType()) return entity.getNoFatWeight();
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumBMR.getType()) return entity.getBmr();
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumWater.getType()) return entity.getWaterContent();
        return entity.getWeight();
    }

    private static int colorOf(int bType) {
        // Tab types are paired on shared colour resources; any other type gets the final one.
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumBodyFat.getType()
                || bType == DataAnalysisTabEnum.DataAnalysisTabEnumBMR.getType()) return R.color.color_55cc3d;
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumMuscle.getType()
                || bType == DataAnalysisTabEnum.DataAnalysisTabEnumNoFatWeight.getType()) return R.color.color_fea400;
        if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumWater.getType()) return R.color.color_00a3ff;
        return R.color.color_21d2c5;
    }

    /** Highlights the point of the selected date, or the newest point, and reports it. */
    private void selectPoint() {
        if (lineChart.getData() == null || dataVos.isEmpty()) return;
        // The newest point is the default, and it also stays selected when the select time matches
        // no entry.
        int index = dataVos.size() - 1;
        if (selectDateTime != null) {
            String key = groupKey(selectDateTime);
            for (int i = 0; i < dataVos.size(); i++) {
                // endTime is in seconds, hence the *1000 before grouping; the first entry in the
                // same day, week or month wins.
                if (key.equals(groupKey(dataVos.get(i).endTime * 1000L))) {
                    index = i;
                    break;
                }
            }
        }
        // Highlights dataset 0, which on the overview tab is the weight series. Passing false
        // skips the selection listener.
        lineChart.highlightValue(index, 0, false);
        // Scrolls the chart so the chosen point is in view after a drag or zoom.
        lineChart.moveViewToX(index);
        // Reported here directly because the highlight above did not fire the listener.
        notifySelect(index);
    }

    private String groupKey(long timeMs) {
        if (dateType == 1) {
            // US rules: weeks start on Sunday, and week 1 is the week that holds 1 January.
            Calendar cal = Calendar.getInstance(Locale.US);
            cal.setTimeInMillis(timeMs);
            int week = cal.get(Calendar.WEEK_OF_YEAR);
            int year = cal.get(Calendar.YEAR);
            // A late-December day that falls in week 1 belongs to the first week of the next year.
            // Raising the year makes its key, for example Y+1-1, match the early-January days of
            // that same week.
            if (week == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) year++;
            return year + "-" + week;
        }
        // Reached only when dateType is not 1: 0 groups by day and any other value groups by
        // month.
        String pattern = dateType == 0 ? "yyyy-MM-dd" : dateType == 1 ? "yyyy-ww" : "yyyy-MM";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMs));
    }

    private void notifySelect(int index) {
        // Indices outside dataVos are ignored, for example a tapped chart point when dataVos has
        // fewer items than the chart.
        if (onDataChangeCallBack != null && index >= 0 && index < dataVos.size()) {
            DataVo dataVo = dataVos.get(index);
            // endTime is passed unchanged, so the callback receives seconds.
            onDataChangeCallBack.onDataChange(dataVo, dataVo.endTime);
        }
    }
}
