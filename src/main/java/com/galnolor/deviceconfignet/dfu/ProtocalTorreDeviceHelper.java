/*
 * Parses DFU reply frames from the device and drives the firmware upload by calling TorreDelegate
 * for the next step. analyticalDFUData first checks the status byte at index 3, then dispatches on
 * the command byte at index 2. Commands it does not handle go to processDFU, which reads the same
 * frame as a hex string. A version ACK (command 01) records the chunk size in a new
 * DFUTransferContinueVo and then asks for the DFU state. The state ACK (command 02) fills in that
 * object and starts sending, so a 02 reply needs an earlier 01 reply on this shared instance.
 */
package com.galnolor.deviceconfignet.dfu;

import com.galnolor.deviceconfignet.dfu.listener.OnDFUStateListener;
import com.galnolor.deviceconfignet.dfu.vo.DFUTransferContinueVo;
import com.dortevex.ble.utils.ByteUtil;
import com.dortevex.ble.utils.ByteUtils;
import com.dortevex.ble.utils.Logger;

/**
 * <p>类描述：DFU协议解析帮助类</p>
 */

public class ProtocalTorreDeviceHelper {

    /**
     * Created on each version ACK, completed by the following state ACK, then handed to
     * startDFUSend.
     */
    private DFUTransferContinueVo dfuTransferContinueVo;
    //设备一包发送数据的大小
    public String maxChunkeSizeHexSend;
    public OnDFUStateListener dfuListener;
    static String TAG = "ProtocalTorreDeviceHelper" + " ";





    /**
     * volatile, so a thread that sees a non-null value in the unlocked first check also sees a
     * fully built object; the second check inside the lock stops two threads from each creating
     * one.
     */
    private static volatile ProtocalTorreDeviceHelper instance;
    public static ProtocalTorreDeviceHelper getInstance() {
        if (instance == null) {
            synchronized (ProtocalTorreDeviceHelper.class) {
                if (instance == null) {
                    instance = new ProtocalTorreDeviceHelper();
                }
            }
        }
        return instance;

    }

    /**
     * Private, so getInstance is the only way to obtain the helper and its shared listener and
     * transfer state.
     */
    private ProtocalTorreDeviceHelper() {
    }

    /**
     * dataHex[2]：命令，dataHex[3]：状态码（0x01 正常，0x0A 固件升级中，其他为失败）
     */
    public void analyticalDFUData(byte[] dataHex){
        Logger.d("analyticalDFUData dataHex:" + ByteUtil.byteToString(dataHex));
        // The frame needs at least four bytes; no command is acted on unless the status byte is
        // 01.
        if(dataHex[3]==(byte) 0x01){
            switch (dataHex[2]){
                // The start ACK and the block-done ACK both send the next piece of data, so the
                // device paces the upload by acknowledging each step.
                case 0x03:
                    Logger.d("analyticalDFUData 收到开始DFU数据"+"传输ACK[设备 ->APP]");
                    TorreDelegate.getInstance().sendDfuData();
                    break;
                case 0x04:
                    Logger.v("analyticalDFUData 收到块发送完成"+"ACK");
                    TorreDelegate.getInstance().sendDfuData();
                    break;
                case 0x05:
                    Logger.d("开始发送下一个文件");
                    if (dfuListener!=null){
                        dfuListener.onInfoOout("开始发送下一个文件");
                    }
                    //发送下一个文件
                    TorreDelegate.getInstance().sendNextFile();
                    break;

                case 0x06:
                    Logger.d("analyticalDFUData onDfuSucess");
                    if (dfuListener!=null){
                        dfuListener.onDfuSucess();
                    }
                    //DFU传输完成ACK
                    TorreDelegate.getInstance().stopDFU();
                    break;
                // Other commands, such as the 01 version ACK and the 02 state ACK, are parsed from
                // hex text in processDFU.
                default:
                    processDFU(ByteUtils.byteToString(dataHex));
            }
        }else if(dataHex[3]==(byte) 0x0A){
            //固件升级中
            Logger.e("analyticalDFUData DFU 固件升级中");
            if (dfuListener!=null){
                dfuListener.onDfuUpgrading();
            }
        } else {
            // The failing status byte as hex text is what the listener receives as the error type.
            String errType=ByteUtil.byteToStringHex(dataHex[3]);
            Logger.e("analyticalDFUData DFU失败:"+errType);
            // The listener hears the failure only after DFU has been stopped, which clears it here.
            OnDFUStateListener listener = dfuListener;
            TorreDelegate.getInstance().stopDFU();
            if (listener!=null){
                listener.onDfuFail(errType);
            }
        }


    }
    /**
     * "01" 表示正常；其他值则停止DFU并回调失败
     */
    private boolean onErrTypeCheck(String errorTypeHex){
        if(errorTypeHex.equals("01")){
            return true;
        }
        // Kept in a local before stopDFU so the failure callback still reaches the listener
        // registered when the error arrived.
        OnDFUStateListener listener = dfuListener;
        TorreDelegate.getInstance().stopDFU();
        if (listener!=null){
            listener.onDfuFail(errorTypeHex);
        }
        return false;
    }

    private void processDFU(String data) {
        if(dfuListener!=null){
            dfuListener.onInfoOout("reciveData："+data);
        }
        // The text holds two hex characters per byte, so chars 4-6 are byte 2 (the command) and
        // chars 6-8 are byte 3 (the status).
        String commandStatusCodeHex=data.substring(4,6);
        String errorTypeHex=data.substring(6,8);
        Logger.d("DFU errorTypeHex:"+errorTypeHex);
        if(onErrTypeCheck(errorTypeHex)){
            if(commandStatusCodeHex.equals("01")){
                String getDFUProtocolVersionACKHex=data.substring(8,10);
                // Bytes 5-6 (chars 10-14) hold the maximum chunk size, low byte first, so they are
                // reordered before being converted to decimal.
                String maxChunkeSizeHex=data.substring(10,14);
                //设备一包发送数据的大小
                maxChunkeSizeHex= ByteUtil.hexToLittleEndianMode(maxChunkeSizeHex);
                int maxChunkeSize= ByteUtil.hexToTen(maxChunkeSizeHex);
                Logger.d( "DFU maxChunkeSize:"+maxChunkeSize);
                // The size is padded to six hex digits, which is three bytes, and then reordered
                // to low byte first for sending.
                int maxChunkeSizeToHex=6;//补零后的十六进制位数
                String maxChunkeSizeTowHex= ByteUtil.autoLeftPadZero(ByteUtil.decimal2Hex(maxChunkeSize),maxChunkeSizeToHex);
                //设备一包发送数据的大小
                maxChunkeSizeHexSend= ByteUtil.hexToLittleEndianMode(maxChunkeSizeTowHex);
                // A new object per version ACK drops any state left from an earlier transfer.
                dfuTransferContinueVo=new DFUTransferContinueVo();
                dfuTransferContinueVo.maxChunkeSize=maxChunkeSize;
                if (dfuListener!=null){
                    dfuListener.onInfoOout("查询DFU协议版本ACK");
                }
                //获取DFU状态，继续文件传输
                TorreDelegate.getInstance().queryDFUState();
            }else if(commandStatusCodeHex.equals("02")){
                // Layout: byte 4 is the state, byte 5 the file type, bytes 6-8 (chars 12-18) the
                // version as text, and bytes 9-12 (chars 18-26) the upgraded offset, low byte
                // first; the frame needs at least 13 bytes.
                String dfuTransferContinueStateHex=data.substring(8,10);
                Logger.d("DFU dfuTransferContinueState:"+dfuTransferContinueStateHex);
                String dfuTransferContinueFileTypeHex=data.substring(10,12);
                Logger.d("DFU dfuTransferContinueFileType:"+dfuTransferContinueFileTypeHex);

                String dfuTransferContinueFileVersionHex=data.substring(12,18);
                Logger.d("DFU dfuTransferContinueFileVersion:"+dfuTransferContinueFileVersionHex);

                String dfuTransferContinueUpgradedOffsetHex=data.substring(18,26);
                Logger.d("DFU dfuTransferContinueUpgradedOffset:"+dfuTransferContinueUpgradedOffsetHex);

                // Writes into the object created by the 01 reply, keeping the maxChunkeSize stored
                // there.
                dfuTransferContinueVo.dfuTransferContinueState= ByteUtil.hexToTen(dfuTransferContinueStateHex);
                dfuTransferContinueVo.dfuTransferContinueFileType= ByteUtil.hexToTen(dfuTransferContinueFileTypeHex);
                dfuTransferContinueVo.dfuTransferContinueFileVersion=ByteUtil.hexStringToString(dfuTransferContinueFileVersionHex);
                dfuTransferContinueUpgradedOffsetHex=ByteUtil.hexToLittleEndianMode(dfuTransferContinueUpgradedOffsetHex);
                dfuTransferContinueVo.dfuTransferContinueUpgradedOffset= ByteUtil.hexToTen(dfuTransferContinueUpgradedOffsetHex);

                Logger.d("DFU dfuTransferContinueVo: " + dfuTransferContinueVo.toString());
                if (dfuListener!=null){
                    dfuListener.onInfoOout("查询DFU状态ACK 开始发送第一个文件数据");
                }
                Logger.d("查询DFU协议版本ACK 开始发送第一个文件数据");
                //开始发送一个文件
                TorreDelegate.getInstance().startDFUSend(dfuTransferContinueVo);
            }

        }
    }


    /**
     * Every callback checks for null, so passing null turns the callbacks off without stopping the
     * protocol steps.
     */
    public void setTorreDFUListener(OnDFUStateListener onDFUStateListener) {
        this.dfuListener=onDFUStateListener;
    }
}
