/*
 * Sends commands from T9146Cmd over BLE for a scale that matches replies by their first byte. Most
 * templates go out unchanged. setUnit and writeWithCheckSum append an XOR check byte, and syncTime
 * builds a payload from the local calendar. userType records which mode command was sent last.
 */
package com.dortevex.selmetro.ble

import com.weldelia.eufyutils.utils.bytes.BytesUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.blemanager.BleManager
import com.dortevex.selmetro.cmd.T9146Cmd

import java.util.Calendar

internal object T9146BleManager : BleManager() {

    /**
     * Set to 1 by enterHoldBabyMode and 2 by enterPetMode, and back to 0 by either exit method. It
     * starts at 0.
     */
    var userType = 0

    /**
     * A response matches when its first byte equals the written command's first byte. Both arrays
     * must be non-empty, or indexing throws.
     */
    override fun isSameCommand(write: ByteArray?, receive: ByteArray?): Boolean {
        return write != null && receive != null && write[0] == receive[0]
    }

    override fun assemblyCommand(header: ByteArray?, data: ByteArray?): ByteArray {
        val len: Int = (header?.let { it.size } ?: 0) + (data?.let { it.size } ?: 0)
        val bytes = ByteArray(len)

        var startIndex = 0
        header?.let {
            System.arraycopy(header, 0, bytes, startIndex, it.size)
            startIndex += it.size
        }
        bytes[startIndex] = len.toByte()
        data?.let {
            System.arraycopy(data, 0, bytes, startIndex, it.size)
            startIndex += it.size
        }
        return bytes
    }

    /**
     * Returns a copy with one extra byte: the XOR of all input bytes. Example: {0x10,0x03,0x01}
     * gives 0x10^0x03=0x13, then ^0x01=0x12, so it returns {0x10,0x03,0x01,0x12}. Empty input
     * gives {0x00}.
     */
    private fun checkSum(data: ByteArray): ByteArray {
        val result = ByteArray(data.size + 1)
        System.arraycopy(data, 0, result, 0, data.size)

        var checkByte: Byte = 0
        data.forEach {
            checkByte = (checkByte.toInt() xor it.toInt()).toByte()
        }

        result[result.size - 1] = checkByte

        return result
    }

    /**
     * 获取时控
     */
    fun getTime() {
        writeWithoutWait(T9146Cmd.T9146_GET_TIME)
    }

    /**
     * 同步时控
     */
    fun syncTime() {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to send January as 1.
        val month = calendar.get(Calendar.MONTH) + 1
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // The year is split high byte first: 2024 = 0x07E8 becomes 0x07, 0xE8. The other fields
        // are one byte each in the default time zone, with hour on the 24-hour clock.
        val timeBytes = byteArrayOf(((year shr 8) and 0xFF).toByte(), (year and 0xFF).toByte(), BytesUtil.intToByte(month), BytesUtil.intToByte(date), BytesUtil.intToByte(hour), BytesUtil.intToByte(minute), BytesUtil.intToByte(second))
        // No XOR byte is added to this frame, unlike setUnit.
        val writeBytes = assemblyCommand(T9146Cmd.T9146_SYNC_TIME, timeBytes)
        writeWithoutWait(writeBytes)
    }

    /**
     * 设置单位
     */
    fun setUnit(unit: Int) {
        // Writes the unit into index 2 of the shared template, then sends a checksummed copy; the
        // template itself stays without the check byte.
        T9146Cmd.T9146_SYNC_UNIT[2] = unit.toByte()
        writeWithoutWait(checkSum(T9146Cmd.T9146_SYNC_UNIT))
    }

    fun getHistory() {
        LogUtil.d("T9146BleManager getHistory() start")
        writeWithoutWait(T9146Cmd.T9146_SYNC_HISTORY_DATA)
    }

    /**
     * Lets callers send any command with the XOR byte through write rather than writeWithoutWait.
     */
    fun writeWithCheckSum(cmd: ByteArray) {
        write(checkSum(cmd))
    }

    /**
     * 删除所有历史
     */
    fun deleteHistory() {
        writeWithoutWait(T9146Cmd.T9146_DELETE_HISTORY)
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo() {
        // Like disconnectBle, this goes through write; the other fixed commands here use
        // writeWithoutWait.
        write(T9146Cmd.T9146_GET_DEVICE_INFO)
    }

    fun disconnectBle() {
        write(T9146Cmd.T9146_DISCONNECT_BLE)
    }

    /**
     * 发送进入抱婴模式
     */
    fun enterHoldBabyMode() {

        userType = 1

        writeWithoutWait(T9146Cmd.T9148_ENTER_HOLD_BABY_MODE)
    }

    /**
     * 发送退出抱婴模式
     */
    fun exitHoldBabyMode() {
        userType = 0

        writeWithoutWait(T9146Cmd.T9148_EXIT_HOLD_BABY_MODE)
    }

    /**
     * 发送进入宠物模式
     */
    fun enterPetMode() {
        userType = 2

        writeWithoutWait(T9146Cmd.T9148_ENTER_PET_MODE)
    }

    /**
     * 发送退出宠物模式
     */
    fun exitPetMode() {
        userType = 0

        writeWithoutWait(T9146Cmd.T9148_EXIT_PET_MODE)
    }

    override fun connectBle() {
    }
}
