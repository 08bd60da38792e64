/*
 * Checks the hex and byte conversions in ByteUtil against fixed values. Multi-byte numbers are
 * read and written low byte first. Text helpers pad, reverse and convert hex, binary and ASCII. A
 * payload is split into packets, each with a two-byte header, that fit a given MTU, and joining
 * the packets' data gives the payload back.
 */
package com.dortevex.ble.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteUtilTest {

    @Test
    fun historyRecordFieldsAreLittleEndian() {
        // one T9150 history record: time, weight, heart rate, impedance flag, impedance
        val record = "0adfb8639614000100000000"
        // The bytes 0a df b8 63 are read in reverse order as 0x63b8df0a.
        assertEquals(1673060106L, ByteUtil.fourByteHexToLong(record.substring(0, 8)))
        // The two bytes 96 14 read as 0x1496, which is 20 × 256 + 150 = 5270.
        assertEquals(5270, ByteUtil.twoByteHexToInt(record.substring(8, 12)))
        // the top bit of a four-byte value stays unsigned
        assertEquals(0xFFFFFFFEL, ByteUtil.fourByteHexToLong("feffffff"))
    }

    @Test
    fun numbersEncodeLowByteFirstAndReadBack() {
        // Encoding goes the other way: 5270 is 0x1496, written low byte first as 96 14.
        assertEquals("9614", ByteUtil.byte2Hex(ByteUtil.intToTwoBytes(5270)))
        assertEquals("0adfb863", ByteUtil.byte2Hex(ByteUtil.intToFourBytes(1673060106)))
        assertEquals("0adfb863", ByteUtil.byte2Hex(ByteUtil.longToFourBytes(1673060106L)))
        val now = 1700000000L
        // A round trip through four bytes and back to hex gives the same number.
        assertEquals(now, ByteUtil.fourByteHexToLong(ByteUtil.byte2Hex(ByteUtil.longToFourBytes(now))))
    }

    @Test
    fun hexTextConversions() {
        // The output is padded to an even number of digits, so 5 gives "05" and 500 (0x1f4) gives
        // "01f4".
        assertEquals("05", ByteUtil.decimal2Hex(5))
        assertEquals("01f4", ByteUtil.decimal2Hex(500))
        assertEquals(500, ByteUtil.hexToTen("01F4"))
        // Byte pairs are reversed, not single digits, so "f401" becomes "01f4".
        assertEquals("01f4", ByteUtil.hexToLittleEndianMode("f401"))
        // Left padding gives "0001F4", and reversing its pairs gives "F40100". The case of the
        // result is not fixed, so it is compared in upper case.
        assertEquals("F40100", ByteUtil.hexToLittleEndianMode(ByteUtil.autoLeftPadZero("1F4", 6)).uppercase())
        // autoPadZero pads on the right, unlike autoLeftPadZero.
        assertEquals("ab00", ByteUtil.autoPadZero("ab", 4))
        // Hex digits are accepted in mixed case.
        assertArrayEquals(byteArrayOf(0x0F, 0xA0.toByte()), ByteUtil.hexToByte("0fA0"))
        // ByteUtils, a different class from ByteUtil, prints upper-case hex.
        assertEquals("0FA0", ByteUtils.byteToString(byteArrayOf(0x0F, 0xA0.toByte())))
        assertEquals("0A", ByteUtil.byteToStringHex(0x0A))
        // zero bytes (padding) are dropped from text fields
        assertEquals("AB:C", ByteUtil.hexToAscii("41423a4300"))
        // Text turned into hex and back comes out unchanged.
        assertEquals("v1.0", ByteUtil.hexToAscii(ByteUtil.stringToHexString("v1.0")))
        // Each group of four bits gives one digit: 1010 is A and 0101 is 5.
        assertEquals("A5", ByteUtil.binaryToHexString("10100101"))
        // A short group is padded with zeros on the right, so "1" reads as 1000, which is 8.
        assertEquals("8", ByteUtil.binaryToHexString("1"))
    }

    @Test
    fun bitsAndChecksum() {
        // Bit 7 is the top bit, the one set in 0x80.
        assertEquals(1, ByteUtil.getBit(0x80.toByte(), 7))
        assertEquals(0, ByteUtil.getBit(0x80.toByte(), 6))
        // 0x01 xor 0x04 is 0x05.
        assertEquals(0x05, ByteUtil.getXorValue(byteArrayOf(0x01, 0x04)))
        // 0xF0 xor 0x0F is 0xFF, returned as 255 rather than as the signed byte -1.
        assertEquals(0xFF, ByteUtil.getXorValue(byteArrayOf(0xF0.toByte(), 0x0F)))
    }

    @Test
    fun payloadIsSplitIntoFramedPacketsThatFitTheMtu() {
        // The numbers 0 to 44 each become two hex digits, which makes a 45-byte payload.
        val payload = (0 until 45).joinToString("") { ByteUtil.decimal2Hex(it) }
        val packets = ByteUtil.subAccordToMTU(payload, 20)
        // An MTU of 20 leaves 18 data bytes after the header, so the 45 bytes split as 18 + 18 +
        // 9, giving packet sizes 20, 20 and 11.
        assertEquals(listOf(20, 20, 11), packets.map { it.size })
        // The first header byte is 0 and the second counts the data bytes that follow.
        packets.forEach { assertEquals(0, it[0].toInt()); assertEquals(it.size - 2, it[1].toInt()) }
        assertEquals(payload, packets.joinToString("") { ByteUtil.byte2Hex(it.copyOfRange(2, it.size)) })
    }
}
