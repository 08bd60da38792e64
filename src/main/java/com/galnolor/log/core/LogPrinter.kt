/*
 * Provides the process-wide printer that filters messages by level, echoes them to Logcat and
 * appends timestamped lines to a log file through an ILogEngine. The e, w, i, d, printlnTag and
 * json calls pass through the interface's println or getJsonMethodNames, which add the thread and
 * caller location, and then reach writeText. writeText builds a FileOperator on first use, purges
 * expired files when the day check fails and checks free storage. It then creates the file if
 * needed and hands the line to the engine. One exception inside writeText turns off all later file
 * writes.
 */
package com.galnolor.log.core

import android.util.Log
import com.galnolor.log.core.api.ILogEngine
import com.galnolor.log.core.api.IPrinter
import com.galnolor.log.core.utils.smartCreateNewFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LogPrinter private constructor() : IPrinter {

    /**
     * Set after any exception in writeText; from then on every writeText call returns at once.
     */
    private var mIsError = false
    /**
     * True once the log file has been created; cleared whenever isDay does not return true, so the
     * file is created again.
     */
    private var mIsInitCreateFile = false
    private var mFile: File? = null
    private var mFileOperator: FileOperator? = null
    /**
     * Built when the singleton is first accessed, so AnkerLogConfig.applicationContext must
     * already be set by then.
     */
    val mLogEngine: ILogEngine = LogEngineImpl(AnkerLogConfig.applicationContext)
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    private var mLogConfig = AnkerLogConfig.Builder().build()
    /**
     * Level filtering reads the level of the current config, so setConfig changes it.
     */
    private val logLevel get() = mLogConfig.mLogLevel

    // Reused buffer for each timestamped line
    private var mTimeSb=StringBuilder()
    @Synchronized
    override fun writeText(text: String) {
        if (mIsError) {
            return
        }
        try {
            // Built only on the first write, so the directory, minimum storage size and retention
            // days come from the config current at that moment; later setConfig calls don't
            // rebuild it.
            if (mFileOperator == null) {
                synchronized(
                    LogPrinter::class
                ) {
                    if (mFileOperator == null) {
                        mFileOperator = FileOperator(
                            logFileDir,
                            mLogConfig.minSDCardSize,
                            mLogConfig.maxSaveDays
                        )
                        mFile = File(logFilePath)
                    }
                }
            }
            // A result other than true removes expired files and resets the creation flag, so the
            // branch below creates the file afresh.
            if (mFileOperator?.isDay() != true) {
                mFileOperator?.handleDeleteExpiredFile()
                mIsInitCreateFile = false
            }
            // Checked before the timestamp is appended, so this early return leaves the reused
            // buffer empty.
            if (mFileOperator?.isCanWriteSdCardMinute() == false) {
                Log.e(IPrinter.TAG, "Cannot write file！")
                return
            }
            mTimeSb.append(sdf.format(Date(System.currentTimeMillis())))
                .append("-").append(text)
            if (mIsInitCreateFile) {
                mLogEngine.writeFile(mFile, mTimeSb.toString())
            } else {
                // If creation fails, the line is dropped and the flag stays false, so the next
                // call tries again.
                mFile?.let {
                    mIsInitCreateFile = smartCreateNewFile(it)
                    if (mIsInitCreateFile) {
                        Log.e(IPrinter.TAG, "Create New File Success!")
                        mLogEngine.writeFile(mFile, mTimeSb.toString())
                    } else {
                        Log.e(IPrinter.TAG, "Create New File Fail!")
                    }
                }
            }
            mTimeSb.clear()
        } catch (e: Exception) {
            e.message?.let { Log.e("writeText:", it) }
            mIsError = true
        }
    }

    override fun isLogLevelValid(level: AnkerLogConfig.LogLevel?): Boolean {
        // A null level always passes; otherwise a message passes when its level's value is at most
        // the configured level's value.
        return if (level == null) true else level.getValue() <= logLevel.getValue()
    }

    override fun onEncryptedString(value: String): String = mLogEngine.encryptedString(value)

    override fun onDecryptString(value: String): String = mLogEngine.decryptString(value)

    override fun release() {
        mLogEngine.release()
    }

    override fun flushAsync() {
        mLogEngine.flushAsync()
    }

    /**
     * Also sets IPrinter.className, whose stack frames are skipped when the caller location is
     * looked up.
     */
    override fun setConfig(config: AnkerLogConfig, clazz: KClass<*>) {
        this.mLogConfig = config
        IPrinter.className = clazz
    }

    override val config: AnkerLogConfig get() = mLogConfig

    override fun printlnTag(tag: String, msg: String, isSafe: Boolean) {
        // Compares the configured level with itself, so only blank messages are filtered; isSafe
        // decides the Logcat echo.
        if (isLogLevelValid(logLevel) && !msg.isBlank()) {
            println(Log.DEBUG, tag, msg, isSafe)
        }
    }

    /**
     * e, w, i and d always pass isSafe = true, so any message that passes the level filter also
     * goes to Logcat.
     */
    override fun e(tag: String, msg: String) {
        if (isLogLevelValid(AnkerLogConfig.LogLevel.ERROR) && !msg.isBlank()) {
            println(Log.ERROR, tag, msg, true)
        }
    }

    override fun w(tag: String, msg: String) {
        if (isLogLevelValid(AnkerLogConfig.LogLevel.WARN) && !msg.isBlank()) {
            println(Log.WARN, tag, msg, true)
        }
    }

    override fun i(tag: String, msg: String) {
        if (isLogLevelValid(AnkerLogConfig.LogLevel.INFO) && !msg.isBlank()) {
            println(Log.INFO, tag, msg, true)
        }
    }

    override fun d(tag: String, msg: String) {
        if (isLogLevelValid(AnkerLogConfig.LogLevel.DEBUG) && !msg.isBlank()) {
            println(Log.DEBUG, tag, msg, true)
        }
    }

    /**
     * Text that starts with { or [ after trimming is pretty-printed with JSON_INDENT; array output
     * also gets a prefix after each line break. It goes to standard output only when isSafeLoaCat
     * is set, but the file always gets it under the caller header. Other text, or a parse failure,
     * logs "Invalid Json" through e.
     */
    override fun json(json: String) {
        var message: String
        if (json.isBlank()) {
            d(msg="Empty/Null json content")
            return
        }
        try {
            val trimmedJson = json.trim { it <= ' ' }
            if (trimmedJson.startsWith("{")) {
                val jsonObject = JSONObject(trimmedJson)
                message = jsonObject.toString(IPrinter.JSON_INDENT)
                message = Regex("\n").replace(message, "\n")
                val jsonMethodNames = getJsonMethodNames(message)
                if (mLogConfig.isSafeLoaCat) {
                    println(message)
                }
                writeText(jsonMethodNames)
                return
            }
            if (trimmedJson.startsWith("[")) {
                val jsonArray = JSONArray(trimmedJson)
                message = jsonArray.toString(IPrinter.JSON_INDENT)
                message = Regex("\n").replace(message, "\n\u2551 ")
                val jsonMethodNames = getJsonMethodNames(message)
                if (mLogConfig.isSafeLoaCat) {
                    println(message)
                }
                writeText(jsonMethodNames)
                return
            }
            e(msg="Invalid Json")
        } catch (exception: JSONException) {
            e(msg="Invalid Json")
        }
    }

    /**
     * Recomputed from the current config on each read.
     */
    override val logFilePath: String get() {
        return mLogConfig.getLogFilePath(mLogConfig.mLogDirectory)
    }

    override val logFileDir: String get() {
        return mLogConfig.getLogFileDir(mLogConfig.mLogDirectory)
    }

    override val zipFileDir: String get() {
        return mLogConfig.getZipFileDir()
    }

    /**
     * The instance is created on first access to the holder, under JVM class initialization.
     */
    private object SingletonHolder {
        val holder = LogPrinter()
    }

    companion object {

        /**
         * Renamed so that the getter's JVM name does not clash with getInstance() below.
         */
        @get:JvmName("instance")
        val instance: IPrinter
            get() = SingletonHolder.holder

        fun getInstance(): IPrinter = instance
    }
}
