/*
 * Holds a pushed message's title, text, type and url, all fixed at construction. It also holds
 * mutable display state: whether the message was shown, whether a click cancelled it, and a delay
 * that starts at 3000.
 */
package com.dortevex.selmetro.advert.bean;

/**
 * A pushed message shown as a pop-up on the main screen (type "Tips" opens url).
 */
public class EufyPushBean {

    private final String title;
    private final String msg;
    private final String type;
    private final String url;
    /**
     * Both flags start false, and only their setters change them.
     */
    private boolean isShowed = false;
    private boolean isClickCanceled = false;
    /**
     * The delay is a boxed Long, so a caller may set it to null and getDelayTime then returns
     * null.
     */
    private Long delayTime = 3000L;

    public EufyPushBean(String title, String msg, String type, String url) {
        this.title = title;
        this.msg = msg;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }

    public boolean isClickCanceled() {
        return isClickCanceled;
    }

    public void setClickCanceled(boolean clickCanceled) {
        isClickCanceled = clickCanceled;
    }

    public Long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(Long delayTime) {
        this.delayTime = delayTime;
    }
}
