/*
 * Reporting is tied to reading: intercept reports the start and any request failure, and only a
 * successful response gets its body wrapped. From then on, ProgressBody's forwarding source counts
 * bytes as the consumer reads them. Success fires only when a read reaches end of stream, so
 * nothing is reported until the body is read, and a body closed early reports neither success nor
 * failure. An unsuccessful response is returned unwrapped after one failure report.
 */
package com.dortevex.core2.netscene.engine.okhttp.download;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports a download to its DownloadCallback: start when the request goes out, progress as the
 * body is read, success (the URL and its last path segment) once the body is read to its end, and
 * failure when the request or the read fails.
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadCallback callback;

    public DownloadInterceptor(DownloadCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        callback.onCallbackStart();
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            // The exception is reported with code -1 and then rethrown, so OkHttp's caller still
            // sees the failure.
            callback.onCallbackFail(-1, e.getMessage());
            throw e;
        }
        // A non-2xx status or a missing body is reported with the HTTP code and reason. The
        // response still goes back to the caller, not wrapped.
        if (!response.isSuccessful() || response.body() == null) {
            callback.onCallbackFail(response.code(), response.message());
            return response;
        }
        String url = response.request().url().toString();
        java.util.List<String> segments = response.request().url().pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return response.newBuilder().body(new ProgressBody(response.body(), url, name)).build();
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final String url;
        private final String name;
        private BufferedSource source;

        ProgressBody(ResponseBody body, String url, String name) {
            this.body = body;
            this.url = url;
            this.name = name;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // The source is built once and cached, so repeated source() calls share one byte count
            // and one done flag.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read = 0;
                    boolean done = false;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        long n;
                        try {
                            n = super.read(sink, byteCount);
                        } catch (IOException e) {
                            callback.onCallbackFail(-1, e.getMessage());
                            throw e;
                        }
                        // The percentage is computed in long before the int cast. For example, 512
                        // of 2048 bytes gives 512*100/2048 = 25. An unknown length (-1) or a zero
                        // length reports 0 percent.
                        long total = contentLength();
                        if (n != -1) {
                            read += n;
                            callback.onProgress(total > 0 ? (int) (read * 100 / total) : 0, read, total);
                        } else if (!done) {
                            done = true;
                            callback.onCallbackSuccess(url, name);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
