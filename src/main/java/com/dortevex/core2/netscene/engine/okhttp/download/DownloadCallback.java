package com.dortevex.core2.netscene.engine.okhttp.download;

/**
 * Listener that DownloadInterceptor uses to report one download's start, progress and outcome.
 */
public interface DownloadCallback {
    /**
     * 开始下载
     */
    void onCallbackStart();

    /**
     * 下载进度
     *
     * @param progress      当前进度
     * @param currentLength 当前长度
     * @param totalLength   总大小
     */
    void onProgress(int progress, long currentLength, long totalLength);

    /**
     * 下载成功
     *
     * @param filePath 文件路径
     * @param fileName 文件名字
     */
    void onCallbackSuccess(String filePath, String fileName);

    /**
     * 下载失败
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onCallbackFail(int errorCode, String errorMessage);

}
