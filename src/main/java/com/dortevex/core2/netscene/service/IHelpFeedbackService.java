/*
 * Retrofit calls for help content and feedback: FAQs in two path versions, help manuals and their
 * languages, FAQ ratings, website and third-party links, and feedback submission. getUploadUrl
 * returns an UploadFeedbackFileResponse, and uploadFeedbackFile sends a raw RequestBody to an
 * address the caller passes in instead of the base URL.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.FaqEvaluatioSubmitBody;
import com.dortevex.core2.netscene.request.FeedbackSubmitBody;
import com.dortevex.core2.netscene.respond.EufyWebsiteResponse;
import com.dortevex.core2.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core2.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core2.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core2.netscene.respond.GetDeviceHelpManualLanguageResponse;
import com.dortevex.core2.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.core2.netscene.respond.SmartIntegrationsResponse;
import com.dortevex.core2.netscene.respond.UploadFeedbackFileResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface IHelpFeedbackService {
    /**
     * The argument fills the {product_code} segment of the FAQ path.
     */
    @GET("help/faq/{product_code}")
    Observable<GetDeviceFaqResponse> getDeviceFaq(
            @Path("product_code")
            String deviceType);

    @GET("help/v2/faqs/{productCode}")
    Observable<GetDeviceFaqV2Response> getDeviceFaqV2(
            @Path("productCode")
            String productCode);

    /**
     * Needs both a body and a product code; the code is percent-encoded into the path and the body
     * goes through the configured converter.
     */
    @PUT("help/feedback/{product_code}")
    Observable<BaseRespond> submitFeedback(@Body FeedbackSubmitBody body
            , @Path("product_code")String productCode);

    @PUT("help/v2/feedback")
    Observable<BaseRespond> submitFeedbackWithPictures( @Body FeedbackSubmitBody body);

    @GET("help/v2/upload_url")
    Observable<UploadFeedbackFileResponse> getUploadUrl();

    @GET("help/website")
    Observable<EufyWebsiteResponse> getEufyWebsite();

    @PUT("help/feedback_directly")
    Observable<BaseRespond> submitFeedbackDirectly(@Body FeedbackSubmitBody body);

    @GET("help/third_party")
    Observable<SmartIntegrationsResponse> getSmartIntegrationsUrls();

    /**
     * Retrofit adds these three name-value pairs as ordinary request headers and does not itself
     * change its timeouts from them. The empty PUT path leaves the target wholly to the url
     * argument, and the RequestBody is sent as given, without the converter.
     */
    @Headers({"CONNECT_TIMEOUT:300000",
              "READ_TIMEOUT:300000",
              "WRITE_TIMEOUT:300000"})
    @PUT("")
    Observable<BaseRespond> uploadFeedbackFile(@Url String url,@Body RequestBody reqBody);

    /**
     * Both segments are required, and a null for either makes Retrofit throw before sending.
     */
    @GET("help/v2/resource/language/{productCode}/{type}")
    Observable<GetDeviceHelpManualLanguageResponse> getDeviceHelpManualLanguageList(@Path("productCode") String productCode,
                                                                                    @Path("type") String type);

    @GET("help/v2/resource/{productCode}")
    Observable<GetDeviceHelpResoureResponse> getDeviceHelpResource(@Path("productCode") String productCode);

    /**
     * Reads the rating of one FAQ by id; setFAQEvaluation posts a new rating and returns the same
     * response type.
     */
    @GET("help/v2/faqs/evaluation/{faqID}")
    Observable<FaqEvaluationResponse> getFAQEvaluation(@Path("faqID") String faqID);

    @POST("help/v2/faqs/evaluation")
    Observable<FaqEvaluationResponse> setFAQEvaluation(@Body FaqEvaluatioSubmitBody body);

}
