/*
 * Adds a configurable set of headers to every outgoing OkHttp request before it reaches the
 * network. intercept rebuilds each request through buildWithHeader. That method reads the shared
 * header map under the same lock the setters use, so a request sees the header set either before
 * or after a change, never halfway.
 */
package http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 定制需要拦截的header
 */
public class HeadInterceptor implements Interceptor {

    //存放需要拦截的请求头
    private Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(buildWithHeader(chain.request()));
    }

    /**
     * 为当前所有请求添加，在请求到网络前的header
     */
    private synchronized Request buildWithHeader(Request request) {
        // An empty map passes the request through as is, without a rebuild.
        if (headers.isEmpty()) {
            return request;
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null) {
                // Null keys are skipped and null values are sent as an empty string.
                builder.addHeader(key, canBeNull(value));
            }
        }
        return builder.build();
    }

    public synchronized void setHeaders(Map<String, String> map) {
        // A null map keeps the current headers; otherwise the caller's map object itself becomes
        // the live header set.
        this.headers = map == null ? this.headers : map;
    }

    public synchronized void removeHeaders() {
        headers.clear();
    }

    public synchronized void removeHeader(String key) {
        headers.remove(key);
    }

    public synchronized void setHeader(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> headers() {
        return headers;
    }

    private String canBeNull(String s) {
        return s == null ? "" : s;
    }

}
