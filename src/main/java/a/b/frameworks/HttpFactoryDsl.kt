/*
 * Lets callers replace any factory part with a lambda; parts that are not replaced come from a
 * HttpFactoryDefault.
 */
package a.b.frameworks

import okhttp3.Call

import retrofit2.Converter

class HttpFactoryDsl : IHttpFactory {
    private val httpFactory: IHttpFactory by lazy { HttpFactoryDefault() }
    /**
     * Each getter reruns its lambda, so a lambda that constructs an object yields a new one per
     * call. The default instance is created only when a default is first used.
     */
    private var converter = { httpFactory.getConverterFactory() }
    private var callAdapter = { httpFactory.getCallAdapterFactory() }
    private var client = { httpFactory.getClient() }
    fun converterFactory(converter: () -> Converter.Factory) {
        this.converter = converter
    }

    fun callAdapterFactory(callAdapter: () -> retrofit2.CallAdapter.Factory) {
        this.callAdapter = callAdapter
    }

    fun callFactory(client: () -> Call.Factory) {
        this.client = client
    }

    override fun getConverterFactory(): Converter.Factory = converter.invoke()
    override fun getCallAdapterFactory(): retrofit2.CallAdapter.Factory = callAdapter.invoke()
    override fun getClient(): Call.Factory = client.invoke()
}
