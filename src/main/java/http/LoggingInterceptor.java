/*
 * Passes each request through an OkHttp HttpLoggingInterceptor, which forwards the chain
 * unchanged.
 */
package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * log拦截器
 */
public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public LoggingInterceptor() {
        // Level NONE makes the delegate log nothing; a higher level would log request and response
        // lines, headers or bodies.
        this.interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }

    private static class Logger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
        }
    }
}
