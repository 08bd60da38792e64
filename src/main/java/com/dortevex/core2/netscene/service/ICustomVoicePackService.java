/*
 * Retrofit interface for a custom voice pack. It covers the pack's steps from applying and
 * uploading audio to polling the compose status, and also reads the supported languages and sets
 * auto-upgrade.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.VoicePackComposeRespond;
import com.dortevex.core2.netscene.bean.VoicePackLangRespond;
import com.dortevex.core2.netscene.request.VoicePackNameBody;
import com.dortevex.core2.netscene.request.VoicePackUpgradeBody;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ICustomVoicePackService {
    /**
     * 自定义语音包申请
     */
    @POST("voice_pkg/apply")
    Observable<BaseRespond> applyVoicePack();

    /**
     * 自定义语音包 -- 更新语音包信息
     */

    @POST("voice_pkg/update")
    Observable<BaseRespond> updateVoicePack(@Body VoicePackNameBody voicePackNameBody);

    /**
     * 自定义语音包 -- 删除语音包安装记录
     */
    @DELETE("voice_pkg/delete")
    Observable<BaseRespond> deleteVoicePack();


    /**
     * 上传音频数据
     */
    @Headers({"CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000"})
    @POST("voice_pkg/upload")
    Observable<BaseRespond> uploadVoicePack(@Body RequestBody body);

    /**
     * 获取自定义语音包合成解析结果
     *
     * @param product_codes
     */
    @GET("voice_pkg/status")
    Observable<VoicePackComposeRespond> voicePackComposeState(@Query("product_codes") String product_codes);


    /**
     * 获取语音包支持的语言
     */

    @GET("voice_pkg/support_lang")
    Observable<VoicePackLangRespond> voicePackSupportLanguage();

    /**
     * 设置语音包自动升级开关
     */
    @POST("voice_pkg/auto_upgrade")
    Observable<BaseRespond> autoUpgradeVoicePack(@Body VoicePackUpgradeBody voicePackUpgradeBody);
}
