/*
 * Defines integer IDs, one per network operation, with every value distinct and grouped into
 * numeric ranges.
 */
package com.dortevex.selmetro.net

const val ID_CRETE_MEMBER = 11
const val ID_GET_MEMBERS = 12
const val ID_UPDATE_MEMBER = 13
const val ID_UPDATE_USER = 15
const val ID_CHANGE_PASSWORD = 21
const val ID_DELETE_MEMBER = 19
const val ID_GET_FAQ = 31
const val ID_GET_PRIVACY = 32
const val ID_SEND_FEEDBACK = 33
const val ID_DELETE_ACCOUNT = 29
const val ID_USER_DETAIL = 14
const val ID_GET_DEVICES = 41
const val ID_UPDATE_DEVICE = 43
const val ID_DELETE_DEVICE = 44
const val ID_BIND_DEVICES = 42
const val ID_GET_HISTORY = 46
const val ID_DELETE_ONE_HISTORY = 47
const val ID_DELETE_ALL_HISTORY = 48
const val ID_UPDATE_DEVICE_UNIT = 49

/**
 * 45 falls between the device IDs 44 and 46, despite being listed here.
 */
const val ID_POST_HISTORY = 45
/**
 * Safe-mode IDs use the 100 range, apart from the two-digit IDs.
 */
const val ID_UPDATE_DEVICE_CLOSE_SAFE_MODE = 101
const val ID_UPDATE_DEVICE_OPEN_SAFE_MODE = 100
/**
 * Rating IDs use the 200 range.
 */
const val ID_GET_RATING = 200
const val ID_RATING_RECORD_EVENT = 201

// Firmware Update
const val ID_FIRMWARE_UPDATE_DEVICE = 50
