/*
 * A plain Dialog that shows a title, a message and two buttons from a data-bound config_dialog
 * layout. showDialog stores the texts and the click listener, then show() triggers onCreate.
 * onCreate inflates the binding, sizes the window and calls initData to copy the stored texts into
 * the views. Either button passes its view to the same listener and then closes the dialog through
 * dismissDialog.
 */
package com.dortevex.selmetro.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ConfigDialogBinding

class ConfirmLifeDialog(context: Context) : Dialog(context, R.style.CommonEufyDialogStyle) {

    private val TAG = "WeekGuideDialog"
    private var mActivity: Activity? = null
    private lateinit var mBinding: ConfigDialogBinding

    /**
     * These texts are read only by initData, which runs from onCreate, so they must be set before
     * the dialog is first shown.
     */
    private var mTitle: String = ""
    private var mContent: String = ""
    private var mNegativeButton: String = ""
    private var mPositiveButton: String = ""
    private var mOnClickListener: View.OnClickListener? = null

    private var mCancel = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attached later by setContentView, after the window
        // attributes are set.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.config_dialog, null, false)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val lp = it.attributes
            // Full width and content height, centered by the gravity above.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        setContentView(mBinding.root)
        setCancelable(true)

        initData()

    }


    private fun initData() {

        //标题
        if (StringUtils.isNotEmpty(mTitle))
            // An empty title hides the title view instead of leaving a blank line.
            mBinding.tvTitle.text =  mTitle
        else
            mBinding.tvTitle.visibility = View.GONE
        mBinding.tvContent.text = mContent

        mBinding.stNegative.text = mNegativeButton
        mBinding.stPositive.text = mPositiveButton

        // Both buttons call the same listener, so it must tell them apart by the clicked view's
        // id. The dialog closes after the listener returns.
        mBinding.stNegative.setOnClickListener {
            mOnClickListener?.onClick(it)
            dismissDialog()
        }

        mBinding.stPositive.setOnClickListener {
            mOnClickListener?.onClick(it)
            dismissDialog()
        }
    }

    fun showDialog(title: String,
                   content: String,
                   negativeButton: String,
                   positiveButton: String,
                   onClickListener: View.OnClickListener
    ):ConfirmLifeDialog{

        this.mTitle = title
        this.mContent = content
        this.mNegativeButton = negativeButton
        this.mPositiveButton = positiveButton
        this.mOnClickListener = onClickListener

        show()
        return this
    }

    /**
     * Sets no texts, so it shows whatever was stored earlier. If nothing was stored, the content
     * is empty and the title is hidden.
     */
    fun showDialog(activity: Activity) {
        LogUtil.d(TAG, "showDialog")

        mActivity = activity

        show()
    }

    fun dismissDialog() {
        LogUtil.d(TAG, "dismissDialog")
        // Any exception from dismiss is caught and only its message is logged.
        try {
            dismiss()
        } catch (e: Exception) {
            LogUtil.d(e.message.toString())
        }
    }


    override fun cancel() {
        // Logs only after the default cancel handling has run.
        super.cancel()
        LogUtil.d(TAG, "canceled")

    }
}
