package com.galnolor.log.core

import android.content.Context
import com.galnolor.log.core.api.ILogEngine
import java.io.File

class LogEngineImpl(private val mContext: Context) : ILogEngine {

    private var buffer: LogBuffer? = null

    /**
     * Before the first writeFile, flush and release do nothing, and encrypt/decrypt return "".
     */
    override fun flushAsync() {
        buffer?.flushAsync()
    }

    override fun writeFile(logFile: File?,logContent: String) {
        // Double-checked lazy creation under the class lock, so only one LogBuffer is built. The
        // first call needs a non-null logFile. After that, logFile is ignored and the buffer keeps
        // the first path.
        if (buffer == null) {
            synchronized(LogEngineImpl::class) {
                if (buffer == null) {
                    val cacheFile = File(mContext.filesDir, ".log4aCache")
                    val cacheFilePath: String = cacheFile.absolutePath
                    buffer = LogBuffer(cacheFilePath, 4096,logFile!!.absolutePath)
                }
            }
        }
        buffer?.write(logContent)
    }

    override fun release() {
        buffer?.release()
    }

    /**
     * Encrypt the log content
     *
     * @param value string to be encrypted
     * @return encrypted string
     */
     override fun encryptedString(value: String): String {
        return buffer?.encryptedString(value) ?: ""
    }

    /**
     * Decrypt the log content
     *
     * @param value string to be decrypted
     * @return decrypted string
     */
    override fun decryptString(value: String): String {
        return buffer?.decryptString(value) ?: ""
    }
}
