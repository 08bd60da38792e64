/*
 * Saves a bitmap as a PNG file named after the current millisecond time, under the Pictures folder
 * of external storage, and returns the absolute path once the write succeeds.
 */
package com.weldelia.eufyutils.utils.file

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object FileHelp {
    /**
     * 给图片命名为系统当前的时间，并且保存到sd卡
     *
     * @param bitmap
     * 需要保存的图片
     *
     * @return 返回保存好的路径，失败时返回空字符串
     */
    fun saveImageToLocal(bitmap: Bitmap?): String {
        // Keeps its initial value unless compression reports success, so a null bitmap, a failed
        // directory or an exception all return it unchanged.
        var path = ""
        if (bitmap != null) {
            // For example, a call at time 12345 ms writes 12345.png.
            val name = System.currentTimeMillis().toString() + ".png"
            val storePath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES
            val appDir = File(storePath)
            // exists() is checked first because mkdirs() returns false for a directory that is
            // already there.
            if (appDir.exists() || appDir.mkdirs()) {
                val file = File(appDir, name)
                val absolutePath = file.absolutePath
                try {
                    val fos = FileOutputStream(file)
                    // use closes the stream even when compress throws.
                    val saved = fos.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    if (saved) path = absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return path
    }
}
