package com.dortevex.selmetro.view

import android.content.Context
import android.util.AttributeSet
import com.example.anker.lib_smartrefresh.PullDownRefreshLayout

/**
 * A pull-to-refresh layout that leaves horizontal drags to its children.
 */
class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : PullDownRefreshLayout(context, attrs)
