/* Stand-in for libglm_shared. The 3D body renderer behind com.dortevex.selmetro.helper.HumanHelper
 * is a plain stand-in: it keeps each view's state (by kind) and draws nothing. The LZF codec of
 * com.weldelia.crossplatform.logic.lzf.LzfHelper is real (the LZF block format: a control byte
 * below 32 starts a run of ctrl+1 literals, otherwise it is a back reference of length
 * (ctrl >> 5) + 2, a length byte following when that field is 7, and an offset of 13 bits).
 * T9150LogicHelper.parseWeight reads the weight as the Kotlin T9150 parser does. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

/* ---- 3D model stand-in ---- */
typedef struct {
    char kind[32];
    int width, height, figure, skin, group, gender, object, created;
    float rotX, rotY, body[18];
} View;
static View views[8];

static View *view(JNIEnv *env, jstring kind) {
    const char *k = kind ? (*env)->GetStringUTFChars(env, kind, NULL) : NULL;
    View *v = &views[0];
    int i;
    for (i = 0; i < 8 && views[i].kind[0] && strcmp(views[i].kind, k ? k : ""); i++);
    if (i < 8) {
        v = &views[i];
        if (!v->kind[0]) strncpy(v->kind, k && k[0] ? k : "-", sizeof v->kind - 1);
    }
    if (k) (*env)->ReleaseStringUTFChars(env, kind, k);
    return v;
}
#define HH(n) Java_com_dortevex_selmetro_helper_HumanHelper_##n
JNIEXPORT void JNICALL HH(surfaceCreated)(JNIEnv *env, jclass c, jstring kind, jobject am, jboolean axes, jint figure, jboolean compare) {
    View *v = view(env, kind);
    v->created = 1; v->figure = figure;
}
JNIEXPORT void JNICALL HH(surfaceChanged)(JNIEnv *env, jclass c, jstring kind, jint w, jint h) {
    View *v = view(env, kind);
    v->width = w; v->height = h;
}
JNIEXPORT void JNICALL HH(drawFrame)(JNIEnv *env, jclass c, jstring kind, jint object) { view(env, kind)->object = object; }
JNIEXPORT jobject JNICALL HH(updateHumanModel)(JNIEnv *env, jclass c, jstring kind, jobject am, jobject model) { return model; }
JNIEXPORT void JNICALL HH(rotateHuman)(JNIEnv *env, jclass c, jstring kind, jfloat dx, jfloat dy) {
    View *v = view(env, kind);
    v->rotX += dx; v->rotY += dy;
}
JNIEXPORT void JNICALL HH(setSkin)(JNIEnv *env, jclass c, jstring kind, jobject am, jint skin) { view(env, kind)->skin = skin; }
JNIEXPORT void JNICALL HH(selectGroup)(JNIEnv *env, jclass c, jstring kind, jint group) { view(env, kind)->group = group; }
JNIEXPORT void JNICALL HH(changeGender)(JNIEnv *env, jclass c, jstring kind, jobject am) { view(env, kind)->gender ^= 1; }
JNIEXPORT void JNICALL HH(updateHuman)(JNIEnv *env, jclass c, jstring kind, jobject am, jfloat targetWeight, jfloat weight,
        jfloat height, jfloat age, jfloat fat, jfloat muscle, jfloat targetFat) {
    float p[7] = {targetWeight, weight, height, age, fat, muscle, targetFat};
    memcpy(view(env, kind)->body, p, sizeof p);
}
JNIEXPORT void JNICALL HH(updateCompare)(JNIEnv *env, jclass c, jstring kind, jfloat a0, jfloat a1, jfloat a2, jfloat a3,
        jfloat a4, jfloat a5, jfloat a6, jfloat a7, jfloat a8, jfloat a9, jfloat a10, jfloat a11, jfloat a12, jfloat a13,
        jfloat a14, jfloat a15, jfloat a16, jfloat a17) {
    float p[18] = {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17};
    memcpy(view(env, kind)->body, p, sizeof p);
}

/* ---- LZF ---- */
#define HLOG 14
static unsigned lzf_compress(const unsigned char *in, unsigned n, unsigned char *out, unsigned cap) {
    unsigned *htab = calloc(1u << HLOG, sizeof *htab);
    unsigned ip = 0, op = 1, lit = 0;  /* out[op - lit - 1] holds the open literal run's length */
    if (!htab || cap == 0) { free(htab); return 0; }
    while (ip < n) {
        if (ip + 2 < n) {
            unsigned h = ((in[ip] << 16 | in[ip + 1] << 8 | in[ip + 2]) * 2654435761u) >> (32 - HLOG);
            unsigned ref = htab[h], off;
            htab[h] = ip + 1;
            if (ref-- && (off = ip - ref - 1) < 8192 && !memcmp(in + ref, in + ip, 3)) {
                unsigned max = n - ip < 264 ? n - ip : 264, len = 3, l;
                while (len < max && in[ref + len] == in[ip + len]) len++;
                if (lit) out[op - lit - 1] = lit - 1; else op--;
                l = len - 2;
                if (op + (l < 7 ? 2 : 3) > cap) { free(htab); return 0; }
                if (l < 7) out[op++] = (off >> 8) + (l << 5);
                else { out[op++] = (off >> 8) + (7 << 5); out[op++] = l - 7; }
                out[op++] = off & 0xff;
                lit = 0; op++;
                ip += len;
                continue;
            }
        }
        if (op >= cap) { free(htab); return 0; }
        out[op++] = in[ip++];
        if (++lit == 32) { out[op - lit - 1] = 31; lit = 0; op++; }
    }
    free(htab);
    if (lit) out[op - lit - 1] = lit - 1; else op--;
    return op;
}

static unsigned lzf_decompress(const unsigned char *in, unsigned n, unsigned char *out, unsigned cap) {
    unsigned ip = 0, op = 0;
    while (ip < n) {
        unsigned ctrl = in[ip++];
        if (ctrl < 32) {
            ctrl++;
            if (ip + ctrl > n || op + ctrl > cap) return 0;
            memcpy(out + op, in + ip, ctrl);
            ip += ctrl; op += ctrl;
        } else {
            unsigned len = ctrl >> 5, back;
            if (len == 7) { if (ip >= n) return 0; len += in[ip++]; }
            if (ip >= n) return 0;
            back = ((ctrl & 0x1f) << 8) + in[ip++] + 1;
            len += 2;
            if (back > op || op + len > cap) return 0;
            for (; len; len--, op++) out[op] = out[op - back];
        }
    }
    return op;
}

typedef unsigned (*Codec)(const unsigned char *, unsigned, unsigned char *, unsigned);
static jint run(JNIEnv *env, Codec codec, jbyteArray in, jint inLen, jbyteArray out, jint outLen) {
    jint r = 0;
    jbyte *i, *o;
    if (!in || !out || inLen < 0 || outLen < 0 || inLen > (*env)->GetArrayLength(env, in)
        || outLen > (*env)->GetArrayLength(env, out)) return 0;
    i = (*env)->GetByteArrayElements(env, in, NULL);
    o = (*env)->GetByteArrayElements(env, out, NULL);
    r = (jint) codec((unsigned char *) i, inLen, (unsigned char *) o, outLen);
    (*env)->ReleaseByteArrayElements(env, in, i, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, out, o, 0);
    return r;
}
JNIEXPORT jint JNICALL Java_com_weldelia_crossplatform_logic_lzf_LzfHelper_encode(JNIEnv *env, jclass c,
        jbyteArray in, jint inLen, jbyteArray out, jint outLen) { return run(env, lzf_compress, in, inLen, out, outLen); }
JNIEXPORT jint JNICALL Java_com_weldelia_crossplatform_logic_lzf_LzfHelper_decode(JNIEnv *env, jclass c,
        jbyteArray in, jint inLen, jbyteArray out, jint outLen) { return run(env, lzf_decompress, in, inLen, out, outLen); }

/* ---- T9150 helpers ---- */
#define TL(n) Java_com_weldelia_crossplatform_logic_logic_T9150LogicHelper_##n
JNIEXPORT void JNICALL TL(jniTest)(JNIEnv *env, jclass c, jstring name, jobject model) {}
/* measurement packet: weight in hundredths of a kilogram, little-endian at bytes 4-5 */
JNIEXPORT void JNICALL TL(parseWeight)(JNIEnv *env, jclass c, jbyteArray bytes, jint type, jobject model) {
    jbyte b[6];
    jfieldID f;
    if (!bytes || !model || (*env)->GetArrayLength(env, bytes) < 6) return;
    (*env)->GetByteArrayRegion(env, bytes, 0, 6, b);
    f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, model), "weight", "F");
    if (f) (*env)->SetFloatField(env, model, f, ((b[5] & 0xff) << 8 | (b[4] & 0xff)) / 100.0f);
}
