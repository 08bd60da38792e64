/*
 * A single Retrofit call fetches voice package data for a device, sent as the device_id query
 * value.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.VoicePackageRespond;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IResourceService {

    @GET("resource/voicePackage")
    Observable<VoicePackageRespond> getVoicePackage(@Query("device_id") String deviceId);
}
