/*
 * Creates a Retrofit service implementation for an API interface from a base URL and a factory
 * that supplies the converter, call adapter and HTTP client.
 */
package a.b.frameworks

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

import retrofit2.Retrofit

class HttpBuilder<API : Any?>(
        private val httpUrl: HttpUrl,
        private val clazz: Class<API>,
        private val httpFactory: IHttpFactory
) {

    @JvmOverloads
    constructor(
            httpUrl: String,
            clazz: Class<API>,
            httpFactory: IHttpFactory = HttpFactoryDefault()
    ) : this(httpUrl.toHttpUrl(), clazz, httpFactory)

    /**
     * Each call builds a fresh Retrofit instance and asks the factory again for all three parts.
     */
    fun build(): API {
        return Retrofit.Builder()
                .baseUrl(httpUrl)
                .addCallAdapterFactory(httpFactory.getCallAdapterFactory())
                .addConverterFactory(httpFactory.getConverterFactory())
                .callFactory(httpFactory.getClient())
                .build()
                .create(clazz)
    }
}
