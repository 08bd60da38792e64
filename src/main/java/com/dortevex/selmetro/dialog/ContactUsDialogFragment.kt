/*
 * A bottom sheet offering feedback, chat and call actions, plus cancel; each action closes the
 * dialog and then calls the matching OnContactListener method. Chat is offered only when the
 * device's primary language is English, German or Chinese. Otherwise the chat row is hidden and
 * gets no click handler.
 */
package com.dortevex.selmetro.dialog

import android.os.Build
import android.os.LocaleList
import android.view.View
import android.widget.TextView
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import java.util.Locale

class ContactUsDialogFragment : BaseDialogFragment {
    var listener: OnContactListener? = null

    interface OnContactListener {
        fun onFeedback()
        fun onChat()
        fun onCall()
    }

    constructor() : super()

    override fun initEventListener() {
        root.findViewById<TextView>(R.id.feedback).setOnClickListener {
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, and it runs before the listener.
            dismissAllowingStateLoss()
            listener?.onFeedback()
        }
        if (isSupportChat()) {
            root.findViewById<TextView>(R.id.chat).setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onChat()
            }
        } else {
            root.findViewById<TextView>(R.id.chat).visibility = View.GONE
        }
        root.findViewById<TextView>(R.id.call).setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCall()
        }
        // Cancel uses plain dismiss and calls no listener.
        root.findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
    }

    private fun isSupportChat(): Boolean {
        LogUtil.e(systemLanguage.language)
        // Compares lowercase ISO language codes, so en_GB or zh_TW locales also qualify, while fr
        // does not.
        return ("en" == systemLanguage.language ||
                "de" == systemLanguage.language ||
                "zh" == systemLanguage.language)
    }

    private val systemLanguage: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }

    override fun initData() {
    }

    override fun showBottomAnimation(): Boolean {
        return true
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_contact_us
    }

    fun setOnContactListener(listener: OnContactListener) {
        this.listener = listener
    }
}
