/*
 * Turns a body-fat history into the latest and previous readings on a shared tips object, and
 * derives a numeric advice code from that object's short overview tip. analysisData builds trend
 * chart data from the history and marks the tips as data type 2. Only when a callback is given
 * does it go on: updateAnalysData fills the readings, processBleData sets the code, and the same
 * object is handed to the callback. The tips object is changed in place and also returned.
 */
package com.dortevex.selmetro.ui.activity.trend150;

import android.content.Context;

import com.galbenor.baselibrary.m.db.BodyFatHistoryM;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.ChartDataListEntity;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.ChartViewModel;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.DataVo;
import com.dortevex.selmetro.ui.activity.trend150.util.AnkerCommonTipsVO;

import java.util.List;

public class AnalysisHelper {
    /**
     * Receives the filled tips object once analysisData has finished with it.
     */
    public interface OnDataAnalysisCallBack{
        void onUpdateAnalysis(AnkerCommonTipsVO commonTipsVO);

    }

    //数据分析
    public static AnkerCommonTipsVO analysisData(Context context, AnkerCommonTipsVO commonTipsVO, List<BodyFatHistoryM> dbData,
                                                       OnDataAnalysisCallBack onGetDataListener){
        ChartViewModel chartViewModel = new ChartViewModel();
        commonTipsVO.setDataType(2);
        // The chart lists are read as parallel lists: updateAnalysData treats the last entry as
        // the current reading and the one before it as the previous one.
        ChartDataListEntity dataListEntity = chartViewModel.assemblyTrendChartData(dbData,0,0);
        // With no callback nothing is filled in, and the returned object carries only the data
        // type set above.
        if(onGetDataListener != null){
            AnalysisHelper.updateAnalysData(dataListEntity, commonTipsVO);
            processBleData(context, commonTipsVO);
            onGetDataListener.onUpdateAnalysis(commonTipsVO);
        }
        return commonTipsVO;
    }

    /**
     * Maps the short overview tip to a small code by comparing it with each localized advice
     * string in turn; the first match wins. A null, empty or unmatched tip keeps the default 1,
     * which is also the set-goal code, so those cases can't be told apart.
     */
    private static void processBleData(Context context, AnkerCommonTipsVO commonTipsVO) {
        byte overviewAnalysisResult = 1;
        String analysisStr = commonTipsVO.getOverviewShortTips();
       if( analysisStr != null && !analysisStr.isEmpty()){
            if(context.getString(R.string.data_analysis_advice_setgoal).equals(analysisStr)){
                overviewAnalysisResult = 1;
            }else if(context.getString(R.string.data_analysis_advice_noworry).equals(analysisStr)){
                overviewAnalysisResult = 2;
            }else if(context.getString(R.string.data_analysis_advice_domore).equals(analysisStr)){
                overviewAnalysisResult = 3;
            }else if(context.getString(R.string.data_analysis_advice_comeon).equals(analysisStr)){
                overviewAnalysisResult = 4;
            }else if(context.getString(R.string.data_analysis_advice_welldone).equals(analysisStr)){
                overviewAnalysisResult = 5;
            }else if(context.getString(R.string.data_analysis_advice_pa).equals(analysisStr)){
                overviewAnalysisResult = 6;
            }else if(context.getString(R.string.data_analysis_advice_lostfast).equals(analysisStr)){
                overviewAnalysisResult = 7;
            }else if(context.getString(R.string.data_analysis_advice_lossplateau).equals(analysisStr)){
                overviewAnalysisResult = 8;
            }else if(context.getString(R.string.data_analysis_advice_endplateau).equals(analysisStr)){
                overviewAnalysisResult = 9;
            }else if(context.getString(R.string.data_analysis_advice_gainfast).equals(analysisStr)){
                overviewAnalysisResult = 10;
            }else if(context.getString(R.string.data_analysis_advice_gainfast).equals(analysisStr)){
                overviewAnalysisResult = 11;
            }
        }
        // The code is written in every case, even when no advice matched.
        commonTipsVO.setOverviewAnalysisResultByte(overviewAnalysisResult);
    }


    /**
     * Copies the last and second-to-last readings from the chart lists into the tips object.
     * dataListEntity must be non-null when the tips are, and each weight time must parse as a
     * long. For weights [70.0, 71.5] the current weight is 71.5 and the previous one is 70.0. With
     * a single weight, the previous weight and time are reset to 0. A null or empty list leaves
     * earlier values untouched.
     */
    public static AnkerCommonTipsVO updateAnalysData(ChartDataListEntity dataListEntity, AnkerCommonTipsVO commonTipsVO ) {
        if(commonTipsVO != null) {
            List<Float> weights = dataListEntity.getWeight();
            if(weights != null && !weights.isEmpty()){
                commonTipsVO.setCurrentWeightKg(weights.get(weights.size()-1));
                commonTipsVO.setCurrentWeightTime(Long.parseLong(dataListEntity.getWeightTime().get(weights.size()-1)));
                if(weights.size()>=2){
                    commonTipsVO.setAgoWeightKg(weights.get(weights.size()-2));
                    commonTipsVO.setAgoWeightTime(Long.parseLong(dataListEntity.getWeightTime().get(weights.size()-2)));
                }else{
                    commonTipsVO.setAgoWeightKg(0);
                    commonTipsVO.setAgoWeightTime(0);
                }
            }
            List<Float> fats = dataListEntity.getFat();
            List<Float> muscles = dataListEntity.getMuscle();
            List<Float> lbms = dataListEntity.getNoFatWeight();
            List<Float> bmrs = dataListEntity.getBmr();
            List<Float> waterRates = dataListEntity.getWaterContent();
            // The muscle, lean-mass, BMR and water lists are indexed by the fat list's size, so
            // each must be at least as long as it. BMR is truncated to an int.
            if(fats == null || fats.isEmpty()){

            }else{
                commonTipsVO.setBodyFatRate(fats.get(fats.size()-1));
                commonTipsVO.setMuscleKg(muscles.get(fats.size()-1));
                commonTipsVO.setLbmKg(lbms.get(fats.size()-1));
                commonTipsVO.setBmr(bmrs.get(fats.size()-1).intValue());
                commonTipsVO.setWaterRate(waterRates.get(fats.size()-1));

                // Unlike weight, a single body-fat reading keeps whatever previous values the
                // object already held.
                if(fats.size()>=2){
                    commonTipsVO.setAgoBodyFatRate(fats.get(fats.size()-2));
                    commonTipsVO.setAgoMuscleKg(muscles.get(fats.size()-2));
                    commonTipsVO.setAgoLbmKg(lbms.get(fats.size()-2));
                    commonTipsVO.setAgoBmr(bmrs.get(fats.size()-2).intValue());
                    commonTipsVO.setAgoWaterRate(waterRates.get(fats.size()-2));
                }
            }
        }
        return commonTipsVO;
    }


     /**
      * Callback base with empty default bodies, so callers override only what they need;
      * getMaxVisibleCount returns -1 unless overridden.
      */
     static public class OnGetDataListener{
        public void onGetDataSuccess(ChartDataListEntity dataListEntity){};

        public void onUpdateAnalysDataHint(ChartDataListEntity dataListEntity){};

        public void onCaculateDataList(List<DataVo> dataList){};

        public int getMaxVisibleCount(){
            return -1;
        }
    }
}
