/*
 * Contract for supplying Retrofit's call factory, converter factory and call-adapter factory.
 */
package a.b.frameworks

import okhttp3.Call

import retrofit2.CallAdapter
import retrofit2.Converter

interface IHttpFactory {
    fun getClient(): Call.Factory
    fun getConverterFactory(): Converter.Factory
    fun getCallAdapterFactory(): CallAdapter.Factory

}
