/*
 * Groups event strings under three category keys, each followed by the action names logged under
 * it, and ends with a count label suffix. Interface fields are implicitly public static final, so
 * these are compile-time constants copied into the code that uses them.
 */
package com.weldelia.eufycommon;

public interface GAConst {
	//用户行为类
	String GA_CATEGORY_APP_EVENT = "app_event";
	String GA_ACTION_START_APP_COUNT = "start_app";
	String GA_ACTION_START_APP_TIME = "start_app_datetime";
	String GA_ACTION_SET_GOAL = "set_goal";
	String GA_ACTION_GOTO_DETAIL = "goto_detail_page";    //进入详情次数
	String GA_ACTION_CLEAR_HISTORYS = "clear_historys";
	String GA_ACTION_DELETE_HISTORY = "delete_one_history";
	String GA_ACTION_CLICK_HISTORY_ITEM = "click_history_item";
	String GA_ACTION_GOTO_HISTORY_DETAIL = "goto_history_detail_page";
	String GA_ACTION_CHART_WEIGHT = "chart_weight";
	String GA_ACTION_CHART_BODYFAT = "chart_bodyfat";
	String GA_ACTION_CHART_BIM = "chart_bmi";

	//设备连接类
	String GA_CATEGORY_APP_CONNECT = "app_connect";
	String GA_ACTION_CONNECTING = "connecting_bluetooth";
	String GA_ACTION_CONNECT_SUCCESS = "connect_bluetooth_success";
	String GA_ACTION_CONNECT_FAILED = "connect_bluetooth_failed";

	// 使用用户数量等信息
	String GA_CATEGORY_APP_USE_DEVICE = "app_use_device";
	String LABEL_COUNT = "_count";
}
