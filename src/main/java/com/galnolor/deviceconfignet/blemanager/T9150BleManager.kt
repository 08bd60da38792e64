/*
 * Controls a weighing scale over Bluetooth LE as one shared singleton built on BleManager. Most
 * calls write a fixed or lightly patched command from T9150Cmd, usually to the control
 * characteristic found in getSecondWriteCharacter. Larger payloads follow a start, send, end
 * pattern. A start command comes first. A hex string is then split into mtuSize chunks by
 * ByteUtil.subAccordToMTU and passed to sendData. An end command is posted 100 ms after sendData's
 * completion callback. Per-user batches (profiles, deletions, seven-day histories) keep a list and
 * a cursor that each sync call moves on by one. State such as the connected MAC, auth flag,
 * current bean and mActivity lives in fields shared by every method.
 */
package com.galnolor.deviceconfignet.blemanager

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.text.TextUtils
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.system.ContextUtil
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.cmd.T9150Cmd
import com.galnolor.deviceconfignet.dfu.TorreDelegate
import com.galnolor.deviceconfignet.model.WifiNetInfo
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.auth.AuthenResponse
import com.dortevex.auth.BLEAuthentication
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.ble.utils.ByteUtils
import com.dortevex.ble.utils.ImageByteUtil
import com.dortevex.ble.utils.Logger
import com.dortevex.blemanager.BleManager
import com.dortevex.bluetoothkit.BluetoothKitHelper
import com.dortevex.core2.netscene.bean.UserInfoBleBean
import com.dortevex.core2.netscene.bean.UserSevenDayHistoryBleBean
import com.dortevex.core2.netscene.respond.WifiScaleNewTokenResponse
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.concurrent.thread

/**
 * An object, so every field below is process-wide state shared by all callers and all connections;
 * a new batch or connection overwrites what the last one left.
 */
object T9150BleManager : BleManager() {

    private val TAG = T9150BleManager::class.java.simpleName

    // 体重秤sdk 登录返回的信息
    var mWifiNewTokenResponse: WifiScaleNewTokenResponse? = null

    /**
     * Only meaningful together with connectMacAddress; isDeviceAuthSuccess needs both to agree
     * before it reports a device as ready.
     */
    var isAuthSuccess: Boolean = false

    var productCode: String? = ""

    /**
     * Used as the identity of the connected scale: it is lowercased into the SharedPreferences
     * keys for the Wi-Fi MAC, and it is passed to TorreDelegate with the write characteristics.
     */
    var connectMacAddress: String = ""

    var mWifiList: ArrayList<WifiNetInfo>? = null

    /**
     * Target of almost every command call that passes a characteristic explicitly; it stays null
     * until getSecondWriteCharacter finds the characteristic on the service.
     */
    var mControlWriteCharacter: BluetoothGattCharacteristic? = null

    /**
     * Every runOnUiThread step in this object goes through this reference, so while it is null
     * those steps, including user-list finish callbacks, are skipped without error.
     */
    var mActivity: Activity? = null

    /**
     * Holds one of the STATUS_ constants below. The enter and exit mode methods set it right after
     * queuing their command, not after the scale confirms it.
     */
    var measureState: Int = STATUS_NORMAL

    // -----------------------------------------------配网-----------------------------------------------------

    fun isDeviceAuthSuccess(macAddress: String): Boolean {
        // The MAC comparison ignores case, so "aa:bb:…" matches "AA:BB:…". A true auth flag left
        // over from a different device still yields false.
        val isConnect =
            isAuthSuccess && connectMacAddress.equals(macAddress, ignoreCase = true)
        LogUtil.d("蓝牙---> isDeviceAuthSuccess() isConnect $isConnect   isAuthSuccess is $isAuthSuccess")
        return isConnect
    }

    override fun onMCharacteristicWrite(
        characteristic: BluetoothGattCharacteristic,
        status: Int,
        value: ByteArray
    ) {
        // Write confirmations are handed straight to BluetoothKitHelper, so any sequencing that
        // waits on writes happens there and not in this object.
        BluetoothKitHelper.onCharacteristicWrite(characteristic, status, value)
    }


    /**
     * Chunk size handed to ByteUtil.subAccordToMTU by every multi-packet send here. setMtu puts it
     * back to 20, and no method in this object raises it.
     */
    var mtuSize: Int = 20

    /**
     * 协商MTU
     */
    fun setMtu(): Boolean {
        // Asks the GATT layer for an MTU of 244 but resets the local chunk size to 20 first. It
        // returns false when there is no connected GATT.
        mtuSize = 20
        return connectedGatt?.requestMtu(244) ?: false
    }

    /**
     * 同步趴趴秤时间
     */
    fun syncTime() {
        // Current UTC time in whole seconds, split into four bytes lowest byte first by masking
        // and shifting right eight bits per pass; for example 0x12345678 becomes 78 56 34 12.
        var timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
        LogUtil.d(TAG, "syncTime() curr time is $timestamp")
        val value = ByteArray(4)
        for (i in 0 until 4) {
            value[i] = (timestamp and 0xFF).toByte()
            timestamp = timestamp shr 8
        }

        // The four time bytes sit at indices 2–5, between the fixed leading pair and trailing pair
        // of the packet.
        val syncTime: ByteArray = byteArrayOf(
            0x04,
            0x06,
            value[0],
            value[1],
            value[2],
            value[3],
            0x08,
            0x01
        )
        val byteToHex: String = ByteUtil.byte2Hex(value)
        LogUtil.d(TAG, "syncTime() is $byteToHex")
        sendCommand(syncTime, mControlWriteCharacter, 200)
    }

    /**
     * 修复设备
     */
    fun recoverDevice() {
        sendCommand(T9150Cmd.T9150_RECOVER_DEVICE, mControlWriteCharacter, 200)
    }

    fun getTime() {

    }

    /**
     * 心率测量状态
     */
    fun heartRateState() {
        sendCommand(T9150Cmd.T9150_HEART_RATE_STATE, mControlWriteCharacter, 200)
    }

    /**
     * 打开心率测量
     */
    fun openHeartRate() {
        sendCommand(T9150Cmd.T9150_HEART_RATE_OPEN, mControlWriteCharacter, 200)
    }

    /**
     * 关闭心率测量
     */
    fun closeHeartRate() {
        sendCommand(T9150Cmd.T9150_HEART_RATE_CLOSE, mControlWriteCharacter, 200)
    }

    /**
     * 设置单位
     */
    fun setUnit(unit: Int) {
        val syncUnit: ByteArray = T9150Cmd.T9150_SYNC_UNIT
        // The scale uses a different id for app unit 2, so 2 is sent as 4. Any other value is
        // written as is into byte 3; for example setUnit(1) puts 1 there.
        if (unit == 2) {//设备单位id不一样
            syncUnit[3] = 4.toByte()
        } else {
            syncUnit[3] = unit.toByte()
        }
        sendCommand(syncUnit, mControlWriteCharacter, 200)
    }

    /**
     * 开启安全模式
     */
    fun openSafeMode() {
        sendCommand(T9150Cmd.T9150_OPEN_SAFE_MODE, mControlWriteCharacter, 200)
    }

    /**
     * 关闭安全模式
     */
    fun closeSafeMode() {
        sendCommand(T9150Cmd.T9150_CLOSE_SAFE_MODE, mControlWriteCharacter, 200)
    }

    /**
     * 进入抱婴模式
     */
    fun enterHoldBabyMode(weight: Int) {
        val enterBaby: ByteArray = T9150Cmd.T9150_ENTER_HOLD_BABY_MODE
        // The weight goes into bytes 3 and 4 of the command in the order intToTwoBytes returns.
        // The same layout is used by the other five baby and pet mode methods below.
        val weightByte = ByteUtil.intToTwoBytes(weight)
        enterBaby[3] = weightByte[0]
        enterBaby[4] = weightByte[1]
        sendCommand(enterBaby, mControlWriteCharacter, 200)
        // Enter methods set their own STATUS_ value and every exit method sets STATUS_NORMAL, so
        // this field tracks the last mode command sent, not which mode was exited.
        measureState = STATUS_ENTER_BABY
    }

    /**
     * 退出抱婴模式
     */
    fun exitHoldBabyMode(weight: Int) {
        val exitBaby: ByteArray = T9150Cmd.T9150_EXIT_HOLD_BABY_MODE
        val weightByte = ByteUtil.intToTwoBytes(weight)
        exitBaby[3] = weightByte[0]
        exitBaby[4] = weightByte[1]
        sendCommand(exitBaby, mControlWriteCharacter, 200)
        measureState = STATUS_NORMAL
    }

    /**
     * 进入宠物单称模式
     */
    fun enterPetModeSingle(weight: Int) {
        val enterPet: ByteArray = T9150Cmd.T9150_ENTER_PET_MODE_SINGLE
        val weightByte = ByteUtil.intToTwoBytes(weight)
        enterPet[3] = weightByte[0]
        enterPet[4] = weightByte[1]
        sendCommand(enterPet, mControlWriteCharacter, 200)
        measureState = STATUS_ENTER_PET_SINGLE
    }

    /**
     * 退出宠物单称模式
     */
    fun exitPetModeSingle(weight: Int) {
        val exitPet: ByteArray = T9150Cmd.T9150_EXIT_PET_MODE_SINGLE
        val weightByte = ByteUtil.intToTwoBytes(weight)
        exitPet[3] = weightByte[0]
        exitPet[4] = weightByte[1]
        sendCommand(exitPet, mControlWriteCharacter, 200)
        measureState = STATUS_NORMAL
    }

    /**
     * 进入宠物抱称模式
     */
    fun enterPetModeHold(weight: Int) {
        val enterPet: ByteArray = T9150Cmd.T9150_ENTER_PET_MODE_HOLD
        val weightByte = ByteUtil.intToTwoBytes(weight)
        enterPet[3] = weightByte[0]
        enterPet[4] = weightByte[1]
        sendCommand(enterPet, mControlWriteCharacter, 200)
        measureState = STATUS_ENTER_PET_HOLD
    }

    /**
     * 退出宠物抱称模式
     */
    fun exitPetModeHold(weight: Int) {
        val exitPet: ByteArray = T9150Cmd.T9150_EXIT_PET_MODE_HOLD
        val weightByte = ByteUtil.intToTwoBytes(weight)
        exitPet[3] = weightByte[0]
        exitPet[4] = weightByte[1]
        sendCommand(exitPet, mControlWriteCharacter, 200)
        measureState = STATUS_NORMAL
    }

    /**
     * 获取下位机MTU设置
     */
    fun getMtu() {
        sendCommand(T9150Cmd.T9150_GET_MTU, mControlWriteCharacter, 200)
    }

    /**
     * 设置屏幕亮度
     */
    fun setScreenLight(value: Int) {
        val lightVaule2Byte = T9150Cmd.T9150_SETTING_SCREEN_LIGHT
        // toByte keeps only the low eight bits, so a value such as 300 arrives as 44.
        lightVaule2Byte[3] = value.toByte()
        sendCommand(lightVaule2Byte, mControlWriteCharacter, 200)
    }


    fun getWifiMacAddress(repeatable: Boolean = true) {
        // Same key that onGetWifiMacAddress writes, built from the lowercased BLE MAC of the
        // current connection.
        val key = "wifi_mac_address_${connectMacAddress.lowercase(Locale.getDefault())}"
        val string = EufySpHelper.getString(ContextUtil.getContext(), key)
        // With repeatable false, the query is skipped once a Wi-Fi MAC is already stored for this
        // scale. The default true always queries.
        if (!repeatable && !TextUtils.isEmpty(string)) {
            return
        }
        sendCommand(T9150Cmd.T9150_WIFI_MAC_ADDRESS_GET, mControlWriteCharacter, 200)
    }

    /**
     * 查询设备状态
     */
    fun getDeviceBindState() {
        val wifiStateGet = T9150Cmd.T9150_WIFI_STATE_GET
        sendCommand(wifiStateGet, mControlWriteCharacter, 200)
    }

    /**
     * 开始配网
     */
    fun configWifiStart() {
        val wifiStartToken = T9150Cmd.T9150_CONFIG_WIFI_START
        sendCommand(wifiStartToken)
    }

    /**
     * Announces the next configuration payload. The step goes in byte 3 and a two-byte length goes
     * in bytes 4 and 5; configDataSend must then send the same string.
     */
    fun configDataPre(sendStr: String, step: Byte) {
        val wifiDataSend = T9150Cmd.T9150_CONFIG_WIFI_SEND_DATA_START
        wifiDataSend[3] = step
        val length: Int = sendStr.length + 1
        // For step 0 the length is the first MTU chunk's size minus 2. For any other step it is
        // the string length plus one for the trailing 00 byte that configDataSend appends; for
        // example "abc" gives 4.
        val dataLength: Int = if (step.toInt() == 0) {
            val stringToHexString = ByteUtil.stringToHexString(sendStr)
            val sub = ByteUtil.subAccordToMTU("${stringToHexString}00", mtuSize)
            val byteArray = sub[0] as ByteArray
            byteArray.size - 2
        } else length
        val len = ByteUtil.intToTwoBytes(dataLength)
        wifiDataSend[4] = len[0]
        wifiDataSend[5] = len[1]
        sendCommand(wifiDataSend)
    }

    /**
     * 发送数据
     */
    fun configDataSend(sendStr: String) {
        val stringToHexString = ByteUtil.stringToHexString(sendStr)
        val sub = ByteUtil.subAccordToMTU("${stringToHexString}00", mtuSize)
        // configDataEnd is posted 100 ms after sendData signals completion, so the end marker
        // always follows the last chunk.
        sendData(sub) {
            handler.postDelayed({
                configDataEnd()
            }, 100)
        }
    }

    /**
     * 数据发送结束
     */
    fun configDataEnd() {
        val wifiDataSendEnd = T9150Cmd.T9150_CONFIG_DATA_END
        sendCommand(wifiDataSendEnd)
    }

    /**
     * 发送配网完成指令
     */
    fun configFinish() {
        val wifiSendFinish = T9150Cmd.T9150_CONFIG_FINISH
        sendCommand(wifiSendFinish)
    }

    //---------------------------- 蓝牙配网 -------------------------------------

    /**
     * 获取WIFI列表
     */
    fun configGetWifiList() {
        val wifiGetWifiListStart = T9150Cmd.T9150_CONFIG_GET_WIFI_LIST
        sendCommand(wifiGetWifiListStart)
    }

    fun configGetWifiListEnd() {
        val wifiGetWifiListEnd = T9150Cmd.T9150_CONFIG_GET_WIFI_LIST_END
        sendCommand(wifiGetWifiListEnd)
    }


    fun cancelConfigNet() {
        LogUtil.d("蓝牙，cancelConfigNet() 取消配网 isSendT9150UserDataing:$isSendT9150UserDataing")
        val cancelConfigNet = T9150Cmd.T9150_CANCEL_CONFIG
        // While the user-data flag is set, the cancel command is not sent at all and is not
        // retried later.
        if (!isSendT9150UserDataing) {
            sendCommand(cancelConfigNet)
        }
    }


    fun configNetHeart() {
        // The heartbeat is suppressed while TorreDelegate reports a DFU in progress.
        if (!TorreDelegate.getInstance().isDFU()) {
            val configNetHeart = T9150Cmd.T9150_CONFIG_NET_HEART
            sendCommand(configNetHeart, mControlWriteCharacter, 3)
        } else {
            LogUtil.d("正在DFU 暂停心跳包发送")
        }
    }

    /**
     * 发送开始OTA的命令
     */
    fun startOta() {
        val otaCmd = T9150Cmd.T9150_OTA_START
        sendCommand(otaCmd, mControlWriteCharacter, 200)
    }

    /**
     * 发送开始OTA的命令
     */
    fun startLefuOta() {
        val otaCmd = T9150Cmd.T9150_OTA_START_LEFU
        sendCommand(otaCmd, mControlWriteCharacter, 200)
    }

    /**
     * 发送获取设备OTA状态的命令
     */
    fun getCurrDeviceOtaState() {
        val upgradeStateCmd = T9150Cmd.T9150_DEVICE_OTA_STATE
        sendCommand(upgradeStateCmd, mControlWriteCharacter, 200)
    }

    /**
     * 获取当前分配的WIFI信号强度
     */
    fun getCurrWifiRSSI() {
        val wifiRssiCmd = T9150Cmd.T9150_GET_CURR_WIFI_RSSI
        sendCommand(wifiRssiCmd, mControlWriteCharacter, 200)
    }

    // 开始升级
    fun startDfu(oldVersion: String) {
        // oldVersion is not read; this sends the same OTA-start command and arguments as startOta.
        sendCommand(T9150Cmd.T9150_OTA_START, mControlWriteCharacter, 200)
    }


    // -----------------------------------------------同步用户信息---------------------------------------------

    // 用户信息
    var mUserInfoBleBean: UserInfoBleBean? = null

    // 用户信息对象列表
    var mUserInfoList: MutableList<UserInfoBleBean> = ArrayList()

    // 当前index
    var mCurrUserIndex: Int = 0

    // 发送完成回调接口
    var mUserInfoSendFinishInterface: CommonSendFinishInterface? = null

    /**
     * Replaces the whole pending user list, resets the cursor and starts the first user at once.
     * Callers must not start a second batch while one is running, because the list and callback
     * are overwritten.
     */
    fun setAllUser(
        userInfoList: List<UserInfoBleBean>,
        sendFinishCallBack: CommonSendFinishInterface
    ) {
        mUserInfoList.clear()
        Logger.v("$TAG userInfoList: $userInfoList")
        // When an online member is set, the matching user is moved to the front so it is synced
        // first.
        if (StringUtils.isNotEmpty(mLineMemberId)) {
            mUserInfoList.addAll(userInfoList)
            var index = 0
            // No break, so the last matching position wins; with no match index stays 0 and the
            // order is unchanged.
            mUserInfoList.forEachIndexed { i, user ->
                if (user.memberId == mLineMemberId) {
                    index = i
                }
            }
            // Example: [A, B, C] with mLineMemberId equal to C's memberId gives index 2, and the
            // list becomes [C, A, B].
            if (index != 0) {
                val user = userInfoList[index]
                mUserInfoList.removeAt(index)
                mUserInfoList.add(0, user)
            }
        } else {
            mUserInfoList.addAll(userInfoList)
        }
        mCurrUserIndex = 0
        mUserInfoSendFinishInterface = sendFinishCallBack
        syncUserInfo()
    }

    /**
     * 设置绑定状态
     */
    fun setBindState() {
        // Sends one UserInfoBleBean with fixed placeholder ids through the normal user sync and
        // ignores completion.
        val userInfoBleBean = UserInfoBleBean().apply {
            this.memberId = "00000000000000000000000000000000"
            this.userId = "00000000000000000000000000000000"
        }
        val userList: MutableList<UserInfoBleBean> = ArrayList<UserInfoBleBean>()
        userList.add(userInfoBleBean)
        setAllUser(userList) {}
    }

    /**
     * 同步所有的用户信息
     */
    fun syncUserInfo() {
        // During network configuration this returns before the cursor moves, so the same user is
        // retried on the next call.
        if (ConfigManager.getInstance().isConfigNet) return
        LogUtil.d("蓝牙 syncUserInfo() start mCurrUserIndex is $mCurrUserIndex")
        // Each call handles one user. With two users, the first call starts user 0 (cursor 1), the
        // second starts user 1 (cursor 2) and the third reports finish (cursor 3).
        if (mUserInfoList.isNotEmpty() && mUserInfoList.size > mCurrUserIndex) {
            mUserInfoBleBean = mUserInfoList[mCurrUserIndex]
            userInfoStart()
        } else {
            LogUtil.d("蓝牙 sendFinishCallBack() finish ")
            // The finish callback runs on the UI thread; it is also reached straight away for an
            // empty list.
            mActivity?.runOnUiThread {
                mUserInfoSendFinishInterface?.sendFinish()
            }

        }
        // The cursor also grows after finish, so any further call reports finish again.
        mCurrUserIndex++
        LogUtil.d("蓝牙 syncUserInfo() end mCurrUserIndex is $mCurrUserIndex")
    }


    fun userInfoStart() {
        LogUtil.d("蓝牙 userInfoStart()")
        val userInfoStart = T9150Cmd.T9150_USER_INFO_START
        // Only the start command is sent here; userInfoSend must follow to send the bean chosen by
        // syncUserInfo.
        mActivity?.runOnUiThread {
            sendCommand(userInfoStart)
        }
    }


    /**
     * 发送用户信息数据
     */
    fun userInfoSend() {
        LogUtil.d("蓝牙 userInfoSend()")
        mActivity?.runOnUiThread {
            // The hex string is built on a background thread started from the UI thread; nothing
            // is sent if no bean has been chosen.
            thread {
                mUserInfoBleBean?.let { bean ->
                    val sendRawText = (ByteUtil.autoPadZero(bean.userId, 80)
                            + bean.memberId.replace("-", "")
                            + ByteUtil.byte2Hex(
                        ByteUtil.longToFourBytes(
                            bean.userInfoUpdateTime
                        )
                    )
                            + ByteUtil.decimal2Hex(bean.age)
                            + ByteUtil.decimal2Hex(bean.sex)
                            + ByteUtils.byteToString(ByteUtil.intToTwoBytes(bean.height))
                            + ByteUtil.decimal2Hex(bean.level)
                            + ByteUtils.byteToString(ByteUtil.intToTwoBytes(bean.weight))
                            + ByteUtil.decimal2Hex(bean.imgIndex)
                            + ByteUtil.byte2Hex(
                        ByteUtil.longToFourBytes(
                            bean.nameUpdateTime
                        )
                    )
                            + ByteUtil.decimal2Hex(bean.goalPlan)
                            + ByteUtil.byte2Hex(
                        ByteUtil.longToFourBytes(
                            bean.goalUpdateTime
                        )
                    )
                            + ByteUtils.byteToString(ByteUtil.intToTwoBytes(bean.goalWeight))
                            + ByteUtils.byteToString(ByteUtil.intToTwoBytes(bean.goalBodyFat))
                            + ByteUtils.byteToString(ByteUtil.intToTwoBytes(bean.goalMuscleMass)))
                    // Field order is fixed: userId padded by autoPadZero to 80, memberId without
                    // dashes, update time, age, sex, height, level, weight, image index, name
                    // time, goal plan, goal time and three goal values.
                    LogUtil.d("蓝牙发送用户信息数据 原始数据 is $bean \n datahex is $sendRawText")
                    // The user info end command is posted 100 ms after the last chunk, matching
                    // the other senders.
                    val sub = ByteUtil.subAccordToMTU(sendRawText, mtuSize)
                    sendData(sub) {
                        handler.postDelayed({
                            userInfoEnd()
                        }, 100)
                    }
                }
            }
        }
    }

    /**
     * 结束指令
     */
    fun userInfoEnd() {
        val userInfoEnd = T9150Cmd.T9150_USER_INFO_END
        sendCommand(userInfoEnd)
    }

    //-------------------------------------------同步字模信息---------------------------------
    /**
     * 发送用户字模开始指令
     */
    fun userNameStart() {
        // Like syncUserInfo, it does nothing while network configuration is running.
        if (ConfigManager.getInstance().isConfigNet) return
        val userNameStart = T9150Cmd.T9150_USER_NAME_START
        mActivity?.runOnUiThread {
            sendCommand(userNameStart)
        }
    }

    /**
     * 发送用户字模信息
     */
    fun userNameSend() {
        LogUtil.d("蓝牙 userNameSend()")
        mActivity?.runOnUiThread {
            thread {
                mUserInfoBleBean?.let { bean ->

                    val screenUserName = bean.memberId
                    var userPixel = bean.name
                    var userPixelHex = ""
                    if (StringUtils.isNotEmpty(userPixel)) {
                        // For T9130 products only the first four characters of the name are drawn.
                        if (ConfigManager.getInstance().isT9130Product && userPixel!!.length > 4) {
                            userPixel = userPixel.substring(0, 4)
                        }
                        LogUtil.d("下发给秤的名称 userName:$userPixel")
                        // The name is drawn into a bitmap with the activity as context and turned
                        // to binary, then to hex. With no name the pixel hex stays empty.
                        val imageBytes =
                            ImageByteUtil.bitmapToBinary(userPixel!!, mActivity!!)
                        userPixelHex = ByteUtil.binaryToHexString(imageBytes)
                    }

                    // memberId + 补零到1208位的字模数据
                    val dataHex = screenUserName!!.replace("-", "") + ByteUtil.autoPadZero(userPixelHex, 1208)

                    LogUtil.d(
                        "蓝牙发送用户字模数据",
                        "dataHex is $dataHex"
                    )
                    // The payload is the memberId without dashes followed by the pixel hex padded
                    // by autoPadZero to 1208; a null memberId throws before anything is sent.
                    val sub = ByteUtil.subAccordToMTU(dataHex, mtuSize)
                    sendData(sub) {
                        handler.postDelayed({
                            userNameEnd()
                        }, 100)
                    }
                }
            }
        }
    }

    /**
     * 结束指令
     */
    fun userNameEnd() {
        // userNameEnd wraps its command in runOnUiThread, unlike userInfoEnd.
        mActivity?.runOnUiThread {
            val userNameEnd = T9150Cmd.T9150_USER_NAME_END
            sendCommand(userNameEnd)
        }
    }

    //-------------------------------------------在线用户切换---------------------------------
    var mLineMemberId: String = "" //需要切换的memberId

    /**
     * 开始下发在线用户
     */
    fun onUserLineStart() {
        LogUtil.d("蓝牙 开始下发在线用户 onUserLineStart()")
        mActivity?.runOnUiThread {
            val userOnlineStart = T9150Cmd.T9150_USER_ONLINE_START
            sendCommand(userOnlineStart)
        }
    }

    /**
     * 发送在线用户id
     */
    fun onUserLineSend() {
        LogUtil.d("蓝牙 onUserLineSend() mLineMemberId:${mLineMemberId}")
        mActivity?.runOnUiThread {
            // With no member id set, nothing is sent and the online end command is never reached.
            if (StringUtils.isNotEmpty(mLineMemberId)) {
                // The payload is the signed-in user_id from SharedPreferences padded to 80, then
                // the target memberId without dashes; onUserDeleteSend uses the same layout.
                var stringAdd = EufySpHelper.getString(ContextUtil.getContext(), "user_id") //使用自己的userId
                stringAdd = ByteUtil.autoPadZero(stringAdd, 80)
                stringAdd += mLineMemberId.replace("-", "")
                LogUtil.d("蓝牙发送在线用户id数据 $stringAdd")
                sendData(ByteUtil.subAccordToMTU(stringAdd, mtuSize)) {
                    handler.postDelayed({ onUserLineEnd() }, 100)
                }
            }
        }
    }

    /**
     * 结束发送在线用户id
     */
    private fun onUserLineEnd() {
        LogUtil.d("蓝牙 onUserLineEnd()")
        sendCommand(T9150Cmd.T9150_USER_ONLINE_END)
    }

    /**
     * 获取秤当前在线用户id开始
     */
    fun getSelectUserStart() {
        LogUtil.d("蓝牙 getSelectUserStart() $isSendT9150UserDataing")
        // Returns early while user data is being sent, so a query during that time is dropped, not
        // queued.
        if (isSendT9150UserDataing) return
        mActivity?.runOnUiThread {
            val userSelect = T9150Cmd.T9150_USER_SELECT_START
            sendCommand(userSelect)
        }
    }

    /**
     * 获取秤当前在线用户id结束
     */
    fun getSelectUserEnd() {
        LogUtil.d("蓝牙 getSelectUserEnd() $isSendT9150UserDataing")
        if (isSendT9150UserDataing) return
        mActivity?.runOnUiThread {
            val userSelect = T9150Cmd.T9150_USER_SELECT_END
            sendCommand(userSelect)
        }
    }

    //-------------------------------------------用户删除---------------------------------
    var mDeleteUserInfoList: MutableList<String> = ArrayList()
    /**
     * Cursor over mDeleteUserInfoList, moved on by deleteUser the same way syncUserInfo moves
     * mCurrUserIndex.
     */
    var mDeleteUserIndex: Int = 0
    /**
     * Set before the start command is sent, because onUserDeleteSend later reads it to build the
     * payload.
     */
    var mDeleteMemberId: String = ""
    /**
     * Resets the cursor and starts the first deletion at once. This batch has no finish callback.
     */
    fun setDeleteUser(deleteUserInfoList: List<String>) {
        mDeleteUserInfoList.clear()
        mDeleteUserInfoList.addAll(deleteUserInfoList)
        mDeleteUserIndex = 0
        deleteUser()
    }

    fun deleteUser() {
        LogUtil.d("蓝牙 deleteUser() start mDeleteUserIndex is $mDeleteUserIndex")
        // Once the cursor passes the end only a log line is written; nothing else signals that all
        // deletions are done.
        if (mDeleteUserInfoList.isNullOrEmpty() || mDeleteUserInfoList.size <= mDeleteUserIndex) {
            LogUtil.d("蓝牙 deleteUser sendFinishCallBack() finish ")
        } else {
            mDeleteMemberId = mDeleteUserInfoList[mDeleteUserIndex]
            // The first deletion starts at once; later ones start 500 ms later on the handler. For
            // [m1, m2], m1 starts now and m2 half a second after the second call.
            if (mDeleteUserIndex >= 1) {
                mActivity?.runOnUiThread {
                    LogUtil.d("蓝牙 deleteUser() start 延迟删除用户，防止数据并发，导致发送失败，mDeleteUserIndex is $mDeleteUserIndex")
                    handler.postDelayed({ onUserDeleteStart() }, 500)
                }
            } else {
                onUserDeleteStart()
            }
        }
        // The cursor moves on even while the delayed start is still pending, so mDeleteMemberId
        // must be read before the next deleteUser call.
        mDeleteUserIndex++
        LogUtil.d("蓝牙 deleteUser() end mDeleteUserIndex is $mDeleteUserIndex")
    }

    /**
     * 开始下发删除用户id
     */
    fun onUserDeleteStart() {
        val userDeleteStart = T9150Cmd.T9150_USER_DELETE_START
        sendCommand(userDeleteStart)
    }

    fun onUserDeleteSend() {
        mActivity?.runOnUiThread {
            // With an empty member id nothing is sent and the delete end command is never sent.
            if (StringUtils.isNotEmpty(mDeleteMemberId)) {
                var stringAdd = EufySpHelper.getString(ContextUtil.getContext(), "user_id")
                stringAdd = ByteUtil.autoPadZero(stringAdd, 80)
                stringAdd += mDeleteMemberId.replace("-", "")
                LogUtil.d("蓝牙删除用户id数据 $stringAdd")
                sendData(ByteUtil.subAccordToMTU(stringAdd, mtuSize)) {
                    handler.postDelayed({ onUserDeleteEnd() }, 100)
                }
            }
        }
    }

    /**
     * 结束发送删除用户id
     */
    private fun onUserDeleteEnd() {
        val userDeleteEnd = T9150Cmd.T9150_USER_DELETE_END
        sendCommand(userDeleteEnd)
    }

    /**
     * APP查询秤当前所有的用户id
     */
    fun onUserQueryStart() {
        val queryUserStart = T9150Cmd.T9150_USER_QUERY_START
        sendCommand(queryUserStart)
    }

    /**
     * 查询秤当前用户id结束
     */
    fun onUserQueryEnd() {
        LogUtil.d("蓝牙 onUserQueryEnd()")
        mActivity?.runOnUiThread {
            val queryUserEnd = T9150Cmd.T9150_USER_QUERY_END
            sendCommand(queryUserEnd)
        }
    }

    var mHistoryFinishInterface: CommonSendFinishInterface? = null
    /**
     * Starts the history exchange. The guest flag is stored before the start command so
     * historyUserIdSend can read it, and the callback fires later from getHistoryDataEnd.
     */
    fun historyUserIdStart(
        isGuest: Boolean,
        sendFinishCallBack: CommonSendFinishInterface
    ) {
        LogUtil.d("蓝牙 historyUserIdStart()")
        mIsGuest = isGuest
        val userHistoryStart = T9150Cmd.T9150_HISTORY_USER_ID_START
        mActivity?.runOnUiThread {
            sendCommand(userHistoryStart)
        }
        mHistoryFinishInterface = sendFinishCallBack
    }

    /**
     * Chooses the id that historyUserIdSend sends: the fixed guest string when true, else the
     * signed-in user_id padded to 80.
     */
    var mIsGuest = false
    fun historyUserIdSend() {
        LogUtil.d("蓝牙 historyUserIdSend()")
        mActivity?.runOnUiThread {
            thread {
                var dataHex: String
                if (mIsGuest) {
                    //guest id
                    dataHex = "30303030303030303030303030303030303030303030303030303030303030303030303030303030"
                } else {
                    //当前用户id
                    dataHex = ByteUtil.autoPadZero(
                        EufySpHelper.getString(ContextUtil.getContext(), "user_id"),
                        80
                    )
                }
                LogUtil.d("蓝牙发送 获取用户历史数据Id dataHex is $dataHex")
                val sub = ByteUtil.subAccordToMTU(dataHex, mtuSize)
                sendData(sub) {
                    handler.postDelayed({ historyUserIdEnd() }, 100)
                }
            }
        }
    }

    fun historyUserIdEnd() {
        LogUtil.d("蓝牙 historyUserIdEnd()")
        val userHistoryEnd = T9150Cmd.T9150_HISTORY_USER_ID_END
        sendCommand(userHistoryEnd)
    }


    // 获取历史数据
    fun getHistoryData() {
        mActivity?.runOnUiThread {
            val getHistory = T9150Cmd.T9150_HISTORY_GET
            sendCommand(getHistory)
        }
    }

    // 历史数据获取完成
    fun getHistoryDataEnd() {
        // The end command is queued on the UI thread, but the finish callback runs at once on the
        // caller's thread without waiting for that send.
        val historyData = T9150Cmd.T9150_HISTORY_GET_END
        mActivity?.runOnUiThread {
            sendCommand(historyData)
        }
        mHistoryFinishInterface?.let {
            it.sendFinish()
        }
    }

    /**
     * =========================================设置数据概览==========================================
     */
    fun onSettingDataReview(index1: Int, index2: Int, index3: Int, second: Int) {
        LogUtil.d("蓝牙发送数据概览设置")
        var cmd = T9150Cmd.T9150_SETTING_DATA_REVIEW
        // Bytes 3–6 hold three indices and a seconds value, each cut to its low eight bits by
        // toByte.
        cmd[3] = index1.toByte()
        cmd[4] = index2.toByte()
        cmd[5] = index3.toByte()
        cmd[6] = second.toByte()
        sendCommand(cmd, mControlWriteCharacter, 2)
    }

    /**
     * =========================================查询历史数据概览==========================================
     */
    fun onSettingDataReviewQuery() {
        val cmd = T9150Cmd.T9150_SETTING_DATA_REVIEW_QUERY
        sendCommand(cmd, mControlWriteCharacter, 2)
    }

    /**
     * =========================================设置数据趋势==========================================
     */
    fun onSettingTrend(settingData: ByteArray) {
        LogUtil.d("蓝牙发送趋势设置")
        val cmd = T9150Cmd.T9150_SETTING_TREND
        // A new buffer is built: template bytes 0 and 2 stay, byte 1 becomes the payload size plus
        // one, and the payload starts at byte 3. For 4 bytes the result is 7 bytes with byte 1 =
        // 5.
        val len = settingData.size + 3
        val realCmd = ByteArray(len)
        realCmd[0] = cmd[0]
        // An empty payload gives a 3-byte command with byte 1 = 1. Sizes above 254 wrap when
        // turned into one byte.
        realCmd[1] = (settingData.size + 1).toByte()
        realCmd[2] = cmd[2]
        if (settingData.isNotEmpty()) {
            System.arraycopy(settingData, 0, realCmd, 3, settingData.size)
        }
        sendCommand(realCmd, mControlWriteCharacter, 2)
    }

    /**
     * =========================================查询趋势设置==========================================
     */
    fun onSettingTrendQuery() {
        val cmd = T9150Cmd.T9150_SETTING_TREND_QUERY
        sendCommand(cmd, mControlWriteCharacter, 2)
    }

    fun onGetTokenState() {
        val cmd = T9150Cmd.T9150_GET_TOKEN_STATE
        sendCommand(cmd, mControlWriteCharacter, 2)
    }

    //--------------------------------------token同步--------------------------------------
    /**
     * Token Start
     */
    fun tokenStart() {
        // Without a stored token response nothing is sent, and tokenSend then sends nothing
        // either.
        if (mWifiNewTokenResponse != null) {
            // 数据长度 = 时效(4byte) + 两个token各自的长度字节、内容及结尾的 0x00
            val dataLength =
                (mWifiNewTokenResponse!!.access_token.length + 1
                        + (4 + 1)
                        + 1
                        + (mWifiNewTokenResponse!!.refresh_token.length + 1))

            // The length matches tokenSend's layout: 4 expiry bytes, a length byte, access token
            // plus 00, a length byte, refresh token plus 00. For 10- and 20-character tokens that
            // gives 10+1+5+1+21 = 38.
            val lengthDate = ByteUtil.intToTwoBytes(dataLength)
            val wifiStartToken = T9150Cmd.T9150_TOKEN_SEND_START
            wifiStartToken[3] = lengthDate[0]
            wifiStartToken[4] = lengthDate[1]
            sendCommand(wifiStartToken)
        }
    }


    /**
     * 数据发送: 需要拼接 token - 时效 - token的格式
     */
    fun tokenSend() {
        LogUtil.d("蓝牙", "tokenSend()")
        mActivity?.runOnUiThread {
            thread {
                mWifiNewTokenResponse?.let { token ->
                    val sendRawText =
                        ByteUtil.byte2Hex(ByteUtil.longToFourBytes(token.expires_in.toLong())) +
                                ByteUtil.decimal2Hex(token.access_token.length + 1) +
                                ByteUtil.stringToHexString(token.access_token).plus("00") +
                                ByteUtil.decimal2Hex(token.refresh_token.length + 1) +
                                ByteUtil.stringToHexString(token.refresh_token).plus("00")

                    // Chunks go out by mtuSize; tokenEnd is posted 100 ms after the last one,
                    // closing the start, send, end sequence.
                    LogUtil.d("蓝牙发送 token ", "dataHex length is ${sendRawText.length}")
                    val subDataAry = ByteUtil.subAccordToMTU(sendRawText, mtuSize)
                    sendData(subDataAry) {
                        handler.postDelayed({
                            tokenEnd()
                        }, 100)
                    }
                }
            }
        }
    }

    fun tokenEnd() {
        val wifiSendFinish = T9150Cmd.T9150_TOKEN_SEND_END
        sendCommand(wifiSendFinish)
    }

    //--------------------------------------Get Log --------------------------------------
    /**
     * GET LOG START
     */
    fun getLogStart() {
        val logStart = T9150Cmd.T9150_GET_LOG_START
        sendCommand(logStart)
    }


    fun getLog(logLengthHex: String, logStartHex: String) {
        mActivity?.runOnUiThread {
            val logData = T9150Cmd.T9150_GET_LOG
            // Each argument must have at least eight hex characters; shorter strings throw and
            // non-hex text fails to parse. The first pair goes to the lowest index, so "0000012C"
            // gives 00 00 01 2C.
            logData[3] = logLengthHex.substring(0, 2).toInt(16).toByte()
            logData[4] = logLengthHex.substring(2, 4).toInt(16).toByte()
            logData[5] = logLengthHex.substring(4, 6).toInt(16).toByte()
            logData[6] = logLengthHex.substring(6, 8).toInt(16).toByte()

            // The start offset fills bytes 7–10 in the same order as the length in bytes 3–6.
            logData[7] = logStartHex.substring(0, 2).toInt(16).toByte()
            logData[8] = logStartHex.substring(2, 4).toInt(16).toByte()
            logData[9] = logStartHex.substring(4, 6).toInt(16).toByte()
            logData[10] = logStartHex.substring(6, 8).toInt(16).toByte()
            sendCommand(logData)
        }
    }

    fun logSendEnd() {
        mActivity?.runOnUiThread {
            val logEnd = T9150Cmd.T9150_LOG_SEND_END
            sendCommand(logEnd)
        }
    }


    override fun connectBle() {
        LogUtil.d("T9150 蓝牙连接成功！")
        // Authentication starts as soon as the link is up, and the isAuthing flag is cleared
        // before the first set of commands is written with mode 1.
        BLEAuthentication.getInstance().startAuthen(true)
        BleManager.isAuthing = false
        val writeArrayList = AuthenResponse.getInstance().commondList
        if (writeArrayList != null) {
            writeAuth(writeArrayList, 1)
        }
    }

    override fun getSecondWriteCharacter(service: BluetoothGattService) {
        val writeUuid = "0000FFF1-0000-1000-8000-00805f9b34fb"
        LogUtil.d(TAG, "##################### writeUuid is $writeUuid")
        try {
            // Looks up a fixed UUID on the service; Android returns null when it is missing, and
            // that null is also handed to TorreDelegate. Exceptions are only logged.
            mControlWriteCharacter = service.getCharacteristic(UUID.fromString(writeUuid))
            TorreDelegate.getInstance().setSendConfig(
                mControlWriteCharacter,
                writeCharacter,
                connectMacAddress
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, "getSecondWriteCharacter error: ${e.message}")
        }
    }

    override fun isSameCommand(write: ByteArray?, receive: ByteArray?): Boolean {
        // Only the first byte is compared, so any reply with the same leading byte counts as
        // matching. Both arrays must be non-empty or indexing throws.
        return (write != null && receive != null)
                && (write[0].compareTo(receive[0]) == 0)
    }

    override fun assemblyCommand(header: ByteArray?, data: ByteArray?): ByteArray {
        val headerLen = if (header != null) header.size else 0
        val dataLen = data?.size ?: 0
        val totalLen = headerLen + dataLen
        // The result is header, one length byte, then data. The length byte counts header plus
        // data but not itself: a 2-byte header and 3-byte data give 6 bytes with byte 2 = 5.
        val tempData = ByteArray(totalLen + 1)
        if (header != null) {
            System.arraycopy(header, 0, tempData, 0, headerLen)
        }
        // With both null the result is a single 0 byte; totals above 127 turn negative as a signed
        // byte.
        tempData[headerLen] = (totalLen).toByte()
        if (data != null) {
            System.arraycopy(data, 0, tempData, headerLen + 1, dataLen)
        }
        return tempData
    }

    fun authAgain() {
        // Second stage of authentication: writes the composed command list with mode 2, and does
        // nothing if AuthenResponse has no list.
        val composeList = AuthenResponse.getInstance().commondComposeList
        if (composeList != null) {
            writeAuth(composeList, 2)
        }
    }

    //-------------------------------------------7天体重历史数据同步---------------------------------
    // 用户信息
    @Volatile
    var mUserSevenDayHistoryBleBean: UserSevenDayHistoryBleBean? = null

    // 用户信息对象列表
    @Volatile
    var mUserSevenDayHistoryList: MutableList<UserSevenDayHistoryBleBean> = ArrayList()

    // 当前index
    @Volatile
    var mCurrUserSevenDayHistoryIndex: Int = 0

    // 发送完成回调接口
    @Volatile
    var mUserSevenDayHistorySendFinishInterface: CommonSendFinishInterface? = null

    /**
     * Read here by cancelConfigNet and the select-user queries to hold back traffic; no method in
     * this object assigns it.
     */
    @Volatile
    var isSendT9150UserDataing: Boolean = false

    /**
     * 同步所有用户的七天体重历史数据
     * @param userInfoList 所有用户的七天体重历史数据
     * @param sendFinishCallBack 发送完成回调接口
     */
    fun setAllUserSevenDayWeightHistory(
        userInfoList: List<UserSevenDayHistoryBleBean>,
        sendFinishCallBack: CommonSendFinishInterface
    ) {
        // Same cursor pattern as setAllUser, but without moving any user to the front.
        mUserSevenDayHistoryList.clear()
        mUserSevenDayHistoryList.addAll(userInfoList)
        mCurrUserSevenDayHistoryIndex = 0
        mUserSevenDayHistorySendFinishInterface = sendFinishCallBack
        syncUserSevenDayWeightHistory()
    }

    fun syncUserSevenDayWeightHistory() {
        // During network configuration it returns before the cursor moves, so the current entry is
        // retried on the next call.
        if (ConfigManager.getInstance().isConfigNet) return
        LogUtil.d("蓝牙 syncUserSevenDayWeightHistory() start mCurrUserSevenDayHistoryIndex is $mCurrUserSevenDayHistoryIndex")

        if (mUserSevenDayHistoryList.isNotEmpty() && mUserSevenDayHistoryList.size > mCurrUserSevenDayHistoryIndex) {
            mUserSevenDayHistoryBleBean = mUserSevenDayHistoryList[mCurrUserSevenDayHistoryIndex]
            userSevenDayWeightDataStart()
        } else {
            LogUtil.d("蓝牙 sendFinishCallBack() finish ")
            mActivity?.runOnUiThread {
                mUserSevenDayHistorySendFinishInterface?.sendFinish()
            }
        }
        // Advances after both the start and the finish branch, as syncUserInfo does.
        mCurrUserSevenDayHistoryIndex++
        LogUtil.d("蓝牙 syncUserSevenDayWeightHistory() end mCurrUserSevenDayHistoryIndex is $mCurrUserSevenDayHistoryIndex")
    }

    /**
     * 发送七天用户体重历史数据开始指令 T9150_SEVEN_DAY_SEND_START
     */
    private fun userSevenDayWeightDataStart() {
        LogUtil.d("蓝牙 userSevenDayWeightDataStart()")
        val sevenDayStart = T9150Cmd.T9150_SEVEN_DAY_SEND_START
        mUserSevenDayHistoryBleBean?.let {
            val rawDataHex = it.bleData
            // bleData is hex, so the byte count is half its length: 56 hex characters give 28,
            // written into bytes 3 and 4. With no bean those bytes keep the template's values.
            val intToTwoBytes = ByteUtil.intToTwoBytes(rawDataHex.length / 2)
            sevenDayStart[3] = intToTwoBytes[0]
            sevenDayStart[4] = intToTwoBytes[1]
        }

        mActivity?.runOnUiThread {
            sendCommand(sevenDayStart)
        }
    }

    /**
     * 发送七天用户体重历史信息
     */
    fun userSevenDayWeightHistorySend() {
        LogUtil.d("蓝牙 userUserSevenDayWeightHistorySend()")
        mActivity?.runOnUiThread {
            thread {
                mUserSevenDayHistoryBleBean?.let { bean ->
                    val sendRawText = bean.bleData
                    LogUtil.d(
                        "蓝牙发送用户7天历史信息数据 原始数据 is $bean \n datahex is ${bean.bleData}"
                    )
                    // The hex is sent unchanged in mtuSize chunks, and the seven-day end command
                    // follows 100 ms after the last chunk.
                    val sub = ByteUtil.subAccordToMTU(sendRawText, mtuSize)
                    sendData(sub) {
                        handler.postDelayed({
                            userSevenDayWeightHistoryEnd()
                        }, 100)
                    }
                }
            }
        }
    }

    /**
     * 结束指令 T9150_SEVEN_DAY_SEND_END
     */
    fun userSevenDayWeightHistoryEnd() {
        LogUtil.d("蓝牙 userSevenDayWeightHistoryEnd()")
        sendCommand(T9150Cmd.T9150_SEVEN_DAY_SEND_END)
    }

    fun syncUserSevenDayWeightHistorySuccess() {
        LogUtil.d("蓝牙 syncUserSevenDayWeightHistorySuccess()")
        if (mUserSevenDayHistoryBleBean == null) return
        // The key joins the lowercased scale MAC, userId and memberId, so each user on each scale
        // gets its own stored record.
        val key =
            "seven_day_history_${mUserSevenDayHistoryBleBean!!.macAddress.lowercase(Locale.getDefault())}_${mUserSevenDayHistoryBleBean!!.userId}_${mUserSevenDayHistoryBleBean!!.memberId}"
        EufySpHelper.setString(
            ContextUtil.getContext(),
            key,
            mUserSevenDayHistoryBleBean!!.sevenDayHistoryCompare
        )

        LogUtil.d("蓝牙 syncUserSevenDayWeightHistorySuccess key:${key} value:${mUserSevenDayHistoryBleBean!!.sevenDayHistoryCompare}")
    }

    fun onGetWifiMacAddress(wifiMacAddress: String) {
        LogUtil.d("蓝牙 onGetWifiMacAddress bleMac:${connectMacAddress} wifiMacAddress:${wifiMacAddress}")
        // This all-zero reply is not stored, so an earlier stored value is kept.
        if (wifiMacAddress == "00:00:00:00:00:00") return
        EufySpHelper.setString(ContextUtil.getContext(), "wifi_mac_address_${connectMacAddress.lowercase(Locale.getDefault())}", wifiMacAddress)
    }

    /**
     * 打开轻点切换
     */
    fun openTap2Change() {
        LogUtil.d("蓝牙 openTap2Change()")
        val open = T9150Cmd.T9150_TAP_CHANGE_OPEN
        sendCommand(open, mControlWriteCharacter, 200)
    }

    /**
     * 关闭轻点切换
     */
    fun closeTap2Change() {
        LogUtil.d("蓝牙 closeTap2Change()")
        val close = T9150Cmd.T9150_TAP_CHANGE_CLOSE
        sendCommand(close, mControlWriteCharacter, 200)
    }

    override fun onOTAVersionUpdate(address: String, otaVersion: String?) {
        if (otaVersion != null) {
            // Only T9130 versions with exactly three parts and a two-character third part are
            // changed: "1.2.34" becomes "1.2.034". Every other form passes through unchanged.
            val dprOtaVersion = if (ConfigManager.getInstance().isT9130Product) {
                val versionAry = otaVersion.split(".").toMutableList()
                if (versionAry.size == 3) {
                    val len = versionAry[2].length
                    if (len == 2) {
                        versionAry[2] = "0" + versionAry[2]
                    }
                }
                if (versionAry.size == 3) {
                    versionAry.joinToString(".")
                } else {
                    otaVersion
                }
            } else {
                otaVersion
            }
            // Published as "address,version" under DEVICE_OTA_VERSION; a null version publishes
            // nothing.
            val dataStr = "$address,$dprOtaVersion"
            LogUtil.d(TAG, "蓝牙 onOTAVersionUpdate  otaVersion:${otaVersion} dataStr:$dataStr")
            LiveDataBus.sendLiveBean("DEVICE_OTA_VERSION", dataStr)
        }
    }

    fun checkResetState() {
        LogUtil.d(TAG, "蓝牙 checkResetState")
        val cmd = T9150Cmd.T9150_GET_RESET_STATE

        sendCommand(cmd, mControlWriteCharacter, 2)
    }

    /**
     * Values for measureState: 0 normal, and 1–3 for the baby, single pet and hold pet modes set
     * by the enter methods.
     */
    const val STATUS_NORMAL = 0
    const val STATUS_ENTER_BABY = 1
    const val STATUS_ENTER_PET_SINGLE = 2
    const val STATUS_ENTER_PET_HOLD = 3
}
