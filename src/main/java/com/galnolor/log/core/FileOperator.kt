package com.galnolor.log.core

import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import com.galnolor.log.core.utils.TimeUtils
import java.io.File
import java.util.Locale

/**
 * A encapsulation of multiple operations for file:
 * Detect if the disk space is insufficient.
 * Detect if a day has passed since the last cleanup of expired files.
 * Cleaning up expired files.
 *
 */
class FileOperator(private val mPath: String?, private val mMinSDCard: Long, private val maxSaveTime: Long) {

    companion object {
        private var TAG = "FileOperator"
    }
    private var mLastTime: Long = 0
    private var mCurrentDay: Long = 0
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
    Detect if the data directory has sufficient space to be written to: true is sufficient, false means insufficient
     */
    private fun isCanWriteSDCard(): Boolean {
        // Stays false if StatFs throws IllegalArgumentException, so a failed query counts as
        // insufficient space.
        var result = false
        try {
            val dataDir = Environment.getDataDirectory()
            val state = StatFs(dataDir.path)
            val blockSize = state.blockSizeLong
            val availableSpare = state.availableBlocksLong * blockSize
            // The comparison is strict, so free space equal to mMinSDCard counts as insufficient.
            if (availableSpare > mMinSDCard) {
                result = true
            }
            Log.d(TAG, "available:" + getUnit(availableSpare.toFloat()))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Format a size in bytes with a readable unit
     */
    private fun getUnit(size1: Float): String {
        var size = size1
        var index = 0
        // Dividing while above 1024 with index capped at 4 keeps units[index] in range and stops
        // at TB. Example: 5,368,709,120 bytes gives " 5.00 GB". Exactly 1024 bytes stays " 1024.00
        // B".
        while (size > 1024 && index < 4) {
            size /= 1024.0f
            index++
        }
        return String.format(Locale.getDefault()," %.2f %s", size, units[index])
    }

    /**
     * Determine whether a minute has passed since the last detection of SD card storage.
     * If a minute has passed, check if the current disk space is sufficient
     *
     * @return true: Disk space sufficient can be written; false: disk space insufficient cannot be written
     */
    fun isCanWriteSdCardMinute(): Boolean {
        val currentTime = System.currentTimeMillis()
        var result = true
        // The first call always checks, since mLastTime starts at 0. For 60 s after a check this
        // returns true without looking at storage again.
        if (currentTime - mLastTime > 60 * 1000) {
            result = isCanWriteSDCard()
            mLastTime = currentTime
        }
        return result
    }

    /**
     * Delete the files older than the maximum save time
     */
    fun handleDeleteExpiredFile() {
        val currentTime = TimeUtils.currentTime
        deletedExpiredFile(currentTime - maxSaveTime)
        // isDay() compares this value with System.currentTimeMillis() and a 24 h window.
        mCurrentDay = currentTime
    }


    /**
     * Delete the files recorded before the specified time
     * @param deletedTime files at or before this time are deleted
     */
    private fun deletedExpiredFile(deletedTime: Long) {
        // With a null path, a path that is not a directory, or a listing that returns null,
        // nothing is deleted.
        if (null == mPath) return
        Log.d(TAG, "Target folder for file processing:$mPath")
        val openFile = File(mPath)
        if (!openFile.isDirectory){
            return
        }
        val tempList = openFile.list()?:return
        for (temp in tempList) {
            try {
                if (TextUtils.isEmpty(temp)) {
                    continue
                }
                val fileTime = temp.split("\\.").toTypedArray()
                // isNotEmpty guards the index. An entry is deleted only if it splits into exactly
                // one piece and that piece parses to a time at or before the cutoff.
                if (fileTime.isNotEmpty() && TimeUtils.getStringTransformTime(fileTime[0]) <= deletedTime && fileTime.size == 1) {
                    File(mPath, temp).delete()
                    Log.d(TAG, "Delete Files：$mPath$temp")
                }
            } catch (e: Exception) {
                // Errors are caught per entry, so one unparsable name does not stop the other
                // entries from being processed.
                e.printStackTrace()
            }
        }
    }

    /**
     * Judge whether less than a day has passed since the last cleanup
     */
    fun isDay(): Boolean {
        val currentTime = System.currentTimeMillis()
        // This is true only when the last cleanup is in the past and less than 86,400,000 ms (24
        // h) ago. It stays false until handleDeleteExpiredFile() has run.
        return mCurrentDay < currentTime && mCurrentDay + 24 * 60 * 60 * 1000 > currentTime
    }
}
