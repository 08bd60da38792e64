/*
 * Top-level shortcuts, exposed to Java in a class named Https, that build an HttpBuilder with an
 * HttpFactoryDsl configured by the init block. The default empty block keeps every default part.
 */
@file:JvmName("Https")
@file:JvmMultifileClass

package a.b.frameworks

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

@JvmOverloads
inline fun <reified API : Any> HttpBuilder(
        urlStr: String,
        clazz: Class<API>,
        crossinline init: HttpFactoryDsl.() -> Unit = {}
): HttpBuilder<API> = HttpBuilder<API>(urlStr.toHttpUrl(), clazz, HttpFactoryDsl().apply(init))

@JvmOverloads
inline fun <reified API : Any> HttpBuilder(
        hurl: HttpUrl,
        clazz: Class<API>,
        crossinline init: HttpFactoryDsl.() -> Unit = {}
): HttpBuilder<API> = HttpBuilder<API>(hurl, clazz, HttpFactoryDsl().apply(init))
