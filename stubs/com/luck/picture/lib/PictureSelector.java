// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.config.PictureMimeType;

import java.lang.ref.WeakReference;

/** Entry point: PictureSelector.create(activity).openGallery(kind)...forResult(listener), or a preview. */
public final class PictureSelector {
    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) { mActivity = new WeakReference<>(activity); }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    /** Picks media of one kind (PictureMimeType.ofImage(), ofVideo() or ofAll()). */
    public PictureSelectionModel openGallery(int chooseMode) { return new PictureSelectionModel(this, chooseMode); }

    /** Settings for a preview; the theme applies to the selector's screens. */
    public PictureSelectionModel themeStyle(int themeStyleId) { return new PictureSelectionModel(this, PictureMimeType.ofAll()).themeStyle(themeStyleId); }

    Activity getActivity() { return mActivity.get(); }
}
