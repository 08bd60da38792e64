/*
 * Wraps OkHttp's own HttpLoggingInterceptor. The constructor adapts the local Logger to it,
 * setLevel maps the level across, and intercept hands each chain straight to it.
 */
package com.dortevex.core2.netscene.engine.okhttp;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and response to the given Logger, at the chosen Level, through OkHttp's own
 * HttpLoggingInterceptor.
 */
public class HttpLoggingInterceptorNew implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    public interface Logger {
        void log(String message);
    }

    private final HttpLoggingInterceptor delegate;

    public HttpLoggingInterceptorNew(Logger logger) {
        delegate = new HttpLoggingInterceptor(logger::log);
    }

    public HttpLoggingInterceptorNew setLevel(Level level) {
        // The level is mapped by constant name, so each Level here must keep a name that OkHttp's
        // enum also has, or valueOf throws IllegalArgumentException.
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
