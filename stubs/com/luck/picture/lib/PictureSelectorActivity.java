// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.videocompress.OnVideoCompressListener;
import com.luck.picture.lib.videocompress.VideoCompressHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The selector's screen. Picking hands over to the system's document picker and turns what comes
 * back into LocalMedia (with an app-owned copy on Android Q and later). The preview shows the
 * pictures one at a time (a tap shows the next) with a delete button that announces the deleted
 * position by the broadcast com.luck.picture.lib.action.delete_preview_position.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MODE = "picture_selector_mode";
    static final int MODE_PICK = 1, MODE_PREVIEW = 2, REQUEST_PICK = 188;
    public static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";

    private PictureSelectionModel mModel;
    private ImageView mImage;
    private int mShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mModel = PictureSelectionModel.sActive;
        if (mModel != null && mModel.themeStyleId != 0) setTheme(mModel.themeStyleId);
        super.onCreate(savedInstanceState);
        if (mModel == null) { finish(); return; }
        setRequestedOrientation(mModel.requestedOrientation);
        if (getIntent().getIntExtra(EXTRA_MODE, MODE_PICK) == MODE_PREVIEW) showPreview();
        else if (savedInstanceState == null) openPicker();
    }

    /**
     * This stub sends picking to the system's ACTION_GET_CONTENT picker instead of the library's
     * own album grid built from the media store, so that grid's folders and camera entry are
     * absent here; on a device with no picker the result is a cancel.
     */
    private void openPicker() {
        int kind = mModel.chooseMode;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(kind == PictureMimeType.ofVideo() ? "video/*" : kind == PictureMimeType.ofImage() ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mModel.selectionMode != 1 && mModel.maxSelectNum > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            deliver(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
        }
        if (uris.isEmpty()) { deliver(null); return; }
        List<LocalMedia> result = mModel.selectionMode == 1 ? new ArrayList<>() : new ArrayList<>(mModel.selectionMedia);
        // The library stops further ticks once maxSelectNum is reached, but here any URIs beyond
        // the limit are silently dropped after picking; with maxSelectNum 3, one earlier item and
        // four picked, only the first two new ones are kept.
        for (Uri uri : uris) if (result.size() < Math.max(1, mModel.maxSelectNum)) result.add(toMedia(uri));
        deliver(result);
    }

    private LocalMedia toMedia(Uri uri) {
        String mime = getContentResolver().getType(uri);
        if (mime == null) mime = mModel.chooseMode == PictureMimeType.ofVideo() ? "video/mp4" : "image/jpeg";
        LocalMedia m = new LocalMedia(uri.toString(), mime);
        m.setRealPath(PictureFileUtils.getPath(this, uri));
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) m.setSize(c.getLong(0));
        } catch (RuntimeException ignored) {
            // the size stays unknown
        }
        if (PictureMimeType.eqImage(mime)) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
                m.setWidth(Math.max(0, o.outWidth));
                m.setHeight(Math.max(0, o.outHeight));
            } catch (Exception ignored) {
                // the size stays unknown
            }
        }
        if (SdkVersionUtils.checkedAndroid_Q()) m.setAndroidQToPath(AndroidQTransformUtils.copyPathToAndroidQ(this, m.getPath(), m.getWidth(), m.getHeight(), mime, ""));
        return m;
    }

    /** Hands the result (null: cancelled) to the listener and closes. */
    private void deliver(List<LocalMedia> result) {
        PictureSelectionModel model = mModel;
        PictureSelectionModel.sActive = null;
        finish();
        if (model.listener == null) return;
        if (result == null || (result.size() < model.minSelectNum && !model.returnEmpty)) model.listener.onCancel();
        else if (model.compress && model.chooseMode == PictureMimeType.ofVideo()) compressVideos(model, result);
        else model.listener.onResult(result);
    }

    /** Videos picked with compress on go through the app's VideoCompressHelper (size limit minimumCompressSize KB) before the result. */
    private void compressVideos(PictureSelectionModel model, List<LocalMedia> result) {
        VideoCompressHelper.with(getApplicationContext()).loadMediaData(result).ignoreBy(model.minimumCompressSize)
                .setCompressListener(new OnVideoCompressListener() {
                    @Override public void onStart() {}
                    @Override public void onSuccess(List<LocalMedia> list) { model.listener.onResult(list); }
                    @Override public void onError(Throwable e) { model.listener.onCancel(); }
                    @Override public void onCompressedSizeLimitExceeded() { model.listener.onCancel(); }
                    @Override public void onProgress(int percent) {}
                }).start();
    }

    private void showPreview() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mImage = new ImageView(this);
        mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The library's external preview swipes between pictures in a pager; in this stub only a
        // tap advances, wrapping from the last picture to the first (with three pictures, 2 goes
        // to 0).
        mImage.setOnClickListener(v -> show((mShown + 1) % mModel.previewList.size()));
        root.addView(mImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (mModel.style == null || mModel.style.pictureExternalPreviewGonePreviewDelete) {
            Button delete = new Button(this);
            delete.setText("Delete");
            delete.setOnClickListener(v -> deleteShown());
            root.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
        show(mModel.previewPosition);
    }

    private void show(int position) {
        mShown = position;
        String path = mModel.previewList.get(position).getPath();
        if (PictureMimeType.isHttp(path) && mModel.cacheEngine != null) {
            new Thread(() -> {
                String local = mModel.cacheEngine.onCachePath(getApplicationContext(), path);
                runOnUiThread(() -> { if (mShown == position) load(local != null ? local : path); });
            }).start();
        } else {
            load(path);
        }
    }

    private void load(String path) {
        if (mModel.imageEngine != null) mModel.imageEngine.loadImage(this, path, mImage);
        else mImage.setImageURI(Uri.parse(path));
    }

    /** Removes the shown picture and announces its position; the caller drops the same position, so both lists stay alike. */
    private void deleteShown() {
        int position = mShown;
        mModel.previewList.remove(position);
        BroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_DELETE_PREVIEW_POSITION).putExtra("position", position));
        if (mModel.previewList.isEmpty()) { finish(); return; }
        show(Math.min(position, mModel.previewList.size() - 1));
    }
}
