/*
 * Decodes BLE notifications from a scale and turns them into app events, choosing a path by
 * characteristic UUID: FFF3 carries live measurement frames, FFF2 carries authentication, DFU
 * acknowledgements and multi-packet transfers, and FFF1 carries control replies. A multi-packet
 * transfer arrives as frames whose first byte is 0x00; each one appends its hex payload to
 * mReciverData. A later end frame for wifi scan, history, device log, user query or selected user
 * then parses the whole buffer and clears it. All transfers share that one buffer, so an end frame
 * must follow its own data frames, with no other transfer in between. Results leave through
 * LiveDataBus, LiveEventBus and SelmetroObserverManager, or through T9150BleManager calls that
 * send the next step of a handshake. encryptImpedance is filled by an FFF3 0x02 frame and read by
 * the next completed measurement.
 */
package com.dortevex.selmetro.diapatcher

import android.text.TextUtils
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.system.ContextUtil
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.dfu.ProtocalTorreDeviceHelper
import com.galnolor.deviceconfignet.model.WifiNetInfo
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.bytes.BytesUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dornenex.app_anker.WeightData
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.auth.BLEAuthentication
import com.dortevex.basiccomp.utils.FileLogger
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.ble.utils.ByteUtils
import com.dortevex.ble.utils.Logger
import com.dortevex.blemanager.CommandDispatcher
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.core2.netscene.bean.DeviceUserInfo
import com.dortevex.core2.netscene.bean.DeviceUserInfoBean
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import java.lang.ref.WeakReference

/**
 * T9150数据事件分发
 */
class T9150CmdDispatcher : CommandDispatcher {
    private val TAG = "T9150CmdDispatcher"
    /**
     * Hex text (two characters per byte) collected from 0x00 data frames, shared by every
     * multi-packet transfer; it is cleared after each end frame and on successful second
     * authentication.
     */
    private var mReciverData = ""
    /**
     * Receivers of decoded device log text; handleLogList calls each of them in the order they
     * were added.
     */
    private val hanleListeners = mutableListOf<HanleListener>()

    //加密阻抗值
    private var encryptImpedance = 0

    /**
     * Becomes true on the first 0x65 frame of a run and false on any measurement frame with
     * another byte 2, so TYPE_T9150_HEART_START is sent once per run of consecutive 0x65 frames.
     */
    @Volatile
    private var heartStarted = false

    /**
     * UUIDs are compared without regard to case against the three fixed characteristic strings,
     * and notifications on any other UUID are dropped without effect. The listener is held weakly,
     * so the auth-success callback is skipped if it has already been collected.
     */
    override fun dispatch(
        uuid: String, data: ByteArray, macAddress: String,
        listener: WeakReference<OnConnectStateChangeListener>
    ) {
        //接收数据
        when {
            "0000FFF3-0000-1000-8000-00805f9b34fb".equals(uuid, ignoreCase = true) -> parseT9150BodyFatData(
                data,
                macAddress
            )
            "0000FFF2-0000-1000-8000-00805f9b34fb".equals(uuid, ignoreCase = true) -> {
                // FFF2 frames shorter than two bytes are dropped before any byte is read.
                if (data.size < 2) {
                    return
                }
                val state = data[0]
                when {
                    // The whole DFU acknowledgement frame, first byte included, goes to the DFU
                    // helper for decoding.
                    state == 0x0B.toByte() -> {
                        Logger.d("T9150CmdDispatcher DFU数据传输ACK[设备 ->APP]")
                        ProtocalTorreDeviceHelper.getInstance().analyticalDFUData(data)
                    }
                    //第一次身份认证
                    state == 0xC1.toByte() -> {
                        LogUtil.d(
                            "BleManager",
                            "+++++++++++++++++++  鉴权 C1 Time of data receipt =" + System.currentTimeMillis()
                        )
                        // Formatting with "%s" returns the hex text unchanged; the full frame text
                        // is what BLEAuthentication checks.
                        val bleDataString = String.format(
                            "%s",
                            ByteUtils.byteToString(data)
                        )
                        // The second authentication step is sent only when encryptDeviceCode
                        // returns true; otherwise nothing more happens on this path.
                        if (BLEAuthentication.getInstance()
                                .encryptDeviceCode(bleDataString)
                        ) {
                            //二次认证信息加密成功
                            T9150BleManager.authAgain()
                        }
                    }
                    state == 0xC3.toByte() -> {
                        LogUtil.d("BleManager", "+++++++++++++++++++++ C3 Time of data receipt =")
                        val bleDataString = String.format(
                            "%s",
                            ByteUtils.byteToString(data)
                        )
                        LogUtil.d("BleManager", "The second authentication Bluetooth device returns data$bleDataString")
                        // Success is a substring test on the frame's hex text, so any C3 reply
                        // whose text lacks that fixed sequence is treated as no event at all.
                        if (!TextUtils.isEmpty(bleDataString) && bleDataString.contains("C301000100")) {
                            LogUtil.d("BleManager", "Bluetooth communication data ==================== Bluetooth authentication succeeded")
                            LiveDataBus.sendLiveString("BLE_STAET_AUTH_SUCCESS")
                            listener.get()?.onAuthSuccess(macAddress)
                            // Clearing the buffer here makes any transfer after authentication
                            // start from an empty string.
                            mReciverData = ""

                        }
                    }
                    else -> {
                        // Every other first byte is a data-transfer or handshake frame and is
                        // handled by newDataHandle.
                        newDataHandle(data, macAddress)
                    }
                }

            }
            "0000FFF1-0000-1000-8000-00805f9b34fb".equals(uuid, ignoreCase = true) -> controlHandle(data)
        }
    }


    /**
     * Byte 0 selects the control reply, and most branches check the exact or minimum length before
     * reading the status bytes, so short replies are ignored. Each branch either posts a fixed
     * LiveDataBus key or calls T9150BleManager; first bytes without a branch are dropped.
     */
    private fun controlHandle(data: ByteArray) {
        val state = data[0]
        when {
            state == 0x0F.toByte() -> {
                // Only a three-byte reply counts: status 0x00 posts 2 and 0x01 posts 3, and any
                // other status posts nothing.
                if (data.size == 3) {
                    if (data[2] == 0x00.toByte()) {
                        LiveDataBus.sendLiveBean("CONFIG_NET_START_OTA_RESULT", 2)
                    } else if (data[2] == 0x01.toByte()) {
                        LiveDataBus.sendLiveBean("CONFIG_NET_START_OTA_RESULT", 3)
                    }
                }
            }
            state == 0x1B.toByte() -> {
                // Status 0x00 posts success; any other status posts the whole raw frame so
                // receivers can read it themselves.
                if (data.size > 3) {
                    if (data[2] == 0x00.toByte()) {
                        LiveDataBus.sendLiveBean("CONFIG_NET_OTA_SUCCESS", 2)
                    } else {
                        LiveDataBus.sendLiveBean("CONFIG_NET_OTA_FAIL", data)
                    }
                }
            }
            state == 0x1A.toByte() -> {
                // A three-byte reply with status 0x01 posts 2, and any other status posts 3.
                if (data.size == 3) {
                    if (data[2] == 0x01.toByte()) {
                        LiveDataBus.sendLiveBean("GET_DEVICE_STATE", 2)
                    } else {
                        LiveDataBus.sendLiveBean("GET_DEVICE_STATE", 3)
                    }
                }
            }
            state == 0x19.toByte() -> {
                if (data.size > 4) {
                    if (data[2] == 0x00.toByte()) {
                        // Byte 3 is converted as a signed byte, so 0xC4 arrives as -60 and values
                        // up to 0x7F stay positive.
                        LiveDataBus.sendLiveBean("GET_WIFI_RSSI", data[3].toInt())
                    } else {
                        LiveDataBus.sendLiveBean("OTA_ERROR_NOT_CONFIG_WIFI", data)
                    }
                }
            }
            state == 0x27.toByte() -> {
                if (data.size == 8) {
                    val list = mutableListOf<String>()
                    // Bytes 2 to 7 become six two-digit hex groups joined by colons, such as
                    // 12:34:56:78:9a:bc when byte2Hex yields lower case.
                    for (i in 2..7) {
                        val s = ByteUtil.byte2Hex(byteArrayOf(data[i]))
                        list.add(s)
                    }
                    // The identity lambda gives the same result as joinToString(":").
                    val macAddress = list.joinToString(":") {
                        it
                    }
                    LogUtil.d(TAG, "蓝牙 获取到macAddress 为 $macAddress")
                    T9150BleManager.onGetWifiMacAddress(macAddress)
                    LiveDataBus.sendLiveBean("GET_WIFI_MAC_ADDRESS", macAddress)
                }
            }
            state == 0x23.toByte() -> {
                if (data.size == 3) {
                    // Only status 0x02 posts the expired event; other statuses are ignored.
                    if (data[2] == 0x02.toByte()) {
                        LiveDataBus.sendLiveBean("GET_DEVICE_TOKEN_EXPIRED_STATE", 0)
                    }
                }
            }

            state == 0x02.toByte() -> {
                if (data.size == 4) {
                    // Bytes 2 and 3 form a little-endian 16-bit value: 0xF4,0x00 gives 244 and
                    // 0x00,0x02 gives 512.
                    val mtuSize = data[2].toInt() and 0xff or (data[3].toInt() and 0xff shl 8)
                    // Values of 20 or less leave the manager's current MTU in place, yet
                    // readDeviceService below is still called.
                    if (mtuSize > 20) {
                        T9150BleManager.mtuSize = mtuSize
                    }
                    LogUtil.d("蓝牙 获取秤端的mtu大小为 $mtuSize")
                    T9150BleManager.readDeviceService()
                }
            }

            state == 0x21.toByte() -> {
                if (data.size == 4) {
                    // The overview setting is logged as successful only when byte 3 is zero.
                    if (data[3] == 0x00.toByte()) {
                        LogUtil.d("蓝牙发送数据概览设置成功")
                    }
                }
            }

            state == 0x22.toByte() -> {
                if (data.size > 3) {
                    LogUtil.d("蓝牙发送趋势设置成功")
                }
            }

            state == 0x0E.toByte() -> {
                if (data.size > 3) {
                    LogUtil.d("蓝牙设备配网状态回复")
                    // The unbind state is posted only when byte 3 is zero.
                    if (data[3] == 0x00.toByte()) {
                        LiveDataBus.sendLiveBean("GET_DEVICE_UNBIND_STATE", 0)
                    }
                }
            }

            state == 0x47.toByte() -> {
                // Byte 2 equal to zero posts 0; any other value posts 1.
                if (data[2] == 0x00.toByte()) {
                    LiveDataBus.sendLiveBean("TYPE_DEVICE_RESET_STATE_9150", 0)
                } else {
                    LiveDataBus.sendLiveBean("TYPE_DEVICE_RESET_STATE_9150", 1)
                }

            }


        }
    }

    /**
     * Byte 0 picks the sub-protocol. 0x00 is a data packet for the shared buffer, and the other
     * values are start, acknowledgement or end frames. Those frames either call the next
     * T9150BleManager step or parse the accumulated buffer.
     */
    private fun newDataHandle(
        data: ByteArray,
        macAddress: String
    ) {
        val cmdSate = data[0]
        if (cmdSate == 0x00.toByte()) {
            // The full frame becomes hex, and parseDataList drops its first four hex characters
            // (bytes 0 and 1) before appending.
            val dataHex = ByteUtil.byte2Hex(data)
            parseDataList(dataHex)
        } else if (cmdSate == 0x01.toByte()) {
            //设备日志开始发送数据
            parseDeviceLog(data)
        } else if (cmdSate == 0x02.toByte()) {
            //历史体重数据
            parseHistory(data)
        } else if (cmdSate == 0x03.toByte()) {
            //配网处理
            parseConfigNet(data)
        } else if (cmdSate == 0x04.toByte()) {
            //接收wifi列表数据
            if (data.size > 2) {
                // Only the end marker 0x02 acts; the scan entries themselves have already arrived
                // as 0x00 packets.
                if (data[2] == 0x02.toByte()) {
                    if (StringUtils.isNotEmpty(mReciverData)) {
                        handleWifiList(mReciverData)
                    }
                    mReciverData = ""
                }
            }
        } else if (cmdSate == 0x05.toByte()) {
            parseUserInfo(data, macAddress)
        } else if (cmdSate == 0x08.toByte()) {
            if (data.size > 3) {
                // Acknowledgements drive the user handshake: 0x01 with status 0 sends the user
                // name, and 0x02 with status 0 goes on to syncUserInfo.
                if (data[2] == 0x01.toByte()) {
                    if (data[3] == 0x00.toByte()) {
                        T9150BleManager.userNameSend()
                    }
                } else if (data[2] == 0x02.toByte()) {
                    if (data[3] == 0x00.toByte()) {
                        T9150BleManager.syncUserInfo()
                    }
                }
            }
        } else if (cmdSate == 0x09.toByte()) {
            if (data.size > 3) {
                // The token is sent only after a 0x01 acknowledgement with status 0.
                if (data[2] == 0x01.toByte() && data[3] == 0x00.toByte()) {
                    T9150BleManager.tokenSend()
                }
            }

        } else if (cmdSate == 0x0A.toByte()) {
            parseUserSevenDayWeightHistory(data)

        }
    }

    /**
     * For sub-command 0x02, the success callback needs status 0, but syncUserSevenDayWeightHistory
     * is called whatever the status is.
     */
    private fun parseUserSevenDayWeightHistory(data: ByteArray) {
        if (data.size > 3) {
            if (data[2] == 0x01.toByte()) {
                if (data[3] == 0x00.toByte()) {
                    T9150BleManager.userSevenDayWeightHistorySend()
                }
            } else if (data[2] == 0x02.toByte()) {
                if (data[3] == 0x00.toByte()) {
                    T9150BleManager.syncUserSevenDayWeightHistorySuccess()
                }
                T9150BleManager.syncUserSevenDayWeightHistory()

            }
        }
    }

    private fun parseHistory(data: ByteArray) {
        if (data.size > 2) {
            // History steps are chained: the 0x07 acknowledgement sends the user id, and a 0x08
            // acknowledgement with status 0 starts the data transfer.
            if (data[2] == 0x07.toByte()) {
                if (data[3] == 0x00.toByte()) {
                    T9150BleManager.historyUserIdSend()
                }
            } else if (data[2] == 0x08.toByte()) {//开启历史记录发送
                if (data[3] == 0x00.toByte()) { //成功
                    T9150BleManager.getHistoryData()
                }
            } else if (data[2] == 0x0A.toByte()) {//结束历史记录发送
                // At the 0x0A end frame, the buffer is parsed whatever the status. The end call
                // and the TYPE_SYNC_HISTORY notification follow only when byte 3 is 0x01.
                if (StringUtils.isNotEmpty(mReciverData)) {
                    //格式化数据
                    handleHistoryList(mReciverData)
                }
                mReciverData = ""
                if (data[3] == 0x01.toByte()) {//历史记录接收成功
                    T9150BleManager.getHistoryDataEnd()
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_HISTORY, true)
                }
            }
        }
    }

    private fun parseDeviceLog(data: ByteArray) {
        if (data.size > 2) {
            if (data[2] == 0x01.toByte()) {
                val dataHex = ByteUtil.byte2Hex(data)
                // In the hex text, characters 6 to 14 are frame bytes 3 to 6 and characters 14 to
                // 22 are bytes 7 to 10. Both are handed on as hex strings, so the frame needs at
                // least 11 bytes.
                val logLength = dataHex.substring(6, 14)
                val logStartAddress = dataHex.substring(14, 22)
                LogUtil.d(TAG, "logLength is $logLength")
                LogUtil.d(TAG, "logStartAddress is $logStartAddress")
                T9150BleManager.getLog(logLength, logStartAddress)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_SHOW_LOG_EXPORT_START, 0)

            } else if (data[2] == 0x03.toByte()) {
                // handleLogList logs an error for an empty buffer, and the buffer is still cleared
                // and the end call still sent.
                handleLogList(mReciverData)
                mReciverData = ""
                T9150BleManager.logSendEnd()
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_SHOW_LOG_EXPORT_END, 0)

            }
        }
    }

    /**
     * Byte 2 is the user sub-command and byte 3 its status. Most branches call the next
     * T9150BleManager step only when the status is 0x00, while the 0x05 and 0x08 end frames need
     * 0x01.
     */
    private fun parseUserInfo(data: ByteArray, macAddress: String) {
        if (data.size > 3) {
            if (data[2] == 0x01.toByte()) {
                if (data[3] == 0x00.toByte()) { //成功
                    T9150BleManager.userInfoSend()
                }
            } else if (data[2] == 0x02.toByte()) {
                // Status 0x03 starts the user name transfer; any other status repeats
                // syncUserInfo.
                if (data[3] == 0x03.toByte()) {
                    T9150BleManager.userNameStart()
                } else {
                    T9150BleManager.syncUserInfo()
                }
            } else if (data[2] == 0x03.toByte()) {
                if (data[3] == 0x00.toByte()) { //成功
                    T9150BleManager.onUserDeleteSend()
                }
            } else if (data[2] == 0x04.toByte()) {
                if (data[3] == 0x00.toByte()) {
                    T9150BleManager.deleteUser()
                }
            } else if (data[2] == 0x05.toByte()) {
                if (data[3] == 0x01.toByte()) {
                    // The query end is reported before the buffer is parsed. A parse exception is
                    // only logged, so the buffer below is still cleared.
                    T9150BleManager.onUserQueryEnd()
                    if (StringUtils.isNotEmpty(mReciverData)) {
                        try {
                            handleSplitUserInfo(mReciverData)
                        } catch (e: Exception) {
                            LogUtil.d("handleUserInfoList error is ${e.message}")
                        }

                    }
                    mReciverData = ""
                }
            } else if (data[2] == 0x06.toByte()) {
                if (data[3] == 0x00.toByte()) { //成功
                    T9150BleManager.onUserLineSend()
                }
            } else if (data[2] == 0x08.toByte()) {//获取称选择的用户
                val dataHex = ByteUtil.byte2Hex(data)
                LogUtil.d(TAG, "dataHex is $dataHex")
                LogUtil.d(TAG, "获取称选择的用户结束 macAddress：$macAddress")
                // With status 0x01, the buffered selection is parsed and TYPE_T9150_BODY_FAT_START
                // is sent, even if the buffer was empty.
                if (data[3] == 0x01.toByte()) {//成功
                    T9150BleManager.getSelectUserEnd()
                    if (StringUtils.isNotEmpty(mReciverData)) {
                        //处理获取称选择的用户结束
                        handleSelectUser(mReciverData)
                    }
                    mReciverData = ""
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_T9150_BODY_FAT_START, "")

                }
            }
        }
    }

    /**
     * config_net_result carries 1 for start success, 2 for network success and 3 for failure.
     * Sub-commands 0x01, 0x02 and 0x04 read their status at byte 3, but 0x03 reads it at byte 4.
     */
    private fun parseConfigNet(data: ByteArray) {
        if (data.size > 2) {
            if (data[2] == 0x01.toByte()) {//配网开始
                LogUtil.d(TAG, "CONFIG_NET_RESULT RESULT_START parseConfigNet:" + (data[3] == 0x00.toByte()))
                if (data[3] == 0x00.toByte()) {//配网开始成功
                    LiveDataBus.sendLiveBean("config_net_result", 1)
                } else {
                    LiveDataBus.sendLiveBean("config_net_result", 3)
                }

            } else if (data[2] == 0x02.toByte()) {//配网数据发送开始
                LogUtil.d(TAG, "CONFIG_NET_RESULT CONFIG_NET_CONFIG_DATA_SEND_T9150 start parseConfigNet:" + (data[3] == 0x00.toByte()))
                if (data[3] == 0x00.toByte()) {//配网数据发送开始成功
                    LiveDataBus.sendLiveBean("CONFIG_NET_CONFIG_DATA_SEND_T9150", 0)
                } else {
                    LiveDataBus.sendLiveBean("config_net_result", 3)
                }


            } else if (data[2] == 0x03.toByte()) {//配网数据发送结速
                LogUtil.d(TAG, "CONFIG_NET_RESULT CONFIG_NET_CONFIG_DATA_SEND_T9150 end parseConfigNet:" + (data[4] == 0x00.toByte()))
                if (data[4] == 0x00.toByte()) {//配网数据发送结速成功
                    LiveDataBus.sendLiveBean("CONFIG_NET_CONFIG_DATA_PRE_T9150", 0)
                } else {
                    LiveDataBus.sendLiveBean("config_net_result", 3)
                }
            } else if (data[2] == 0x04.toByte()) {
                LogUtil.d(TAG, "CONFIG_NET_RESULT CONFIG_NET_RESULT parseConfigNet:" + (data[3] == 0x00.toByte()))
                if (data[3] == 0x00.toByte()) {//配网成功
                    LiveDataBus.sendLiveBean("config_net_result", 2)
                } else {//发送错误码
                    // A failed final result sends the raw frame to receivers of config_net_error
                    // instead of posting 3.
                    parseErrorCode(data)
                }
            }
        }
    }

    /**
     * Byte 0 selects the frame type: 0x01 is a measurement, 0x02 an encrypted impedance and 0x06
     * the end of user selection on the device. Byte 3 marks completion or power-off, and byte 2
     * tells stable, heart-rate and dynamic frames apart.
     */
    private fun parseT9150BodyFatData(
        data: ByteArray, macAddress: String
    ) {
        if (data[0] == 0x01.toByte()) {
            //测量数据
            val byte2bitStringControl = BytesUtil.byte2BitString(data[2])
            byte2bitStringControl.substring(4, 6)
            val byte2bitString1 = BytesUtil.byte2BitString(data[3])
            LogUtil.d("蓝牙通信数据接收 byte[2] is $byte2bitStringControl 蓝牙通信数据接收 byte[3] is $byte2bitString1")
            //解析体重高低位
            val weightData = (data[5].toInt() and 0xFF) shl 8 or (data[4].toInt() and 0xFF)
            val data2String = ByteUtil.byte2Hex(data)
            val weightSend = weightData / 100.0f
            LogUtil.d("蓝牙通信数据接收 data:$data2String weight:$weightSend")
            // The completion test on byte 3 comes first, so a completed frame never also takes the
            // stable, heart or dynamic branches below.
            if (data[3] == 0x80.toByte() || data[3] == 0xC0.toByte()) {
                //测量完成
                val impedance = (data[11].toInt() and 0xFF) shl 8 or (data[10].toInt() and 0xFF)
                val heartInt = data[7].toInt() and 0xFF
                LogUtil.d("蓝牙通信数据接收  heart:${data[7]}")
                FileLogger.getInstance().log("data:${ByteUtil.byte2Hex(data)} heart:**.**")
                val heart = if (heartInt == 255) 0 else heartInt
                // Fields are raw weight in hundredths, the encrypted impedance from the latest
                // 0x02 frame, impedance, 0 and heart rate, for example "6956,0,500,0,72".
                val dataStr = "" + weightData + "," + encryptImpedance + "," + impedance + ",0," + heart
                // With measureState 0 the full comma string goes to observers. Any other state
                // posts only the weight in kilograms as a WeightData, with a different tag on
                // T9150_WEIGHT_STABLE.
                if (T9150BleManager.measureState == 0){
                    //成人
                    LogUtil.d("蓝牙通信数据接收 体重/体脂测量完成 成人 dataStr is $dataStr")
                    FileLogger.getInstance().log("finish dataStr is $dataStr")
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_STABLE_WEIGHT, dataStr)
                    LiveEventBus.get("T9150_WEIGHT_STABLE", String::class.java).post("2,${macAddress}")
                }else{
                    //抱婴或宠物
                    LogUtil.d("蓝牙通信数据接收 体重/体脂测量完成 抱婴或宠物 dataStr is $dataStr")
                    FileLogger.getInstance().log("finish dataStr is $dataStr")
                    val weightData = WeightData()
                    weightData.weight = weightSend
                    LiveEventBus.get("WEIGHT_BABY_PET_NOTIFY_STABLE", WeightData::class.java)
                        .post(weightData)
                    LiveEventBus.get("T9150_WEIGHT_STABLE", String::class.java).post("WEIGHT_BABY_PET_NOTIFY_STABLE,${macAddress}")
                }
                // The reset makes a later completed measurement with no preceding 0x02 frame
                // report 0 for encrypted impedance.
                encryptImpedance = 0
            } else if (data[2] == 0x05.toByte() && T9150BleManager.measureState == 0) {
                //稳定体重
                LogUtil.d("蓝牙通信数据接收 稳定体重: weight=$weightSend")
                FileLogger.getInstance().log("data:${ByteUtil.byte2Hex(data)} weight=**.**")
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_T9150_WEIGHT_STABLE, weightSend)
            } else if (data[3] == 0x40.toByte()) { //关机
                //测量未完成
                LogUtil.e("蓝牙通信数据接收 测量未完成关机了")
                // Byte 3 equal to 0x40 without completion closes the measurement guide with a null
                // payload.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_MEASURE_GUIDE_DISMISS, null)
            } else if (data[2] == 0x65.toByte()) {
                LogUtil.d(
                    "蓝牙通信数据接收 开始测量心率 $heartStarted 动态的体重 is$weightSend"
                )
                FileLogger.getInstance()
                    .log("data:" + ByteUtil.byte2Hex(data) + " start heart " + heartStarted + " weight is=**.**")
                // Only the first frame of a run of 0x65 frames notifies; later ones just log.
                if (!heartStarted){
                    heartStarted = true
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_T9150_HEART_START, weightSend)
                }

            } else if (data[2] == 0x01.toByte() || data[2] == 0x0d.toByte()) {
                //动态的
                LogUtil.d("蓝牙通信数据接收 动态体重: weight=$weightSend")
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DYNAMIC_WEIGHT, weightSend)
            }
            // Any measurement frame whose byte 2 is not 0x65, a completed one included, re-arms
            // the heart-start notification.
            if (data[2] != 0x65.toByte()) {
                heartStarted = false
            }

        } else if (data[0] == 0x02.toByte()) { //加密阻抗
            // Bytes 4 to 7 are read little-endian into an Int; for example 0x10,0x27,0x00,0x00
            // gives 10000.
            encryptImpedance =
                (data[4].toInt() and 0xFF) or ((data[5].toInt() and 0xFF) shl 8) or
                        ((data[6].toInt() and 0xFF) shl 16) or ((data[7].toInt() and 0xFF) shl 24)
        } else if (data[0] == 0x06.toByte()) {
            //设置接收结束
            if (data[2] == 0x01.toByte()) {
                LogUtil.d("蓝牙通信数据接收 设备端用户选择结束")
                // Byte 2 equal to 0x01 asks the manager to fetch the selected user, whose data
                // then arrives through the shared buffer.
                T9150BleManager.getSelectUserStart()
            }
        }
    }

    /**
     * 分割数据
     *
     * @param originData
     */
    private fun parseDataList(originData: String) {
        // Dropping the first four hex characters removes bytes 0 and 1. A frame 00 05 AA BB
        // therefore appends only the text for AA BB.
        if (!TextUtils.isEmpty(originData)) {
            //去掉前两个字节
            val dataStr = originData.substring(4, originData.length)
            mReciverData += dataStr
        }
    }

    /**
     * 处理获取称选择的用户
     *
     * @param result
     */
    private fun handleSelectUser(result: String) {
        LogUtil.d("蓝牙 T9150CmdDispatcher-》handleSelectUser", result)
        // Only a 112-character buffer (56 bytes) is used: 80 characters of user id, then 32 of
        // member id. Any other length is ignored.
        if (result.length == 112) {
            val cacheId = EufySpHelper.getString(ContextUtil.getContext(), "user_id")
            // The cached user id is padded to 80 characters with ByteUtil.autoPadZero, so the
            // plain string comparison below can match the device's user id field.
            val userId = ByteUtil.autoPadZero(cacheId, 80)
            val userIdHex = result.substring(0, 80)
            val memberId = result.substring(80, 112)
            LogUtil.d("蓝牙 T9150CmdDispatcher-》handleSelectUser userId is $userIdHex")
            LogUtil.d("蓝牙 T9150CmdDispatcher-》handleSelectUser memberId is $memberId")
            // An all-f user id and a match with the cached id both send the member id. Another
            // user's selection sends 9090 with "-1", and only if the member id is not empty.
            if (userIdHex == "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff") {
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_SELECT_MEMBER_T9150, memberId)
            } else if (userIdHex == userId) {
                //选择的是当前用户
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_SELECT_MEMBER_T9150, memberId)
            } else {
                //选择的不是当前用户
                if (memberId.isNotEmpty()) {
                    SelmetroObserverManager.notifyAll(
                        9090,
                        "-1"
                    )
                }
            }
        }
    }

    /**
     * 处理秤端日志数据
     *
     * @param result
     */
    private fun handleLogList(result: String) {
        LogUtil.d("蓝牙 device_log --start T9150CmdDispatcher-》handleLogList")
        // The buffered hex is turned to ASCII, written to the log in 1000-character pieces and
        // given to each listener. An empty buffer logs an error and no listener is called.
        if (result.isNotEmpty()) {
            val logStr = ByteUtil.hexToAscii(result)
            writeLog(logStr, 1000)
            LogUtil.d("蓝牙 device_log --end")
            for (hanleListener in hanleListeners) {
                hanleListener.handleLogList(logStr)
            }
        } else {
            LogUtil.e("蓝牙 device_log --fail")
        }
    }

    /**
     * 分段打印日志
     *
     * @param str item character printed
     * @param length The length of each row to be printed
     */
    private fun writeLog(str: String, length: Int) {
        LogUtil.d("蓝牙 device_log is ")
        // This is ceiling division: 2500 characters with length 1000 give n = 3 and the pieces
        // 0–1000, 1000–2000 and 2000–end. An empty string gives n = 0 and prints no pieces.
        val n = (str.length + length - 1) / length
        val arrayList = ArrayList<String>()

        for (i in 0 until n) {
            if (i < n - 1) {
                //按length截取
                arrayList.add(str.substring(i * length, (i + 1) * length))
            } else {
                arrayList.add(str.substring(i * length))
            }
        }
        val iterator = arrayList.iterator()

        while (iterator.hasNext()) {
            val it = iterator.next()
            LogUtil.d(it)
        }

    }

    /**
     * 处理历史数据
     *
     * @param result
     */
    private fun handleHistoryList(result: String) {
        // The first 32 hex characters are the member id and the rest are 24-character (12-byte)
        // records. If the rest is not a whole number of records, nothing is stored; 32+48
        // characters give two records.
        LogUtil.d("蓝牙 T9150CmdDispatcher-》handleHistoryList is $result")
        val memberId = result.substring(0, 32)
        val measureData = result.substring(32, result.length)
        val measureInt = measureData.length / 24
        if (measureData.length == measureInt * 24) {
            for (j in 0 until measureInt) {
                val historytM = BodyFatHistoryUnitM()
                val measureStr = measureData.substring(j * 24, j * 24 + 24)
                // Each record holds 8 hex characters of time, 4 of weight, 2 of heart rate and a
                // 2-character flag. The last 8 characters are read as encrypted impedance only
                // when the flag is "01", and are otherwise left at 0.
                val utcStr = measureStr.substring(0, 8)
                //时间戳
                val utcTime = ByteUtil.fourByteHexToLong(utcStr)
                historytM.createTime = utcTime.toInt()
                //体重
                val weightStr = measureStr.substring(8, 12)
                val weight = ByteUtil.twoByteHexToInt(weightStr)
                // Weight is stored as the raw integer converted to float, with no division by 100
                // as on the live measurement path.
                historytM.weight = weight.toFloat()
                //心率
                val heartStr = measureStr.substring(12, 14)
                val heartInt = heartStr.toInt(16)
                historytM.heartRat = heartInt
                //阻抗
                val isContainImpedanceStr = measureStr.subSequence(14, 16).toString()
                var encryptImpedance: Long = 0
                if (isContainImpedanceStr == "01") {
                    val encryptStr = measureStr.substring(16, 24)
                    encryptImpedance = ByteUtil.fourByteHexToLong(encryptStr)
                }
                historytM.encryptImpedance = encryptImpedance.toFloat()
                //memberId
                historytM.memberId = memberId

                // Impedance is set to 10.0 when the encrypted value is positive and to 0.0
                // otherwise; the decoded value is never stored.
                if (encryptImpedance > 0) {
                    historytM.impedance = 10.0f
                } else {
                    historytM.impedance = 0.0f
                }
                LogUtil.d("蓝牙 T9150CmdDispatcher->> historytM is $historytM")
                //发送历史数据
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STORE_HISTORY_T9150, historytM)
            }
        }
    }


    /**
     * 进行拆包粘包
     *
     * @param result
     */
    private fun handleSplitUserInfo(result: String) {
        // The buffer may hold several user blocks back to back. Each block is an 80-character user
        // id, a 2-character member count and 48 characters per member. For a count of 2, the block
        // length is 82 + 96 = 178.
        LogUtil.d("蓝牙 T9150CmdDispatcher-》handleSplitUserInfo", result)
        val splitLis = mutableListOf<String>()
        var resultInfo = result
        // Blocks are only cut while at least 130 characters remain (82 plus one member). A shorter
        // tail, such as a trailing block with no members, is dropped.
        if (resultInfo.length >= 130) {
            //成员数
            //数据包内容
            do {
                val memberCountStr = resultInfo.substring(80, 82)
                val memberCount = ByteUtil.hexToTen(memberCountStr)
                val allCount = 82 + memberCount * 24 * 2
                val splitStr = resultInfo.substring(0, allCount)
                splitLis.add(splitStr)
                resultInfo = resultInfo.substring(allCount, resultInfo.length)
            } while (resultInfo.length >= 130)
        }
        if (splitLis.isNotEmpty()) {
            for (next in splitLis) {
                handleUserInfoList(next)
            }
        }
    }

    /**
     * 处理用户信息
     *
     * @param result
     */
    private fun handleUserInfoList(result: String) {
        // Each member entry is 48 hex characters. Only the first 32 (member id) and the next 8
        // (update time) are read, and the last 8 are skipped.
        LogUtil.d("蓝牙 T9150CmdDispatcher-》handleUserInfoList", result)
        val mDeviceUserInfo = DeviceUserInfo()
        //用户id
        val userId = result.substring(0, 80)
        mDeviceUserInfo.userId = userId
        //成员数
        val memberCountStr = result.substring(80, 82)
        mDeviceUserInfo.memberCount = ByteUtil.hexToTen(memberCountStr)
        val userInfoBeanList = mutableListOf<DeviceUserInfoBean>()
        if (mDeviceUserInfo.memberCount > 0) {
            val memberCount = mDeviceUserInfo.memberCount
            for (i in 0 until memberCount) {
                val userInfoBean = DeviceUserInfoBean()
                val start = 82 + i * 24 * 2
                val end = start + 32
                val memberId = result.substring(start, end)
                //成员id
                userInfoBean.memberId = memberId
                //时间戳
                val userInfoUpdateTimeStr = result.substring(end, end + 8)
                val userInfoUpdateTime = ByteUtil.fourByteHexToLong(userInfoUpdateTimeStr)
                userInfoBean.userInfoUpdateTime = userInfoUpdateTime
                LogUtil.d("蓝牙 T9150CmdDispatcher userInfoBean parse is ", userInfoBean.toString())
                userInfoBeanList.add(userInfoBean)
            }
        }
        mDeviceUserInfo.userInfoBeanList = userInfoBeanList
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_USER_LIST, mDeviceUserInfo)
    }


    /**
     * 处理扫描列表
     *
     * @param result
     */
    private fun handleWifiList(result: String) {
        LogUtil.d("蓝牙 T9150CmdDispatcher-》handleWifiList", result)
        // The buffer is turned back to bytes and cut at each zero byte into scan records. Bytes
        // after the last zero never form a record.
        val data = ByteUtil.hexToByte(result)
        val mScanDates = mutableListOf<String>()
        val oper = ArrayList<Byte>()
        val mWifiNetInfos = ArrayList<WifiNetInfo>()
        for (b in data) {
            if (b.toInt() == 0) {
                mScanDates.add(ByteUtil.byte2Hex(oper.toByteArray()))
                oper.clear()
            } else {
                oper.add(b)
            }
        }
        if (mScanDates.isNotEmpty()) {
            for (next in mScanDates) {
                val wifiNetInfo = WifiNetInfo()
                // In each record, the first byte is the signal, stored negated (0x3C gives -60).
                // The next 17 bytes are decoded as ASCII for the BSSID, and the rest as the
                // network name.
                val signalSizeHex = next.substring(0, 2)
                val signalSize = signalSizeHex.toInt(16)
                wifiNetInfo.signalSize = -signalSize
                val macAddressHex = next.substring(2, 36)
                wifiNetInfo.setbSsid(ByteUtil.hexToAscii(macAddressHex))
                val wifiNameHex = next.substring(36)
                val wifiName = ByteUtil.hexToAscii(wifiNameHex)
                wifiNetInfo.wifiName = wifiName
                LogUtil.d("蓝牙 T9150CmdDispatcher parse is ", wifiNetInfo.toString())
                // Records whose name is empty or blank are skipped. The list is stored and posted
                // only if at least one record remains after removing duplicates.
                if (wifiNetInfo.wifiName.isNotEmpty() && !wifiNetInfo.wifiName.isBlank()) {
                    //筛选非空的数据
                    mWifiNetInfos.add(wifiNetInfo)
                }
            }
            if (mWifiNetInfos.isNotEmpty()) {
                val moveRepeatWifi = moveRepeatWifi(mWifiNetInfos)
                T9150BleManager.mWifiList = moveRepeatWifi
                LiveDataBus.sendLiveBean(
                    "config_net_wifi_list_result",
                    moveRepeatWifi
                )
            }
        }


    }

    /**
     * 去除重复的Wifi
     *
     * @param wifiList
     * @return
     */
    private fun moveRepeatWifi(wifiList: ArrayList<WifiNetInfo>): ArrayList<WifiNetInfo> {
        //初始化新的列表
        val resultLis = ArrayList<WifiNetInfo>()
        // Each candidate is checked against every entry already kept, so the first record with a
        // given name wins and later ones with exactly the same name are dropped.
        for (wifiNetInfo in wifiList) {
            var isCache = true
            for (netInfo in resultLis) {
                if (netInfo.wifiName == wifiNetInfo.wifiName) {
                    isCache = false
                }
            }
            if (isCache) {
                resultLis.add(wifiNetInfo)
            }
        }
        return resultLis
    }

    /**
     * 解析错误码
     *
     * @param data
     */
    private fun parseErrorCode(data: ByteArray) {
        // The whole raw frame is posted so receivers can read the error code from it.
        LiveDataBus.sendLiveBean("config_net_error", data)
    }

    /**
     * 添加hanleListener
     *
     * @param hanleListener
     */
    fun addHanleListener(hanleListener: HanleListener) {
        // The same listener added twice is called twice for each log.
        hanleListeners.add(hanleListener)
    }

    /**
     * 删除hanleListener
     * @param hanleListener
     */
    fun removeHanleListener(hanleListener: HanleListener) {
        // This removes only the first matching entry from the list.
        hanleListeners.remove(hanleListener)
    }

    /**
     * Implemented by code that wants the device log as ASCII text after a log transfer ends.
     */
    interface HanleListener {
        fun handleLogList(result: String)
    }


}
