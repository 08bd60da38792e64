package com.galnolor.log.core.utils

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Makes sure the file exists, creating missing parent folders; true when it does afterwards. */
fun smartCreateNewFile(file: File): Boolean {
    if (file.exists()) return file.isFile
    file.parentFile?.let { if (!it.exists()) it.mkdirs() }
    return file.createNewFile()
}

fun zipOutputStream(file: File): ZipOutputStream = ZipOutputStream(FileOutputStream(file))

@JvmName("zipOutputStreamOf")
fun File.zipOutputStream(): ZipOutputStream = zipOutputStream(this)

/**
 * Writes the file or folder at path into this zip, folders with their relative paths, then
 * closes the stream.
 */
fun ZipOutputStream.zipFrom(path: String) {
    use { zip ->
        val root = File(path)
        val base = if (root.isDirectory) root else root.parentFile
        root.walkTopDown().filter { it.isFile }.forEach { f ->
            zip.putNextEntry(ZipEntry(if (base == null) f.name else f.relativeTo(base).path))
            f.inputStream().use { it.copyTo(zip) }
            zip.closeEntry()
        }
    }
}
