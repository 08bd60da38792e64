package com.weldelia.crossplatform.logic.lzf

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Random

class LzfHelperTest {
    // java.util.Random: kotlin.random probes android.os.Build, which is off limits outside Robolectric
    private fun Random.nextBytes(n: Int) = ByteArray(n).also { nextBytes(it) }

    private fun roundTrip(data: ByteArray): Int {
        val packed = ByteArray(data.size + data.size / 16 + 64)
        val n = LzfHelper.encode(data, data.size, packed, packed.size)
        assertTrue(n > 0)
        val back = ByteArray(data.size)
        assertEquals(data.size, LzfHelper.decode(packed, n, back, back.size))
        assertArrayEquals(data, back)
        return n
    }

    @Test
    fun roundTripsRepeatsLongRunsFarMatchesAndNoise() {
        val text = "{\"light\":\"on\",\"level\":80}".repeat(400).toByteArray()
        assertTrue(roundTrip(text) < text.size / 10)
        // a run longer than one reference can copy, and a repeat farther back than the 8 KiB window
        val noise = Random(7).nextBytes(9000)
        roundTrip(ByteArray(600) { 'x'.code.toByte() } + noise + noise.copyOf(100))
        roundTrip(Random(3).nextBytes(5000))
        roundTrip(byteArrayOf(1, 2))
    }

    @Test
    fun readsTheLzfFormatAndRejectsWhatDoesNotFit() {
        // three literals, then a reference of 6 bytes from 3 back: "abc" + "abcabc"
        val stream = byteArrayOf(2, 'a'.code.toByte(), 'b'.code.toByte(), 'c'.code.toByte(), 0x80.toByte(), 2)
        val out = ByteArray(9)
        assertEquals(9, LzfHelper.decode(stream, stream.size, out, out.size))
        assertEquals("abcabcabc", String(out))
        assertEquals(0, LzfHelper.decode(stream, stream.size, ByteArray(8), 8))
        // a reference before the start of the output
        assertEquals(0, LzfHelper.decode(byteArrayOf(0x80.toByte(), 5), 2, ByteArray(16), 16))
        val noise = Random(1).nextBytes(100)
        assertEquals(0, LzfHelper.encode(noise, noise.size, ByteArray(100), 100))
    }
}
