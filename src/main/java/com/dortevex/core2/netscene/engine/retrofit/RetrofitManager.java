/*
 * Owns the main Retrofit instance for API calls, wired to OkHttpManager's client with Gson
 * conversion and async RxJava2 call adapters. Each initializer first initializes the OkHttp client
 * with the session values, then builds or rebuilds this instance. It then rebuilds the log
 * instance in RetrofitLogManager and tells the app provider found through ARouter that the URL
 * changed. getBaseUrl and create read the shared static field, so an initializer or setBaseUrl
 * must run first.
 */
package com.dortevex.core2.netscene.engine.retrofit;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufyutils.utils.provider.LifeAppProvider;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.okhttp.OkHttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit Manager
 */

public class RetrofitManager {

    private static Retrofit sRetrofit;


    public static void initialRetrofit(String token, String uid, String timezone, String language) {
        OkHttpManager.init(token, uid, timezone, language);
        // Builds only on the first call, with the configured default URL; later calls re-run
        // OkHttpManager.init but keep the existing instance and its base URL.
        if (sRetrofit == null) {
            Log.d("RetrofitManager", "initialRetrofit: ConfigConstants.BASE_UR:" + ConfigConstants.BASE_URL);
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(ConfigConstants.BASE_URL)
                    .client(OkHttpManager.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                    .build();
        }
        // Runs after OkHttpManager.init, so the log instance is built once a client can exist.
        RetrofitLogManager.initialRetrofit();
        // The provider is looked up on each call and notified only after both Retrofit instances
        // are rebuilt.
        LifeAppProvider appProvider= (LifeAppProvider) ARouter.getInstance().build("/app/AppProvider/path").navigation();
        appProvider.hanlderMessage("AROUTER_KEY_URL_LOCAL_CHANGE");

    }

    public static void initialRetrofit(String token, String uid, String timezone, String baseUrl, String language) {
        OkHttpManager.init(token, uid, timezone, language);
        Log.d("RetrofitManager", "initialRetrofit  baseUrl:" + baseUrl);

        // Unlike the four-argument form, this always replaces the instance, using the caller's
        // URL.
        sRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpManager.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
        RetrofitLogManager.initialRetrofit();
        LifeAppProvider appProvider= (LifeAppProvider) ARouter.getInstance().build("/app/AppProvider/path").navigation();
        appProvider.hanlderMessage("AROUTER_KEY_URL_LOCAL_CHANGE");
    }


    public static void setBaseUrl(String baseUrl) {
        // A null or empty URL returns before any logging, rebuild or notification; otherwise the
        // client is reused without calling OkHttpManager.init.
        if(TextUtils.isEmpty(baseUrl)){
            return;
        }
        Log.d("RetrofitManager", "initialRetrofit setBaseUrl baseUrl:" + baseUrl);
        // Retrofit rejects a base URL whose path does not end in '/', so a URL with path /api
        // throws IllegalArgumentException here.
        sRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpManager.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
        RetrofitLogManager.initialRetrofit();
        LifeAppProvider appProvider= (LifeAppProvider) ARouter.getInstance().build("/app/AppProvider/path").navigation();
        appProvider.hanlderMessage("AROUTER_KEY_URL_LOCAL_CHANGE");
    }


    public static String getBaseUrl() {
        // Reflects the latest rebuild, such as the URL last given to setBaseUrl.
        return sRetrofit.baseUrl().toString();
    }

    public static <T> T create(Class<T> service) {
        // Each proxy keeps the instance it came from, so services created before a rebuild still
        // use the old base URL.
        return sRetrofit.create(service);
    }
}
