package com.galnolor.deviceconfignet.dfu;

import java.io.File;

/**
 * File helpers for the downloaded firmware.
 */
public final class ZipFileUtil {

    private ZipFileUtil() {
    }

    /**
     * Deletes the file, or the folder with everything in it; true when nothing is left.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
