package com.holtek.libHTBodyfat;

import java.util.HashMap;

/**
 * Stand-in for the Holtek two-legs body-fat SDK (com.holtek.libHTBodyfat, a vendor library not
 * served here). Figures come from published bioimpedance formulas: fat-free mass from height,
 * weight and impedance (Sun et al. 2003), water as 73% of it, BMR by Mifflin-St Jeor. The rating
 * maps hold the borders between levels for the person measured.
 */
public class HTBodyResultTwoLegs {
    public static final int ERROR_NONE = 0, ERROR_IMPEDANCE = 1, ERROR_AGE = 2, ERROR_WEIGHT = 3, ERROR_HEIGHT = 4;

    public double htBMI, htBodyfatFreeMass, htBodyfatKg, htBodyfatPercentage, htBodyfatPercentage3, htBodyfatSubcut,
            htBoneKg, htMuscleKg, htMusclePercentage, htProteinPercentage, htWaterPercentage;
    public int htBMR, htBodyAge, htBodyType, htVFAL;
    public HashMap<String, String> htBMIRatingList = new HashMap<>(), htBMRRatingList = new HashMap<>(),
            htBodyfatRatingList = new HashMap<>(), htBoneRatingList = new HashMap<>(), htMuscleRatingList = new HashMap<>(),
            htProteinRatingList = new HashMap<>(), htVFALRatingList = new HashMap<>(), htWaterRatingList = new HashMap<>();

    /** Fills the results; returns ERROR_NONE, or the first input out of range (then only BMI and BMR are set). */
    public int getBodyfatWithBasicInfo(HTBodyBasicInfo info) {
        double h = info.htHeightCm, w = info.htWeightKg, m = h / 100;
        boolean male = info.htSex == 1;
        clear();
        if (h < 90 || h > 220) return ERROR_HEIGHT;
        if (w < 10 || w > 200) return ERROR_WEIGHT;
        if (info.htAge < 6 || info.htAge > 99) return ERROR_AGE;
        htBMI = round(w / (m * m));
        htBMR = (int) Math.round(10 * w + 6.25 * h - 5 * info.htAge + (male ? 5 : -161));
        htBMIRatingList.put("瘦-普通", "18.5");
        htBMIRatingList.put("普通-偏胖", "25.0");
        double perKg = info.htAge < 30 ? (male ? 24.0 : 22.1) : info.htAge < 50 ? (male ? 22.3 : 21.7) : (male ? 21.5 : 20.7);
        htBMRRatingList.put("偏低-达标", String.valueOf(Math.round(perKg * w)));
        int z = info.htTwoLegsImpedance;
        if (z < 200 || z > 1200) return ERROR_IMPEDANCE;

        double ffm = male ? -10.68 + 0.65 * h * h / z + 0.26 * w + 0.02 * z : -9.53 + 0.69 * h * h / z + 0.17 * w + 0.02 * z;
        ffm = Math.max(w * 0.25, Math.min(w * 0.95, ffm));
        double fat = 100 * (w - ffm) / w;
        htBodyfatFreeMass = round(ffm);
        htBodyfatKg = round(w - ffm);
        htBodyfatPercentage3 = fat;
        htBodyfatPercentage = round(fat);
        htBodyfatSubcut = round(fat * 0.85);
        htWaterPercentage = round(73 * ffm / w);
        htBoneKg = round(ffm * 0.055);
        htMuscleKg = round(ffm - ffm * 0.055);
        htMusclePercentage = round(100 * htMuscleKg / w);
        htProteinPercentage = round(100 * ffm * (1 - 0.73 - 0.055) / w);
        htVFAL = (int) Math.max(1, Math.min(59, Math.round(male ? 0.62 * htBMI + 0.09 * info.htAge - 11.5 : 0.5 * htBMI + 0.08 * info.htAge - 9.5)));

        double[] fatBorders = male ? new double[]{11, 21, 26, 31} : new double[]{21, 31, 36, 41};
        String[] fatKeys = {"偏瘦-标准", "标准-警惕", "警惕-偏胖", "偏胖-肥胖"};
        for (int i = 0; i < 4; i++) htBodyfatRatingList.put(fatKeys[i], String.valueOf(fatBorders[i]));
        double[] muscle = male ? (h < 160 ? new double[]{38.5, 46.5} : h <= 170 ? new double[]{44.0, 52.4} : new double[]{49.4, 59.4})
                : (h < 150 ? new double[]{29.1, 34.7} : h <= 160 ? new double[]{32.9, 37.5} : new double[]{36.5, 42.5});
        double bone = male ? (w < 60 ? 2.5 : w <= 75 ? 2.9 : 3.2) : (w < 45 ? 1.8 : w <= 60 ? 2.2 : 2.5);
        rate(htMuscleRatingList, muscle[0], muscle[1]);
        rate(htBoneRatingList, round(bone - 0.1), round(bone + 0.1));
        rate(htWaterRatingList, male ? 55 : 45, male ? 65 : 60);
        rate(htProteinRatingList, 16, 20);
        htVFALRatingList.put("标准-警惕", "10");
        htVFALRatingList.put("警惕-危险", "15");

        int fatLevel = fat < fatBorders[0] ? 0 : fat < fatBorders[1] ? 1 : 2;
        int muscleLevel = htMuscleKg < muscle[0] ? 0 : htMuscleKg < muscle[1] ? 1 : 2;
        htBodyType = fatLevel * 3 + muscleLevel;
        htBodyAge = (int) Math.max(18, Math.min(80, Math.round(info.htAge + (fat - (fatBorders[0] + fatBorders[1]) / 2) * 0.5)));
        return ERROR_NONE;
    }

    private void rate(HashMap<String, String> ratings, double low, double high) {
        ratings.put("不足-标准", String.valueOf(low));
        ratings.put("标准-优秀", String.valueOf(high));
    }

    private void clear() {
        htBMI = htBodyfatFreeMass = htBodyfatKg = htBodyfatPercentage = htBodyfatPercentage3 = htBodyfatSubcut = 0;
        htBoneKg = htMuscleKg = htMusclePercentage = htProteinPercentage = htWaterPercentage = 0;
        htBMR = htBodyAge = htBodyType = htVFAL = 0;
        for (HashMap<String, String> m : new HashMap[]{htBMIRatingList, htBMRRatingList, htBodyfatRatingList, htBoneRatingList,
                htMuscleRatingList, htProteinRatingList, htVFALRatingList, htWaterRatingList}) m.clear();
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
