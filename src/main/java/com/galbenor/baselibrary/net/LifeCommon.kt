package com.galbenor.baselibrary.net

import com.dortevex.core2.netscene.constant.ConfigConstants

//国内接口
val BASE_URL_CHINA = ConfigConstants.host("https://api-prod.partner.example/v1/")

// google play URL
const val SELMETRO_GOOGLE_PLAY_URL =
    "https://play.google.com/store/apps/details?id=com.dortevex.smarthome"
// 血压 google play：
const val PRESSURE_BLOOD_URL = "https://play.google.com/store/apps/details?id=com.dortevex.smarthomeo"
/**
 * This matches the id in PRESSURE_BLOOD_URL.
 */
const val PRESSURE_BLOOD_PACKAGE = "com.dortevex.smarthomeo"

val BASE_URL = ConfigConstants.host("https://home-api.vendor.example/v1/")

const val ID_REGISTER = 1 // 注册
const val ID_LOGIN = 2 // 登录
const val ID_FORGET_PWD = 3 // 忘记密码
const val ID_CHECK_PHONE_STATUS = 4 // 验证手机格式和是否注册

const val ID_GET_VERIFCODE = 5 // 获取验证码

/**
 * SelmeTroRequest.onResponse compares res_code with these: 1 calls onSuccess, and 401 calls
 * onTokenExpired.
 */
const val SUCCESS_CODE = 1 // 成功
const val TOKEN_EXPIRED_CODE = 401 // token过期

const val BASE_URL_ROUTE_V1 = "/v1/"

//日志上报接口
val PUSH_LOG_ES = ConfigConstants.host("https://log.vendor.example/")
