/*
 * Decodes notification packets from a scale into LocalBroadcastUtil broadcasts, observer
 * notifications and LiveEventBus posts. dispatch first routes by packet length, treating 7- and
 * 14-byte packets as time replies, and then by the first byte. A first byte of 0xCF carries either
 * an 11-byte live measurement or an 18-byte history record. The fields lastTime and lastWeight
 * persist across calls and suppress a stable weight that repeats within 500 ms, so this filtering
 * only works if one instance receives the whole packet stream. Stable weights go to different
 * channels depending on T9146BleManager.userType.
 */
package com.dortevex.selmetro.diapatcher

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dornenex.app_anker.WeightData
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.FileLogger
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.ble.utils.ByteUtils
import com.dortevex.blemanager.CommandDispatcher
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.T9147GetTime
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import java.lang.ref.WeakReference

class T9146CmdDispatcher : CommandDispatcher {
    /**
     * These hold the clock reading in milliseconds and the raw weight of the last stable reading
     * that was passed on. Both change only when a reading is not suppressed as a repeat.
     */
    var lastTime = 0L
    var lastWeight = 0
    override fun dispatch(
        uuid: String,
        data: ByteArray,
        macAddress: String,
        listener: WeakReference<OnConnectStateChangeListener>
    ) {
        // This guard ensures data[1] exists for the header branches below; longer reads rely on
        // their own exact-length checks.
        if (data.size < 2) {
            return
        }
        // The length checks run before the header switch, so a 7- or 14-byte packet is never
        // interpreted by its first byte.
        if (data.size == 7) {
            LocalBroadcastUtil.sendAction("actionGetTimeOld")
            return
        }
        //T9147 获取时间读取当前时钟和零点
        if (data.size == 14) {
            // The first field is big-endian over bytes 0 and 1, for example 0x01 0x02 gives 258.
            // The five bytes after it are appended as signed Byte values without masking, so any
            // value above 0x7F prints as negative.
            var timestamp =
                (data[0].toInt() and 0xFF) shl 8 or (data[1].toInt() and 0xFF)
            var timestamp1 = data[2]
            var timestamp2 = data[3]
            var timestamp3 = data[4]
            var timestamp4 = data[5]
            var timestamp5 = data[6]
            var zerotimestamp =
                (data[7].toInt() and 0xFF) shl 8 or (data[8].toInt() and 0xFF)
            var zerotimestamp1 = data[9]
            var zerotimestamp2 = data[10]
            var zerotimestamp3 = data[11]
            var zerotimestamp4 = data[12]
            var zerotimestamp5 = data[13]
            // This builds text in the form Y-M-D h:m:s with no zero padding; the zero-point string
            // from bytes 7..13 uses the same layout.
            val currentTimeStamp =
                timestamp.toString() + "-" + timestamp1 + "-" + timestamp2 + " " + timestamp3 + ":" + timestamp4 + ":" + timestamp5
            val zerTimeTamp =
                zerotimestamp.toString() + "-" + zerotimestamp1 + "-" + zerotimestamp2 + " " + zerotimestamp3 + ":" + zerotimestamp4 + ":" + zerotimestamp5
            var t9147GetTime = T9147GetTime(currentTimeStamp, zerTimeTamp)
            LocalBroadcastUtil.sendData("actionGetTimeT9147", t9147GetTime)
            return
        }

        val dataHeard = data[0]
        if (dataHeard == 0xf1.toByte()) { //Synchronize the device time
            // An 8-byte 0xF1 packet is ignored. For other lengths, only a zero status in byte 1
            // broadcasts success; a nonzero status broadcasts nothing.
            if (data.size == 8) {
                return
            }
            if (data[1] == 0.toByte()) {
                LocalBroadcastUtil.sendData("actionSyncTimeT9146", true)
            }
        } else if (dataHeard == 0xf2.toByte()) {
            //T9146
            if (data[1] == 0.toByte()) {
                LogUtil.d("T9146CmdDispatcher","dispatcher->history success " )
                LocalBroadcastUtil.sendData("actionGetHistorySuccessT9146", true)
            } else if (data[1] == 1.toByte()) {
                LocalBroadcastUtil.sendData("actionDeleteHistorySuccessT9146", true)
            }
        } else if (dataHeard == 0xf3.toByte()) {
            LocalBroadcastUtil.sendData("actionDisconnectBluetoothT9146", true)
        } else if (dataHeard == 0xf4.toByte()) {
            // No action
        } else if (dataHeard == 0xf5.toByte()) {
            // Unit sync goes through the observer manager instead of a broadcast, and none of the
            // packet's bytes are passed on.
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_SYNC_UNIT, null)
        } else if (dataHeard == 0xcf.toByte()) {//Measurement data
            if (data.size == 11) {//weight
                // The raw weight is little-endian over bytes 3 and 4, for example 0x10 0x27 gives
                // 0x2710 = 10000, which becomes 100.0 after the division by 100 below. Byte 9
                // selects the case: 2 means overweight, 1 dynamic and 0 stable; any other value
                // does nothing.
                val tempWeight = (data[3].toInt() and 255) or (data[4].toInt() and 255 shl 8)
                if (data[9] == 2.toByte()) //actionOverWeight
                    LocalBroadcastUtil.sendData("actionOverWeight", null)
                if (data[9] == 1.toByte()) {//Dynamic weight
                    val tempLimitWeight = tempWeight / 100f
                    LogUtil.d("Bluetooth communication data receives weight dynamic data weight" + tempLimitWeight)
                    SelmetroObserverManager.notifyAll(
                        1,
                        tempLimitWeight
                    )
                }

                if (data[9] == 0.toByte()) {//Stable weight
                    val stableWeight = tempWeight / 100f //stable weight
                    LogUtil.d("蓝牙通信数据接收 稳定的体重" + stableWeight)
                    FileLogger.getInstance()
                        .log("data:" + ByteUtil.byte2Hex(data) + " stable weight **.**")
                    // 65535 is the largest 16-bit value, with all bits set, and it is reported as
                    // overweight instead of as a stable reading.
                    if (tempWeight == 65535) {
                        LocalBroadcastUtil.sendData(
                            "actionOverWeight",
                            null
                        )//Over weight
                    } else {
                        //阻抗
                        val impendance1 = data[5].toInt() and 0xFF
                        val impendance2 = data[6].toInt() and 0xFF shl 8
                        val impendance3 = data[7].toInt() and 0xFF shl 16
                        // This combines bytes 5..7 into a 24-bit little-endian value, for example
                        // 0x01 0x02 0x03 give 0x030201 = 197121. Below, the heart rate is 16-bit
                        // little-endian from bytes 1 and 2, and the lock count is the upper four
                        // bits of byte 8, so it lies in 0..15.
                        val impendance4 = impendance3 or impendance2 or impendance1
                        //心率
                        val heartRate = data[1].toInt() and 0xFF or (data[2].toInt() and 0xFF shl 8)
                        //锁数
                        var lockNumber = (data[8].toInt() and 0xFF) shr 4 //lock

                        // A stable reading is dropped when its raw weight equals the last one
                        // passed on and it arrives within 500 ms of it. Because a drop does not
                        // refresh lastTime, a repeat that arrives more than 500 ms after the last
                        // passed reading goes through.
                        if ((System.currentTimeMillis() - lastTime <= 500) && (lastWeight == tempWeight)) {
                            LogUtil.e("Bluetooth communication data receives weight dynamic data 重复体重：" + stableWeight)
                            return
                        } else {
                            lastTime = System.currentTimeMillis()
                            lastWeight = tempWeight
                            // When userType is 0, the raw integer weight is sent together with
                            // impedance, heart rate and lock count as a comma-separated string,
                            // for example 10000,197121,0,0. Any other userType posts only the
                            // weight divided by 100 to the LiveEventBus channel and drops the
                            // other fields.
                            if (T9146BleManager.userType == 0) {
                                val dataStr = "$tempWeight,$impendance4,$heartRate,$lockNumber"
                                LocalBroadcastUtil.sendData(
                                    "actionStableWeightT9146", dataStr
                                )//Notify stable data
                                FileLogger.getInstance()
                                    .log("data:" + ByteUtil.byte2Hex(data) + " stable weight **.**")
                                FileLogger.getInstance()
                                    .log("data:" + ByteUtil.byte2Hex(data) + "  dataStr is $dataStr")
                            } else {    //Baby or pet weight
                                val stableWeightDataModel = WeightData()
                                stableWeightDataModel.weight = stableWeight
                                LiveEventBus
                                    .get("WEIGHT_BABY_PET_NOTIFY_STABLE",
                                        WeightData::class.java)
                                    .post(stableWeightDataModel)
                                FileLogger.getInstance()
                                    .log("data:" + ByteUtil.byte2Hex(data) + " stable weight **.**")
                            }
                        }
                    }
                }
            } else if (data.size == 18) { //history
                // In an 18-byte history record, bytes 1..2 and 3..4 are little-endian 16-bit
                // fields, bytes 5..7 a 24-bit little-endian fat field, bytes 11..12 a big-endian
                // year, and bytes 13..17 single bytes for month through second.
                LogUtil.d("T9146CmdDispatcher dispatcher history is " + ByteUtils.byteToString(data))
                val timestamp = (data[1].toInt() and 0xFF) or ((data[2].toInt() and 0xFF) shl 8)
                val weight = data[3].toInt() and 0xFF or (data[4].toInt() and 0xFF shl 8)
                val fat = data[5].toInt() and 0xFF or (data[6].toInt() and 0xFF shl 8) or (data[7].toInt() and 0xFF shl 16)
                val year = (data[11].toInt() and 0xFF) shl 8 or (data[12].toInt() and 0xFF)
                val month = data[13]
                val day = data[14]
                val hours = data[15]
                val minute = data[16]
                val second = data[17]

                // Month through second are signed Bytes converted with toInt and no masking, and
                // the result of dateToStamp is narrowed to Int for the record.
                val time = ValueSwitchUtils.dateToStamp(year, month.toInt(), day.toInt(), hours.toInt(), minute.toInt(), second.toInt())

                // This takes the upper four bits of byte 8, so the value always lies in 0..15.
                val userStatus = (data[8].toInt() and 0xFF) shr 4

                // The value read as timestamp goes into the second constructor position as a
                // Float, ahead of the fat value.
                var bodyFatHistoryUnitM =
                    BodyFatHistoryUnitM(weight.toFloat(), timestamp.toFloat(), fat.toFloat(), time.toInt(), userStatus)

                LogUtil.d("T9146CmdDispatcher pare history is $bodyFatHistoryUnitM")

                LocalBroadcastUtil.sendData(
                    "actionGetHistoryT9146",
                    bodyFatHistoryUnitM
                )
            }
        } else if (dataHeard == 0xfd.toByte()) {//Safe mode
            // Only three values of the second byte are handled; any other 0xFD packet is dropped
            // without a broadcast.
            if (data[1] == 0x37.toByte()) {
                LocalBroadcastUtil.sendAction("actionCloseSafeModeT9147")
            } else if (data[1] == 0x38.toByte()) {
                LocalBroadcastUtil.sendAction("actionOpenSafeModeT9147")
            } else if (data[1] == 0x39.toByte()) { //Enter safe mode
                LocalBroadcastUtil.sendAction("actionEnterSafeModeT9147")
            }
        }
    }
}
