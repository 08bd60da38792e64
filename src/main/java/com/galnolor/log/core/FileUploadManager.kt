/*
 * Compresses the log directory into one zip archive and uploads it, either as the raw body of an
 * HTTP PUT or through RequestManager as a multipart file request, picked by the config's
 * isUploadS3 flag. One process-wide instance is reached through getInstance(). doPostRequestFile()
 * sets the uploading flag and hands this object to a lazily built thread pool, whose worker runs
 * run(): zip, check the archive, then upload. Each path that ends an attempt clears the flag,
 * which lets the next call start a new attempt, and the archive is deleted after every upload
 * outcome.
 */
package com.galnolor.log.core

import android.util.Log
import com.galnolor.log.core.api.IFileUpload
import com.galnolor.log.core.utils.smartCreateNewFile
import com.galnolor.log.core.utils.zipFrom
import com.galnolor.log.core.utils.zipOutputStream
import com.galnolor.net.RealRequest
import com.galnolor.net.RequestManager
import com.galnolor.net.StringResponseCallBack
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * File upload manager, which encapsulates a single request for file upload and compression
 */
class FileUploadManager : IFileUpload, Runnable {

    companion object {

        /**
         * Zip compressed file name
         */
        const val OUT_PUT_FILE_NAME = "output.zip"

        private val TAG = FileUploadManager::class.simpleName
        fun getInstance(): IFileUpload {
            return SingletonHolder.holder
        }
    }

    /**
     * Initialised on the first getInstance() call; JVM class initialisation makes sure only one
     * instance is created, even under concurrent first calls.
     */
    private object SingletonHolder {
        val holder = FileUploadManager()
    }

    private var executorService: ExecutorService? = null

    /**
     * Set by the caller that wins compareAndSet and cleared by whichever path ends the attempt;
     * for the enqueued request that happens later, inside its callback.
     */
    private val uploading = AtomicBoolean(false)


    @Synchronized
    private fun executorService(): ExecutorService? {
        if (executorService == null) {
            // Zero core threads with a SynchronousQueue hands each task straight to a thread,
            // starting one if none is idle; idle threads end after 60 seconds.
            executorService = ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60,
                TimeUnit.SECONDS,
                SynchronousQueue(),
                object : ThreadFactory {
                    override fun newThread(r: Runnable): Thread {
                        val thread = Thread(r, "Anker net")
                        thread.isDaemon = false
                        return thread
                    }
                })
        }
        return executorService
    }

    override fun doPostRequestFile() {
        // A call made while an upload is still in progress is ignored; otherwise it runs the full
        // compress-then-upload sequence in run().
        if (!uploading.compareAndSet(false, true)) {
            return
        }
        executorService()?.execute(this@FileUploadManager)
    }

    /**
     * Returns false for a null or empty path or any exception. Returns true even when
     * smartCreateNewFile reports false and nothing is zipped here, in which case run() goes on
     * with whatever file is at zipPath, if any.
     */
    private fun handleZipFileProcessing(logfilePath: String?, zipPath: String?): Boolean {
        if (logfilePath.isNullOrEmpty() || zipPath.isNullOrEmpty()) {
            return false
        }
        try {
            //Compressed zip file
            val zipFile = File(zipPath)
            if (smartCreateNewFile(zipFile)) {
                zipOutputStream(zipFile).zipFrom(logfilePath)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun run() {
        /**
         * 1.Compress
         */
        val logDirPath = LogPrinter.getInstance().logFileDir
        Log.e(TAG, "Compressed path：$logDirPath")
        // Joined by plain concatenation, so zipFileDir must end with a separator, e.g. "/x/zip/" +
        // "output.zip" gives "/x/zip/output.zip".
        val zipPath = LogPrinter.getInstance().zipFileDir+ OUT_PUT_FILE_NAME
        Log.e(TAG, "Compressed  output path：$zipPath")
        /**
         * 2.Request serialization callback
         */
        if (handleZipFileProcessing(logDirPath, zipPath)) {
            val file = File(zipPath)
            if (!file.exists()) {
                Log.e(TAG, "file：$zipPath not found!")
                uploading.set(false)
                return
            }
            /**
             * 3.Delete after uploading
             */
            val logConfig =LogPrinter.getInstance().config
            // The PUT path runs synchronously on this worker, so the flag can be cleared as soon
            // as it returns. enqueue() in the other branch returns at once, so there the flag is
            // cleared in the callbacks.
            if (logConfig.isUploadS3) {
                uploadFileToS3(logConfig, file)
                uploading.set(false)
            }else {
                val request = RealRequest.Builder()
                    .setFileType("file/*")
                    .setFile(file)
                    .setRequestMethod("POST")
                    .setHeaderMap(logConfig.uploadHeaders)
                    .setUploadName(logConfig.uploadFileName)
                    .setRequestUrl(logConfig.uploadUrl)
                    .build()
                // Both callbacks delete the archive, so a failed upload is not retried from it;
                // the next doPostRequestFile() compresses again.
                RequestManager.upload(request).enqueue(object :
                    StringResponseCallBack() {
                    override fun onSuccess(response: String) {
                        LogPrinter.getInstance().e(TAG!!, "File [$zipPath] uploaded successfully!")
                        logConfig.uploadCallBack?.onSuccess(response)
                        file.delete()
                        uploading.set(false)
                    }

                    override fun onFailure(code: Int, errorMessage: String) {
                        logConfig.uploadCallBack?.onFailure(code, errorMessage)
                        LogPrinter.getInstance().e(TAG!!, "File $zipPath uploaded Fail!")
                        file.delete()
                        uploading.set(false)
                    }
                })
            }
        } else {
            LogPrinter.getInstance().e(TAG!!, "Failed to compress file:$logDirPath")
            uploading.set(false)
        }
    }

    /**
     * Sends the whole zip as the PUT body with five-minute timeouts. Only status 200 counts as
     * success; any other code goes to onFailure with that code and message. The archive is deleted
     * in the success, failure and exception cases.
     */
    private fun uploadFileToS3(logConfig: AnkerLogConfig, file: File) {
        val CHARSET = "UTF-8"
        try {
            val url = URL(logConfig.uploadUrl)
            val httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "PUT"
            httpURLConnection.connectTimeout = 5 * 60 * 1000
            httpURLConnection.readTimeout = 5 * 60 * 1000
            httpURLConnection.connectTimeout = 5 * 60 * 1000
            httpURLConnection.setRequestProperty("Charset", CHARSET)
            httpURLConnection.setRequestProperty(
                "Content-Type",
                "text/plain"
            )
            httpURLConnection.doInput = true
            httpURLConnection.useCaches = false
            //obtain os
            val dos = DataOutputStream(httpURLConnection.outputStream)

            dos.write(getFileToByte(file))
            dos.flush()

            httpURLConnection.connect()
            // Sends the request if it has not been sent yet and blocks until the status line is
            // read.
            val code: Int = httpURLConnection.getResponseCode()
            if (code == 200) {
                LogPrinter.getInstance().e(TAG!!, "File  uploaded successfully!")
                logConfig.uploadCallBack?.onSuccess(httpURLConnection.responseMessage)
                file.delete()
            } else {
                logConfig.uploadCallBack?.onFailure(
                    httpURLConnection.responseCode,
                    httpURLConnection.responseMessage
                )
                LogPrinter.getInstance().e(TAG!!, "File  uploaded Fail!")
                file.delete()
            }
            httpURLConnection.disconnect()
        } catch (e: Exception) {
            // Exceptions are reported with code -1; a missing message is sent as "".
            logConfig.uploadCallBack?.onFailure(-1,e.message ?: "")
            LogPrinter.getInstance().e(TAG!!, "File  uploaded Fail!")
            file.delete()
        }
    }
    /**
     * Reads the file into memory in 2048-byte chunks, so the whole archive is held in memory at
     * once. Any I/O error is wrapped in a RuntimeException, which uploadFileToS3 catches and
     * reports as code -1.
     */
    private fun getFileToByte(file: File): ByteArray {
        val bytes = ByteArray(file.length().toInt())
        try {
            val fis: InputStream = FileInputStream(file)
            var len: Int
            val buffer = ByteArray(2048)
            val bos = ByteArrayOutputStream()
            try {
                while (fis.read(buffer).also { len = it } != -1) {
                    bos.write(buffer, 0, len)
                }
            } finally {
                fis.close()
            }
            return bos.toByteArray()
        } catch (e: Exception) {
            throw RuntimeException("transform file into bin Array \u51fa\u9519",e)
        }
    }
}
