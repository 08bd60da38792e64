/*
 * Downloads a URL into a local file with OkHttp, reporting percentage progress per chunk and a
 * final success flag. downloadFile builds the URL, launches on the shared IO scope and enqueues an
 * asynchronous call. onResponse hands a 2xx response to handleFileDownload, which streams the body
 * into the file. Success and failure callbacks are posted to the main dispatcher.
 */
package com.dornenex.mvpbase.other

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object FileDownloader {


    val coroutineScope = CoroutineScope(Dispatchers.IO)

    //添加下载监听
    fun downloadFile(
        url: String,
        address: String = "",
        destFile: File,
        listener: ProgressListener? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {

        val downloadUrl = if (address.isNotEmpty()) {
            "$url&deviceMac=${address}"

        } else {
            url
        }

        Log.d("downloadFile", "downloadUrl:$downloadUrl")

        var isCancelled = false


        coroutineScope.launch {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(downloadUrl)
                .build()

            // enqueue runs these callbacks on OkHttp's own threads, so progress updates arrive off
            // the main thread.
            client.newCall(request).enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (!response.isSuccessful) {
                            // Turning non-2xx statuses into an IOException routes them, like
                            // stream errors from handleFileDownload, through onFailure.
                            throw IOException("HTTP ${response.code}")
                        }
                        handleFileDownload(response, destFile, isCancelled, listener, callback)
                    } catch (e: IOException) {
                        onFailure(call, e)
                    } finally {
                        // Releases the connection whether the copy succeeded or failed.
                        response.close()
                    }
                }

                override fun onFailure(call: Call, e: IOException) {
                    if (!isCancelled) {
                        coroutineScope.launch(Dispatchers.Main) {
                            callback?.invoke(false)
                        }
                    }
                }
            })
        }
    }
    //回调
    interface ProgressListener {
        fun onProgress(progress: Int)
    }

    private fun handleFileDownload(
        response: Response,
        destFile: File,
        isCancelled: Boolean,
        listener: ProgressListener?,
        callback: ((Boolean) -> Unit)?
    ) {
        response.body?.let { body ->
            val inputStream: InputStream = body.byteStream()
            val outputStream = FileOutputStream(destFile)
            try {
            val buffer = ByteArray(4 * 1024)
            // This is -1 when the server sends no length, and then no progress is reported.
            val totalBytes = body.contentLength()
            var downloadedBytes = 0L

            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                if (isCancelled) {
                    break
                }

                outputStream.write(buffer, 0, bytesRead)
                downloadedBytes += bytesRead.toLong()
                if (totalBytes > 0) {
                    // Multiplying before dividing keeps precision: 6144 of 8192 bytes gives 614400
                    // / 8192 = 75.
                    val progress = (downloadedBytes * 100 / totalBytes).toInt()
                    listener?.onProgress(progress)
                }
            }

            outputStream.flush()
            } finally {
            outputStream.close()
            inputStream.close()
            }

            // Posted only after both streams are closed, so the file is complete when the callback
            // runs.
            if (!isCancelled) {
                coroutineScope.launch(Dispatchers.Main) {
                    callback?.invoke(true)
                }
            }
        }?: run {
            // A response without a body counts as a failed download.
            coroutineScope.launch(Dispatchers.Main) {
                callback?.invoke(false)
            }
        }
    }

    private fun canBeNull(str: String?): String {
        // Maps null to an empty string.
        return str ?: ""
    }
}
