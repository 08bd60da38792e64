/*
 * Response model carrying the rating popup switch and delay, on top of the base response code and
 * message.
 */
package com.dortevex.selmetro.m;

import com.galbenor.baselibrary.net.response.BaseResponse;

import org.jetbrains.annotations.NotNull;

public class GetRatingM extends BaseResponse{

    /**
     * latency_second : 接收到响应,等待弹评分的延时
     * should_popup : 评分的开关
     */

    public int latency_second;
    public boolean should_popup;

    public GetRatingM(int code, @NotNull String msgError) {
        super(code, msgError);
    }

    @Override
    public String toString() {
        // Prints only the two rating fields, not the inherited code or message.
        return "GetRatingM{" +
                "latency_second=" + latency_second +
                ", should_popup=" + should_popup +
                '}';
    }
}
