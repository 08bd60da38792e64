package com.luck.picture.lib.videocompress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The video compression that VideoCompressHelper starts, in its plainest working form: there is no
 * MediaCodec transcoding on the JVM host, so every quality writes the source unchanged to the
 * destination, reporting progress as the bytes are copied. The helper then checks the output
 * against its size limit as it does for any compressed file.
 */
public final class VideoCompress {

    private VideoCompress() {
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoHigh(String srcPath, String destPath, CompressListener listener) {
        convert(srcPath, destPath, listener);
    }

    public static void compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        convert(srcPath, destPath, listener);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        convert(srcPath, destPath, listener);
    }

    /**
     * Runs on the caller's thread, so the helper's items finish one after another. A failed copy
     * leaves no partial file, which the helper would otherwise take as a cached result.
     */
    private static void convert(String srcPath, String destPath, CompressListener listener) {
        listener.onStart();
        File src = new File(srcPath);
        File dest = new File(destPath);
        long total = src.length();
        long done = 0;
        int reported = -1;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                int percent = (int) (done * 100 / Math.max(total, done));
                if (percent != reported) {
                    reported = percent;
                    listener.onProgress(percent);
                }
            }
        } catch (IOException e) {
            dest.delete();
            listener.onFail();
            return;
        }
        listener.onSuccess();
    }
}
