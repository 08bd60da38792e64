package com.example.anker.lib_smartrefresh

import android.content.Context
import android.util.AttributeSet

/**
 * The module's refresh layout: the served SmartRefreshLayout, under the name its layouts use.
 */
open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs)
