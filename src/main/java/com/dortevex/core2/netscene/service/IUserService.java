/*
 * One Retrofit POST saves home settings from a UserSaveHomeSettingRequest body and returns
 * BaseRespond.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.UserSaveHomeSettingRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IUserService {
    @POST("user/save-home-setting")
    Observable<BaseRespond> saveHomeSetting(
            @Body
                    UserSaveHomeSettingRequest userSaveHomeSettingRequest);
}
