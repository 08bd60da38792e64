/*
 * A plain holder with one getter and one setter per field and no logic between them; nothing is
 * checked or converted on set. Readings come in pairs, a current value and its ago counterpart,
 * for weight, body fat rate, muscle, lbm, bmr and water. Beside them sit the goal values, the
 * image ids, and a short and a long tip text per tab. Numeric fields start at 0 and text fields at
 * null until set, except currentUnitConst, which starts as "kg".
 */
package com.dortevex.selmetro.ui.activity.trend150.util;

/**
 * The state of the T9150 data-analysis card: the goal (weights in kg, times in milliseconds), the
 * latest and previous readings, and the tips AnkerCommonUtils derives from them.
 * dataType is 1 for a single-index tab and 2 for the overview.
 */
public class AnkerCommonTipsVO {
    /**
     * Stays 0 until a caller sets it, and 0 is neither of the two values the card uses.
     */
    private int dataType;
    /**
     * Held as an int flag rather than a boolean; getHasTarget and isHasTarget both return it
     * unchanged.
     */
    private int hasTarget;
    private int targetType;
    private int periodState;
    private int targetState;
    private long targetWeightTime;
    /**
     * A new object reports kg until the unit is set. LineChartViewHelper reads this as the marker
     * unit and falls back to kg itself if the value is null.
     */
    private String currentUnitConst = "kg";
    /**
     * The goal values start at 0, so an unset goal cannot be told apart from a goal of 0 without
     * checking hasTarget.
     */
    private float targetWeight;
    private float targetFat;
    private float targetMuscle;
    private float whenTargetWeight;
    private long plateauTime;
    private long plateauEndTime;
    private int currentLanguage;
    /**
     * A signed byte, so toString prints any value above 127 as a negative number.
     */
    private byte overviewAnalysisResultByte;
    /**
     * The latest weight and its time; agoWeightKg and agoWeightTime hold the earlier reading that
     * it is compared with.
     */
    private float currentWeightKg;
    private long currentWeightTime;
    private float agoWeightKg;
    private long agoWeightTime;
    /**
     * The latest readings for the other indexes; each has an ago counterpart further down, set
     * separately.
     */
    private float bodyFatRate;
    private float muscleKg;
    private float lbmKg;
    /**
     * An int, unlike the float readings beside it, so it holds only whole values; agoBmr matches
     * it.
     */
    private int bmr;
    private float waterRate;
    private float agoBodyFatRate;
    private float agoMuscleKg;
    private float agoLbmKg;
    private int agoBmr;
    private float agoWaterRate;
    /**
     * Android resource ids, 0 until set; Android never gives a resource the id 0, so 0 reads as no
     * image.
     */
    private int imageOverviewId;
    private int imageWeightId;
    private int imageTipsId;
    private int imageMuscleId;
    private int imageLbmId;
    private int imageBmrId;
    private int imageWaterId;
    /**
     * Short and long text per tab, null until set, so every reader has to handle null.
     */
    private String overviewShortTips;
    private String overviewLongTips;
    private String weightShortTips;
    private String weightLongTips;
    private String bodyFatShortTips;
    private String bodyFatLongTips;
    private String muscleShortTips;
    private String muscleLongTips;
    private String lbmShortTips;
    private String lbmLongTips;
    private String bmrShortTips;
    private String bmrLongTips;
    private String waterShortTips;
    private String waterLongTips;

    /**
     * Values pass straight through. A setter can store null in any text field, currentUnitConst
     * included, which then loses its kg default.
     */
    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public int getHasTarget() { return hasTarget; }
    public void setHasTarget(int hasTarget) { this.hasTarget = hasTarget; }
    public int getTargetType() { return targetType; }
    public void setTargetType(int targetType) { this.targetType = targetType; }
    public int getPeriodState() { return periodState; }
    public void setPeriodState(int periodState) { this.periodState = periodState; }
    public int getTargetState() { return targetState; }
    public void setTargetState(int targetState) { this.targetState = targetState; }
    public long getTargetWeightTime() { return targetWeightTime; }
    public void setTargetWeightTime(long targetWeightTime) { this.targetWeightTime = targetWeightTime; }
    public String getCurrentUnitConst() { return currentUnitConst; }
    public void setCurrentUnitConst(String currentUnitConst) { this.currentUnitConst = currentUnitConst; }
    public float getTargetWeight() { return targetWeight; }
    public void setTargetWeight(float targetWeight) { this.targetWeight = targetWeight; }
    public float getTargetFat() { return targetFat; }
    public void setTargetFat(float targetFat) { this.targetFat = targetFat; }
    public float getTargetMuscle() { return targetMuscle; }
    public void setTargetMuscle(float targetMuscle) { this.targetMuscle = targetMuscle; }
    public float getWhenTargetWeight() { return whenTargetWeight; }
    public void setWhenTargetWeight(float whenTargetWeight) { this.whenTargetWeight = whenTargetWeight; }
    public long getPlateauTime() { return plateauTime; }
    public void setPlateauTime(long plateauTime) { this.plateauTime = plateauTime; }
    public long getPlateauEndTime() { return plateauEndTime; }
    public void setPlateauEndTime(long plateauEndTime) { this.plateauEndTime = plateauEndTime; }
    public int getCurrentLanguage() { return currentLanguage; }
    public void setCurrentLanguage(int currentLanguage) { this.currentLanguage = currentLanguage; }
    public byte getOverviewAnalysisResultByte() { return overviewAnalysisResultByte; }
    public void setOverviewAnalysisResultByte(byte overviewAnalysisResultByte) { this.overviewAnalysisResultByte = overviewAnalysisResultByte; }
    public float getCurrentWeightKg() { return currentWeightKg; }
    public void setCurrentWeightKg(float currentWeightKg) { this.currentWeightKg = currentWeightKg; }
    public long getCurrentWeightTime() { return currentWeightTime; }
    public void setCurrentWeightTime(long currentWeightTime) { this.currentWeightTime = currentWeightTime; }
    public float getAgoWeightKg() { return agoWeightKg; }
    public void setAgoWeightKg(float agoWeightKg) { this.agoWeightKg = agoWeightKg; }
    public long getAgoWeightTime() { return agoWeightTime; }
    public void setAgoWeightTime(long agoWeightTime) { this.agoWeightTime = agoWeightTime; }
    public float getBodyFatRate() { return bodyFatRate; }
    public void setBodyFatRate(float bodyFatRate) { this.bodyFatRate = bodyFatRate; }
    public float getMuscleKg() { return muscleKg; }
    public void setMuscleKg(float muscleKg) { this.muscleKg = muscleKg; }
    public float getLbmKg() { return lbmKg; }
    public void setLbmKg(float lbmKg) { this.lbmKg = lbmKg; }
    public int getBmr() { return bmr; }
    public void setBmr(int bmr) { this.bmr = bmr; }
    public float getWaterRate() { return waterRate; }
    public void setWaterRate(float waterRate) { this.waterRate = waterRate; }
    public float getAgoBodyFatRate() { return agoBodyFatRate; }
    public void setAgoBodyFatRate(float agoBodyFatRate) { this.agoBodyFatRate = agoBodyFatRate; }
    public float getAgoMuscleKg() { return agoMuscleKg; }
    public void setAgoMuscleKg(float agoMuscleKg) { this.agoMuscleKg = agoMuscleKg; }
    public float getAgoLbmKg() { return agoLbmKg; }
    public void setAgoLbmKg(float agoLbmKg) { this.agoLbmKg = agoLbmKg; }
    public int getAgoBmr() { return agoBmr; }
    public void setAgoBmr(int agoBmr) { this.agoBmr = agoBmr; }
    public float getAgoWaterRate() { return agoWaterRate; }
    public void setAgoWaterRate(float agoWaterRate) { this.agoWaterRate = agoWaterRate; }
    public int getImageOverviewId() { return imageOverviewId; }
    public void setImageOverviewId(int imageOverviewId) { this.imageOverviewId = imageOverviewId; }
    public int getImageWeightId() { return imageWeightId; }
    public void setImageWeightId(int imageWeightId) { this.imageWeightId = imageWeightId; }
    public int getImageTipsId() { return imageTipsId; }
    public void setImageTipsId(int imageTipsId) { this.imageTipsId = imageTipsId; }
    public int getImageMuscleId() { return imageMuscleId; }
    public void setImageMuscleId(int imageMuscleId) { this.imageMuscleId = imageMuscleId; }
    public int getImageLbmId() { return imageLbmId; }
    public void setImageLbmId(int imageLbmId) { this.imageLbmId = imageLbmId; }
    public int getImageBmrId() { return imageBmrId; }
    public void setImageBmrId(int imageBmrId) { this.imageBmrId = imageBmrId; }
    public int getImageWaterId() { return imageWaterId; }
    public void setImageWaterId(int imageWaterId) { this.imageWaterId = imageWaterId; }
    public String getOverviewShortTips() { return overviewShortTips; }
    public void setOverviewShortTips(String overviewShortTips) { this.overviewShortTips = overviewShortTips; }
    public String getOverviewLongTips() { return overviewLongTips; }
    public void setOverviewLongTips(String overviewLongTips) { this.overviewLongTips = overviewLongTips; }
    public String getWeightShortTips() { return weightShortTips; }
    public void setWeightShortTips(String weightShortTips) { this.weightShortTips = weightShortTips; }
    public String getWeightLongTips() { return weightLongTips; }
    public void setWeightLongTips(String weightLongTips) { this.weightLongTips = weightLongTips; }
    public String getBodyFatShortTips() { return bodyFatShortTips; }
    public void setBodyFatShortTips(String bodyFatShortTips) { this.bodyFatShortTips = bodyFatShortTips; }
    public String getBodyFatLongTips() { return bodyFatLongTips; }
    public void setBodyFatLongTips(String bodyFatLongTips) { this.bodyFatLongTips = bodyFatLongTips; }
    public String getMuscleShortTips() { return muscleShortTips; }
    public void setMuscleShortTips(String muscleShortTips) { this.muscleShortTips = muscleShortTips; }
    public String getMuscleLongTips() { return muscleLongTips; }
    public void setMuscleLongTips(String muscleLongTips) { this.muscleLongTips = muscleLongTips; }
    public String getLbmShortTips() { return lbmShortTips; }
    public void setLbmShortTips(String lbmShortTips) { this.lbmShortTips = lbmShortTips; }
    public String getLbmLongTips() { return lbmLongTips; }
    public void setLbmLongTips(String lbmLongTips) { this.lbmLongTips = lbmLongTips; }
    public String getBmrShortTips() { return bmrShortTips; }
    public void setBmrShortTips(String bmrShortTips) { this.bmrShortTips = bmrShortTips; }
    public String getBmrLongTips() { return bmrLongTips; }
    public void setBmrLongTips(String bmrLongTips) { this.bmrLongTips = bmrLongTips; }
    public String getWaterShortTips() { return waterShortTips; }
    public void setWaterShortTips(String waterShortTips) { this.waterShortTips = waterShortTips; }
    public String getWaterLongTips() { return waterLongTips; }
    public void setWaterLongTips(String waterLongTips) { this.waterLongTips = waterLongTips; }

    /** The has-target flag (1 set, 0 none). */
    public int isHasTarget() { return hasTarget; }

    @Override
    public String toString() {
        // Lists the scalar inputs in field order, from dataType through agoWaterRate. The image
        // ids and all tip texts are left out, so a logged object does not show the derived
        // results.
        return "AnkerCommonTipsVO{" +
                "dataType=" + dataType +
                ", hasTarget=" + hasTarget +
                ", targetType=" + targetType +
                ", periodState=" + periodState +
                ", targetState=" + targetState +
                ", targetWeightTime=" + targetWeightTime +
                ", currentUnitConst=" + currentUnitConst +
                ", targetWeight=" + targetWeight +
                ", targetFat=" + targetFat +
                ", targetMuscle=" + targetMuscle +
                ", whenTargetWeight=" + whenTargetWeight +
                ", plateauTime=" + plateauTime +
                ", plateauEndTime=" + plateauEndTime +
                ", currentLanguage=" + currentLanguage +
                ", overviewAnalysisResultByte=" + overviewAnalysisResultByte +
                ", currentWeightKg=" + currentWeightKg +
                ", currentWeightTime=" + currentWeightTime +
                ", agoWeightKg=" + agoWeightKg +
                ", agoWeightTime=" + agoWeightTime +
                ", bodyFatRate=" + bodyFatRate +
                ", muscleKg=" + muscleKg +
                ", lbmKg=" + lbmKg +
                ", bmr=" + bmr +
                ", waterRate=" + waterRate +
                ", agoBodyFatRate=" + agoBodyFatRate +
                ", agoMuscleKg=" + agoMuscleKg +
                ", agoLbmKg=" + agoLbmKg +
                ", agoBmr=" + agoBmr +
                ", agoWaterRate=" + agoWaterRate +
                '}';
    }
}
