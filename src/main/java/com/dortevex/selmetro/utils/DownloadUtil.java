/*
 * Downloads a URL over OkHttp into a subdirectory of the app's external cache and reports progress
 * and outcome to a listener. get() lazily creates one shared instance that holds a single
 * OkHttpClient. download enqueues the request. In the callback, which runs on an OkHttp worker
 * thread, isExistDir prepares the directory, the file is named after the URL's last path segment,
 * and the body is streamed in 2 KB chunks while percentages are reported. The listener methods are
 * therefore called off the main thread.
 */
package com.dortevex.selmetro.utils;

import com.dranetor.utils.system.ContextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  外部缓存目录下储存下载文件的子目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once, and the callbacks below call listener without a null check, so
        // a listener must be supplied.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream in = null;
                FileOutputStream out = null;
                byte[] buf = new byte[2048];
                int len = 0;

                // A response that is not 2xx is closed and reported as a failure before anything
                // is written to disk.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }

                String dirPath;
                try {
                    dirPath = isExistDir(saveDir);
                } catch (IOException | RuntimeException e) {
                    response.close();
                    throw e;
                }
                try {
                    in = response.body().byteStream();
                    long contentLength = response.body().contentLength();
                    long currentLength = 0;

                    File file = new File(dirPath, getNameFromUrl(url));
                    out = new FileOutputStream(file);
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        currentLength += len;
                        // contentLength is -1 when the server sends no length, so progress is only
                        // reported when the length is known. Example: after 512 of 2048 bytes, 512
                        // / 2048 * 100 gives 25.
                        if (contentLength > 0) {
                            listener.onDownloading((int) (currentLength * 1.0f / contentLength * 100));
                        }
                    }
                    out.flush();
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * 在外部缓存目录下创建下载目录，返回其绝对路径
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(ContextUtil.getContext().getExternalCacheDir().getPath(), saveDir);
        // mkdirs returns false when the directory already exists; createNewFile then finds the
        // path taken and changes nothing.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * @return 从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        // Example: .../files/app.apk gives app.apk. A URL ending in / gives an empty name, one
        // with no / is returned whole, and a query string stays part of the name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * progress runs from 0 to 100 and is cut down to a whole number by the int cast.
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
