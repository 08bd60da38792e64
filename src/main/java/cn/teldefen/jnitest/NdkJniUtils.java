/*
 * Exposes routines from the native JniLib library as static methods; the library loads when the
 * class is first initialized. The only Java-side logic applies a gamma curve to RGB values before
 * the native color call.
 */
package cn.teldefen.jnitest;

public class NdkJniUtils {

    static {
        System.loadLibrary("JniLib");// 加载库
    }

    public static native String getCLanguageString();

    public static native byte[] getPktBytes(byte[] jbtData,int num,int type);

    public static native int getProductId(byte[] callBackbyte);

    public static native int[] getJBTYW(int type,int reserve);

    public static native boolean isZENDERIO(byte[] callBackbyte);

    private static native int[] getJBTColor(int r,int g,int b);


    public static int[] getJbtColor(int r,int g,int b){

        float s=255;
        float gamma=3;
        // Each channel is scaled to 0..1, cubed, scaled back and truncated, so 128 becomes about
        // 32 while 0 and 255 stay unchanged.
        r=(int)(Math.pow(r/s,gamma)*s);
        g=(int)(Math.pow(g/s,gamma)*s);
        b=(int)(Math.pow(b/s,gamma)*s);

        return getJBTColor(r,g,b);
    }


    private NdkJniUtils() {
    }
}
