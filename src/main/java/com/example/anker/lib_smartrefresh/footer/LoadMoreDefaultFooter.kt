package com.example.anker.lib_smartrefresh.footer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.example.anker.lib_smartrefresh.R

/**
 * The load-more footer: the module's progress layout, shown while the next page loads.
 */
class LoadMoreDefaultFooter(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.smartrefresh_refresh_loadmore_default_view, this, true)
    }
}
