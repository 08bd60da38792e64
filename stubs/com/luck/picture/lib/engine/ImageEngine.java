// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture (path or URI) into an image view. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
