// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one selection (or preview). forResult opens the picker (PictureSelectorActivity), which
 * returns the already selected media plus the newly picked ones, up to maxSelectNum, to the listener.
 */
public final class PictureSelectionModel {
    /** The request being served; the picker and preview screens read it. */
    static PictureSelectionModel sActive;

    private final PictureSelector mSelector;
    final int chooseMode;
    int themeStyleId, requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, maxSelectNum = 9, minSelectNum, imageSpanCount = 4,
            selectionMode = 2, minimumCompressSize, recordVideoSecond;
    long videoMaxMillisecond;
    boolean eufyStyle, returnEmpty, previewImage = true, camera = true, compress, autoPlayVideo;
    PictureParameterStyle style;
    ImageEngine imageEngine;
    CacheResourcesEngine cacheEngine;
    List<LocalMedia> selectionMedia = new ArrayList<>();
    OnResultCallbackListener<LocalMedia> listener;
    List<LocalMedia> previewList = new ArrayList<>();
    int previewPosition;

    PictureSelectionModel(PictureSelector selector, int chooseMode) { mSelector = selector; this.chooseMode = chooseMode; }

    public PictureSelectionModel themeStyle(int id) { themeStyleId = id; return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle s) { style = s; return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { requestedOrientation = orientation; return this; }
    public PictureSelectionModel loadImageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) { cacheEngine = engine; return this; }
    public PictureSelectionModel isEufyStyle(boolean enabled) { eufyStyle = enabled; return this; }
    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { minSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { imageSpanCount = n; return this; }
    public PictureSelectionModel isReturnEmpty(boolean enabled) { returnEmpty = enabled; return this; }
    /** 1 picks a single item (replacing the selection), 2 several. */
    public PictureSelectionModel selectionMode(int mode) { selectionMode = mode; return this; }
    public PictureSelectionModel previewImage(boolean enabled) { previewImage = enabled; return this; }
    public PictureSelectionModel isCamera(boolean enabled) { camera = enabled; return this; }
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) { selectionMedia = media == null ? new ArrayList<>() : new ArrayList<>(media); return this; }
    public PictureSelectionModel compress(boolean enabled) { compress = enabled; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { minimumCompressSize = kb; return this; }
    public PictureSelectionModel recordVideoSecond(int seconds) { recordVideoSecond = seconds; return this; }
    public PictureSelectionModel videoMaxMillisecond(long millis) { videoMaxMillisecond = millis; return this; }
    public PictureSelectionModel isAutoPlayVideo(boolean enabled) { autoPlayVideo = enabled; return this; }

    /** Opens the picker; the result (or the cancellation) goes to the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> l) {
        listener = l;
        start(PictureSelectorActivity.MODE_PICK);
    }

    /** Shows the pictures from the given position; a picture deleted there is announced by broadcast. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || medias.isEmpty()) return;
        previewList = new ArrayList<>(medias);
        previewPosition = Math.max(0, Math.min(position, medias.size() - 1));
        start(PictureSelectorActivity.MODE_PREVIEW);
    }

    /** Plays a video in the system's player. */
    public void externalPictureVideo(String path) {
        Activity a = mSelector.getActivity();
        if (a == null || path == null) return;
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        try {
            a.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(a, "No video player", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    private void start(int mode) {
        Activity a = mSelector.getActivity();
        if (a == null) return;
        sActive = this;
        a.startActivity(new Intent(a, PictureSelectorActivity.class).putExtra(PictureSelectorActivity.EXTRA_MODE, mode));
    }
}
