@file:JvmName("Https")

package a.b.frameworks

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Settings left out of init fall back to HttpFactoryDefault for that part only.
 */
@JvmOverloads
inline fun <reified API : Any> HttpBuilder(
        urlStr: String,
        clazz: Class<API>,
        crossinline init: HttpFactoryDsl.() -> Unit = {}
): HttpBuilder<API> = HttpBuilder<API>(urlStr.toHttpUrl(), clazz, HttpFactoryDsl().apply(init))

/**
 * Same as the String overload, but the URL is already parsed, so no parsing error here.
 */
@JvmOverloads
inline fun <reified API : Any> HttpBuilder(
        hurl: HttpUrl,
        clazz: Class<API>,
        crossinline init: HttpFactoryDsl.() -> Unit = {}
): HttpBuilder<API> = HttpBuilder<API>(hurl, clazz, HttpFactoryDsl().apply(init))


/**
 *  dsl version of subscribe
 */
inline fun <reified T : Any?> Observable<T>.subscribe(crossinline init: ObserverDsl<T>.() -> Unit) = subscribe(ObserverDsl(init))

/**
 *  lambda params version of subscribe
 */
inline fun <reified T : Any?> Observable<T>.subscribe(
        crossinline onNext: (T) -> Unit,
        crossinline onError: (Throwable) -> Unit = { },
        crossinline onComplete: () -> Unit = { },
        crossinline onStart: () -> Unit = { }
) = subscribe {
    // Only onNext is required by this overload; the other callbacks default to empty lambdas.
    onStart { onStart.invoke() }
    onNext { onNext.invoke(t) }
    onError { onError.invoke(t) }
    onComplete { onComplete.invoke() }
}
