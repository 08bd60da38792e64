/*
 * Holds the state of one home-screen advert popup. It keeps the Advertisement it was built from,
 * flags for whether the popup was shown and whether the user closed it, a delay in milliseconds
 * that defaults to 3000, and an optional Bitmap. All fields are plain mutable values; nothing here
 * enforces an order between them.
 */
package com.dortevex.selmetro.advert.bean;

import android.graphics.Bitmap;

import com.dortevex.selmetro.m.db.Advertisement;

/**
 * 主界面广告弹窗
 */

public class EufyAdvertBean {

    /**
     * Set only by the constructor and has no setter, so it stays whatever was passed in, including
     * null.
     */
    private Advertisement advertisement = null;

    private boolean isShowed = false; //表示弹窗是否显示过

    private boolean isClickCanceled = false; //表示是否点击了取消

    /**
     * Boxed Long, so setDelayTime(null) is accepted and getDelayTime then returns null; a caller
     * that unboxes it would throw.
     */
    private Long delayTime = 3000L;  //可配置 单位: 毫秒

    private Bitmap advertBitmap = null;

    public EufyAdvertBean(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    public boolean isShowed(){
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

    public Bitmap getAdvertBitmap() {
        return advertBitmap;
    }

    public void setAdvertBitmap(Bitmap advertBitmap) {
        this.advertBitmap = advertBitmap;
    }

    @Override
    public String toString() {
        // The bitmap shows up through Bitmap's own toString, not as its pixels.
        return "EufyAdvertBean{" +
                "advertisement=" + advertisement +
                ", isShowed=" + isShowed +
                ", isClickCanceled=" + isClickCanceled +
                ", delayTime=" + delayTime +
                ", advertBitmap=" + advertBitmap +
                '}';
    }
}
