/*
 * Retrofit interface that posts log bodies and returns Call<String>, not Observable. No request is
 * sent until the caller runs execute or enqueue. Five methods share push_log_es and differ only in
 * body type. One sends the electrode body to push_log_hdfs instead.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.AdvertGAEvent
import com.weldelia.eufycommon.network.request.pushlog.PushLogCreateTimeDetails
import com.weldelia.eufycommon.network.request.pushlog.PushLogDeleteHistoryDetails
import com.weldelia.eufycommon.network.request.pushlog.PushLogElectrodeDetails
import com.weldelia.eufycommon.network.request.pushlog.PushLogHistoryDetails

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PushLogApi {
    @POST("push_log_es")
    fun pushLogCreateTime(@Body pushLog: PushLogCreateTimeDetails): Call<String>

    @POST("push_log_es")
    fun pushLogElectrode(@Body pushLog: PushLogElectrodeDetails): Call<String>

    @POST("push_log_es")
    fun pushLogAdvert(@Body advert: AdvertGAEvent): Call<String>

    /**
     * Takes the same PushLogElectrodeDetails body as pushLogElectrode but posts to push_log_hdfs.
     */
    @POST("push_log_hdfs")
    fun pushLogElectrodeHDFS(@Body pushLog: PushLogElectrodeDetails): Call<String>

    @POST("push_log_es")
    fun pushLogHistory(@Body deleteHistory: PushLogHistoryDetails): Call<String>

    @POST("push_log_es")
    fun pushLogDeleteHistory(@Body deleteHistory: PushLogDeleteHistoryDetails): Call<String>
}
