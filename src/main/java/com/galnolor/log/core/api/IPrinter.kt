/*
 * Declares the logging API and gives default implementations that find the calling frame on the
 * current thread's stack and format it as a header. println and the json path build
 * "[thread]-[class.method(file:line)]" around the message, echo to Logcat when asked and pass the
 * result to writeText. Implementers therefore only provide filtering and storage. The companion's
 * TAG and className are shared by every implementation.
 */
package com.galnolor.log.core.api

import android.util.Log
import com.galnolor.log.core.AnkerLogConfig
import com.galnolor.log.core.LogPrinter
import kotlin.reflect.KClass

interface IPrinter {


    val config: AnkerLogConfig

    fun isLogLevelValid(level: AnkerLogConfig.LogLevel?): Boolean

    val logFilePath: String

    val logFileDir: String

    fun onEncryptedString(value: String): String

    fun onDecryptString(value: String): String

    fun writeText(text: String)

    val zipFileDir: String

    fun release()

    fun flushAsync()

    fun setConfig(config: AnkerLogConfig, clazz: KClass<*>)

    fun printlnTag(tag: String = TAG, msg: String, isSafe: Boolean)

    fun e(tag: String = TAG, msg: String)

    fun w(tag: String = TAG, msg: String)

    fun i(tag: String = TAG, msg: String)

    fun d(tag: String = TAG, msg: String)

    fun json(json: String)

    companion object {
        // Set by setConfig; frames of this class are skipped, along with LogPrinter's, when
        // finding the caller.
        var className: KClass<*>? = null

        // Default tag for the level methods; it is mutable, so reassigning it changes the tag of
        // every later call that relies on the default.
        var TAG = IPrinter::class.java.simpleName

        const val JSON_INDENT: Int = 2

        private const val MIN_STACK_OFFSET = 5
    }

    /**
     * Returns the index just before the first frame, at or after MIN_STACK_OFFSET, whose class is
     * neither LogPrinter nor className, or -1 if there is none. Example: if frame 7 is the first
     * such frame, the result is 6.
     */
    private fun getStackOffset(elements: Array<StackTraceElement>): Int {
        for (i in MIN_STACK_OFFSET until elements.size) {
            val name = elements[i].className
            if (name != LogPrinter::class.java.name) {
                if (name != className?.java?.name) {
                    return i - 1
                }
            }
        }
        return -1
    }

    /**
     * n is the first outside frame; the loop ends on i = 1, so the result is n + 1 whenever m is
     * at least 1, else 0. Example: 20 frames and an offset of 6 give n = 7 and m = 2, and the
     * result is 8.
     */
    fun getStackIndex(sElements: Array<StackTraceElement>): Int {
        val n: Int = getStackOffset(sElements) + 1
        val m = if (n + 2 > sElements.size) sElements.size - n - 1 else 2
        var index = 0
        var i = m
        while (i >= 1) {
            index = i + n
            i--
        }
        return index
    }

    /**
     * Header form is [thread]-[class.method(file:line)]-msg followed by a space and a newline.
     */
    fun getMethodNames(msg: String): String {
        val builder = StringBuilder()
        val thread = Thread.currentThread()
        val sElements = thread.stackTrace
        val index = getStackIndex(sElements)
        val stackTraceElement = sElements[index]
        builder.append("[" + thread.name).append("]").append("-[")
            .append(stackTraceElement.className).append(".")
            .append(stackTraceElement.methodName).append("(")
            .append(stackTraceElement.fileName).append(":")
            .append(stackTraceElement.lineNumber).append(")").append("]").append("-" + msg + " \n")
        return builder.toString()
    }

    /**
     * Unlike getMethodNames, the header and the message sit on separate lines, each ending in
     * CRLF, to fit multi-line JSON.
     */
    fun getJsonMethodNames(msg: String): String {

        val builder = StringBuilder()

        val thread = Thread.currentThread()
        val sElements = thread.stackTrace
        val index = getStackIndex(sElements)
        val stackTraceElement = sElements[index]
        builder.append("[" + thread.name).append("]").append("-[")
            .append(stackTraceElement.className).append(".")
            .append(stackTraceElement.methodName).append("(")
            .append(stackTraceElement.fileName).append(":")
            .append(stackTraceElement.lineNumber).append(")").append("]").append("\r\n")
            .append(msg).append("\r\n")
        return builder.toString()
    }

    /**
     * Logcat receives only the bare message, while the file always receives the header form. Any
     * exception from the stack lookup, Logcat or writeText is logged under the tag "println" and
     * is not rethrown.
     */
    fun println(priority: Int, tag: String, msg: String, isSafe: Boolean) {
        try {
            msg.let {
                val methodNames: String = getMethodNames(msg)
                if (isSafe) {
                    Log.println(priority, tag, it)
                }
                writeText(methodNames)
            }
        } catch (e: Exception) {
            if (e.message != null && e.message != null) {
                Log.e("println", e.message!!)
            }
        }
    }
}
