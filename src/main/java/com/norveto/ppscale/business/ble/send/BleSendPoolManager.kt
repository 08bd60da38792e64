/*
 * Writes a list of byte arrays to a BLE characteristic one at a time, without waiting for a device
 * reply, using one shared send state. sendListDataNoResponse resets that state, stores the list
 * and starts the chain on the IO dispatcher. Each write callback then moves on to the next element
 * or retries the same one. Because index, count and mCommondList are shared, a new send or
 * cancleSend changes any chain that is already running.
 */
package com.norveto.ppscale.business.ble.send

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.dortevex.ble.utils.Logger
import com.dortevex.blemanager.BleManager
import com.dortevex.bluetoothkit.BleWriteResponse
import com.dortevex.bluetoothkit.BluetoothKitHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ble send pool manager
 * call sendListDataNoResponse for send
 * call cancleSend cancle all list data
 * sendMessageListNoResponse is loop call for send
 */
object BleSendPoolManager {

    /**
     * Position of the element being written; only a successful write callback moves it forward.
     */
    @JvmField
    var index: Int = 0
    /**
     * Failed writes in a row for the current element; set back to 0 on success and once retries
     * run out.
     */
    @JvmField
    var count: Int = 0

    @Volatile
    var mCommondList: MutableList<ByteArray>? = null

    val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * 发送list 消息 ，不需要设备回复
     */
    fun sendListDataNoResponse(
        mac: String,
        bluetoothGatt: BluetoothGatt,
        character: BluetoothGattCharacteristic,
        commondList: MutableList<ByteArray>,
        sendFinishInterface: BleManager.CommonSendNoResponseResultInterface?,
    ) {
        // The whole send runs on the IO dispatcher, so this method returns before any write
        // happens.
        coroutineScope.launch {
            Logger.v("sendListDataNoResponse coroutineScope size: " + commondList.size + " UUID:" + character.uuid)
            index = 0
            count = 0
            mCommondList = commondList
            sendMessageListNoResponse(mac, bluetoothGatt, character, sendFinishInterface)
        }
    }

    /**
     * 清空待发送的 list 并重置发送状态
     */
    fun cancleSend() {
        index = 0
        count = 0
        mCommondList = null
    }

    /**
     * 注意 这个方法是 挨个发 (循环调用)
     */
    private fun sendMessageListNoResponse(
        mac: String,
        bluetoothGatt: BluetoothGatt,
        character: BluetoothGattCharacteristic,
        sendFinishInterface: BleManager.CommonSendNoResponseResultInterface?,
    ) {
        val list = mCommondList
        // A null list, or an index equal to the size (e.g. 3 after sending 3 elements), goes to
        // the else branch and reports sendFinish.
        if (list != null && list.size > index) {
            val bytes = list[index]
            Logger.d("sendMessageListNoResponse list size: " + mCommondList?.size + " index = $index bytes size: ${bytes.size}")
            BluetoothKitHelper.writeNoRspDirectly(
                mac,
                bluetoothGatt,
                character,
                bytes,
                object : BleWriteResponse {
                    override fun onResponse(code: Int) {
                        val current = mCommondList
                        // Drops callbacks from a chain whose list a newer send has replaced, so
                        // they cannot move the new chain's index. A null list, as left by
                        // cancleSend, is not dropped.
                        if (current != null && current !== list) {
                            return
                        }
                        if (code == 0) {
                            count = 0
                            index++
                            Logger.v("sendMessageListNoResponse send success ---------")
                            sendMessageListNoResponse(
                                mac,
                                bluetoothGatt,
                                character,
                                sendFinishInterface
                            )
                        } else {
                            // At count 0, 1 and 2 the same element is resent, giving three
                            // retries. The fourth failure in a row ends the chain. sendFail fires
                            // on each failure, so four times in that case.
                            if (count < 3) {
                                count++
                                sendFinishInterface?.sendFail()
                                // The retry starts from a new coroutine rather than inside the
                                // write callback.
                                coroutineScope.launch {
                                    Logger.e("DFU sendMessageListNoResponse 指令重发  index: $index")
                                    sendMessageListNoResponse(
                                        mac,
                                        bluetoothGatt,
                                        character,
                                        sendFinishInterface
                                    )
                                }
                            } else {
                                count = 0
                                Logger.e("sendMessageListNoResponse fail code = $code")
                                sendFinishInterface?.sendFail()
                            }
                        }
                    }
                },
            )
        } else {// 发送全部完成
            Logger.d("sendMessageListNoResponse list success ---------")
            sendFinishInterface?.sendFinish()
        }
    }

}
