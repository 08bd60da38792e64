/*
 * Declares compile-time string keys for stored values such as tokens, profile fields and one-time
 * display flags. Data saved under a key can only be read back through the same string, so changing
 * a value here loses anything already stored under the old one.
 */
package com.galbenor.baselibrary.common

const val SP_KEY_USER_ID = "user_id"

const val SP_KEY_RES_CODE = "res_code"

const val SP_KEY_MESSAGE = "message"

const val SP_KEY_TOKEN_TYPE = "token_type"

const val SP_KEY_ACCESS_TOKEN = "access_token"

const val SP_KEY_REFRESH_TOKEN = "refresh_token"

const val SP_KEY_EXPIRES_IN = "expires_in"

const val SP_KEY_ID = "id"

const val SP_KEY_AVATAR = "avatar"

const val SP_KEY_NICK_NAME = "nick_name"

const val SP_KEY_EMAIL = "email"

const val SP_KEY_TIMENZONE = "timezone"

/**
 * The key is "androidVersion", so the constant's name does not predict its stored string.
 */
const val SP_KEY_VERSION = "androidVersion"

const val SP_KEY_GDBR_UPDATED = "gdbrUpdate"

const val SP_KEY_CONGRATS = "congrats"

const val SP_KEY_TOKEN_TIME = "tokenTime"

const val SP_KEY_POP = "pop"

const val SP_KEY_CONTINUE_POP = "continuePop"

const val SP_KEY_READ_GUIDE = "guide"

const val SP_KEY_SHOWN_HELP_DIALOG = "shownHelpDialog"

const val SP_KEY_FITBIT_EXPIRES_IN_TIME = "fitbitExpiresInTime"

const val SP_KEY_BAR_CHART = "barChart"

const val SP_KEY_LAST_TIME = "lastTime"

const val SP_KEY_HEIGHT_UNIT = "heightUnit"

const val SP_KEY_MEMBER_COUNT = "memberCount"

const val SP_KEY_HAS_BLOOD_PRESSURE = "hasBloodPressure"
