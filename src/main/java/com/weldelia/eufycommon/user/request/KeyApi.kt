/*
 * Declares Retrofit calls for a key-value store: create and update post a KeyConfig body, while
 * get and delete pass key_name as a query parameter.
 */
package com.weldelia.eufycommon.user.request

import com.weldelia.eufycommon.network.response.KeyConfig
import com.weldelia.eufycommon.network.response.KeyResponse
import com.weldelia.eufycommon.user.response.BaseRespond

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface KeyApi {
    @POST("kv/create")
    fun createKey(@Body keyReq:KeyConfig):Observable<BaseRespond>

    @GET("kv/get")
    fun getKey(@Query("key_name")keyName:String):Observable<KeyResponse>

    /**
     * Delete is a POST whose key name is sent in the URL query string, not in a body.
     */
    @POST("kv/del")
    fun deleteKey(@Query("key_name")keyName:String):Observable<BaseRespond>

    @POST("kv/update")
    fun updateKey(@Body keyReq:KeyConfig):Observable<BaseRespond>
}
