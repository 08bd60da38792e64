/*
 * Holds the global Context that Preference needs and gives shorthand helpers to set it and to
 * build delegates.
 */
@file:JvmName("PreferenceKt")

package com.dornenex.app_anker

import android.content.Context

lateinit var mContext: Context

/**
 * 使用委托获取SP数据
 */
fun <T> preference(name: String, default: T) = Preference(name, default)

/**
 * 初始化SP
 */
fun preferenceInitialization(context: Context) {
    mContext = context
}
