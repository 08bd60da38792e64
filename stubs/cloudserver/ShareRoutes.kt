// Part of the stand-in for the vendor cloud (see CloudServer.kt): sharing a scale with another account
// by e-mail (invite, accept, deny, remove) and the message centre that tells both sides of it.
package cloudserver

import com.google.gson.JsonObject

// The res_codes the invite screen checks.
const val NO_SUCH_MEMBER = 4001
const val ALREADY_SHARED = 4002
const val SHARE_TO_SELF = 4003

// Share states, as DeviceShareBean numbers them: invited, accepted, denied, removed.
const val SHARE_SENT = 0
const val SHARE_ACCEPTED = 1
const val SHARE_DENIED = 2
const val SHARE_REMOVED = 3

internal fun CloudServer.shareRoutes() {
    route("GET", "share/active/list_device_share") {
        jsonOf("my_device_list" to mine(state.devices).map { jsonOf("device_info" to shortcut(it), "share_list" to sharesOf(it)) },
            "shared_to_me_list" to state.shares.values.filter { it["receiver"].asString == user.id && it.live() }
                .mapNotNull { s -> state.devices[s["device_id"].asString]?.let { jsonOf("device_info" to shortcut(it), "device_share" to s) } })
    }
    route("GET", "share/active/single_device_share/{id}") {
        val device = mine(state.devices, args[0], "device")
        jsonOf("device_info" to shortcut(device), "share_list" to sharesOf(device),
            "is_ever_shared" to state.shares.values.any { it["device_id"].asString == args[0] })
    }
    route("POST", "share/active/share_device") {
        val device = mine(state.devices, str("device_id"), "device")
        val to = server.find(str("receiver_email", BLANK_EMAIL)) ?: throw ApiError(NO_SUCH_MEMBER, "member not found")
        if (to.id == user.id) throw ApiError(SHARE_TO_SELF, "can not share to yourself")
        if (sharesOf(device).any { it["receiver"].asString == to.id }) throw ApiError(ALREADY_SHARED, "already shared")
        val share = jsonOf("id" to server.newId(), "device_id" to device["id"], "status" to SHARE_SENT, "share_type" to 0,
            "create_time" to nowSeconds(), "update_time" to nowSeconds(), "extension" to opt("extension"),
            "owner" to user.id, "owner_name" to user.info["nick_name"], "owner_avatar" to user.info["avatar"],
            "receiver" to to.id, "receiver_name" to to.info["nick_name"], "receiver_avatar" to to.info["avatar"])
        state.shares[share["id"].asString] = share
        notify(to, "share", "ACTIVE_SHARE_DEVICE_RECEIVER", device, "${user.info["nick_name"].asString} shares ${device["alias_name"].asString} with you", share)
        jsonOf("receiver" to to.id, "receiver_name" to to.info["nick_name"], "receiver_avatar" to to.info["avatar"])
    }
    // The receiver's share of a device: [receiver] is the receiver's id.
    route("POST", "share/active/fetch_share_of_receiver") {
        state.shares.values.lastOrNull { it["device_id"].asString == str("device_id") && it["receiver"].asString == str("receiver") }
            ?.takeIf { user.id == it["receiver"].asString || user.id == it["owner"].asString }?.deepCopy()
            ?: throw ApiError(0, "share not found")
    }
    route("POST", "share/active/accept_invitation") { answer(SHARE_ACCEPTED) }
    route("POST", "share/active/deny_invitation") { answer(SHARE_DENIED) }
    route("DELETE", "share/active/receiver_remove_share") {
        received().addProperty("status", SHARE_REMOVED)
        null
    }
    route("DELETE", "share/active/owner_remove_share") {
        val share = state.shares.values.lastOrNull { it.live() && it["owner"].asString == user.id &&
                it["device_id"].asString == str("device_id") && it["receiver"].asString == str("receiver") } ?: throw ApiError(0, "share not found")
        share.addProperty("status", SHARE_REMOVED)
        null
    }

    // The message centre: one store of notices per account, in three categories.
    route("GET", "notification/get/home") {
        val notices = notices()
        val unread = notices.filter { !it["is_read"].asBoolean }
        jsonOf("is_notify_unread" to unread.any { it.category == "notification" }, "is_share_unread" to unread.any { it.category == "share" },
            "is_device_unread" to unread.filter { it.category == "device" }.distinctBy { it["device_id"].asString }
                .map { jsonOf("device_id" to it["device_id"], "product_code" to it["product"]?.asJsonObject?.get("product_code")) },
            "notifications" to jsonOf("notification" to notices.latest("notification"), "share" to notices.latest("share"),
                "device" to notices.filter { it.category == "device" }.distinctBy { it["device_id"].asString }))
    }
    // One page (from 0) of a category, newest first; device notices of one device when device_id is given.
    route("GET", "notification/get/v2") {
        val category = str("notify_category")
        val size = str("size").toInt()
        val page = notices().filter { it.category == category && (opt("device_id") == null || it["device_id"]?.asString == opt("device_id")) }
            .drop(str("page").toInt() * size).take(size)
        jsonOf("notifications" to jsonOf(category to page))
    }
    route("POST", "notification/mark_read") {
        val ids = body["notification_ids"]?.asJsonArray?.map { it.asString }.orEmpty()
        notices().filter { it["id"].asString in ids }.forEach { it.addProperty("is_read", true) }
        null
    }
    // Marks read a whole category, or every notice of one device.
    route("POST", "notification/mark/{type}") {
        notices().filter { it.category == args[0] || it["device_id"]?.asString == args[0] }.forEach { it.addProperty("is_read", true) }
        null
    }
    route("DELETE", "notification/{id}/delete") {
        state.notices.remove(notices().firstOrNull { it["id"].asString == args[0] }?.get("id")?.asString ?: throw ApiError(0, "notification not found"))
        null
    }
    route("DELETE", "notification/delete_all") {
        notices().forEach { state.notices.remove(it["id"].asString) }
        null
    }
}

private val JsonObject.category get() = this["notify_category"].asString

private fun JsonObject.live() = this["status"].asInt == SHARE_SENT || this["status"].asInt == SHARE_ACCEPTED

private fun shortcut(device: JsonObject) = jsonOf("id" to device["id"], "alias_name" to device["alias_name"], "product" to device["product"])

private fun Call.sharesOf(device: JsonObject) = state.shares.values.filter { it["device_id"] == device["id"] && it.live() }

/** The signed-in user's notices, newest first, each with the present state of the share it tells of. */
private fun Call.notices() = state.notices.values.filter { it.owner == user.id }.reversed().onEach { n ->
    n["share_id"]?.asString?.let { state.shares[it] }?.let { n.addProperty("share_status", it["status"].asInt) }
}

private fun List<JsonObject>.latest(category: String) = filter { it.category == category }.take(1)

/** The invitation to the signed-in user for the body's device from the body's owner. */
private fun Call.received(): JsonObject = state.shares.values.lastOrNull {
    it.live() && it["receiver"].asString == user.id && it["device_id"].asString == str("device_id") && it["owner"].asString == str("owner")
} ?: throw ApiError(0, "share not found")

/** Accepts or denies a pending invitation and tells the owner. */
private fun Call.answer(status: Int): JsonObject? {
    val share = received()
    if (share["status"].asInt != SHARE_SENT) throw ApiError(0, "share already handled")
    share.addProperty("status", status)
    share.addProperty("update_time", nowSeconds())
    val owner = state.accounts[share["owner"].asString]!!
    val device = state.devices[share["device_id"].asString]!!
    notify(owner, "share", "ACTIVE_SHARE_DEVICE_OWNER", device,
        "${user.info["nick_name"].asString} ${if (status == SHARE_ACCEPTED) "accepted" else "declined"} ${device["alias_name"].asString}", null)
    return null
}

/** Adds a notice for [to]; device notices name their device. */
fun Call.notify(to: Account, category: String, type: String, device: JsonObject?, text: String, share: JsonObject?) {
    val id = server.newId()
    state.notices[id] = jsonOf("id" to id, "user_id" to to.id, "notify_category" to category, "message_type" to type,
        "device_id" to device?.get("id"), "device_name" to device?.get("alias_name"), "product" to device?.get("product"),
        "message_title" to text, "message_content" to text, "title" to text, "content" to text, "is_read" to false,
        "create_time" to nowSeconds(), "update_time" to nowSeconds(), "share_id" to share?.get("id"))
}
