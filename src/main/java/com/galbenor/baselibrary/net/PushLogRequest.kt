/*
 * Sends log requests to the log endpoint and ignores their results. requestService copies the
 * token, user id and Android version from EufySpHelper into the fields, then enqueues the supplied
 * Retrofit call. getHeaders turns those fields, plus language, country, time zone and device id,
 * into request headers. Both base URL setters ignore their argument, so requests always target
 * ConfigConstants.BASE_LOG_URL_RETROFIT.
 */
package com.galbenor.baselibrary.net

import android.content.Context
import android.util.Log
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.constants.EufyTypeUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baseretrofitandrx.retrofit.BaseRequest
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.eufyhome.commonmodule.utils.AppUtils
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @Description:    日志上报数据
 **/
class PushLogRequest : BaseRequest() {
    /**
     * Same session headers as SelmeTroRequest, but without the country code, ab_code or clientType
     * headers, and with the bare version as User-Agent.
     */
    var token: String? = null
    var uid: String? = null
    var version: String? = null

    /**
     * Always the log URL, whatever was passed to the setters.
     */
    override fun getBaseUrl(): String {
        return ConfigConstants.BASE_LOG_URL_RETROFIT
    }

    /**
     * Built fresh on each call; a null token or uid omits its header, and a null version omits
     * both version headers.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val header: MutableMap<String, String> = LinkedHashMap()
        if (token != null) {
            header["token"] = token!!
        }
        if (uid != null) {
            header["uid"] = uid!!
        }
        // version is sent unchanged under two names, http_user_agent and User-Agent.
        if (version != null) {
            header["http_user_agent"] = version!!
        }
        if (version != null) {
            header["User-Agent"] = version!!
        }
        //openudid
        header["openudid"] = AppUtils.getOpenUUID()
        header["language"] = LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext())
        header["country"] = EufySpHelper.getCurCountryAbbr(ContextUtil.getContext())
        header["timezone"] = TimeZone.getDefault().id
        // Only the two known project types add a category header; any other type sends none.
        if ("EUFY_PROJECT_TYPE_LIFE" == EufyTypeUtils.projectType) {
            header["category"] = "Health"
        } else if ("EUFY_PROJECT_TYPE_HOME" == EufyTypeUtils.projectType) {
            header["category"] = "Home"
        }
        return header
    }

    /**
     * The fields are set before enqueue, so headers read afterwards reflect the stored session.
     * Both callbacks are empty, so neither the response nor a failure is acted on. The return
     * value allows chaining.
     */
    fun <T> requestService(context: Context,call: Call<T>): PushLogRequest {
        token = EufySpHelper.getString(context, "access_token")
        uid = EufySpHelper.getString(context, "user_id")
        version = EufySpHelper.getString(context, "androidVersion")
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
            }
        })
        return this
    }

    // 地址固定为日志地址，忽略传入的 url
    override fun setBaseUrl(url: String) {
    }

    /**
     * The url argument is ignored; the base class is initialised with the log URL instead.
     */
    override fun setBaseUrlAndInitRetrofit(url: String) {
        Log.i("1111111111111111","ConfigConstants.BASE_LOG_URL_RETROFIT = "+ConfigConstants.BASE_LOG_URL_RETROFIT)
        super.setBaseUrlAndInitRetrofit(ConfigConstants.BASE_LOG_URL_RETROFIT)
    }
}
