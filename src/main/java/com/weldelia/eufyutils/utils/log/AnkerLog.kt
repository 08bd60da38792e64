package com.weldelia.eufyutils.utils.log

import com.galnolor.log.core.AbstractLogger
import com.galnolor.log.core.AnkerLogConfig
import com.galnolor.log.core.api.IResponseCallBack
import com.dortevex.basiccomp.utils.LogUtil

/**
 * 日志输出
 * LogUtil.isOpen() 是否开启日志打印
 */
class AnkerLog : AbstractLogger() {
    companion object {
        const val EUFY_LIFE_FILE_NAME = "null"
        const val MAIN_LOG = "mainLog"
        const val DEVICE_LOG = "deviceLog"
        const val EUFY_LIFE_LOG = "selmeTro"
    }

    /**
     * 日志配置
     * logDirectory 日志保存地址，也是根目录地址
     */
    override fun getLogConfig(): AnkerLogConfig {
        // The config is built from LogUtil.isOpen() at the moment this is called. A later change
        // to that flag does not reach a config that was already built.
        val config = AnkerLogConfig.Builder()
                .logDirectory(EUFY_LIFE_FILE_NAME)//null为默认地址
                .isSafeLogCat(LogUtil.isOpen())//是否开启后台打印
                .suffix(".log")//日志文件后缀格式
                .maxSaveDay((3600 * 24 * 10000).toLong()) // 日志保存最大时间
                .minSdCardSize((80 * 1024 * 1024).toLong())// 文件夹低于80兆不在存日志
                .logLevel(AnkerLogConfig.LogLevel.DEBUG)//日志级别
                .uploadUrl("http://203.0.113.10:8080/upload")// 上传路径
                .isUploadS3(true)//true使用AWS上传
                .addUploadHeaders(HashMap())//上传接收服务头部信息
                .uploadFileName("selmeTroLog")//上传文件名称
                .uploadCallBack(object : IResponseCallBack() {//回调函数
                    override fun onSuccess(response: String) {
                        _AnkerLog.selmeTro("$response")
                    }

                    override fun onFailure(code: Int, errorMessage: String) {
                        _AnkerLog.selmeTro("$errorMessage" + "code:$code")
                    }
                }
                )
                .build()
        return config
    }
}
