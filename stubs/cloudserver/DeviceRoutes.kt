// Part of the stand-in for the vendor cloud (see CloudServer.kt): Wi-Fi scale onboarding (bind code,
// certificate, device token), firmware versions and packages, the T9150 screen settings and the
// device log upload. Firmware packages are files the server keeps ("files/firmware/..."); a test or an
// operator publishes one with publishFirmware. No TLS runs here: the certificate is the stand-in's
// own identity, PEM-framed, which the scale is given as it would be given the real one.
package cloudserver

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64

/** Seconds a Wi-Fi scale's access token lasts. */
const val DEVICE_TOKEN_SECONDS = 30 * 24 * 3600

internal fun CloudServer.deviceRoutes() {
    // The code the app writes to a Wi-Fi scale; the scale (or the app, renewing) trades it for a token.
    route("POST", "user/wifi_scale/bind_code") {
        val device = mine(state.devices, str("device_id"), "device")
        jsonOf("code" to newId(8).also { device.addProperty("bind_code", it) })
    }
    route("GET", "device/wifi_scale/certificate") {
        val der = MessageDigest.getInstance("SHA-256").digest(url().toByteArray())
        jsonOf("certificate" to "-----BEGIN CERTIFICATE-----\n${Base64.getEncoder().encodeToString(der)}\n-----END CERTIFICATE-----\n")
    }
    // The scale names the network it joined; device answers carry it as "wifi" (the app's WifiM).
    route("POST", "user/wifi_scale/token", auth = false) {
        val device = state.devices[str("device_id")]?.takeIf { it["bind_code"]?.asString == str("code") && it.owner == str("user_id") }
            ?: throw ApiError(0, "unknown code")
        device.remove("bind_code")
        opt("wifi_ssid")?.let { device.add("wifi", jsonOf("wifi_ssid" to it)) }
        val token = jsonOf("access_token" to newId(), "refresh_token" to newId(), "expires_in" to DEVICE_TOKEN_SECONDS)
        device.add("wifi_token", token.deepCopy().apply { addProperty("expires_at", nowSeconds() + DEVICE_TOKEN_SECONDS) })
        device.addProperty("connect_type", 1)
        token
    }
    route("GET", "user/wifi_scale/expired_devices") {
        jsonOf("list" to mine(state.devices).filter { d -> d["wifi_token"]?.asJsonObject?.let { it["expires_at"].asLong < nowSeconds() } == true }
            .map { it["id"] })
    }
    route("POST", "device/reset_wifi") {
        mine(state.devices, str("device_id"), "device").apply { remove("wifi_token"); addProperty("connect_type", 0) }
        null
    }

    // Versions: what the scale runs (reported by the app) and the newest published package per part.
    route("POST", "device/wifi_scale/version") {
        val device = mine(state.devices, str("device_id"), "device")
        for (part in PARTS) opt(part)?.let { device["current_version"].asJsonObject.addProperty(part, it) }
        server.offer(device)
        null
    }
    route("GET", "device/wifi_scale/version/{id}") {
        val device = mine(state.devices, args[0], "device")
        val current = device["current_version"].asJsonObject
        val update = jsonOf(*PARTS.map { p -> p to (latest(device, p)?.get("version")?.asString ?: current[p]?.asString ?: "") }.toTypedArray())
        jsonOf("current" to current, "update" to update)
    }
    route("GET", "device/firmware/{id}/{part}/update/{from}") {
        val device = mine(state.devices, args[0], "device")
        val part = args[1].lowercase()
        val current = device["current_version"].asJsonObject[part]?.asString ?: ""
        val last = latest(device, part)
        jsonOf("current_version" to current, "lastPackage" to last, "needUpdate" to (last != null && last["version"].asString != current))
    }

    route("GET", "device/wifi_scale/screen") { jsonOf("data" to mine(state.devices).mapNotNull { it["screen"] }) }
    route("POST", "device/wifi_scale/screen") {
        val device = mine(state.devices, str("device_id"), "device")
        device.add("screen", body.deepCopy().apply { addProperty("user_id", user.id) })
        null
    }

    // A pre-signed address the device log is put to (see CloudServer.file).
    route("POST", "user/device/upload_url") {
        mine(state.devices, str("device_id"), "device")
        jsonOf("url" to "${url()}/files/logs/${str("device_id")}/${str("file")}")
    }
}

private val PARTS = listOf("ble", "mcu", "wifi", "res")

/** The newest package published for the device's product and [part], if any. */
private fun Call.latest(device: JsonObject, part: String): JsonObject? =
    server.firmware[device["product"].asJsonObject["product_code"].asString + "/" + part]

/** Publishes [bytes] as version [version] of a product's firmware [part] (ble, mcu, wifi or res). */
fun CloudServer.publishFirmware(productCode: String, part: String, version: String, bytes: ByteArray, forced: Boolean = false) {
    val name = "firmware/${productCode.replace(" ", "_")}/$part-$version.zip"
    synchronized(this) {
        files[name] = bytes
        firmware["$productCode/$part"] = jsonOf("url" to "${url()}/files/$name", "version" to version, "size" to bytes.size, "is_forced" to forced,
            "md5" to MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }, "change_log" to "")
        state.devices.values.filter { it["product"].asJsonObject["product_code"].asString == productCode }.forEach { offer(it) }
    }
}

/** A device's update_version and need_update, as the device lists report them: the newest packages, and whether one differs from what it runs. */
internal fun CloudServer.offer(device: JsonObject) {
    val code = device["product"].asJsonObject["product_code"].asString
    val current = device["current_version"].asJsonObject
    val update = device["update_version"].asJsonObject
    var need = false
    for (part in PARTS) firmware["$code/$part"]?.get("version")?.asString?.let { update.addProperty(part, it); need = need || it != current[part]?.asString }
    device.addProperty("need_update", need)
}
