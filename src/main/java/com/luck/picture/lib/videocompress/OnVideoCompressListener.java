package com.luck.picture.lib.videocompress;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * What a VideoCompressHelper run reports. Every call except the first onStart and the one for an
 * empty list comes on the main thread.
 */
public interface OnVideoCompressListener {

    /** Once when the run starts, then once more as each item starts. */
    void onStart();

    /** The given list, with each video's compressPath set, after its last item. */
    void onSuccess(List<LocalMedia> list);

    void onError(Throwable e);

    /** A compressed video is still above the size limit; it has been deleted. */
    void onCompressedSizeLimitExceeded();

    /** Percent of the current video done, 0 to 100. */
    void onProgress(int percent);
}
