/*
 * Body rating one FAQ entry; type takes one of the CANCEL, LIKE or DISLIKE constants declared
 * here.
 */
package com.dortevex.core2.netscene.request;

/**
 * FAQ评价
 */
public class FaqEvaluatioSubmitBody {
    public static final int CANCEL = 0;
    public static final int LIKE = 1;
    public static final int DISLIKE = 2;

    public String id;
    //约定0表示用户想要取消评价，1表示用户点亮了点赞，2表示用户点亮了点踩
    public int type;

}
