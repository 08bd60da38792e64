/*
 * Turns a list of body-composition records into chart series and per-point change values for a
 * trend tab. assemblyTrendChartData copies the input into fatHistoryMS and groups the records by
 * day, week or month. It keeps one record per group and passes each kept record to
 * onCaclueDataChangeAndSelect, which appends the record and a DataVo holding its values and its
 * difference from the previously kept record. getChartDataListEntity turns any record list into
 * index-aligned value and timestamp series, and is reused for the hint, the final chart data and
 * every difference. Results go out through onGetDataListener, which must be set before
 * assemblyTrendChartData for any callback to fire.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview;

import android.util.Log;

import com.galbenor.baselibrary.m.db.BodyFatHistoryM;
import com.dortevex.selmetro.ui.activity.trend150.AnalysisHelper;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.tabview.DataAnalysisTabEnum;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.BodyFatVo;
import com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo.DataVo;
import com.dortevex.selmetro.ui.activity.trend150.util.DateUtil;
import com.dortevex.selmetro.ui.activity.trend150.util.DoubleUtils;
import com.dortevex.selmetro.ui.activity.trend150.util.Java8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ChartViewModel {

    /**
     * Working copy of the records for the current call. It is cleared at the start of every
     * assemblyTrendChartData call, so results never mix data from an earlier call.
     */
    List<BodyFatHistoryM> fatHistoryMS = new ArrayList<>();
    /**
     * Receiver of the hint, the DataVo list and the chart data. When null, the method still
     * computes and returns its result but notifies no one.
     */
    AnalysisHelper.OnGetDataListener onGetDataListener;

    /**
     * dateType 0 groups by calendar day, 1 by week, and any other value by month. type selects the
     * tab and is compared against the weight tab's type. Returns an empty ChartDataListEntity when
     * the input is null or empty.
     */
    public ChartDataListEntity assemblyTrendChartData(List<BodyFatHistoryM> bodyFatHistoryMS, final int dateType, final int type) {
        fatHistoryMS.clear();
        if (bodyFatHistoryMS != null) {
            fatHistoryMS.addAll(bodyFatHistoryMS);
        }
        ChartDataListEntity cdlEntity = null;
        if (fatHistoryMS != null && !fatHistoryMS.isEmpty()) {
            //按天、周或月分组数据
            Map<String, List<BodyFatHistoryM>> groupByMap = Java8.groupBy(fatHistoryMS, new Java8.GroupBy<String, BodyFatHistoryM>() {
                @Override
                public String groupBy(BodyFatHistoryM bodyFatHistoryM) {
                    try {
                        // createTime is in seconds, while DateUtil is given a millisecond string,
                        // so a createTime of 1700000000 becomes "1700000000000".
                        String date = String.valueOf(bodyFatHistoryM.createTime * 1000L);
                        if (dateType == 0) {
                            date = DateUtil.getDateForType(date, "yyyy-MM-dd");
                        } else if (dateType == 1) {
                            date = DateUtil.getDateForWeek(date);
                        } else {
                            date = DateUtil.getDateForType(date, "yyyy-MM");
                        }
                        return date;
                    } catch (Exception e1) {
                        return "";
                    }

                }
            });

            List<DataVo> dataVoList = new ArrayList<>();
            List<BodyFatHistoryM> historyMsList = new ArrayList<>();
            for (Map.Entry<String, List<BodyFatHistoryM>> entry : groupByMap.entrySet()) {
                List<BodyFatHistoryM> statisticList = entry.getValue();
                // Sorts each group oldest first. For createTime 100 and 200, difftime is 100 and
                // the comparator returns -1, so 100 stays first and the last element is the
                // newest.
                Collections.sort(statisticList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        int difftime = ((BodyFatHistoryM) o2).createTime - ((BodyFatHistoryM) o1).createTime;
                        if (difftime > 0) {
                            return -1;
                        } else if (difftime < 0) {
                            return 1;
                        }
                        return 0;
                    }
                });

                BodyFatHistoryM bodyFatHistoryM = null;
                // The weight tab and the other tabs each take the newest record with both weight
                // and body fat above zero, as the chart series needs, and skip the group if there
                // is none.
                if (type == DataAnalysisTabEnum.DataAnalysisTabEnumWeight.getType()) {
                    for (int i = statisticList.size() - 1; i >= 0 && bodyFatHistoryM == null; i--) {
                        BodyFatHistoryM candidate = statisticList.get(i);
                        if (candidate.weight > 0 && candidate.bodyFat > 0) {
                            bodyFatHistoryM = candidate;
                        }
                    }
                } else {
                    final List<BodyFatHistoryM> completeRecords = Java8.filter(statisticList, new Java8.Filter<BodyFatHistoryM>() {
                        @Override
                        public boolean filter(BodyFatHistoryM s) {
                            return s.weight > 0 && s.bodyFat > 0;
                        }
                    });
                    if (completeRecords != null && !completeRecords.isEmpty()) {
                        bodyFatHistoryM = completeRecords.get(completeRecords.size() - 1);
                    }
                }
                // A group with no record having both weight and body fat above zero adds nothing,
                // so historyMsList and dataVoList stay the same length and aligned by index.
                if (bodyFatHistoryM != null) {
                    onCaclueDataChangeAndSelect(historyMsList, dataVoList, bodyFatHistoryM);
                }
            }
            if (onGetDataListener != null) {
                // The hint is built from every kept record before trimming, so it reflects the
                // whole range even when the chart shows only the newest points.
                onGetDataListener.onUpdateAnalysDataHint(getChartDataListEntity(historyMsList));
                // tab页面最大数据量
                int mMaxVisibleCount = onGetDataListener.getMaxVisibleCount();
                // A limit of zero or less means no trimming. Otherwise both lists are cut to their
                // last mMaxVisibleCount entries with the same indexes: with 10 entries and a limit
                // of 7, fromIndex is 3 and entries 3 to 9 remain. subList returns views backed by
                // the full lists.
                if (mMaxVisibleCount > 0 && mMaxVisibleCount < historyMsList.size()) {
                    int fromIndex = historyMsList.size() - mMaxVisibleCount;
                    int toIndex = historyMsList.size();
                    historyMsList = historyMsList.subList(fromIndex, toIndex);
                    dataVoList = dataVoList.subList(fromIndex, toIndex);
                }
            }
            // Chart data is rebuilt from the possibly trimmed list, so it matches the DataVo list
            // sent next.
            cdlEntity = getChartDataListEntity(historyMsList);
            if (onGetDataListener != null) {
                onGetDataListener.onCaculateDataList(dataVoList);
                onGetDataListener.onGetDataSuccess(cdlEntity);
            }
        } else {
            // Empty input still produces callbacks with an empty entity, so the listener can clear
            // its chart and hint.
            cdlEntity = new ChartDataListEntity();
            if (onGetDataListener != null) {
                onGetDataListener.onGetDataSuccess(cdlEntity);
                onGetDataListener.onUpdateAnalysDataHint(cdlEntity);
            }
        }
        return cdlEntity;
    }

    /**
     * Appends the record to bodyFatHistoryMS before computing the change, because calculateChange
     * subtracts the last two entries of that list; appending afterwards would compare the two
     * previous records instead. The DataVo's endTime is the record's createTime in seconds. The
     * first kept record has no predecessor, so its difference carries only default values.
     */
    private void onCaclueDataChangeAndSelect(List<BodyFatHistoryM> bodyFatHistoryMS, List<DataVo> dataVoList, BodyFatHistoryM bodyFatHistoryM) {
        // 当前选中的值
        bodyFatHistoryMS.add(bodyFatHistoryM);
        BodyFatVo bodyFatVo = new BodyFatVo();
        bodyFatVo.weight = bodyFatHistoryM.weight;
        bodyFatVo.bodyFat = bodyFatHistoryM.bodyFat;
        bodyFatVo.bmr = bodyFatHistoryM.bmr;
        bodyFatVo.leanBodyMass = bodyFatHistoryM.leanBodyMass;
        bodyFatVo.muscleMass = bodyFatHistoryM.muscleMass;
        bodyFatVo.water = bodyFatHistoryM.water;
        DataVo dataVo = new DataVo();
        dataVo.endTime = bodyFatHistoryM.createTime;
        dataVo.selectBodyFatVo = bodyFatVo;
        // Debug log only; the date string is computed solely for this log.
        Log.d("onCaclueData", "endTime = " + DateUtil.getDateForType(String.valueOf(dataVo.endTime * 1000L), "yyyy-MM-dd"));
        // 当前选中的值，与上一条数据的差值
        dataVo.differenceBodyFatVo = calculateChange(bodyFatHistoryMS, dataVo);
        dataVoList.add(dataVo);
    }

    /**
     * 计算变化, 始终是总数据的最后两个元素相减
     */
    private BodyFatVo calculateChange(List<BodyFatHistoryM> wightBodyFatHistoryList, DataVo dataVo) {
        ChartDataListEntity cdlEntity;

        // Rebuilds the series from the whole list of kept records on every call. Only records with
        // weight and body fat above zero enter them, so the last two indexes are the current
        // record and the one before it.
        cdlEntity = getChartDataListEntity(wightBodyFatHistoryList);
        BodyFatVo bodyFatVo = new BodyFatVo();
        // Returns null, not an empty BodyFatVo, when no record qualifies.
        if (cdlEntity.weight == null || cdlEntity.weight.isEmpty()) {
            return null;
        }
        int noWeightSize = cdlEntity.weight.size();
        // With a single point, the weight difference and startTime are left unset.
        if (noWeightSize > 1) {
            bodyFatVo.weight = DoubleUtils.get2NumDifference(cdlEntity.weight.get(noWeightSize - 1), cdlEntity.weight.get(noWeightSize - 2));
            // startTime becomes the previous point's time: the stored millisecond string divided
            // by 1000 gives seconds again.
            dataVo.startTime = Long.parseLong(cdlEntity.weightTime.get(cdlEntity.weightTime.size()-2))/ 1000L;
        }
        if (cdlEntity.fat == null || cdlEntity.fat.isEmpty()) {
            return bodyFatVo;
        }
        int noFatSzie = cdlEntity.fat.size();
        // Body-composition differences are taken only when there are at least two points and the
        // newest body fat is positive. Muscle, water, lean mass and BMR use the same index because
        // all series are filled together.
        if (noFatSzie > 1 && cdlEntity.fat.get(noFatSzie - 1) > 0) {
            bodyFatVo.bodyFat = DoubleUtils.formatDouble_(cdlEntity.fat.get(noFatSzie - 1) - cdlEntity.fat.get(noFatSzie - 2));
            bodyFatVo.muscleMass = DoubleUtils.formatFloat2(DoubleUtils.get2NumDifference(cdlEntity.muscle.get(noFatSzie - 1), cdlEntity.muscle.get(noFatSzie - 2)));
            bodyFatVo.water = DoubleUtils.formatDouble_(cdlEntity.waterContent.get(noFatSzie - 1) - cdlEntity.waterContent.get(noFatSzie - 2));
            bodyFatVo.leanBodyMass = DoubleUtils.formatFloat2(DoubleUtils.get2NumDifference(cdlEntity.noFatWeight.get(noFatSzie - 1), cdlEntity.noFatWeight.get(noFatSzie - 2)));
            // The BMR difference is truncated toward zero by the int cast, so 1520.8 minus 1500.0
            // gives 20.
            bodyFatVo.bmr = (int) (cdlEntity.bmr.get(noFatSzie - 1) - cdlEntity.bmr.get(noFatSzie - 2));
            // Writes the same value as the weight branch, since fatTime and weightTime receive
            // identical timestamps.
            dataVo.startTime = Long.parseLong(cdlEntity.fatTime.get(cdlEntity.fatTime.size()-2))/ 1000L;
        }
        return bodyFatVo;
    }

    /**
     * 取周内最后一条数据，时间设为该周第一天
     */
    private BodyFatHistoryM calculateWeeklyAverage(List<BodyFatHistoryM> bodyFatHistoryMS, BodyFatVo bodyFatVo) {
        // Takes the group's last qualifying values via getBodyFatHistoryLastM and fills bodyFatVo
        // with the differences as an output parameter. Returns null when no record qualifies.
        ChartDataListEntity cdlEntity = getChartDataListEntity(bodyFatHistoryMS);

        if (cdlEntity.weight == null || cdlEntity.weight.isEmpty()) {
            return null;
        }
        BodyFatHistoryM bodyFatHistoryM = getBodyFatHistoryLastM(bodyFatVo, cdlEntity);
        // The week start is derived from the newest qualifying record's millisecond timestamp and
        // converted back to seconds, narrowed to int like createTime.
        bodyFatHistoryM.createTime = (int) (DateUtil.getWeekDayFirstDay(Long.parseLong(cdlEntity.weightTime.get(cdlEntity.weightTime.size()-1))) / 1000L);
        return bodyFatHistoryM;
    }

    /**
     * 取月内最后一条数据，时间设为该月第一天
     */
    private BodyFatHistoryM calculateMonthAverage(List<BodyFatHistoryM> bodyFatHistoryMS, BodyFatVo bodyFatVo) {
        // Works like the weekly variant, but anchors createTime to the first day of the month of
        // the newest qualifying record.
        ChartDataListEntity cdlEntity = getChartDataListEntity(bodyFatHistoryMS);
        if (cdlEntity.weight == null || cdlEntity.weight.isEmpty()) {
            return null;
        }
        BodyFatHistoryM bodyFatHistoryM = getBodyFatHistoryLastM(bodyFatVo, cdlEntity);
        bodyFatHistoryM.createTime = (int) (DateUtil.getCuMothFirstDay(Long.parseLong(cdlEntity.weightTime.get(cdlEntity.weightTime.size()-1))) / 1000L);
        return bodyFatHistoryM;
    }

    /**
     * Builds a record whose values are the averages of the series and writes each series'
     * difference into bodyFatVo. Body-composition fields are filled only when the fat series is
     * non-empty; otherwise only weight is set.
     */
    private BodyFatHistoryM getBodyFatHistoryM(BodyFatVo bodyFatVo, ChartDataListEntity cdlEntity) {
        BodyFatHistoryM bodyFatHistoryM = new BodyFatHistoryM();
        bodyFatHistoryM.weight = DoubleUtils.getAverage(cdlEntity.weight);
        bodyFatVo.weight = DoubleUtils.getDifference(cdlEntity.weight);
        if (cdlEntity.fat != null && !cdlEntity.fat.isEmpty()) {
            bodyFatHistoryM.bodyFat = DoubleUtils.getAverage(cdlEntity.fat);
            bodyFatHistoryM.muscleMass = DoubleUtils.getAverage(cdlEntity.muscle);
            bodyFatHistoryM.water = DoubleUtils.getAverage(cdlEntity.waterContent);
            bodyFatHistoryM.leanBodyMass = DoubleUtils.getAverage(cdlEntity.noFatWeight);
            bodyFatHistoryM.bmr = DoubleUtils.getAverage(cdlEntity.bmr);
            bodyFatVo.bodyFat = DoubleUtils.getDifference(cdlEntity.fat);
            bodyFatVo.muscleMass = DoubleUtils.getDifference(cdlEntity.muscle);
            bodyFatVo.water = DoubleUtils.getDifference(cdlEntity.waterContent);
            bodyFatVo.leanBodyMass = DoubleUtils.getDifference(cdlEntity.noFatWeight);
            bodyFatVo.bmr = DoubleUtils.getDifference(cdlEntity.bmr);
        }
        return bodyFatHistoryM;
    }

    /**
     * Works like getBodyFatHistoryM but takes the last value of each series instead of the
     * average. bodyFatVo still receives the differences computed by DoubleUtils.getDifference.
     */
    private BodyFatHistoryM getBodyFatHistoryLastM(BodyFatVo bodyFatVo, ChartDataListEntity cdlEntity) {
        BodyFatHistoryM bodyFatHistoryM = new BodyFatHistoryM();
        bodyFatHistoryM.weight = DoubleUtils.getLastValue(cdlEntity.weight);
        bodyFatVo.weight = DoubleUtils.getDifference(cdlEntity.weight);
        if (cdlEntity.fat != null && !cdlEntity.fat.isEmpty()) {
            bodyFatHistoryM.bodyFat = DoubleUtils.getLastValue(cdlEntity.fat);
            bodyFatHistoryM.muscleMass = DoubleUtils.getLastValue(cdlEntity.muscle);
            bodyFatHistoryM.water = DoubleUtils.getLastValue(cdlEntity.waterContent);
            bodyFatHistoryM.leanBodyMass = DoubleUtils.getLastValue(cdlEntity.noFatWeight);
            bodyFatHistoryM.bmr = DoubleUtils.getLastValue(cdlEntity.bmr);
            bodyFatVo.bodyFat = DoubleUtils.getDifference(cdlEntity.fat);
            bodyFatVo.muscleMass = DoubleUtils.getDifference(cdlEntity.muscle);
            bodyFatVo.water = DoubleUtils.getDifference(cdlEntity.waterContent);
            bodyFatVo.leanBodyMass = DoubleUtils.getDifference(cdlEntity.noFatWeight);
            bodyFatVo.bmr = DoubleUtils.getDifference(cdlEntity.bmr);
        }
        return bodyFatHistoryM;
    }

    /**
     * Builds parallel series from the records in list order. Only records with weight and body fat
     * both above zero are added, and each of those adds to every series, so all lists have equal
     * length and index i refers to the same record everywhere.
     */
    private ChartDataListEntity getChartDataListEntity(List<BodyFatHistoryM> analysisWeightList) {
        List<Float> weightList = new ArrayList<>();
        List<Float> fatList = new ArrayList<>();
        List<Float> muscleList = new ArrayList<>();
        List<Float> waterContentList = new ArrayList<>();
        List<Float> noFatWeightList = new ArrayList<>();
        List<Float> bmrList = new ArrayList<>();
        List<Float> weightComplexList = new ArrayList<>();
        List<Float> fatComplexList = new ArrayList<>();
        List<Float> muscleComplexList = new ArrayList<>();

        List<String> weightTimeList = new ArrayList<>();
        List<String> fatTimeList = new ArrayList<>();

        for (BodyFatHistoryM bodyFatHistoryM : analysisWeightList) {
            if (bodyFatHistoryM.weight > 0 && bodyFatHistoryM.bodyFat > 0) {
                // Timestamps are stored as millisecond strings; callers divide by 1000 to get
                // seconds back.
                String timeStamp = bodyFatHistoryM.createTime * 1000L + "";
                weightTimeList.add(timeStamp);
                weightList.add(bodyFatHistoryM.weight);
                fatList.add(bodyFatHistoryM.bodyFat);
                fatTimeList.add(timeStamp);
                noFatWeightList.add(bodyFatHistoryM.leanBodyMass);
                bmrList.add(bodyFatHistoryM.bmr);
                muscleList.add(bodyFatHistoryM.muscleMass);
                waterContentList.add(bodyFatHistoryM.water);
                weightComplexList.add(bodyFatHistoryM.weight);
                fatComplexList.add(bodyFatHistoryM.bodyFat);
                muscleComplexList.add(bodyFatHistoryM.muscleMass);
            }
        }
        ChartDataListEntity cdlEntity = new ChartDataListEntity();
        cdlEntity.setWeight(weightList);
        cdlEntity.setWeightTime(weightTimeList);
        cdlEntity.setFat(fatList);
        cdlEntity.setFatTime(fatTimeList);
        cdlEntity.setBmr(bmrList);
        cdlEntity.setNoFatWeight(noFatWeightList);
        cdlEntity.setMuscle(muscleList);
        cdlEntity.setWaterContent(waterContentList);
        cdlEntity.setWeightComplex(weightComplexList);
        cdlEntity.setFatComplex(fatComplexList);
        cdlEntity.setMuscleComplex(muscleComplexList);
        return cdlEntity;
    }

    /**
     * Replaces any earlier listener; passing null turns callbacks off.
     */
    public void setOnGetDataListener(AnalysisHelper.OnGetDataListener onGetDataListener) {
        this.onGetDataListener = onGetDataListener;
    }
}
