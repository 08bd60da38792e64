/*
 * String-result callback that also requires subclasses to handle progress reports with a total
 * size.
 */
package com.galnolor.net;

public abstract class UploadResponseCallBack extends StringResponseCallBack {
    public abstract void onProgress(float progress, long totalSize);
}
