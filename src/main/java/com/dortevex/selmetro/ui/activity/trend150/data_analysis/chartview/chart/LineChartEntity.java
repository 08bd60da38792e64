/*
 * Configures an MPAndroidChart line chart for trend data. initData stores one entry list, label
 * and color per series, styles the chart and locks its horizontal zoom, sets up the x axis, and
 * last builds one styled LineDataSet per series and hands them to the chart. The other public
 * calls restyle the data sets already on the chart, so most of them need initData to have run
 * first. addLimit draws a dashed goal line on the right axis for weight, body fat or muscle, using
 * the series range, the user's target and the user's unit.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabEnum;
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO;
import com.dortevex.selmetro.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the series, labels and colors given to initData and the chart they are drawn on; index i
 * of mEntries and labels, and of mChartColors by modulo, all describe the same series.
 */
public class LineChartEntity {
    private static final String TAG = "LineChartEntity";
    protected List<Entry>[] mEntries;
    protected String[] labels;
    protected int[] mChartColors;
    protected BarLineChartBase mChart;

    /**
     * Only a LineChart is accepted here, so the later casts of mChart to LineChart hold for charts
     * set through this constructor.
     */
    public LineChartEntity(LineChart mChart) {
        this.mChart = mChart;
    }


    /**
     * The fields must be set before the three steps, because initChart and setX read mEntries[0]
     * and setDataSet walks every series. mEntries needs at least one list, labels at least as many
     * items as mEntries, and chartColor at least one color.
     */
    public void initData(List<Entry>[] mEntries, String[] labels, int[] chartColor) {
        this.mEntries = mEntries;
        this.labels = labels;
        this.mChartColors = chartColor;
        initChart();
        setX();
        setDataSet();
    }

    protected void initChart() {
        mChart.getDescription().setEnabled(false);
        //设置不显示最左边的纵坐标轴
        mChart.getAxisLeft().setEnabled(false);
        //设置不显示纵坐标网格线
        mChart.getAxisLeft().setDrawGridLines(false);
        //设置是否显示横向虚线
        mChart.getAxisLeft().enableGridDashedLine(10f, 20f, 0f);
        //设置网格线宽度
        mChart.getAxisLeft().setGridLineWidth(0.5f);
        //是否绘制x轴与0线相交的直线
        mChart.getAxisLeft().setDrawZeroLine(false);
        //设置x轴与0线直线的宽度
        mChart.getAxisLeft().setZeroLineWidth(0.0f);

        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisRight().setDrawZeroLine(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getAxisRight().setZeroLineWidth(0.0f);
        mChart.getAxisRight().setDrawGridLinesBehindData(false);

        mChart.setLogEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setAutoScaleMinMaxEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        Legend l = mChart.getLegend();
        l.setEnabled(false);
        mChart.setBackgroundColor(0xffffffff);

        mChart.setExtraRightOffset(0);
        mChart.setExtraLeftOffset(20);
        mChart.setTouchEnabled(true);
        // The X animation lasts 10 ms, so the chart appears almost at once.
        mChart.animateX(10);
        YAxis yAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);

        yAxis.setEnabled(false);
        mChart.setClipValuesToContent(false);

        mChart.setScaleYEnabled(false);

        // Only the first series decides the zoom, and its list must not be null.
        List<Entry> entries = mEntries[0];
        int size = entries.size();
        // Equal min and max X scale lock the zoom. Above 7 points the scale is size / 8 * 1.1, so
        // 16 points give 2.2, which shows about 7 points at a time and leaves the rest to
        // scrolling. With 7 or fewer points the scale is locked at 1, so every point fits.
        if (entries.size() > 7) {
            ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
            float targetMinMaxScaleX = size / 8f * 1.1f;
            viewPortHandler.setMinMaxScaleX(targetMinMaxScaleX, targetMinMaxScaleX);
        } else {
            mChart.getViewPortHandler().setMinMaxScaleX(1f, 1f);
        }

    }

    /**
     * Builds one data set per series at the same index, then replaces the chart data and redraws.
     */
    protected void setDataSet() {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0, len = mEntries.length; i < len; i++) {
            List<Entry> list = mEntries[i];
            String label = labels[i];
            LineDataSet lineDataSet = new LineDataSet(list, label);
            int size = list.size();
            // initLineData is protected, so a subclass may override the per-series styling; the
            // index picks the color.
            lineDataSet = initLineData(lineDataSet, i, floats);
            dataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(dataSets);
        mChart.setData(lineData);
        mChart.invalidate();
    }

    protected LineDataSet initLineData(LineDataSet lineDataSet, int i, float... floats) {
        // Colors repeat when there are more series than colors, e.g. with 3 colors the data set at
        // index 4 takes color index 1.
        int color = mChartColors[i % mChartColors.length];
        //设置折线图颜色
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(color);

        lineDataSet.setColor(color);
        lineDataSet.setHighlightLineWidth(2); //线宽
        lineDataSet.setCircleColor(color);
        lineDataSet.setCircleRadius(3);
        lineDataSet.setDrawCircleHole(false);
        //显示圆点坐标
        if (lineDataSet.getEntryCount() < 2) {
            // A single entry draws no line segment, so its circle is the only visible mark. With
            // two or more entries the circles are hidden and only the curve is drawn.
            lineDataSet.setDrawCircles(true);
        } else {
            lineDataSet.setDrawCircles(false);
        }

        lineDataSet.setDrawIcons(true);

        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTextSize(12);

        lineDataSet.setLineWidth(2);
        lineDataSet.setValueTextColor(Color.parseColor("#000000"));

        lineDataSet.setDrawFilled(true);

        // Every set is bound to the left axis, and initChart turns off the drawing of that axis.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //折线的显示方式：直线、折线、贝塞尔
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineDataSet.setFormLineWidth(2.0f);
        lineDataSet.enableDashedHighlightLine(10, 10, 0);
        lineDataSet.setFormSize(15.f);
        return lineDataSet;
    }


    /**
     * 设置x轴
     */
    private void setX() {

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setGridColor(Color.TRANSPARENT);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        //x轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The requested label count follows the first series. One entry asks for 1 label, 2 to 5
        // entries ask for one per entry, and 6 or more ask for 7. An empty list falls into the
        // middle branch and asks for 0.
        if (mEntries != null) {
            List<Entry> entries = mEntries[0];
            if (entries.size() == 1) {
                xAxis.setLabelCount(1);
                xAxis.setCenterAxisLabels(false);
            } else if (entries.size() < 6) {
                xAxis.setLabelCount(entries.size());
                xAxis.setCenterAxisLabels(false);
            } else {
                xAxis.setLabelCount(7);
                xAxis.setCenterAxisLabels(false);
            }
        }
        //x轴显示颗粒
        //设置是否显示间隔
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#758E93"));
        xAxis.setAvoidFirstLastClipping(false);
        //设置标签显示避免第一和最后一个被修剪
        xAxis.setDrawLimitLinesBehindData(false);
        // This later call overrides the false set just above, so first and last labels are kept
        // from clipping.
        xAxis.setAvoidFirstLastClipping(true);
        // The selection color is the first series' color.
        xAxis.setSelectColor(mChartColors[0]);

    }

    /**
     * 设置左边的y轴
     */
    private void setY() {

        //设置数据栏上下最大值预留20%空间
        YAxis leftAxis = mChart.getAxisLeft();

        // Pads the left axis to 80% of the data minimum and 120% of the maximum, e.g. data from 50
        // to 80 gives 40 to 96. Without data the bounds are left alone.
        if (mChart.getData() != null) {
            leftAxis.setAxisMinimum((float) (mChart.getData().getYMin() * 0.8));//最小值
            leftAxis.setAxisMaximum((float) (mChart.getData().getYMax() * 1.2));//最大值
        }
        leftAxis.setSpaceTop(0);
        leftAxis.setDrawLabels(true);


    }


    /**
     * Reads chart data, so call it after initData. Turns on the right axis with a dashed grid and
     * five labels, with bounds padded by 20% of the maximum, and gives the x axis a matching
     * dashed grid.
     */
    public void setShowAxisRight(Context context) {

        //设置右边的y轴
        YAxis yAxisRight = mChart.getAxisRight();//获得右边的轴线
        yAxisRight.setEnabled(true);
        yAxisRight.setDrawLabels(true);
        yAxisRight.setDrawLimitLinesBehindData(true);
        yAxisRight.setDrawZeroLine(false);
        yAxisRight.setTextColor(Color.parseColor("#DDDDDD"));
        yAxisRight.setTextSize(14);
        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setAxisLineColor(Color.parseColor("#C9DFE3"));
        yAxisRight.setAxisLineWidth(2);

        yAxisRight.setGridLineWidth(1);//设置Y轴刻度线
        yAxisRight.setGridColor(Color.parseColor("#C9DFE3"));
        yAxisRight.enableGridDashedLine(20, 20, 0);
        yAxisRight.setMaxWidth(15);//右侧的刻度 点

        yAxisRight.setGranularityEnabled(false);
        yAxisRight.setLabelCount(5, false);

        //设置数据栏上下最大值预留20%空间
        float maxValue = mChart.getData().getYMax() == 0 ? 100 : mChart.getData().getYMax();
        // A zero maximum counts as 100. Data from 50 to 80 gives a pad of 16 and an axis of 34 to
        // 96; all-zero data gives -20 to 120.
        float plusValue = 0.2f * maxValue;
        yAxisRight.setAxisMaximum(maxValue + plusValue);//最大值
        yAxisRight.setAxisMinimum(mChart.getData().getYMin() - plusValue);//最小值

        mChart.setBackgroundColor(Color.parseColor("#804F515C"));
        mChart.setExtraRightOffset(10);

        mChart.setNoDataText("暂无身体数据");
        mChart.setNoDataTextColor(Color.parseColor("#999999"));

        XAxis x = mChart.getXAxis();
        x.setAvoidFirstLastClipping(true);
        x.setDrawGridLines(true);
        x.setAxisLineWidth(2);
        x.setGridColor(Color.parseColor("#C9DFE3"));
        x.enableGridDashedLine(20, 20, 0);
        x.setGridLineWidth(1);
        x.setAxisLineColor(Color.parseColor("#C9DFE3"));
    }


    /**
     * When both arrays are given, the drawables win over the colors, and the array used needs one
     * item per data set. If both are null, only the filled flag changes.
     */
    public void toggleFilled(Drawable[] drawables, int[] colors, boolean filled) {
        LineData data = (LineData) ((LineChart) mChart).getData();
        List<ILineDataSet> dataSets = data.getDataSets();
        for (int i = 0, l = dataSets.size(); i < l; i++) {
            LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
            if (drawables != null) {
                lineDataSet.setFillDrawable(drawables[i]);
            } else if (colors != null) {
                lineDataSet.setFillColor(colors[i]);
            }
            lineDataSet.setDrawFilled(filled);
        }
    }

    /**
     * 是否绘制圆点，同时关闭填充
     *
     * @param isFilled
     */
    public void drawCircle(boolean isFilled) {

        // Circle visibility follows the argument, while fill is always switched off and highlight
        // lines are turned on in both directions.
        LineData data = (LineData) ((LineChart) mChart).getData();
        for (ILineDataSet dataSet : data.getDataSets()) {
            LineDataSet lineDataSet = (LineDataSet) dataSet;
            lineDataSet.setDrawCircles(isFilled);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawHighlightIndicators(true);
            lineDataSet.setHighLightColor(dataSet.getHighLightColor());
        }
    }

    /**
     * Puts every data set in the same mode, then redraws.
     */
    public void setLineMode(LineDataSet.Mode mode) {
        LineData data = (LineData) ((LineChart) mChart).getData();
        for (ILineDataSet dataSet : data.getDataSets()) {
            LineDataSet lineDataSet = (LineDataSet) dataSet;
            lineDataSet.setMode(mode);
        }
        mChart.invalidate();
    }

    /**
     * Set i takes mode[i]. Sets past the end of the array keep their current mode, and extra modes
     * are ignored.
     */
    public void setLineMode(LineDataSet.Mode mode[]) {

        LineData data = (LineData) ((LineChart) mChart).getData();
        List<ILineDataSet> dataSets = data.getDataSets();
        for (int i = 0, l = dataSets.size(); i < l; i++) {
            LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
            if (i < mode.length) {
                lineDataSet.setMode(mode[i]);
            }
        }
        mChart.invalidate();
    }


    /**
     * true removes the dashes. false dashes both the line and its highlight, 10 on and 5 off.
     */
    public void setEnableDashedLine(boolean isDa) {
        LineData data = (LineData) ((LineChart) mChart).getData();
        for (ILineDataSet dataSet : data.getDataSets()) {
            LineDataSet lineDataSet = (LineDataSet) dataSet;
            if (isDa) {
                lineDataSet.disableDashedLine();
            } else {
                lineDataSet.enableDashedLine(10, 5, 0);
                lineDataSet.enableDashedHighlightLine(10, 5, 0);
            }
        }
        mChart.invalidate();
    }

    /**
     * Equal values lock the zoom at that scale, the way initChart does.
     */
    public void setMinMaxScaleX(float xMin, float xMax) {
        mChart.getViewPortHandler().setMinMaxScaleX(xMin, xMax);
    }

    /**
     * Needs chart data. The formatter applies to the value labels of every set, which initLineData
     * leaves turned off.
     */
    public void setDataValueFormatter(DefaultValueFormatter valueFormatter) {

        mChart.getData().setValueFormatter(valueFormatter);

    }

    /**
     * The marker is linked to the chart before the chart takes it as its marker.
     */
    public void setMarkView(MarkerView markerView) {
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);
    }

    /**
     * Styles the legend, then places it bottom right, horizontal, outside the chart area.
     */
    public void initLegend(Legend.LegendForm legendForm, float legendTextSize, int legendTextColor) {
        Legend l = mChart.getLegend();
        l.setForm(legendForm);
        l.setTextSize(legendTextSize);
        l.setTextColor(legendTextColor);
        updateLegendOrientation(Legend.LegendVerticalAlignment.BOTTOM, Legend.LegendHorizontalAlignment.RIGHT, Legend.LegendOrientation.HORIZONTAL);
    }

    public void updateLegendOrientation(Legend.LegendVerticalAlignment verticalAlignment, Legend.LegendHorizontalAlignment horizontalAlignment, Legend.LegendOrientation orientation) {
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(verticalAlignment);
        l.setHorizontalAlignment(horizontalAlignment);
        l.setOrientation(orientation);
        l.setDrawInside(false);
    }

    /**
     * Dates label the x axis, and the y formatter labels the left axis.
     */
    public void setAxisFormatter(MyAxisValueFormatter xAxisValueFormatter, MyYValueFormatter yAxisValueFormatter
    ) {
        mChart.getXAxis().setValueFormatter(xAxisValueFormatter);
        mChart.getAxisLeft().setValueFormatter(yAxisValueFormatter);
    }

    /**
     * Passed as the varargs of initLineData for every series.
     */
    protected float[] floats;

    /**
     * Old limit lines and right-axis labels are always cleared first. A null tipsVO, a target
     * weight of zero or less, or a type not handled here leaves the axis empty. The target weight
     * check gates all three types.
     */
    public void addLimit(LineChart chart, int type, AnkerCommonTipsVO tipsVO) {
        YAxis yAxis = chart.getAxisRight();
        yAxis.removeAllLimitLines();
        yAxis.setDrawLabels(false);
        if (tipsVO == null || tipsVO.getTargetWeight() <= 0) {
            return;
        }
        float goal;
        String goalUnit;
        // Weight and muscle targets are rounded by convertOneDecimalesUp and take the user's unit.
        // Body fat uses the raw target and "%".
        if (type == DataAnalysisTabEnum.DataAnalysisTabEnumWeight.getType()) {
            goal = (float) tipsVO.getTargetWeight();
            goal = DeviceUtil.convertOneDecimalesUp(goal);
            goalUnit = tipsVO.getCurrentUnitConst();
        } else if (type == DataAnalysisTabEnum.DataAnalysisTabEnumBodyFat.getType()) {
            goal = (float) tipsVO.getTargetFat();
            goalUnit = "%";
        } else if (type == DataAnalysisTabEnum.DataAnalysisTabEnumMuscle.getType()) {
            goal = (float) tipsVO.getTargetMuscle();
            goal = DeviceUtil.convertOneDecimalesUp(goal);
            goalUnit = tipsVO.getCurrentUnitConst();
        } else {
            return;
        }


        // The data range is padded by 10%, e.g. data from 50 to 80 gives 45 to 88. The line is
        // drawn at the helper's result for the goal within this range, not at the goal itself.
        float yMax = ((LineData) chart.getData()).getYMax() * 1.1f;
        float yMin = ((LineData) chart.getData()).getYMin() * 0.9f;
        float changeYValue = LineChartEntityHelper.INSTANCE.getChangeYValue(yMin, yMax, goal);


        // The padded range, the unit and later the goal are stored on the right axis next to the
        // limit line.
        yAxis.yMax = yMax;
        yAxis.yMin = yMin;
        yAxis.addLimitLine(getLimitLine(changeYValue, ""));
        yAxis.goalUnit = goalUnit;
        // The conversion runs after the line is placed, so only the stored goal is changed to the
        // display unit. Float.parseFloat needs the returned string to be a plain number.
        if (type == DataAnalysisTabEnum.DataAnalysisTabEnumWeight.getType()) {
            String goalStr = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(goal, tipsVO.getCurrentUnitConst());
            goal = Float.parseFloat(goalStr);
        } else if (type == DataAnalysisTabEnum.DataAnalysisTabEnumMuscle.getType()) {
            String goalStr = DeviceUtil.convertKGToOtherOneDecimaleT9148Str(goal, tipsVO.getCurrentUnitConst());
            goal = Float.parseFloat(goalStr);
        }
        yAxis.goal = goal;
        yAxis.goalText = chart.getContext().getString(R.string.trends_goal);
        chart.invalidate();
    }

    /**
     * The label is the value's text plus the suffix. With "" as passed by addLimit, a value of
     * 62.5 is labelled "62.5". The line is dashed, with its label at the top right.
     */
    private LimitLine getLimitLine(float value, String kg) {
        LimitLine ll1 = new LimitLine(value, value + kg);
        ll1.setLineColor(Color.parseColor("#F8C21C"));
        ll1.setLineWidth(1f);
        ll1.enableDashedLine(20, 20f, 0);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);
        return ll1;
    }
}
