/*
 * Frames and sends the same T9140Cmd commands as T9140BleManager, with the same matching rule and
 * checksum. The one change is that syncTime gets its four time bytes from ByteUtil.intToFourBytes.
 * The templates are the same shared arrays, so a patch made through this object also shows up in
 * frames built by the other T9140 managers.
 */
package com.dortevex.selmetro.ble

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.blemanager.BleManager
import com.dortevex.selmetro.cmd.T9140Cmd

internal object T9140V1BleManager : BleManager() {

    /**
     * A response matches when it has at least seven bytes and byte 6 is 0xCC. The written command
     * is only checked for null.
     */
    override fun isSameCommand(write: ByteArray?, receive: ByteArray?): Boolean {
        return write != null && receive != null && receive.size >= 7 && receive[6] == 0xCC.toByte()
    }

    /**
     * Appends one byte: the low eight bits of the signed sum of the data bytes, with the header
     * left out. Example: data {0x80,0x80} is -128 + -128 = -256, so the check byte is 0x00.
     */
    override fun assemblyCommand(header: ByteArray?, data: ByteArray?): ByteArray {
        val length = (header?.let { it.size } ?: 0) + (data?.let { it.size } ?: 0)
        val bytes = ByteArray(length + 1)
        val totalBytes: ByteArray
        var total = 0
        data?.let {
            for (d in data) {
                total += d
            }
        }

        var startIndex = 0
        header?.let {
            System.arraycopy(header, 0, bytes, startIndex, it.size)
            startIndex += it.size
        }
        data?.let {
            System.arraycopy(data, 0, bytes, startIndex, it.size)
            startIndex += it.size
        }
        totalBytes = byteArrayOf(total.toByte())

        System.arraycopy(totalBytes, 0, bytes, startIndex, totalBytes.size)
        return bytes
    }

    /**
     * Splits a template into a two-byte header and the remaining payload before framing. Fewer
     * than two bytes throws; null returns null.
     */
    private fun assemblyCommand(data: ByteArray?): ByteArray? {
        data?.let {
            val header = ByteArray(2)
            System.arraycopy(data, 0, header, 0, header.size)

            val realData = ByteArray(data.size - 2)
            System.arraycopy(data, 2, realData, 0, realData.size)

            return assemblyCommand(header, realData)
        }
        return null
    }

    /**
     * 同步时间
     */
    fun syncTime() {
        var time = (System.currentTimeMillis() / 1000).toInt()
        LogUtil.e("T9140BleManager", "time = -> $time")
        // The byte order is whatever ByteUtil.intToFourBytes produces; the bytes land at offsets 3
        // to 6 of the shared SYNC_TIME template.
        val timeData = ByteUtil.intToFourBytes(time)
        System.arraycopy(timeData, 0, T9140Cmd.SYNC_TIME, 3, 4)

        writeWithoutWait(assemblyCommand(T9140Cmd.SYNC_TIME))
    }

    /**
     * 获取单位
     */
    fun getUnit() {
        val command = assemblyCommand(T9140Cmd.GET_UNIT)
        write(command)
    }

    /**
     * 设置单位
     */
    fun setUnit(unit: Int) {
        // Only the low eight bits of unit are kept, so 300 is stored as 0x2C. The byte stays in
        // SET_UNIT until the next call.
        T9140Cmd.SET_UNIT[4] = unit.toByte()
        writeWithoutWait(assemblyCommand(T9140Cmd.SET_UNIT))
    }

    /**
     * 确认测量结束
     */
    fun ackMeasurementComplete() {
        writeWithoutWait(assemblyCommand(T9140Cmd.ACK_MEASURE_COMPLETE))
    }

    /**
     * 获取用户历史数据
     */
    fun getHistory() {
        writeWithoutWait(assemblyCommand(T9140Cmd.GET_HISTORY))
    }

    override fun connectBle() {
    }
}
