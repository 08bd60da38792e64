/*
 * Shows the weekly report privacy consent screen and records the user's consent. The screen reads
 * a user setting and a body record from the intent extras. On agree it stamps the consent time
 * into the setting and saves it to the server. Only when that save succeeds does it start the
 * report list screen and close itself. Before that, if the record has at least three weigh-ins, it
 * asks whether this week's report exists and requests one if not. Disagree just closes the screen.
 */
package com.dortevex.selmetro.ui.activity.report

import android.content.Context
import android.content.Intent
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.WeekReportGenBody
import com.dortevex.core2.netscene.respond.ReportWeekStateResponse
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityWeekReportPrivacyBinding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.startActivity

class WeekReportPrivacyActivity : SelmetroBaseActivity<ActivityWeekReportPrivacyBinding, BaseContentVM>() {

    /**
     * Taken from the "paramUserSetting" extra; while null, the agree button does nothing.
     */
    private var mUserSetting: UserSettingsResponseBean.SettingBean? = null

    /**
     * Taken from the "BodyRecordM" extra and forwarded unchanged to the report list screen, even
     * when null.
     */
    private var mBodyRecordM: BodyRecordM? = null

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()

        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.centerTitleString = getString(R.string.report_view)

        return titleBarVM
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getSerializableExtra("paramUserSetting")?.let {
            mUserSetting = it as UserSettingsResponseBean.SettingBean
        }
        intent?.getSerializableExtra("BodyRecordM")?.let {
            mBodyRecordM = it as BodyRecordM
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_week_report_privacy
    }

    override fun initOperation() {
        super.initOperation()

        initClick()
        setLanguageText()
    }

    private fun initClick() {
        mViewDataBinding.btAgree.setOnClickListener {
            //同意后
            if (mUserSetting != null) {
                val mUserSettingHabit = mUserSetting!!.habit
                // Stored in seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
                mUserSettingHabit.allow_report_at = System.currentTimeMillis() / 1000
                saveUserSetting()
            }
        }
        mViewDataBinding.btNotAgree.setOnClickListener {
            finish()
        }
    }

    /**
     * 保存用户是否允许使用其指标信息并开放资源字段
     */
    private fun saveUserSetting() {
        EufyRetrofitHelper.saveUserSetting(mUserSetting, object : NetCallback<UserSettingsResponseBean> {
            override fun onCallbackSuccess(respond: UserSettingsResponseBean?) {
                mBodyRecordM?.let {
                    // With fewer than three weigh-ins no report is checked or requested, but the
                    // list screen still opens.
                    if (it.weightCount >= 3) {
                        // Runs asynchronously; the list screen starts and this activity finishes
                        // without waiting for the result.
                        getReportWeekDataState(this@WeekReportPrivacyActivity, it)
                    }
                }
                startActivity<WeekAndMonthReportListActivity>("BodyRecordM" to mBodyRecordM)
                this@WeekReportPrivacyActivity.finish()
            }

            // On failure the screen stays open, so the user can press agree again.
            override fun onCallbackFail(code: Int, message: String?) {
            }

            override fun onCallbackStart() {
            }
        })
    }

    /**
     * 获取周报指标状态
     */
    fun getReportWeekDataState(context: Context, bodyRecordM: BodyRecordM) {
        LifeRetrofitHelper.getReportWeekDataState(bodyRecordM.memberId, object : NetCallback<ReportWeekStateResponse> {
            override fun onCallbackSuccess(respond: ReportWeekStateResponse?) {
                respond?.let {
                    // A report is requested only when the server says this week's report is not
                    // yet generated; a null response requests nothing.
                    if (!it.is_gen) {
                        genReportWeek(context, bodyRecordM)
                    }
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
            }

            override fun onCallbackStart() {
            }
        })
    }

    fun genReportWeek(context: Context, bodyRecordM: BodyRecordM) {
        // The user id is read from shared preferences under "user_id".
        val userId = EufySpHelper.getString(context, "user_id")
        // Passes the member id, user id, today's date from DateUtil, target weight and current
        // weight, in that order.
        LifeRetrofitHelper.genReportWeek(WeekReportGenBody(
                bodyRecordM.memberId,
                userId,
                DateUtil.getUsCurrentYYMMDD(),
                bodyRecordM.targetWeight,
                bodyRecordM.weight
        ), object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
            }

            // The result is ignored, so the user gets no feedback on whether generation succeeded.
            override fun onCallbackSuccess(respond: BaseRespond?) {
            }

            override fun onCallbackFail(code: Int, message: String?) {
            }
        })
    }

    /**
     * Splits one string into three parts, and it needs a newline followed later by a blank-line
     * break. For "A\nB\n\nC", index is 1 and index2 is 3. That gives "A", "\nB" and "\n\nC", so
     * each later part keeps its leading newlines.
     */
    private fun setLanguageText() {
        val desc = getString(R.string.annual_report_privacy_content)
        val index = desc.indexOf("\n")
        mViewDataBinding.tvContent1.text = desc.substring(0, index)

        val index2 = desc.indexOf("\n\n")
        mViewDataBinding.tvContent2.text = desc.substring(index, index2)

        mViewDataBinding.tvContent3.text = desc.substring(index2, desc.length)
    }
}
