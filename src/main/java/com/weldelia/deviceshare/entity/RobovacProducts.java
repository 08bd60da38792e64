/*
 * Data-binding model for one product: each setter for the four bindable text fields raises its BR
 * id so bound views refresh. The icon resource id and the guide resource ids are plain values that
 * change without any notification.
 */
package com.weldelia.deviceshare.entity;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldelia.deviceshare.BR;

import java.io.Serializable;

public class RobovacProducts extends BaseObservable implements Serializable {
    private String productName;//产品名
    private String modelName;//品牌显示型号
    private String applianceCode;// 唯一标示

    private String iconUrl;

    private int iconResId;

    @Bindable
    public String getProductName() {
        return productName;
    }

    /**
     * Raising BR.productName after the assignment makes any layout bound to getProductName read it
     * again; the other three bindable setters follow the same pattern.
     */
    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(BR.productName);
    }

    @Bindable
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
        notifyPropertyChanged(BR.modelName);
    }

    @Bindable
    public String getApplianceCode() {
        return applianceCode;
    }

    public void setApplianceCode(String applianceCode) {
        this.applianceCode = applianceCode;
        notifyPropertyChanged(BR.applianceCode);
    }

    @Bindable
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }

    /**
     * Static helper that sets a drawable resource id on the given view; it reads no state of this
     * class.
     */
    public static void setImageViewResource(ImageView imageView,int resource){
        imageView.setImageResource(resource);
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Unlike the bindable setters, this raises no property change, so observers are not told about
     * a new icon id.
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public String toString() {
        return "Products{" +
                "productName='" + productName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", applianceCode='" + applianceCode + '\'' +
                ", iconUrl='" + iconUrl +
                '}';
    }


    /**
     * Resource ids for the guide and reset screens; they are public fields with no change
     * notification and are assigned directly.
     */
    public int guideIconRes;//引导界面显示图片
    public int guideTextRes;//引导界面显示的文字信息
    public int howToResetStep1TextRes;//如何重置清洁器第一步显示的文字信息
    public int howToResetStep2IconRes;//如何重置清洁器第二步显示的图片信息
    public int howToResetStep2TextRes;//如何重置清洁器第二步显示的文字信息
}
