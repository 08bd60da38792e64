package com.dortevex.selmetro.constants;

/**
 * des: 广告位枚举
 */
public interface AdvertisementType {

    int HOME_BANNER = 0;//首页banner
    int SIDE_BANNER = 1;//侧边栏
    int NOTIFICATION = 2;//通知
    int POPUP = 3;//弹窗
    int EUFYCARE_ACTIVITY = 4;//Eufycare活动
    /**
     * Negative, so it can never collide with a real slot, which counts up from 0.
     */
    int ADVERTISEMENT_NO_TYPE = -99;//没配广告位
}
