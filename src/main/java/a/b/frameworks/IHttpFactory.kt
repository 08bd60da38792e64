package a.b.frameworks

import okhttp3.Call

import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Supplies the OkHttp call factory plus Retrofit converter and adapter factories.
 */
interface IHttpFactory {
    val client: Call.Factory
    val converterFactory: Converter.Factory
    val callAdapterFactory: CallAdapter.Factory

}
