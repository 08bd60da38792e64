// Part of the stand-in for the vendor cloud (see CloudServer.kt): members (customers), their goals,
// bound scales and their settings, and the measurements the app uploads and downloads.
package cloudserver

import com.google.gson.JsonObject

/** Error code of a bind whose scale belongs to another account; the app then offers a reset. */
const val BOUND_ELSEWHERE = 50001

/** Goal kinds: the goal's field stem and the measured field in scale_data. */
private val GOALS = listOf("weight" to "weight", "bodyfat" to "body_fat", "muscle_mass" to "muscle_mass")

internal fun CloudServer.homeRoutes() {
    route("GET", "user/customers") { jsonOf("customers" to mine(state.members)) }
    route("PUT", "user/customer") {
        str("name")
        val members = mine(state.members)
        // a member id is a UUID: the T9150 family carries it as 16 bytes, which the app compares without the dashes
        val customer = merge(body.deepCopy(), jsonOf(
            "id" to java.util.UUID.randomUUID().toString(), "user_id" to user.id, "index" to members.size, "default" to members.isEmpty(),
            "customer_no" to (members.maxOfOrNull { it["customer_no"].asInt } ?: 0) + 1,
            "update_time" to nowSeconds(), "update_nickname_time" to nowSeconds(),
        ))
        state.members[customer["id"].asString] = customer
        jsonOf("customer" to customer)
    }
    route("POST", "user/customer") {
        val customer = mine(state.members, str("id"), "customer")
        if (opt("name") != null && opt("name") != customer["name"]?.asString) customer.addProperty("update_nickname_time", nowSeconds())
        merge(customer, body.deepCopy().apply { listOf("id", "user_id", "customer_no", "default", "is_valid").forEach { remove(it) } })
        customer.addProperty("update_time", nowSeconds())
        jsonOf("customer" to customer)
    }
    route("DELETE", "user/customer/{id}") {
        val id = mine(state.members, args[0], "customer")["id"].asString
        state.members.remove(id)
        state.targets.remove(id)
        state.data.values.removeIf { it["customer_id"].asString == id }
        null
    }

    // A member without a goal gets an empty one (target_weight 0), which the app reads as "none set".
    route("GET", "customer/target/{id}") {
        jsonOf("target" to (state.targets[mine(state.members, args[0], "customer")["id"].asString] ?: jsonOf("customer_id" to args[0])))
    }
    route("GET", "customer/all_target") { jsonOf("target_list" to mine(state.members).mapNotNull { state.targets[it["id"].asString] }) }
    // A changed target restarts its clock; an unchanged one keeps its start and whether it was reached.
    route("POST", "customer/target/{id}") {
        val id = mine(state.members, args[0], "customer")["id"].asString
        val old = state.targets[id] ?: JsonObject()
        val goal = body.deepCopy().apply { remove("user_id"); addProperty("customer_id", id); addProperty("update_time", nowSeconds()) }
        for ((kind, _) in GOALS) {
            val same = old["target_$kind"] == body["target_$kind"]
            goal.addProperty("target_${kind}_created_time", old["target_${kind}_created_time"]?.takeIf { same }?.asLong ?: nowSeconds())
            goal.addProperty("${kind}_reach_time", old["${kind}_reach_time"]?.takeIf { same }?.asLong ?: 0)
        }
        plan(goal, state.members[id])
        state.targets[id] = goal
        null
    }

    route("PUT", "device/mul") {
        val bound = mutableListOf<JsonObject>()
        val fails = mutableListOf<JsonObject>()
        for (item in body["product_mac_address"]?.asJsonArray ?: throw ApiError(0, "product_mac_address is required")) {
            val p = item.asJsonObject
            val code = p["product_code"]?.asString ?: throw ApiError(0, "product_code is required")
            val mac = p["mac_address"]?.asString ?: throw ApiError(0, "mac_address is required")
            // The app names a scale by its product code and address; the same rule stands in when it sends no id.
            val id = p["device_id"]?.asString?.takeIf { it.isNotBlank() } ?: (code + mac).replace(" ", "").replace(":", "").lowercase()
            val old = state.devices[id]
            if (old != null && old.owner != user.id) {
                fails += jsonOf("id_type" to "device_id", "id" to id, "error" to "bound to another account", "error_code" to BOUND_ELSEWHERE)
                continue
            }
            val version = jsonOf("ble" to "", "mcu" to "", "wifi" to "", "res" to "")
            val device = old ?: jsonOf(
                "id" to id, "user_id" to user.id, "alias_name" to code, "sn" to "", "create_time" to nowSeconds().toString(),
                "product" to jsonOf("product_code" to code, "name" to code), "bluetooth" to jsonOf("ble_mac" to mac),
                "connect_type" to 0, "grant_by" to 0, "need_update" to false, "is_not_work" to false,
                "current_version" to version, "update_version" to version.deepCopy(),
                "setting" to jsonOf("id" to newId(), "device_id" to id, "is_default" to true, "scale_setting" to
                        jsonOf("unit_weight" to "kg", "safe_mode" to 0, "heart_rate" to false, "tap_switch" to true)),
            )
            p["hardware_version"]?.let { device.add("hardware_version", it) }
            state.devices[id] = device
            server.offer(device)
            bound += device
        }
        val answer = jsonOf("user_info" to user.info, "devices" to bound, "fails" to fails, "T9150_min_version" to state.t9150MinVersion)
        if (fails.isNotEmpty()) throw ApiError(0, "some devices are bound to another account", answer)
        answer
    }
    route("GET", "device") { jsonOf("devices" to mine(state.devices)) }
    route("POST", "device") {
        val device = mine(state.devices, str("device_id"), "device")
        device.addProperty("alias_name", str("alias_name"))
        jsonOf("device" to device)
    }
    route("DELETE", "device/{id}") {
        state.devices.remove(mine(state.devices, args[0], "device")["id"].asString)
        null
    }
    route("POST", "device/setting/el") {
        val device = mine(state.devices, str("device_id"), "device")
        merge(device.getAsJsonObject("setting").getAsJsonObject("scale_setting"), obj("scale_setting"))
        null
    }
    // After the scale is reset by hand, its binding (to whichever account) is dropped unless asked to keep it.
    route("POST", "device/v2/init") {
        if (body["no_remove_device"]?.asBoolean != true) state.devices.remove(str("device_id"))
        null
    }

    // An upload is idempotent per member, scale and time; answers carry the records with their server ids.
    route("POST", "device/bulkData") {
        val saved = mutableListOf<JsonObject>()
        for (item in body["bulk_data"]?.asJsonArray ?: throw ApiError(0, "bulk_data is required")) {
            val bulk = item.asJsonObject
            val customerId = mine(state.members, bulk["customer_id"]?.asString ?: "", "customer")["id"].asString
            val device = mine(state.devices, bulk["device_id"]?.asString ?: "", "device")
            for (one in bulk["device_data"]?.asJsonArray ?: throw ApiError(0, "device_data is required")) {
                val m = one.asJsonObject
                val time = m["create_time"].asLong
                saved += state.data.values.firstOrNull {
                    it["customer_id"].asString == customerId && it["device_id"] == device["id"] && it["create_time"].asLong == time
                } ?: jsonOf(
                    "id" to newId(), "create_time" to time, "device_id" to device["id"], "customer_id" to customerId, "user_id" to user.id,
                    "product_code" to device["product"].asJsonObject["product_code"], "scale_data" to m["scale_data"],
                ).also { state.data[it["id"].asString] = it; reached(it) }
            }
        }
        jsonOf("data" to saved)
    }
    route("GET", "device/data") { jsonOf("data" to history(null)) }
    route("GET", "device/last_device_data") { jsonOf("data" to history(null)) }
    route("GET", "device/{id}/data") { jsonOf("data" to history(args[0])) }
    route("DELETE", "device/data/batch_delete") {
        val ids = body["data_ids"]?.asJsonArray?.map { it.asString }?.toSet() ?: throw ApiError(0, "data_ids is required")
        val device = str("device_id")
        state.data.values.removeIf { it.owner == user.id && it["device_id"].asString == device && it["id"].asString in ids }
        null
    }
    route("DELETE", "device/data/{device}/{customer}") {
        state.data.values.removeIf { it.owner == user.id && it["device_id"].asString == args[0] && it["customer_id"].asString == args[1] }
        null
    }
    route("DELETE", "device/{device}/data/{id}") {
        state.data.values.removeIf { it.owner == user.id && it["device_id"].asString == args[0] && it["id"].asString == args[1] }
        null
    }
}

/** The signed-in user's entries of [map]. */
fun Call.mine(map: Map<String, JsonObject>): List<JsonObject> = map.values.filter { it.owner == user.id }

/** The signed-in user's entry [id] of [map], else an error answer. */
fun Call.mine(map: Map<String, JsonObject>, id: String, what: String): JsonObject =
    map[id]?.takeIf { it.owner == user.id } ?: throw ApiError(0, "$what $id not found")

/** The user's measurements after the query's "after" time, oldest first, of one scale or all. */
private fun Call.history(device: String?): List<JsonObject> {
    val after = query["after"]?.toLongOrNull() ?: 0
    return mine(state.data).filter { it["create_time"].asLong > after && (device == null || it["device_id"].asString == device) }
        .sortedBy { it["create_time"].asLong }
}

/** Marks each goal of the measured member that [record] reaches, coming from its start value toward its target. */
private fun Call.reached(record: JsonObject) {
    val goal = state.targets[record["customer_id"].asString] ?: return
    val scale = record["scale_data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return
    for ((kind, field) in GOALS) {
        val target = goal["target_$kind"]?.asDouble ?: continue
        val value = scale[field]?.asDouble ?: continue
        if (target <= 0 || (goal["${kind}_reach_time"]?.asLong ?: 0) > 0) continue
        val start = goal["current_$kind"]?.asDouble ?: continue
        if (if (target <= start) value <= target else value >= target) goal.addProperty("${kind}_reach_time", record["create_time"].asLong)
    }
}
