/*
 * Derives a download client from the shared OkHttpManager client, inheriting its headers, logging
 * and timeouts, and adds a DownloadInterceptor reporting to the given callback.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import com.dortevex.core2.netscene.engine.okhttp.OkHttpManager;

import okhttp3.OkHttpClient;

public class DownloadOkHttpManager {

    private static OkHttpClient dOkHttpClient = null;


    public static void init(DownloadCallback downloadCallback) {
        // OkHttpManager.init must run first; otherwise getClient returns null and newBuilder
        // throws NullPointerException.
        dOkHttpClient = OkHttpManager.getClient().newBuilder()
                .addInterceptor(new DownloadInterceptor(downloadCallback))
                .build();
    }

    public static OkHttpClient getClient() {
        return dOkHttpClient;
    }

}
