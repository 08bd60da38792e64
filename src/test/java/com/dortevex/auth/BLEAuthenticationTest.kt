/*
 * Runs BLEAuthentication's exchange against a scale simulated in the test. The simulation uses
 * HMAC-SHA256 with a one-character label, AES-CTR for the session and C6 packets closed by an XOR
 * checksum. @Before starts the exchange and reads the app's request from AuthenResponse's command
 * list. It also derives the key from SHA-256 of "BLEAuth" plus the upper-case MAC. Tests then pass
 * challenges to encryptDeviceCode and data packets to encryptBleData. Decryption needs a challenge
 * that has already been accepted.
 */
package com.dortevex.auth

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Runs the exchange against a scale simulated here from the protocol in BLEAuthentication's notes.
 */
class BLEAuthenticationTest {
    /**
     * Stored in AuthenRequest. Its six bytes are expected at bytes 10 to 15 of the request.
     */
    private val mac = "a4:c1:38:0f:22:9b"
    private val deviceNonce = ByteArray(8) { (it * 17 + 3).toByte() }
    private val auth = BLEAuthentication.getInstance()
    /**
     * key and appNonce are rebuilt before each test from the request just made.
     */
    private lateinit var key: ByteArray
    private lateinit var appNonce: ByteArray

    /**
     * Feeds one label byte, then each part in order, and keeps the first n bytes of the tag.
     * Labels D, A, S and C keep the tags for different steps apart.
     */
    private fun hmac(k: ByteArray, label: Char, vararg parts: ByteArray, n: Int): ByteArray {
        val m = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(k, "HmacSHA256")) }
        m.update(label.code.toByte())
        parts.forEach { m.update(it) }
        return m.doFinal().copyOf(n)
    }

    private fun hex(b: ByteArray) = b.joinToString("") { "%02X".format(it) }

    /** The scale's C6 packets for one command, at most 15 payload bytes each. */
    private fun packets(plain: ByteArray, encrypt: Boolean): List<String> {
        // The AES key is the 16-byte S tag over both nonces. The IV is appNonce followed by
        // deviceNonce, 8 + 8 bytes.
        val body = if (!encrypt) plain else Cipher.getInstance("AES/CTR/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(hmac(key, 'S', appNonce, deviceNonce, n = 16), "AES"),
                IvParameterSpec(appNonce + deviceNonce))
            doFinal(plain)
        }
        // At most 15 payload bytes per packet, so a 22-byte body becomes 15 + 7, in two packets.
        val chunks = body.toList().chunked(15)
        return chunks.mapIndexed { i, c ->
            val p = byteArrayOf(0xC6.toByte(), chunks.size.toByte(), i.toByte(), body.size.toByte()) + c.toByteArray()
            // The last byte is the XOR of every header and payload byte before it.
            hex(p + p.fold(0) { x, b -> x xor b.toInt() }.toByte())
        }
    }

    @Before
    fun startAuthen() {
        AuthenRequest.getInstance().bleMac = mac
        auth.needAuth = true
        auth.startAuthen(true)
        // Exactly one command is queued. Bytes 2 to 9 hold the app nonce that all later tags are
        // built over.
        val request = AuthenResponse.getInstance().commondList.single()
        assertEquals(0xC0.toByte(), request[0])
        assertArrayEquals(byteArrayOf(0xA4.toByte(), 0xC1.toByte(), 0x38, 0x0F, 0x22, 0x9B.toByte()), request.copyOfRange(10, 16))
        appNonce = request.copyOfRange(2, 10)
        key = MessageDigest.getInstance("SHA-256").digest(("BLEAuth" + mac.uppercase()).toByteArray())
    }

    @Test
    fun acceptsAScaleThatKnowsTheKeyAndAnswersIt() {
        // C1, a length of 16, the device nonce, and an 8-byte D tag over appNonce then
        // deviceNonce.
        val challenge = byteArrayOf(0xC1.toByte(), 16) + deviceNonce + hmac(key, 'D', appNonce, deviceNonce, n = 8)
        assertTrue(auth.encryptDeviceCode(hex(challenge)))
        val answer = AuthenResponse.getInstance().commondComposeList.single()
        // The app answers with an A tag over the nonces in reverse order.
        assertArrayEquals(byteArrayOf(0xC2.toByte(), 8) + hmac(key, 'A', deviceNonce, appNonce, n = 8), answer)
        val confirm = AuthenResponse.getInstance().commondThirdList.single()
        // Bytes 2 to 9 of the third command hold a C tag keyed by the session key, with no parts.
        assertArrayEquals(hmac(hmac(key, 'S', appNonce, deviceNonce, n = 16), 'C', n = 8), confirm.copyOfRange(2, 10))
    }

    @Test
    fun refusesAWrongTagAnotherNonceOrAnotherFrame() {
        val tag = hmac(key, 'D', appNonce, deviceNonce, n = 8)
        // One changed byte in the tag must be enough for a refusal.
        tag[0] = (tag[0] + 1).toByte()
        assertFalse(auth.encryptDeviceCode(hex(byteArrayOf(0xC1.toByte(), 16) + deviceNonce + tag)))
        // A refused challenge leaves no answer queued.
        assertNull(AuthenResponse.getInstance().commondComposeList)
        // a challenge that was right for the last request
        val old = byteArrayOf(0xC1.toByte(), 16) + deviceNonce + hmac(key, 'D', appNonce, deviceNonce, n = 8)
        // After a new start, a challenge built over the earlier request's nonce is refused.
        auth.startAuthen(true)
        assertFalse(auth.encryptDeviceCode(hex(old)))
        // A frame that does not begin with C1 is refused.
        assertFalse(auth.encryptDeviceCode("C301000100"))
    }

    @Test
    fun decryptsTheScalesPacketsOnceAllAreIn() {
        // The exchange must be completed first so that the session key exists.
        auth.encryptDeviceCode(hex(byteArrayOf(0xC1.toByte(), 16) + deviceNonce + hmac(key, 'D', appNonce, deviceNonce, n = 8)))
        // a history record: 22 bytes, two packets
        val record = ByteArray(22) { it.toByte() }.also { it[0] = 0xCF.toByte(); it[2] = 1 }
        val (first, second) = packets(record, encrypt = true)
        // The first of two packets returns null, because data is held until the last packet is in.
        assertNull(auth.encryptBleData(first))
        assertEquals(hex(record), auth.encryptBleData(second))
        // a damaged packet is dropped
        val bad = packets(byteArrayOf(0xF2.toByte(), 1, 3), encrypt = true).single()
        // Hex position 8 is the first payload digit, after the 4 header bytes. Changing it breaks
        // the checksum, so the packet is dropped.
        assertNull(auth.encryptBleData(bad.substring(0, 8) + (if (bad[8] == '0') '1' else '0') + bad.substring(9)))
        // The intact packet still decodes afterwards, so the dropped one left nothing behind.
        assertEquals("F20103", auth.encryptBleData(bad))
        // without needAuth the payload is in clear
        auth.needAuth = false
        assertEquals("F20103", auth.encryptBleData(packets(byteArrayOf(0xF2.toByte(), 1, 3), encrypt = false).single()))
    }
}
