/*
 * Declares top-level Int request IDs, grouped loosely by area: help and rating, devices and
 * history, OTA and device settings, user and members, and notifications, adverts and chat.
 */
package com.weldelia.eufycommon.constants

/**
 * Every value in this file is distinct. They are not declared in numeric order, and ranges
 * interleave, so check the whole file for a clash before adding one.
 */
const val ID_GET_FAQ = 31
const val ID_GET_PRIVACY = 32
const val ID_SEND_FEEDBACK = 33
const val ID_GET_RATING = 200
const val ID_RATING_RECORD_EVENT = 201
// GET DEVICES
const val ID_GET_DEVICES = 41
// BIND DEVICES
const val ID_BIND_DEVICES = 42
// UPDATE DEVICE
const val ID_UPDATE_DEVICE = 43
// DELETE DEVICE
const val ID_DELETE_DEVICE = 44
// POST_HISTORY
const val ID_POST_HISTORY = 45
// GET_HISTORY
const val ID_GET_HISTORY = 46
// DELETE ONE HISTORY
const val ID_DELETE_ONE_HISTORY = 47
// DELETE ALL HISTORY
const val ID_DELETE_ALL_HISTORY = 48
const val ID_UPDATE_DEVICE_UNIT = 49
const val ID_DELETE_BATCH_HISTORY = 50
const val ID_GET_HISTORY_WIFI_SCALE = 51
//check ota version
const val ID_CHECK_OTA_VERSION = 104
/**
 * These sit after ID_CHECK_OTA_VERSION (104) although their numbers are lower. 104 is followed by
 * 106 and 107 in the next group.
 */
const val ID_UPDATE_DEVICE_OPEN_SAFE_MODE = 100
const val ID_UPDATE_DEVICE_CLOSE_SAFE_MODE = 101
const val ID_GET_WIFI_SCALE_CODE = 102
const val ID_GET_WIFI_SCALE_CERTIFICATE = 103

const val ID_UPDATE_DEVICE_OPEN_HEART = 106
const val ID_UPDATE_DEVICE_CLOSE_HEART = 107
// User
const val ID_CHANGE_PASSWORD = 21
const val ID_CRETE_MEMBER = 11
const val ID_GET_MEMBERS = 12
const val ID_UPDATE_MEMBER = 13
const val ID_USER_DETAIL = 14
const val ID_UPDATE_USER = 15
const val ID_DELETE_MEMBER = 19
const val ID_DELETE_ACCOUNT = 29
/**
 * Its value, 105, fills the gap between 104 and 106 in the device group, even though it is
 * declared among the user IDs.
 */
const val ID_UPLOAD_OTA_VERSION = 105

const val ID_SAVE_PUSH_TOKEN = 300
const val ID_DELETE_ALL_NOTIFICATION = 303
const val ID_DELETE_SINGLE_NOTIFICATION = 304
/**
 * 301 and 302 are declared after 303 and 304, so the notification IDs do not follow declaration
 * order.
 */
const val ID_GET_NOTIFICATIONS = 301
const val ID_POST_MARK_READ = 302
const val ID_GET_NOTIFICATION_REDDOT = 305

const val ID_GET_ADVERTISEMENT = 306

const val ID_GET_EXPLORE_REDDOT = 307
const val ID_EXPLORE_REDDOT_REPORT  = 308

const val ID_GET_CHAT = 309
