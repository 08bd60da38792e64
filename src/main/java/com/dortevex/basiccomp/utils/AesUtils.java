package com.dortevex.basiccomp.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Byte helpers for the local device link: AES/CBC without padding, the caller pads with zeros. */
public final class AesUtils {
    public static final byte[] LOCAL_PASS_AUTH_AES_KEY = "selmetro-lan-key".getBytes();
    public static final byte[] LOCAL_PASS_AUTH_IV_KEY = "selmetro-lan-iv0".getBytes();

    private AesUtils() {
    }

    public static byte[] encrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return run(Cipher.ENCRYPT_MODE, key, data, iv);
    }

    public static byte[] decrypt(byte[] key, byte[] data, byte[] iv) throws Exception {
        return run(Cipher.DECRYPT_MODE, key, data, iv);
    }

    private static byte[] run(int mode, byte[] key, byte[] data, byte[] iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c.doFinal(data);
    }

    public static void initByte2Zero(byte[] bytes) {
        if (bytes != null) java.util.Arrays.fill(bytes, (byte) 0);
    }

    /** Copies src to the start of dest and returns dest. */
    public static byte[] copyByteArray(byte[] src, byte[] dest) {
        System.arraycopy(src, 0, dest, 0, Math.min(src.length, dest.length));
        return dest;
    }

    /** The first length bytes as one unsigned number; littleEndian puts the low byte first. */
    public static int byteArrayToInt(byte[] bytes, boolean littleEndian, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int b = bytes[littleEndian ? length - 1 - i : i] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /** The first length bytes, each as an unsigned value 0 to 255. */
    public static int[] byteArrayToIntArray(byte[] bytes, int length) {
        int[] out = new int[length];
        for (int i = 0; i < length; i++) out[i] = bytes[i] & 0xFF;
        return out;
    }

    public static String getMD5(String text) {
        return com.dortevex.utils.MD5Util.md5Encrypt(text, false);
    }
}
