/*
 * Bottom popup, inflated from pop_share_bottom, that offers share targets for a
 * CommonWebViewActivity. All five icons hand their clicks to the activity's single clickListener,
 * so that listener must tell them apart, for example by view id.
 */
package com.dortevex.selmetro.ui.activity

import android.widget.ImageView

import com.lxj.xpopup.core.BottomPopupView
import com.dortevex.selmetro.R

class SharePopupView(private val commonActivity: CommonWebViewActivity) : BottomPopupView(commonActivity) {
    override fun onCreate() {
        super.onCreate()

        // The listener is read from the activity each time the popup is created, so these ids must
        // exist in the layout, or findViewById returns null and the call fails.
        findViewById<ImageView>(R.id.iv_saveLocal).setOnClickListener(commonActivity.clickListener)
        findViewById<ImageView>(R.id.iv_facebook).setOnClickListener(commonActivity.clickListener)
        findViewById<ImageView>(R.id.iv_twitter).setOnClickListener(commonActivity.clickListener)
        findViewById<ImageView>(R.id.iv_whatsapp).setOnClickListener(commonActivity.clickListener)
        findViewById<ImageView>(R.id.iv_instgram).setOnClickListener(commonActivity.clickListener)
    }

    /**
     * BottomPopupView inflates this layout before onCreate runs.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_bottom
    }
}
