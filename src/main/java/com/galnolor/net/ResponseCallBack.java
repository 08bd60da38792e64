package com.galnolor.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Result of an asynchronous call: a 200 reply is turned into T and passed to onSuccess; any other
 * reply, or a failed connection, goes to onFailure with the HTTP status (or IO_ERROR_DODE) and the
 * error body or exception message.
 */
public interface ResponseCallBack<T> {
    T onTransformResponse(RealResponse response);

    void onSuccess(T t);

    void onFailure(int code, String errorMessage);

    default void handlerResponse(RealResponse response) {
        T t;
        try {
            t = onTransformResponse(response);
        } catch (RuntimeException e) {
            onFailure(IErrorCode.IO_ERROR_DODE, e.getMessage());
            return;
        }
        onSuccess(t);
    }

    default void handlerError(RealResponse response) {
        if (response == null) {
            onFailure(IErrorCode.IO_ERROR_DODE, "no response");
        } else if (response.getException() != null) {
            onFailure(IErrorCode.IO_ERROR_DODE, response.getException().getMessage());
        } else {
            String body = "";
            try {
                if (response.getErrorStream() != null) body = getRealResponseString(response.getErrorStream());
            } catch (IOException ignored) {
            }
            onFailure(response.getCode(), body);
        }
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    default String getRealResponseString(InputStream in) throws IOException {
        try (InputStream stream = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = stream.read(buf)) != -1; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
