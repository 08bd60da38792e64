/*
 * Retrofit interface for caring content. It fetches activity data and paged content lists, adds
 * and removes favorites by content id, reads upgrade-product codes, and makes two user-center
 * token calls under user/.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.respond.CaringActivityResponse;
import com.dortevex.core2.netscene.respond.CaringContentResponse;
import com.dortevex.core2.netscene.respond.CaringUpgradeCodeResp;
import com.dortevex.core2.netscene.respond.CaringUpgradeListResp;
import com.dortevex.core2.netscene.respond.UserCenterTokenResponse;
import com.dortevex.core2.netscene.respond.UserCenterTokenUpdateResponse;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * page and size are sent as long query values, and getCaringOperationContent also sends its
 * message_type argument under the query name content_type. Favorites are added with POST and
 * removed with DELETE on the same path.
 */
public interface ICaringService {

    /**
     * 获取首页运营活动数据
     */
    @GET("caring/activity")
    Observable<CaringActivityResponse> getCaringActivity();

    /**
     * 获取运营内容列表数据
     *
     * @param page
     * @param size
     */
    @GET("caring/content")
    Observable<CaringContentResponse> getCaringOperationContent(@Query("page") long page, @Query("size") long size, @Query("content_type") int message_type);

    /**
     * 获取首页产品化运营数据
     *
     * @param page
     * @param size
     */
    @GET("caring/homepage/content")
    Observable<CaringContentResponse> getCaringContent(@Query("page") long page, @Query("size") long size);

    /**
     * 收藏内容
     *
     * @param content_id
     */
    @POST("caring/content/favorite/{content_id}")
    Observable<BaseRespond> setCaringContentFavorite(@Path("content_id") String content_id);

    /**
     * 删除收藏内容
     *
     * @param content_id
     */
    @DELETE("caring/content/favorite/{content_id}")
    Observable<BaseRespond> deleteCaringContentFavorite(@Path("content_id") String content_id);

    /**
     * Takes an existing code in the path and returns a CaringUpgradeCodeResp, the same type that
     * getUpgradeCode returns for an upgrade id.
     */
    @GET("caring/upgrade_product/new_code/{code}")
    Observable<CaringUpgradeCodeResp> getNewUpgradeCode(@Path("code") String code);

    /**
     * 获取升级产品列表
     */
    @GET("caring/upgrade_product")
    Observable<CaringUpgradeListResp> getUpgradeList();


    /**
     * @param upgrade_id 升级号id
     */
    @GET("caring/upgrade_product/{upgrade_id}")
    Observable<CaringUpgradeCodeResp> getUpgradeCode(@Path("upgrade_id") String upgrade_id);


    /**
     * Both token calls are GETs with no arguments; reading and updating differ only in path and
     * respond type.
     */
    @GET("user/user_center_token")
    Observable<UserCenterTokenResponse> getUserCenterToken();

    @GET("user/user_center_info")
    Observable<UserCenterTokenUpdateResponse> updateUserCenterToken();
}
