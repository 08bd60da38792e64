/*
 * Holds one process-wide OkHttpClient that init builds and getClient returns. getClient returns
 * null until init has run, and each later init replaces the client, so callers that fetch it
 * afterwards get the new token and uid headers.
 */
package com.dortevex.core2.netscene.engine.okhttp;

import com.weldelia.eufyutils.utils.log._AnkerLog;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpManager {

    private static OkHttpClient sOkHttpClient;

    public static void init(String token, String uid, String timezone, String language) {
        // Interceptors run in the order added: headers first, so the logger sees them, then
        // logging, then the download package's TimeOutInterceptor, which can override the
        // 30-second defaults for a single request. Proxy.NO_PROXY makes the client connect
        // directly and ignore any system proxy setting.
        sOkHttpClient = new OkHttpClient.Builder()
                // 添加通用的Header
                .addInterceptor(new CommonHeadersInterceptor(token, uid, timezone, language))
                .addInterceptor(getHttpLoggingInterceptorNew())
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new com.dortevex.core2.netscene.engine.okhttp.download.TimeOutInterceptor())
                .build();
    }

    public static OkHttpClient getClient() {
        return sOkHttpClient;
    }



    private static HttpLoggingInterceptor getHttpLoggingInterceptor() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                _AnkerLog.selmeTro( "OkHttp", message);
            }
        });

        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;

    }

    /**
     * Sends each log line at BODY level to _AnkerLog.selmeTro under the tag "OkHttp".
     */
    private static HttpLoggingInterceptorNew getHttpLoggingInterceptorNew() {

        HttpLoggingInterceptorNew interceptor = new HttpLoggingInterceptorNew(new HttpLoggingInterceptorNew.Logger() {
            @Override
            public void log(String message) {
                _AnkerLog.selmeTro("OkHttp", message);
            }
        });

         interceptor.setLevel(HttpLoggingInterceptorNew.Level.BODY);

        return interceptor;

    }

}
