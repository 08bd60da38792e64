/*
 * This is the timeout interceptor OkHttpManager actually adds to the shared client. It reads
 * optional millisecond values from the headers named by the three constants and applies them to
 * the chain for that request only; missing or empty headers leave the client defaults in place.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeOutInterceptor implements Interceptor {
    public static final String TAG = "TimeOutInterceptor";

    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        //获取请求
        Request request = chain.request();

        // Defaults start at the chain's values, 30000 ms each under OkHttpManager's builder
        // settings.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();
        String connectTimeoutNew = request.header(CONNECT_TIMEOUT);
        String readTimeoutNew = request.header(READ_TIMEOUT);
        String writeTimeoutNew = request.header(WRITE_TIMEOUT);


        if (!TextUtils.isEmpty(connectTimeoutNew)) {
            // parseInt rejects non-numeric text with NumberFormatException. A CONNECT_TIMEOUT of
            // "5000" gives a 5 s connect timeout and leaves read and write unchanged.
            connectTimeout = Integer.parseInt(connectTimeoutNew);

        }
        if (!TextUtils.isEmpty(readTimeoutNew)) {
            readTimeout = Integer.parseInt(readTimeoutNew);

        }
        if (!TextUtils.isEmpty(writeTimeoutNew)) {
            writeTimeout = Integer.parseInt(writeTimeoutNew);

        }

        // The with* methods return a copied chain rather than changing this one, hence the
        // reassignment before proceeding.
        chain = chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        chain = chain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
        chain = chain.withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS);

        return chain.proceed(request);
    }


}
