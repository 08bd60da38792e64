/*
 * Shows a line chart of body-fat history for one metric tab, switching to an empty placeholder
 * when the weight series has no points. The caller stores the history and pager style with
 * setData; setType or setConfigParmas then hands the history, date type and tab type to a
 * ChartViewModel, which answers through the shared onGetDataListener. That listener caches the
 * resulting entity, passes it to LineChartViewHelper for drawing, tells the OnDataCallBack whether
 * the chart is empty, and refreshes the tips object through AnalysisHelper. setData does not
 * rebuild the chart itself, so it must come before the call that starts assembly.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galbenor.baselibrary.m.db.BodyFatHistoryM;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.trend150.AnalysisHelper;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.DataAnalysisView;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.DataVo;
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO;

import java.util.List;

public class ChartView extends LinearLayout {
    /**
     * Each shorter constructor chains into this one, so initView runs once for every instance.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private View emptyView;
    private LineChartViewHelper lineChartViewHelper;
    private LineChartInViewPager lineChart;
    private ChartViewModel viewModel;


    /**
     * The helper is created here, so every method that uses lineChartViewHelper depends on this
     * having run, which the constructors ensure; the chart starts in its empty state.
     */
    void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.trend150_chart_view_layout, this, true);
        emptyView = view.findViewById(R.id.emptyView);
        lineChart = view.findViewById(R.id.lineChartInViewPager);

        viewModel = new ChartViewModel();
        lineChartViewHelper = new LineChartViewHelper(lineChart);
        lineChartViewHelper.setEmptyView();
    }

    public void setDrawMarkers(boolean drawMarkers) {
        lineChartViewHelper.setDrawMarkers(drawMarkers);
    }

    List<BodyFatHistoryM> fatHistoryMS;

    /**
     * Style 0 turns dragging off and caps the visible count at 7; any other value turns dragging
     * on and reports -1.
     */
    int pagerStyle = 1;

    /**
     * Only stores the inputs and updates dragging; the chart is rebuilt later by setType or
     * setConfigParmas from the history kept here.
     */
    public void setData(List<BodyFatHistoryM> fatHistoryMS, int pagerStyle) {
        this.pagerStyle = pagerStyle;
        this.fatHistoryMS = fatHistoryMS;
        Log.d("ChartView", "setData dateType = " + dateType);
        lineChartViewHelper.setDragEnabled(pagerStyle != 0);
    }

    /**
     * Starts assembly with the current dateType, so setDateType must be called first for a new
     * date range to be used.
     */
    public void setType(int bType) {
        this.bType = bType;
        viewModel.setOnGetDataListener(onGetDataListener);
        viewModel.assemblyTrendChartData(fatHistoryMS, this.dateType, this.bType);
    }

    private int bType = 0;
    private int dateType = 0;

    /**
     * Updates the date type and rebinds the listener but starts no assembly; the next setType or
     * setConfigParmas call picks up the new value.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
        viewModel.setOnGetDataListener(onGetDataListener);
    }

    public int getDateType() {
        return dateType;
    }

    public void setSelectDateTime(Long dateTime) {
        lineChartViewHelper.setSelectDateTime(dateTime);
    }

    /**
     * Returns the weightTime list of the last assembled entity, or null before any result has
     * arrived.
     */
    public List<String> getTimes() {
        if (chartDataListEntity != null) {
            return chartDataListEntity.weightTime;
        }
        return null;
    }

    public int getBType() {
        return bType;
    }

    /**
     * Set by onGetDataSuccess to the latest entity, even when it is null or empty.
     */
    ChartDataListEntity chartDataListEntity;
    AnkerCommonTipsVO commonTipsVO;

    OnDataCallBack onDataCallBack;

    /**
     * Because this anonymous listener reads bType, dateType and pagerStyle when each callback
     * runs, it uses the values current when results arrive, not those current when the request was
     * made.
     */
    AnalysisHelper.OnGetDataListener onGetDataListener = new AnalysisHelper.OnGetDataListener() {
        @Override
        public void onGetDataSuccess(ChartDataListEntity entity) {
            Log.d("ChartView", "onGetDataSuccess dateType = " + dateType);
            chartDataListEntity = entity;
            if (lineChartViewHelper != null) {
                // Only a non-empty weight list counts as data; a null entity, a null list and an
                // empty list all take the empty branch below.
                if (entity != null && entity.getWeight() != null && !entity.getWeight().isEmpty()) {
                    // When the layout has no emptyView the visibility swap is skipped, but drawing
                    // and the callback still happen.
                    if (emptyView != null) {
                        emptyView.setVisibility(GONE);
                        lineChart.setVisibility(VISIBLE);
                    }
                    lineChartViewHelper.bodyDataParse(entity, bType, dateType);

                    if (onDataCallBack != null) {
                        onDataCallBack.onEmpty(false);
                    }
                } else {
                    lineChartViewHelper.setEmptyView();

                    if (emptyView != null) {
                        lineChart.setVisibility(INVISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    if (onDataCallBack != null) {
                        onDataCallBack.onEmpty(true);
                    }
                }
            }
        }

        @Override
        public void onUpdateAnalysDataHint(ChartDataListEntity entity) {
            if (entity != null && entity.getWeight() != null && !entity.getWeight().isEmpty()) {
                if (entity.getWeight().size() > 0) {
                    ChartView.this.updateAnalysData(entity);
                }
            }
        }

        @Override
        public void onCaculateDataList(List<DataVo> dataVos) {
            lineChartViewHelper.setDataVos(dataVos);
        }

        @Override
        public int getMaxVisibleCount() {
            // For example, pagerStyle 0 gives 7, while style 1 gives -1, matching the drag setting
            // chosen in setData.
            if (pagerStyle == 0) {
                return 7;
            } else {
                return -1;
            }
        }
    };

    public void setOnDataChangeCallBack(DataAnalysisView.OnDataChangeCallBack onDataChangeCallBack) {
        lineChartViewHelper.setOnDataChangeCallBack(onDataChangeCallBack);
    }

    public DataAnalysisView.OnDataChangeCallBack getOnDataChangeCallBack() {
        return lineChartViewHelper.getOnDataChangeCallBack();
    }

    /**
     * Stores the tips and reassembles from the cached history, date type and tab type; the stored
     * tips are later combined with new entity data in updateAnalysData.
     */
    public void setConfigParmas(AnkerCommonTipsVO tipsVO) {
        commonTipsVO = tipsVO;
        if (viewModel != null) {
            viewModel.setOnGetDataListener(onGetDataListener);
            viewModel.assemblyTrendChartData(fatHistoryMS, this.dateType, this.bType);
        }
    }

    /**
     * AnalysisHelper may return a different object, which replaces commonTipsVO; when the result
     * is null, neither the callback nor the chart helper is told.
     */
    private void updateAnalysData(ChartDataListEntity entity) {
        commonTipsVO = AnalysisHelper.updateAnalysData(entity, commonTipsVO);

        if (commonTipsVO != null) {
            if (onDataCallBack != null) {
                onDataCallBack.onUpdateAnalysData(commonTipsVO);
            }
            lineChartViewHelper.setConfigParmas(commonTipsVO);
        }
    }

    public void setOnDataCallBack(OnDataCallBack onDataCallBack) {
        this.onDataCallBack = onDataCallBack;
    }

    public interface OnDataCallBack {
        void onEmpty(boolean isEmpty);

        void onUpdateAnalysData(AnkerCommonTipsVO tipsVO);
    }

}
