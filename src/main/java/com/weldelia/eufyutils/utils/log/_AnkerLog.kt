/*
 * A static facade over the library's LogPrinter singleton. It builds the configuration from
 * AnkerLog once and offers tagged and default-tag print methods, JSON printing, flushing, release,
 * string encryption helpers and log-file upload. Plain print calls go straight to LogPrinter. init
 * hands LogPrinter the shared configuration, and selmeTro reads its logcat flag from that same
 * object.
 */
package com.weldelia.eufyutils.utils.log

import com.galnolor.log.core.FileUploadManager
import com.galnolor.log.core.LogPrinter

/**
 * 日志核心类
 * 快速打印日志，and 日志处理类
 */
class _AnkerLog private constructor() {
    companion object {
        private val mLogger = AnkerLog()
        /**
         * This is built once, when the companion is first used, so LogUtil.isOpen() is read only
         * at that moment and later changes never reach selmeTro.
         */
        private val mLoggerConfig = mLogger.getLogConfig()

        /**
         * 设置打印 tag
         */
        @JvmStatic
        fun d(tag: String = "Anker_TAG", msg: String) {
            LogPrinter.getInstance().d(tag, msg)
        }

        /**
         * 设置打印 tag
         */
        @JvmStatic
        fun e(tag: String = "Anker_TAG", msg: String) {
            LogPrinter.getInstance().e(tag, msg)
        }

        /**
         * 设置打印 tag
         */
        @JvmStatic
        fun w(tag: String = "Anker_TAG", msg: String) {
            LogPrinter.getInstance().w(tag, msg)
        }

        /**
         * eufyLife是EufyLife项目暂定的打印标签
         */
        @JvmStatic
        fun selmeTro(logTag: String = AnkerLog.EUFY_LIFE_LOG, msg: String) {
            // The logcat flag captured in the config is passed along here, whereas d, e, w and i
            // pass only a tag and a message.
            LogPrinter.getInstance().printlnTag(logTag, msg, mLoggerConfig.isSafeLoaCat)
        }

        /**
         * selmeTro("x") resolves to this overload, so the default logTag above applies only when
         * msg is passed by name.
         */
        @JvmStatic
        fun selmeTro(msg: String) {
            LogPrinter.getInstance().printlnTag(AnkerLog.EUFY_LIFE_LOG, msg, mLoggerConfig.isSafeLoaCat)
        }

        /**
         * 设置打印 tag
         */
        @JvmStatic
        fun i(tag: String = "Anker_TAG", msg: String) {
            LogPrinter.getInstance().i(tag, msg)
        }

        /**
         * As with selmeTro, d("x") resolves to this overload, and both routes print under
         * Anker_TAG.
         */
        @JvmStatic
        fun d(msg: String) {
            LogPrinter.getInstance().d("Anker_TAG", msg)
        }

        @JvmStatic
        fun e(msg: String) {
            LogPrinter.getInstance().e("Anker_TAG", msg)
        }

        @JvmStatic
        fun w(msg: String) {
            LogPrinter.getInstance().w("Anker_TAG", msg)
        }

        @JvmStatic
        fun i(msg: String) {
            LogPrinter.getInstance().i("Anker_TAG", msg)
        }

        /**
         * 打印json格式
         */
        @JvmStatic
        fun json(json: String) {
            LogPrinter.getInstance().json(json)
        }

        /**
         * 释放资源
         */
        @JvmStatic
        fun release() {
            LogPrinter.getInstance().release()
        }

        @JvmStatic
        fun flushAsync() {
            LogPrinter.getInstance().flushAsync()
        }

        /**
         * 初始化打印参数
         */
        @JvmStatic
        fun init() {
            // The same config object that selmeTro reads is passed, together with
            // _AnkerLog::class.
            LogPrinter.getInstance().setConfig(mLoggerConfig, _AnkerLog::class)
        }

        /**
         * 上传文件
         */
        @JvmStatic
        fun onUploadFile() {
            // The flush is started asynchronously and is not awaited before the upload request is
            // posted.
            flushAsync()
            FileUploadManager.getInstance().doPostRequestFile()
        }

        @JvmStatic
        fun onDecryptString(value: String): String {
            // Both string helpers delegate unchanged to LogPrinter and return its result.
            return LogPrinter.getInstance().onDecryptString(value)
        }

        @JvmStatic
        fun onEncryptedString(value: String): String {
            return LogPrinter.getInstance().onEncryptedString(value)
        }
    }
}
