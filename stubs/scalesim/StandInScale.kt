/*
 * Stand-in for a device: a body-composition scale of one of the models the app pairs with. It is no
 * firmware; it holds the GATT table and the advertisement that the app's scan and managers look
 * for, answers the writes the managers send (the T9148/T9150 authentication of
 * com.dortevex.auth.BLEAuthentication, unit, time and history requests) and sends the frames of a
 * weighing and of offline history, built from the weight, impedance and heart rate it is given in
 * the byte layouts that the app's parsers (com/dortevex/selmetro/diapatcher) read. The link to the
 * Bluetooth stack is attach(): a test hands it the BluetoothGatt and callback that Robolectric's
 * ShadowBluetoothDevice creates on connectGatt (see scalesim.ScaleLink among the tests).
 */
package scalesim

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

enum class Family { T9140, T9146, T9148, T9150 }

/** Product code (the advertised name), protocol family and GATT service of each model. */
enum class Model(val productCode: String, val family: Family, val service: String) {
    T9140_V1("eufy T9140_V1", Family.T9140, "0000ffb0-0000-1000-8000-00805f9b34fb"),
    T9140_V2("eufy T9140_V2", Family.T9140, "4143f6b0-5300-4900-4700-414943415245"),
    T9140_V3("eufy T9140_V3", Family.T9140, "4143f7b0-5300-4900-4700-414943415245"),
    T9146("eufy T9146", Family.T9146, FFF0), T9147("eufy T9147", Family.T9146, FFF0),
    T9148("eufy T9148", Family.T9148, FFF0), T9149("eufy T9149", Family.T9148, FFF0),
    T9150("eufy T9150", Family.T9150, FFF0), T9130("eufy T9130", Family.T9150, FFF0);

    /** The name it advertises: a T9140 gives its family's, and its variant in the advertisement's data. */
    val advertisedName get() = if (family == Family.T9140) "eufy T9140" else productCode

    /** T9140 characteristics are the service with b1 (write) and b2 (notify) in place of b0. */
    fun uuid(short: String): UUID = UUID.fromString(
        if (family == Family.T9140) service.replaceRange(6, 8, short.takeLast(2)) else "0000$short$BASE")
}

private const val BASE = "-0000-1000-8000-00805f9b34fb"
private const val FFF0 = "0000fff0$BASE"
private val CCCD = UUID.fromString("00002902$BASE")

/**
 * One record as the scale holds it: kilograms, ohms, beats per minute, seconds since 1970. The
 * fields the parsers call the encrypted impedance carry it coded as milliohms, the form the
 * body-composition stand-ins in stubs/native read back.
 */
data class Weighing(val kg: Float, val impedance: Int, val heartRate: Int = 0, val time: Long = System.currentTimeMillis() / 1000) {
    val coded get() = impedance * 1000
}

class StandInScale(val model: Model, val mac: String, var firmware: String = "1.0.0", var battery: Int = 90) {
    val history = mutableListOf<Weighing>()
    /** Every write the app made, in order (characteristic short id, bytes). */
    val written = mutableListOf<Pair<String, ByteArray>>()
    var unit = 0
    /** How far the scale's clock runs ahead of the phone's, in seconds, and when the app last set it (seconds since 1970). */
    var clockAhead = 0L
    var clockSet = 0L
    /** The T9150 member chosen on the scale (16 bytes; ASCII '0's: none chosen yet), which it files its history under, and that member's account id (40 bytes; all FF: none given). */
    var member = ByteArray(16) { '0'.code.toByte() }
    var memberUser = ByteArray(40) { -1 }
    /** The T9150 weighing waiting for its member to be chosen. */
    private var measuring: Weighing? = null
    var authenticated = false
        private set
    /** Set by the app's pet-mode and hold-baby-mode commands (T9148 family). */
    var petMode = false
    var holdBaby = false
    /** T9148/T9150 Wi-Fi: the network joined (null: none yet) and its signal in dBm. */
    var wifiSsid: String? = null
    var wifiRssi = -55
    /**
     * What the scale's own Wi-Fi link does when told to update its firmware (the scale fetches the
     * package from the cloud itself): returns the version installed, or null when that failed.
     */
    var wifiUpdate: (() -> String?)? = null
    /** Whether the scale was reset by hand (its button) since it was last bound; T9150 answers 47 01 01 then. */
    var resetByHand = false
    /** The T9150 device log, sent as ASCII when the app pulls it. */
    var log = ""
    /** The Wi-Fi networks in reach, name to password; null: any network the app names joins. */
    var networks: Map<String, String>? = null
    /** What the app wrote in Wi-Fi onboarding, by T9150 field id (0 SSID, 1 password, 2 URL, 4 code, 5 certificate, 6 uid). */
    val config = LinkedHashMap<Int, String>()
    /** The token the cloud gave the scale for the bind code (its own request, as the scale's Wi-Fi link makes it). */
    var cloudToken: String? = null
    private var configField = -1
    /** T9150 users the app synced, by member id (hex): the record's figures, and the bitmap of the name. */
    val users = LinkedHashMap<String, ByteArray>()
    val userNames = LinkedHashMap<String, ByteArray>()
    val sevenDays = mutableListOf<ByteArray>()
    private var userPart = 0
    /** T9150/T9130 firmware over BLE (DFU): packets received per part (0 BLE, 1 MCU, 2 Wi-Fi, 3 resources). */
    val dfuFiles = LinkedHashMap<Int, ByteArray>()
    private var dfuPart = -1
    private var dfuVersion = ""
    private var dfuSize = 0
    private var dfuCrc = 0L
    private var dfuChunk = 0
    private var dfuLeft = 0
    private val dfuData = ByteArrayOutputStream()

    private val chars = LinkedHashMap<String, BluetoothGattCharacteristic>()
    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private var closed: () -> Boolean = { true }
    private var key = ByteArray(0)
    private var appNonce = ByteArray(8)
    private var deviceNonce = ByteArray(8)
    private var sessionKey: ByteArray? = null
    private val incoming = ByteArrayOutputStream()

    /** The services that discovery finds: the model's own, plus device information and battery on Wi-Fi scales. */
    fun services(): List<BluetoothGattService> {
        chars.clear()
        val own = service(model.service, when (model.family) {
            Family.T9140 -> listOf("ffb1" to PROPERTY_WRITE, "ffb2" to PROPERTY_NOTIFY)
            Family.T9146 -> listOf("fff1" to PROPERTY_WRITE, "fff4" to PROPERTY_NOTIFY)
            Family.T9148 -> listOf("fff1" to PROPERTY_WRITE, "fff2" to PROPERTY_NOTIFY, "fff4" to PROPERTY_NOTIFY)
            Family.T9150 -> listOf("fff1" to PROPERTY_WRITE + PROPERTY_NOTIFY, "fff2" to PROPERTY_WRITE + PROPERTY_NOTIFY, "fff3" to PROPERTY_NOTIFY)
        })
        if (model.family == Family.T9140 || model.family == Family.T9146) return listOf(own)
        return listOf(own, service("0000180a$BASE", listOf("2a26" to PROPERTY_READ)).also { chars["2a26"]!!.value = firmware.toByteArray() },
            service("0000180f$BASE", listOf("2a19" to PROPERTY_READ)).also { chars["2a19"]!!.value = byteArrayOf(battery.toByte()) })
    }

    private fun service(uuid: String, list: List<Pair<String, Int>>) =
        BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            for ((id, props) in list) {
                val c = BluetoothGattCharacteristic(model.uuid(id), props, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
                if (props and PROPERTY_NOTIFY != 0) c.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
                addCharacteristic(c)
                chars[id] = c
            }
        }

    /**
     * The advertisement: flags, the name the scan filters match and the model's data (T9140: the
     * variant flag in the 16-bit UUID list and the reversed MAC in the manufacturer data; T9146: the
     * MAC and the live weight in hundredths of a kilogram).
     */
    fun advertisement(liveKg: Float = 0f): ByteArray {
        val out = ByteArrayOutputStream()
        fun record(type: Int, data: ByteArray) { out.write(data.size + 1); out.write(type); out.write(data) }
        val macBytes = mac.split(":").map { it.toInt(16).toByte() }.toByteArray()
        record(0x01, byteArrayOf(0x06))
        when (model.family) {
            Family.T9140 -> {
                val flag = model.uuid("ffb0").toString()
                record(0x03, byteArrayOf(0x0A, 0x18, flag.substring(6, 8).toInt(16).toByte(), flag.substring(4, 6).toInt(16).toByte()))
                record(0xFF, byteArrayOf(0x00, 0x00) + macBytes.reversedArray())
            }
            Family.T9146 -> {
                val w = Math.round(liveKg * 100)
                record(0xFF, macBytes + byteArrayOf(0, 0, 0, w.toByte(), (w shr 8).toByte()) + ByteArray(9))
            }
            else -> record(0x03, byteArrayOf(0xF0.toByte(), 0xFF.toByte()))
        }
        record(0x09, model.advertisedName.toByteArray())
        return out.toByteArray()
    }

    fun scanResult(device: BluetoothDevice, rssi: Int = -60, liveKg: Float = 0f): ScanResult =
        ScanResult(device, ScanRecord.parseFromBytes(advertisement(liveKg)), rssi, System.nanoTime())

    /**
     * Joins the scale to a new link: returns the callback to put between the stack and the app's callback.
     * A drop of the link comes later on the main thread, as from the radio, and not once the app [closed] it.
     */
    fun attach(link: BluetoothGatt, appCallback: BluetoothGattCallback, closed: () -> Boolean = { false }): BluetoothGattCallback {
        gatt = link
        app = appCallback
        this.closed = closed
        authenticated = false
        sessionKey = null
        return object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) {
                if (state != BluetoothGatt.STATE_DISCONNECTED) appCallback.onConnectionStateChange(g, status, state)
                else main.post { if (!closed()) appCallback.onConnectionStateChange(g, status, state) }
            }
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = appCallback.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = appCallback.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = appCallback.onDescriptorWrite(g, d, status)
            @Deprecated("the app's BleManager overrides this form")
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) = appCallback.onCharacteristicRead(g, c, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                appCallback.onCharacteristicWrite(g, c, status)
                val value = c.value.clone()
                main.post { received(c.uuid.toString().substring(4, 8), value) }
            }
        }
    }

    /** Sends one notification on the characteristic with the given short id, as the radio would: later, on the main thread. */
    fun notify(id: String, frame: ByteArray) {
        main.post {
            val c = chars[id] ?: return@post
            c.value = frame
            @Suppress("DEPRECATION")
            app?.onCharacteristicChanged(gatt!!, c)
        }
    }

    /**
     * A weighing as the model reports it: two moving weights, the stable weight, then impedance and heart rate.
     * The scale keeps it in its history only when no app is linked to take it live.
     */
    fun weigh(w: Weighing) {
        for (f in listOf(0.6f, 0.9f)) live(w.kg * f, stable = false, w)
        live(w.kg, stable = true, w)
        if (closed()) history.add(w)
    }

    private fun live(kg: Float, stable: Boolean, w: Weighing) {
        val c = Math.round(kg * 100)
        when (model.family) {
            Family.T9140 -> {
                val d = Math.round(kg * 10)
                notify("ffb2", t9140(d shr 8, d, 0, 0, if (stable) 0xCA else 0xCE))
                if (!stable) return
                notify("ffb2", t9140(0xFD, 0, 0, 0, 0xCB))
                notify("ffb2", t9140(0xFD, 1, w.impedance shr 8, w.impedance, 0xCB))
                notify("ffb2", byteArrayOf(0xAC.toByte(), 0x02, 0xF1.toByte()) + ByteArray(4) { (w.time shr (8 * it)).toByte() } + 0xCC.toByte())
                notify("ffb2", t9140(0xFE, 0x10, 0, 0, 0xCC))
            }
            // bytes 1-2 carry the impedance in ohms and 5-7 the one the app hands to the body-composition SDK, as in its
            // history frame (the family has no heart rate): see sdkImpedance
            Family.T9146 -> notify("fff4", byteArrayOf(0xCF.toByte(), w.impedance.toByte(), (w.impedance shr 8).toByte(), c.toByte(), (c shr 8).toByte(),
                sdkImpedance(w).toByte(), (sdkImpedance(w) shr 8).toByte(), (sdkImpedance(w) shr 16).toByte(), 0, if (stable) 0 else 1, 0))
            Family.T9148 -> {
                // in pet or hold-baby mode a stable weight is reported as such (state 4), without impedance
                if (stable && (petMode || holdBaby)) { notify("fff4", t9148Live(c, 0, 0, 4)); return }
                notify("fff4", t9148Live(c, if (stable) w.coded else 0, if (stable) w.impedance else 0, if (stable) 0 else 1))
                if (stable && w.heartRate > 0) notify("fff4", t9148Live(c, w.coded, w.heartRate or 0xC000, 0))
            }
            Family.T9150 -> {
                if (!stable) { notify("fff3", t9150Live(c, 0x01, 0, 0xFF, 0)); return }
                notify("fff3", t9150Live(c, 0x05, 0, 0xFF, 0))
                measuring = w // finished once its member is chosen (t9150User)
            }
        }
    }

    /**
     * What a T9146/T9147 frame carries in bytes 5-7 for the body-composition SDK: a T9146 its ohms (for a normal
     * member the app hands them to the two-legs SDK), a T9147 the coded impedance (the app's T9147 path always
     * uses the two-legs 140 algorithm, which reads it coded).
     */
    private fun sdkImpedance(w: Weighing) = if (model == Model.T9147) w.coded else w.impedance

    /** Eight-byte T9140 frame: AC 02, five bytes, the sum of bytes 2-6. */
    private fun t9140(vararg b: Int): ByteArray {
        val f = byteArrayOf(0xAC.toByte(), 0x02) + b.map { it.toByte() }.toByteArray()
        return f + f.drop(2).sumOf { it.toInt() }.toByte()
    }

    /** 16-byte T9148 live frame: CF, impedance at 4-5 (heart rate in 4 when 5 has bits 7 and 6), weight (hundredths, LE) at 6-7, resistance at 8-10, unit at 11, state at 12. */
    private fun t9148Live(c: Int, r: Int, fatOrPulse: Int, state: Int) = ByteArray(16).also {
        it[0] = 0xCF.toByte(); it[1] = 16; it[4] = fatOrPulse.toByte(); it[5] = (fatOrPulse shr 8).toByte()
        it[6] = c.toByte(); it[7] = (c shr 8).toByte(); it[8] = r.toByte(); it[9] = (r shr 8).toByte(); it[10] = (r shr 16).toByte()
        it[11] = unit.toByte(); it[12] = state.toByte(); it[15] = it.fold(0) { x, b -> x xor b.toInt() }.toByte()
    }

    /** T9150 measurement packet on FFF3: 01, control (2), state (3), weight (4-5 LE), heart rate (7), impedance (10-11 LE). */
    private fun t9150Live(c: Int, control: Int, state: Int, heart: Int, r: Int) = byteArrayOf(0x01, 0x0C, control.toByte(), state.toByte(),
        c.toByte(), (c shr 8).toByte(), 0, heart.toByte(), 0, 0, r.toByte(), (r shr 8).toByte())

    /** The end of a T9150 weighing: the coded impedance, then the finished frame with impedance and heart rate. */
    private fun t9150Finish(w: Weighing) {
        val c = Math.round(w.kg * 100)
        notify("fff3", byteArrayOf(0x02, 0, 0, 0, w.coded.toByte(), (w.coded shr 8).toByte(), (w.coded shr 16).toByte(), (w.coded shr 24).toByte()))
        notify("fff3", t9150Live(c, 0x05, 0x80, if (w.heartRate > 0) w.heartRate else 0xFF, w.impedance))
    }

    /** Handles one write of the app. */
    fun received(id: String, v: ByteArray) {
        written.add(id to v)
        if (v.isEmpty()) return
        if (dfuLeft > 0) return dfuBytes(v)
        when (model.family) {
            Family.T9140 -> t9140Command(v)
            Family.T9146 -> t9146Command(v)
            else -> when (v[0]) {
                0x02.toByte() -> if (model.family == Family.T9150 && authenticated) t9150History(v)
                0x01.toByte() -> if (model.family == Family.T9150 && authenticated) t9150Log(v)
                0x03.toByte() -> if (model.family == Family.T9150 && authenticated) t9150Config(v)
                0x0B.toByte() -> if (model.family == Family.T9150 && authenticated) dfu(v)
                0x47.toByte() -> if (model.family == Family.T9150 && authenticated) notify("fff1", byteArrayOf(0x47, 0x01, if (resetByHand) 1 else 0))
                0x00.toByte() -> if ((configField >= 0 || userPart > 0) && v.size > 2) incoming.write(v, 2, v.size - 2)
                // (05 on FFF1 is the unit, which needs no answer)
                0x05.toByte(), 0x08.toByte(), 0x0A.toByte() -> if (model.family == Family.T9150 && authenticated && id == "fff2") t9150User(v)
                0x19.toByte(), 0x0F.toByte(), 0x1A.toByte() -> if (model.family == Family.T9150 && authenticated) t9150Ota(v[0])
                0xC0.toByte() -> challenge(v)
                0xC2.toByte() -> confirm(v)
                // the key confirmation, when the app sends it, must match the session
                0xC4.toByte() -> authenticated = authenticated && v.copyOfRange(2, v.size).contentEquals(tag(sessionKey!!, 'C', 8))
                0xC6.toByte() -> packet(v)
            }
        }
    }

    private fun t9140Command(v: ByteArray) {
        if (v.size < 7 || v[0] != 0xAC.toByte()) return
        val c = v[2].toInt() and 0xFF
        val sub = v[3].toInt() and 0xFF
        when {
            c == 0xFE && sub == 0x1B -> notify("ffb2", t9140(0xFE, 0x1B, unit, 0, 0xCC))
            c == 0xF2 -> {
                clockSet = (0..3).fold(0L) { t, k -> t or ((v[3 + k].toLong() and 0xFF) shl (8 * k)) }
                clockAhead = clockSet - System.currentTimeMillis() / 1000
                notify("ffb2", t9140(0xFE, 0x07, 0, 0, 0xCC))
            }
            // V3: its clock, then when it was last set (little-endian seconds)
            c == 0xF3 -> notify("ffb2", byteArrayOf(0xAC.toByte(), 0x02, 0xF3.toByte()) +
                (listOf(System.currentTimeMillis() / 1000 + clockAhead, clockSet).flatMap { t -> (0..3).map { (t shr (8 * it)).toByte() } }) + 0xCC.toByte())
            c == 0xFE && sub == 0x06 -> { unit = v[4].toInt(); notify("ffb2", t9140(0xFE, 0x06, 0xFE, 0, 0xCC)) }
            c == 0xFF && v[6] == 0xCF.toByte() -> {
                if (history.isEmpty()) notify("ffb2", t9140(0xFE, 0x00, 0, 0, 0xCF))
                for (pair in history.chunked(2)) {
                    val f = ByteArray(19).also { it[0] = 0xAC.toByte(); it[1] = 0x02 }
                    pair.forEachIndexed { i, w ->
                        val o = 3 + i * 8
                        val d = Math.round(w.kg * 10)
                        for (k in 0..3) f[o + k] = (w.time shr (8 * k)).toByte()
                        f[o + 4] = (d shr 8).toByte(); f[o + 5] = d.toByte(); f[o + 6] = (w.impedance shr 8).toByte(); f[o + 7] = w.impedance.toByte()
                    }
                    notify("ffb2", f)
                }
                notify("ffb2", t9140(0xFE, 0x02, 0, 0, 0xCF))
                history.clear()
            }
        }
    }

    /** T9146 family: the scale asks the app for the time, sending its clock and when it was last set (14 bytes). */
    fun askTime() = notify("fff4", fields(System.currentTimeMillis() / 1000 + clockAhead) + fields(clockSet))

    private fun fields(t: Long): ByteArray = Calendar.getInstance().apply { timeInMillis = t * 1000 }.run {
        byteArrayOf((get(Calendar.YEAR) shr 8).toByte(), get(Calendar.YEAR).toByte(), (get(Calendar.MONTH) + 1).toByte(), get(Calendar.DAY_OF_MONTH).toByte(),
            get(Calendar.HOUR_OF_DAY).toByte(), get(Calendar.MINUTE).toByte(), get(Calendar.SECOND).toByte())
    }

    private fun fields(v: ByteArray, o: Int): Long = Calendar.getInstance().apply {
        set((v[o].toInt() and 0xFF shl 8) or (v[o + 1].toInt() and 0xFF), v[o + 2] - 1, v[o + 3].toInt(), v[o + 4].toInt(), v[o + 5].toInt(), v[o + 6].toInt())
    }.timeInMillis / 1000

    private fun t9146Command(v: ByteArray) {
        when {
            v[0] == 0xF1.toByte() && v.size > 2 -> {
                if (v.size >= 8) { clockSet = fields(v, 1); clockAhead = clockSet - System.currentTimeMillis() / 1000 } // year (2 bytes), month, day, hour, minute, second
                notify("fff4", byteArrayOf(0xF1.toByte(), 0, 0))
            }
            v[0] == 0xF2.toByte() && v.size >= 2 && v[1] == 0.toByte() -> {
                for (w in history) {
                    val c = Math.round(w.kg * 100)
                    val t = Calendar.getInstance().apply { timeInMillis = w.time * 1000 }
                    val year = t.get(Calendar.YEAR)
                    notify("fff4", byteArrayOf(0xCF.toByte(), w.impedance.toByte(), (w.impedance shr 8).toByte(), c.toByte(), (c shr 8).toByte(),
                        sdkImpedance(w).toByte(), (sdkImpedance(w) shr 8).toByte(), (sdkImpedance(w) shr 16).toByte(), 0, 0, 0, (year shr 8).toByte(), year.toByte(),
                        (t.get(Calendar.MONTH) + 1).toByte(), t.get(Calendar.DAY_OF_MONTH).toByte(), t.get(Calendar.HOUR_OF_DAY).toByte(),
                        t.get(Calendar.MINUTE).toByte(), t.get(Calendar.SECOND).toByte()))
                }
                history.clear()
                notify("fff4", byteArrayOf(0xF2.toByte(), 0))
            }
            v[0] == 0xF2.toByte() && v.size >= 2 && v[1] == 1.toByte() -> { history.clear(); notify("fff4", byteArrayOf(0xF2.toByte(), 1)) }
        }
    }

    /**
     * T9150 history on FFF2: the app opens it (02 .. 07), sends the user id, asks for the records
     * (02 01 08, then 02 01 09) and gets 00-packets (00, length, payload) of the member id and
     * 12-byte records (time, weight in hundredths, heart rate, 01, coded impedance; little-endian),
     * closed by 02 02 0A 01.
     */
    private fun t9150History(v: ByteArray) {
        if (v.size < 3) return
        when (v[2].toInt()) {
            0x07, 0x08 -> notify("fff2", byteArrayOf(0x02, 0x02, v[2], 0x00))
            0x09 -> {
                val body = ByteArrayOutputStream().apply { write(member) }
                for (w in history) {
                    val c = Math.round(w.kg * 100)
                    for (k in 0..3) body.write((w.time shr (8 * k)).toInt())
                    body.write(c); body.write(c shr 8); body.write(w.heartRate); body.write(1)
                    for (k in 0..3) body.write(w.coded shr (8 * k))
                }
                history.clear()
                for (part in body.toByteArray().toList().chunked(18)) notify("fff2", byteArrayOf(0x00, part.size.toByte()) + part.toByteArray())
                notify("fff2", byteArrayOf(0x02, 0x02, 0x0A, 0x01))
            }
        }
    }

    /**
     * T9150 users on FFF2, as the app syncs its members: 05 03 01 opens a user's record, 00-packets carry it (user
     * id, 40 bytes; member id; then 27 bytes of figures), 05 01 02 closes it (answered with status 3: its name next);
     * 08 03 01 .. 08 01 02 the same for the name (member id, then the 604-byte bitmap of its letters), 0A 03 01 ..
     * 0A 01 02 for a member's last seven days of weights (kept whole). In a weighing, 05 03 06 .. 05 01 07 names the
     * member the app's page shows (account id, 40 bytes, and member id), whom the person takes on the scale's screen:
     * the scale reports the choice (06 01 01 on FFF3), answers 05 02 08 00 with it in 00-packets and 05 02 08 01, then
     * ends the weighing.
     */
    private fun t9150User(v: ByteArray) {
        if (v.size < 3) return
        val name = v[0] == 0x08.toByte()
        when (v[2].toInt()) {
            0x06 -> { userPart = 0x06; incoming.reset(); notify("fff2", byteArrayOf(0x05, 0x02, 0x06, 0x00)) }
            0x07 -> if (userPart == 0x06) {
                val b = incoming.toByteArray()
                userPart = 0
                if (b.size == 56) { memberUser = b.copyOf(40); member = b.copyOfRange(40, 56) }
                if (measuring != null) notify("fff3", byteArrayOf(0x06, 0x01, 0x01))
            }
            0x08 -> if (v.size > 3 && v[3] == 0.toByte()) {
                for (part in (memberUser + member).toList().chunked(18)) notify("fff2", byteArrayOf(0x00, part.size.toByte()) + part.toByteArray())
                notify("fff2", byteArrayOf(0x05, 0x02, 0x08, 0x01))
                measuring?.let { measuring = null; t9150Finish(it) }
            }
            0x01 -> { userPart = v[0].toInt(); incoming.reset(); notify("fff2", byteArrayOf(v[0], 0x02, 0x01, 0x00)) }
            0x02 -> if (userPart == v[0].toInt()) {
                val b = incoming.toByteArray()
                userPart = 0
                if (v[0] == 0x0A.toByte()) { sevenDays += b; return notify("fff2", byteArrayOf(v[0], 0x02, 0x02, 0x00)) }
                val id = if (name) b.copyOfRange(0, maxOf(0, b.size - 604)) else b.copyOfRange(40, maxOf(40, b.size - 27))
                (if (name) userNames else users)[id.joinToString("") { "%02x".format(it) }] = b.copyOfRange(b.size - if (name) 604 else 27, b.size)
                notify("fff2", byteArrayOf(v[0], 0x02, 0x02, if (name) 0x00 else 0x03))
            }
        }
    }

    /** T9150 log on FFF2: 01 01 01 asks its size (01 09 01, length, start; big-endian), 01 09 02 .. the bytes (00-packets), 01 01 03 ends. */
    private fun t9150Log(v: ByteArray) {
        if (v.size < 3) return
        val bytes = log.toByteArray()
        when (v[2].toInt()) {
            0x01 -> notify("fff2", byteArrayOf(0x01, 0x09, 0x01) + ByteArray(4) { (bytes.size shr (24 - 8 * it)).toByte() } + ByteArray(4))
            0x02 -> {
                for (part in bytes.toList().chunked(18)) notify("fff2", byteArrayOf(0x00, part.size.toByte()) + part.toByteArray())
                notify("fff2", byteArrayOf(0x01, 0x01, 0x03))
            }
        }
    }

    /**
     * T9150 firmware over Wi-Fi, on FFF1: 19 asks the Wi-Fi signal (19 03 00 -dBm 00, or 19 03 01 ..
     * with no network), 1A whether an update runs (1A 01 00), 0F starts one (0F 01 00, then 1B 02 00 00
     * once [wifiUpdate] installed it, else 1B 02 01 01).
     */
    private fun t9150Ota(command: Byte) {
        when (command) {
            0x19.toByte() -> notify("fff1", byteArrayOf(0x19, 0x03, if (wifiSsid == null) 1 else 0, (-wifiRssi).toByte(), 0))
            0x1A.toByte() -> notify("fff1", byteArrayOf(0x1A, 0x01, 0x00))
            else -> {
                if (wifiSsid == null) return notify("fff1", byteArrayOf(0x0F, 0x01, 0x01))
                notify("fff1", byteArrayOf(0x0F, 0x01, 0x00))
                main.post {
                    val version = wifiUpdate?.invoke()
                    if (version != null) { firmware = version; chars["2a26"]?.value = version.toByteArray() }
                    notify("fff1", byteArrayOf(0x1B, 0x02, if (version != null) 0 else 1, if (version != null) 0 else 1))
                }
            }
        }
    }

    /**
     * T9150 Wi-Fi onboarding on FFF2: 03 01 01 starts (03 02 01 00); 03 04 02 field length announces a
     * field (03 02 02 00), whose bytes follow in 00-packets, NUL-ended; 03 01 03 closes it (03 03 03
     * field 00); 03 01 04 joins the network and trades the bind code for a token at the URL given
     * (03 02 04 00; 03 05 04 01 00 00 code on failure: 2 wrong password, 4 no service).
     */
    private fun t9150Config(v: ByteArray) {
        if (v.size < 3) return
        when (v[2].toInt()) {
            0x01 -> { config.clear(); notify("fff2", byteArrayOf(0x03, 0x02, 0x01, 0x00)) }
            0x02 -> if (v.size > 3) { configField = v[3].toInt(); incoming.reset(); notify("fff2", byteArrayOf(0x03, 0x02, 0x02, 0x00)) }
            0x03 -> {
                config[configField] = incoming.toByteArray().takeWhile { it != 0.toByte() }.toByteArray().toString(Charsets.UTF_8)
                notify("fff2", byteArrayOf(0x03, 0x03, 0x03, configField.toByte(), 0x00))
                configField = -1
            }
            0x04 -> main.post {
                val error = join()
                notify("fff2", if (error == 0) byteArrayOf(0x03, 0x02, 0x04, 0x00) else byteArrayOf(0x03, 0x05, 0x04, 0x01, 0, 0, error.toByte()))
            }
        }
    }

    /**
     * DFU on FFF2 (0B, length, command, ...; answers 0B, length, command, 01 = ok): 01 asks the
     * protocol (answer: version 1, chunk size LE16); 02 the state (nothing pending); 03 announces a
     * part (type, 3-digit version, size LE32, CRC-32 LE32, chunk LE24), whose bytes follow raw and
     * are acknowledged per chunk with 04; 05 ends the part (CRC checked: 01, else 05); 06 installs
     * the parts received and reports success.
     */
    private fun dfu(v: ByteArray) {
        if (v.size < 3) return
        fun le(from: Int, n: Int) = (0 until n).fold(0L) { acc, i -> acc or ((v[from + i].toLong() and 0xFF) shl (8 * i)) }
        val answer = when (v[2].toInt()) {
            0x01 -> byteArrayOf(0x01, 0x01, 0x01, 0x00, 0x02) // chunks of 512 bytes
            0x02 -> byteArrayOf(0x02, 0x01, 0x00, 0x00, 0x30, 0x30, 0x30, 0, 0, 0, 0)
            0x03 -> {
                dfuPart = v[3].toInt(); dfuVersion = String(v, 4, 3, Charsets.US_ASCII)
                dfuSize = le(7, 4).toInt(); dfuCrc = le(11, 4); dfuChunk = le(15, 3).toInt()
                dfuData.reset(); dfuLeft = minOf(dfuChunk, dfuSize)
                byteArrayOf(0x03, 0x01)
            }
            0x05 -> {
                val bytes = dfuData.toByteArray()
                val ok = bytes.size == dfuSize && java.util.zip.CRC32().apply { update(bytes) }.value == dfuCrc
                if (ok) dfuFiles[dfuPart] = bytes
                byteArrayOf(0x05, if (ok) 0x01 else 0x05)
            }
            0x06 -> {
                // the firmware string is mcu.ble[.wifi].res, three digits a part
                val parts = firmware.split(".").toMutableList()
                val index = mapOf(1 to 0, 0 to 1, 2 to 2, 3 to parts.size - 1)
                for ((part, _) in dfuFiles) index[part]?.let { parts[it] = dfuVersions[part] ?: parts[it] }
                firmware = parts.joinToString(".")
                chars["2a26"]?.value = firmware.toByteArray()
                byteArrayOf(0x06, 0x01)
            }
            else -> return
        }
        if (v[2].toInt() == 0x03) dfuVersions[dfuPart] = dfuVersion
        notify("fff2", byteArrayOf(0x0B, answer.size.toByte()) + answer)
    }

    private val dfuVersions = HashMap<Int, String>()

    /** Raw DFU bytes of the part being received; each full chunk (or the last) is acknowledged. */
    private fun dfuBytes(v: ByteArray) {
        dfuData.write(v, 0, minOf(v.size, dfuLeft))
        dfuLeft -= minOf(v.size, dfuLeft)
        if (dfuLeft > 0) return
        dfuLeft = minOf(dfuChunk, dfuSize - dfuData.size())
        notify("fff2", byteArrayOf(0x0B, 0x02, 0x04, 0x01))
    }

    /** Joins the network written in onboarding and trades the bind code for a token: 0, or 2 (wrong password), 4 (no service). */
    private fun join(): Int {
        val ssid = config[0].orEmpty()
        val error = when {
            ssid.isEmpty() || networks?.let { it[ssid] != config[1].orEmpty().trim() } == true -> 2
            fetchToken() == null -> 4
            else -> 0
        }
        if (error == 0) wifiSsid = ssid
        return error
    }

    /**
     * T9148 onboarding, in the encrypted command channel: 06 01 01 starts (06 01 02); F8 (code, uid, URL,
     * each after its length), F7 (certificate), 0A (SSID) and 0B (password) come in parts (head, length,
     * count, index, total LE16, data, XOR), each acknowledged (head 01 00) when whole; 06 01 02 closes
     * code and certificate (F6 01 00); 0E 01 02 joins (0E 01 00, then 06 01 00, or E2 05 00 00 02 code 00).
     */
    private fun t9148Config(c: ByteArray) {
        val head = c[0].toInt() and 0xFF
        when {
            head == 0x06 -> when (c[2].toInt()) {
                1 -> { config.clear(); sendSecure(byteArrayOf(0x06, 0x01, 0x02)) }
                2 -> sendSecure(byteArrayOf(0xF6.toByte(), 0x01, 0x00))
            }
            head == 0x0E -> if (c[2].toInt() == 2) {
                sendSecure(byteArrayOf(0x0E, 0x01, 0x00))
                main.post { val e = join(); sendSecure(if (e == 0) byteArrayOf(0x06, 0x01, 0x00) else byteArrayOf(0xE2.toByte(), 0x05, 0, 0, 2, e.toByte(), 0)) }
            }
            c.size > 6 -> {
                if (c[3].toInt() == 0) incoming9148.reset()
                incoming9148.write(c, 6, c.size - 7)
                if (c[3] + 1 != c[2].toInt()) return
                val d = incoming9148.toByteArray()
                when (head) {
                    0xF8 -> { var i = 0; for (field in listOf(4, 6, 2)) { val n = d[i].toInt(); config[field] = String(d, i + 1, n); i += n + 1 } }
                    0xF7 -> config[5] = String(d)
                    0x0A -> config[0] = String(d)
                    0x0B -> config[1] = String(d)
                }
                sendSecure(byteArrayOf(c[0], 0x01, 0x00))
            }
        }
    }

    private val incoming9148 = ByteArrayOutputStream()

    /** The scale's own call to the cloud: POST {url}/v1/user/wifi_scale/token with the bind code and the network joined; the access token, or null. */
    private fun fetchToken(): String? = try {
        val id = (model.productCode + mac).replace(" ", "").replace(":", "").lowercase()
        val body = "{\"client_id\":\"wifi_scale\",\"code\":\"${config[4]}\",\"device_id\":\"$id\",\"user_id\":\"${config[6]}\",\"wifi_ssid\":\"${config[0]}\"}"
        val link = java.net.URL(config[2].orEmpty().trimEnd('/') + "/v1/user/wifi_scale/token").openConnection() as java.net.HttpURLConnection
        link.requestMethod = "POST"
        link.doOutput = true
        link.setRequestProperty("Content-Type", "application/json")
        link.outputStream.use { it.write(body.toByteArray()) }
        val answer = link.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        Regex("\"access_token\":\"(\\w+)\"").find(answer)?.groupValues?.get(1).also { cloudToken = it }
    } catch (e: java.io.IOException) {
        null
    }

    // Authentication, scale side (see com.dortevex.auth.BLEAuthentication): C0 Na mac -> C1 Nd tag; C2 tag -> C3.
    private fun challenge(v: ByteArray) {
        if (v.size < 10) return
        key = MessageDigest.getInstance("SHA-256").digest(("BLEAuth" + mac.uppercase()).toByteArray())
        appNonce = v.copyOfRange(2, 10)
        deviceNonce = ByteArray(8).also { SecureRandom().nextBytes(it) }
        sessionKey = null
        notify("fff2", byteArrayOf(0xC1.toByte(), 16) + deviceNonce + tag(key, 'D', 8, appNonce, deviceNonce))
    }

    private fun confirm(v: ByteArray) {
        val ok = v.copyOfRange(2, v.size).contentEquals(tag(key, 'A', 8, deviceNonce, appNonce))
        if (ok) sessionKey = tag(key, 'S', 16, appNonce, deviceNonce)
        authenticated = ok
        notify("fff2", byteArrayOf(0xC3.toByte(), 0x01, 0x00, 0x01, if (ok) 0 else 1))
    }

    private fun tag(k: ByteArray, label: Char, n: Int, vararg parts: ByteArray): ByteArray {
        val m = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(k, "HmacSHA256")) }
        m.update(label.code.toByte())
        parts.forEach { m.update(it) }
        return m.doFinal().copyOf(n)
    }

    /** C6 packets of the app: count, index, total length, payload, XOR; a whole command is acted on. */
    private fun packet(v: ByteArray) {
        if (v.size < 5 || v.dropLast(1).fold(0) { x, b -> x xor b.toInt() }.toByte() != v.last()) return
        if (v[2].toInt() == 0) incoming.reset()
        incoming.write(v, 4, v.size - 5)
        if (v[2] + 1 == v[1].toInt() && incoming.size() == v[3].toInt() and 0xFF) command(incoming.toByteArray())
    }

    private fun command(c: ByteArray) {
        if (!authenticated || c.size < 2) return
        when {
            c[0] == 0xF2.toByte() && c.size >= 3 && c[2] == 0x02.toByte() -> {
                for (w in history) sendSecure(t9148Record(w))
                history.clear()
                sendSecure(byteArrayOf(0xF2.toByte(), 0x01, 0x03))
            }
            c[0] == 0xF1.toByte() -> sendSecure(byteArrayOf(0xF1.toByte(), 0x01, 0x01, 0x00))
            c[0] == 0xFD.toByte() && c.size >= 4 && c[2] == 0x39.toByte() -> petMode = c[3] == 1.toByte()
            c[0] == 0xFD.toByte() && c.size >= 4 && c[2] == 0x38.toByte() -> holdBaby = c[3] == 1.toByte()
            (c[0].toInt() and 0xFF) in listOf(0x06, 0x0E, 0xF8, 0xF7, 0x0A, 0x0B) && c.size >= 3 -> t9148Config(c)
            // firmware over Wi-Fi: E4 the signal (0: no network), E3 whether an update runs, E0 starts one (E1 when
            // [wifiUpdate] installed it, else E2 with error 5 in byte 4)
            c[0] == 0xE4.toByte() -> sendSecure(byteArrayOf(0xE4.toByte(), 0x01, if (wifiSsid == null) 0 else wifiRssi.toByte()))
            c[0] == 0xE3.toByte() -> sendSecure(byteArrayOf(0xE3.toByte(), 0x01, 0x00))
            c[0] == 0xE0.toByte() -> {
                sendSecure(byteArrayOf(0xE0.toByte(), 0x01, if (wifiSsid == null) 1 else 0))
                if (wifiSsid != null) main.post {
                    val version = wifiUpdate?.invoke()
                    if (version != null) { firmware = version; chars["2a26"]?.value = version.toByteArray() }
                    sendSecure(if (version != null) byteArrayOf(0xE1.toByte(), 0x01, 0x00) else byteArrayOf(0xE2.toByte(), 0x05, 0, 0, 5, 0, 0))
                }
            }
        }
    }

    /** A stored T9148 record, decrypted form: CF, 01 at 2, impedance at 4-5, weight at 6-7, resistance at 8-10, unit at 11, UTC date at 14-20. */
    private fun t9148Record(w: Weighing): ByteArray {
        val c = Math.round(w.kg * 100)
        val t = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = w.time * 1000 }
        val y = t.get(Calendar.YEAR)
        return byteArrayOf(0xCF.toByte(), 21, 0x01, 0, w.impedance.toByte(), (w.impedance shr 8).toByte(), c.toByte(), (c shr 8).toByte(),
            w.coded.toByte(), (w.coded shr 8).toByte(), (w.coded shr 16).toByte(), unit.toByte(), 0, 0, (y shr 8).toByte(), y.toByte(), (t.get(Calendar.MONTH) + 1).toByte(),
            t.get(Calendar.DAY_OF_MONTH).toByte(), t.get(Calendar.HOUR_OF_DAY).toByte(), t.get(Calendar.MINUTE).toByte(), t.get(Calendar.SECOND).toByte())
    }

    /** Sends a command in C6 packets, AES-CTR under the session key, 15 bytes of payload each. */
    private fun sendSecure(plain: ByteArray) {
        val body = Cipher.getInstance("AES/CTR/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(sessionKey ?: return, "AES"), IvParameterSpec(appNonce + deviceNonce))
            doFinal(plain)
        }
        val chunks = body.toList().chunked(15)
        chunks.forEachIndexed { i, part ->
            val p = byteArrayOf(0xC6.toByte(), chunks.size.toByte(), i.toByte(), body.size.toByte()) + part.toByteArray()
            notify(if (model.family == Family.T9148) "fff4" else "fff2", p + p.fold(0) { x, b -> x xor b.toInt() }.toByte())
        }
    }
}
