// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.listener;

import java.util.List;

/** Receives the media picked in the selector, or its cancellation. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);
    void onCancel();
}
