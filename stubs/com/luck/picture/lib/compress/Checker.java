// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.compress;

import android.webkit.MimeTypeMap;

import java.io.File;

/** File checks used when compressing picked media. */
public enum Checker {
    SINGLE;

    /** The file suffix for a MIME type, such as ".mp4" for "video/mp4"; ".jpg" when unknown. */
    public String extSuffix(String mimeType) {
        if (mimeType == null || !mimeType.contains("/")) return ".jpg";
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (ext == null) ext = mimeType.substring(mimeType.indexOf('/') + 1).replace("x-", "");
        return "." + ("jpeg".equals(ext) ? "jpg" : ext);
    }

    /** True when the file is larger than leastCompressSize KB (always true for a limit of 0 or less). */
    public boolean needCompressToLocalMedia(int leastCompressSize, String path) {
        if (leastCompressSize <= 0) return true;
        return path != null && new File(path).length() > ((long) leastCompressSize << 10);
    }
}
