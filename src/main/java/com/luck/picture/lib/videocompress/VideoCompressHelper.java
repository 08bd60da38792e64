/*
 * Compresses a list of LocalMedia items one by one on AsyncTask's process-wide serial executor and
 * reports progress and results to an OnVideoCompressListener on the main thread. The Builder
 * gathers the list, target directory, quality level, size threshold and naming mode, then start()
 * builds a fresh helper and queues one task per item. Each task reuses an existing compressed
 * file, compresses a video through VideoCompress into a cache file, or passes a non-video or small
 * file through unchanged. Successful items end in setMediaCompressed, whose atomic counter sends
 * the success message once it reaches the list size, and every worker-side event travels as a
 * Handler message that handleMessage forwards to the listener.
 */
package com.luck.picture.lib.videocompress;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dranetor.utils.date.DateUtils;
import com.luck.picture.lib.compress.Checker;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.DESUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * description: 压缩处理
 */
public class VideoCompressHelper implements Handler.Callback {


    /**
     * Source-retained marker applied to setCompressQuality's parameter; it is discarded after
     * compilation and does not constrain the value passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CompressQuality {
    }

    private static final String TAG = "VideoCompressHelper";
    /**
     * Message codes posted to mHandler; handleMessage maps each code to one listener callback.
     */
    private static final int MSG_COMPRESS_SUCCESS = 0;
    private static final int MSG_COMPRESS_START = 1;
    private static final int MSG_COMPRESS_ERROR = 2;
    private static final int MSG_COMPRESS_EXCEEDS_LIMIT = 3;
    private static final int MSG_COMPRESS_PROGRESS = 4;

    /**
     * Prefix used for generated cache file names and tested by isCompressVideoByFileName.
     */
    private static final String VIDEO_COMPRESS_FILE_PREFIX = "VIDEO_CP_";

    /**
     * 是否保存为MP4的文件命名
     */
    private boolean isSaveMp4;

    /**
     * 当前压缩视频的位置
     */
    private int index = -1;

    /**
     * 已完成处理的视频数量
     */
    private final AtomicInteger mFinishedCount = new AtomicInteger();

    /**
     * 压缩视频质量
     */
    private int compressQuality;

    /**
     * 视频文件的缓存目录
     */
    private String mTargetDir;

    /**
     * 主线程Handler
     */
    private Handler mHandler;

    /**
     * 是否是AndroidQ上
     */
    private boolean isAndroidQ;

    /**
     * 压缩监听回调
     */
    private OnVideoCompressListener mCompressListener;

    /**
     * 要忽略的压缩文件大小范围
     */
    private int mLeastCompressSize;

    /**
     * 需要处理的集合
     */
    private List<LocalMedia> mediaList;

    /**
     * Copies the Builder's settings; the Handler is bound to the main looper with this as
     * callback, so listener calls run on the UI thread whatever thread posts the message.
     */
    private VideoCompressHelper(Builder builder) {
        this.mediaList = builder.mediaList;
        this.mTargetDir = builder.mTargetDir;
        this.mCompressListener = builder.mCompressListener;
        this.compressQuality = builder.compressQuality;
        this.isAndroidQ = builder.isAndroidQ;
        this.mLeastCompressSize = builder.mLeastCompressSize;
        this.isSaveMp4 = builder.isSaveMp4;
        this.mHandler = new Handler(Looper.getMainLooper(), this);


    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * onStart fires synchronously on the caller's thread before any work is queued; when ListUtils
     * reports the list empty, onSuccess receives the list as given and nothing is queued.
     */
    private void start(Context context) {
        LogUtil.d(this, "start()");

        if (mCompressListener != null) {
            mCompressListener.onStart();
        }

        if (ListUtils.isEmpty(mediaList)) {
            if (mCompressListener != null) {
                mCompressListener.onSuccess(mediaList);
            }
            return;
        }
        Iterator<LocalMedia> iterator = mediaList.iterator();
        index = -1;
        while (iterator.hasNext()) {
            final LocalMedia media = iterator.next();
            // SERIAL_EXECUTOR runs submitted tasks one at a time in submission order, so items are
            // handled in list order.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                // index counts the item tasks that have started. setMediaCompressed sends the
                // success message only when every item has been set as compressed.
                index++;
                mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_START));
                LogUtil.d(TAG, "start() index = " + index);
                // An item already marked compressed is reused only if its compressPath still
                // exists on disk; otherwise it is compressed again.
                if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                    File file = new File(media.getCompressPath());
                    if (file.exists()) {
                        setMediaCompressed(media, new File(media.getCompressPath()));
                    } else {
                        compress(context, media);
                    }
                } else {
                    if (PictureMimeType.eqVideo(media.getMimeType())) {
                        compress(context, media);
                    } else {
                        // Non-video items skip compression and go straight to the counter with
                        // their current source path.
                        setMediaCompressed(media, new File(getMediaPath(media)));
                    }
                }
            });
        }
    }

    /**
     * On Android Q the source may be a content URI, so a file path is taken from realPath or
     * resolved through PictureFileUtils; srcPath is still what VideoCompress reads.
     */
    private void compress(Context context, LocalMedia media) {
        LogUtil.d(TAG, "compress()");
        Objects.requireNonNull(media, "Compress LocalMedia Can't be empty");
        String srcPath = getMediaPath(media);

        String newPath = srcPath;
        if (isAndroidQ) {
            if (!TextUtils.isEmpty(media.getRealPath())) {
                newPath = media.getRealPath();
            } else {
                newPath = PictureFileUtils.getPath(context, Uri.parse(srcPath));
            }
        }

        LogUtil.d(TAG, "compress() newPath = " + newPath + ", srcPath = " + srcPath + ", " + media.toString());

        // An unresolvable path reports an error and does not advance mFinishedCount.
        if (TextUtils.isEmpty(newPath)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_ERROR, new IOException()));
            return;
        }
        String extSuffix = Checker.SINGLE.extSuffix(media.getMimeType());
        // The suffix from the mime type only affects the name when isSaveMp4 is false.
        File outFile = getVideoCacheFile(context, media, TextUtils.isEmpty(extSuffix) ? Checker.SINGLE.extSuffix(media.getMimeType()) : extSuffix);
        // A file already present at the computed cache name is treated as this item's finished
        // output, so no compression runs.
        if (outFile.exists()) {
            LogUtil.d(TAG, "compress() outFile = " + outFile.getAbsolutePath());
            setMediaCompressed(media, outFile);
            return;
        }
        // Checker decides from mLeastCompressSize and the resolved path whether the source needs
        // compressing; the Builder default is 20 * 1024 = 20480.
        boolean isCompress = Checker.SINGLE.needCompressToLocalMedia(mLeastCompressSize, newPath);
        LogUtil.d(TAG, "compress() isCompress = " + isCompress + ", compressQuality = " + compressQuality);
        if (isCompress) {
            VideoCompress.CompressListener compressListener = new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    LogUtil.d(TAG, "compress() onStart");
                }

                @Override
                public void onSuccess() {
                    LogUtil.d(TAG, "compress() onSuccess");
                    // The same check runs on the output; if the result still qualifies for
                    // compression it is deleted, the size-limit callback fires, and the item is
                    // not counted toward mFinishedCount.
                    boolean isExceedUnCompress = Checker.SINGLE.needCompressToLocalMedia(mLeastCompressSize, outFile.getAbsolutePath());
                    if (isExceedUnCompress) {
                        if (outFile.isFile() && outFile.exists() && outFile.delete()) {
                            LogUtil.d(TAG, "compress() outFile exceeds limit delete, length = " + outFile.length());
                        }
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_EXCEEDS_LIMIT));
                    } else {
                        setMediaCompressed(media, outFile);
                    }
                }

                @Override
                public void onFail() {
                    LogUtil.d(TAG, "compress() onFai");
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_ERROR, new IOException()));
                }

                @Override
                public void onProgress(float percent) {
                    LogUtil.d(TAG, "compress() percent = " + percent);
                    // The float percent is truncated to an int, e.g. 42.9 becomes 42, and boxed as
                    // the message object.
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_PROGRESS, (int) percent));
                }
            };
            // 1高2中3低
            switch (compressQuality) {
                // compressQuality defaults to 3 in the Builder, selecting the low-quality call.
                case 3:
                    VideoCompress.compressVideoLow(srcPath, outFile.getAbsolutePath(), compressListener);
                    break;
                case 2:
                    VideoCompress.compressVideoMedium(srcPath, outFile.getAbsolutePath(), compressListener);
                    break;
                case 1:
                    VideoCompress.compressVideoHigh(srcPath, outFile.getAbsolutePath(), compressListener);
                    break;
            }
        } else {
            // Below the threshold the file is kept as is; on Android Q a cut item uses its cut
            // file, otherwise the source is copied to an app-accessible path, and a null copy
            // result throws into the catch, which reports an error.
            try {
                File newFile;
                if (isAndroidQ) {
                    String pathToAndroidQ = "";
                    if (media.isCut()) {
                        pathToAndroidQ = media.getCutPath();
                    } else {
                        pathToAndroidQ = AndroidQTransformUtils.copyPathToAndroidQ(context, srcPath, media.getWidth(), media.getHeight(), media.getMimeType(), "");
                        Objects.requireNonNull(pathToAndroidQ);
                    }
                    newFile = new File(pathToAndroidQ);
                } else {
                    newFile = new File(newPath);
                }
                setMediaCompressed(media, newFile);
            } catch (Exception e) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_ERROR, e));
            }
        }
    }

    /**
     * Records an item's result and counts it; with a list of 3 items the success message is sent
     * on the third call, and incrementAndGet gives each caller a distinct count even across
     * threads.
     */
    private void setMediaCompressed(LocalMedia media, File newFile) {
        if (mediaList != null && mediaList.size() > 0) {
            boolean isHttp = PictureMimeType.isHttp(newFile.getAbsolutePath());
            boolean isImage = PictureMimeType.eqImage(media.getMimeType());
            // Images and http paths keep compressed false and an empty compressPath, so only local
            // non-image files are marked compressed.
            media.setCompressed(isHttp || isImage ? false : true);
            media.setCompressPath(isHttp || isImage ? "" : newFile.getAbsolutePath());
            // Reads the compressPath set just above, so these two lines must stay in this order;
            // off Android Q the field is cleared.
            media.setAndroidQToPath(isAndroidQ ? media.getCompressPath() : null);
            boolean isFinish = mFinishedCount.incrementAndGet() == mediaList.size();
            if (isFinish) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_SUCCESS, mediaList));
            }
        } else {
            // An empty or null list reaching here reports an error instead of counting.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_COMPRESS_ERROR, new IOException()));
        }
    }

    /**
     * Fills mTargetDir lazily from getVideoCacheDir; the name is the directory, the prefix and the
     * upper-cased string DESUtils.encode returns for the item's path, width and height, ending
     * ".mp4" unless isSaveMp4 is false and a suffix is given.
     */
    private File getVideoCacheFile(Context context, LocalMedia item, String suffx) {
        if (TextUtils.isEmpty(mTargetDir)) {
            File cacheFile = getVideoCacheDir(context);
            if (cacheFile != null) {
                mTargetDir = cacheFile.getAbsolutePath();
            }
        }
        String cacheBuilder = "";
        try {
            String str = DESUtils.encode(new String(DESUtils.DES_KEY_STRING), item.getPath(), item.getWidth(), item.getHeight());
            if (!TextUtils.isEmpty(str)) {
                cacheBuilder = mTargetDir
                        + File.separator + VIDEO_COMPRESS_FILE_PREFIX + str.toUpperCase()
                        + (isSaveMp4 || TextUtils.isEmpty(suffx) ? ".mp4" : suffx);
            } else {
                // When encoding yields an empty string, a name from DateUtils is used instead.
                cacheBuilder = mTargetDir
                        + File.separator + DateUtils.getCreateFileName(VIDEO_COMPRESS_FILE_PREFIX)
                        + (isSaveMp4 || TextUtils.isEmpty(suffx) ? ".mp4" : suffx);
            }
        } catch (Exception e) {
            LogUtil.d("getVideoCacheFile", e.getMessage());
        }

        return new File(cacheBuilder);
    }

    /**
     * 返回应用外部存储的 Movies 目录，不可用时返回 null
     */
    public static File getVideoCacheDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable; mkdirs returns
        // false for an existing directory, hence the exists and isDirectory fallback.
        File movies = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (movies != null) {
            if (movies.mkdirs() || (movies.exists() && movies.isDirectory())) {
                return movies;
            }
            return null;
        }
        // The error is logged only when the platform's log level for TAG allows ERROR.
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, "default disk cache dir is null");
        }
        return null;
    }

    /**
     * Picks the current source: cut and not compressed gives cutPath; neither cut nor compressed
     * gives androidQToPath, or path when that is empty; compressed gives compressPath.
     */
    private static String getMediaPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        String srcPath = media.isCut() && !media.isCompressed() ?
                media.getCutPath()
                : !media.isCompressed() && (!media.isCut() || media.isCompressed()) ?
                TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() :
                        media.getAndroidQToPath()
                : media.getCompressPath();
        return srcPath;
    }

    /**
     * 判断是否是压缩后的文件
     */
    public static boolean isCompressVideoByFileName(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Only the start of the string is tested, so a bare file name matches while a full
            // path such as "/dir/VIDEO_CP_X.mp4" does not.
            if (path.startsWith(VIDEO_COMPRESS_FILE_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Without a listener every message is dropped; returning false always lets the Handler's
        // own handleMessage run afterwards.
        if (mCompressListener == null) {
            return false;
        }
        switch (msg.what) {
            case MSG_COMPRESS_START:
                mCompressListener.onStart();
                break;
            case MSG_COMPRESS_SUCCESS:
                // The object is the mediaList sent by setMediaCompressed.
                mCompressListener.onSuccess((List<LocalMedia>) msg.obj);
                break;
            case MSG_COMPRESS_ERROR:
                mCompressListener.onError((Throwable) msg.obj);
                break;
            case MSG_COMPRESS_EXCEEDS_LIMIT:
                mCompressListener.onCompressedSizeLimitExceeded();
                break;
            case MSG_COMPRESS_PROGRESS:
                mCompressListener.onProgress((Integer) msg.obj);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Defaults: empty list, quality 3, threshold 20 * 1024, isSaveMp4 true, and isAndroidQ taken
     * from SdkVersionUtils.
     */
    public static class Builder {

        private Context context;
        /**
         * 目标地址
         */
        private String mTargetDir;

        /**
         * 压缩视频质量
         * 1高2中3低
         */
        private int compressQuality = 3;

        /**
         * 压缩监听回调
         */
        private OnVideoCompressListener mCompressListener;

        /**
         * 需要压缩的视频媒体集合
         */
        private List<LocalMedia> mediaList;

        /**
         * 是否是AndroidQ
         */
        private boolean isAndroidQ;

        /**
         * 最小压缩的KB数
         */
        private int mLeastCompressSize = 20 * 1024;

        /**
         * 是否保存为MP4的文件命名
         */
        private boolean isSaveMp4;

        Builder(Context context) {
            this.context = context;
            mediaList = new ArrayList<>();
            isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
            isSaveMp4 = true;
        }

        /**
         * set TargetPath
         */
        public Builder setTargetDir(String mTargetDir) {
            this.mTargetDir = mTargetDir;
            return this;
        }


        /**
         * 压缩视频质量
         * 1高2中3低
         */
        public Builder setCompressQuality(@CompressQuality int compressQuality) {
            this.compressQuality = compressQuality;
            return this;
        }


        /**
         * 设置压缩监听回调
         */
        public Builder setCompressListener(OnVideoCompressListener mCompressListener) {
            this.mCompressListener = mCompressListener;
            return this;
        }

        /**
         * 设置忽略压缩的文件大小
         */
        public Builder ignoreBy(int mLeastCompressSize) {
            this.mLeastCompressSize = mLeastCompressSize;
            return this;
        }

        /**
         * 是否保存为MP4的文件命名
         */
        public Builder isSaveMp4(boolean isSaveMp4) {
            this.isSaveMp4 = isSaveMp4;
            return this;
        }

        /**
         * LocalMedia
         */
        public <T> Builder loadMediaData(List<LocalMedia> mediaList) {
            // The caller's list is kept as is; its LocalMedia objects are updated in place and the
            // same list is passed back in onSuccess.
            this.mediaList = mediaList;
            return this;
        }


        /**
         * start compress
         */
        public void start() {
            // Each call builds a new helper, so index and mFinishedCount start fresh for every
            // run.
            build().start(context);
        }

        /**
         * build compress
         */
        private VideoCompressHelper build() {
            return new VideoCompressHelper(this);
        }

        @Override
        public String toString() {
            // The context is left out of the description.
            return "Builder{" +
                    ", mTargetDir='" + mTargetDir + '\'' +
                    ", compressQuality=" + compressQuality +
                    ", mCompressListener=" + mCompressListener +
                    ", mediaList=" + mediaList +
                    ", isAndroidQ=" + isAndroidQ +
                    ", mLeastCompressSize=" + mLeastCompressSize +
                    ", isSaveMp4=" + isSaveMp4 +
                    '}';
        }
    }
}
