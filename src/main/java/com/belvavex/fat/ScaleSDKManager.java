/*
 * Computes body-composition figures from one weighing and then serves them through static getters.
 * initFat stores sex, height, weight, age and two-leg impedance, runs both the HT and the Bh
 * two-leg calculations on every call, and sets isT9148 from the product code and people type. Each
 * getter then reads the matching value from the Bh result when isT9148 is true, otherwise from the
 * HT result. All results sit in static fields, so they reflect only the latest initFat call, and
 * initFat must run before any getter that reads body or mHTBodyResultTwoLegs without a null check.
 */
package com.belvavex.fat;

import com.zenretor.bhBodyComposition.BhErrorType;
import com.zenretor.bhBodyComposition.BhPeopleType;
import com.zenretor.bhBodyComposition.BhTwoLegs140;
import com.holtek.libHTBodyfat.HTBodyBasicInfo;
import com.holtek.libHTBodyfat.HTBodyResultTwoLegs;
import com.galbenor.baselibrary.constant.ProductConst;

public class ScaleSDKManager {
    /**
     * Created on the first initFat call and then reused, so each later call overwrites its results
     * in place.
     */
    public static HTBodyResultTwoLegs mHTBodyResultTwoLegs; //体成分对象
    /**
     * Replaced by a new object on every initFat call.
     */
    public static BhTwoLegs140 body; //体成分对象
    /**
     * Reused across calls; after the first call only its fields are updated.
     */
    private static HTBodyBasicInfo mHtBodyBasicInfo; //用户基本信息对象
    /**
     * Starts true and is reassigned on every initFat call; it selects which result object the
     * getters read.
     */
    private static boolean isT9148=true;

    /**
     * All members are static, so no instance is ever needed.
     */
    private ScaleSDKManager() {
    }
    public static synchronized int initFat(double weight_kg, double height_cm, int age,
                                           int sex, int htTwoLegsImpedance,int peopleType,String productCode) {
        //体成分的基本信息，如年龄、性别等
        if (mHtBodyBasicInfo == null) {
            //体成分的基本信息实体，使用实体对象计算要使用
            mHtBodyBasicInfo = new HTBodyBasicInfo(sex, (int) height_cm, weight_kg, age);
            // The constructor takes the height truncated to an int, so the exact value is written
            // back: 175.6 cm is passed as 175, then restored to 175.6.
            mHtBodyBasicInfo.htHeightCm = height_cm;
        } else {
            mHtBodyBasicInfo.htSex = sex;
            mHtBodyBasicInfo.htHeightCm = height_cm;
            mHtBodyBasicInfo.htWeightKg = weight_kg;
            mHtBodyBasicInfo.htAge = age;
        }
        // Set after both branches because the constructor call does not take the impedance.
        mHtBodyBasicInfo.htTwoLegsImpedance = htTwoLegsImpedance;
        //体测参数的实体
        if (mHTBodyResultTwoLegs == null) {
            mHTBodyResultTwoLegs = new HTBodyResultTwoLegs();
        }
        // This HT result code is what initFat returns, even when the getters will read the Bh
        // result instead.
        int resultB = mHTBodyResultTwoLegs.getBodyfatWithBasicInfo(mHtBodyBasicInfo);

        // Chosen per call, so consecutive measurements can switch algorithms.
        isT9148=ProductConst.isUseNewAlgorithmProduct(productCode,peopleType);
        //BhTwoLegs140 的计算结果总会算出，供 T9148 算法的读取使用
        BhTwoLegs140 legs = new BhTwoLegs140(); //获取体脂方法(体脂信息和身体评估等)类
        legs.bhAge = age; //年龄
        legs.bhHeightCm = (float)height_cm; //身高 厘米
        legs.bhWeightKg = (float)weight_kg; //体重 千克
        legs.bhSex = sex; //性别
        // A peopleType of 0 maps to NORMAL; any other value, for example 1 or -1, maps to ATHLETE.
        if(peopleType==0) {
            legs.bhPeopleType= BhPeopleType.NORMAL.ordinal();
        }else{
            legs.bhPeopleType= BhPeopleType.ATHLETE.ordinal();
        }
        legs.bhZTwoLegsEnCode = htTwoLegsImpedance; //测量结果
        // getBodyComposition returns an index into BhErrorType's values; an index outside that
        // range throws ArrayIndexOutOfBoundsException.
        BhErrorType bhErrorType = BhErrorType.values()[legs.getBodyComposition()];
        // Both branches keep legs, so body holds the latest Bh result whatever error type it
        // reported.
        if (bhErrorType == BhErrorType.NONE) {
            //成功
            body = legs;
        } else {
            body = legs;
        }
        return resultB;
    }

    //1. BMI计算

    public static double getBMI() {
        // In Bh mode a zero or negative encoded impedance yields 0 instead of bhBMI; the HT value
        // is returned without that check.
        if(isT9148){
            if(body.bhZTwoLegsEnCode>0){
                return body.bhBMI;
            }
            return 0;
        }else {
            return mHTBodyResultTwoLegs.htBMI;
        }
    }

    //2. 体脂率计算
    public static double getBodyfatPercentage() {
        if(isT9148){

            return body.bhBodyFatRate;

        }else {
            return mHTBodyResultTwoLegs.htBodyfatPercentage;
        }
    }
    /**
     * Differs from getBodyfatPercentage only in HT mode, where it reads htBodyfatPercentage3
     * instead of htBodyfatPercentage.
     */
    public static double getBodyfatPercentageNew() {
        if(isT9148){
            return body.bhBodyFatRate;
        }else {
            return mHTBodyResultTwoLegs.htBodyfatPercentage3;
        }

    }


    //3.基础代谢率
    public static double getBMR() {
        return isT9148 ? body.bhBMR : mHTBodyResultTwoLegs.htBMR;
    }

    //4.内脏脂肪率
    public static double getVisceralFat() {
        return isT9148 ? body.bhVFAL : mHTBodyResultTwoLegs.htVFAL;
    }

    //5.2 瘦体重
    public static double getLeanBodyMass(double weight_kg) {
        return isT9148 ? body.bhBodyFatFreeMassKg : mHTBodyResultTwoLegs.htBodyfatFreeMass;
    }

    //5.2 瘦体重
    public static double getLeanBodyMassNew(double weight_kg) {
        if(isT9148){
            return  body.bhBodyFatFreeMassKg;
        }else {
            // In HT mode lean mass is weight minus getBodyFatMassNew: at 70 kg and a
            // htBodyfatPercentage3 of 20, fat is 14 kg and the result 56 kg; a negative fat mass
            // gives 0.
            return getBodyFatMassNew(weight_kg) >=0 ? weight_kg - getBodyFatMassNew(weight_kg) : 0;
        }

    }
    //6.脂肪重量
    public static double getBodyFatMass() {
        if(isT9148){
            return  body.bhBodyFatKg;
        }else {
            return mHTBodyResultTwoLegs.htBodyfatKg;
        }

    }
    //6.脂肪重量
    public static double getBodyFatMassNew(double weight_kg) {
        if(isT9148){
            return  body.bhBodyFatKg;
        }else {
            // Converts the percentage to kilograms, for example 20 / 100 * 70 = 14 kg.
            return mHTBodyResultTwoLegs.htBodyfatPercentage3/100*weight_kg;
        }

    }

    //7.骨量
    public static double getBoneKg() {
        return isT9148 ? body.bhBoneKg : mHTBodyResultTwoLegs.htBoneKg;
    }

    //9.肌肉重量公斤
    public static double getMuscleKg() {
        return isT9148 ? body.bhMuscleKg : mHTBodyResultTwoLegs.htMuscleKg;
    }

    //10.水含量
    public static double getWaterPercentage() {
        return isT9148 ? body.bhWaterRate : mHTBodyResultTwoLegs.htWaterPercentage;
    }

    //肌肉率
    public static double getMusclePercentage() {
        return isT9148 ? body.bhMuscleRate : mHTBodyResultTwoLegs.htMusclePercentage;
    }

    //8.骨率，按体重换算
    public static double getBonePercentage(double weight_kg) {
        // Works in either mode through getBoneKg: 2.8 kg at 70 kg gives 4.0; a weight of 0 gives
        // Infinity or NaN from the double division rather than an exception.
        return getBoneKg() / weight_kg * 100;
    }

    //蛋白质含量
    public static double getProteinPercentage() {
        return isT9148 ? body.bhProteinRate : mHTBodyResultTwoLegs.htProteinPercentage;
    }

    //12. 体年龄(获取体年龄)
    public static int getBodyAge() {
        return isT9148 ? body.bhBodyAge : mHTBodyResultTwoLegs.htBodyAge;
    }

    //12. 身体类型
    public static int getBodytype() {
        return isT9148 ? body.bhBodyType : mHTBodyResultTwoLegs.htBodyType;
    }

    //13. 皮下脂肪
    public static float getSubcutaneousFat() {
        // The HT value is a double and is narrowed to float to match this method's return type.
        return isT9148 ? body.bhBodyFatSubCutRate :
                (float)mHTBodyResultTwoLegs.htBodyfatSubcut;
    }

    //获取肌肉量
    public static float getSkeletalMuscleMass() {
        // HT mode has no value read here and always returns 0.
        return isT9148 ? body.bhSkeletalMuscleKg  : 0;
    }

    //1. BMI计算
    public static double[] getBmiRating() {
        // Falls back to the fixed limits 18.5 and 25.0 until initFat has created both result
        // objects. The Bh branch returns three limits and the HT branch two, so callers must
        // handle either length.
        if(body!=null&&mHTBodyResultTwoLegs!=null){
            if(isT9148){
                return new double[]{body.bhBMIListUnderOrNormal,body.bhBMIListNormalOrOver,body.bhBMIListOverOrObese};
            }else {
                // Filling an empty map with default keys keeps the parseDouble calls below from
                // receiving null; the defaults remain in the shared map afterwards.
                if (mHTBodyResultTwoLegs.htBMIRatingList.size() == 0) {
                    mHTBodyResultTwoLegs.htBMIRatingList.put("瘦-普通", "18.5");
                    mHTBodyResultTwoLegs.htBMIRatingList.put("普通-偏胖", "25.0");
                }
                return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htBMIRatingList.get("瘦-普通")),
                        Double.parseDouble(mHTBodyResultTwoLegs.htBMIRatingList.get("普通-偏胖"))};
            }
        }else{
            return new double[]{18.5,25.0};
        }

    }

    //2. 体脂
    public static double[] getBodyFatRating() {
        // Reads only the HT result whatever isT9148 says; an empty map is filled with 0
        // placeholders, giving {0, 0, 0, 0}.
        if (mHTBodyResultTwoLegs.htBodyfatRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("偏瘦-标准", "0");
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("标准-警惕", "0");
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("警惕-偏胖", "0");
            mHTBodyResultTwoLegs.htBodyfatRatingList.put("偏胖-肥胖", "0");
        }
        return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("偏瘦-标准")),
                Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("标准-警惕")),
                Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("警惕-偏胖")),
                Double.parseDouble(mHTBodyResultTwoLegs.htBodyfatRatingList.get("偏胖-肥胖"))};
    }


    //2. 体脂
    public static double[] getT9148BodyFatRating() {
            // Reads body with no null check, so it needs a prior initFat call; it returns three
            // limits against the four of getBodyFatRating.
            return new double[]{
                    body.bhBodyFatRateListUnderFatOrStandardMinus,
                    body.bhBodyFatRateListStandardPlusOrOverFat,
                    body.bhBodyFatRateListOverFatOrObese
            };
    }

    //3.基础代谢率
    public static double[] getBmrRating() {
        // HT only; an empty map yields {0}.
        if (mHTBodyResultTwoLegs.htBMRRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htBMRRatingList.put("偏低-达标", "0");
        }
        return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htBMRRatingList.get("偏低-达标"))};
    }

    //4.内脏脂肪率
    public static double[] getVisceralRating() {
        // HT only; an empty map yields {0, 0}.
        if (mHTBodyResultTwoLegs.htVFALRatingList.size() == 0) {
            mHTBodyResultTwoLegs.htVFALRatingList.put("标准-警惕", "0");
            mHTBodyResultTwoLegs.htVFALRatingList.put("警惕-危险", "0");
        }
        return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htVFALRatingList.get("标准-警惕")),
                Double.parseDouble(mHTBodyResultTwoLegs.htVFALRatingList.get("警惕-危险"))};
    }

    //9.肌肉 数组长度2
    public static double[] getMuscleMassRating() {
        // Both modes return two limits; in HT mode an empty map yields {0, 0}.
        if(isT9148){
            return new double[]{body.bhMuscleKgListUnderOrStandard,body.bhMuscleKgListStandardOrExcellent};
        }else {
            if (mHTBodyResultTwoLegs.htMuscleRatingList.size() == 0) {
                mHTBodyResultTwoLegs.htMuscleRatingList.put("不足-标准", "0");
                mHTBodyResultTwoLegs.htMuscleRatingList.put("标准-优秀", "0");
            }
            return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htMuscleRatingList.get("不足-标准")),
                    Double.parseDouble(mHTBodyResultTwoLegs.htMuscleRatingList.get("标准-优秀"))};
        }
    }

    //10.水含量 数组长度 2
    public static double[] getWaterRating() {
        // Same shape as the muscle rating: two limits, {0, 0} from an empty HT map.
        if(isT9148){
            return new double[]{body.bhWaterRateListUnderOrStandard,body.bhWaterRateListStandardOrExcellent};
        }else {
            if (mHTBodyResultTwoLegs.htWaterRatingList.size() == 0) {
                mHTBodyResultTwoLegs.htWaterRatingList.put("不足-标准", "0");
                mHTBodyResultTwoLegs.htWaterRatingList.put("标准-优秀", "0");
            }
            return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htWaterRatingList.get("不足-标准")),
                    Double.parseDouble(mHTBodyResultTwoLegs.htWaterRatingList.get("标准-优秀"))};
        }
    }

    //7. 骨质数组长度2
    public static double[] getBoneMassRating() {
        // Two limits in either mode, {0, 0} from an empty HT map.
        if(isT9148){
            return new double[]{body.bhBoneKgListUnderOrStandard,body.bhBoneKgListStandardOrExcellent};
        }else {
            if (mHTBodyResultTwoLegs.htBoneRatingList.size() == 0) {
                mHTBodyResultTwoLegs.htBoneRatingList.put("不足-标准", "0");
                mHTBodyResultTwoLegs.htBoneRatingList.put("标准-优秀", "0");
            }
            return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htBoneRatingList.get("不足-标准")),
                    Double.parseDouble(mHTBodyResultTwoLegs.htBoneRatingList.get("标准-优秀"))};
        }
    }

    //11.蛋白质含量
    public static double[] getProteinPercentageRating() {
        // Two limits in either mode, {0, 0} from an empty HT map.
        if(isT9148){
            return new double[]{body.bhProteinRateListUnderOrStandard,body.bhProteinRateListStandardOrExcellent};
        }else {
            if (mHTBodyResultTwoLegs.htProteinRatingList.size() == 0) {
                mHTBodyResultTwoLegs.htProteinRatingList.put("不足-标准", "0");
                mHTBodyResultTwoLegs.htProteinRatingList.put("标准-优秀", "0");
            }
            return new double[]{Double.parseDouble(mHTBodyResultTwoLegs.htProteinRatingList.get("不足-标准")),
                    Double.parseDouble(mHTBodyResultTwoLegs.htProteinRatingList.get("标准-优秀"))};
        }
    }

}
