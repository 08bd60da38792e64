/*
 * Holds one OkHttpClient for the program, with 30-second connect, read and write timeouts,
 * redirect following and retry on connection failure. Requests pass first through the header
 * interceptor, then the logging one. The header methods forward to that single HeadInterceptor, so
 * any change applies to every later request made with client().
 */
package http;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttps {

    /**
     * Values are in milliseconds: 30 * 1000 = 30000 ms, or 30 seconds.
     */
    private static final long TIME_OUT           = 30 * 1000;
    private static final long READ_TIME_OUT      = 30 * 1000;
    private static final long WRITE_TIME_OUT     = 30 * 1000;

    // Interceptors
    private HeadInterceptor   headInterceptor    = new HeadInterceptor();

    private OkHttpClient      okHttpClient;

    private OkHttps() {
        // The client is built here, so client() never returns null after get().
        create();
    }

    private OkHttpClient def() {
        return new OkHttpClient.Builder().followSslRedirects(true).followRedirects(true).retryOnConnectionFailure(true)
            .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS).readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS).addInterceptor(headInterceptor)
            .addInterceptor(new LoggingInterceptor()).build();
    }

    private OkHttpClient create() {
        if (null == okHttpClient) {
            okHttpClient = def();
        }
        return okHttpClient;
    }

    // headers

    public void updateHeaders(Map<String, String> headers) {
        headInterceptor.setHeaders(headers);
    }

    public void setHeader(String key, String value) {
        headInterceptor.setHeader(key, value);
    }

    public Map<String, String> headers() {
        return headInterceptor.headers();
    }

    public OkHttpClient client() {
        return okHttpClient;
    }

    // singleton
    public static OkHttps get() {
        return Helper.okHttps;
    }

    /**
     * okHttps is created when Helper is first loaded, on the first get(), and JVM class
     * initialization runs that once.
     */
    private static class Helper {
        private static OkHttps okHttps = new OkHttps();
    }

}
