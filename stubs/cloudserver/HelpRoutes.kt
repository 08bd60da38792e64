// Part of the stand-in for the vendor cloud (see CloudServer.kt): help and preferences. The FAQ by
// product (faq.tsv beside this file: product code or "*" for all, question, answer), the policy
// addresses, pre-signed upload URLs for feedback pictures and videos, feedback, the weighing
// reminders, and the export of the user's measurements by e-mail (the mail waits in State.mails;
// one export per user every five minutes, else 429).
package cloudserver

import com.google.gson.JsonObject
import java.io.File

/** Seconds between two exports of one user's history. */
const val EXPORT_INTERVAL = 300

internal fun CloudServer.helpRoutes() {
    val faq = File("stubs/cloudserver/faq.tsv").readLines().drop(1).filter { it.isNotBlank() }.map { it.split('\t') }
    route("GET", "help/faq/{product}", auth = false) {
        jsonOf("data" to faq.filter { it[0] == "*" || it[0] == args[0] }.mapIndexed { i, row ->
            jsonOf("id" to "${args[0]}#$i", "seq" to i + 1, "question" to row[1], "answer" to row[2])
        })
    }
    route("GET", "help/privacy_and_terms", auth = false) {
        jsonOf("privacy_url" to "${url()}/docs/privacy_policy", "terms_url" to "${url()}/docs/terms_of_use",
            "data_policy_url" to "${url()}/docs/data_policy", "data_policy_time" to 0, "data_policy_updated" to false)
    }

    // A pre-signed address a feedback picture or video is put to (see CloudServer.file).
    route("GET", "help/v2/upload_url") { jsonOf("url" to "${url()}/files/feedback/${user.id}/${newId()}?expires=${nowSeconds() + 3600}") }
    route("PUT", "help/v2/feedback") {
        str("message")
        str("type")
        val images = body["images"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        for (image in images) {
            val name = image.substringAfter("/files/")
            if (!name.startsWith("feedback/${user.id}/") || server.files[name] == null) throw ApiError(0, "image $image was not uploaded")
        }
        val id = newId()
        state.feedback[id] = body.deepCopy().apply { addProperty("id", id); addProperty("user_id", user.id); addProperty("create_time", nowSeconds()) }
        null
    }
    route("GET", "reminder") { jsonOf("data" to mine(state.reminders).sortedBy { it["id"].asInt }) }
    route("POST", "reminder") {
        val id = (state.reminders.keys.maxOfOrNull { it.toInt() } ?: 0) + 1
        state.reminders["$id"] = reminder(id)
        null
    }
    route("PUT", "reminder/{id}") {
        mine(state.reminders, args[0], "reminder")
        state.reminders[args[0]] = reminder(args[0].toInt())
        null
    }

    route("POST", "device/send_device_data") {
        val email = str("email")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(0, "invalid e-mail address")
        val last = user.info["last_export_time"]?.asLong ?: 0
        if (nowSeconds() - last < EXPORT_INTERVAL) throw ApiError(429, "The data was sent less than 5 minutes ago. Please try again later.")
        user.info.addProperty("last_export_time", nowSeconds())
        val unit = opt("goal_unit") ?: "kg"
        val members = mine(state.members).associate { it["id"].asString to (it["name"]?.asString ?: "") }
        val rows = mine(state.data).sortedBy { it["create_time"].asLong }.map { m ->
            val scale = m["scale_data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            listOf(m["create_time"].asString, members[m["customer_id"].asString].orEmpty(), m["product_code"]?.asString.orEmpty(), scale.toString())
        }
        state.mails[email] = (listOf("History of ${str("user_name")} (unit $unit)", "time,member,scale,data") + rows.map { it.joinToString(",") }).joinToString("\n")
        null
    }
}

/** The reminder [id] from the body: its days (0 Sunday .. 6 Saturday) and time "HH:mm", for the signed-in user. */
private fun Call.reminder(id: Int): JsonObject {
    val days = body["days"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }?.filter { it in 0..6 }?.distinct()?.sorted().orEmpty()
    val time = opt("times") ?: "08:00"
    if (!Regex("\\d{2}:\\d{2}").matches(time)) throw ApiError(0, "times must be HH:mm")
    return jsonOf("id" to id, "user_id" to user.id, "times" to time, "days" to days.map { com.google.gson.JsonPrimitive(it) })
}
