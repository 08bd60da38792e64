/*
 * Declares the backend that LogPrinter relies on for file writes, string encryption, flushing and
 * release.
 */
package com.galnolor.log.core.api

import java.io.File

interface ILogEngine {

    fun flushAsync()

    fun writeFile(logFile: File?, logContent: String)

    fun encryptedString(value: String): String

    fun decryptString(value: String): String

    fun release()

}
