/*
 * Checks the file logging core. LogBuffer holds lines in a cache file and appends them to the log
 * file when full, on release, or when a new buffer is created on the same cache path.
 * smartCreateNewFile and zipFrom archive a log folder. LogPrinter filters lines by the configured
 * level.
 */
package com.galnolor.log.core

import android.app.Application
import com.galnolor.log.core.utils.smartCreateNewFile
import com.galnolor.log.core.utils.zipFrom
import com.galnolor.log.core.utils.zipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.zip.ZipFile

class LogBufferTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun linesReachTheLogWhenTheBufferFillsOrFlushes() {
        val log = File(tmp.root, "logs/app.log")
        // Capacity 10: "12:00-a" plus a newline is 8 bytes and stays cached. The 9 bytes of
        // "12:01-bb" pass 10, and then both lines reach the log.
        val buffer = LogBuffer(File(tmp.root, "cache").path, 10, log.path)
        buffer.write("12:00-a")
        assertTrue(!log.exists())
        buffer.write("12:01-bb")
        assertEquals("12:00-a\n12:01-bb\n", log.readText())
        buffer.write("12:02-c")
        // release writes the third line, which is still cached, to the log.
        buffer.release()
        assertEquals("12:00-a\n12:01-bb\n12:02-c\n", log.readText())
    }

    @Test
    fun unflushedLinesSurviveARestart() {
        val cache = File(tmp.root, "cache")
        val log = File(tmp.root, "app.log")
        // This buffer is never released. The second buffer, built on the same cache path, must
        // move the cached line into the log as it is constructed.
        LogBuffer(cache.path, 4096, log.path).write("before crash")
        LogBuffer(cache.path, 4096, log.path)
        assertEquals("before crash\n", log.readText())
    }

    @Test
    fun logFolderIsZippedWithRelativePaths() {
        val dir = tmp.newFolder("logs")
        File(dir, "day1.log").writeText("one")
        File(dir, "sub").mkdir()
        File(dir, "sub/day2.log").writeText("two")
        val zip = File(tmp.root, "out/logs.zip")
        assertTrue(smartCreateNewFile(zip))
        // Returns true again once the file exists, and the first call also created the missing
        // "out" folder.
        assertTrue(smartCreateNewFile(zip))
        zip.zipOutputStream().zipFrom(dir.path)
        ZipFile(zip).use { z ->
            assertEquals(setOf("day1.log", "sub/day2.log"), z.entries().toList().map { it.name }.toSet())
            assertEquals("two", z.getInputStream(z.getEntry("sub/day2.log")).reader().readText())
        }
    }

    @Test
    fun aStricterConfiguredLevelFiltersLowerLines() {
        // The config context is set before LogPrinter.instance is first read.
        AnkerLogConfig.applicationContext = Application()
        val printer = LogPrinter.instance
        // With WARN configured, WARN passes and the lower INFO is rejected.
        printer.setConfig(AnkerLogConfig.Builder().logLevel(AnkerLogConfig.LogLevel.WARN).build(), LogBufferTest::class)
        assertTrue(printer.isLogLevelValid(AnkerLogConfig.LogLevel.WARN))
        assertTrue(!printer.isLogLevelValid(AnkerLogConfig.LogLevel.INFO))
    }
}
