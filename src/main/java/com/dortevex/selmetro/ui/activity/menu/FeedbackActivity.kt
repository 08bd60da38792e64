/*
 * Collects a feedback message and sends it with the product code and phone details, then closes
 * once that request succeeds. The product code comes from the intent or from a device chosen
 * later, which arrives through notify with TYPE_HELP_SELECT_DEVICE. Submit stays disabled until
 * there is a message and also either a product code or a chosen FAQ entry. Submit first checks the
 * network; request then sends the feedback under request id 33, and onAfter finishes the screen
 * only when request 33 succeeds. When the screen is opened as rating feedback, submit and back
 * also record a rating event under id 201, and that result closes nothing.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.api.RatingApi
import com.weldelia.eufycommon.network.request.FeedbackRequest
import com.weldelia.eufycommon.network.request.RatingRecordEventRequest
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.weldelia.eufyutils.utils.system.SystemUtil
import com.galbenor.baselibrary.common.BaseTextWatcher
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityFeedbackBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.HelpActivity
import com.dortevex.selmetro.ui.activity.HelpSelectDeviceActivity
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.startActivity

class FeedbackActivity : SelmetroBaseActivity<ActivityFeedbackBinding, BaseContentVM>() {

    /**
     * When true, submitting records FEEDBACK_SUBMIT and pressing back records FEEDBACK_CANCEL.
     */
    private var isRatingFeedback = false
    private var deviceName: String? = null
    /**
     * Set only in notify; a non-null value counts as a chosen device when deciding whether submit
     * is enabled.
     */
    private var faqM: HelpActivity.FAQM? = null
    /**
     * An empty string means no product is known. The value is sent both as the sendFeedback
     * argument and inside the request body.
     */
    private var productCode = ""

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun generateTitleBarVM(): TitleBarVM {
        val bvm = TitleBarVM()
        bvm.centerTitleString = resources.getString(R.string.device_setting_feedback)
        bvm.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        bvm.rightString = resources.getString(R.string.device_setting_submit)
        // Submit starts out not clickable; only the text watcher and notify can enable it.
        bvm.rightIsClick = false
        return bvm
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        isRatingFeedback = intent?.getBooleanExtra("paramRatingFeedback", false) ?: false
        productCode = intent?.getStringExtra("paramProduct") ?: ""
        deviceName = intent?.getStringExtra("paramDeviceName")
    }

    override fun initOperation() {
        super.initOperation()
        mViewDataBinding?.feedbackHeader?.tvTitleRight?.isEnabled = false
        mViewDataBinding?.editFeedbackMessage?.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The result is -1 when the binding or the text is null, so info is then false.
                val info = (mViewDataBinding?.editFeedbackMessage?.text?.length ?: -1) > 0
                // Submit is enabled when a message was typed and a product or a selected FAQ device is known
                val enable = info && (faqM != null || !TextUtils.isEmpty(productCode))
                mViewDataBinding?.feedbackHeader?.tvTitleRight?.isEnabled = enable
                mTitleBarVM?.rightIsClick = enable
            }
        })

        // Only these exact intent codes preset the device label. Two of them map to the same C1
        // string. Any other non-empty code leaves the label as the layout has it but still allows
        // submit.
        when (productCode) {
            "eufy T9120" -> mViewDataBinding.textSelectDevice.text = getString(R.string.smart_scale_a1)
            "eufy T9130" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale_p4)
            "eufy T9140" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale)
            "eufy T9146" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale_c1)
            "eufy T9147" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale_p1)
            "eufy T9148" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale_p2)
            "eufy T9149" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale_p2_pro)
            "eufy T9150" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale_p3)
            "eufy T9146 C1" -> mViewDataBinding?.textSelectDevice?.text = getString(R.string.smart_scale_c1)
        }

    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        // Without a network a message is shown and nothing is sent, including no rating event.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            val str = resources.getString(R.string.cmn_disconnect_network)
            toastCenter(str)
            return
        }
        request()
    }

    fun request() {
        networkRequest?.apply {
            val help = create(HelpApi::class.java)
            // Request id 33 is the one onAfter checks before closing the screen, and the activity
            // is passed as the callback.
            this.requestService(this@FeedbackActivity,
                help.sendFeedback(productCode = productCode,
                    feedbackReq = FeedbackRequest(
                        message = mViewDataBinding?.editFeedbackMessage?.text.toString(),
                        product_code = productCode,
                        user_id = EufySpHelper.getString(this@FeedbackActivity, "user_id"),
                        user_phone_model = SystemUtil.getSystemModel(),
                        user_phone_os = SystemUtil.getSystemVersion(),
                        user_phone_type = SystemUtil.getDeviceBrand()
                    )), 33, this@FeedbackActivity)
        }

        // The rating submit event is recorded as soon as the feedback request starts, whatever
        // that request's result turns out to be.
        if(isRatingFeedback){
            ratingRecordEvent("FEEDBACK_SUBMIT")
        }
    }

    override fun onBackPressed() {
        // The cancel event is recorded before the base back handling closes the screen.
        if(isRatingFeedback){
            ratingRecordEvent("FEEDBACK_CANCEL")
        }
        super.onBackPressed()
    }

    /**
     * A failed request 33 keeps the screen open so the user can retry. Results for rating request
     * 201 are ignored here.
     */
    override fun onAfter(result: Boolean, id: Int) {
        super.onAfter(result, id)
        if (result && id == 33) {
            finish()
            val str = getString(R.string.menu_help_feedback_sent)
            toastCenter(str)
        }
    }

    /**
     * The data is cast without a check. The chosen entry's product code replaces any code that
     * came from the intent.
     */
    override fun notify(type: Int, data: Any?) {
        if (type == ObserverType.TYPE_HELP_SELECT_DEVICE) {
            faqM = data as HelpActivity.FAQM
            productCode = data.productCode
            mViewDataBinding?.textSelectDevice?.text = data.deviceName
            val info = (mViewDataBinding?.editFeedbackMessage?.text?.length ?: -1) > 0
            // Uses the same rule as the text watcher, so choosing a device enables submit only
            // when a message has been typed.
            val enable = info && (faqM != null || !TextUtils.isEmpty(productCode))
            mViewDataBinding?.feedbackHeader?.tvTitleRight?.isEnabled = enable
            mTitleBarVM?.rightIsClick = enable
        }
    }

    /**
     * Tapping the device label opens the device selection screen, whose choice comes back through
     * notify.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.text_select_device -> startActivity<HelpSelectDeviceActivity>()
        }
    }

    /**
     * Sends the step name with function_id 0 under request id 201, which onAfter does not act on.
     */
    private fun ratingRecordEvent(event:String){
        networkRequest?.apply {
            val ratingApi = this.create(RatingApi::class.java)
            this.requestService(this@FeedbackActivity, ratingApi.recordEvent(RatingRecordEventRequest(rating_step = event, function_id = 0L)),201,this@FeedbackActivity)
        }
    }
}
