/*
 * Native encode and decode over byte arrays with explicit lengths, both returning an int, backed
 * by glm_shared, which is loaded on class initialization.
 */
package com.weldelia.crossplatform.logic.lzf;

public class LzfHelper {
    static {
        System.loadLibrary("glm_shared");
    }

    public static native int encode(byte[] in, int inLen, byte[] out, int outLen);
    public static native int decode(byte[] in, int inLen, byte[] out, int outLen);
}
