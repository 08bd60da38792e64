/*
 * Sets up and drives the Bluetooth side of adding a device. Two shared BLE managers are configured
 * with their service UUIDs and command dispatchers, and one connection listener per product family
 * is registered with them. connectDeviceByProductCode stores the target product code, MAC address
 * and device id on the activity. It then reads device services at once when the device is already
 * connected, or connects and leaves the read to the listener's onAuthSuccess, 200 ms later.
 * handleEventData compares the firmware minor version with a per-family threshold to decide
 * whether to query the reset state; a reset device goes through initDevice, which asks the server
 * to initialise the device id and then binds the device list.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.app.Activity
import android.text.TextUtils
import com.galnolor.deviceconfignet.ConfigManager
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.weldelia.eufycommon.network.request.InitDeviceRequest
import com.weldelia.eufycommon.network.request.ProductMacAddress
import com.weldelia.eufycommon.user.response.BaseRespond
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.bluetoothkit.BluetoothUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.diapatcher.T9148CmdDispatcher
import com.dortevex.selmetro.diapatcher.T9150CmdDispatcher
import com.dortevex.selmetro.ui.activity.home.bluetoothEnable
import com.dortevex.selmetro.utils.DeviceUtil
import org.litepal.LitePal

val BLE_TAG: String = "BLE_TAG_AddDeviceActivity"

/**
 * 初始化连接监听器*/
fun AddDeviceActivity.initDeviceListener(){
    // The two listener builders must run first: they assign t9148ConnectListener and
    // t9150ConnectListener, which the manager setups below then register.
    initT9148Listener()
    initT9150Listener()
    initT9148BleManager(t9148ConnectListener)
    initT9150BleManager(t9150ConnectListener,this)
}

/**
 * Configures the shared T9148BleManager with its UUID set, the family flags (T9148 true, T9150
 * false), a T9148CmdDispatcher and the given listener; unlike the T9150 setup, MTU requests stay
 * off and no activity is handed over.
 */
fun AddDeviceActivity.initT9148BleManager(listener: OnConnectStateChangeListener) {
    T9148BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF4-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb")
    T9148BleManager.setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb",
        "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb",
        "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
    T9148BleManager.setT9148OrT9150(true, false)
    T9148BleManager.setCommandDispatcher(T9148CmdDispatcher())
    T9148BleManager.addConnectStateChangeListener(listener)
    T9148BleManager.setRequestMTU(false)
}

/**
 * 移除连接监听器
 */
fun AddDeviceActivity.removeConnectStateListener() {
    // Must receive the same listener objects that initDeviceListener registered, so it only has an
    // effect after that call; without it both shared managers keep these listeners registered.
    T9148BleManager.removeConnectStateChangeListener(t9148ConnectListener)
    T9150BleManager.removeConnectStateChangeListener(t9150ConnectListener)
}

/**
 * Mirrors the T9148 setup with the T9150 UUID set (the second and third init UUIDs and the third
 * extra UUID differ), the family flags reversed, MTU requests on, and this activity stored in the
 * manager's mActivity.
 */
fun AddDeviceActivity.initT9150BleManager(listener: OnConnectStateChangeListener,activity: Activity) {
    T9150BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb")
    T9150BleManager.setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb",
            "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF3-0000-1000-8000-00805f9b34fb",
            "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
    T9150BleManager.setT9148OrT9150(false, true)
    T9150BleManager.setCommandDispatcher(T9150CmdDispatcher())
    T9150BleManager.addConnectStateChangeListener(listener)
    T9150BleManager.setRequestMTU(true)
    T9150BleManager.mActivity=activity
}

/**
 * Starts a bind attempt and returns through bindFail at once when Bluetooth is off.
 */
fun AddDeviceActivity.connectDeviceByProductCode(addDeviceM: ProductMacAddress) {
    LogUtil.d(TAG, "$BLE_TAG connectDeviceByProductCode deviceId:${addDeviceM.device_id}")
    if(!bluetoothEnable()){
        bindFail()
        return
    }
    // These activity fields are read later by the listeners (address match, productCode) and by
    // initDevice (productMacAddress); a null device_id becomes an empty string.
    productCode =addDeviceM.product_code
    connectAddress = addDeviceM.mac_address
    deviceId =  addDeviceM.device_id?:""
    productMacAddress = addDeviceM
    LogUtil.d(TAG, "$BLE_TAG 蓝牙 connectDeviceByProductCode()-----> productcode is "+productCode)
    val mBleManager = DeviceUtil.getBLEManagerFromProduct(productCode)
    // If the address is empty or no manager matches the product code, the method ends here without
    // calling bindFail.
    if (bluetoothEnable() && !TextUtils.isEmpty(connectAddress) && mBleManager!=null) {
        LogUtil.d(TAG, "$BLE_TAG 蓝牙 connectAddress is "+connectAddress)
        // An already connected device skips connect and authentication, so the service read is
        // posted directly on its family's manager; otherwise connect() is called and the read
        // comes from onAuthSuccess. A product code that matches neither family leaves a connected
        // device untouched.
        if (BluetoothUtils.isDeviceConnected(connectAddress)) {
            if(ProductConst.isT9150Product(productCode)){
                /*---------------------------------------------------------T9150-----------------------------------------------------------------------------*/
                LogUtil.d(TAG, "$BLE_TAG T9150 设备已经连接，需要检查设备是否处于重置状态")
                // The 200 ms delay is posted on handler; if handler is null, the read is never
                // started.
                handler?.postDelayed({
                    T9150BleManager.readDeviceService()
                }, 200)
            }else if(ProductConst.isT9148Product(productCode)){
                /*---------------------------------------------------------T9148-----------------------------------------------------------------------------*/
                LogUtil.d(TAG, "$BLE_TAG T9148 设备已经连接，需要检查设备是否处于重置状态")
                handler?.postDelayed({
                    T9148BleManager.readDeviceService()
                }, 200)
            }
        } else {
            /*先连接然后发送重置命令*/
            mBleManager.connect(applicationContext, connectAddress)
        }
    }
}

fun AddDeviceActivity.initT9150Listener(){
    // Every callback except onConnecting checks isRunning, but onAuthSuccess and onDisconnected
    // update manager state before that check. Once the screen stops, late events change no UI.
    t9150ConnectListener= object : OnConnectStateChangeListener {
        override fun onConnected(address: String?) {
            if (!isRunning) return
            LogUtil.d("ble--》50","$BLE_TAG  T9150 onConnected")
        }
        override fun onConnecting(address: String?) {

        }
        override fun onAuthSuccess(address: String?) {
            LogUtil.d("$BLE_TAG ble--》T9150 onAuthSuccess $isRunning")
            // Set before the isRunning check, so the manager records authentication even after the
            // screen stops; the T9148 listener sets its flag only after the address check.
            T9150BleManager.isAuthSuccess = true
            if (!isRunning) return

            LogUtil.d("$BLE_TAG T9150 onConnected -> $address, productCode -> $productCode")
            // A device other than the one chosen in connectDeviceByProductCode is disconnected.
            // The comparison ignores case, so "aa:bb" matches "AA:BB".
            if (!connectAddress.equals(address, ignoreCase = true)) {
                T9150BleManager.disconnect()
                return
            }
            // The product code goes to both the manager and ConfigManager, and measureState is
            // reset to 0 before getMtu and the service read are issued.
            T9150BleManager.productCode = productCode
            ConfigManager.getInstance().setProductCode(productCode)
            T9150BleManager.measureState = 0
            if (address != null) {
                T9150BleManager.connectMacAddress = address
            }
                /*---------------------------------------------------------T9150-----------------------------------------------------------------------------*/
                LogUtil.d(TAG, "$BLE_TAG T9150 设备从绑定页面过来，需要检查设备是否处于重置状态")
                // Only the T9150 path calls getMtu here; the service read follows 200 ms later.
                T9150BleManager.getMtu()
                handler?.postDelayed({
                    T9150BleManager.readDeviceService()
                }, 200)
        }

        override fun onDisconnected(address: String?) {
            // The authentication flag and MAC are cleared before the isRunning check, so the
            // shared manager does not keep a stale connection state after the screen stops.
            T9150BleManager.isAuthSuccess = false
            T9150BleManager.connectMacAddress = ""

            if (!isRunning) return
            LogUtil.e("$BLE_TAG T9150 onDisconnected address:$address")
            bindFail()
        }

        override fun onConnectFailed(address: String?) {
            if (!isRunning) return
            LogUtil.e("$BLE_TAG T9150 onConnectFailed address:$address")
            bindFail()
        }

        override fun onConnectTimeout(address: String?) {
            if (!isRunning) return
            LogUtil.e("$BLE_TAG T9150 onConnectTimeout address:$address")
            bindFail()
        }

        // Read timeouts are only logged and do not fail the bind, unlike disconnects, failed
        // connects and connect timeouts.
        override fun onReadTimeout(address: String?, command: ByteArray) {
            if (!isRunning) return
            LogUtil.e("$BLE_TAG onReadTimeout address:$address")
        }
    }
}
fun AddDeviceActivity.initT9148Listener(){
    // Same shape as the T9150 listener, but onAuthSuccess checks isRunning first, leaves
    // productCode, ConfigManager, measureState and MTU alone, and marks authentication only after
    // the address matches.
    t9148ConnectListener= object : OnConnectStateChangeListener {
        override fun onConnected(address: String?) {
            if (!isRunning) return
            LogUtil.d("$BLE_TAG ble--》48", "onConnected")
        }
        override fun onConnecting(address: String?) {

        }
        override fun onAuthSuccess(address: String?) {
            if (!isRunning) return
            LogUtil.d("$BLE_TAG T9148 ble--》48 onAuthSuccess")
            LogUtil.d("$BLE_TAG T9148 onAuthSuccess -> $address, productCode -> $productCode")
            if (!connectAddress.equals(address, ignoreCase = true)) {
                T9148BleManager.disconnect()
                return
            }
            T9148BleManager.isAuthSuccess = true
            if (address != null) {
                T9148BleManager.connectMacAddress = address
            }
                handler?.postDelayed({
                    T9148BleManager.readDeviceService()
                }, 200)
        }

        override fun onDisconnected(address: String?) {
            T9148BleManager.isAuthSuccess = false
            T9148BleManager.connectMacAddress = ""
            if (!isRunning) return
            LogUtil.e("$BLE_TAG T9148 onDisconnected address:$address")
            bindFail()
        }

        override fun onConnectFailed(address: String?) {
            if (!isRunning) return
            LogUtil.e("$BLE_TAG T9148 onConnectFailed address:$address")
            bindFail()
        }

        override fun onConnectTimeout(address: String?) {
            if (!isRunning) return
            LogUtil.e("$BLE_TAG T9148 onConnectTimeout address:$address")
            bindFail()
        }

        override fun onReadTimeout(address: String?, command: ByteArray) {
            if (!isRunning) return
            LogUtil.e("$BLE_TAG T9148 onReadTimeout address:$address")
        }
    }
}

/**
 * Asks the server to initialise the device so its cloud relations are cleared, then rebinds it; a
 * null connectedAddress does nothing.
 */
fun AddDeviceActivity.initDevice(connectedAddress: String?){
    LogUtil.d(TAG,"initDevice connectedAddress:$connectedAddress")
    if (connectedAddress != null) {
        // This local deviceId shadows the activity field of the same name.
        var deviceId = ""
        // productMacAddress, set by connectDeviceByProductCode, takes priority. Otherwise the
        // first LitePal row whose macAddress equals the address supplies the id; with no row, the
        // request goes out with an empty id.
        if(productMacAddress!=null){
            deviceId = productMacAddress?.device_id?:""
            LogUtil.d(TAG, "initDevice productMacAddress deviceId:${deviceId}")
        }else{
            val list = LitePal.where("macAddress = ?", connectedAddress)
                .find(DeviceListM::class.java)
            if (list.size > 0) {
                deviceId = list[0].deviceId
            }
            LogUtil.d(TAG, "initDevice LitePal deviceId:${deviceId}")
        }
        LifeRetrofitHelper.initDevice(InitDeviceRequest(false,deviceId),object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
            }
            override fun onCallbackFail(code: Int, message: String?) {
                // Failure only sets mContentVM.type to 2; no dialog is dismissed and bindDevice is
                // not called.
                mContentVM.type = 2
            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                // deviceList must hold at least one entry. The first entry is marked selected
                // before bindDevice receives the whole list.
                deviceList[0].selected = true
                dismissDialog()
                // 清除本地关系网，然后上传云端关系网
                LitePal.deleteAll(DeviceListM::class.java, "deviceId=?", deviceId)
                bindDevice(deviceList)
            }
        })
    }
}

/**
 * Routes device events by name; unknown event types are ignored.
 */
fun AddDeviceActivity.handleEventData(eventType: String,data: Any?){
    when (eventType) {
        "DEVICE_OTA_VERSION" -> {
            LogUtil.d(TAG,"handleEventData T9148 data:$data eventType:$eventType")
            // Only a string with exactly one comma, giving two parts after split, is handled; the
            // version check itself uses the manager's otaVersion, not the parts of data.
            if (data is String && data.contains(",")) {
                val ota = data.split(",")
                if(ota.size==2){
                    if(ProductConst.isT9150Product(productCode)) {
                        // otaVersion must be non-null and contain a dot followed by a numeric
                        // second part, or this throws. Example: "1.80.3" gives versions[1] = 80,
                        // which is at least 77, so the reset state is queried; "1.76" gives 76 and
                        // skips it.
                        val version = T9150BleManager.otaVersion!!
                        val versions = version.split(".")
                        val isContainsResetVersion = versions[1].toInt() >= 77
                        LogUtil.d(TAG,"handleEventData T9150 设备是否支持重置功能 isContainsResetVersion:$isContainsResetVersion")
                        // Firmware without reset support cannot be queried, so the stored
                        // errorCode decides: FAIL_NEED_RESET shows the reset-needed failure, and
                        // anything else finishes as success.
                        if (!isContainsResetVersion) {
                            if(errorCode!=null && errorCode==FAIL_NEED_RESET){
                                dismissDialog()
                                bindFailNeedReset()
                            }else{
                                finishPagerAndToSendWifiSuccess()
                            }
                        } else {
                            T9150BleManager.checkResetState()
                        }
                    }else if(ProductConst.isT9148Product(productCode)) {
                        val version = T9148BleManager.otaVersion!!
                        val versions = version.split(".")
                        // Same rule as T9150, but the minor-version threshold is 122: "2.121"
                        // skips the reset query and "2.122" runs it.
                        val isContainsResetVersion = versions[1].toInt() >= 122
                        LogUtil.d(TAG,"handleEventData T9148 设备是否支持重置功能 isContainsResetVersion:$isContainsResetVersion")
                        if (!isContainsResetVersion) {
                            if(errorCode!=null && errorCode==FAIL_NEED_RESET){
                                dismissDialog()
                                bindFailNeedReset()
                            }else{
                                finishPagerAndToSendWifiSuccess()
                            }
                        } else {
                            T9148BleManager.checkResetState()
                        }
                    }
                }
            }
        }

        /* 是否处于被重置状态 */
        "TYPE_DEVICE_RESET_STATE_9148" -> {
            LogUtil.d(TAG,"handleEventData T9148 data:$data eventType:$eventType")
            // data must be an Int, or the cast throws. 1 means the device is in the reset state;
            // any other value takes the same errorCode fallback used for firmware that lacks the
            // reset query.
            if (data as Int == 1) {
                LogUtil.d(TAG,"handleEventData T9148 清除该设备云端的关系网")
                // setBindState follows in the same step; nothing here waits for the initDevice
                // callback.
                initDevice(connectAddress)
                T9148BleManager.setBindState()
            } else {
                if(errorCode!=null && errorCode==FAIL_NEED_RESET){
                    dismissDialog()
                    bindFailNeedReset()
                }else{
                    finishPagerAndToSendWifiSuccess()
                }
            }
        }

        /* 是否处于被重置状态 */
        "TYPE_DEVICE_RESET_STATE_9150" -> {
            LogUtil.d(TAG,"handleEventData T9150 data:$data eventType:$eventType")
            // Same handling as the T9148 reset event, using T9150BleManager.
            if (data as Int == 1) {
                LogUtil.d(TAG,"handleEventData T9150 清除该设备云端的关系网")
                initDevice(connectAddress)
                T9150BleManager.setBindState()
            } else {
                if(errorCode!=null && errorCode==FAIL_NEED_RESET){
                    dismissDialog()
                    bindFailNeedReset()
                }else{
                    finishPagerAndToSendWifiSuccess()
                }
            }
        }
    }
}
