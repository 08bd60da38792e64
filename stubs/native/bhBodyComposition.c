/* Stand-in for libbhBodyComposition (com.zenretor.bhBodyComposition.BhTwoLegs140): see bodycomp.h.
 * Inputs and results pass through the object's public fields; the return value is the BhErrorType
 * ordinal (NONE, AGE, HEIGHT, WEIGHT, SEX, PEOPLE_TYPE, IMPEDANCE_TWO_LEGS). The impedance field
 * holds milliohms (645796 is 645.796 ohm); its ohm value comes back in bhZTwoLegsDeCode. */
#include <jni.h>
#include "bodycomp.h"

#ifndef BH_FN
#define BH_FN(n) Java_com_zenretor_bhBodyComposition_BhTwoLegs140_##n
#define BH_Z_SIG "J"
#define BH_Z_GET(env, o, f) (double) (*env)->GetLongField(env, o, f)
#define BH_VERSION "bhBodyComposition stand-in 1.0"
#endif

static jfieldID fid(JNIEnv *env, jobject o, const char *n, const char *sig) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), n, sig);
    if (!f) (*env)->ExceptionClear(env);
    return f;
}
static void setF(JNIEnv *env, jobject o, const char *n, double v) {
    jfieldID f = fid(env, o, n, "F");
    if (f) (*env)->SetFloatField(env, o, f, (jfloat) v);
}
static void setI(JNIEnv *env, jobject o, const char *n, double v) {
    jfieldID f = fid(env, o, n, "I");
    if (f) (*env)->SetIntField(env, o, f, (jint) lround(v));
}
static double getF(JNIEnv *env, jobject o, const char *n) { return (*env)->GetFloatField(env, o, fid(env, o, n, "F")); }
static int getI(JNIEnv *env, jobject o, const char *n) { return (*env)->GetIntField(env, o, fid(env, o, n, "I")); }

JNIEXPORT jstring JNICALL BH_FN(getSDKVersion)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, BH_VERSION);
}

JNIEXPORT jint JNICALL BH_FN(getBodyComposition)(JNIEnv *env, jobject o) {
    int age = getI(env, o, "bhAge"), sex = getI(env, o, "bhSex"), people = getI(env, o, "bhPeopleType");
    double h = getF(env, o, "bhHeightCm"), w = getF(env, o, "bhWeightKg");
    double z = BH_Z_GET(env, o, fid(env, o, "bhZTwoLegsEnCode", BH_Z_SIG)) / 1000.0;
    BodyComp b;
    setF(env, o, "bhZTwoLegsDeCode", z);
    if (age < 6 || age > 99) return 1;
    if (h < 90 || h > 220) return 2;
    if (w < 10 || w > 200) return 3;
    if (sex < 0 || sex > 1) return 4;
    if (people < 0 || people > 1) return 5;
    if (z < 200 || z > 1200) return 6;
    bodycomp(h, w, age, sex == 1, z, &b);
    setF(env, o, "bhBMI", b.bmi);
    setI(env, o, "bhBMILevel", bc_level(b.bmi, b.bmiCut, 3));
    setF(env, o, "bhBMIListUnderOrNormal", b.bmiCut[0]);
    setF(env, o, "bhBMIListNormalOrOver", b.bmiCut[1]);
    setF(env, o, "bhBMIListOverOrObese", b.bmiCut[2]);
    setF(env, o, "bhBodyFatRate", b.fat);
    setI(env, o, "bhBodyFatRateLevel", bc_level(b.fat, b.fatCut, 4));
    setF(env, o, "bhBodyFatRateListUnderFatOrStandardMinus", b.fatCut[0]);
    setF(env, o, "bhBodyFatRateListStandardMinusOrStandardPlus", b.fatCut[1]);
    setF(env, o, "bhBodyFatRateListStandardPlusOrOverFat", b.fatCut[2]);
    setF(env, o, "bhBodyFatRateListOverFatOrObese", b.fatCut[3]);
    setF(env, o, "bhBodyFatKg", b.fatKg);
    setF(env, o, "bhBodyFatFreeMassKg", b.ffm);
    setF(env, o, "bhBodyFatSubCutRate", b.subcut);
    setF(env, o, "bhBodyFatSubCutKg", b.subcut * w / 100);
    setI(env, o, "bhBodyFatSubCutRateLevel", bc_level(b.subcut, b.subcutCut, 2));
    setF(env, o, "bhBodyFatSubCutRateListUnderOrStandard", b.subcutCut[0]);
    setF(env, o, "bhBodyFatSubCutRateListStandardOrOver", b.subcutCut[1]);
    setI(env, o, "bhVFAL", b.vfal);
    setI(env, o, "bhVFALLevel", bc_level(b.vfal, b.vfalCut, 2));
    setI(env, o, "bhVFALListStandardOrAlert", b.vfalCut[0]);
    setI(env, o, "bhVFALListAlertOrDanger", b.vfalCut[1]);
    setF(env, o, "bhMuscleRate", b.muscle);
    setF(env, o, "bhMuscleKg", b.muscleKg);
    setI(env, o, "bhMuscleKgLevel", bc_level(b.muscleKg, b.muscleCut, 2));
    setF(env, o, "bhMuscleKgListUnderOrStandard", b.muscleCut[0]);
    setF(env, o, "bhMuscleKgListStandardOrExcellent", b.muscleCut[1]);
    setF(env, o, "bhSkeletalMuscleKg", b.skeletal);
    setI(env, o, "bhSkeletalMuscleKgLevel", bc_level(b.skeletal, b.skeletalCut, 2));
    setF(env, o, "bhSkeletalMuscleKgListUnderOrStandard", b.skeletalCut[0]);
    setF(env, o, "bhSkeletalMuscleKgListStandardOrExcellent", b.skeletalCut[1]);
    setF(env, o, "bhBoneKg", b.boneKg);
    setI(env, o, "bhBoneKgLevel", bc_level(b.boneKg, b.boneCut, 2));
    setF(env, o, "bhBoneKgListUnderOrStandard", b.boneCut[0]);
    setF(env, o, "bhBoneKgListStandardOrExcellent", b.boneCut[1]);
    setF(env, o, "bhWaterRate", b.water);
    setI(env, o, "bhWaterRateLevel", bc_level(b.water, b.waterCut, 2));
    setF(env, o, "bhWaterRateListUnderOrStandard", b.waterCut[0]);
    setF(env, o, "bhWaterRateListStandardOrExcellent", b.waterCut[1]);
    setF(env, o, "bhProteinRate", b.protein);
    setI(env, o, "bhProteinRateLevel", bc_level(b.protein, b.proteinCut, 2));
    setF(env, o, "bhProteinRateListUnderOrStandard", b.proteinCut[0]);
    setF(env, o, "bhProteinRateListStandardOrExcellent", b.proteinCut[1]);
    setI(env, o, "bhBMR", b.bmr);
    setI(env, o, "bhBMRLevel", b.bmr >= b.bmrStd);
    setI(env, o, "bhBMRListUnderOrStandard", b.bmrStd);
    setF(env, o, "bhIdealWeightKg", b.idealKg);
    setI(env, o, "bhBodyAge", b.bodyAge);
    setI(env, o, "bhBodyScore", b.score);
    setI(env, o, "bhBodyType", b.type);
    return 0;
}
