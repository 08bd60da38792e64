/*
 * Sends log records as JSON bodies. Each method returns a Retrofit Call rather than an Observable,
 * so nothing is sent until the caller executes or enqueues it.
 */
package com.dortevex.selmetro.net.api

import com.dortevex.selmetro.m.PushLogCreateTimeDetails
import com.dortevex.selmetro.m.PushLogElectrodeDetails
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PushLogApi {

    /**
     * Shares the push_log_es path with pushLogCreateTime; only the body type differs.
     */
    @POST("push_log_es")
    fun pushLogElectrode(@Body pushLog : PushLogElectrodeDetails): Call<String>

    @POST("push_log_es")
    fun pushLogCreateTime(@Body pushLog : PushLogCreateTimeDetails): Call<String>

    @POST("push_log_hdfs")
    fun pushLogElectrodeHDFS(@Body pushLog : PushLogElectrodeDetails): Call<String>

}
