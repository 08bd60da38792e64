// Stands in for the vendor's cloud REST server, which can't be had: a small working replacement that
// runs on loopback (the JDK's HttpServer, JSON through Gson). It keeps its state (accounts with salted
// hashed passwords, sessions, members, devices, measurements, goals, settings) in memory, optionally
// in a JSON file, and answers from it in the shapes of the app's beans. Every answer carries the
// app's envelope: res_code 1 on success, 401 for a missing or unknown token (the app's token_expired
// path), otherwise the error code the app's screens check, and a message.
package cloudserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** An error answer; [code] is the res_code the app checks, [fields] any body it carries besides, [status] the HTTP status. */
class ApiError(val code: Int, message: String, val fields: JsonObject? = null, val status: Int = 200) : Exception(message)

/** One account: the user_info the app reads, the password's salt and hash, and the user/setting tree. */
class Account(var info: JsonObject = JsonObject(), var salt: String = "", var hash: String = "", var setting: JsonObject = jsonOf("habit" to JsonObject())) {
    val id: String get() = info["id"].asString
}

/** All the server keeps. Members, devices and measurements hold their owner in "user_id". */
class State {
    val accounts = LinkedHashMap<String, Account>()     // user id -> account
    val sessions = LinkedHashMap<String, String>()      // access token -> user id
    val codes = LinkedHashMap<String, String>()         // phone or e-mail -> last code or reset token sent
    val resets = LinkedHashMap<String, String>()        // reset token -> user id
    val members = LinkedHashMap<String, JsonObject>()   // customer id -> customer
    val targets = LinkedHashMap<String, JsonObject>()   // customer id -> goal
    val devices = LinkedHashMap<String, JsonObject>()   // device id -> device
    val data = LinkedHashMap<String, JsonObject>()      // measurement id -> measurement
    val shares = LinkedHashMap<String, JsonObject>()    // share id -> device share (owner, receiver, status)
    val notices = LinkedHashMap<String, JsonObject>()   // notification id -> message-centre notice
    val calories = LinkedHashMap<String, JsonObject>()  // calorie record id -> a member's day
    val intakes = LinkedHashMap<String, JsonObject>()   // intake item id -> food eaten on a day
    val foods = LinkedHashMap<String, JsonObject>()     // food code -> details sent with intake items
    val likes = LinkedHashMap<String, JsonObject>()     // "customer id/food code" -> favourite food
    val customFoods = LinkedHashMap<String, JsonObject>() // code -> custom food
    val raw = LinkedHashMap<String, JsonObject>()       // reading id -> a scale's reading no member was found for
    val links = LinkedHashMap<String, JsonObject>()     // "kind/key" -> outside-service record (Fitbit, Alexa, rating, adverts, push)
    val feedback = LinkedHashMap<String, JsonObject>()  // feedback id -> feedback sent
    val reminders = LinkedHashMap<String, JsonObject>() // reminder id -> weighing reminder
    val mails = LinkedHashMap<String, String>()         // e-mail address -> last history export sent there
    val bodyModels = LinkedHashMap<String, JsonObject>()  // body model id -> a member's 3D model of a day
    val reports = LinkedHashMap<String, JsonObject>()     // report id -> weekly or monthly report
    var t9150MinVersion = "0.0.0"                          // lowest T9150 firmware accepted; a scale below it is held to a forced update
}

/** One request as a handler sees it: path arguments, query, JSON body, and the signed-in account. */
class Call(val server: CloudServer, val args: List<String>, val query: Map<String, String>, val body: JsonObject, val headers: Headers, val account: Account?) {
    val state get() = server.state
    val user: Account get() = account!!
    /** A non-blank body or query field, else the error answer [code]. */
    fun str(name: String, code: Int = 0): String = opt(name) ?: throw ApiError(code, "$name is required")
    fun opt(name: String): String? =
        ((body[name]?.takeIf { it.isJsonPrimitive }?.asString) ?: query[name])?.takeIf { it.isNotBlank() }
    fun obj(name: String): JsonObject = body[name]?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(0, "$name is required")
}

/** One endpoint: method, path below the API root ("{x}" matches one segment), whether it needs a token. */
class Route(val method: String, path: String, val auth: Boolean, val handler: Call.() -> JsonObject?) {
    val regex = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

class CloudServer(private val stateFile: File? = null) {
    val gson: Gson = GsonBuilder().create()
    var state: State = stateFile?.takeIf { it.exists() }?.let { gson.fromJson(it.readText(), State::class.java) } ?: State()
    /** The route table; each group of endpoints adds its routes here. */
    val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private val random = SecureRandom()

    init {
        accountRoutes()
        homeRoutes()
        shareRoutes()
        calorieRoutes()
        deviceRoutes()
        measureRoutes()
        integrationRoutes()
        helpRoutes()
        goalRoutes()
    }

    /** Files kept as they are, below "files/": firmware packages served and device logs received. */
    val files = LinkedHashMap<String, ByteArray>()
    /** Newest firmware package per "product code/part" (see DeviceRoutes.publishFirmware). */
    val firmware = LinkedHashMap<String, JsonObject>()

    fun route(method: String, path: String, auth: Boolean = true, handler: Call.() -> JsonObject?) {
        routes += Route(method, path, auth, handler)
    }

    /** Starts on 127.0.0.1:[port]; 0 takes any free port. */
    fun start(port: Int = 0): CloudServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
            start()
        }
        return this
    }

    /** The base URL, without a trailing slash; the app adds "/v1/" to it. */
    fun url(): String = "http://127.0.0.1:${http!!.address.port}"

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** The last verification code or password-reset token "sent" to a phone number or e-mail address. */
    fun outbox(address: String): String? = synchronized(this) { state.codes[address] }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/').removePrefix("v1").trim('/')
        if (path.startsWith("files/")) return file(ex, path.removePrefix("files/"))
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val form = text.takeIf { ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded") }
        val query = (ex.requestURI.rawQuery.orEmpty() + "&" + form.orEmpty()).split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = text.takeIf { it.trimStart().startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        var status = 200
        val answer = synchronized(this) {
            val found = routes.firstNotNullOfOrNull { r -> r.regex.matchEntire(path)?.takeIf { r.method == ex.requestMethod }?.let { r to it } }
            val out = try {
                if (found == null) {
                    status = 404
                    throw ApiError(404, "no endpoint ${ex.requestMethod} $path")
                }
                val (route, match) = found
                val account = state.sessions[ex.requestHeaders.getFirst("token")]?.let { state.accounts[it] }
                if (route.auth && account == null) throw ApiError(401, "token expired")
                val args = match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
                (route.handler(Call(this, args, query, body, ex.requestHeaders, account)) ?: JsonObject()).apply {
                    addProperty("res_code", 1)
                    addProperty("message", "success")
                }
            } catch (e: ApiError) {
                if (e.status != 200) status = e.status
                (e.fields ?: JsonObject()).apply { addProperty("res_code", e.code); addProperty("message", e.message) }
            } catch (e: RuntimeException) { // a field missing or of the wrong kind deeper in the body
                jsonOf("res_code" to 0, "message" to "bad request: $e")
            }
            if (ex.requestMethod != "GET") stateFile?.writeText(gson.toJson(state))
            out
        }
        val bytes = gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** GET answers a kept file; PUT keeps the body under the path (a pre-signed upload URL's target). */
    private fun file(ex: HttpExchange, name: String) {
        val bytes = if (ex.requestMethod == "GET") synchronized(this) { files[name] }
            else ex.requestBody.readBytes().also { synchronized(this) { files[name] = it } }.let { ByteArray(0) }
        if (bytes == null) return ex.sendResponseHeaders(404, -1)
        ex.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // helpers shared by the route groups

    fun newId(bytes: Int = 12): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun newCode(): String = "%06d".format(random.nextInt(1_000_000))

    fun hash(password: String, salt: String): String =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt.toByteArray(), 10000, 256))
            .encoded.joinToString("") { "%02x".format(it) }

    fun setPassword(account: Account, password: String) {
        account.salt = newId(16)
        account.hash = hash(password, account.salt)
    }

    fun tree(value: Any?): JsonElement = gson.toJsonTree(value)
}

/** Copies [from] into [into], descending into objects both hold; returns [into]. */
fun merge(into: JsonObject, from: JsonObject): JsonObject {
    for ((k, v) in from.entrySet()) {
        val old = into[k]
        if (v.isJsonObject && old != null && old.isJsonObject) merge(old.asJsonObject, v.asJsonObject) else if (!v.isJsonNull) into.add(k, v.deepCopy())
    }
    return into
}

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) when (v) {
        null -> {}
        is JsonElement -> add(k, v)
        is String -> addProperty(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        is Iterable<*> -> add(k, com.google.gson.JsonArray().apply { v.forEach { add(it as JsonElement) } })
        else -> throw IllegalArgumentException(k)
    }
}

fun nowSeconds(): Long = System.currentTimeMillis() / 1000

/** Starts the server: `CloudServerKt [port [state.json]]`; port 0 takes any free port. Prints the URL. */
fun main(args: Array<String>) {
    val server = CloudServer(args.getOrNull(1)?.let(::File)).start(args.getOrNull(0)?.toInt() ?: 0)
    println(server.url())
}
