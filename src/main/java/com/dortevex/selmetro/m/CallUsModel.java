/*
 * One row of a contact list, tagged TYPE_TITLE or TYPE_DATA. It holds a title, a CallUsBean, a
 * background resource id and a split-line visibility value.
 */
package com.dortevex.selmetro.m;

public class CallUsModel {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DATA = 1;
    public int type;
    public CallUsBean bean;
    public String title;
    public int bgResource;
    public int splitLineVisibility;

    public CallUsModel(int type, CallUsBean bean, String title, int bgResource, int splitLineVisibility) {
        this.bean = bean;
        this.title = title;
        this.type = type;
        this.bgResource = bgResource;
        this.splitLineVisibility = splitLineVisibility;
    }
}
