/*
 * Adds session and locale headers to each request, keeps a base URL persisted under request_host,
 * and turns responses into listener callbacks. A caller runs requestService, which loads token,
 * uid and version from EufySpHelper and hands the observable to the base class's request.
 * onResponse then reads res_code from a BaseRespond and calls onSuccess, onTokenExpired or
 * onCodeError on the object held by weakReference. It returns true only on success. A URL stored
 * through setBaseUrl also becomes the starting URL of instances created later.
 */
package com.galbenor.baselibrary.net

import androidx.fragment.app.FragmentActivity
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.constants.EufyTypeUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baseretrofitandrx.retrofit.BaseRxjavaRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.JsonUtil
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.eufyhome.commonmodule.utils.AppUtils
import io.reactivex.Observable
import java.util.TimeZone


open class SelmeTroRequest : BaseRxjavaRequest() {

    private fun log(msg: Any) {
    }

    /**
     * 请求地址，缓存在 request_host 中
     */
    var base_Url: String = EufySpHelper.getString(
        ContextUtil.getContext(),
        "request_host",
        ConfigConstants.BASE_URL
    )

    override fun getBaseUrl(): String {
        return base_Url
    }

    /**
     * Persisting under request_host lets the field initialiser of later instances start from this
     * URL instead of ConfigConstants.BASE_URL.
     */
    override fun setBaseUrl(url: String) {
        base_Url = url
        EufySpHelper.putString(ContextUtil.getContext(), "request_host", url)
    }


    /**
     * Like PushLogRequest's headers, except that User-Agent adds a dash and the app version code,
     * so version 12 with code 345 gives 12-345. The country abbreviation is sent under three
     * header names.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val header: MutableMap<String, String> = LinkedHashMap()
        if (token != null) {
            header["token"] = token!!
        }
        if (uid != null) {
            header["uid"] = uid!!
        }
        if (version != null) {
            header["http_user_agent"] = version!!
        }
        if (version != null) {
            header["User-Agent"] = version + "-" + AppUtil.getVersionCode(ContextUtil.getContext())
        }

        header.put("x-anker-selected-country-code", EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
        header.put("ab_code", EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
        header.put("openudid", AppUtils.getOpenUUID())
        header.put("language", LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext()))
        header.put("country", EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
        header.put("timezone", TimeZone.getDefault().id)
        if ("EUFY_PROJECT_TYPE_LIFE" == EufyTypeUtils.projectType) {
            header["category"] = "Health"
        } else if ("EUFY_PROJECT_TYPE_HOME" == EufyTypeUtils.projectType) {
            header["category"] = "Home"
        }
        // Constant headers sent on every request, whatever the session state.
        header["clientType"] = "2"
        header["Accept"] = "*/*"
        header["Connection"] = "keep-alive"
        return header
    }

    /**
     * A response that is not a BaseRespond, or a cleared weak reference, returns false without any
     * callback.
     */
    override fun <T> onResponse(respond: T, id: Int): Boolean {
        log(JsonUtil.toJson(respond))
        if (respond is BaseRespond) {
            if (weakReference != null && weakReference?.get() != null) {
                // For example, res_code 1 calls onSuccess and returns true, and 401 calls
                // onTokenExpired and returns false. Code 500 calls onCodeError with the message,
                // then falls through to return false.
                when (respond.res_code) {
                    SUCCESS_CODE -> {
                        weakReference?.get()?.onSuccess(respond, id)
                        return true
                    }
                    TOKEN_EXPIRED_CODE -> {
                        weakReference?.get()?.onTokenExpired(id)
                        return false
                    }
                    else -> {
                        run {
                            weakReference?.get()?.onCodeError(respond.message, id)
                        }
                    }
                }
            }
        } else {
            log("response is't selmetro data")
        }
        return false
    }


    /**
     * Null until requestService fills them; getHeaders leaves out any header whose value is null.
     */
    var token: String? = null
    var uid: String? = null
    var version: String? = null
    /**
     * The fields are set before request, so headers built from this instance carry the current
     * stored session; the method returns this for chaining.
     */
    fun <T : Any> requestService(
        activity: FragmentActivity,
        observable: Observable<T>,
        id: Int,
        listener: OnResponseListener
    ): SelmeTroRequest {
        token = EufySpHelper.getString(activity, "access_token")
        uid = EufySpHelper.getString(activity, "user_id")
        version = EufySpHelper.getString(activity, "androidVersion")
        request(activity, observable, id, listener)
        return this
    }
}
