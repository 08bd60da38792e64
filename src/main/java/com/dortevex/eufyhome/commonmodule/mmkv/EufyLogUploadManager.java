/*
 * Caches log strings in a single-process MMKV file and hands them to a listener in batches. Each
 * logUpload call stores the string under a random UUID key. Once a listener is set and the file
 * holds at least twenty entries, or the call forces it, every stored value is passed to the
 * listener. Entries stay in the file until clearAll is called.
 */
package com.dortevex.eufyhome.commonmodule.mmkv;

import com.dortevex.basiccomp.utils.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EufyLogUploadManager {
    private static final String LOG_UPLOAD_FILE_NAME = "eufyLogUpload";
    /**
     * With nineteen entries stored, the twentieth call reaches a count of 20 and triggers a batch;
     * while the file is not cleared, each later call sends the whole set again.
     */
    private static final int MAX_LOG_UPLOAD_LENGTH = 20;

    private MMKV mmkv;
    //这里处理一次缓存，用来缓存日志并批量上传
    private EufyLogUploadListener logUploadListener;


    private static class SingleTonHoler {
        private static final EufyLogUploadManager INSTANCE = new EufyLogUploadManager();
    }

    public static EufyLogUploadManager getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    public void setLogUploadListener(EufyLogUploadListener logUploadListener) {
        this.logUploadListener = logUploadListener;
    }

    /**
     * Opened lazily, so EufyMMKVManager.initialize must have run before the first log call.
     */
    private MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = EufyMMKVManager.mmkvWithID(LOG_UPLOAD_FILE_NAME);
        }
        return mmkv;
    }


    public void clearAll() {
        getMmkv().edit().clear().apply();
    }

    private void logUpload(String logInfo, boolean bForce) {
        MMKV mInstance = getMmkv();
        // Random UUID keys keep every entry distinct, so identical messages are all kept.
        mInstance.putString(UUID.randomUUID().toString(), logInfo);

        //测试打印一下
        LogUtil.d("EufyLogUploadManager", logInfo);

        // Without a listener, entries only accumulate; they are sent on a later call once a
        // listener is set.
        if (logUploadListener != null) {
            if (bForce || mInstance.count() >= MAX_LOG_UPLOAD_LENGTH) {
                String[] allKeys = mInstance.allKeys();
                List<String> exceptList = new ArrayList<>();
                for (String key : allKeys) {
                    exceptList.add(mInstance.getString(key, ""));
                }
                logUploadListener.logUpload(exceptList);
            }
        }
    }

    public void logUpload(String logInfo) {
        logUpload(logInfo, false);
    }

    public void logUploadImmediately(String logInfo) {
        logUpload(logInfo, true);
    }

}
