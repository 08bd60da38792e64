/*
 * Sends one file's bytes to a URL with an HTTP PUT and tracks a batch of such uploads. Each upload
 * that gets a 200 reply adds its decoded address, with the query removed, to a list that the
 * caller passes in. The success callback fires only when that list holds as many entries as the
 * selected media list; any other reply or any exception fires the failure callback instead. The
 * other static helpers read a file fully into memory for the upload body and choose which stored
 * path of a picked media item to use.
 */
package com.dortevex.selmetro.ui.activity.feedback.Helper;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class FileUploadHelper {
    private static final String TAG = "FileUploadHelper";

    /**
     * Blocks until the server answers, so on Android it must run off the main thread; realUrls
     * grows across calls and is compared with selectList to tell when every selected item has
     * uploaded.
     */
    public static void newUploadFeedbackFile(String urls, byte[] byteArray, String contentType, List<LocalMedia> selectList, ArrayList<String> realUrls, OnFileUploadListener onFileUploadListener) {
        HttpURLConnection urlConn = null;
        try {
            URL url = new URL(urls);
            urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setRequestMethod("PUT");
            urlConn.setConnectTimeout(300000); // (单位：毫秒)
            urlConn.setReadTimeout(300000); // (单位：毫秒)
            urlConn.setConnectTimeout(300000); // (单位：毫秒)
            urlConn.setRequestProperty("Charset", "UTF-8");
            urlConn.setRequestProperty("Content-Type", contentType);

            urlConn.setDoInput(true);
            urlConn.setUseCaches(false);
            DataOutputStream output = new DataOutputStream(urlConn.getOutputStream());
            output.write(byteArray);
            output.flush();
            output.close();
            urlConn.connect();
            final int responseCode = urlConn.getResponseCode();
            // Only exactly 200 counts as success; other 2xx replies such as 204 take the failure
            // branch.
            if (responseCode == 200) {
                realUrls.add(getImageRealUrl(urls));
                // Example: with three selected items the listener hears success only after the
                // third 200 reply; if one of the three fails, realUrls stops at two.
                if (realUrls.size() == selectList.size()) {
                    if (onFileUploadListener != null) {
                        onFileUploadListener.onUploaSuccess(realUrls);
                    }
                }

                LogUtil.d(TAG, "upload success");
            } else {
                // 上传失败
                if (onFileUploadListener != null) {
                    onFileUploadListener.onUploadFail(11, "fail", 0);
                }
                LogUtil.d(TAG, "upload fail");
            }
            urlConn.disconnect();
        } catch (Exception e) {
            if (onFileUploadListener != null) {
                onFileUploadListener.onUploadFail(11, "fail", 0);
            }
            LogUtil.d(TAG, e.getMessage());
        } finally {
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }
    }

    /**
     * 通过原图地址获取图片原始地址
     */
    public static String getImageRealUrl(String filePath) {
        try {
            // Percent-decodes the whole URL, then keeps the text before the first '?', so
            // "a%20b.jpg?sig=x" becomes "a b.jpg"; without a '?', indexOf gives -1 and substring
            // throws, which this catch does not handle.
            String decode = java.net.URLDecoder.decode(filePath, "UTF-8");
            return decode.substring(0, decode.indexOf('?'));
        } catch (UnsupportedEncodingException e) {
            LogUtil.d(TAG, e.getMessage());
            return "";
        }

    }

    /**
     * Reads the whole file into memory in 2048-byte chunks; an empty file gives an empty array and
     * any failure is rethrown unchecked, so null is never returned.
     */
    public static byte[] getFileToByte(File file) {
        //将文件转化为字节数组
        byte[] d = new byte[(int) file.length()];
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            ByteArrayOutputStream byteArrayOutputStream = null;

            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] b = new byte[2048];
            int n;
            while ((n = inputStream.read(b)) != -1) {
                byteArrayOutputStream.write(b, 0, n);
            }
            return byteArrayOutputStream.toByteArray();

        } catch (Exception e) {
            throw new RuntimeException("transform file into bin Array 出错", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }


    }

    /**
     * Compressed wins whenever isCompressed is true, a crop-only item uses its crop path, and
     * anything else uses its original path; null media gives an empty string.
     */
    public static String getMediaPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        String path;
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
        }

        return path;
    }

    public interface OnFileUploadListener {
        void onUploaSuccess(List<String> urls);

        void onUploadFail(int code, String message, int position);

        void onUploadStart();
    }
}
