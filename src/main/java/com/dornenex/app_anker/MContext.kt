package com.dornenex.app_anker

import android.content.Context

/** The context set by preferenceInitialization. */
fun getMContext(): Context = mContext
