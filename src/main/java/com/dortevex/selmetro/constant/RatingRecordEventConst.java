/*
 * String event names for the rating prompt: its popup, closing and scoring, then the feedback
 * prompt and its answers, then the store prompt and its answers; each value equals its constant's
 * name.
 */
package com.dortevex.selmetro.constant;

/**
 * des: 评分引导埋点事件记录
 */
public class RatingRecordEventConst {
    /**
     * Private constructor leaves only the static constants usable, so no instance can be made.
     */
    private RatingRecordEventConst(){}

    //提示框弹出
    public static final String RATING_POPUP = "RATING_POPUP";
    //用户主动关闭
    public static final String RATING_CLOSE = "RATING_CLOSE";
    //点击评分
    public static final String RATING_SCORE = "RATING_SCORE";
    //弹出反馈提示框
    public static final String FEEDBACK_POPUP = "FEEDBACK_POPUP";
    //选择反馈
    public static final String FEEDBACK_YES = "FEEDBACK_YES";
    //拒绝反馈
    public static final String FEEDBACK_NO = "FEEDBACK_NO";
    //用户主动取消反馈
    public static final String FEEDBACK_CANCEL = "FEEDBACK_CANCEL";
    //完成反馈
    public static final String FEEDBACK_SUBMIT = "FEEDBACK_SUBMIT";
    //商店弹出
    public static final String ANDROID_STORE_POPUP = "ANDROID_STORE_POPUP";
    //选择前往
    public static final String ANDROID_STORE_YES = "ANDROID_STORE_YES";
    //拒绝前往
    public static final String ANDROID_STORE_NO = "ANDROID_STORE_NO";
}
