/*
 * Decodes notification packets from a scale that uses the 0xAC 0x02 header, and turns each
 * recognised packet into a LocalBroadcastUtil broadcast or a log line. dispatch first drops
 * packets that are too short or have the wrong header. It then decodes 19-byte packets as either
 * two history records or one real-time record. It splits 16- and 17-byte packets into halves, and
 * each half re-enters dispatch on its own. Every other packet is matched against an ordered chain
 * of byte patterns, some of them taken from the T9140Cmd command arrays; the first matching branch
 * wins and unmatched packets are dropped silently. Multi-byte timestamps are read little-endian
 * and weights big-endian.
 */
package com.dortevex.selmetro.diapatcher

import com.dortevex.basiccomp.utils.FileLogger
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.blemanager.CommandDispatcher
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.selmetro.cmd.T9140Cmd
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.T9140GetTime
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import java.lang.ref.WeakReference

/**
 * These are the first two bytes that every accepted packet must carry. Halves split from 16- or
 * 17-byte frames are checked against them again when they re-enter dispatch.
 */
private const val HEADER_0 = 0xac.toByte()
private const val HEADER_1 = 0x02.toByte()

/**
 * The class has no fields, so each call decodes only the bytes it is given, and one instance can
 * handle any number of packets.
 */
class T9140CmdDispatcher : CommandDispatcher {
    override fun dispatch(
        uuid: String,
        data: ByteArray,
        macAddress: String,
        listener: WeakReference<OnConnectStateChangeListener>
    ) {

        // This guard lets every later branch index up to data[7] without its own bounds check;
        // only the GET_TIME branch reads further, and it checks its own length.
        if (data.size < 8) {
            return
        }

        if (data[0] != HEADER_0 || data[1] != HEADER_1) { //Invalid header
            return
        }

        // A 19-byte frame never reaches the command chain below. When byte 2 is not 0xFE, the
        // frame holds two stored records of eight bytes each, at offsets 3 and 11; otherwise it
        // holds one real-time record at offset 3.
        if (data.size == 19) {
            if (data[2] != 0xfe.toByte()) {
                // This reads a little-endian 32-bit timestamp: bytes 0x10 0x00 0x00 0x00 give 16.
                // If the top bit of byte 6 is set, the Int is negative, which still passes the !=
                // 0 test below.
                val timeStamp1 =
                    data[3].toInt() and 0xFF or (data[4].toInt() and 0xFF shl 8) or (data[5].toInt() and 0xFF shl 16) or
                            (data[6].toInt() and 0xFF shl 24)
                // This reads a big-endian 16-bit value: bytes 0x1A 0x2B give 0x1A2B = 6699. The
                // result always lies in 0..65535.
                val weightData1 = data[7].toInt() and 0xFF shl 8 or (data[8].toInt() and 0xFF)
                val fatData1 = data[9].toInt() and 0xFF shl 8 or (data[10].toInt() and 0xFF)
                // A slot with a zero timestamp or a zero weight counts as empty and sends no
                // broadcast, so one frame can yield zero, one or two history records.
                if (timeStamp1 != 0 && weightData1 > 0) {
                    val weightRecord1 = BodyFatHistoryUnitM(weightData1.toFloat(), fatData1.toFloat(), timeStamp1)
                    LocalBroadcastUtil.sendData(
                        "actionGetHistory",
                        weightRecord1
                    )
                }
                val timeStamp2 =
                    data[11].toInt() and 0xFF or (data[12].toInt() and 0xFF shl 8) or (data[13].toInt() and 0xFF shl 16) or (data[14].toInt() and 0xFF shl 24)
                val weightData2 = data[15].toInt() and 0xFF shl 8 or (data[16].toInt() and 0xFF)
                val fatData2 = data[17].toInt() and 0xFF shl 8 or (data[18].toInt() and 0xFF)
                if (timeStamp2 != 0 && weightData2 > 0) {
                    val weightRecord2 = BodyFatHistoryUnitM(weightData2.toFloat(), fatData2.toFloat(), timeStamp2)
                    LocalBroadcastUtil.sendData(
                        "actionGetHistory",
                        weightRecord2
                    )
                }
            } else {
                // The layout matches the first history slot, but the second 16-bit field takes the
                // constructor position that the history path gives to the fat value, and the
                // record is sent under a different action.
                val timeStamp =
                    data[3].toInt() and 0xFF or (data[4].toInt() and 0xFF shl 8) or (data[5].toInt() and 0xFF shl 16) or (
                            data[6].toInt() and 0xFF shl 24)
                val weight = data[7].toInt() and 0xFF shl 8 or (data[8].toInt() and 0xFF)
                val impedance = data[9].toInt() and 0xFF shl 8 or (data[10].toInt() and 0xFF)
                if (timeStamp != 0 && weight > 0) {
                    val weightRecord = BodyFatHistoryUnitM(weight.toFloat(), impedance.toFloat(), timeStamp)
                    LocalBroadcastUtil.sendData(
                        "actionRealTimeRecord",
                        weightRecord
                    )
                }
            }
        } else if (data.size == 16) { //Data is 16 bytes long and needs to be disassembled
            // The frame is split at offset 8, and the later half is dispatched first, so its
            // broadcast comes before the earlier half's. Each half is exactly 8 bytes long, so it
            // passes the length guard, but the header check drops it unless it starts with 0xAC
            // 0x02 itself.
            val maxData = ByteArray(8)
            System.arraycopy(data, 8, maxData, 0, 8)
            dispatch(uuid, maxData, macAddress, listener)

            val minData = ByteArray(8)
            System.arraycopy(data, 0, minData, 0, 8)
            dispatch(uuid, minData, macAddress, listener)
            return
        } else if (data.size == 17) { //Data is 17 bytes long and needs to be disassembled
            // The later half copies bytes 9..16 into the first eight slots of a nine-byte buffer,
            // so its last byte stays zero; the earlier half takes bytes 0..8 unchanged. Both
            // halves re-enter dispatch in that order.
            val maxData = ByteArray(9)
            System.arraycopy(data, 9, maxData, 0, 8)
            dispatch(uuid, maxData, macAddress, listener)

            val minData = ByteArray(9)
            System.arraycopy(data, 0, minData, 0, 9)
            dispatch(uuid, minData, macAddress, listener)
            return
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x07.toByte() && data[6] == T9140Cmd.SYNC_TIME[7]) { //Synchronize time
            LocalBroadcastUtil.sendData("actionSyncTime", true)
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x08.toByte() && data[6] == T9140Cmd.SYNC_TIME[7]) { //Synchronize time
            LocalBroadcastUtil.sendData("actionSyncTime", false)
        } else if (data[2] == T9140Cmd.GET_UNIT[2] && data[3] == T9140Cmd.GET_UNIT[3] && data[6] == T9140Cmd.GET_UNIT[6]) { //Get unit
            // The byte is not masked with 0xFF, so the unit is broadcast as a signed value in the
            // range -128..127.
            val unit = data[4].toInt()
            LocalBroadcastUtil.sendData("actionGetUnit", unit)
        } else if (data[2] == T9140Cmd.SET_UNIT[2] && data[3] == T9140Cmd.SET_UNIT[3] && data[6] == T9140Cmd.SET_UNIT[6]) { //set up unit
            // Success is reported only when byte 4 equals 0xFE; any other value broadcasts false.
            val success = data[4] == 0xfe.toByte()
            LocalBroadcastUtil.sendData("actionSetUnit", success)
        } else if (data[6] == 0xce.toByte()) { //Dynamic weight
            // Bytes 2 and 3 form a big-endian raw weight, for example 0x03 0xE8 gives 1000. No
            // scaling is applied before the broadcast.
            val weight = data[2].toInt() and 0xff shl 8 or (data[3].toInt() and 0xff)
            LocalBroadcastUtil.sendData("actionDynamicWeight", weight)
        } else if (data[6] == 0xca.toByte()) { //Stable weight
            val weight = data[2].toInt() and 0xff shl 8 or (data[3].toInt() and 0xff)
            LocalBroadcastUtil.sendData("actionStableWeight", weight)
            // The whole packet is logged in hex, while the decoded weight is masked in the message
            // text.
            FileLogger.getInstance().log("data:" + ByteUtil.byte2Hex(data) + " weight:**.**")
        } else if (data[2] == 0xfd.toByte() && data[3] == 0x00.toByte() && data[6] == 0xcb.toByte()) {
            LocalBroadcastUtil.sendData("actionStartImpedanceMeasurement", null)//开始测
        } else if (data[2] == 0xfd.toByte() && data[3] == 0x01.toByte() && data[6] == 0xcb.toByte()) { //Test impedance
            val impedance = data[4].toInt() and 0xff shl 8 or (data[5].toInt() and 0xff)
            LocalBroadcastUtil.sendData("actionImpedanceMeasurementResult", impedance)
            FileLogger.getInstance().log("data:" + ByteUtil.byte2Hex(data) + " impedance:**.**")
        } else if (data[2] == 0xf1.toByte() && data[7] == 0xcc.toByte()) { //Test time measurement
            val time =
                data[3].toInt() and 0xFF or (data[4].toInt() and 0xFF shl 8) or (data[5].toInt() and 0xFF shl 16) or (data[6].toInt() and 0xFF shl 24)
            LocalBroadcastUtil.sendData("actionMeasurementTime", time) //measurement time
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x10.toByte() && data[6] == 0xcc.toByte()) { //Test completed
            LocalBroadcastUtil.sendData("actionMeasurementFinish", null)//测量完成
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x01.toByte() && data[6] == 0xcf.toByte()) {
            // The start and no-record markers only write a log line. Only the end marker
            // broadcasts, so listeners learn that the history sync finished, but not that it began
            // or that it was empty.
            LogUtil.e("T9140CmdDispatcher", "get history start")
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x02.toByte() && data[6] == 0xcf.toByte()) {
            LogUtil.e("T9140CmdDispatcher", "get history end")
            LocalBroadcastUtil.sendData("actionGetHistorySuccess", null)
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x00.toByte() && data[6] == 0xcf.toByte()) {
            LogUtil.e("T9140CmdDispatcher", "no history record")
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x1c.toByte() && data[4] == 0xff.toByte() && data[6] == 0xcc.toByte()) {
            // Both power-off markers are only logged; nothing is broadcast for them.
            LogUtil.e("T9140CmdDispatcher", "ready power off")
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x1a.toByte() && data[6] == 0xcc.toByte()) {
            LogUtil.e("T9140CmdDispatcher", "power off")
        } else if (data[2] == 0xfe.toByte() && data[3] == 0x03.toByte() && data[6] == 0xcc.toByte()) {
            LocalBroadcastUtil.sendData("actionOverWeight", null)
        } else if (data.size >= 11 && data[2] == T9140Cmd.GET_TIME[2]) {//Get time
            val timestamp =
                (data[3].toInt() and 0xFF) or ((data[4].toInt() and 0xFF) shl 8) or ((data[5].toInt() and 0xFF) shl 16) or ((data[6].toInt() and 0xFF) shl 24)
            val zerotimestamp =
                (data[7].toInt() and 0xFF) or ((data[8].toInt() and 0xFF) shl 8) or ((data[9].toInt() and 0xFF) shl 16) or ((data[10].toInt() and 0xFF) shl 24)
            LocalBroadcastUtil.sendData(
                "actionGetTimeT9140",
                T9140GetTime(timestamp, zerotimestamp)
            )
        }
    }
}
