/*
 * Declares top-level String keys covering account, tokens, hosts, OTA, guides, dialogs, units,
 * region and push state. Lookups compare the string value, not the constant's name, so renaming a
 * constant changes nothing, while editing a value changes the key itself. The values mix
 * camelCase, snake_case and upper case.
 */
package com.weldelia.eufycommon.constants

/**
 * Every key value in this file is distinct. Keep it that way when adding one, since two constants
 * with one value would address the same entry.
 */
const val SP_KEY_EMAIL = "email"
const val SP_KEY_VERSION = "androidVersion"
/**
 * "id" and SP_KEY_USER_ID's "user_id" are separate keys.
 */
const val SP_KEY_ID = "id"
const val SP_KEY_LAST_TIME = "lastTime"
const val SP_KEY_AVATAR = "avatar"
const val SP_KEY_MESSAGE = "message"
const val SP_KEY_SHOWN_HELP_DIALOG = "shownHelpDialog"
const val SP_KEY_HEIGHT_UNIT = "heightUnit"

const val SP_KEY_NICK_NAME = "nick_name"
const val SP_KEY_USER_ID = "user_id"
const val SP_KEY_ACCESS_TOKEN = "access_token"
const val SP_KEY_REFRESH_TOKEN = "refresh_token"
const val SP_KEY_EXPIRES_IN = "expires_in"
const val SP_KEY_TOKEN_TYPE = "token_type"



const val SP_KEY_MEMBER_COUNT = "memberCount"
const val SP_KEY_TIMENZONE = "timezone"

const val KEY_COUNTRY_ABBR_DATA = "selmetro_country_abbr"

const val KEY_ACCOUNT_PHONE_NUMBER = "account_phone_number"

/**
 * Of the two constants named as prefixes, this one does not end in an underscore, whereas
 * SP_KEY_WIFI_MAC_ADDRESS_PREFIX does.
 */
const val SP_KEY_SEVEN_DAY_HISTORY_PREFIX = "seven_day_history"

const val SP_KEY_REQUEST_HOST = "request_host"

/**
 * The constant's name says URL, but its value is "request_log_host", next to SP_KEY_REQUEST_HOST's
 * "request_host".
 */
const val SP_KEY_BASE_LOG_URL = "request_log_host"

/**
 * "ota_version" is also the start of the next key's value. The two stay separate because key
 * comparison uses the whole string.
 */
const val SP_KEY_OTA_VERSION = "ota_version"
const val SP_KEY_OTA_VERSION_NOT_REMIND_TIME = "ota_version_not_remind_time"


const val SP_KEY_RES_CODE = "res_code"

//reset device id or reset device name show
const val SP_KEY_SHOW_RESET_ID = "show_reset_id"
const val SP_KEY_SHOW_RESET_NAME = "show_reset_name"

//show delete history guide
const val SP_KEY_SHOW_DELETE_HISTORY_GUIDE = "show_delete_history_guide"

const val SP_KEY_WIFI_MAC_ADDRESS_PREFIX = "wifi_mac_address_"

const val SP_KEY_TOKEN_TIME = "tokenTime"
const val SP_KEY_FITBIT_EXPIRES_IN_TIME = "fitbitExpiresInTime"
/**
 * The value is only "guide", while the T9150 and T9130 guide keys below carry an "sp_" prefix in
 * their values.
 */
const val SP_KEY_READ_GUIDE = "guide"
const val SP_KEY_CURRENT_CONNECT_MAC = "currentConnectMac"
const val SP_KEY_RATING_SHOW_LAST  = "sp_key_rating_show_last"

const val SP_KEY_FEEDBACK_DEVICE_LOG = "feedback_device_log"

const val SP_KEY_GDBR_CLICK_YES  = "gdbrClickYes"


//for check if one of the devices is a light device
const val SP_KEY_IS_CONTAIN_LIGHT_DEVICE  = "is_contain_light_device"
const val SP_T9150_GUIDE  = "sp_t9150_guide"
const val SP_T9150_MIN_VERSION  = "t9150_min_version"
const val SP_T9130_GUIDE  = "sp_t9130_guide"

const val SP_KEY_GDBR_UPDATED = "gdbrUpdate"

const val SP_KEY_GOAL_FINISH_DIALOG = "sp_key_goal_finish_dialog"
const val SP_KEY_UNIT_SETTING = "sp_key_unit_setting"

const val SP_KEY_T9147_SDK_FLAG = "t9147SdkFlag"

const val SP_KEY_REGISTERED_COUNTRY = "registered_country"
const val SP_KEY_REGISTERED_REGION = "registered_region"


/**
 * The value repeats the constant's own name.
 */
const val SP_KEY_OPEN_BLE = "SP_KEY_OPEN_BLE"

const val SP_KEY_HAS_BLOOD_PRESSURE = "hasBloodPressure"

const val SP_KEY_CONTINUE_POP = "continuePop"

const val SP_KEY_POP = "pop"

const val SP_KEY_BAR_CHART = "barChart"

const val SP_KEY_CONGRATS = "congrats"

const val SP_KEY_FIRST_SHOW_DATA_FEED_BACK_TIPS = "sp_key_first_show_data_feed_back_tips"

const val SP_KEY_PUSH_TOKEN = "push_token"
