/*
 * Lets a single request override the chain's connect, read and write timeouts. It does this by
 * putting a value in milliseconds into the header named by one of the three constants; an absent
 * or empty header keeps the chain's current value.
 */
package com.dortevex.core2.netscene.engine.okhttp;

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

        // Starting values come from the chain, for example 30000 ms each when the client was built
        // by OkHttpManager.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();
        String connectTimeoutNew = request.header(CONNECT_TIMEOUT);
        String readTimeoutNew = request.header(READ_TIMEOUT);
        String writeTimeoutNew = request.header(WRITE_TIMEOUT);


        if (!TextUtils.isEmpty(connectTimeoutNew)) {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException out of
            // intercept. With READ_TIMEOUT "60000", reads wait 60 s while connect and write stay
            // at 30000.
            connectTimeout = Integer.parseInt(connectTimeoutNew);

        }
        if (!TextUtils.isEmpty(readTimeoutNew)) {
            readTimeout = Integer.parseInt(readTimeoutNew);

        }
        if (!TextUtils.isEmpty(writeTimeoutNew)) {
            writeTimeout = Integer.parseInt(writeTimeoutNew);

        }

        // Each with* call returns a new chain, so the result must be reassigned or the override is
        // lost.
        chain = chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        chain = chain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
        chain = chain.withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS);

        // The same request proceeds with the timeout headers still on it.
        return chain.proceed(request);
    }


}
