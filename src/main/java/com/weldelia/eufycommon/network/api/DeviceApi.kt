/*
 * Retrofit interface for device binding, device records, measurement history, firmware and OTA
 * queries, units, screen settings and initialisation. Each method builds one HTTP request from its
 * annotation and parameters, resolved against the base URL of the Retrofit instance that creates
 * it. The Observable returned sends that request on subscription, so nothing goes out until a
 * caller subscribes. Several endpoints share a path and differ only in HTTP method.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.BatchDeleteHistoryRequest
import com.weldelia.eufycommon.network.request.BindDeviceRequest
import com.weldelia.eufycommon.network.request.HardwareVersionRequest
import com.weldelia.eufycommon.network.request.InitDeviceRequest
import com.weldelia.eufycommon.network.request.SendDeviceDataRequest
import com.weldelia.eufycommon.network.request.UpdateDeviceRequest
import com.weldelia.eufycommon.network.request.UpdateDeviceUnitRequest
import com.weldelia.eufycommon.network.request.UploadHistoryRequest
import com.weldelia.eufycommon.network.response.GetAllDevicesResponse
import com.weldelia.eufycommon.network.response.GetDeviceScreenM
import com.weldelia.eufycommon.network.response.GetDeviceScreenResponse
import com.weldelia.eufycommon.network.response.GetHistoryResponse
import com.weldelia.eufycommon.network.response.PostHistoryResponse
import com.weldelia.eufycommon.network.response.UpdateDeviceResponse
import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.BindDeviceResponse
import com.weldelia.network.response.GetHistoryWifiScaleResponse
import com.weldelia.network.response.ScaleDfuVersionResponse
import com.weldelia.network.response.WifiScaleOtaVersionResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {

    /**
     * Binds devices with a PUT to device/mul, sending the request object as the serialized body.
     */
    @PUT("device/mul")
    fun bindDevice(@Body bindDeviceReq: BindDeviceRequest): Observable<BindDeviceResponse>

    //delete device
    @DELETE("device/{deviceId}")
    fun deleteDevice(@Path("deviceId") deviceId: String): Observable<BaseRespond>


    //get device
    @GET("device/")
    fun getAllDevices(): Observable<GetAllDevicesResponse>

    //get all data
    @GET("device/last_device_data")
    fun getAllUserHistoryData(): Observable<GetHistoryResponse>

    //get data by device
    @GET("device/{deviceId}/data")
    fun getHistory(@Path("deviceId") deviceId: String, @Query("after") after: Long): Observable<GetHistoryResponse>

    //get history
    @GET("device/data")
    fun getDataHistory(@Query("after") after: Long): Observable<GetHistoryResponse>


    /**
     * Takes the same "after" query as the history calls above but reads device/wifi_scale/raw_data
     * and parses a different response type.
     */
    @GET("device/wifi_scale/raw_data/{deviceId}")
    fun getWifiScaleHistory(@Path("deviceId") deviceId: String, @Query("after") after: Long): Observable<GetHistoryWifiScaleResponse>

    //delete one history
    @DELETE("device/{deviceId}/data/{id}")
    fun deleteOneHistory(@Path("deviceId") deviceId: String, @Path("id") id: String): Observable<BaseRespond>

    //delete all history
    @DELETE("device/data/{deviceId}/{customerId}")
    fun deleteAllHistory(@Path("deviceId") deviceId: String, @Path("customerId") customerId: String): Observable<BaseRespond>

    //delete Batch history
    @HTTP(method = "DELETE", path = "device/data/batch_delete", hasBody = true)
    fun deleteBatchHistory(@Body batchDeleteHistoryRequest: BatchDeleteHistoryRequest): Observable<BaseRespond>

    //updateDevice
    @POST("device/")
    fun updateDevice(@Body updateDeviceRequest: UpdateDeviceRequest): Observable<UpdateDeviceResponse>

    //post history
    @POST("device/bulkData")
    fun postHistory(@Body uploadHistoryRequest: UploadHistoryRequest): Observable<PostHistoryResponse>


    /**
     * The three firmware queries differ only in the BLE, MCU or RES segment. Each ends in a fixed
     * 0.0.0 segment, so no caller-supplied version goes into the URL.
     */
    @GET("device/firmware/{deviceId}/BLE/update/0.0.0")
    fun getDeviceFirmwareInfoByBLE(@Path("deviceId") deviceId: String): Observable<ScaleDfuVersionResponse>

    @GET("device/firmware/{deviceId}/MCU/update/0.0.0")
    fun getDeviceFirmwareInfoByMCU(@Path("deviceId") deviceId: String): Observable<ScaleDfuVersionResponse>

    @GET("device/firmware/{deviceId}/RES/update/0.0.0")
    fun getDeviceFirmwareInfoByRES(@Path("deviceId") deviceId: String): Observable<ScaleDfuVersionResponse>

    //update device unit
    @POST("device/setting/el")
    fun updateDeviceUnit(@Body updateDeviceUnitRequest: UpdateDeviceUnitRequest): Observable<BaseRespond>

    /**
     * Posts a SendDeviceDataRequest body and expects only a BaseRespond.
     */
    @POST("device/send_device_data")
    fun sendDeviceDataToEmail(@Body body: SendDeviceDataRequest): Observable<BaseRespond>

    /**
     * Reads the screen setting. setDeviceScreen writes it with a POST to the same path, sending
     * the GetDeviceScreenM model as the body.
     */
    @GET("device/wifi_scale/screen")
    fun getDeviceScreen(): Observable<GetDeviceScreenResponse>

    //set device screen
    @POST("device/wifi_scale/screen")
    fun setDeviceScreen(@Body request: GetDeviceScreenM): Observable<BaseRespond>

    /**
     * Initialises a device through the v2 path, with the request object as the body.
     */
    @POST("device/v2/init")
    fun initDevice(@Body initDeviceRequest: InitDeviceRequest): Observable<BaseRespond>

    /**
     * OTA check path, separate from the device/firmware queries above, with its own response type.
     */
    @GET("device/wifi_scale/version/{deviceId}")
    fun checkOtaVersion(@Path("deviceId") deviceId: String): Observable<WifiScaleOtaVersionResponse>

    /**
     * Reports a hardware version as a POST body.
     */
    @POST("device/hardware_version")
    fun setHardWareVersion(@Body hardwareVersionRequest: HardwareVersionRequest): Observable<BaseRespond>

}
