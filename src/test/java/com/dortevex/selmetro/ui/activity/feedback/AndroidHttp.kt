package com.dortevex.selmetro.ui.activity.feedback

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler

/**
 * Android's HttpURLConnection (OkHttp inside) sends the body of a PUT or POST without setDoOutput(true),
 * as the app's uploads expect; the JVM's refuses to. [install] makes http URLs open through an
 * HttpURLConnection over OkHttp, as on Android (once per JVM).
 */
object AndroidHttp {
    private val client = OkHttpClient()

    fun install() {
        runCatching { URL.setURLStreamHandlerFactory { if (it == "http") Handler else null } }
    }

    private object Handler : URLStreamHandler() {
        override fun openConnection(u: URL) = Connection(u)
    }

    private class Connection(url: URL) : HttpURLConnection(url) {
        private val body = ByteArrayOutputStream()
        private val headers = LinkedHashMap<String, String>()
        private var response: Response? = null

        override fun setRequestProperty(key: String, value: String) { headers[key] = value }
        override fun getRequestProperty(key: String): String? = headers[key]
        override fun getOutputStream(): OutputStream = body
        override fun connect() { connected = true }
        override fun disconnect() { response?.close() }
        override fun usingProxy() = false
        override fun getResponseCode() = response().code
        override fun getResponseMessage() = response().message
        override fun getInputStream(): InputStream = response().body!!.byteStream()
        override fun getErrorStream(): InputStream? = response().takeIf { it.code >= 400 }?.body?.byteStream()
        override fun getHeaderField(name: String): String? = response().header(name)

        private fun response(): Response = response ?: client.newCall(Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }
            .method(method, if (method == "GET" || method == "HEAD") null else body.toByteArray().toRequestBody(headers["Content-Type"]?.toMediaTypeOrNull()))
            .build()).execute().also { response = it }
    }
}
