/*
 * Computes body-composition results from weight, height, age, sex and a two-legs impedance code,
 * and keeps them in static fields for later reads. initFat must run first. It fills a reused
 * basic-info object, runs the HTBodyResultTwoLegs calculation, sets a flag from the product name,
 * and runs a BhBodyComposition calculation into body. Each getter then reads from one of the two
 * results, chosen by that flag. Only initFat is synchronized, so the getters read the shared
 * statics without locking.
 */
package com.belvavex.fat;

import com.zenretor.bhbodycompositiontwolegs.BhBodyComposition;
import com.zenretor.bhbodycompositiontwolegs.BhErrorType;
import com.zenretor.bhbodycompositiontwolegs.BhPeopleType;
import com.holtek.libHTBodyfat.HTBodyBasicInfo;
import com.holtek.libHTBodyfat.HTBodyResultTwoLegs;
import com.galbenor.baselibrary.constant.ProductConst;

public class T916SDKManager {

    /**
     * Created on the first initFat call and updated in place on later calls.
     */
    private static HTBodyBasicInfo mHtBodyBasicInfo;
    /**
     * Created once and reused. getBodyfatWithBasicInfo fills it, and several rating getters put
     * default entries into its rating maps when those maps are empty.
     */
    public static HTBodyResultTwoLegs mHTBodyResultTwoLegs;
    /**
     * Replaced by a new object on every initFat call. The getters throw NullPointerException if
     * they read it before the first call.
     */
    public static BhBodyComposition body;
    /**
     * Starts as true, so before any initFat call the getters read body. Every initFat call resets
     * it from the product name.
     */
    private static boolean isT9148 = true;
    /**
     * All members are static, so the class is never instantiated.
     */
    private T916SDKManager(){

    }

    /**
     * Both libraries always run on every call, whatever the product. The returned value is the
     * state from getBodyfatWithBasicInfo, not the BhBodyComposition error.
     */
    public synchronized static int initFat(double weight, double height, int age, int sex, int fatcode, String productName) {
        //bodyfat算法
        if (mHtBodyBasicInfo == null) {
            // The constructor gets height cast to int, so the double is assigned afterwards, as on
            // later calls.
            mHtBodyBasicInfo = new HTBodyBasicInfo(sex, (int) height, weight, age);
            mHtBodyBasicInfo.htHeightCm = height;
        } else {
            mHtBodyBasicInfo.htSex = sex;
            mHtBodyBasicInfo.htHeightCm = height;
            mHtBodyBasicInfo.htWeightKg = weight;
            mHtBodyBasicInfo.htAge = age;
        }
        // Set on both branches, so the impedance from this call is always the one used.
        mHtBodyBasicInfo.htTwoLegsImpedance = fatcode;
        if (mHTBodyResultTwoLegs == null)
            mHTBodyResultTwoLegs = new HTBodyResultTwoLegs();
        int retState = mHTBodyResultTwoLegs.getBodyfatWithBasicInfo(mHtBodyBasicInfo);

        if (ProductConst.isT9148Product(productName)){
            isT9148 = true;
        }else {
            isT9148 = false;
        }

        BhBodyComposition bhBodyComposition = new BhBodyComposition();
        bhBodyComposition.bhAge = age;
        bhBodyComposition.bhHeightCm = (float) height;
        bhBodyComposition.bhWeightKg = (float) weight;
        bhBodyComposition.bhSex = sex;
        // The people type is passed as the enum's ordinal int, not the enum value.
        bhBodyComposition.bhPeopleType = BhPeopleType.NORMAL.ordinal();
        // The same fatcode that served as the impedance above is fed to the second library.
        bhBodyComposition.bhZTwoLegsEnCode = fatcode;

        // The int from getBodyComposition indexes BhErrorType.values(), so a value outside that
        // range throws ArrayIndexOutOfBoundsException. On both branches body becomes the new
        // object, and the error type is not passed on to callers.
        if (BhErrorType.values()[bhBodyComposition.getBodyComposition()] == BhErrorType.NONE) {
            body = bhBodyComposition;
        } else {
            body = bhBodyComposition;
        }
        return retState;
    }


    public static double getBMI(float weight, float height) {
        if (isT9148){
            return body.bhBMI;
        }
        return mHTBodyResultTwoLegs.htBMI;
    }

    public static double getBodyfatPercentage() {
        if (isT9148){
            return body.bhBodyFatRate;
        }
        return mHTBodyResultTwoLegs.htBodyfatPercentage;
    }
    /**
     * Differs from getBodyfatPercentage only on the non-T9148 path, where it reads
     * htBodyfatPercentage3.
     */
    public static double getBodyfatPercentageNew() {
        if (isT9148){
            return body.bhBodyFatRate;
        }
        return mHTBodyResultTwoLegs.htBodyfatPercentage3;
    }

    public static double getBMR() {
        if (isT9148){
            return body.bhBMR;
        }
        return mHTBodyResultTwoLegs.htBMR;
    }

    public static double getVisceralFat() {
        if (isT9148){
            return body.bhVFAL;
        }
        return mHTBodyResultTwoLegs.htVFAL;
    }

    public static double getLeanBodyMass(double weight) {
        if (isT9148){
            return body.bhBodyFatFreeMassKg;
        }
        return mHTBodyResultTwoLegs.htBodyfatFreeMass;
    }
    public static double getLeanBodyMassNew(double weight) {
        if (isT9148){
            return body.bhBodyFatFreeMassKg;
        }
        // Derives lean mass from the fat percentage. For example, a percentage of 20 with a weight
        // of 70 gives (100 - 20) / 100 * 70 = 56.
        return (100.0d - mHTBodyResultTwoLegs.htBodyfatPercentage3) / 100.0d * weight;
    }

    public static double getBodyFatMass() {
        if (isT9148){
            return body.bhBodyFatKg;
        }
        return mHTBodyResultTwoLegs.htBodyfatKg;
    }
    public static double getBodyFatMassNew(double weight) {
        if (isT9148){
            return body.bhBodyFatKg;
        }
        // Derives fat mass from the fat percentage. With the same inputs, 20 / 100 * 70 = 14.
        return mHTBodyResultTwoLegs.htBodyfatPercentage3 / 100.0d * weight;
    }

    public static double getBoneKg() {
        if (isT9148){
            return body.bhBoneKg;
        }
        return mHTBodyResultTwoLegs.htBoneKg;
    }

    public static double getMuscleKg() {
        if (isT9148){
            return body.bhMuscleKg;
        }
        return mHTBodyResultTwoLegs.htMuscleKg;
    }

    public static double getWaterPercentage() {
        if (isT9148){
            return body.bhWaterRate;
        }
        return mHTBodyResultTwoLegs.htWaterPercentage;
    }

    public static double getMusclePercentage() {
        if (isT9148){
            return body.bhMuscleRate;
        }
        return mHTBodyResultTwoLegs.htMusclePercentage;
    }

    /**
     * On the T9148 path the result is always 0. Otherwise bone kg of 2.8 with a weight of 70 gives
     * 4. A weight of 0 yields Infinity or NaN rather than an exception.
     */
    public static double getBonePercentage(double weight) {
        if (isT9148){
            return 0;
        }
        return getBoneKg() / weight * 100;
    }

    /**
     * The array length depends on the flag: 3 borders for T9148, otherwise 2. Callers must check
     * the length before indexing.
     */
    public static double[] getBmiRating() {
        double[] bmiBorder;
        if (isT9148){
            bmiBorder = new double[3];
            bmiBorder[0] = body.bhBMIListUnderOrNormal;
            bmiBorder[1] = body.bhBMIListNormalOrOver;
            bmiBorder[2] = body.bhBMIListOverOrObese;
        }else {
            // When the library leaves the map empty, the defaults 18.5 and 25.0 are put into the
            // shared map and remain there.
            if (mHTBodyResultTwoLegs.htBMIRatingList.size() == 0) {
                mHTBodyResultTwoLegs.htBMIRatingList.put("瘦-普通", "18.5");
                mHTBodyResultTwoLegs.htBMIRatingList.put("普通-偏胖", "25.0");
            }
            bmiBorder = new double[2];
            // If the map is non-empty but lacks this key, get returns null and parseDouble throws
            // NullPointerException. A non-numeric value throws NumberFormatException.
            bmiBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htBMIRatingList.get("瘦-普通"));
            bmiBorder[1] = Double.parseDouble(mHTBodyResultTwoLegs.htBMIRatingList.get("普通-偏胖"));
        }
        return bmiBorder;
    }

    /**
     * Reads the two-legs result whatever the flag's value. An empty map gets "0" for all four
     * keys, so every border then parses to 0.
     */
    public static double[] getBodyFatRating() {
        if (mHTBodyResultTwoLegs.htBodyfatRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("偏瘦-标准", "0");
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("标准-警惕", "0");
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("警惕-偏胖", "0");
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("偏胖-肥胖", "0");
        }
        double[] bfrBorder = new double[4];
        bfrBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("偏瘦-标准"));
        bfrBorder[1] = Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("标准-警惕"));
        bfrBorder[2] = Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("警惕-偏胖"));
        bfrBorder[3] = Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("偏胖-肥胖"));
        return bfrBorder;
    }

    /**
     * Reads only body, so it suits the T9148 path and returns 3 borders.
     */
    public static double[] getT9148BodyFatRating() {
        double[] bfrBorder = new double[3];
        bfrBorder[0] = body.bhBodyFatRateListUnderFatOrStandardMinus;
        bfrBorder[1] = body.bhBodyFatRateListStandardPlusOrOverFat;
        bfrBorder[2] = body.bhBodyFatRateListOverFatOrObese;
        return bfrBorder;
    }

    /**
     * Returns a single border. It is 0 when the map was empty.
     */
    public static double[] getBmrRating() {
        if (mHTBodyResultTwoLegs.htBMRRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htBMRRatingList.put("偏低-达标", "0");
        }
        double[] bmrBorder = new double[1];
        bmrBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htBMRRatingList.get("偏低-达标"));
        return bmrBorder;
    }

    public static double[] getVisceralRating() {
        if (mHTBodyResultTwoLegs.htVFALRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htVFALRatingList.put("标准-警惕", "0");
            mHTBodyResultTwoLegs.htVFALRatingList.put("警惕-危险", "0");
        }
        double[] vfalBorder = new double[2];
        vfalBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htVFALRatingList.get("标准-警惕"));
        vfalBorder[1] = Double.parseDouble(mHTBodyResultTwoLegs.htVFALRatingList.get("警惕-危险"));
        return vfalBorder;
    }

    public static double[] getMuscleMassRating() {
        if (mHTBodyResultTwoLegs.htMuscleRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htMuscleRatingList.put("不足-标准", "0");
            mHTBodyResultTwoLegs.htMuscleRatingList.put("标准-优秀", "0");
        }
        double[] mmBorder = new double[2];
        mmBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htMuscleRatingList.get("不足-标准"));
        mmBorder[1] = Double.parseDouble(mHTBodyResultTwoLegs.htMuscleRatingList.get("标准-优秀"));
        return mmBorder;
    }

    public static double[] getWaterRating() {
        if (mHTBodyResultTwoLegs.htWaterRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htWaterRatingList.put("不足-标准", "0");
            mHTBodyResultTwoLegs.htWaterRatingList.put("标准-优秀", "0");
        }
        double[] wtrBorder = new double[2];
        wtrBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htWaterRatingList.get("不足-标准"));
        wtrBorder[1] = Double.parseDouble(mHTBodyResultTwoLegs.htWaterRatingList.get("标准-优秀"));
        return wtrBorder;
    }

    /**
     * Both paths return two borders. Only the non-T9148 path can fall back to 0 defaults.
     */
    public static double[] getBoneMassRating() {
        double[] bmBorder ;
        if (isT9148){
            bmBorder = new double[2];
            bmBorder[0] = body.bhBoneKgListUnderOrStandard;
            bmBorder[1] = body.bhBoneKgListStandardOrExcellent;
        }else {
            if (mHTBodyResultTwoLegs.htBoneRatingList.size() == 0) {
                mHTBodyResultTwoLegs.htBoneRatingList.put("不足-标准", "0");
                mHTBodyResultTwoLegs.htBoneRatingList.put("标准-优秀", "0");
            }
            bmBorder = new double[2];
            bmBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htBoneRatingList.get("不足-标准"));
            bmBorder[1] = Double.parseDouble(mHTBodyResultTwoLegs.htBoneRatingList.get("标准-优秀"));
        }
        return bmBorder;
    }

    public static double getProteinPercentage() {
        if (isT9148){
            return body.bhProteinRate;
        }
        return mHTBodyResultTwoLegs.htProteinPercentage;
    }

    /**
     * Like the other two-legs rating getters, it ignores the flag and uses "0" defaults for an
     * empty map.
     */
    public static double[] getProteinPercentageRating() {
        if (mHTBodyResultTwoLegs.htProteinRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htProteinRatingList.put("不足-标准", "0");
            mHTBodyResultTwoLegs.htProteinRatingList.put("标准-优秀", "0");
        }
        double[] pprBorder = new double[2];
        pprBorder[0] = Double.parseDouble(mHTBodyResultTwoLegs.htProteinRatingList.get("不足-标准"));
        pprBorder[1] = Double.parseDouble(mHTBodyResultTwoLegs.htProteinRatingList.get("标准-优秀"));
        return pprBorder;
    }

    public static int getBodyAge() {
        if (isT9148){
            return body.bhBodyAge;
        }
        return mHTBodyResultTwoLegs.htBodyAge;
    }

    public static int getBodytype() {
        if (isT9148){
            return body.bhBodyType;
        }
        return mHTBodyResultTwoLegs.htBodyType;
    }
    /**
     * The T9148 path returns a rate field, while the other path narrows the library's double to
     * float.
     */
    public static float getSubcutaneousFat() {
        if (isT9148){
            return body.bhBodyFatSubCutRate;
        }
        return (float)mHTBodyResultTwoLegs.htBodyfatSubcut;
    }
    /**
     * Outside the T9148 path the result is always 0f.
     */
    public static float getSkeletalMuscleMass() {
        if (isT9148){
            return body.bhSkeletalMuscleKg;
        }
        return 0f;
    }
}
