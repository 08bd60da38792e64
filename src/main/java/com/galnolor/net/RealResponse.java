/*
 * Mutable holder for the outcome of one request: body and error streams, status code, content
 * length and any exception. Each field stays null or 0 until its setter runs, so readers check
 * getException and getCode before using a stream.
 */
package com.galnolor.net;

import java.io.InputStream;

public final class RealResponse {
    private InputStream inputStream;
    private InputStream errorStream;
    private int code;
    private long contentLength;
    /**
     * Null unless a failure was recorded through setException.
     */
    private Exception exception;

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setErrorStream(InputStream errorStream) {
        this.errorStream = errorStream;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public InputStream getErrorStream() {
        return errorStream;
    }

    public int getCode() {
        return code;
    }

    public long getContentLength() {
        return contentLength;
    }

    public Exception getException() {
        return exception;
    }
}
