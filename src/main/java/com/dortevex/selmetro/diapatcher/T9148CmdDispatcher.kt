/*
 * Routes notifications from a T9148 BLE device to authentication, parsers and app-wide buses
 * according to each packet's first byte. The dispatch method handles the plain packets: the two
 * authentication steps and live weighing frames. It hands 0xC6 packets to BLEAuthentication for
 * decoding, and dataHandle then switches on the decoded command byte. From there, parsers turn
 * fixed byte positions into weights, history records, Wi-Fi lists and status codes, and publish
 * them through SelmetroObserverManager, LiveDataBus, LocalBroadcastUtil or LiveEventBus. Wi-Fi
 * list pages are joined across calls in AuthenRequest's reciverTempWifi, so they have to arrive in
 * order.
 */
package com.dortevex.selmetro.diapatcher

import android.text.TextUtils

import com.dranetor.utils.bus.LiveDataBus
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.model.WifiNetInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dornenex.app_anker.WeightData
import com.dornenex.app_anker.mContext
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.auth.AuthenRequest
import com.dortevex.auth.BLEAuthentication
import com.dortevex.basiccomp.utils.FileLogger
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.ble.utils.ByteUtils
import com.dortevex.blemanager.BleManagerHelper
import com.dortevex.blemanager.BleState
import com.dortevex.blemanager.CommandDispatcher
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils

import java.lang.ref.WeakReference

/**
 * Keeps no state of its own apart from the log tag, so results reach listeners only through the
 * buses and singletons it calls.
 */
class T9148CmdDispatcher : CommandDispatcher {
    private val TAG = "T9148CmdDispatcher"
    /**
     * Packets shorter than two bytes are dropped, and unknown first bytes fall through with no
     * effect; uuid is not read.
     */
    override fun dispatch(uuid: String, data: ByteArray, macAddress: String, listener: WeakReference<OnConnectStateChangeListener>) {
        if (data.size < 2) {
            return
        }
        // The raw packet is made into a string with ByteUtils.byteToString and given to
        // BLEAuthentication, which decides whether the second round is needed.
        if (data[0] == 0xC1.toByte()) {//第一次认证
            LogUtil.d("+++++++++++++++++++  C1 Time of data receipt =" + System.currentTimeMillis())
            val encryptDeviceCode = String.format("%s", ByteUtils.byteToString(data))
            if (BLEAuthentication.getInstance().encryptDeviceCode(encryptDeviceCode)) {
                T9148BleManager.authAgain()
            }
        } else if (data[0] == 0xC3.toByte()) {//第二次认证
            LogUtil.d("+++++++++++++++++++++ C3 Time of data receipt =" + System.nanoTime())
            val encbody = String.format("%s", ByteUtils.byteToString(data))
            LogUtil.d("The second authentication Bluetooth device returns data" + encbody)
            if (!TextUtils.isEmpty(encbody)) {
                // Success is known only by the exact substring "C301000100" in that string; any
                // other reply gives no callback and no failure signal.
                if (encbody.contains("C301000100")) {
                    LogUtil.d("Bluetooth communication data ====================" + " Bluetooth authentication succeeded")
                    LiveDataBus.sendLiveString("BLE_STAET_AUTH_SUCCESS")
                    // The listener is held weakly, so a collected listener just misses the success
                    // callback.
                    if (listener.get() != null) {
                        listener.get()!!.onAuthSuccess(macAddress)
                    }
                }
            }
        } else if (data[0] == 0xC6.toByte()) {
            val ret = String.format("%s", ByteUtils.byteToString(data))
            // Only 0xC6 payloads are decoded; an empty or null result is dropped before
            // dataHandle.
            var decodeBody = BLEAuthentication.getInstance().encryptBleData(ret)
            if (!TextUtils.isEmpty(decodeBody)) {
                LogUtil.d(TAG, "Bluetooth communication data receive $decodeBody data ==" + decodeBody!!.toByteArray().contentToString())
                dataHandle(decodeBody)
            }
        } else if (data[0] == 0xCF.toByte()) {//实时返回称重的稳定种数据
            // A plain 0xCF frame is used only when byte 2 is 0 and it is exactly 16 bytes, which
            // is the length parseNewBodyFatData indexes up to (byte 12).
            if (data.size <= 3) {
                return;
            }
            if (data[2].toInt() == 0 && data.size == 16) {
                parseNewBodyFatData(data)
                LogUtil.d("Bluetooth communication data reception weight real-time data" + ByteUtil.byte2Hex(data))
                return;
            }
        }
    }

    /**
     * Takes the decoded payload as a string, turns it back into bytes and branches on byte 0; each
     * branch reads byte 2 as a status or result code.
     */
    private fun dataHandle(ret: String) {
        val decode_byte = ByteUtils.stringToBytes(ret)
        // A null or empty conversion ends here, so later branches can read byte 0 safely.
        if (decode_byte == null || decode_byte.isEmpty()) {
            return
        }
        var aCode = decode_byte[0]
        // Only 0xF9 may be shorter than three bytes, since its branch reads no index past 0; every
        // other branch may read byte 2.
        if (decode_byte.size < 3 && aCode != 0xF9.toByte()) {
            return
        }
        if (aCode == 0xCF.toByte()) {
            // Decoded 0xCF with byte 2 equal to 1 and more than 20 bytes is a stored record;
            // parseNewHistoryData reads up to index 20, which is why 21 bytes is the minimum.
            if (decode_byte!!.size > 20 && decode_byte[2] == 0x01.toByte()) {
                parseNewHistoryData(decode_byte!!)
                return
            }
        } else if (aCode == 0xF2.toByte()) {
            // Status 3 tells observers the history sync is done; status 1 broadcasts a delete
            // success under the T9146 action name.
            when (decode_byte!![2]) {
                0x03.toByte() -> {
                    LogUtil.e("T9148CmdDispatcher", "dispatcher->history success ")
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_HISTORY, true)
                }
                0x01.toByte() -> LocalBroadcastUtil.sendData("actionDeleteHistorySuccessT9146", true)
            }
        } else if (aCode == 0xF1.toByte()) {
            // A 4-byte answer with byte 3 equal to 0 confirms the time sync.
            if (decode_byte!!.size == 4 && decode_byte!![3] == 0x00.toByte()) {
                LocalBroadcastUtil.sendData("actionSyncTimeT9148", true)
            } else if (decode_byte!!.size == 10 && decode_byte!![2] == 0x02.toByte()) {

            }
        } else if (aCode == 0xF9.toByte()) {
            // Disconnects every BLE device, then tells both observer systems, so screens reset
            // even though the device sent no link drop.
            DeviceUtil.disconnectAllBLE(mContext)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_DISCONNECTED, null)
            BleManagerHelper.instance.notifyBleConnectState(BleState.TYPE_DISCONNECTED, "")
        } else if (aCode == 0xFA.toByte()) {
            val error_code = decode_byte[2];
        } else if (aCode == 0xFB.toByte()) {
            val error_code = decode_byte[2];
        } else if (aCode == 0xFD.toByte() && decode_byte.size > 3) {
            val pairPattern = decode_byte[2]
            if (pairPattern == 0x00.toByte()) {
                val result = decode_byte[3]
            } else if (pairPattern == 0x34.toByte()) {
                var result = decode_byte[3]
            } else if (pairPattern == 0x37.toByte()) {
                var result = decode_byte[3]
            } else if (pairPattern == 0x38.toByte()) {
                var result = decode_byte[3]
            } else if (pairPattern == 0x39.toByte()) {
                var result = decode_byte[3]
            } else if (pairPattern == 0x3A.toByte()) {
                var result = decode_byte[3]
            } else if (pairPattern == 0x3B.toByte()) {
                var result = decode_byte[3]
            } else if (pairPattern == 0x3C.toByte()) {
                var result = decode_byte[3]
            }
        } else if (aCode == 0xE2.toByte()) {
            // Only 7-byte packets are passed on, whole, to parseErrorCode.
            if (decode_byte.size == 7) {
                parseErrorCode(decode_byte)
            }
        } else if (aCode == 0x06.toByte()) {
            // Maps device status to the codes the screen expects: 0 gives 2, 1 gives 3, 2 gives 1;
            // other values post nothing.
            if (decode_byte[2] == 0x00.toByte()) {
                LiveDataBus.sendLiveBean("config_net_result", 2)
            } else if (decode_byte[2] == 0x01.toByte()) {
                LiveDataBus.sendLiveBean("config_net_result", 3)
            } else if (decode_byte[2] == 0x02.toByte()) {
                LiveDataBus.sendLiveBean("config_net_result", 1)
            }
        } else if (aCode == 0x0A.toByte()) {
            if (decode_byte.size == 3) {
                LiveDataBus.sendLiveBean("config_net_update_wifi_name", 0)
            }
        } else if (aCode == 0x0B.toByte()) {
            if (decode_byte.size == 3) {
                LiveDataBus.sendLiveBean("config_net_update_wifi_password", 0)
            }
        }else if(aCode==0xF8.toByte()){
            if(decode_byte[2]==0x00.toByte()){
                LiveDataBus.sendLiveBean("config_net_send_code_result", 2)

            }else if(decode_byte[2]==0x01.toByte()){
                LiveDataBus.sendLiveBean("config_net_send_code_result", 3)
            }
        }else if(aCode==0xF7.toByte()){
            if(decode_byte[2]==0x00.toByte()){
                LiveDataBus.sendLiveBean("config_net_send_domain_certificate", 2)
            }else if(decode_byte[2]==0x01.toByte()){
                LiveDataBus.sendLiveBean("config_net_send_domain_certificate", 3)
            }
        }else if(aCode==0xF6.toByte()){//发送注册码和证书完成
            if(decode_byte[2]==0x00.toByte()){
                LiveDataBus.sendLiveBean("config_net_send_code_and_certificate_finish", 2)
            }else if(decode_byte[2]==0x01.toByte()){
                LiveDataBus.sendLiveBean("config_net_send_code_and_certificate_finish", 3)
            }
        }else if(aCode==0x0E.toByte()){
            if(decode_byte.size==3){
                LiveDataBus.sendLiveBean("config_net_connect_network", 2)
            }
        }else if(aCode==0x0C.toByte()){
        }else if(aCode==0xF4.toByte()){
            if(decode_byte[2]!=0x00.toByte()){
                val error_code = decode_byte[2]
            }
        }else if(aCode==0x07.toByte()){
            // The whole decoded packet, header included, goes to the page joiner as a hex string,
            // because that parser cuts by character offsets.
            var ret = ByteUtil.byte2Hex(decode_byte)
            parseGetWifiList(ret)
        }else if(aCode==0x08.toByte()){

        }else if(aCode==0x09.toByte()){
        }
        else if(aCode==0xE0.toByte()){
            if(decode_byte.size==3){
                if(decode_byte[2]==0x00.toByte()){
                    LiveDataBus.sendLiveBean("CONFIG_NET_START_OTA_RESULT", 2)
                }else if(decode_byte[2]==0x01.toByte()){
                    LiveDataBus.sendLiveBean("CONFIG_NET_START_OTA_RESULT", 3)
                }
            }
        }else if(aCode==0xE1.toByte()){
            if(decode_byte.size==3){
                LiveDataBus.sendLiveBean("CONFIG_NET_OTA_SUCCESS", 2)
            }
        }else if(aCode==0xE3.toByte()){
            // Only status 2 gives 2; any other value of byte 2 gives 3.
            if(decode_byte.size==3){
                if(decode_byte[2]==0x02.toByte()){
                    LiveDataBus.sendLiveBean("GET_DEVICE_STATE", 2)
                }else{
                    LiveDataBus.sendLiveBean("GET_DEVICE_STATE", 3)
                }
            }
        }else if(aCode==0xE4.toByte()){
            if(decode_byte.size==3){
                // toInt() keeps the sign of the byte, so 0xC4 is posted as -60.
                LiveDataBus.sendLiveBean("GET_WIFI_RSSI",decode_byte[2].toInt())
            }
        }else if(aCode==0x0F.toByte()){
            if(decode_byte.size==3&&decode_byte[2]==0x00.toByte()){
                LiveDataBus.sendLiveBean("GET_DEVICE_UNBIND_STATE",0)
            }
        }else if(aCode==0xB0.toByte()){
            if(decode_byte.size==3&&decode_byte[2]==0x02.toByte()){
                LiveDataBus.sendLiveBean("GET_DEVICE_TOKEN_EXPIRED_STATE",0)
            }
        }else if(aCode==0xB1.toByte()){
            if(decode_byte.size==3&&decode_byte[2]==0x00.toByte()){
                LiveDataBus.sendLiveBean("GET_DEVICE_PREPARE_UPDATE",0)
            }
        }else if(aCode==0x11.toByte()){
            // Status 0 gives 0; any other byte gives 1.
            if(decode_byte[2]==0x00.toByte()){
                LiveDataBus.sendLiveBean("TYPE_DEVICE_RESET_STATE_9148",0)
            }else{
                LiveDataBus.sendLiveBean("TYPE_DEVICE_RESET_STATE_9148",1)
            }
        }
    }

    /**
     * Builds one history record from a decoded frame and broadcasts it. Multi-byte numbers are
     * little-endian except the year; values stay raw integers turned into floats, with no scaling.
     */
    private fun parseNewHistoryData(bytes: ByteArray) {
        // Example: bytes[6] = 0x10, bytes[7] = 0x27 gives 0x2710 = 10000.
        val weight_byte = bytes[7].toInt() and 0xff shl 8 or (bytes[6].toInt().and(0xff))
        val resistance_byte = bytes[10].toInt() and 0xff shl 16 or (bytes[9].toInt() and 0xff shl 8) or (bytes[8].toInt() and 0xff)
        val fat_byte = bytes[5].toInt() and 0xff shl 8 or (bytes[4].toInt() and 0xff)
        val unit = (bytes[11])
        // The year is big-endian: byte 14 is the high byte and byte 15 the low byte, the reverse
        // of the fields above.
        val year = (((bytes[14].toInt()) and 0xff) shl 8) or (bytes[15].toInt() and 0xff)
        val month = (bytes[16])
        val day = (bytes[17])
        val hour = (bytes[18])
        val minute = (bytes[19])
        val seconde = (bytes[20])
        // The high nibble of byte 8 is taken as the user index, so that byte gives both the lowest
        // resistance byte and this index: 0x35 gives user 3.
        val userIndex = ((bytes[8].toInt() and 0xff) shr 4)//用户ID

        // The stamp is cut to Int and multiplied by 1000L, so utcTimeToCurrTime gets milliseconds.
        val stamp = (ValueSwitchUtils.dateToStamp(year, month.toInt(), day.toInt(), hour.toInt(), minute.toInt(), seconde.toInt())).toInt()
        val beforeDate = ValueSwitchUtils.utcTimeToCurrTime(stamp * 1000L)
        var mBodyFatHistoryUnitM = BodyFatHistoryUnitM(weight_byte.toFloat(), fat_byte.toFloat(), resistance_byte.toFloat(), beforeDate, userIndex)
        LogUtil.d("parseNewHistoryData---->getHistory() data is $mBodyFatHistoryUnitM")
        LocalBroadcastUtil.sendData("actionGetHistoryT9148", mBodyFatHistoryUnitM)
    }


    /**
     * Reads a 16-byte live frame; the weight is bytes 6 (low) and 7 (high), in hundredths, so
     * 0x1B8A = 7050 shows as 70.5. Byte 12 picks the mode: 0, 1, 2 or 4; any other value is
     * ignored.
     */
    private fun parseNewBodyFatData(bytes: ByteArray) {
        /*解析数据*/
        val weight_byte = (bytes[7]).toInt() and 0xff shl 8 or (bytes[6].toInt().and(0xff))
        val unit = (bytes[11])
        LogUtil.d(TAG, "unit is  $unit")
        // Bit values of byte 5, read in stable mode only, tell heart-rate frames apart from
        // body-fat frames.
        val steady = bytes[12]
        if (steady == 0.toByte() /*稳定*/) {
            LogUtil.d("Bluetooth communication data reception Weight stability data" + ByteUtil.byte2Hex(bytes))
            LogUtil.d("Bluetooth communication data reception Weight stability data weight" + weight_byte.div(100.0f))
            // Resistance is 24-bit little-endian from bytes 8 to 10: 0x00, 0x02, 0x00 gives 512.
            var resistance_byte = (bytes[10]).toInt() and 0xff shl 16 or
                    (bytes[9].toInt() and 0xff shl 8) or (bytes[8].toInt() and 0xff)
            // Both bits set means a finished pulse in byte 4; bit 7 only is logged as a start; any
            // other pair counts as a finished weight and fat result.
            val E4 = ByteUtil.getBit(bytes[5], 7)
            val E5 = ByteUtil.getBit(bytes[5], 6)
            if (E4 == 1 && E5 == 1) {//称重心率测量完成
                // Byte 4 is read signed, so values above 0x7F arrive negative.
                val pulse = bytes[4].toInt()
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_HEART_RATE_T9149, pulse)
                FileLogger.getInstance().log("data:" + ByteUtil.byte2Hex(bytes) + " heart:**.**")
                LogUtil.d("NewHasDeviceFrag", "Heart rate measurement complete" + pulse)
            } else if (E4 == 1 && E5 == 0) {//心率测量开始
                LogUtil.d("NewHasDeviceFrag", "Heart rate measurement begins")

            } else {//称重体脂测量完成
                // Here bytes 4 and 5 are read again as a little-endian fat value, so the two
                // status bits also sit in its high byte.
                val fat_byte = bytes[5].toInt() and 0xff shl 8 or (bytes[4].toInt() and 0xff)
                // Fields are sent raw and comma-joined, for example "7050,512,215,0"; subscribers
                // must divide the weight by 100 and split on commas.
                val dataStr = "$weight_byte,$resistance_byte,$fat_byte,${unit}"
                LogUtil.d("NewHasDeviceFrag", "dataStr is " + dataStr)
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_STABLE_WEIGHT, dataStr)
                FileLogger.getInstance().log("data:" + ByteUtil.byte2Hex(bytes) + " weight:**.**")
                FileLogger.getInstance().log("data:" + ByteUtil.byte2Hex(bytes) + " dataStr is " + dataStr)

                LogUtil.d("NewHasDeviceFrag", "Body weight body fat measurement completed")
            }


        } else if (steady == 0x01.toByte() /*动态*/) {
            LogUtil.d("Bluetooth communication data receives weight dynamic data" + ByteUtil.byte2Hex(bytes))
            // Only the dynamic and pet modes scale here; stable weight is sent unscaled inside
            // dataStr.
            val weight = weight_byte.div(100.0f)
            LogUtil.d("Bluetooth communication data receives weight dynamic data weight$weight")
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DYNAMIC_WEIGHT, weight)
        } else if (steady == 0x02.toByte() /*去皮*/) {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_OVER_WEIGHT, null)
        } else if (steady == 0x04.toByte() /*宠物*/) {
            val weight = weight_byte / 100f
            // Pet mode posts through LiveEventBus as a WeightData, not through
            // SelmetroObserverManager.
            var mNewWeightData = WeightData().apply {
                this.weight = weight
            }
            LiveEventBus.get("WEIGHT_BABY_PET_NOTIFY_STABLE", WeightData::class.java).post(mNewWeightData)
            FileLogger.getInstance().log("data:" + ByteUtil.byte2Hex(bytes) + " weight:**.**")
        }
    }

    /**
     * Joins Wi-Fi list pages held as hex text, two characters per byte: byte 2 is the page count
     * and byte 3 the zero-based page number. Input shorter than 14 characters (7 bytes) is
     * ignored.
     */
    private fun parseGetWifiList(encryptDeviceCode: String?) {
        if (encryptDeviceCode != null && encryptDeviceCode.length >= 14) {
            var total_length: Int = 0
            var serial_number: Int = 0
            var wifi_info: String = ""
            var package_length = encryptDeviceCode!!.substring(4, 6);//包总长度
            total_length = ByteUtil.hexToTen(package_length)
            var serial_number_str = encryptDeviceCode!!.substring(6, 8)
            serial_number = ByteUtil.hexToTen(serial_number_str)
            // The page body starts at byte 6 and leaves out the last byte.
            wifi_info = encryptDeviceCode!!.substring(12, encryptDeviceCode.length - 2)

            // Page 0 starts a new buffer and later pages append to it, so pages must come in
            // order; a missing page 0 appends to earlier text.
            if (serial_number == 0) {
                AuthenRequest.getInstance().reciverTempWifi = wifi_info;
            } else {
                AuthenRequest.getInstance().reciverTempWifi += wifi_info
            }
            // The last page number is count minus one: with count 3, the buffer is emptied and
            // parsed when page 2 arrives.
            total_length -= 1
            if (serial_number == total_length) {
                var ret = AuthenRequest.getInstance().reciverTempWifi
                AuthenRequest.getInstance().reciverTempWifi = "";
                handleWifiList(ret)
            }
        }
    }

    /**
     * Splits the joined hex into entries at 0x00 bytes; bytes after the last 0x00 never form an
     * entry.
     */
    private fun handleWifiList(result: String) {
        LogUtil.d("T9148CmdDispatcher-\u300bhandleWifiList", result)
        var resultBytes = ByteUtil.hexToByte(result);

        // 按 0x00 分隔出每一条 WiFi 信息
        val wifiSplit: MutableList<String> = ArrayList()
        var bytes = ArrayList<Byte>()

        // Consecutive 0x00 bytes give empty entries, which the length check below skips.
        for (b in resultBytes.iterator()) {
            if (b == 0x00.toByte()) {
                wifiSplit.add(ByteUtil.byte2Hex(bytes.toByteArray()))//截取
                bytes.clear()//清空集合里面的数据
            } else {
                bytes.add(b)
            }
        }
        val wifilist = ArrayList<WifiNetInfo>()
        if (!wifiSplit.isEmpty()) {
            for (name_adress in wifiSplit) {
                // An entry needs at least 36 hex characters: one signal byte plus 17 identifier
                // bytes.
                if (name_adress.length < 36) {
                    continue
                }
                var mWifiNetInfo = WifiNetInfo()
                // The first byte is read unsigned, then negated: "3C" gives 60, stored as -60.
                var rssi = name_adress.subSequence(0, 2).toString().toInt(16)
                mWifiNetInfo.signalSize = rssi//信号强度
                mWifiNetInfo.signalSize = -mWifiNetInfo.signalSize
                // Characters 2 to 36 are turned into ASCII text for the BSSID; the rest is the
                // network name.
                var bssid = ByteUtil.hexToAscii(name_adress.subSequence(2, 36).toString())
                mWifiNetInfo.setbSsid(bssid)
                var wifiname = ByteUtil.hexToAscii(name_adress.subSequence(36, name_adress.length).toString())
                mWifiNetInfo.wifiName = wifiname
                LogUtil.d("T9148CmdDispatcher parse is ", mWifiNetInfo.toString())
                // Entries with an empty name are dropped even when signal and BSSID were read.
                if (mWifiNetInfo.wifiName.length > 0) {
                    wifilist.add(mWifiNetInfo)
                }
            }
            if (!wifilist.isEmpty()) {
                // The de-duplicated list is both stored on T9148BleManager and posted, so both see
                // the same list.
                var wifilist = moveRepeatWifi(wifilist)
                T9148BleManager.mWifiList = wifilist
                LiveDataBus.sendLiveBean("config_net_wifi_list_result", wifilist)
            }
        }
        // An answer without networks is posted too, so the form's pending scan ends and a refresh scans again.
        if (wifilist.isEmpty()) LiveDataBus.sendLiveBean("config_net_wifi_list_result", wifilist)
    }

    /**
     * Keeps the first entry for each wifiName and drops later ones with the same name, even if
     * their BSSID differs; the order is kept and the cost is quadratic in list length.
     */
    private fun moveRepeatWifi(wifilist: ArrayList<WifiNetInfo>): ArrayList<WifiNetInfo> {
        var result = ArrayList<WifiNetInfo>()
        for (info in wifilist) {
            var isAdd: Boolean = true
            for (wifiNetInfo in result) {
                // Names are compared exactly, so case or spacing variants remain separate entries.
                if (wifiNetInfo.wifiName == info.wifiName) {
                    isAdd = false
                }
            }
            if (isAdd) {
                result.add(info)
            }
        }
        return result;
    }

    /**
     * Posts the raw 7-byte packet unchanged; subscribers read the codes themselves.
     */
    private fun parseErrorCode(bytes: ByteArray?) {
        LiveDataBus.sendLiveBean("config_net_error", bytes)
    }
}
