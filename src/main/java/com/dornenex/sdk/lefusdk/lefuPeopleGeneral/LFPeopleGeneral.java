package com.dornenex.sdk.lefusdk.lefuPeopleGeneral;

import com.belvavex.fat.FatActivity;

/**
 * One stable reading with the user's data; getBodyfatParameters fills the figures through the
 * app's body-fat library (FatActivity).
 */
public class LFPeopleGeneral {
    public static final int ERROR_AGE = 1;
    public static final int ERROR_HEIGHT = 2;
    public static final int ERROR_WEIGHT = 3;
    public static final int ERROR_IMPEDANCE = 4;

    private final double impedance;
    private final double age;
    private final int gender;
    private final int height;
    private final double impedanceFactor;

    public double lfWeightKg;
    public double lfBMI;
    public double lfBodyfatPercentage;
    public double lfWaterPercentage;
    public double lfBonePercentage;
    public double lfMusclePercentage;
    public double lfBMR;
    public double lfVisceralFat;

    /**
     * weightValue is the scale's reading in 1/100 kg; userWeight stands in when it is 0. gender is 1
     * for a man; impedanceFactor, when positive, scales the impedance (ohm).
     */
    public LFPeopleGeneral(double impedance, double age, int gender, int height, int weightValue,
                           double userWeight, double impedanceFactor) {
        this.impedance = impedance;
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.impedanceFactor = impedanceFactor;
        lfWeightKg = weightValue > 0 ? weightValue / 100.0 : userWeight;
    }

    /**
     * 0 when the figures are filled, else the first input out of range (ERROR_*): age 6-99, height
     * 90-220 cm, weight 10-200 kg, impedance 200-1200 ohm. BMI is filled whenever height and weight
     * are.
     */
    public int getBodyfatParameters() {
        double z = impedanceFactor > 0 ? impedance * impedanceFactor : impedance;
        if (age < 6 || age > 99) {
            return ERROR_AGE;
        }
        if (height < 90 || height > 220) {
            return ERROR_HEIGHT;
        }
        if (lfWeightKg < 10 || lfWeightKg > 200) {
            return ERROR_WEIGHT;
        }
        lfBMI = lfWeightKg / (height / 100.0) / (height / 100.0);
        if (z < 200 || z > 1200) {
            return ERROR_IMPEDANCE;
        }
        double[] fat = FatActivity.getFat(height / 100f, (float) lfWeightKg, gender == 1 ? 0 : 1, (float) age, (float) (z / 1000));
        lfBodyfatPercentage = fat[0];
        lfWaterPercentage = fat[1];
        lfBonePercentage = fat[2];
        lfMusclePercentage = fat[3];
        lfBMR = fat[4];
        lfVisceralFat = fat[5];
        return 0;
    }
}
