/*
 * Retrofit calls that register a device with a PUT to tuya/add_device and create a group with a
 * POST.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.TuyaCreateGroupRequestBody;
import com.dortevex.core2.netscene.request.UploadTuyaDeivceRequestBody;
import com.dortevex.core2.netscene.respond.GetGroupResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ITuyaConfigService {

    @PUT("tuya/add_device")
    Observable<BaseRespond> uploadTuyaDeivceInfo(@Body UploadTuyaDeivceRequestBody body);

    /**
     * Only createGroup returns a typed body, GetGroupResponse; add_device returns the shared
     * BaseRespond.
     */
    @POST("tuya/create_group")
    Observable<GetGroupResponse> createGroup(@Body TuyaCreateGroupRequestBody body);
}
