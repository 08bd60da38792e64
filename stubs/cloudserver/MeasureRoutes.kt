// The cloud replacement's measuring extras (see CloudServer.kt): a user's feedback that a record's
// figures are too high or too low, and the readings a scale sent that matched no member, which the
// app lists, assigns to a member (stored as measurements) or deletes.
package cloudserver

import com.google.gson.JsonArray

fun CloudServer.measureRoutes() {
    route("PUT", "device/data/feedback") {
        val record = mine(state.data, str("data_id"), "data")
        record.add("feedback", jsonOf("high" to (body["high"] ?: JsonArray()), "low" to (body["low"] ?: JsonArray())))
        null
    }
    route("GET", "device/data/feedback/{id}") { mine(state.data, args[0], "data")["feedback"]?.asJsonObject?.deepCopy() }

    // the variant of a T9140 that the home read from its advertisement
    route("POST", "device/hardware_version") {
        mine(state.devices, str("device_id"), "device").addProperty("hardware_version", str("hardware_version"))
        null
    }
    // readings a member was not found for, numbered as the app's GetDeviceWifiScaleDataM reads them
    route("POST", "device/data/unmatched_data") {
        val device = mine(state.devices, str("device_id"), "device")["id"].asString
        for (one in body["list"]?.asJsonArray ?: throw ApiError(0, "list is required")) {
            val id = (state.raw.keys.maxOfOrNull { it.toInt() } ?: 0) + 1
            state.raw["$id"] = one.asJsonObject.deepCopy().apply {
                addProperty("id", id); addProperty("device_id", device); addProperty("user_id", user.id); addProperty("customer_id", "")
            }
        }
        null
    }
    route("GET", "device/wifi_scale/unmatched_data") { jsonOf("list" to mine(state.raw).sortedBy { it["timestamp"].asLong }) }
    route("GET", "device/wifi_scale/raw_data/{device}") {
        val after = query["after"]?.toLongOrNull() ?: 0
        jsonOf("list" to mine(state.raw).filter { it["device_id"].asString == args[0] && it["timestamp"].asLong > after })
    }
    route("DELETE", "device/wifi_scale/raw_data") {
        for (id in body["data_ids"]?.asJsonArray ?: throw ApiError(0, "data_ids is required")) {
            if (state.raw[id.asString]?.owner == user.id) state.raw.remove(id.asString)
        }
        null
    }
    // readings assigned to a member: stored as device/bulkData stores measurements, their raw copies dropped
    route("POST", "device/wifi_scale/bulkData") {
        val answer = server.routes.first { it.method == "POST" && it.regex.matches("device/bulkData") }.handler(this)
        for (bulk in body["bulk_data"].asJsonArray) for (one in bulk.asJsonObject["device_data"].asJsonArray) {
            one.asJsonObject["raw_data_id"]?.asString?.let { id -> if (state.raw[id]?.owner == user.id) state.raw.remove(id) }
        }
        answer
    }
}
