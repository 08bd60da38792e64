/*
 * writeTo puts a ForwardingSink between the wrapped body and OkHttp's sink. The wrapped body
 * writes through it, and each chunk's size is added to a running total and sent to the listener.
 * Each call to writeTo starts counting from zero.
 */
package com.dortevex.core2.netscene.request;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and tells the listener how many bytes have been written while it uploads.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody body;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody body, ProgressRequestListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // The length is read once, before writing. It may be -1 when the wrapped body does not
        // know its length, and it is passed to the listener unchanged.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The count grows only after the forward succeeds, so a chunk whose write throws
                // is never counted.
                written += byteCount;
                if (listener != null) {
                    listener.onRequestProgress(written, total);
                }
            }
        });
        body.writeTo(counting);
        // The flush is needed: without it, the last buffered bytes could stay in the buffer and
        // never reach the sink or the listener.
        counting.flush();
    }
}
