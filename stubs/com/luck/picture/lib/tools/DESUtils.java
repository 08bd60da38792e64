// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.tools;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** Derives a stable, file-name-safe name of fixed length for a media item (a digest of its path and size, DES-encrypted, in hex). */
public final class DESUtils {
    private DESUtils() {}

    public static final String DES_KEY_STRING = "MediaKey";

    /** Hex of DES(SHA-256(path_widthxheight)) under the key, 80 characters whatever the path; null if the key is unusable. */
    public static String encode(String key, String path, int width, int height) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            byte[] out = cipher.doFinal(MessageDigest.getInstance("SHA-256")
                    .digest((path + "_" + width + "x" + height).getBytes(StandardCharsets.UTF_8)));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
