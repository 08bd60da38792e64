package com.dortevex.auth;

import com.dortevex.ble.utils.ByteUtil;
import com.dortevex.ble.utils.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The authentication that the T9148/T9150 managers run once the link is up, and the decryption of
 * the scale's C6 replies afterwards. The exchange (Na, Nd: 8-byte nonces of app and scale):
 * <pre>
 *  app   C0 14 Na mac                  startAuthen; AuthenResponse.commondList
 *  scale C1 16 Nd tag                  tag = HMAC(K, "D" Na Nd), checked by encryptDeviceCode
 *  app   C2 08 tag                     tag = HMAC(K, "A" Nd Na); AuthenResponse.commondComposeList
 *  scale C3 01 00 01 00                accepted (the dispatchers look for this)
 *  app   C4 08 tag                     tag = HMAC(Ks, "C"); AuthenResponse.commondThirdList
 * </pre>
 * with K = SHA-256("BLEAuth" + MAC in capitals), Ks = HMAC(K, "S" Na Nd) cut to 16 bytes and each
 * tag cut to 8 bytes (HMAC-SHA256). The scale then answers in C6 packets (C6, packet count, index,
 * total length, up to 15 bytes of payload, XOR of the packet); the joined payload is AES-128-CTR
 * under Ks with the counter block Na Nd, or in clear when needAuth is off. The Application turns
 * needAuth on.
 */
public class BLEAuthentication {
    private static final BLEAuthentication INSTANCE = new BLEAuthentication();

    public boolean needAuth;
    private byte[] key;
    private byte[] sessionKey;
    private byte[] counter;
    private byte[][] parts;
    private int total;

    public static BLEAuthentication getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the request for the connected scale; restart also drops the session of the last link.
     */
    public synchronized void startAuthen(boolean restart) {
        AuthenRequest request = AuthenRequest.getInstance();
        if (restart) {
            sessionKey = null;
            parts = null;
        }
        key = sha256(("BLEAuth" + request.bleMac.toUpperCase()).getBytes(StandardCharsets.UTF_8));
        AuthenResponse response = AuthenResponse.getInstance();
        response.commondList = Collections.singletonList(request.build());
        response.commondComposeList = null;
        response.commondThirdList = null;
    }

    /**
     * Checks the scale's C1 challenge (hex); when it proves the scale knows K, prepares the answer
     * and the key confirmation and returns true.
     */
    public synchronized boolean encryptDeviceCode(String hex) {
        byte[] frame = fromHex(hex);
        if (key == null || frame == null || frame.length < 18 || frame[0] != (byte) 0xC1 || frame[1] != 16) {
            return false;
        }
        byte[] appNonce = AuthenRequest.getInstance().nonce;
        byte[] deviceNonce = Arrays.copyOfRange(frame, 2, 10);
        if (!MessageDigest.isEqual(tag(key, 'D', appNonce, deviceNonce, 8), Arrays.copyOfRange(frame, 10, 18))) {
            return false;
        }
        sessionKey = tag(key, 'S', appNonce, deviceNonce, 16);
        counter = new byte[16];
        System.arraycopy(appNonce, 0, counter, 0, 8);
        System.arraycopy(deviceNonce, 0, counter, 8, 8);
        AuthenResponse response = AuthenResponse.getInstance();
        response.commondComposeList = Collections.singletonList(frame(0xC2, tag(key, 'A', deviceNonce, appNonce, 8)));
        response.commondThirdList = Collections.singletonList(frame(0xC4, tag(sessionKey, 'C', new byte[0], new byte[0], 8)));
        return true;
    }

    /**
     * Takes one C6 packet (hex); returns the decrypted command (hex) once its last packet is in,
     * null while packets are missing or when a packet or the session does not check out.
     */
    public synchronized String encryptBleData(String hex) {
        byte[] packet = fromHex(hex);
        if (packet == null || packet.length < 5 || packet[0] != (byte) 0xC6) {
            return null;
        }
        byte sum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            sum ^= packet[i];
        }
        int count = packet[1] & 0xff;
        int index = packet[2] & 0xff;
        if (sum != packet[packet.length - 1] || index >= count) {
            return null;
        }
        if (index == 0 || parts == null || parts.length != count) {
            parts = new byte[count][];
            total = packet[3] & 0xff;
        }
        parts[index] = Arrays.copyOfRange(packet, 4, packet.length - 1);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            if (part == null) {
                return null;
            }
            body.write(part, 0, part.length);
        }
        parts = null;
        byte[] data = body.toByteArray();
        if (data.length != total || (needAuth && sessionKey == null)) {
            return null;
        }
        if (needAuth) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(counter));
                data = cipher.doFinal(data);
            } catch (GeneralSecurityException e) {
                return null;
            }
        }
        return ByteUtils.byteToString(data);
    }

    private static byte[] frame(int code, byte[] payload) {
        byte[] frame = new byte[payload.length + 2];
        frame[0] = (byte) code;
        frame[1] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 2, payload.length);
        return frame;
    }

    private static byte[] tag(byte[] key, char label, byte[] a, byte[] b, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update((byte) label);
            mac.update(a);
            mac.update(b);
            return Arrays.copyOf(mac.doFinal(), length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] fromHex(String hex) {
        return hex == null ? null : ByteUtil.hexToByte(hex);
    }
}
