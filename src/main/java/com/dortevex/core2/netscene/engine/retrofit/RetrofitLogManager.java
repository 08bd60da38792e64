/*
 * Holds a separate Retrofit instance for log reporting, built on OkHttpManager's shared client
 * with Gson conversion and async RxJava2 adapters. initialRetrofit builds it against the
 * configured log URL, setBaseUrl rebuilds it for another host, and create hands out service
 * proxies; so create needs one earlier successful build.
 */
package com.dortevex.core2.netscene.engine.retrofit;

import android.text.TextUtils;

import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.okhttp.OkHttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 日志上报专用RetrofitLogManager
 */

public class RetrofitLogManager {

    private static Retrofit sRetrofit;

    public static Retrofit initialRetrofit() {
        // While the shared client is null, no build happens and the previous instance, possibly
        // null, is returned.
        if (OkHttpManager.getClient() != null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(ConfigConstants.BASE_LOG_URL_RETROFIT)
                    .client(OkHttpManager.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).build();
        }

        return sRetrofit;
    }

    public static void setBaseUrl(String baseUrl) {
        // A null or empty URL keeps the current instance.
        if(TextUtils.isEmpty(baseUrl)){
            return;
        }
        if (OkHttpManager.getClient() != null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(OkHttpManager.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).build();
        }
    }

    public static <T> T create(Class<T> service) {
        // Throws NullPointerException if no build has succeeded yet.
        return sRetrofit.create(service);
    }
}
