/*
 * Routes app log calls either to _AnkerLog.selmeTro or to Android's Log, and turns a file-based
 * log switch on and off. Most level methods first check isOpenAnkerLog. When that flag is false,
 * they print to logcat only if isOpen is set and PRINT_LOG_LEVEL is at or below the call's level.
 * The v and w object overloads, every Throwable overload and the named helpers near the end skip
 * the isOpenAnkerLog branch entirely. Tagged calls build their text through getTagName and then
 * mergeMessage. initLogStatus sets isOpen and passes the same flag to HomeLogUtil.
 */
package com.dortevex.basiccomp.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufyutils.utils.log._AnkerLog
import java.io.File

object LogUtil {

    /**
     * Defaults to true. While it is set, the overloads that check it hand their text to
     * _AnkerLog.selmeTro and ignore isOpen and PRINT_LOG_LEVEL.
     */
    @JvmField
    var isOpenAnkerLog = true

    /**
     * Gates the logcat path; within this object only initLogStatus changes it.
     */
    private var isOpen = true
    /*Android 系统从级别 VERBOSE 到 ASSERT 的范围是 2~7*/
    private var PRINT_LOG_LEVEL = Log.VERBOSE
    private val COMMON_TAG = "EufyHome"
    private val TAG = "TAG"
    /**
     * Resolves to EufyHome.log, which logFile places in the app's external files directory.
     */
    private val LOG_FILE_NAME = COMMON_TAG + ".log"

    @JvmStatic
    fun isOpen(): Boolean {
        return isOpen
    }

    @JvmStatic
    fun initLogStatus(isDebug: Boolean) {
        // Written straight through Log.d before isOpen changes, so this line appears whatever the
        // flag's value.
        Log.d(COMMON_TAG, "initLogStatus() debug = $isDebug")
        isOpen = isDebug
        HomeLogUtil.initLogStatus(isDebug)
    }

    /**
     * 根据上下文检测application的标识判断当前是否处于调试模式
     */
    private fun isDebugStatus(context: Context): Boolean {
        var isDebug = false//是否开启debug
        try {
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception leaves the
            // result false.
            isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
        }
        return isDebug
    }

    @JvmStatic
    fun v(o: Any, vararg message: String) {
        // Unlike d, i and e, this overload never consults isOpenAnkerLog, so its output can only
        // reach logcat.
        if (PRINT_LOG_LEVEL <= Log.VERBOSE && isOpen) {
            Log.v(COMMON_TAG, mergeMessage(getTagName(o), *message))
        }
    }

    @JvmStatic
    fun d(o: Any, vararg message: String) {
        // _AnkerLog.selmeTro receives the merged text with no level attached, so d, i and e look
        // alike on that path.
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(mergeMessage(getTagName(o), *message))
        } else {
            if (PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
                Log.d(COMMON_TAG, mergeMessage(getTagName(o), *message))
            }
        }

    }

    /**
     * A Class argument would give the same tag through d(o: Any), because getTagName maps a Class
     * to its simple name.
     */
    @JvmStatic
    fun d(c: Class<*>, vararg message: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(mergeMessage(getTagName(c), *message))
        } else {
            if (PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
                Log.d(COMMON_TAG, mergeMessage(getTagName(c), *message))
            }
        }
    }

    @JvmStatic
    fun i(o: Any, vararg message: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(mergeMessage(getTagName(o), *message))
        } else {
            if (PRINT_LOG_LEVEL <= Log.INFO && isOpen) {
                Log.i(COMMON_TAG, mergeMessage(getTagName(o), *message))
            }
        }
    }

    @JvmStatic
    fun w(o: Any, vararg message: String) {
        if (PRINT_LOG_LEVEL <= Log.WARN && isOpen) {
            Log.w(COMMON_TAG, mergeMessage(getTagName(o), *message))
        }
    }

    @JvmStatic
    fun e(o: Any, vararg message: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(mergeMessage(getTagName(o), *message))
        } else {
            if (PRINT_LOG_LEVEL <= Log.ERROR && isOpen) {
                Log.e(COMMON_TAG, mergeMessage(getTagName(o), *message))
            }
        }
    }

    /**
     * Throwable overloads write only to logcat and pass e to Log so its stack trace is appended;
     * isOpenAnkerLog is not checked.
     */
    @JvmStatic
    fun v(o: Any, e: Throwable, vararg message: String) {
        if (PRINT_LOG_LEVEL <= Log.VERBOSE && isOpen) {
            Log.v(COMMON_TAG, mergeMessage(getTagName(o), *message), e)
        }
    }

    @JvmStatic
    fun d(o: Any, e: Throwable, vararg message: String) {
        if (PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
            Log.d(COMMON_TAG, mergeMessage(getTagName(o), *message), e)
        }
    }

    @JvmStatic
    fun i(o: Any, e: Throwable, vararg message: String) {
        if (PRINT_LOG_LEVEL <= Log.INFO && isOpen) {
            Log.i(COMMON_TAG, mergeMessage(getTagName(o), *message), e)
        }
    }

    @JvmStatic
    fun w(o: Any, e: Throwable, vararg message: String) {
        if (PRINT_LOG_LEVEL <= Log.WARN && isOpen) {
            Log.w(COMMON_TAG, mergeMessage(getTagName(o), *message), e)
        }
    }

    @JvmStatic
    fun e(o: Any, e: Throwable, vararg message: String) {
        if (PRINT_LOG_LEVEL <= Log.ERROR && isOpen) {
            Log.e(COMMON_TAG, mergeMessage(getTagName(o), *message), e)
        }
    }




    /*重载加一个带e的方法 */
    @JvmStatic
    fun v(o: Any, message: String, e: Throwable) {
        // Single-message form with the Throwable last; it behaves like v(o, e, message).
        if (PRINT_LOG_LEVEL <= Log.VERBOSE && isOpen) {
            Log.v(COMMON_TAG, mergeMessage(getTagName(o), message), e)
        }
    }

    @JvmStatic
    fun d(o: Any, message: String, e: Throwable) {
        if (PRINT_LOG_LEVEL <= Log.DEBUG && isOpen) {
            Log.d(COMMON_TAG, mergeMessage(getTagName(o), message), e)
        }
    }

    @JvmStatic
    fun i(o: Any, message: String, e: Throwable) {
        if (PRINT_LOG_LEVEL <= Log.INFO && isOpen) {
            Log.i(COMMON_TAG, mergeMessage(getTagName(o), message), e)
        }
    }

    @JvmStatic
    fun w(o: Any, message: String, e: Throwable) {
        if (PRINT_LOG_LEVEL <= Log.WARN && isOpen) {
            Log.w(COMMON_TAG, mergeMessage(getTagName(o), message), e)
        }
    }

    @JvmStatic
    fun e(o: Any, message: String, e: Throwable) {
        if (PRINT_LOG_LEVEL <= Log.ERROR && isOpen) {
            Log.e(COMMON_TAG, mergeMessage(getTagName(o), message), e)
        }
    }


    private fun getTagName(o: Any): String {
        // A Class gives its simple name, a String is used as the tag itself, and anything else
        // gives its runtime class's simple name. For example, an instance of MainActivity yields
        // "MainActivity".
        return when (o) {
            is Class<*> -> o.simpleName
            is String -> o
            else -> o.javaClass.simpleName
        }
    }

    @JvmStatic
    val isLogSwitchOpen: Boolean
        get() {
            try {
                // The switch counts as on exactly when the log file exists; an exception while
                // resolving or checking the file reads as off.
                return logFile.exists()
            } catch (e: Exception) {
            }

            return false
        }

    @JvmStatic
    fun checkLogSwitch(isOpenLog: Boolean): Boolean {
        try {
            if (isOpenLog) {
                // createNewFile returns false when the file already exists. A true result
                // therefore means the switch has just gone from off to on, not merely that it is
                // on.
                return logFile.createNewFile()
            } else {
                // delete likewise returns false when there is no file to remove.
                return logFile.delete()
            }
        } catch (e: Exception) {
        }

        // Reached only when the file call throws.
        return false
    }


    private// 比较通用的日志路径
    val logFile: File
        get() {
            // Recomputed on every access from the application context.
            val context = ContextUtil.getContext()
            val parentFile = context.getExternalFilesDir(null)
            return File(parentFile, LOG_FILE_NAME)
        }

    private fun mergeMessage(tag: String, vararg message: String): String {
        val sb = StringBuilder()
        // The output is "[tag] " followed by the messages joined with no separator. Tag "Scan"
        // with "a" and "b" gives "[Scan] ab"; with no messages it gives "[Scan] ".
        sb.append("[")
        sb.append(tag)
        sb.append("] ")
        //对输入message进行判空
        if (message.isNotEmpty()) {
            for (str in message) {
                sb.append(str)
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun i(msg: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(msg)
        } else {
            if (isOpen)
                // Uses the literal tag "TAG", not EufyHome, and ignores PRINT_LOG_LEVEL.
                Log.i(TAG, msg)
        }

    }

    @JvmStatic
    fun i2(msg: String) {
        // Not routed through _AnkerLog.selmeTro, even when isOpenAnkerLog is set.
        if (isOpen)
            Log.i("EufyTest", msg)
    }

    @JvmStatic
    fun d(msg: String) {
        if (isOpenAnkerLog) {
            // Text longer than 3000 chars is sent in 3000-char pieces through recursion, one call
            // level per piece. A 7000-char message yields pieces of 3000, 3000 and 1000.
            if (msg.length > 3000) {
                _AnkerLog.selmeTro(msg.substring(0, 3000))
                d(msg.substring(3000))
            } else {
                _AnkerLog.selmeTro(msg)
            }
        } else {
            if (isOpen)
                Log.d(TAG, msg)
        }

    }

    @JvmStatic
    fun dFlutter(msg: String) {
        if (isOpenAnkerLog) {
            if (msg.length > 3000) {
                _AnkerLog.selmeTro(msg.substring(0, 3000))
                // Each continuation gets the prefix "flutter is " before recursing, and that
                // prefix counts toward the next 3000. A 5000-char message gives 3000 chars, then
                // one piece of 2011.
                dFlutter("flutter is ${msg.substring(3000)}")
            } else {
                _AnkerLog.selmeTro(msg)
            }
        } else {
            if (isOpen)
                Log.d(TAG, msg)
        }
    }

    @JvmStatic
    fun e(msg: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(msg)
        } else {
            if (isOpen)
                Log.e(TAG, msg)
        }

    }

    @JvmStatic
    fun v(msg: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(msg)
        } else {
            if (isOpen)
                Log.v(TAG, msg)
        }

    }

    @JvmStatic
    fun i(TAG: String, msg: String) {
        if (isOpenAnkerLog) {
            // The two-argument selmeTro overload receives the tag. The parameter TAG shadows the
            // object's TAG field here.
            _AnkerLog.selmeTro(TAG, msg)
        } else {
            if (isOpen)
                Log.i(TAG, msg)
        }

    }

    @JvmStatic
    fun d(TAG: String, msg: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(TAG, msg)
        } else {
            if (isOpen)
                Log.d(TAG, msg)
        }

    }

    @JvmStatic
    fun e(TAG: String, msg: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(TAG, msg)
        } else {
            if (isOpen)
                Log.e(TAG, msg)
        }

    }

    @JvmStatic
    fun v(TAG: String, msg: String) {
        if (isOpenAnkerLog) {
            _AnkerLog.selmeTro(TAG, msg)
        } else {
            if (isOpen)
                Log.v(TAG, msg)
        }

    }

    @JvmStatic
    fun dpParseFail(logMethodName: String?, logError: String?) {
        // Both arguments must be non-null. These named helpers check only isOpen and never
        // isOpenAnkerLog.
        if (logError != null && logMethodName != null && isOpen)
            Log.i("Tuya DP  Parse  Fail", " 方法名称 =" + logMethodName + ",  错误信息 =" + logError)
    }

    @JvmStatic
    fun mapData(logMsg: String?) {
        if (logMsg != null && isOpen)
            Log.d("地图数据= ", logMsg)
    }

    @JvmStatic
    fun logMessage(logTag: String, logMsg: String?) {
        if (logMsg != null && isOpen)
            Log.i(logTag, logMsg)
    }


    @JvmStatic
    fun dpMessage(logMsg: String?) {
        if (logMsg != null && isOpen)
            Log.i("Tuya DP", logMsg)
    }

    @JvmStatic
    fun eventReportMessage(logMethodName: String?) {
        if (logMethodName != null && isOpen)
            Log.i("Event Report  =", logMethodName)
    }


    //日志输出为方法名、所在文件与行数，以及本次调用的日志内容
    @JvmStatic
    fun msg(msg : String){
        // The index counts from the top of the current thread's stack trace, so each extra wrapper
        // between the caller and autoJumpLogInfo shifts it by one. Only the method name and
        // location are printed, for example "onCreate(MainActivity.kt:42) --->> text".
        var stacks = autoJumpLogInfo(4)
        Log.e("log",stacks[1] + stacks[2] + " --->> " + msg)
    }

    //返回调用栈第 index 层的类名【不含包名】、方法名、所在文件与行数
    @JvmStatic
    fun autoJumpLogInfo(index : Int) : Array<String> {
        var infos = arrayOf<String>("","","")
        // Each field fetches a fresh stack trace, and an index past the stack depth throws. The
        // package is cut after the last dot, so "com.a.MainActivity" gives "MainActivity". A name
        // without dots stays whole, because lastIndexOf returns -1.
        infos[0] = Thread.currentThread().stackTrace[index].className.substring(Thread.currentThread().stackTrace[index].className.lastIndexOf(".")+1)
        infos[1] = Thread.currentThread().stackTrace[index].methodName
        infos[2] = "("+Thread.currentThread().stackTrace[index].fileName + ":" + Thread.currentThread().stackTrace[index].lineNumber+")"
        return infos
    }
}
