// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** The last picked pictures and videos, kept for the caller across screens. */
public final class PictureSelectorExternalUtils {
    private PictureSelectorExternalUtils() {}

    public static List<LocalMedia> picList;
    public static List<LocalMedia> videoList;
}
