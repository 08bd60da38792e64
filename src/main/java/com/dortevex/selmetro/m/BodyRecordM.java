/*
 * Holds the state shown on a body-measurement summary: latest weight, BMI and body fat, goals with
 * their creation and reach times, progress and trends, and text fields that default to "--". The
 * getters turn raw floats into display text: goal and body-fat values within 0.1 of zero, and
 * trends that are exactly zero, become "--". Other values go through DeviceUtil conversions using
 * the unit field. The suffix helpers call the matching value getter first, so a unit only appears
 * beside a real number.
 */
package com.dortevex.selmetro.m;

import android.view.View;

import com.dranetor.utils.system.ContextUtil;
import com.galbenor.baselibrary.constant.ProductConst;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.utils.DeviceUtil;

import java.io.Serializable;

public class BodyRecordM implements Serializable {
    public String deviceName;
    public float weight = 0f;
    public String bmi = "--";
    public float bodyfat = 0f;
    public String unit = "kg";
    public String pointUnit = "kg";
    public String targetWeightUnit = "kg";
    public String connectState = "";
    public String productCode = "";
    public String data = "--";
    public String memberName = "";
    public String muscleMass = "--";
    public String heartRate = "--";
    public String compareLastMonth = "--";
    public String compareBirthMonth = "--";
    public String height = "--";
    public String headSize = "--";
    public String compareLastHeight = "--";
    public String compareLastHeadSize = "--";
    public String breakFastKcal = "--";
    public String lunchKcal = "--";
    public String dinnerKcal = "--";
    public String snackKcal = "--";
    public String remaingkcal = "--";
    public int remaingkcalProgress = 0;
    public int weightCount = 0;
    public String memberId;
    public String customer_id = "";
    public float targetBodyfat = 0;
    public float current_weight = 0;
    public float current_bodyfat = 0;
    public float targetWeight = 0; //单位kg
    public float current_muscle_mass = 0;
    public float targetMuscleMass = 0; //单位kg
    public float weightProgress = 0;
    public float bodyFatProgress = 0;
    public float muscleMassProgress = 0;
    public long muscle_mass_reach_time; //达成肌肉量目标时间
    public long target_weight_created_time; //体重目标创建时间
    public long weight_reach_time; //达成体重目标时间
    public long bodyfat_reach_time; //达成体脂目标时间
    public long target_muscle_mass_created_time; //肌肉量目标创建时间
    public long target_bodyfat_created_time; // 体脂目标创建时间
    public float BMITrend; //bmi 趋势
    public float weightTrend;  //体重 趋势
    public float bodyTrend; //体脂 趋势
    public float muscleTrend; //肌肉 趋势
    /**
     * Threshold for treating a goal or body-fat float as unset. Any absolute value under 0.1, such
     * as 0.05, counts as zero and shows as "--".
     */
    float ONE_DECIMALE = 0.1f;

    /**
     * Null, "0" and "0.0" all map to "--". Any other text, for example "0.00", is returned
     * unchanged.
     */
    public String getBmi() {
        if (bmi == null)
            return "--";
        if ("0.0".equalsIgnoreCase(bmi) || "0".equalsIgnoreCase(bmi)) {
            return "--";
        }
        return bmi;
    }

    /**
     * Returns an empty suffix whenever targetWeightString shows "--". targetWeightUnit itself is
     * returned as stored, not converted.
     */
    public String targetWeightUnitString() {
        if (targetWeightString().equals("--"))
            return "";
        return targetWeightUnit;
    }

    /**
     * targetWeight is kept in kg. A value of 0.05 is treated as unset, while 70 is converted by
     * DeviceUtil into the display unit held in unit.
     */
    public String targetWeightString() {
        if (Math.abs(0 - targetWeight) < ONE_DECIMALE) {
            return "--";
        }
        return DeviceUtil.convertKGToOtherOneDecimaleT9148Str(targetWeight, unit);
    }

    /**
     * Uses the same unset test as the target weight but a different DeviceUtil conversion,
     * convertKG2StringUp.
     */
    public String targetMuscleMassString() {
        if (Math.abs(0 - targetMuscleMass) < ONE_DECIMALE) {
            return "--";
        }
        return DeviceUtil.convertKG2StringUp(targetMuscleMass, unit);
    }

    /**
     * The suffix is "%" only when targetBodyfatString yields a number.
     */
    public String targetBodyFatUnitString() {
        if (targetBodyfatString().equals("--"))
            return "";
        return "%";
    }

    /**
     * Prints the raw float with no rounding, so 22.5 becomes "22.5".
     */
    public String targetBodyfatString() {
        if (Math.abs(targetBodyfat - 0) < ONE_DECIMALE) {
            return "--";
        }
        return String.valueOf(targetBodyfat);
    }

    /**
     * Appends " %" after a space. bodyfatNoUnitString gives the same number without it.
     */
    public String bodyfatString() {
        if (Math.abs(0 - bodyfat) < ONE_DECIMALE) {
            return "--";
        }
        return bodyfat + " %";
    }

    public String bodyfatNoUnitString() {
        if (Math.abs(0 - bodyfat) < ONE_DECIMALE) {
            return "--";
        }
        return bodyfat + "";
    }

    /**
     * Trends use an exact zero test instead of the 0.1 threshold, so a small trend such as 0.02 is
     * still formatted.
     */
    public String getWeightTrendString() {
        if (weightTrend == 0) {
            return "--";
        }
        return DeviceUtil.convertKG2StringUpNew(weightTrend, unit) + " " + unit;
    }

    public String getBMITrendString() {
        if (BMITrend == 0) {
            return "--";
        }
        return DeviceUtil.convertOneDecimalesUp(BMITrend) + "";
    }

    public String getBodyTrendString() {
        if (bodyTrend == 0) {
            return "--";
        }
        // The body-fat trend gets "%" with no space before it, unlike bodyfatString.
        return DeviceUtil.convertOneDecimalesUp(bodyTrend) + "%";
    }

    public String getMuscleTrendString() {
        if (muscleTrend == 0) {
            return "--";
        }
        return DeviceUtil.convertKG2StringUpNew(muscleTrend, unit) + " " + unit;
    }

    /**
     * Any weight of zero or below shows "--". The suffix comes from unit, not from pointUnit or
     * targetWeightUnit.
     */
    public String getWeightString() {
        if (weight <= 0)
            return "--";
        // productCode must be non-null here because equals is called on it; it defaults to an
        // empty string. Protocol products and one listed model use the one-decimal conversion, and
        // all other products use convertKG2String.
        if (ProductConst.isProtocolProduct(productCode) || productCode.equals("eufy T9146 C1")) {
            return DeviceUtil.convertKGToOtherOneDecimaleT9148Str(weight, unit) + " " + unit;
        } else {
            return DeviceUtil.convertKG2String(weight, unit) + " " + unit;
        }
    }

    /**
     * Takes the same branch as getWeightString but returns the number without a unit suffix.
     */
    public String getWeightNoUnitString() {
        if (weight <= 0)
            return "--";
        if (ProductConst.isProtocolProduct(productCode) || productCode.equals("eufy T9146 C1")) {
            return DeviceUtil.convertKGToOtherOneDecimaleT9148Str(weight, unit);
        } else {
            return DeviceUtil.convertKG2String(weight, unit);
        }
    }

    /**
     * Inserts memberName into the localized greeting with String.format. ContextUtil must already
     * hold a context when this is called.
     */
    public String getMemberName() {
        return String.format(ContextUtil.getContext().getString(R.string.home_hey), memberName);
    }


    /**
     * True only when all three goals are exactly zero. The display getters use the 0.1 threshold,
     * so a target of 0.05 shows "--" there but still counts as set here.
     */
    public boolean isShowNewGoal() {
        return targetWeight == 0 && targetMuscleMass == 0 && targetBodyfat == 0;
    }

    /**
     * Opens the "/help/no_ble" route through Utils.startActivity, whichever view was clicked.
     */
    public void goBlEHelp(View v) {
        Utils.startActivity("/help/no_ble");
    }


}
