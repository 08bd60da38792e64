/*
 * Both public closers route to one Closeable helper, so input and output streams get the same null
 * check and the same swallowed exception; a failed close reaches the caller in no way.
 */
package com.dortevex.basiccomp.utils;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes a stream and ignores null and close failures. */
public final class IOStreamUtils {
    private IOStreamUtils() {
    }

    public static void closeInputStream(InputStream in) {
        close(in);
    }

    public static void closeOutputStream(OutputStream out) {
        close(out);
    }

    private static void close(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
