// Part of the stand-in for the vendor cloud (see CloudServer.kt): the regional host lookup, accounts,
// sessions, verification codes, passwords, user details and user settings.
package cloudserver

import com.google.gson.JsonObject

// The res_codes the app's account screens check.
const val BLANK_EMAIL = 200
const val BLANK_PASSWORD = 202
const val BLANK_PHONE = 119
const val WRONG_CODE = 123
const val ALREADY_REGISTERED = 5001
/** At login a wrong password (counted toward the reset hint); on a password reset an unknown account. */
const val WRONG_PASSWORD = 5002
const val WRONG_OLD_PASSWORD = 5003
const val NOT_REGISTERED = 5006

internal fun CloudServer.accountRoutes() {
    // The app asks this of its default host; pointing it here keeps it on this server.
    route("POST", "api/estimate/estimate_domain", auth = false) {
        jsonOf("data" to jsonOf("ap_cloud_url" to url(), "log_url" to url()))
    }
    for (method in listOf("GET", "POST")) route(method, "user/email/registered", auth = false) {
        jsonOf("registered" to (find(str("email", BLANK_EMAIL)) != null))
    }
    route("POST", "user/email/register", auth = false) { register(str("email", BLANK_EMAIL), null) }
    route("POST", "user/mobile/register", auth = false) {
        val mobile = str("mobile", BLANK_PHONE)
        checkCode(mobile)
        register(opt("email"), mobile)
    }
    for (path in listOf("user/email/login", "user/v2/email/login")) route("POST", path, auth = false) {
        val account = find(str("email", BLANK_EMAIL)) ?: throw ApiError(NOT_REGISTERED, "account not registered")
        checkPassword(account, str("password", BLANK_PASSWORD), WRONG_PASSWORD)
        signIn(account)
    }
    // Signs in with the password, or with a verification code when one is given.
    for (path in listOf("user/mobile/login", "user/v2/mobile/login")) route("POST", path, auth = false) {
        val mobile = str("mobile", BLANK_PHONE)
        val account = find(mobile) ?: throw ApiError(NOT_REGISTERED, "account not registered")
        if (opt("verify_code") != null) checkCode(mobile) else checkPassword(account, str("password", BLANK_PASSWORD), WRONG_PASSWORD)
        signIn(account)
    }
    route("POST", "user/mobile/verificationCode", auth = false) {
        state.codes[str("mobile", BLANK_PHONE)] = newCode()
        null
    }
    // The e-mail carries a reset token, which user/password/reset takes.
    route("GET", "user/password/forget", auth = false) {
        val email = str("email", BLANK_EMAIL)
        state.codes[email] = resetToken(find(email) ?: throw ApiError(WRONG_PASSWORD, "account not registered"))
        null
    }
    route("POST", "user/mobile/forgetPassword", auth = false) {
        val mobile = str("mobile", BLANK_PHONE)
        val account = find(mobile) ?: throw ApiError(WRONG_PASSWORD, "account not registered")
        checkCode(mobile)
        jsonOf("token" to resetToken(account))
    }
    route("POST", "user/password/reset", auth = false) {
        val uid = state.resets[str("token")] ?: throw ApiError(0, "reset token invalid")
        setPassword(state.accounts.getValue(uid), str("password", BLANK_PASSWORD))
        state.resets.remove(str("token"))
        null
    }
    route("POST", "user/password/change") {
        checkPassword(user, str("old_password", BLANK_PASSWORD), WRONG_OLD_PASSWORD)
        setPassword(user, str("new_password", BLANK_PASSWORD))
        null
    }
    route("POST", "user/logout") {
        state.sessions.remove(headers.getFirst("token"))
        null
    }
    route("DELETE", "user/destroy") {
        val id = user.id
        state.accounts.remove(id)
        state.sessions.values.removeIf { it == id }
        state.resets.values.removeIf { it == id }
        state.members.values.filter { it.owner == id }.forEach { state.targets.remove(it["id"].asString) }
        listOf(state.members, state.devices, state.data).forEach { map -> map.values.removeIf { it.owner == id } }
        null
    }
    route("GET", "user/details") { session(user, headers.getFirst("token")) }
    // Profile edits; the ids, the login names and the host stay the server's.
    route("POST", "user/info") {
        merge(user.info, body.deepCopy().apply { listOf("id", "email", "mobile", "request_host").forEach { remove(it) } })
        jsonOf("user_info" to user.info)
    }
    // A new account's settings hold an empty habit (every choice at its default), as the screens read it.
    route("GET", "user/setting") { jsonOf("setting" to user.setting.apply { if (!has("habit")) add("habit", JsonObject()) }) }
    route("POST", "user/setting") { jsonOf("setting" to merge(user.setting, body)) }
}

val JsonObject.owner: String? get() = this["user_id"]?.asString

/** The account whose e-mail (any case) or phone number is [address]. */
fun CloudServer.find(address: String): Account? =
    state.accounts.values.firstOrNull { it.info["email"]?.asString.equals(address, true) || it.info["mobile"]?.asString == address }

private fun CloudServer.checkPassword(account: Account, password: String, code: Int) {
    if (hash(password, account.salt) != account.hash) throw ApiError(code, "wrong account or password")
}

/** The code sent to [address] must be the one given; it is used up. */
private fun Call.checkCode(address: String) {
    if (str("verify_code", WRONG_CODE) != state.codes[address]) throw ApiError(WRONG_CODE, "verification code invalid")
    state.codes.remove(address)
}

private fun CloudServer.resetToken(account: Account): String = newId(20).also { state.resets[it] = account.id }

private fun Call.register(email: String?, mobile: String?): JsonObject {
    val password = str("password", BLANK_PASSWORD)
    if ((email != null && server.find(email) != null) || (mobile != null && server.find(mobile) != null)) {
        throw ApiError(ALREADY_REGISTERED, "account already registered")
    }
    val id = server.newId()
    val account = Account(jsonOf(
        "id" to id, "email" to email, "mobile" to mobile, "phone_code" to "", "avatar" to "",
        "nick_name" to (opt("name") ?: (email ?: mobile)!!.substringBefore('@')),
        "timezone" to headers.getFirst("timezone"), "unit_height" to (opt("unit_heigth") ?: "ft"),
        "country" to (opt("country") ?: opt("ab")), "registered_region" to (opt("region") ?: opt("ab")), "t9147_sdk_flag" to 0,
    ))
    server.setPassword(account, password)
    state.accounts[id] = account
    return server.signIn(account)
}

fun CloudServer.signIn(account: Account): JsonObject = newId(20).let {
    state.sessions[it] = account.id
    session(account, it)
}

/** The login answer (LogInRespond): the token, the user, and the members and devices. */
fun CloudServer.session(account: Account, token: String): JsonObject {
    account.info.addProperty("request_host", url())
    return jsonOf(
        "access_token" to token, "token_type" to "Bearer", "expires_in" to 30 * 24 * 3600, "user_id" to account.id,
        "email" to account.info["email"], "user_info" to account.info,
        "customers" to state.members.values.filter { it.owner == account.id },
        "devices" to state.devices.values.filter { it.owner == account.id }, "T9150_min_version" to state.t9150MinVersion,
    )
}
