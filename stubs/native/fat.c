/* Stand-in for libfat (com.belvavex.fat.FatActivity.getFat): see bodycomp.h.
 * Arguments as the callers pass them: height (m), weight (kg), sex (0 man, 1 woman), age,
 * impedance (kilo-ohm). Result: fat %, water %, bone %, muscle %, BMR (kcal), visceral fat level;
 * all zero when an input is not positive. */
#include <jni.h>
#include "bodycomp.h"

JNIEXPORT jdoubleArray JNICALL Java_com_belvavex_fat_FatActivity_getFat(JNIEnv *env, jclass cls,
        jfloat height, jfloat weight, jint sex, jfloat age, jfloat z) {
    jdouble out[6] = {0};
    jdoubleArray arr = (*env)->NewDoubleArray(env, 6);
    if (height > 0 && weight > 0 && z > 0 && age > 0) {
        BodyComp b;
        bodycomp(height * 100.0, weight, age, sex == 0, z * 1000.0, &b);
        out[0] = b.fat; out[1] = b.water; out[2] = b.boneKg / weight * 100; out[3] = b.muscle;
        out[4] = b.bmr; out[5] = b.vfal;
    }
    if (arr) (*env)->SetDoubleArrayRegion(env, arr, 0, 6, out);
    return arr;
}
