/*
 * Declares the device endpoints as a Retrofit interface, so each method becomes an HTTP call
 * relative to the configured base URL and returns an RxJava Observable that emits the parsed
 * response. Callers subscribe to trigger the request. Device registration, listing, binding and
 * removal share the device path family. Firmware checks, unit and hardware-version settings, and
 * measurement history use their own sub-paths under it.
 */
package com.dortevex.selmetro.net.api

import com.galbenor.baselibrary.net.response.BaseResponse
import com.dortevex.selmetro.m.UpdateDeviceUnitRequest
import com.dortevex.selmetro.net.request.BindDeviceRequest
import com.dortevex.selmetro.net.request.HardwareVersionRequest
import com.dortevex.selmetro.net.request.UpdateDeviceRequest
import com.dortevex.selmetro.net.request.UploadHistoryRequest
import com.dortevex.selmetro.net.response.BindDeviceResponse
import com.dortevex.selmetro.net.response.FirmwareUpdateResponse
import com.dortevex.selmetro.net.response.GetAllDevicesResponse
import com.dortevex.selmetro.net.response.GetHistoryResponse
import com.dortevex.selmetro.net.response.PostHistoryResponse
import com.dortevex.selmetro.net.response.UpdateDeviceResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

//Device相关的二级处理Rxjava请求接口
interface DeviceApi {

    /**
     * Shares the "device/" path with getAllDevices, so only the HTTP verb tells creating or
     * updating apart from listing.
     */
    @POST("device/")//请求方式为POST
    fun updateDevice(@Body updateDeviceRequest : UpdateDeviceRequest): Observable<UpdateDeviceResponse>

    @GET("device/")//请求方式为GET
    fun getAllDevices(): Observable<GetAllDevicesResponse>

    /**
     * Sends several devices in one body, since BindDeviceRequest carries a list of product MAC
     * entries.
     */
    @PUT("device/mul")//请求方式为PUT
    fun bindDevice(@Body bindDeviceReq : BindDeviceRequest): Observable<BindDeviceResponse>

    @DELETE("device/{deviceId}")//请求方式为DELETE
    fun deleteDevice(@Path("deviceId") deviceId: String): Observable<BaseResponse>

    /**
     * "ALL" is a fixed path segment, so only deviceId and version are substituted, e.g.
     * device/firmware/abc/ALL/update/1.2.
     */
    @GET("device/firmware/{deviceId}/ALL/update/{version}")//请求方式为GET
    fun checkFirmwareUpdate(@Path("deviceId") deviceId: String, @Path("version") version: String): Observable<FirmwareUpdateResponse>

    @POST("device/setting/el")//请求方式为POST
    fun updateDeviceUnit(@Body updateDeviceUnitRequest : UpdateDeviceUnitRequest): Observable<BaseResponse>

    @POST("device/hardware_version")//请求方式为POST
    fun setHardWareVersion(@Body hardwareVersionRequest : HardwareVersionRequest): Observable<BaseResponse>

    /**
     * after is appended as a query string, e.g. device/42/data?after=1000.
     */
    @GET("device/{deviceId}/data")//请求方式为GET
    fun getHistory(@Path("deviceId") deviceId: String, @Query("after") after: Long): Observable<GetHistoryResponse>

    /**
     * Removes a device's whole history for one customer, while deleteOneHistory targets a single
     * record id.
     */
    @DELETE("device/data/{deviceId}/{customerId}")//请求方式为DELETE
    fun deleteAllHistory(@Path("deviceId") deviceId: String, @Path("customerId") customerId: String): Observable<BaseResponse>

    @DELETE("device/{deviceId}/data/{id}")//请求方式为DELETE
    fun deleteOneHistory(@Path("deviceId") deviceId: String, @Path("id") id: String): Observable<BaseResponse>

    @POST("device/bulkData")//请求方式为post
    fun postHistory(@Body uploadHistoryRequest : UploadHistoryRequest): Observable<PostHistoryResponse>

}
