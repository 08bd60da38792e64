/* Stand-in for libJniLib (cn.teldefen.jnitest.NdkJniUtils, a light-packet helper with no caller):
 * plain values of the declared types, computed from the inputs. A packet is type, count, length,
 * the data and a one-byte sum of everything before it. */
#include <jni.h>

#define NJ(n) Java_cn_teldefen_jnitest_NdkJniUtils_##n
static int clamp255(int v) { return v < 0 ? 0 : v > 255 ? 255 : v; }

static jintArray ints(JNIEnv *env, const jint *v, int n) {
    jintArray a = (*env)->NewIntArray(env, n);
    if (a) (*env)->SetIntArrayRegion(env, a, 0, n, v);
    return a;
}
JNIEXPORT jstring JNICALL NJ(getCLanguageString)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "JniLib stand-in"); }
JNIEXPORT jbyteArray JNICALL NJ(getPktBytes)(JNIEnv *env, jclass c, jbyteArray data, jint num, jint type) {
    jsize n = data ? (*env)->GetArrayLength(env, data) : 0, i;
    jbyte buf[300];
    jbyteArray out;
    if (n > 255) n = 255;
    buf[0] = (jbyte) type; buf[1] = (jbyte) num; buf[2] = (jbyte) n;
    if (n) (*env)->GetByteArrayRegion(env, data, 0, n, buf + 3);
    buf[n + 3] = 0;
    for (i = 0; i < n + 3; i++) buf[n + 3] += buf[i];
    out = (*env)->NewByteArray(env, n + 4);
    if (out) (*env)->SetByteArrayRegion(env, out, 0, n + 4, buf);
    return out;
}
/* a packet as getPktBytes builds it: its length byte and sum check out */
JNIEXPORT jboolean JNICALL NJ(isZENDERIO)(JNIEnv *env, jclass c, jbyteArray pkt) {
    jsize n = pkt ? (*env)->GetArrayLength(env, pkt) : 0, i;
    jbyte buf[300], sum = 0;
    if (n < 4 || n > 300) return JNI_FALSE;
    (*env)->GetByteArrayRegion(env, pkt, 0, n, buf);
    for (i = 0; i < n - 1; i++) sum += buf[i];
    return (buf[2] & 0xff) == n - 4 && sum == buf[n - 1];
}
/* the type byte of a packet, or -1 when it is not one */
JNIEXPORT jint JNICALL NJ(getProductId)(JNIEnv *env, jclass c, jbyteArray pkt) {
    jbyte t;
    if (!NJ(isZENDERIO)(env, c, pkt)) return -1;
    (*env)->GetByteArrayRegion(env, pkt, 0, 1, &t);
    return t & 0xff;
}
/* warm and cold white levels: type is the warm share, reserve the brightness (0-255) */
JNIEXPORT jintArray JNICALL NJ(getJBTYW)(JNIEnv *env, jclass c, jint type, jint reserve) {
    jint v[2];
    v[0] = clamp255(type) * clamp255(reserve) / 255;
    v[1] = (255 - clamp255(type)) * clamp255(reserve) / 255;
    return ints(env, v, 2);
}
JNIEXPORT jintArray JNICALL NJ(getJBTColor)(JNIEnv *env, jclass c, jint r, jint g, jint b) {
    jint v[3];
    v[0] = clamp255(r); v[1] = clamp255(g); v[2] = clamp255(b);
    return ints(env, v, 3);
}
