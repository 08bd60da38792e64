package com.galbenor.lifebase.config;

/**
 * live bus
 */
public interface ILiveBusConstants {
    /**
     * 解除[不匹配]数据
     * */
    String UN_MATCH_RECORD_HIDER = "UN_MATCH_RECORD_HIDER";
    /**
     * 显示[不匹配]数据
     * */
    String UN_MATCH_RECORD_SHOW = "UN_MATCH_RECORD_SHOW";
    /**
     * 显示[不匹配]弹窗
     * */
    String CHECK_UN_MATCH_RECORD_DIALOG = "CHECK_UN_MATCH_RECORD_DIALOG";
    /**
     * 目标值修改成功
     * */
    String GOAL_CHANGED_SAVE_SUCCESS = "GOAL_CHANGED_SAVE_SUCCESS";

    /**
     * 切换语言后更新通知消息列表
     */
    String LANGUAGE_CHANGE_MESSAGE_NOTIFY = "LANGUAGE_CHANGE_MESSAGE_NOTIFY";

    /**
     * 通知更新历史数据
     * */
    String HISTORY_DATA_HAVE_NOTIFY = "HISTORY_DATA_HAVE_NOTIFY";

    /**
     * 通知更新历史数据
     * */
    String HISTORY_DATA_POST_NOTIFY = "HISTORY_DATA_POST_NOTIFY";
}
