// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A picked picture or video. path is what the picker returned (often a content:// URI); realPath is
 * its file path when one is known; androidQToPath is an app-owned copy made on Android Q and later;
 * compressPath and cutPath hold the compressed and cropped versions.
 */
public class LocalMedia implements Serializable {
    private String path, realPath, compressPath, cutPath, androidQToPath, mimeType;
    private int width, height;
    private long duration, size;
    private boolean compressed, cut;

    public LocalMedia() {}
    public LocalMedia(String path, String mimeType) { this.path = path; this.mimeType = mimeType; }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String androidQToPath) { this.androidQToPath = androidQToPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", realPath=" + realPath + ", mimeType=" + mimeType + ", compressed=" + compressed + ", compressPath=" + compressPath + "}";
    }
}
