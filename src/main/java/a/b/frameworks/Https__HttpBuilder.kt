/*
 * Top-level builders. The string overload parses the URL with toHttpUrl, which throws on malformed
 * input. Both overloads run init on a fresh HttpFactoryDsl and then construct HttpBuilder.
 */
@file:JvmName("Https")
@file:JvmMultifileClass

package a.b.frameworks

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

@JvmOverloads
fun <API> HttpBuilder(httpUrl: String, clazz: Class<API>, init: HttpFactoryDsl.() -> Unit = {}): HttpBuilder<API> = HttpBuilder(httpUrl.toHttpUrl(), clazz, init)

@JvmOverloads
fun <API> HttpBuilder(httpUrl: HttpUrl, clazz: Class<API>, init: HttpFactoryDsl.() -> Unit = {}): HttpBuilder<API> {
    val http = HttpFactoryDsl()
    // Applies the caller's settings before the DSL is handed to HttpBuilder.
    http.init()
    return HttpBuilder(httpUrl, clazz, http)
}
