package com.dortevex.selmetro.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.galnolor.log.core.LogPrinter
import com.galnolor.log.core.utils.smartCreateNewFile
import com.galnolor.log.core.utils.zipFrom
import com.galnolor.log.core.utils.zipOutputStream
import com.dornenex.searchfood.util.DateUtil
import com.dortevex.basiccomp.utils.LogUtil
import java.io.File

/**
 * Share Lark logs
 **/
object ShareLogUtil {
    private const val TAG = "ShareLogUtil"
    private const val OUT_PUT_FILE_NAME = "selmeTroLog.zip"

    /**
     * share application log
     *
     * @param context context used to start the share activity
     */
    fun shareLog(context: Context) {
        // logZipFile is a computed getter that compresses the logs again on every read, so it is
        // read once here and kept.
        val file = logZipFile
        if (file == null) {
            LogUtil.d("$TAG file is null")
            return
        }
        // The authority must match a FileProvider declared as this package name plus
        // ".logprovider". getUriForFile throws IllegalArgumentException if the file lies outside
        // that provider's configured paths.
        val contentUri = FileProvider.getUriForFile(
            context, context.packageName + ".logprovider", file
        )
        val larkPackageName = "com.ss.android.lark"
        // Grants read access to the target package directly, in addition to the flag set on the
        // intent below.
        context.grantUriPermission(
            larkPackageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Share as a zip archive
        shareIntent.type = "application/zip"
        // With the intent restricted to one package, startActivity throws
        // ActivityNotFoundException when that app is not installed.
        shareIntent.setPackage(larkPackageName)
        try {
            context.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.d("$TAG target app not installed")
        }
    }

    /**
     * Compressed file management
     *
     * @param inFilePath  input file path
     * @param outFilePath output file path
     * @return false if a path is empty or compression fails
     */
    private fun handleZipFileProcessing(
        inFilePath: String?,
        outFilePath: String?
    ): Boolean {
        if (inFilePath.isNullOrEmpty()) return false
        if (outFilePath.isNullOrEmpty()) return false
        try {
            val outFile = File(outFilePath)
            val b = smartCreateNewFile(outFile)
            if (b) {
                val outputStream = outFile.zipOutputStream()
                outputStream.zipFrom(inFilePath)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Get compressed file
     *
     * @return the zip file, or null if it could not be created
     */
    private val logZipFile: File?
        get() {
            var zipFile: File? = null

            // Compressed file path
            val inFilePath = LogPrinter.instance.logFileDir
            LogUtil.d("$TAG Compressed path：$inFilePath")

            //Compressed file output file path
            val dataTime = DateUtil.formatDate()
            val name = dataTime + OUT_PUT_FILE_NAME
            // The path is joined by plain concatenation, so zipFileDir must end with a path
            // separator. The date text is put in front of the fixed name.
            val outPath = LogPrinter.instance.zipFileDir + name
            LogUtil.d("$TAG Compressed  output path：$outPath")

            // Compress the file and judge whether it is exists
            val success = handleZipFileProcessing(inFilePath, outPath)
            // success alone does not prove an archive was written, so the file's existence is
            // checked as well.
            if (success) {
                val outFile = File(outPath)
                if (outFile.exists()) {
                    LogUtil.d("$TAG file：$outPath Exists!")
                    zipFile = outFile
                }
            }
            return zipFile
        }
}
