package com.galbenor.baseretrofitandrx.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services on getBaseUrl() with Gson and RxJava2 support; every request carries
 * the headers from getHeaders(), read when it is sent. The Retrofit instance is rebuilt when the
 * base url changes.
 */
abstract class BaseRequest {
    private var retrofit: Retrofit? = null

    abstract fun getBaseUrl(): String

    abstract fun getHeaders(): MutableMap<String, String>

    open fun setBaseUrl(url: String) {}

    /** Stores the url and builds the Retrofit instance on it now. */
    open fun setBaseUrlAndInitRetrofit(url: String) {
        setBaseUrl(url)
        retrofit = build(url)
    }

    open fun initClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            getHeaders().forEach { (k, v) -> builder.header(k, v) }
            chain.proceed(builder.build())
        }
        .build()

    private fun build(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(initClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T {
        val url = getBaseUrl()
        val current = retrofit?.takeIf { it.baseUrl().toString() == url } ?: build(url).also { retrofit = it }
        return current.create(service)
    }

    companion object {
        const val TIMEOUT_SECONDS = 30L
    }
}
