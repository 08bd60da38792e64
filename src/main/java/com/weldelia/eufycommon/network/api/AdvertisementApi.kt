/*
 * Retrofit interface for adverts. Each method returns an RxJava Observable, which sends its
 * request when subscribed.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.response.GetAdvertResponse
import com.weldelia.eufycommon.user.response.BaseRespond

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface AdvertisementApi {

    /**
     *  advertisement
     */


    @GET("advertisement/life")
    fun getAdvertisement():Observable<GetAdvertResponse>


    /**
     * Closing an advert is a GET whose advert ID forms the last path segment. The response is
     * parsed as BaseRespond.
     */
    @GET("advertisement/close/{advertiseID}")
    fun saveAdvertToNotice(@Path("advertiseID")advertiseID:String):Observable<BaseRespond>



}
