/*
 * Route codes passed to WelcomeActivity.gotoNext, where each code selects one destination screen.
 */
package com.dortevex.selmetro.ui.activity

/**
 * 直接进APP
 */
internal const val GOTO_HOME = 1

/**
 * 进入欢迎页
 */
internal const val GOTO_GUIDE = 2

/**
 * 登陆页
 */
internal const val GOTO_LOGIN = 3

/**
 * 开始创建账号之旅页
 */
internal const val GOTO_CONGRATS = 4

/**
 * 隐私政策用户协议更新页
 */
internal const val GOTO_GDPR = 5

internal const val GOTO_YOUR_ACCOUNT = 6
