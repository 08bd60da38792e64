// Part of the stand-in for the vendor cloud (see CloudServer.kt): the outside services the app links to.
// Fitbit's OAuth and body-log API as the app reaches it under the Fitbit base-URL setting (codes from
// oauth2/authorize, which stands for the user's sign-in at Fitbit; tokens; weight and fat logs), the
// Alexa account link, the rating prompt, adverts and the push-token store.
package cloudserver

import com.google.gson.JsonObject
import java.util.Base64

/** The app's Fitbit client credentials, sent as HTTP Basic on token calls. */
private val FITBIT_CLIENT = "Basic " + Base64.getEncoder().encodeToString("YOUR_FITBIT_CLIENT_ID:YOUR_FITBIT_CLIENT_SECRET".toByteArray())

/** Fitbit's error body; the app looks for "errorType". */
private fun fitbitError(type: String, status: Int) =
    ApiError(status, type, jsonOf("success" to false, "errors" to listOf(jsonOf("errorType" to type, "message" to type))), status)

/** The Fitbit grant an "Authorization: Bearer" header names. */
private fun Call.fitbitGrant(): JsonObject =
    state.links["fitbit.token/" + headers.getFirst("Authorization").orEmpty().removePrefix("Bearer ")] ?: throw fitbitError("invalid_token", 401)

internal fun CloudServer.integrationRoutes() {
    // The user signs in at Fitbit and allows the app: a one-time code sent back on the redirect address.
    route("GET", "oauth2/authorize", auth = false) {
        val code = newId()
        state.links["fitbit.code/$code"] = jsonOf("redirect_uri" to str("redirect_uri"), "user_id" to newId(3).uppercase())
        jsonOf("redirect" to "${str("redirect_uri")}?code=$code#_=_")
    }
    route("POST", "oauth2/token", auth = false) {
        if (headers.getFirst("Authorization") != FITBIT_CLIENT) throw fitbitError("invalid_client", 401)
        val grant = state.links.remove("fitbit.code/" + opt("code")) ?: throw fitbitError("invalid_grant", 400)
        if (grant["redirect_uri"].asString != opt("redirect_uri")) throw fitbitError("invalid_grant", 400)
        val token = jsonOf("access_token" to newId(), "refresh_token" to newId(), "user_id" to grant["user_id"].asString,
            "expires_in" to (opt("expires_in")?.toLong() ?: 28800), "scope" to "weight", "token_type" to "Bearer")
        state.links["fitbit.token/" + token["access_token"].asString] = token
        token
    }
    route("POST", "oauth2/revoke", auth = false) {
        state.links.remove("fitbit.token/" + str("token"))
        null
    }
    for (kind in listOf("weight", "fat")) route("POST", "1/user/{id}/body/log/$kind.json", auth = false) {
        val grant = fitbitGrant()
        if (args[0] != "-" && args[0] != grant["user_id"].asString) throw fitbitError("insufficient_permissions", 403)
        val log = jsonOf("logId" to System.nanoTime(), kind to str(kind).toDouble(), "date" to str("date"), "time" to str("time"))
        state.links["fitbit.$kind/${grant["user_id"].asString}/${log["logId"]}"] = log
        jsonOf((if (kind == "fat") "fatLog" else "weightLog") to log)
    }

    // Alexa: the code the Alexa app or Login with Amazon returns links the account.
    route("GET", "voice/alexa/is_linked") { jsonOf("is_bind" to (state.links["alexa/${user.id}"] != null)) }
    route("GET", "voice/alexa/linkByApp2App") {
        state.links["alexa/${user.id}"] = jsonOf("code" to str("code"), "linked_at" to nowSeconds())
        null
    }

    // The rating prompt: offered until the user has given a score, every 7 days at most.
    route("GET", "rating/get_rating") {
        val rated = state.links["rating/${user.id}"] != null
        jsonOf("id" to 1, "should_popup" to !rated, "rate" to 4, "interval_day" to 7, "latency_second" to 1, "is_skip_popup" to false)
    }
    route("POST", "rating/record_event") {
        if (str("rating_step") == "RATING_SCORE") state.links["rating/${user.id}"] = jsonOf("score" to str("rating_score").toInt())
        null
    }

    // Adverts are put in by the operator (state.links "advert/<id>", the AdvertisementResponse fields); closed ones are left out.
    route("GET", "advertisement/life") {
        jsonOf("advertisements" to state.links.filterKeys { it.startsWith("advert/") }.values
            .filter { state.links["advert.closed/${user.id}/${it["id"]}"] == null })
    }
    route("GET", "advertisement/close/{id}") {
        state.links["advert.closed/${user.id}/${args[0]}"] = jsonOf("time" to nowSeconds())
        null
    }

    // The user's key-value settings (the Health Connect switch among them).
    for (op in listOf("create", "update")) route("POST", "kv/$op") {
        state.links["kv/${user.id}/${str("key_name")}"] = jsonOf("key_name" to str("key_name"), "key_value" to (opt("key_value") ?: ""))
        null
    }
    route("GET", "kv/get") { jsonOf("data" to (state.links["kv/${user.id}/${str("key_name")}"] ?: throw ApiError(0, "no such key"))) }
    route("POST", "kv/del") { state.links.remove("kv/${user.id}/${str("key_name")}"); null }

    route("POST", "notification/life/save-push-token") {
        state.links["push/${user.id}"] = jsonOf("push_token" to str("push_token"), "push_type" to str("push_type"))
        null
    }
}
