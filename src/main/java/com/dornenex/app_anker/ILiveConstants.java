/*
 * Shared string keys that name change events, such as a new scale weight, member data, device
 * switches and user info being added, updated or removed. Each value equals its constant's name
 * except BODYRECORDM_DATA_NOTIFY_CHANGE, whose value differs in letter case.
 */
package com.dornenex.app_anker;

public interface ILiveConstants {

    //人体秤广播
    String WEIGHT_DATA_NOTIFY_CHANGE = "WEIGHT_DATA_NOTIFY_CHANGE";

    //成员数据
    String BODYRECORDM_DATA_NOTIFY_CHANGE = "BodyRecordM_DATA_NOTIFY_CHANGE";

    //通知t9150 强制处理成功
    String T9150_FORCE_UPDATE_SUCCESS = "T9150_FORCE_UPDATE_SUCCESS";
    //通知T9150 戳阻值开关切换
    String T9150_TAP_SWITCH_CHANGE = "T9150_TAP_SWITCH_CHANGE";
    //切换阴阳子账号
    String CHANGE_DEVICE_ANONYMITY_STATE = "CHANGE_DEVICE_ANONYMITY_STATE";


    String WEIGHT_BABY_PET_NOTIFY_STABLE = "WEIGHT_BABY_PET_NOTIFY_STABLE";
    //体重秤体重稳定
    String T9150_WEIGHT_STABLE = "T9150_WEIGHT_STABLE";

    //用户基础信息改变 -通知更新首页用户信息
    String USER_INFO_UPDATE_NOTIFY = "USER_INFO_UPDATE_NOTIFY";
    String USER_INFO_ADD_NOTIFY = "USER_INFO_ADD_NOTIFY";
    String USER_INFO_REMOVE_NOTIFY = "USER_INFO_REMOVE_NOTIFY";


}
