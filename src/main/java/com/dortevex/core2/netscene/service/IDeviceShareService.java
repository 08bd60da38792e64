/*
 * Retrofit interface for device sharing. The owner shares a device, lists the invitations for it
 * and removes shares. A receiver lists, accepts, denies or removes the shares given to them.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.InvitationRequestBody;
import com.dortevex.core2.netscene.request.RemoveShareRequestBody;
import com.dortevex.core2.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core2.netscene.respond.DeviceShareRespond;
import com.dortevex.core2.netscene.respond.FetchDeviceShareReceiverResponse;
import com.dortevex.core2.netscene.respond.ShareListRespond;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IDeviceShareService {
    /**
     * 共享我的设备
     */
    @POST("share/active/share_device")
    Observable<ShareMineDeviceRespond> shareMineDevice(@Body ShareMineDeviceRequestBody requestBody);

    /**
     * Reuses RemoveShareRequestBody as the POST body for the fetch_share_of_receiver call.
     */
    @POST("share/active/fetch_share_of_receiver")
    Observable<FetchDeviceShareReceiverResponse> fetchDeviceShare(@Body RemoveShareRequestBody body);

    /**
     * 删除我共享出去的 share(绑定类型)
     *
     * @param requestBody
     */
    @HTTP(method = "DELETE", path = "share/active/owner_remove_share", hasBody = true)
    Observable<BaseRespond> removeShareMineDevice(@Body RemoveShareRequestBody requestBody);

    /**
     * 删除共享给我的 share(绑定类型)
     */
    @HTTP(method = "DELETE", path = "share/active/receiver_remove_share", hasBody = true)
    Observable<BaseRespond> removeShareToMeDevice(@Body InvitationRequestBody invitationRequestBody);

    /**
     * 获取共享给我的 share(绑定类型)
     */
    @GET("share/active/list_device_share")
    Observable<DeviceShareRespond> getDeviceShare();

    /**
     * 接受共享邀请
     */
    @POST("share/active/accept_invitation")
    Observable<BaseRespond> acceptOtherShareDevice(@Body InvitationRequestBody acceptDeviceInvitationBody);

    /**
     * 拒绝共享邀请
     */
    @POST("share/active/deny_invitation")
    Observable<BaseRespond> denyOtherShareDevice(@Body InvitationRequestBody acceptDeviceInvitationBody);


    /**
     * 查询单设备邀请列表
     */
    @GET("share/active/single_device_share/{deviceId}")
    Observable<ShareListRespond> requestShareList(@Path("deviceId") String deviceId);
}
