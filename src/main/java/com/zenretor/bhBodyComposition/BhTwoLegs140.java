/*
 * Connects a native body-composition library to Java through one object whose public fields carry
 * both the measurement inputs and the computed results. The caller fills in age, height, weight,
 * sex and people type (the last two as enum ordinals) and the encoded two-leg impedance. It then
 * calls getBodyComposition, whose int result is a BhErrorType ordinal. main reads the result
 * fields from the same object right after that call, so these fields are the channel between Java
 * and native code. main runs this sequence once with fixed sample inputs and prints either the
 * results or the range that the failing input broke.
 */
package com.zenretor.bhBodyComposition;

public class BhTwoLegs140 {
    static{
        // Runs once, when the class is initialized and before any native method can be called.
        // System.loadLibrary turns the short name into the platform's file name, such as
        // libbhBodyComposition.so on Linux or Android. If the library cannot be found, it throws
        // UnsatisfiedLinkError and the class fails to initialize.
        System.loadLibrary("bhBodyComposition");//要与jni封装的一致
    }

    /**
     * 功能：获取算法版本資訊
     */
    public native String getSDKVersion();
    /**
     * 功能：获取身体数值到Native去执行
     *
     * @return 错误类型(BhErrorType 序号)
     */
    public native int getBodyComposition();



    /**
     * 年龄
     * 
     * 单位：岁
     * 
     * 范围：6~99岁
     * 
     */
    public int bhAge;

    /**
     * 身高
     * 
     * 单位：cm
     * 
     * 范围： 90~220cm
     * 
     */
    public float bhHeightCm;

    /**
     * 体重
     * 
     * 单位：KG
     * 
     * 范围： 10.0~200.0kg
     * 
     */
    public float bhWeightKg;

    /**
     * 性别
     * 
     * 范围： 0~1
     * 
     * 执行前, 请先转型. (bhSex = BhSex.MALE.ordinal();) 
     * 
     */
    public int bhSex;

    /**
     * 用户类型
     * 
     * 范围： 0~1
     * 
     * 执行前, 请先转型.(bhPeopleType = BhPeopleType.NORMAL.ordinal();) 
     * 
     */
    public int bhPeopleType;

    /**
     * 脂肪(%)
     * 
     * 单位: 脂肪(%)
     * 
     */
    public float bhBodyFatRate;

    /**
     * 脂肪(%)等级
     * 
     */
    public int bhBodyFatRateLevel;

    /**
     * 脂肪(%)=稍胖/肥胖
     * 
     */
    public float bhBodyFatRateListOverFatOrObese;

    /**
     * 脂肪(%)=标准(+)/稍胖
     * 
     */
    public float bhBodyFatRateListStandardPlusOrOverFat;

    /**
     * 脂肪(%)=标准(-)/标准(+)
     * 
     */
    public float bhBodyFatRateListStandardMinusOrStandardPlus;

    /**
     * 脂肪(%)=偏低/标准(-)
     * 
     */
    public float bhBodyFatRateListUnderFatOrStandardMinus;

    /**
     * 脂肪(KG)
     * 
     * 单位: 脂肪(kg)
     * 
     */
    public float bhBodyFatKg;

    /**
     * 皮下脂肪(%)
     * 
     * 单位: 皮下脂肪(%)
     * 
     */
    public float bhBodyFatSubCutRate;

    /**
     * 皮下脂肪(%)等级
     * 
     */
    public int bhBodyFatSubCutRateLevel;

    /**
     * 皮下脂肪(%)=标准/偏高
     * 
     */
    public float bhBodyFatSubCutRateListStandardOrOver;

    /**
     * 皮下脂肪(%)=偏低/标准
     * 
     */
    public float bhBodyFatSubCutRateListUnderOrStandard;

    /**
     * 皮下脂肪(Kg)
     * 
     * 单位: 皮下脂肪(KG)
     * 
     */
    public float bhBodyFatSubCutKg;

    /**
     * 内臟脂肪等级
     * 
     */
    public int bhVFAL;

    /**
     * 内臟脂肪等级(标准/警惕)
     * 
     */
    public int bhVFALListStandardOrAlert;

    /**
     * 内臟脂肪等级(警惕/危险)
     * 
     */
    public int bhVFALListAlertOrDanger;

    /**
     * 内臟脂肪等级指数
     * 
     */
    public int bhVFALLevel;

    /**
     * 肌肉(%)
     * 
     * 单位: 肌肉(%)
     * 
     */
    public float bhMuscleRate;

    /**
     * 肌肉(KG)
     * 
     * 单位: 肌肉(KG)
     * 
     */
    public float bhMuscleKg;

    /**
     * 骨骼肌(KG)
     * 
     * 单位: 骨骼肌(KG)
     * 
     */
    public float bhSkeletalMuscleKg;

    /**
     * 骨骼肌(KG)等级
     * 
     */
    public int bhSkeletalMuscleKgLevel;

    /**
     * 骨骼肌(KG)=标准/丰富
     * 
     */
    public float bhSkeletalMuscleKgListStandardOrExcellent;

    /**
     * 骨骼肌(KG)=偏低/标准
     * 
     */
    public float bhSkeletalMuscleKgListUnderOrStandard;

    /**
     * 肌肉KG等级
     * 
     */
    public int bhMuscleKgLevel;

    /**
     * 肌肉(KG)=标准/丰富
     * 
     */
    public float bhMuscleKgListStandardOrExcellent;

    /**
     * 肌肉(KG)=偏低/标准
     * 
     */
    public float bhMuscleKgListUnderOrStandard;

    /**
     * 骨重KG
     * 
     * 单位: 骨重KG
     * 
     */
    public float bhBoneKg;

    /**
     * 骨重KG等级
     * 
     */
    public int bhBoneKgLevel;

    /**
     * 骨重(KG)=标准/丰富
     * 
     */
    public float bhBoneKgListStandardOrExcellent;

    /**
     * 骨重(KG)=偏低/标准
     * 
     */
    public float bhBoneKgListUnderOrStandard;

    /**
     * 水分(%)
     * 
     * 单位: ％
     * 
     */
    public float bhWaterRate;

    /**
     * 水分(%)等级
     * 
     */
    public int bhWaterRateLevel;

    /**
     * 水分(%)=标准/丰富
     * 
     */
    public float bhWaterRateListStandardOrExcellent;

    /**
     * 水分(%)=偏低/标准
     * 
     */
    public float bhWaterRateListUnderOrStandard;

    /**
     * 去脂体重
     * 
     * 单位: KG
     * 
     */
    public float bhBodyFatFreeMassKg;

    /**
     * BMI
     * 
     */
    public float bhBMI;

    /**
     * BMI等级
     * 
     */
    public int bhBMILevel;

    /**
     * BMI=偏胖/肥胖
     * 
     */
    public float bhBMIListOverOrObese;

    /**
     * BMI=普通/偏胖
     * 
     */
    public float bhBMIListNormalOrOver;

    /**
     * BMI=瘦/普通
     * 
     */
    public float bhBMIListUnderOrNormal;

    /**
     * 身体年龄
     * 
     */
    public int bhBodyAge;

    /**
     * 身体得分
     * 
     */
    public int bhBodyScore;

    /**
     * 身体类型
     * 
     */
    public int bhBodyType;

    /**
     * BMR
     * 
     */
    public int bhBMR;

    /**
     * BMR等级
     * 
     */
    public int bhBMRLevel;

    /**
     * BMR=过低/标准
     * 
     */
    public int bhBMRListUnderOrStandard;

    /**
     * 理想体重(kg)
     * 
     */
    public float bhIdealWeightKg;

    /**
     * 加密阻抗-双腿
     * 
     */
    public long bhZTwoLegsEnCode;

    /**
     * 解密阻抗-双腿(Ω)
     * 
     */
    public float bhZTwoLegsDeCode;

    /**
     * 蛋白质率
     * 
     */
    public float bhProteinRate;

    /**
     * 蛋白质率等级
     * 
     */
    public int bhProteinRateLevel;

    /**
     * 蛋白质率=偏低/标准
     * 
     */
    public float bhProteinRateListUnderOrStandard;

    /**
     * 蛋白质率=标准/丰富
     * 
     */
    public float bhProteinRateListStandardOrExcellent;

    /**
     * 有氧运动预估消耗热量
     * 
     */
    public int bhAerobic;

    /**
     * 行走预估消耗热量
     * 
     */
    public int bhWalking;

    /**
     * 慢跑预估消耗热量
     * 
     */
    public int bhJogging;

    /**
     * 游泳预估消耗热量
     * 
     */
    public int bhSwim;

    /**
     * 登山预估消耗热量
     * 
     */
    public int bhMountainClimbing;

    /**
     * 羽毛球预估消耗热量
     * 
     */
    public int bhBadminton;

    /**
     * 篮球预估消耗热量
     * 
     */
    public int bhBasketball;

    /**
     * 回力球预估消耗热量
     * 
     */
    public int bhRacketBall;

    /**
     * 壁球预估消耗热量
     * 
     */
    public int bhSquash;

    /**
     * 网球预估消耗热量
     * 
     */
    public int bhTennis;

    /**
     * 跆拳道预估消耗热量
     * 
     */
    public int bhTaekwondo;

    /**
     * 足球预估消耗热量
     * 
     */
    public int bhFootball;

    /**
     * 高尔夫预估消耗热量
     * 
     */
    public int bhGolf;

    /**
     * 自行车预估消耗热量
     * 
     */
    public int bhBicycle;

    /**
     * 桌球预估消耗热量
     * 
     */
    public int bhTableTennis;

    /**
     * 门球预估消耗热量
     * 
     */
    public int bhGateBall;

    /**
     * 跳绳预估消耗热量
     * 
     */
    public int bhRopeJumping;

    /**
     * 东洋剑预估消耗热量
     * 
     */
    public int bhOrientalFencing;

    /**
     * Java main function entry.
     * 
     * 1. 輸入用戶基本資料
     * 2. enum類別由於是class，所以需要使用  VAR name = classType.values()[value]; 的方式轉出類別
     * 
     */
    public static void main(String[] args) {

        // The local variable has the class's own name, so inside main every "BhTwoLegs140.x"
        // resolves to this instance, not to a static member.
        BhTwoLegs140 BhTwoLegs140 = new BhTwoLegs140();
        // Receives the raw int from the native call; it only becomes meaningful once it is mapped
        // onto BhErrorType below.
        int Result;

        // 1. 輸入用戶基本資料(把下列這6個param改為測試值) 
        BhTwoLegs140.bhAge = 50; /** 年龄(岁) **/
        // The inputs must lie within the documented ranges (height 90~220 cm, weight 10.0~200.0
        // kg, age 6~99); a value outside them comes back as the matching error case rather than as
        // results.
        BhTwoLegs140.bhHeightCm = 170.0f; /** 身高(cm) **/
        BhTwoLegs140.bhWeightKg = 50.0f;  /** 體重(Kg) **/
        // Sex and people type cross the native boundary as plain ints, so each enum is reduced to
        // its ordinal; reordering BhSex or BhPeopleType would change the number sent.
        BhTwoLegs140.bhSex = BhSex.MALE.ordinal(); /** 性別(BhSex) **/
        BhTwoLegs140.bhPeopleType = BhPeopleType.NORMAL.ordinal(); /** 用戶類型(BhPeopleType) **/
        // The impedance is passed in encoded form. The decoded value appears later in
        // bhZTwoLegsDeCode, and that decoded value is what the range check in the error case
        // reports.
        BhTwoLegs140.bhZTwoLegsEnCode = 645796L; /** 加密阻抗-雙腿 **/

        // 2. 使用get method向Native取資料
        Result = BhTwoLegs140.getBodyComposition();
        // values()[Result] relies on the native ordinal matching BhErrorType's declaration order.
        // A negative result, or one at least as large as the number of constants, throws
        // ArrayIndexOutOfBoundsException before any output.
        BhErrorType error = BhErrorType.values()[Result];
        System.out.println("错误信息：" + error);
        // The version string is printed whether or not the computation succeeded.
        System.out.println(BhTwoLegs140.getSDKVersion());

        // 3. 依錯誤類型輸出結果
        switch (error) {
            // Only this branch prints the computed fields, since the other cases report a rejected
            // input.
            case NONE:
                System.out.println("no Error");
                System.out.println("體重(Kg)=" + BhTwoLegs140.bhWeightKg);
                System.out.println("身高(cm)=" + BhTwoLegs140.bhHeightCm);
                System.out.println("年齡(歲)=" + BhTwoLegs140.bhAge);
                // Reverses the ordinal conversion made before the call; with the sample input it
                // prints MALE.
                System.out.println("性別=" + BhSex.values()[BhTwoLegs140.bhSex]);
                // Printed as the raw ordinal, unlike sex, which is turned back into its enum name.
                System.out.println("用戶類型=" + BhTwoLegs140.bhPeopleType);
                System.out.println("加密阻抗-雙腳=" + BhTwoLegs140.bhZTwoLegsEnCode);
                // The decoded impedance in ohms, shown next to the encoded input it came from.
                System.out.println("解密阻抗-雙腳(Ω)=" + BhTwoLegs140.bhZTwoLegsDeCode);
                System.out.println("身體年齡(歲)=" + BhTwoLegs140.bhBodyAge);
                System.out.println("身體得分(分)=" + BhTwoLegs140.bhBodyScore);
                System.out.println("身體類型=" + BhTwoLegs140.bhBodyType);
                System.out.println("理想體重(kg)=" + BhTwoLegs140.bhIdealWeightKg);
                System.out.println("BMI=" + BhTwoLegs140.bhBMI);
                System.out.println("BMI等级=" + BhTwoLegs140.bhBMILevel);
                System.out.println("BMI-瘦or普通=" + BhTwoLegs140.bhBMIListUnderOrNormal);
                System.out.println("BMI-普通or偏胖=" + BhTwoLegs140.bhBMIListNormalOrOver);
                System.out.println("BMI-偏胖or肥胖=" + BhTwoLegs140.bhBMIListOverOrObese);
                System.out.println("内脏脂肪等级=" + BhTwoLegs140.bhVFAL);
                System.out.println("内脏脂肪等级標準=标准or警惕" + BhTwoLegs140.bhVFALListStandardOrAlert);
                System.out.println("内脏脂肪等级標準=警惕or危险" + BhTwoLegs140.bhVFALListAlertOrDanger);
                break;
            // Each error branch prints the offending input next to its allowed range, so the
            // message shows which value to correct.
            case AGE:
                System.out.println("AGE 錯誤類型,範圍6~99,當前值" + BhTwoLegs140.bhAge);
                break;
            case HEIGHT:
                System.out.println("HEIGHT 錯誤,範圍90~220,當前值" + BhTwoLegs140.bhHeightCm);
                break;
            case WEIGHT:
                System.out.println("WEIGHT 錯誤,範圍10.0~200.0,當前值" + BhTwoLegs140.bhWeightKg);
                break;
            case SEX:
                System.out.println("SEX 錯誤類型,範圍0~1,當前值" + BhTwoLegs140.bhSex);
                break;
            case PEOPLE_TYPE:
                System.out.println("PEOPLE_TYPE 錯誤,範圍0~1" + BhTwoLegs140.bhPeopleType);
                break;
            case IMPEDANCE_TWO_LEGS:
                // Reports the decoded impedance against 200~1200, not the encoded value that was
                // passed in.
                System.out.println("雙腳阻抗錯誤,範圍200~1200,當前值" + BhTwoLegs140.bhZTwoLegsDeCode);
                break;
            // Any other BhErrorType constant gets no further output beyond the error name printed
            // earlier.
            default:
                break;
        }
    } // end of main function.
}
