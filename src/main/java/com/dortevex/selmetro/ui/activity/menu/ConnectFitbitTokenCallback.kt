/*
 * Handles the token-endpoint reply for ConnectFitbitActivity on OkHttp's callback thread. A
 * network failure is reported and the dialog dismissed, with the screen left open. An error body
 * or a parsing or saving failure is reported and the screen closed. A usable body is saved as a
 * FitBitTokenM for the stored user together with an expiry time, reported as success, and
 * announced to observers.
 */
package com.dortevex.selmetro.ui.activity.menu

import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.JsonUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.m.db.FitBitTokenM
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ConnectFitbitTokenCallback(private val activity: ConnectFitbitActivity) : Callback {

    /**
     * Only the dialog is dismissed, so the WebView stays open.
     */
    override fun onFailure(call: Call, e: IOException) {
        LogUtil.d("token error -> $e")
        activity.sendEvent(false, e.toString())
        activity.loadingDialog?.dismissAllowingStateLoss()
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.body?.string()
        // The response carries the access token, so its content is not logged
        LogUtil.d("token response received")
        // Any body containing "errorType", in any letter case, is treated as a failed exchange.
        if (result?.contains("errorType", true) == true) {
            activity.loadingDialog?.dismissAllowingStateLoss()
            activity.sendEvent(false, result)
            activity.finish()
        } else {
            try {
                val fitBitTokenM = JsonUtil.fromJsonToObject(result, FitBitTokenM::class.java)
                val userId = EufySpHelper.getString(activity.applicationContext, "user_id")

                fitBitTokenM.userId = userId

                fitBitTokenM.save()
                // The expiry is stored in epoch seconds: now plus 29 × 86400 = 2,505,600 seconds,
                // one day short of the 30 days requested. It is kept under the user id followed by
                // "_fitbitExpiresInTime".
                val expiresInTime = 29 * 24 * 60 * 60 + System.currentTimeMillis() / 1000
                EufySpHelper.putLong(activity.applicationContext, userId + "_fitbitExpiresInTime", expiresInTime)
                activity.sendEvent(true, "")

                // This runs on the OkHttp thread, so dismissing the dialog, notifying observers
                // and finishing are posted to the main thread.
                activity.runOnUiThread {
                    activity.loadingDialog?.dismissAllowingStateLoss()
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_FITBIT_TOKEN_SUCCESS, null)
                    activity.finish()
                }
            } catch (e: Exception) {
                activity.sendEvent(false, e.toString())
                LogUtil.d("ConnectFitbitActivity  onResponse error-> $e")
                activity.finish()
            }
        }
    }
}
