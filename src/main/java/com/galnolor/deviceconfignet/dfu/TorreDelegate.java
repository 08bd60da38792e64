/*
 * Drives a firmware update of a T9150 device over BLE from one process-wide singleton. startDFU
 * records the session and sends a protocol-version query. startDFUSend then parses the package
 * through DfuHelper and calls sendNextFile, which steps through MCU, BLE, WiFi and RES files and
 * sends a start command for each file it does not skip. sendDfuData streams MTU-sized chunks of
 * the current file and sends a file-end command once every packet is counted. State is shared
 * through DfuHelper's static fields and the isDFU and isStart flags, and stopDFU clears the
 * listener and cancels queued writes.
 */
package com.galnolor.deviceconfignet.dfu;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.galnolor.deviceconfignet.dfu.listener.OnDFUStateListener;
import com.galnolor.deviceconfignet.dfu.vo.DFUTransferContinueVo;
import com.galnolor.deviceconfignet.dfu.vo.DfuFileVo;
import com.dortevex.ble.utils.ByteUtil;
import com.dortevex.ble.utils.Logger;
import com.dortevex.blemanager.BleManager;
import com.dortevex.bluetoothkit.BluetoothKitHelper;
import com.norveto.ppscale.business.ble.send.BleSendPoolManager;

import java.util.List;

/**
 * @Description 所有 T9150 码表的共性处理代理
 */
public class TorreDelegate {


    /**
     * Log prefix, used by initSendObj.
     */
    String TAG = "TorreDelegate"+" ";

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed object.
     */
    private volatile static TorreDelegate instance;
    private TorreDelegate(){
    }
    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first check from each creating an instance.
     */
    public static TorreDelegate getInstance() {
        if (instance == null) {
            synchronized (TorreDelegate.class) {
                if (instance == null) {
                    instance = new TorreDelegate();
                }
            }
        }
        return instance;
    }



    /**
     * Call this before startDFU: every command and data chunk in this class is written to
     * writeCharacter, so a null characteristic here reaches each write.
     */
    public void setSendConfig(BluetoothGattCharacteristic mControlWriteCharacter, BluetoothGattCharacteristic writeCharacter ,String connectMacAddress){
        this.mControlWriteCharacter = mControlWriteCharacter;
        this.writeCharacter = writeCharacter;
        this.connectMacAddress = connectMacAddress;
    }

    BluetoothGattCharacteristic mControlWriteCharacter = null;// F2数据reponse写的特征
    private BluetoothGattCharacteristic writeCharacter;// F2数据发送写的特征

    String connectMacAddress  = "";
    /**
     * Guards re-entry into startDFU. It is set at start and cleared by stopDFU or by a failed
     * start. sendDfuData and startDFUSend check it before sending.
     */
    boolean isDFU = false;//标记是否是DFU升级过程中
    boolean isFullyDFUState = false;//true 完全DFU升级， false 仅DFU升级特定版本
    /**
     * True from the moment a chunk list is queued until its send callback reports finish or
     * failure, or until stopDFU.
     */
    boolean isStart = false; //标记是否处于升级中的发送状态

    /**
     * Dot-separated device versions. In partial mode four parts are MCU.BLE.WiFi.RES, three are
     * MCU.BLE.RES and two are MCU.BLE.
     */
    String firmwareVersion = "000.000.000";//当前设备的固件版本

    /**
     * Parsed package description. A null value makes startDFU fail at once.
     */
    DfuFileVo dfuFileVo;

    OnDFUStateListener dfuListener;//DFU升级监听


    /**
     * @Description 启动DFU升级
     */
    public void startDFU(boolean isFullyDFUState, String firmwareVersion , DfuFileVo dfuFileVo, OnDFUStateListener listener ){
        // A second start while one is running is only logged, and the listener gets no callback.
        if (isDFU) {
            Logger.e("DFU startDFU targetF2 升级中，请勿重复升级");
            return;
        }
        // Set before the package is checked, and reset below if the package is null.
        isDFU = true;
        this.firmwareVersion = firmwareVersion;
        this.isFullyDFUState = isFullyDFUState;
        this.dfuListener = listener;
        this.dfuFileVo = dfuFileVo;
        // Gives the same listener to ProtocalTorreDeviceHelper so that it can report DFU events
        // too.
        ProtocalTorreDeviceHelper.getInstance().setTorreDFUListener(listener);

        Logger.d("targetF2 查询DFU协议版本");
        if (dfuListener != null) {
            dfuListener.onDfuStart();
        }
        if (dfuFileVo != null) {
            Logger.d("DFU startDFU targetF2 dfuFileVo："+ dfuFileVo.toString());
            // Only the protocol version is queried here; no file data is sent until startDFUSend
            // runs.
            sendDataToF2("0B020100");// 查询DFU协议版本
        } else {
            Logger.e("DFU startDFU targetF2 DFU文件路径 json 错误");
            // Clearing the flag lets a later startDFU retry. The failure is reported with an empty
            // message.
            isDFU = false;
            if (dfuListener != null) {
                dfuListener.onDfuFail("");
            }
        }

    }

    public void queryDFUState(){
        Logger.d("targetF2 查询DFU状态");
        // Sends the status query "0B0102" without changing any local state.
        sendDataToF2("0B0102");// 查询DFU 状态
    }

    /**
     * @Description 解析升级文件后开始逐个文件传输
     */
    public void startDFUSend( DFUTransferContinueVo dfuTransferContinueVo){
        Logger.d("targetF2  DFU 开始DFU数据传输");

        DfuHelper.initDfuData(dfuFileVo);//解析文件
        // -1 means no file chosen yet, so the first sendNextFile call moves to the MCU file.
        dfuTransferContinueVo.dfuTransferContinueFileType = -1;
        DfuHelper.dfuTransferContinueVo = dfuTransferContinueVo;

        if (dfuListener != null) {
            dfuListener.onStartSendDfuData();
        }

        try {
            // Blocks the calling thread for one second before the first file starts. An
            // interruption only shortens the wait.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Checked again after the pause because stopDFU may have run during it.
        if (isDFU) {
            Logger.d("targetF2  startDFUSend sendNextFile");
            sendNextFile();
        } else {
            Logger.e("targetF2  DFU startDFUSend isDFU = false");
        }


    }

    /**
     * @Description 发送F2 实体的文件数据包  dfuHelper 准备完善的下发FSC给F2，都使用本方法
     */
    public void sendDfuData(){
        Logger.d("targetF2  DFU sendDfuData");
        // A file is complete when the sent-packet counter equals the total, for example 40 of 40.
        // The non-zero test keeps an uninitialised 0 == 0 from counting as done.
        if (DfuHelper.currentPackageNum == DfuHelper.packageNum && DfuHelper.currentPackageNum != 0) {
            if (isDFU()) {
                // Fixed milestones at file end: RES 100, MCU 5, BLE 15. A WiFi file (type 2)
                // reports no milestone here.
                if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 3) {
                    if(dfuListener != null){
                        dfuListener.onDfuProgress(100);
                    }
                }else if (DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1) {
                    if(dfuListener != null){
                        dfuListener.onDfuProgress(5);
                    }
                } else if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0) {
                    if(dfuListener != null){
                        dfuListener.onDfuProgress(15);
                    }
                }
                sendDfuFileEnd();
            }
        } else {
            if (isDFU()) {
                // Progress is reported before the next batch is taken.
                caculateProgress();
                Logger.d("targetF2  DFU sendDfuData 读取数据结束 开始发送 ");
                // Chunks are sized to the current MTU. A null or empty list sends nothing and
                // leaves isStart as it was.
                List<byte[]> dataList = DfuHelper.getSendDfuData(T9150BleManager.INSTANCE.getMtuSize());// 按MTU分块后的待发送数据
                if (dataList != null && !dataList.isEmpty()) {
                    sendDataListNoResponse(dataList, new BleManager.CommonSendNoResponseResultInterface() {
                        @Override
                        public void sendFinish() {
                            Logger.d("DFU sendDfuData 文件DFU单块发送结束 成功");
                            // The callbacks only clear isStart; nothing here schedules the next
                            // batch, so sendDfuData must be called again for each one.
                            isStart = false;
                        }

                        @Override
                        public void sendFail() {
                            Logger.e("DFU sendDfuData 文件DFU单块发送失败");
                            isStart = false;
                        }
                    });
                }
            } else {
                Logger.e("targetF2  DFU sendDfuData DFU被主动暂停 isDFU:" + isDFU);
            }
        }
    }

    /**
     * Maps the current file's sent bytes onto its share of the overall bar. The share depends on
     * how many files the package holds: with four files MCU 0–5, BLE 5–15, WiFi 15–25, RES 25–100;
     * with three, MCU 0–5, BLE 5–15, RES 15–100; with two, MCU 0–5, BLE 5–100.
     */
    private void caculateProgress(){
        // Returning early avoids dividing by zero before a file length is known.
        if (DfuHelper.fileLen == 0) {
            return;
        }
        // Stays 0, and 0 is still reported, when the map size or file type matches no branch, for
        // example WiFi in a three-file package.
        int currentPercent = 0;
        // 所有文件固件情况：
        if(DfuHelper.dfuFileVoMap.size() == 4){
            if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0){// BLE
                currentPercent =(int)(5+(float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.1d);
            }else if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1){// MCU
                currentPercent =(int)((float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.05d);
            }else if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 2){// WiFi
                currentPercent = (int)(15+(float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.1d);
            }else if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 3){// RES
                // Example: curentLen 500 of fileLen 1000 gives 25 + 50 × 0.75 = 62.5, which the
                // int cast truncates to 62.
                currentPercent = (int)(25+(float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.75d);
            }
        }
        // 只有三个文件升级固件情况：
        else if(DfuHelper.dfuFileVoMap.size() == 3){
            if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0){// BLE
                currentPercent =(int)(5+(float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.1d);
            }else if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1){// MCU
                currentPercent =(int)((float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.05d);
            }else if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 3){// RES
                currentPercent = (int)(15+(float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.85d);
            }
        }
        // 只有两个文件升级固件情况：
        else if(DfuHelper.dfuFileVoMap.size() == 2){
            if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 0){// BLE
                currentPercent =(int)(5+(float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.95d);
            }else if(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType == 1){// MCU
                currentPercent =(int)((float) DfuHelper.curentLen*100f/(float) DfuHelper.fileLen*0.05d);
            }
        }
        if(dfuListener != null){
            dfuListener.onDfuProgress(currentPercent);
        }
    }


    /**
     * @Description  发送DFU升级 完成
     */
    public void sendDfuFileEnd(){
        // "0B0105" closes one file; the whole flow is closed by "0B0106" in sendNextFile.
        sendDataToF2("0B0105");
    }

    /**
     * @Description  发送DFU升级 单个文件完成后校验 方法
     */
    public void sendNextFile(){
        // Set to 1 on every step, including skipped files and the final step.
        DfuHelper.dfuTransferContinueVo.dfuTransferContinueState = 1;

        // Type codes are -1 for none, 1 MCU, 0 BLE, 2 WiFi, 3 RES. Both modes advance MCU → BLE →
        // WiFi → RES → finish. The new type is stored before the start command is built, so later
        // replies and progress refer to the new file.
        int fileType = DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType;
        // Full mode sends every file whose start command is non-empty. Partial mode compares
        // package and device versions.
        if(isFullyDFUState){
            if(fileType == -1){
                // 开始发送MCU 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 1;

                Logger.d("targetF2  DFU 开始组装MCU数据");
                String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                // An empty start command means there is nothing to send for this type, so the step
                // recurses to the next type. The recursion ends at type 3.
                if (!TextUtils.isEmpty(startDfuData)) {
                    sendDataToF2(startDfuData);
                } else {
                    sendNextFile();
                }
            }else if(fileType == 0){
                // 开始发送WiFi 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 2;

                Logger.d("targetF2  DFU 开始组装WiFi数据");
                String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                if (!TextUtils.isEmpty(startDfuData)) {
                    sendDataToF2(startDfuData);
                } else {
                    sendNextFile();
                }

            }else if(fileType == 1){
                // 开始发送BLE 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 0;

                Logger.d("targetF2  DFU 开始组装BLE文件数据");
                DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                DfuFileVo.PackagesBean.BleBean bleBean = dfuFileVo.getPackages().getBle();
                // The BLE file is sent only if its filename ends in "bin"; otherwise it is
                // skipped.
                if (bleBean != null && bleBean.getFilename().endsWith("bin")) {
                    String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                    Logger.d("targetF2 DFU 开始升级BLE startDfuData : "+startDfuData);
                    sendDataToF2(startDfuData);
                } else {
                    Logger.e("targetF2 DFU BLE 文件格式错误");
                    sendNextFile();
                }

            }else if(fileType == 2){
                // 开始发送RES 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 3;

                Logger.d("targetF2  DFU 开始组装RES文件数据");
                String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                if (!TextUtils.isEmpty(startDfuData)) {
                    sendDataToF2(startDfuData);
                } else {
                    sendNextFile();
                }

            }else if(fileType == 3){
                Logger.d("发送系统DFU流程结束指令");
                // The full-mode finish sends no 100 progress here, unlike the partial-mode finish
                // below.
                sendDataToF2("0B0106");
            }
        }else{
            Logger.d("currentDevice firmwareVersion:"+firmwareVersion);
            // Splits on a literal dot. For example "12.3.7" gives MCU "12", BLE "3", RES "7" and
            // an empty WiFi version. Any other part count leaves all four versions empty.
            String[] firmwareVs = firmwareVersion.split("\\.");
            String mcuVersion = "" ;
            String bleVersion = "";
            String wifiVersion = "";
            String resVersion = "";
            if (firmwareVs.length == 4) {
                mcuVersion = firmwareVs[0];
                bleVersion = firmwareVs[1];
                wifiVersion = firmwareVs[2];
                resVersion = firmwareVs[3];
            } else if (firmwareVs.length == 3) {
                mcuVersion = firmwareVs[0];
                bleVersion = firmwareVs[1];
                resVersion = firmwareVs[2];
            } else if (firmwareVs.length == 2) {
                mcuVersion = firmwareVs[0];
                bleVersion = firmwareVs[1];
            }
            if(fileType == -1){
                // 开始发送MCU 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 1;

                DfuHelper.DataVo dataVo = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                if (dataVo !=null) {
                    Logger.d("DFU 待升级 mcuVersion :"+dataVo.getVersion() +  " 秤端 mcuVersion:"+mcuVersion);
                    // Versions are compared as integers, so "012" equals "12". A non-numeric or
                    // empty value makes parseInt throw NumberFormatException out of this method.
                    if (Integer.parseInt(dataVo.getVersion()) != Integer.parseInt(mcuVersion)) {
                        String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                        Logger.d("targetF2 DFU 开始升级MCU startDfuData : "+startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        Logger.d("targetF2 DFU MCU 无需升级");
                        sendNextFile();
                    }
                } else {
                    Logger.d("targetF2 DFU MCU 对象为空 继续下一个升级");
                    sendNextFile();
                }


            }else if(fileType == 1){
                // 开始发送BLE 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 0;

                DfuHelper.DataVo dataVo = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                if (dataVo != null) {
                    Logger.d("DFU 待升级 bleVersion :"+dataVo.getVersion() +  " 秤端 bleVersion:"+bleVersion);
                    // An empty device BLE version forces the upgrade without parsing.
                    if (bleVersion == null || bleVersion.isEmpty() ||Integer.parseInt(dataVo.getVersion()) != Integer.parseInt(bleVersion)) {// 如果版本不相同再发升级包
                        String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                        Logger.d("targetF2 DFU 开始升级BLE startDfuData : "+startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        Logger.d("targetF2 DFU BLE 无需升级");
                        sendNextFile();
                    }
                } else {
                    Logger.e("DFU BLE 对象为空 继续下一个升级");
                    sendNextFile();
                }


            }else if(fileType == 0){
                // 开始发送WiFi 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 2;

                DfuHelper.DataVo dataVo = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                if (dataVo != null) {
                    Logger.d("DFU 待升级 wifiVersion :"+dataVo.getVersion() +  " 秤端 wifiVersion:"+wifiVersion);
                    // With a three-part device version the WiFi version is empty, so a WiFi file
                    // in the package is always sent.
                    if (wifiVersion == null || wifiVersion.isEmpty() || Integer.parseInt(dataVo.getVersion()) !=(Integer.parseInt(wifiVersion))) {// 如果版本不相同再发升级包
                        String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                        Logger.d("targetF2 DFU 开始升级WiFi startDfuData : "+startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        Logger.d("targetF2 DFU WiFi 无需升级");
                        sendNextFile();
                    }
                } else {
                    Logger.d("DFU WiFi 对象为空 继续下一个升级");
                    sendNextFile();
                }
            }else if(fileType == 2){
                // 开始发送RES 升级包数据
                DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 3;

                DfuHelper.DataVo dataVo = DfuHelper.getDataVo(DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType);
                if (dataVo != null) {
                    Logger.d("DFU 待升级 resVersion :"+dataVo.getVersion() +  " 秤端 resVersion:"+resVersion);
                    // An empty RES version, as with a two-part device version, forces the RES
                    // upgrade.
                    if(resVersion == null || resVersion.isEmpty() || Integer.parseInt(dataVo.getVersion()) != Integer.parseInt(resVersion)){
                        String startDfuData = DfuHelper.getStartDfuData();// 获取第一次写给F2升级信息的指令。
                        Logger.d("targetF2 RES 开始升级RES startDfuData : "+startDfuData);
                        sendDataToF2(startDfuData);
                    } else {
                        Logger.d("targetF2 DFU RES 无需升级");
                        sendNextFile();
                    }
                } else {
                    Logger.e("targetF2 DFU RES 对象为空 继续下一个升级");
                    try{
                        sendNextFile();
                    }  catch(Throwable throwable) {
                        throw throwable;
                    }

                }

            }else if(fileType == 3){
                // Partial mode reports 100 before sending the finish command.
                if(dfuListener != null){
                    dfuListener.onDfuProgress(100);
                }
                Logger.d("发送系统DFU流程结束指令");
                sendDataToF2("0B0106");
            }
        }

    }

    /**
     * @Description  stop DFU
     */
    public void stopDFU(){
        // Flags are cleared first so that sendDfuData and startDFUSend stop sending. The listener
        // is detached from both this class and the protocol helper, so no further callbacks
        // arrive. DfuHelper's state is left as it is until startDFUSend parses the package again.
        isStart = false;
        isDFU = false;
        dfuListener = null;
        ProtocalTorreDeviceHelper.getInstance().setTorreDFUListener(null);
        initSendObj();
    }

    public boolean isDFU() {
        return isDFU;
    }

    public boolean isStart() {
        return isStart;
    }

    public void initSendObj(){
        Logger.d(TAG+ " initSendObj");
        // Cancels queued pool writes and reinitialises BluetoothKitHelper.
        BleSendPoolManager.INSTANCE.cancleSend();
        BluetoothKitHelper.init();
    }

    /**
     * @Description 将拼接好的String 转换为byte发送
     * @Param String sendData
     */
    public void sendDataToF2(String sendData){
        // Commands are built as strings such as "0B0105" and converted by ByteUtil.stringToBytes.
        // They are written with a null callback, so their result is not observed here.
        byte[] cmdBuffer = ByteUtil.stringToBytes(sendData);
        T9150BleManager.INSTANCE.sendCommandByDFU(cmdBuffer,writeCharacter, null);
    }

    /**
     * @Description 发送byte 数组给connectGatt
     */
    public void sendDataListNoResponse(List<byte[]> listBuffer , BleManager.CommonSendNoResponseResultInterface CommonSendNoResponseResultInterface){
        // With no connected GATT nothing is queued, isStart stays false and the callback never
        // fires.
        if (T9150BleManager.INSTANCE.connectedGatt != null) {
            BleSendPoolManager.INSTANCE.sendListDataNoResponse(T9150BleManager.INSTANCE.getConnectMacAddress(), T9150BleManager.INSTANCE.connectedGatt, writeCharacter, listBuffer, CommonSendNoResponseResultInterface);
            isStart  = true;
        }else{
            Logger.e("connectedGatt is null");
        }
    }

}
