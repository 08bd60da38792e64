/*
 * Callback contract for a chart data load: success with the loaded list entity, an empty result,
 * or an error.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.markview;

import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.ChartDataListEntity;

public interface IWeightCurveView {

    public void onGetDataSuccess(ChartDataListEntity dataEntity);

    public void onGetDataEmpty();

    void onError();
}
