/*
 * Shows a privacy-consent dialog whose text has three tappable spans, built by SpanUtil with this
 * dialog as span listener: terms of use, privacy policy and data policy. Span taps and yes/no
 * clicks are forwarded to listeners the caller sets through weak references, so the dialog holds
 * no strong reference to them. A button click dismisses the dialog before forwarding.
 */
package com.dortevex.selmetro.dialog

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.utils.SpanUtil
import com.dortevex.selmetro.R
import java.lang.ref.WeakReference

/**
 *  GDPRDialog is  Used to display the privacy consent dialog
 */
class GDPRDialog : BaseDialogFragment(), View.OnClickListener, OnSpanClickListener {

    /**
     * If the referent has been collected or was never set, clicks are dropped silently.
     */
    var weakOnClickListener: WeakReference<View.OnClickListener>? = null

    var weakOnSpanClickListener: WeakReference<OnSpanClickListener>? = null

    override fun initData() {
        val privacySpan = SpanUtil.getColorSpan(context, R.color.life_c1, R.string.welcome_gdpr, false, false, this,
                *intArrayOf(R.string.account_terms_use, R.string.account_privacy_policy, R.string.account_data_policy))
        root?.run { findViewById<View>(R.id.text_privacy) as TextView }?.text = privacySpan
        // LinkMovementMethod is what lets the clickable spans receive taps.
        root?.run { findViewById<View>(R.id.text_privacy) as TextView }?.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a tapped link from showing a coloured background.
        root?.run { findViewById<View>(R.id.text_privacy) as TextView }?.setHighlightColor(resources.getColor(R.color.transparent))
    }

    override fun initEventListener() {
        root?.run { findViewById<View>(R.id.btn_no)!! }?.setOnClickListener(this)
        root?.run { findViewById<View>(R.id.btn_yes)!! }?.setOnClickListener(this)
    }

    override fun onSpanClick(textId: Int) {
        weakOnSpanClickListener?.get()?.onSpanClick(textId)
    }

    override fun setDialogWidthHeight() {
        // The window is 50 dp narrower and 80 dp shorter than the screen; at 3 px per dp, a 1080
        // px wide screen gives 930 px.
        dialog?.window!!.setLayout(resources.displayMetrics.widthPixels - DensityUtil.dip2px(context, 50f),
                resources.displayMetrics.heightPixels - DensityUtil.dip2px(context, 80f))
    }

    override fun onClick(v: View?) {
        dismissAllowingStateLoss()
        // The view is passed on so the listener can tell btn_no from btn_yes by id.
        weakOnClickListener?.get()?.onClick(v)
    }

    override fun dimAmount(): Float {
        return 0.4f
    }

    override fun getDialogLayoutId(): Int = R.layout.dialog_gdpr

}
