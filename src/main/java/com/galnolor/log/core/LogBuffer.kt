package com.galnolor.log.core

import com.dortevex.basiccomp.utils.AesUtil
import java.io.File
import java.util.concurrent.Executors

/**
 * Buffers log lines in memory and appends them to the log file once `capacity` characters have
 * gathered, or on flushAsync/release. Each line is also appended to the cache file at once, so
 * lines not yet flushed survive a crash: the next LogBuffer moves them into the log file first.
 */
class LogBuffer(cachePath: String, private val capacity: Int, logPath: String) {
    private val cacheFile = File(cachePath)
    private val logFile = File(logPath)
    private val pending = StringBuilder()
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "log-buffer").apply { isDaemon = true } }

    init {
        if (cacheFile.length() > 0) {
            pending.append(cacheFile.readText())
            flush()
        }
    }

    @Synchronized
    fun write(content: String?) {
        if (content == null) return
        val line = if (content.endsWith("\n")) content else content + "\n"
        pending.append(line)
        cacheFile.appendText(line)
        if (pending.length >= capacity) flush()
    }

    fun flushAsync() {
        executor.execute { flush() }
    }

    @Synchronized
    fun flush() {
        if (pending.isEmpty()) return
        logFile.parentFile?.mkdirs()
        logFile.appendText(pending.toString())
        pending.setLength(0)
        cacheFile.writeText("")
    }

    fun release() {
        flush()
        executor.shutdown()
    }

    fun encryptedString(value: String): String = AesUtil.encrypt(value)

    fun decryptString(value: String): String = AesUtil.decrypt(value)
}
