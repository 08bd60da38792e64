package com.galnolor.deviceconfignet.dfu.vo;

/**
 * The scale's DFU state (ProtocalTorreDeviceHelper reads it from the state reply) and the part
 * being sent: file type 1 MCU, 0 BLE, 2 Wi-Fi, 3 RES, -1 before the first.
 */
public class DFUTransferContinueVo {
    public int maxChunkeSize;
    public int dfuTransferContinueState;
    public int dfuTransferContinueFileType;
    public String dfuTransferContinueFileVersion;
    public int dfuTransferContinueUpgradedOffset;

    @Override
    public String toString() {
        return "DFUTransferContinueVo{maxChunkeSize=" + maxChunkeSize + ", state=" + dfuTransferContinueState
                + ", fileType=" + dfuTransferContinueFileType + ", fileVersion=" + dfuTransferContinueFileVersion
                + ", upgradedOffset=" + dfuTransferContinueUpgradedOffset + "}";
    }
}
