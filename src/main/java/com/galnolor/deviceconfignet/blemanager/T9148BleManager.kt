/*
 * Builds command frames for the T9148 device and passes them to the inherited BleManager write
 * methods. Most commands take a fixed byte array from T9148Cmd, sometimes add an XOR checksum with
 * checkSum, and turn it into hex. getHeadC6SubContractBytes then splits that hex into C6-headed
 * packets of at most 15 data bytes, and writeAuth sends them tagged 4. Longer string payloads,
 * such as those from configUpdateWifiName, configDomainCertificate and updateToken, are first cut
 * by getSubContractBytes into packets of up to 53 data bytes behind their own head byte, and
 * writeSubContentBytes wraps each of those again in C6 packets. connectBle, authAgain and
 * thirdAuth forward AuthenResponse command lists tagged 1, 2 and 3, and isAuthSuccess and
 * connectMacAddress hold the state that isDeviceAuthSuccess reads.
 */
package com.galnolor.deviceconfignet.blemanager

import com.galnolor.deviceconfignet.cmd.T9148Cmd
import com.galnolor.deviceconfignet.model.WifiNetInfo
import com.weldelia.eufyutils.utils.bytes.BytesUtil
import com.dortevex.auth.AuthenResponse
import com.dortevex.auth.BLEAuthentication
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.ble.utils.ByteUtils
import com.dortevex.ble.utils.Logger
import com.dortevex.blemanager.BleManager
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.min

object T9148BleManager : BleManager() {
    private const val TAG = "T9148BleManager"

    /**
     * Marked volatile so a value written on one thread is seen by threads that call
     * isDeviceAuthSuccess.
     */
    @Volatile
    var isAuthSuccess = false

    var connectMacAddress = ""

    fun isDeviceAuthSuccess(macAddress: String): Boolean {
        // Both conditions must hold, and the MAC comparison ignores case, so "AA:BB" matches a
        // stored "aa:bb"; an empty connectMacAddress matches only an empty argument.
        val isConnect: Boolean = isAuthSuccess && connectMacAddress.equals(macAddress, ignoreCase = true)
        LogUtil.d("$TAG isDeviceAuthSuccess() isConnect $isConnect   isAuthSuccess is $isAuthSuccess")
        return isConnect
    }

    fun syncTime() {

        // Takes the time in UTC, so the device gets the same fields whatever the phone's local
        // zone is.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val y = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 sends the month as 1 to 12.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        val h = calendar.get(Calendar.HOUR_OF_DAY)
        val minut = calendar.get(Calendar.MINUTE)
        val s = calendar.get(Calendar.SECOND)

        // Seven bytes: the year split big-endian into high and low bytes, then month, day, hour,
        // minute and second at one byte each.
        val array = byteArrayOf(
            (y shr 8 and 0xff).toByte(),
            (y and 0xff).toByte(),
            BytesUtil.intToByte(month),
            BytesUtil.intToByte(d),
            BytesUtil.intToByte(h),
            BytesUtil.intToByte(minut),
            BytesUtil.intToByte(s),
        )

        // The time bytes are put behind the SYNC_TIME header by assemblyCommand before the result
        // is turned into hex and split into C6 packets.
        val cmdHex = ByteUtil.byte2Hex(assemblyCommand(T9148Cmd.T9148_SYNC_TIME, array))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    /**
     * The fixed-command senders from here on differ only in the T9148Cmd array they send; arrays
     * passed through checkSum get one XOR byte added, while the others are sent as stored.
     */
    fun getTime() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_GET_TIME)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun recoverDevice() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_RECOVER_DEVICE)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun heartRateState() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_HEART_RATE_STATE)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun openHeartRate() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_HEART_RATE_OPEN)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun closeHeartRate() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_HEART_RATE_CLOSE)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun setUnit(unit: Int) {
        // Writes straight into the shared T9148_SYNC_UNIT array, so the unit byte stays changed
        // for every later reader of that array; toByte keeps only the low 8 bits of unit.
        T9148Cmd.T9148_SYNC_UNIT[3] = unit.toByte()
        val cmdHex = ByteUtil.byte2Hex(checkSum(T9148Cmd.T9148_SYNC_UNIT))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun openSafeMode() {
        val cmdHex = ByteUtil.byte2Hex(checkSum(T9148Cmd.T9148_OPEN_SAFE_MODE))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun closeSafeMode() {
        val cmdHex = ByteUtil.byte2Hex(checkSum(T9148Cmd.T9148_CLOSE_SAFE_MODE))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun enterHoldBabyMode() {
        val cmdHex = ByteUtil.byte2Hex(checkSum(T9148Cmd.T9148_ENTER_HOLD_BABY_MODE))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun exitHoldBabyMode() {
        val cmdHex = ByteUtil.byte2Hex(checkSum(T9148Cmd.T9148_EXIT_HOLD_BABY_MODE))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun deleteHistory() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_DELETE_HISTORY)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun getHistory() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_SYNC_HISTORY_DATA)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun configWifiStart() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CONFIG_WIFI_START)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun configNewCodeUidUrl(code: String, uid: String, url: String) {
        val codeUidUrl = "$code$uid$url"
        LogUtil.d(TAG, "configCodeUidUrl is $codeUidUrl")
        // Each field is prefixed with its character count in decimal2Hex form, so the three
        // strings can be told apart, unlike configCodeUidUrl, which sends them joined with no
        // lengths.
        val dataHex =
            ByteUtil.decimal2Hex(code.length) + ByteUtil.stringToHexString(code) +
                    ByteUtil.decimal2Hex(uid.length) + ByteUtil.stringToHexString(uid) +
                    ByteUtil.decimal2Hex(url.length) + ByteUtil.stringToHexString(url)

        LogUtil.d(TAG, "configCodeUidUrl is newDataHex $dataHex")
        // The F8 head marks this payload in each packet that getSubContractBytes builds, and each
        // of those packets is wrapped again in C6 packets.
        writeSubContentBytes(getSubContractBytes(dataHex, "F8"))
    }

    fun configCodeUidUrl(code: String, uid: String, url: String) {
        val codeUidUrl = "$code$uid$url"
        LogUtil.d(TAG, "configCodeUidUrl is $codeUidUrl")
        // code, uid and url are sent back to back with no separators or length fields.
        val dataHex = ByteUtil.stringToHexString(codeUidUrl)
        LogUtil.d(TAG, "configCodeUidUrl is dataHex $dataHex")
        writeSubContentBytes(getSubContractBytes(dataHex, "F8"))
    }

    fun configDomainCertificate(domainCertificate: String) {
        val dataHex = ByteUtil.stringToHexString(domainCertificate)
        // Same two-layer packet path as the F8 payloads, with F7 as the head byte.
        writeSubContentBytes(getSubContractBytes(dataHex, "F7"))
    }

    fun configFinish() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CONFIG_FINISH)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun configDeleteWifi() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CONFIG_DELETE_WIFI)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun configQueryWifi() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CONFIG_QUERY_WIFI)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun configUpdateWifiName(wifiName: String) {
        val dataHex = ByteUtil.stringToHexString(wifiName)
        // The name's hex goes out under head 0A; configUpdateWifiPassword does the same with head
        // 0B.
        writeSubContentBytes(getSubContractBytes(dataHex, "0A"))
    }

    fun configUpdateWifiPassword(passWord: String) {
        val dataHex = ByteUtil.stringToHexString(passWord)
        writeSubContentBytes(getSubContractBytes(dataHex, "0B"))
    }

    fun configUpdateWifiFinish() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CONFIG_UPDATE_WIFI_FINISH)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun configGetWifiList() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CONFIG_GET_WIFI_LIST)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }


    var mWifiList: ArrayList<WifiNetInfo>? = null
    fun cancelConfigNet() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CANCEL_CONFIG)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun openScaleLight() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_OPEN_LIGHT)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun configNetHeart() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_CONFIG_NET_HEART)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun startOta() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_OTA_START)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun getCurrDeviceOtaState() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_DEVICE_OTA_STATE)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun getCurrWifiRSSI() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_GET_CURR_WIFI_RSSI)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    /**
     * 发送用户信息
     */
    fun sendUserInfo(memberId: String, level: Int? = 0, sex: Int, age: Int, height: Int, weight: Int) {
        // Dashes are stripped because the id is put into the frame as hex text and later turned
        // into bytes by hexToByte.
        val serverId = memberId.replace("-", "")

        // The frame is the literal prefix 3718, the id, then level, sex and age each in
        // decimal2Hex form, then height and weight as two bytes each from intToTwoBytes. level is
        // forced with !!, so an explicit null throws NullPointerException.
        val userInfo = "3718$serverId" + "${ByteUtil.decimal2Hex(level!!)}" +
                "${ByteUtil.decimal2Hex(sex)}" +
                "${ByteUtil.decimal2Hex(age)}" +
                ByteUtils.byteToString(ByteUtil.intToTwoBytes(height)) +
                ByteUtils.byteToString(ByteUtil.intToTwoBytes(weight))
        LogUtil.d("sendUserInfo-->userInfo ", userInfo)
        // The hex is turned back into bytes so that checkSum can add the XOR byte, and then it is
        // made into hex again for the C6 packets.
        val cmdHex = ByteUtil.byte2Hex(checkSum(ByteUtil.hexToByte(userInfo)))
        LogUtil.d("sendUserInfo-->userInfo result ", cmdHex)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun getDeviceBindState() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_DEVICE_BIND_STATE)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun getDeviceTokenState() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_DEVICE_TOKEN_STATE)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun prepareUpdateToken() {
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_DEVICE_PREPARE_UPDATE_TOKEN)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun updateToken(expires_in: Int, access_token: String, refresh_token: String) {
        // Payload for head B2 is expires_in as two bytes, then each token prefixed with its
        // character count.
        val dataHex =
            ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(expires_in)) +
                    ByteUtil.decimal2Hex(access_token.length) + ByteUtil.stringToHexString(access_token) +
                    ByteUtil.decimal2Hex(refresh_token.length) + ByteUtil.stringToHexString(refresh_token)

        LogUtil.d(TAG, "updateToken newDataHex length ${dataHex.length}")
        writeSubContentBytes(getSubContractBytes(dataHex, "B2"))

    }

    /**
     * These mode commands get a checksum but skip C6 packets entirely, and go out as one write
     * through writeWithoutWait.
     */
    fun getCurrDeviceModel() {
        val byteArray = T9148Cmd.T9148_DEVICE_MODE
        writeWithoutWait(checkSum(byteArray))
    }

    fun factoryMode() {
        val byteArray = T9148Cmd.T9148_DEVICE_FACTORY_MODE
        writeWithoutWait(checkSum(byteArray))
    }

    fun userMode() {
        val byteArray = T9148Cmd.T9148_DEVICE_USER_MODE
        writeWithoutWait(checkSum(byteArray))
    }

    /**
     * Sends a fixed profile (level 0, sex 1, age 26, height 168, weight 60) through sendUserInfo;
     * the 32-character id has no dashes, so it passes into the frame unchanged.
     */
    fun setBindState() {
        val bindCode = "00000000000000000000000000000000"
        sendUserInfo(bindCode, 0, 1, 26, 168, 60)
    }

    /**
     * Adds the XOR byte and uses the plain inherited write, without C6 packets.
     */
    fun writeWithCheckSum(cmd: ByteArray) {
        write(checkSum(cmd))
    }

    /**
     * Only the first byte of each array is compared, so any reply that starts with the same byte
     * counts as a match; a null on either side gives false.
     */
    override fun isSameCommand(write: ByteArray?, receive: ByteArray?): Boolean {
        return if (write == null || receive == null) {
            false
        } else write[0] == receive[0]
    }

    override fun assemblyCommand(header: ByteArray?, data: ByteArray?): ByteArray {
        val headerLen = header?.size ?: 0
        val bodyLen = data?.size ?: 0
        // The result has room for the header followed by the data.
        val result = ByteArray(headerLen + bodyLen)
        if (header != null) {
            System.arraycopy(header, 0, result, 0, headerLen)
        }
        result[headerLen] = (headerLen + bodyLen).toByte()
        if (data != null) {
            System.arraycopy(data, 0, result, headerLen, bodyLen)
        }
        return result
    }

    private fun checkSum(data: ByteArray): ByteArray {
        // The result is one byte longer than the input, with the input copied in front.
        val result = ByteArray(data.size + 1)
        System.arraycopy(data, 0, result, 0, data.size)
        // Starting at 0 means an empty input gives the single byte 0x00; for 01 02 04 the appended
        // byte is 01 xor 02 xor 04 = 07.
        var sum: Byte = 0
        for (datum in data) {
            sum = (sum.toInt() xor datum.toInt()).toByte()
        }
        result[result.size - 1] = sum
        return result
    }

    /**
     * 连接上之后写指令
     */
    override fun connectBle() {
        LogUtil.d("T9148 连接成功！")
        /**
         * 进行鉴权
         */
        BLEAuthentication.getInstance().startAuthen(true)
        // Clears the inherited isAuthing flag right after startAuthen(true) and before the first
        // authentication list is sent.
        isAuthing = false
        val commands = AuthenResponse.getInstance().commondList
        // A null list from AuthenResponse means nothing is written; authAgain and thirdAuth follow
        // the same rule for their lists.
        if (null != commands) {
            writeAuth(commands, 1)
        }
    }

    fun authAgain() {
        val commands = AuthenResponse.getInstance().commondComposeList
        if (null != commands) {
            writeAuth(commands, 2)
        }
    }

    fun thirdAuth() {

        val commands = AuthenResponse.getInstance().commondThirdList
        if (null != commands) {
            writeAuth(commands, 3)
        }
    }

    /**
     * All C6 packets made from every item are collected into one list and sent by a single
     * writeCommand call tagged 4.
     */
    private fun writeSubContentBytes(commandThirdList: List<ByteArray>?) {

        val bytes: MutableList<ByteArray> = ArrayList()
        commandThirdList?.forEach { item ->
            val dataHex = ByteUtil.byte2Hex(item)
            val subContractBytes = getHeadC6SubContractBytes(dataHex)
            // The !! cannot fail here because items from getSubContractBytes are never empty, so
            // their hex is never empty either.
            subContractBytes!!.forEach { bytes.add(it) }
        }

        writeCommand(bytes, 4)

    }

    /**
     * Returns null for empty hex, and writeSubContentBytes then sends an empty list.
     */
    private fun getSubContractBytes(appCodeHex: String, head: String): List<ByteArray>? {
        if (appCodeHex.isNotEmpty()) {
            val bytes: MutableList<ByteArray> = ArrayList()
            // A chunk is 106 hex characters, or 53 bytes, rounded up: 250 characters give 250/106
            // = 2 with 38 left over, so subCount is 3.
            val subCount =
                appCodeHex.length / 106 + if (appCodeHex.length % 106 > 0) 1 else 0
            val totalLength = appCodeHex.length

            //分包
            for (i in 0 until subCount) {
                val subIndex = i
                val subCountHex = subCount

                // Every packet carries the byte count of the whole payload, not of its own chunk:
                // 125 for the 250-character example.
                val subLengthHex =
                    (totalLength / 2) // subLength  是  汇编指令中的，参数内容hex字符的字节数
                val subData =
                    appCodeHex.substring(i * 106, min(totalLength, (i + 1) * 106));//payload   hex字符串
                val subPayload: StringBuilder = StringBuilder()
                subPayload.append("$head") //controlCode
                // The chunk's byte count plus 5; in the example the chunks are 53, 53 and 19
                // bytes, giving 58, 58 and 24.
                subPayload.append(ByteUtil.decimal2Hex((subData.length / 2 + 5)))//length
                subPayload.append(ByteUtil.decimal2Hex(subCountHex))//subCount
                subPayload.append(ByteUtil.decimal2Hex(subIndex))//subIndex
                // Unlike the C6 packets, the total length here takes two bytes, so totals above
                // 255 fit.
                subPayload.append(ByteUtils.byteToString(ByteUtil.intToTwoBytes(subLengthHex)))//sublength

                subPayload.append(subData)
                // The last byte is the XOR of every byte already in this packet, head included.
                val bValue = ByteUtil.getXorValue(ByteUtils.stringToBytes(subPayload.toString()))
                subPayload.append(String.format("%02X", bValue))
                Logger.d("分包数据 = $subPayload")

                bytes.add(ByteUtils.stringToBytes(subPayload.toString()))
            }

            return bytes
        } else {
            return null
        }
    }

    private fun getHeadC6SubContractBytes(appCodeHex: String): List<ByteArray>? {
        if (appCodeHex.isNotEmpty()) {
            val bytes: MutableList<ByteArray> = ArrayList()
            // A C6 chunk is 30 hex characters, or 15 bytes: a 40-character command gives subCount
            // 2, with 15 bytes in packet 0 and 5 in packet 1.
            val subCount =
                appCodeHex.length / 30 + if (appCodeHex.length % 30 > 0) 1 else 0
            val totalLength = appCodeHex.length

            //分包
            for (i in 0 until subCount) {
                val subIndex = i
                val subCountHex = subCount

                // As in getSubContractBytes, this is the whole command's byte count (20 in that
                // example), and it is repeated in every packet.
                val subLengthHex =
                    (totalLength / 2) // subLength  是  汇编指令中的，参数内容hex字符的字节数
                val subData =
                    appCodeHex.substring(i * 30, min(totalLength, (i + 1) * 30));//payload   hex字符串
                val subPayload: StringBuilder = StringBuilder()
                subPayload.append("C6") //controlCode
                subPayload.append(ByteUtil.decimal2Hex(subCountHex))//subCount
                subPayload.append(ByteUtil.decimal2Hex(subIndex))//subIndex
                // Here the total length is a single decimal2Hex field, so this path suits only
                // commands whose hex form is at most 255 bytes long.
                subPayload.append(ByteUtil.decimal2Hex(subLengthHex))//sublength

                subPayload.append(subData)
                val bValue = ByteUtil.getXorValue(ByteUtils.stringToBytes(subPayload.toString()))
                subPayload.append(String.format("%02X", bValue))
                Logger.d("分包数据 = $subPayload")

                bytes.add(ByteUtils.stringToBytes(subPayload.toString()))
            }

            return bytes
        } else {
            return null
        }
    }

    fun enterPetMode() {
        // The pet mode commands get a checksum before the C6 packets, as the safe mode and hold
        // baby commands do.
        val cmdHex = ByteUtil.byte2Hex(checkSum(T9148Cmd.T9148_ENTER_PET_MODE))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun exitPetMode() {
        val cmdHex = ByteUtil.byte2Hex(checkSum(T9148Cmd.T9148_EXIT_PET_MODE))
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

    fun checkResetState() {
        LogUtil.d(TAG, "蓝牙 checkResetState")
        // Sent as stored, with no checksum added, then split into C6 packets like the other fixed
        // commands.
        val cmdHex = ByteUtil.byte2Hex(T9148Cmd.T9148_GET_RESET_STATE)
        val subs = getHeadC6SubContractBytes(cmdHex)
        writeAuth(subs, 4)
    }

}
