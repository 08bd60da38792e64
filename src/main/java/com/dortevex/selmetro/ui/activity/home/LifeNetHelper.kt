/*
 * Starts history requests on DeviceApi through a SelmeTroRequest, tied to the given activity and
 * reporting to the given listener. getHistory asks for one device's records after a time value,
 * while getHistoryNew asks for records after a time value without a device id. Both functions log
 * their arguments first. If any argument is null, nothing is sent and the listener gets no call.
 */
package com.dortevex.selmetro.ui.activity.home

import androidx.fragment.app.FragmentActivity

import com.weldelia.eufycommon.network.api.DeviceApi
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.basiccomp.utils.LogUtil

object LifeNetHelper {

    fun getHistory(
        activity: FragmentActivity?,
        networkRequest: SelmeTroRequest?,
        deviceId: String?,
        after: Long?,
        listener: OnResponseListener?
    ) {


        // The log prints every argument, null ones included, before the check, so a skipped
        // request still leaves a trace.
        LogUtil.d("LifeNetHelper getHistory " + networkRequest + " " + activity + " " + deviceId + " " + after + " " + listener)
        if (networkRequest != null && activity != null && deviceId != null && after != null && listener != null) {
            networkRequest.requestService(
                activity,
                networkRequest.create(DeviceApi::class.java).getHistory(
                    deviceId, after
                ), 46, listener
            )
        }
    }

    fun getHistoryNew(
        activity: FragmentActivity?,
        networkRequest: SelmeTroRequest?,
        after: Long?,
        listener: OnResponseListener?
    ) {


        LogUtil.d(
            "LifeNetHelper getHistoryNew " + networkRequest + " " + activity + " " + after + " " + listener
        )
        // Unlike getHistory, no device id is checked or sent here.
        if (networkRequest != null && activity != null && after != null && listener != null) {
            networkRequest.requestService(
                activity,
                networkRequest.create(DeviceApi::class.java).getDataHistory(after), 46, listener
            )
        }
    }
}
