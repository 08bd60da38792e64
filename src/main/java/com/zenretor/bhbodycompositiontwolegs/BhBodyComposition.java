/*
 * Bridges Java to a native body-composition library that works from one two-leg impedance reading.
 * Callers set the public input fields (age, height, weight, the sex and people-type ordinals, and
 * the encoded impedance) and then call getBodyComposition. The int result is turned into a
 * BhErrorType through values(). On NONE the result fields, from the decoded impedance through BMI,
 * fat, muscle, bone, water, visceral fat and per-sport calories, are read back from the same
 * object, as main does.
 */
package com.zenretor.bhbodycompositiontwolegs;

public class BhBodyComposition {
    static {
        // Runs once when the class is initialized; if the library cannot be loaded, the first use
        // of the class fails with UnsatisfiedLinkError and no native method can be called.
        System.loadLibrary("bhBodyCompositionTwoLegs50khz");
    }

    // 取得SDK版本(字串)
    public native String getSDKVersion();

    // 取得體組成計算結果，回傳值為 BhErrorType 的序號
    public native int getBodyComposition();

    // 範例：以固定的輸入資料計算並印出結果
    public static void main(String[] args) {
        // Sample inputs, each within the range given on its field: age 45 in 6~99, height 160 in
        // 90~220, weight 65 in 10.0~200.0.
        BhBodyComposition composition = new BhBodyComposition();
        composition.bhAge = 45;
        composition.bhHeightCm = 160.0F;
        composition.bhWeightKg = 65.0F;
        // Sex and people type are passed as enum ordinals, so the order of the BhSex and
        // BhPeopleType constants must match the 0~1 codes the fields describe.
        composition.bhSex = BhSex.MALE.ordinal();
        composition.bhPeopleType = BhPeopleType.NORMAL.ordinal();
        // The encoded reading is passed as is; its decoded form appears in bhZTwoLegsDeCode after
        // the call.
        composition.bhZTwoLegsEnCode = 645796.0F;
        // The returned int indexes BhErrorType.values(), so it must be between 0 and the enum's
        // size minus one, or an ArrayIndexOutOfBoundsException is thrown; the enum order decides
        // which error each code means.
        BhErrorType type = BhErrorType.values()[composition.getBodyComposition()];
        System.out.println("错误信息：" + type);
        System.out.println(composition.getSDKVersion());
        // NONE prints the inputs and results; each other named case prints the input it concerns
        // together with its valid range.
        switch (type) {
            case NONE:
                System.out.println("體重(Kg)=" + composition.bhWeightKg);
                System.out.println("身高(cm)=" + composition.bhHeightCm);
                System.out.println("年齡(歲)=" + composition.bhAge);
                System.out.println("性別=" + BhSex.values()[composition.bhSex]);
                // Printed as the raw ordinal, unlike sex, which is turned back into its BhSex
                // name.
                System.out.println("用戶類型=" + composition.bhPeopleType);
                System.out.println("加密阻抗-雙腳=" + composition.bhZTwoLegsEnCode);
                System.out.println("解密阻抗-雙腳(Ω)=" + composition.bhZTwoLegsDeCode);
                System.out.println("身體年齡(歲)=" + composition.bhBodyAge);
                System.out.println("身體得分(分)=" + composition.bhBodyScore);
                System.out.println("身體類型=" + composition.bhBodyType);
                System.out.println("理想體重(kg)=" + composition.bhIdealWeightKg);
                System.out.println("BMI=" + composition.bhBMI);
                System.out.println("BMI等级=" + composition.bhBMILevel);
                System.out.println("BMI-瘦or普通=" + composition.bhBMIListUnderOrNormal);
                System.out.println("BMI-普通or偏胖=" + composition.bhBMIListNormalOrOver);
                System.out.println("BMI-偏胖or肥胖=" + composition.bhBMIListOverOrObese);
                System.out.println("内脏脂肪等级=" + composition.bhVFAL);
                System.out.println("内脏脂肪等级標準=标准or警惕" + composition.bhVFALListStandardOrAlert);
                System.out.println("内脏脂肪等级標準=警惕or危险" + composition.bhVFALListAlertOrDanger);
                break;
            case AGE:
                System.out.println("AGE 錯誤類型,範圍6~99,當前值" + composition.bhAge);
                break;
            case HEIGHT:
                System.out.println("HEIGHT 錯誤,範圍90~220,當前值" + composition.bhHeightCm);
                break;
            case WEIGHT:
                System.out.println("WEIGHT 錯誤,範圍10.0~200.0,當前值" + composition.bhWeightKg);
                break;
            case SEX:
                System.out.println("SEX 錯誤類型,範圍0~1,當前值" + composition.bhSex);
                break;
            case PEOPLE_TYPE:
                System.out.println("PEOPLE_TYPE 錯誤,範圍0~1" + composition.bhPeopleType);
                break;
            case IMPEDANCE_TWO_LEGS:
                // Reports the decoded impedance, because the 200~1200 range applies to that value
                // and not to the encoded input.
                System.out.println("雙腳阻抗錯誤,範圍200~1200,當前值" + composition.bhZTwoLegsDeCode);
                break;
            // Any other error type prints nothing beyond the type line above.
            default:
                break;
        }
    }

    // 年齡 Age (有效範圍 6~99歲)
    public int bhAge;
    // 身高 Height (有效範圍90~220 公分)
    public float bhHeightCm;
    // 體重 Weight (有效範圍10.0~200.0 公斤)
    public float bhWeightKg;
    // 性別 Sex (0~1，BhSex 的序號)
    public int bhSex;
    // 用戶類型 (0~1，BhPeopleType 的序號)
    public int bhPeopleType;
    // 人體加密阻抗-雙腳
    public float bhZTwoLegsEnCode;

    // 體組成分析計算結果
    // 解密阻抗-雙腳 (有效範圍200~1200 Ω)
    public float bhZTwoLegsDeCode;
    // 身體年齢
    public int bhBodyAge;
    // 身体得点
    public int bhBodyScore;
    // 身体類型
    public int bhBodyType;
    // 体脂肪率
    public float bhBodyFatRate;
    // 体脂肪率等級
    public int bhBodyFatRateLevel;
    // 体脂肪率各等級的分界值
    public float bhBodyFatRateListUnderFatOrStandardMinus;
    /**
     * main prints none of the body-fat, muscle, bone, water, protein or calorie outputs; callers
     * must read them from the fields directly.
     */
    public float bhBodyFatRateListStandardMinusOrStandardPlus;
    public float bhBodyFatRateListStandardPlusOrOverFat;
    public float bhBodyFatRateListOverFatOrObese;
    // 体脂肪量
    public float bhBodyFatKg;
    // 皮下脂肪量
    public float bhBodyFatSubCutKg;
    // 皮下脂肪率
    public float bhBodyFatSubCutRate;
    // 皮下脂肪率等級
    public int bhBodyFatSubCutRateLevel;
    // 皮下脂肪率-標準-或-高
    public float bhBodyFatSubCutRateListUnderOrStandard;
    public float bhBodyFatSubCutRateListStandardOrOver;
    // 筋肉率 Muscle Rate
    public float bhMuscleRate;
    // 筋肉量 Muscle kg
    public float bhMuscleKg;
    // 筋肉量 kg　等級
    public int bhMuscleKgLevel;
    public float bhMuscleKgListUnderOrStandard;
    public float bhMuscleKgListStandardOrExcellent;
    // 除去脂肪量 Fat Free Mass kg
    public float bhBodyFatFreeMassKg;
    // 骨量　Bone kg
    public float bhBoneKg;
    // 骨量　kg　等級
    public int bhBoneKgLevel;
    // 骨量　kg　標準
    public float bhBoneKgListUnderOrStandard;
    public float bhBoneKgListStandardOrExcellent;
    // 水分率 Water Rate
    public float bhWaterRate;
    // 水分率 Water Rate　等級
    public int bhWaterRateLevel;
    // 水分率 Water Rate 標準or 優異
    public float bhWaterRateListUnderOrStandard;
    public float bhWaterRateListStandardOrExcellent;
    // 基礎代謝 BMR　
    public int bhBMR;
    // 基礎代謝　等級
    public int bhBMRLevel;
    // 基礎代謝 BMR　標準or優異
    public int bhBMRListUnderOrStandard;
    // 内臓脂肪等級
    public int bhVFAL;
    /**
     * main does not print bhVFALLevel; it shows only bhVFAL and the two visceral-fat boundaries.
     */
    public int bhVFALLevel;
    // 内臓脂肪等級　標準or警惕
    public int bhVFALListStandardOrAlert;
    public int bhVFALListAlertOrDanger;
    // 理想体重  Ideal Body Weight
    public float bhIdealWeightKg;
    // BMI
    public float bhBMI;
    // BMI等級
    public int bhBMILevel;
    // BMI-瘦、普通、偏胖、肥胖的分界值
    public float bhBMIListUnderOrNormal;
    public float bhBMIListNormalOrOver;
    public float bhBMIListOverOrObese;
    // 蛋白質率 %
    public float bhProteinRate;
    public float bhProteinRateListUnderOrStandard;
    public float bhProteinRateListStandardOrExcellent;
    // 蛋白質率　等級
    public int bhProteinRateLevel;
    // 骨格筋量
    public float bhSkeletalMuscleKg;
    /**
     * The skeletal muscle level is kept as an int, while the mass and its boundaries are floats.
     */
    public int bhSkeletalMuscleKgLevel;
    // 骨格筋量　標準or 優異
    public float bhSkeletalMuscleKgListUnderOrStandard;
    public float bhSkeletalMuscleKgListStandardOrExcellent;
    // 各種運動消耗的卡路里
    public int bhBadminton;               //   羽毛球
    public int bhBasketball;              //   篮球
    public int bhJogging;                 //   跑步
    public int bhBicycle;                 //   自行車
    public int bhSwim;                    //   游泳
    public int bhWalking;                 //   步行
    public int bhGolf;                    //   高尔夫
    public int bhRopeJumping;             //   跳繩
    public int bhGateBall;                //   門球
    public int bhMountainClimbing;        //   爬山
    public int bhTaekwondo;               //   跆拳道
    public int bhTableTennis;             //   乒乓球
    public int bhTennis;                  //   網球
    public int bhFootball;                //   足球
    public int bhOrientalFencing;         //   劍道
    public int bhSquash;                 //     壁球
    public int bhRacketBall;             //     短柄牆球
    public int bhAerobic;                // 有氧運動
}
