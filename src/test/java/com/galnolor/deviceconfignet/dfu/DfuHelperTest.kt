/*
 * Checks that DfuHelper builds the DFU start command for the MCU part of a package and splits the
 * firmware into transfer blocks and packets. initDfuData must run before getStartDfuData, and
 * dfuTransferContinueVo supplies the block size and the part being sent. Calling getSendDfuData
 * repeatedly walks the file until it returns an empty list.
 */
package com.galnolor.deviceconfignet.dfu

import com.galnolor.deviceconfignet.dfu.vo.DFUTransferContinueVo
import com.galnolor.deviceconfignet.dfu.vo.DfuFileVo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.util.zip.CRC32

class DfuHelperTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun startCommandDescribesThePartAndBlocksFitChunkAndMtu() {
        val firmware = ByteArray(1000) { it.toByte() }
        dir.newFile("mcu.bin").writeBytes(firmware)
        DfuHelper.initDfuData(DfuFileVo().apply {
            dfuPath = dir.root.path
            packages = DfuFileVo.PackagesBean().apply { mcu = DfuFileVo.PackagesBean.McuBean().apply { version = "3"; filename = "mcu.bin" } }
        })
        // maxChunkeSize 400 over a 1000-byte file gives ceil(1000 / 400) = 3 blocks, which is the
        // packageNum asserted below.
        DfuHelper.dfuTransferContinueVo = DFUTransferContinueVo().apply { maxChunkeSize = 400; dfuTransferContinueFileType = 1 }

        val crc = CRC32().apply { update(firmware) }.value
        // Writes the CRC-32's four bytes lowest first as hex, matching the little-endian 1000
        // (E8030000) and 400 (900100) in the expected command.
        val crcLe = (0 until 4).joinToString("") { "%02X".format((crc shr (8 * it)) and 0xff) }
        // 0B, 16 bytes: start (03), MCU (01), "003", 1000 bytes, CRC-32, block 400
        assertEquals("0B100301303033E8030000" + crcLe + "900100", DfuHelper.getStartDfuData())
        assertEquals(3, DfuHelper.packageNum)

        // Each call returns one block's packets. With 103 passed in, each packet holds 100 bytes,
        // so the blocks are 400, 400 and 200 bytes: four, four and two packets.
        val blocks = generateSequence { DfuHelper.getSendDfuData(103).takeIf { it.isNotEmpty() } }.toList()
        assertEquals(listOf(List(4) { 100 }, List(4) { 100 }, listOf(100, 100)), blocks.map { b -> b.map { it.size } })
        assertArrayEquals(firmware, blocks.flatten().fold(ByteArray(0)) { all, p -> all + p })
        assertEquals(3, DfuHelper.currentPackageNum)
        assertEquals(1000, DfuHelper.curentLen)

        // a part the package does not hold has no start command, so TorreDelegate skips it
        DfuHelper.dfuTransferContinueVo.dfuTransferContinueFileType = 0
        // File type 0 names no part of the package, so the start command is the empty string.
        assertEquals("", DfuHelper.getStartDfuData())
    }
}
