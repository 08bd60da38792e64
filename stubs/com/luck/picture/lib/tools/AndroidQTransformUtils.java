// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.luck.picture.lib.compress.Checker;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies media reached through a URI into the app's own files, where it can be read as a file. */
public final class AndroidQTransformUtils {
    private AndroidQTransformUtils() {}

    /** The copy's path (an existing copy of the same media is reused), or null when it can't be read. */
    public static String copyPathToAndroidQ(Context context, String url, int width, int height, String mimeType, String customFileName) {
        if (TextUtils.isEmpty(url)) return null;
        Uri uri = url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
        File dir = context.getExternalFilesDir(PictureMimeType.eqVideo(mimeType) ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getCacheDir();
        dir.mkdirs();
        String name = TextUtils.isEmpty(customFileName)
                ? "MEDIA_COPY_" + Integer.toHexString((url + "_" + width + "x" + height).hashCode()) + Checker.SINGLE.extSuffix(mimeType) : customFileName;
        File out = new File(dir, name);
        if (out.length() > 0) return out.getAbsolutePath();
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("no stream for " + url);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } catch (IOException | RuntimeException e) {
            out.delete();
            return null;
        }
        return out.getAbsolutePath();
    }
}
