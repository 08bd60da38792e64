// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.config;

/** Media kinds (all 0, image 1, video 2, audio 3) and MIME type checks. */
public final class PictureMimeType {
    private PictureMimeType() {}

    public static int ofAll() { return 0; }
    public static int ofImage() { return 1; }
    public static int ofVideo() { return 2; }
    public static int ofAudio() { return 3; }

    /** The kind of a MIME type: video 2, audio 3, anything else an image (1). */
    public static int getMimeType(String mimeType) {
        if (eqVideo(mimeType)) return ofVideo();
        if (mimeType != null && mimeType.startsWith("audio")) return ofAudio();
        return ofImage();
    }

    public static boolean eqImage(String mimeType) { return mimeType != null && mimeType.startsWith("image"); }
    public static boolean eqVideo(String mimeType) { return mimeType != null && mimeType.startsWith("video"); }
    public static boolean isHttp(String path) { return path != null && (path.startsWith("http://") || path.startsWith("https://")); }
}
