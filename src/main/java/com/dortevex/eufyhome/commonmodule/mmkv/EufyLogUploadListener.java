/*
 * Receives a batch of cached log strings to upload.
 */
package com.dortevex.eufyhome.commonmodule.mmkv;

import java.util.List;

public interface EufyLogUploadListener {
    void logUpload(List<String> excepts);
}
