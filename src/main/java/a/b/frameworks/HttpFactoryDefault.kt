/*
 * Supplies a Gson converter, this package's call adapter factory and a new OkHttpClient on each
 * getClient call. It is open, so subclasses can replace any part.
 */
package a.b.frameworks

import okhttp3.Call
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

open class HttpFactoryDefault : IHttpFactory {
    override fun getConverterFactory(): Converter.Factory = GsonConverterFactory.create()
    override fun getCallAdapterFactory(): retrofit2.CallAdapter.Factory = CallAdapterFactory.create()
    override fun getClient(): Call.Factory = OkHttpClient.Builder().build()
}
