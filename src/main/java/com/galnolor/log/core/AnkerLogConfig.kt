/*
 * Holds the logging configuration and turns it into file-system paths under the application's
 * cache storage. A Builder collects the settings and passes them positionally to the private
 * constructor. The path methods all start from one base directory, chosen from storage state
 * through the shared applicationContext, so that context must be assigned before any of them runs.
 * LogLevel gives each level a numeric value.
 */
package com.galnolor.log.core

import android.app.Application
import android.os.Environment
import com.galnolor.log.core.api.IResponseCallBack
import com.galnolor.log.core.utils.TimeUtils

/**
 * The constructor is private, so instances come only from Builder.build(); uploadUrl is the one
 * parameter without a default.
 */
class AnkerLogConfig private constructor(var mLogDirectory: String? = null, private var mSuffix: String = DEFAULT_SUFFIX,
                     var isSafeLoaCat: Boolean = true, var maxSaveDays: Long = DEFAULT_DAY, var minSDCardSize: Long = DEFAULT_MIN_SDCARD_SIZE,
                     var mLogLevel: LogLevel = LogLevel.DEBUG,
                     var uploadUrl: String?,
                     var uploadHeaders: Map<String, String>? = null,
                     var uploadCallBack: IResponseCallBack? = null,
                     var uploadFileName: String? = null,
                     var isUploadS3: Boolean = false
                     ) {

    companion object{
        const val M: Long = 1024 * 1024
        /**
         * Milliseconds in one day: 1000 * 60 * 60 * 24 = 86,400,000.
         */
        const val DAYS: Long = 1000 * 60 * 60 * 24 //一天
        /**
         * Seven days in milliseconds: 7 * 86,400,000 = 604,800,000, so maxSaveDays holds a
         * duration in milliseconds rather than a day count.
         */
        const val DEFAULT_DAY: Long = DAYS * 7 //保存日志七天
        const val DEFAULT_SUFFIX = ".log"
        /**
         * 50 * 1,048,576 = 52,428,800 bytes.
         */
        const val DEFAULT_MIN_SDCARD_SIZE: Long = M * 50 //50M
        /**
         * Must be set before any path method is called; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var applicationContext: Application
        private const val DEFAULT_FILE_NAME = "anker"

    }

    /**
     * Builds base + "/" + fileDir + "/" + date string + suffix, then collapses "//" to "/". For
     * example, base "/cache" with the defaults gives "/cache/anker/<date>.log". An explicit null
     * fileDir is written into the path as the segment "null".
     */
    fun getLogFilePath(fileDir: String? = DEFAULT_FILE_NAME): String {
        return (getDefaultLogDirectory() + "/$fileDir" + "/" + TimeUtils.simpleDateString + mSuffix).replace("//", "/")
    }

    private fun getDefaultLogDirectory(): String? {
        // Internal cache is used only when external storage is both unmounted and removable;
        // otherwise the external cache dir is used, falling back to internal cache when it is null.
        var path: String? = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
            // Reached only when external storage is not mounted and is removable.
            applicationContext.cacheDir.path
        } else {
            // externalCacheDir can be null, for example when external storage is unavailable, so
            // the internal cache path is the fallback.
            applicationContext.externalCacheDir?.path ?: applicationContext.cacheDir.path
        }
        return  path
    }
    /**
     * 日志目录：默认目录/fileDir/
     * */
    fun getLogFileDir(fileDir: String?): String {
        // Ends with a trailing slash, unlike getLogFilePath, so callers can append a file name
        // directly.
        return (getDefaultLogDirectory() + "/$fileDir/").replace("//", "/")
    }

    /**
     * 默认zip目录
     */
    fun getZipFileDir(): String {
        // Zip output shares the same base directory as the logs, in a fixed "zip" subfolder.
        return (getDefaultLogDirectory() + "/zip" + "/").replace("//", "/")
    }


    /**
     * Values rise from NEVER (-1) through ERROR (0), WARN (1) and INFO (2) to DEBUG (3).
     */
    enum class LogLevel {
        NEVER {
            override fun getValue(): Int {
                return -1
            }
        },
        ERROR {
            override fun getValue(): Int {
                return 0
            }
        },
        WARN {
            override fun getValue(): Int {
                return 1
            }
        },
        INFO {
            override fun getValue(): Int {
                return 2
            }
        },
        DEBUG {
            override fun getValue(): Int {
                return 3
            }
        };

        abstract fun getValue(): Int
    }

    /**
     * The defaults match the config's, except that uploadUrl starts as an empty string, not null.
     */
    data class Builder(
            internal var mLogDirectory: String? = null,
            internal var mSuffix: String = DEFAULT_SUFFIX,
            internal var isSafeLoaCat: Boolean = true,
            internal var maxSaveDays: Long = DEFAULT_DAY,
            internal var minSDCardSize: Long = DEFAULT_MIN_SDCARD_SIZE,
            internal var mLogLevel: LogLevel = LogLevel.DEBUG,
            internal var uploadUrl: String? = "",
            internal var uploadHeaders: Map<String, String>? = null,
            internal var uploadCallBack: IResponseCallBack? = null,
            internal var uploadFileName: String? = null,
            internal var isUploadS3: Boolean = false
    ){
        fun logDirectory(logDir: String): Builder {
            mLogDirectory = logDir
            return this
        }

        fun suffix(suffix: String): Builder {
            mSuffix = suffix
            return this
        }

        fun minSdCardSize(minSDCardSize: Long): Builder {
            this.minSDCardSize = minSDCardSize
            return this
        }

        fun logLevel(logLevel: LogLevel): Builder {
            mLogLevel = logLevel
            return this
        }

        fun maxSaveDay(maxSaveDays: Long): Builder {
            this.maxSaveDays = maxSaveDays
            return this
        }

        fun uploadUrl(url: String): Builder {
            uploadUrl = url
            return this
        }

        fun uploadFileName(fileName: String): Builder {
            uploadFileName = fileName
            return this
        }

        fun isUploadS3(isUploadS3: Boolean): Builder {
            this.isUploadS3 = isUploadS3
            return this
        }

        fun addUploadHeaders(uploadHeaders: Map<String, String>?): Builder {
            this.uploadHeaders = uploadHeaders
            return this
        }

        fun uploadCallBack(callBack: IResponseCallBack?): Builder {
            this.uploadCallBack = callBack
            return this
        }

        fun isSafeLogCat(isSafeLoaCat: Boolean): Builder {
            this.isSafeLoaCat = isSafeLoaCat
            return this
        }

        /**
         * Arguments are passed positionally and must stay in the constructor's parameter order.
         * Several neighbouring parameters share a type, such as maxSaveDays and minSDCardSize, so
         * a swap would still compile.
         */
        fun build(): AnkerLogConfig {
            return AnkerLogConfig(
                    mLogDirectory, mSuffix, isSafeLoaCat, maxSaveDays, minSDCardSize, mLogLevel,
                    uploadUrl, uploadHeaders, uploadCallBack, uploadFileName, isUploadS3
            )
        }
    }
}
