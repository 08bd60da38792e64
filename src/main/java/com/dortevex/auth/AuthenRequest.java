package com.dortevex.auth;

import java.security.SecureRandom;

/**
 * The app's side of the scale authentication request (see BLEAuthentication): the scale address,
 * set by BleManager when it connects, and the nonce of the current exchange. T9148CmdDispatcher
 * also gathers the scale's Wi-Fi list packets here while they arrive.
 */
public class AuthenRequest {
    private static final AuthenRequest INSTANCE = new AuthenRequest();
    private static final SecureRandom RANDOM = new SecureRandom();

    public String bleMac = "";
    public String reciverTempWifi = "";
    final byte[] nonce = new byte[8];

    public static AuthenRequest getInstance() {
        return INSTANCE;
    }

    /**
     * A fresh request: C0, length 14, the nonce (8 bytes), the scale's MAC (6 bytes, zero when
     * bleMac is not an address).
     */
    byte[] build() {
        byte[] frame = new byte[16];
        RANDOM.nextBytes(nonce);
        frame[0] = (byte) 0xC0;
        frame[1] = 14;
        System.arraycopy(nonce, 0, frame, 2, 8);
        String[] parts = bleMac == null ? new String[0] : bleMac.split(":");
        for (int i = 0; i < 6 && parts.length == 6; i++) {
            try {
                frame[10 + i] = (byte) Integer.parseInt(parts[i], 16);
            } catch (NumberFormatException e) {
                frame[10 + i] = 0;
            }
        }
        return frame;
    }
}
