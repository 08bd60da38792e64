/*
 * Fills a data-analysis hint view for one chart tab from a tips object. When the tips report
 * target type 1 with a target set, it hides the view. Otherwise it asks AnkerCommonUtils for a
 * described copy of the tips and shows the image, short tip and long tip that match the tab type,
 * followed by the measurement date. The single static method keeps no state, so callers pass the
 * view, tab type, tips and context on every change.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.cardview;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.dortevex.selmetro.ui.activity.trend150.data_analysis.hintview.DataAnalysisHintView;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabEnum;
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO;
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonUtils;
import com.dortevex.selmetro.utils.DateUtilByLanguage;

public class DataAnalysisHelper {
    public static void onDataChange(DataAnalysisHintView dataAnalysisHintView, int bType, AnkerCommonTipsVO tipsVO, Context context) {
        Log.d("DataAnalysisHelper", "bType = " + bType);
        Log.d("DataAnalysisHelper", tipsVO.toString());
        // Both flags must be 1 for the view to be hidden; the other branch never changes
        // visibility, so it leaves the view in whatever state it already has.
        if (tipsVO.getTargetType() == 1 && tipsVO.isHasTarget() == 1) {
            dataAnalysisHintView.setVisibility(View.GONE);
        } else {
            // The tab-specific image and tips are read from this described copy, while the date
            // further down still comes from the incoming tipsVO.
            AnkerCommonTipsVO describeVO = AnkerCommonUtils.INSTANCE.getBodyIndexDescribe(tipsVO, context);
            Log.d("DataAnalysisHelper", "tipsVO: " + describeVO.toString());

            if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumWeight.getType()) {
                dataAnalysisHintView.setData(describeVO.getImageWeightId(), describeVO.getWeightShortTips(), describeVO.getWeightLongTips());
            } else if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumBodyFat.getType()) {
                dataAnalysisHintView.setData(describeVO.getImageTipsId(), describeVO.getBodyFatShortTips(), describeVO.getBodyFatLongTips());
            } else if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumMuscle.getType()) {
                dataAnalysisHintView.setData(describeVO.getImageMuscleId(), describeVO.getMuscleShortTips(), describeVO.getMuscleLongTips());
            } else if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumNoFatWeight.getType()) {
                dataAnalysisHintView.setData(describeVO.getImageLbmId(), describeVO.getLbmShortTips(), describeVO.getLbmLongTips());
            } else if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumBMR.getType()) {
                dataAnalysisHintView.setData(describeVO.getImageBmrId(), describeVO.getBmrShortTips(), describeVO.getBmrLongTips());
            } else if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumWater.getType()) {
                dataAnalysisHintView.setData(describeVO.getImageWaterId(), describeVO.getWaterShortTips(), describeVO.getWaterLongTips());
            } else if (bType == DataAnalysisTabEnum.DataAnalysisTabEnumComplex.getType()) {
                dataAnalysisHintView.setData(describeVO.getImageOverviewId(), describeVO.getOverviewShortTips(), describeVO.getOverviewLongTips());
            } else {
                // Any tab type not matched above, including an unrecognised value, falls back to
                // the weight image and tips.
                dataAnalysisHintView.setData(describeVO.getImageWeightId(), describeVO.getWeightShortTips(), describeVO.getWeightLongTips());
            }
            long weightTime = tipsVO.getCurrentWeightTime();

            // The date label is built from the raw currentWeightTime of the incoming tips,
            // formatted by DateUtilByLanguage.
            dataAnalysisHintView.setDate(DateUtilByLanguage.INSTANCE.getDateyyyy_MM_ddByLong(weightTime));
        }
    }
}
