/*
 * Static helpers for device traffic. encryptData and decryptData convert between plain data and
 * AES blocks using the key and IV constants from AesUtils, and both turn any failure into a
 * DeviceInteractionException.
 */
package com.weldelia.deviceshare.helper;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.BinaryUtils;
import com.dortevex.basiccomp.utils.LogUtil;

/**
 * 与socket driver交互的引擎
 */
public class TcpEngine {

    private static final String TAG = "TcpEngine";

    public static void sendCmd(String ip, int port, String localCode, byte[] data) throws DeviceInteractionException {

    }

    public static byte[] getDataFrom(String ip, int port, String localCode) throws DeviceInteractionException {
        return null;
    }

    /**
     * 用AES加密数据, 长度不足16字节倍数的部分补0
     */
    private static byte[] encryptData(byte[] originalData) throws DeviceInteractionException {
        byte[] result = null;
        try {
            LogUtil.v(TAG, "----------->encrypt data, originalData:", BinaryUtils.parseByte2HexStr(originalData));

            // Rounds the length up to whole 16-byte blocks: 20 bytes gives 20/16 = 1 plus 1 for
            // the remainder, so 32 bytes, while 32 bytes gives exactly 2 blocks. The tail past the
            // original data stays zero.
            int len = originalData.length / 16 + ((originalData.length % 16 == 0) ? 0 : 1);
            byte[] paddingData = new byte[len * 16];

            AesUtils.initByte2Zero(paddingData);

            byte[] encryptedData = AesUtils.copyByteArray(originalData, paddingData);

            result = AesUtils.encrypt(AesUtils.LOCAL_PASS_AUTH_AES_KEY, encryptedData, AesUtils.LOCAL_PASS_AUTH_IV_KEY);

            LogUtil.v(TAG, "<-----------encrypt data successfully");

        } catch (Exception ex) {
            LogUtil.e(TAG, "encryptLocalMsg:", ex.getMessage());
            // Failures map to error code 8, and the cause is only logged.
            throw new DeviceInteractionException(8);
        }
        return result;
    }

    private static byte[] decryptData(byte[] rawData2Decrypt) throws DeviceInteractionException {
        byte[] result = null;
        try {
            LogUtil.v(TAG, "----------->decrypt data, originalData:", BinaryUtils.parseByte2HexStr(rawData2Decrypt));

            byte[] decodedMsg = AesUtils.decrypt(AesUtils.LOCAL_PASS_AUTH_AES_KEY, rawData2Decrypt, AesUtils.LOCAL_PASS_AUTH_IV_KEY);

            LogUtil.v(TAG, "after aes decrypt data:", BinaryUtils.parseByte2HexStr(decodedMsg));

            LogUtil.v(TAG, "decodedMsg[0] = ", String.valueOf(decodedMsg[0]), ", decodedMsg[1] = ", String.valueOf(decodedMsg[1]));
            // After decryption, the first two bytes hold the payload length as read by
            // AesUtils.byteArrayToInt, and the payload follows them. If those bytes give 5, the
            // result is decodedMsg[2..6] and any bytes after that are discarded.
            int dataLen = AesUtils.byteArrayToInt(decodedMsg, true, 2);
            LogUtil.v(TAG, "the first two bytes express the real data's length, the real data length:", String.valueOf(dataLen));
            result = new byte[dataLen];

            System.arraycopy(decodedMsg, 2, result, 0, dataLen);

            LogUtil.v(TAG, "<-----------decrypt data successfully");

        } catch (Exception ex) {
            LogUtil.e(TAG, "AES decrypt Exception:", ex.getMessage());
            // Any failure, including a length larger than the decrypted buffer, becomes error code
            // 7 with the cause attached.
            throw new DeviceInteractionException(7, ex);
        }
        return result;
    }
}
