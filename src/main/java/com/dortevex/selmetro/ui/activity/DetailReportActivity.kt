/*
 * Shows a two-column grid of body-composition result cards for one stored weighing record, picked
 * by an id from the Intent. getIntentData reads the extras before initOperation runs.
 * initOperation then settles the product code and loads the record from LitePal, or builds a
 * zeroed placeholder. A product-specific helper turns the record into the card list that the
 * adapter shows. Tapping a card opens a dialog with the whole list, and the right title-bar icon,
 * shown only when showHistoryReport is set, opens the report history with the same unit, device
 * and member.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelia.eufycommon.network.response.DetailReportM
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.adapter.DetailReportAdapter
import com.dortevex.selmetro.adapter.decoration.RecyclerItemDecoration
import com.dortevex.selmetro.databinding.ActivityDetailReportBinding
import com.dortevex.selmetro.dialog.DetailedReportDialogFragment
import com.dortevex.selmetro.helper.BodyIndexT9140Helper
import com.dortevex.selmetro.helper.BodyIndexT9146Helper
import com.dortevex.selmetro.helper.BodyIndexT9148Helper
import com.dortevex.selmetro.ui.activity.trend150.util.ViewUtils
import com.dortevex.selmetro.utils.DateUtilByLanguage
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.showHintDialog
import com.dortevex.selmetro.vm.DetailReportVM
import com.dortevex.selmetro.vm.TitleBarVM

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class DetailReportActivity : SelmetroBaseActivity<ActivityDetailReportBinding, DetailReportVM>(),
    BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Assigned twice in initOperation: first from a matching local device, then unconditionally
     * from HistoryUntil; only the second value picks the helper and the hint rules.
     */
    private var productCode: String = ""
    /**
     * -1 means there is no stored record, and initOperation builds a zeroed placeholder in that
     * case.
     */
    private var id = 0L
    private var showHistoryReport = false
    private var unit = 0
    private var mDeviceId: String? = null
    private var member: MemberInfoM? = null
    private var detailedReportDialogFragment: DetailedReportDialogFragment? = null
    /**
     * Filled in initOperation; onItemClick and getTitleArray read it, so they need initOperation
     * to have run first.
     */
    private lateinit var details: List<DetailReportM>
    private lateinit var mAdapter: DetailReportAdapter
    override fun getLayoutId() = R.layout.activity_detail_report
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // The -1 default applies only when the extra is missing; a null intent keeps 0, so
        // LitePal.find is then called with id 0.
        id = intent?.getLongExtra("paramHistoryId", -1) ?: id
        unit = intent?.getIntExtra("paramHomeUnit", 0) ?: unit
        showHistoryReport = intent?.getBooleanExtra("paramShowHistory", false) ?: showHistoryReport
        intent?.getStringExtra("paramDeviceId")?.let {
            mDeviceId = it
        }
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        intent?.getSerializableExtra("paramMember")?.let {
            member = it as MemberInfoM
        }
        LogUtil.d("unit->" + unit)
    }

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString = resources.getString(R.string.history_detailed_reports)
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        if (showHistoryReport) {
            titleBarVM.showRightDrawer = true
            titleBarVM.rightDrawer = resources.getDrawable(R.drawable.homepage_icon_history)
        }
        return titleBarVM
    }

    override fun initOperation() {
        // Every stored device whose deviceId equals mDeviceId is collected, but only the first
        // match's productCode is used.
        var droidList = LitePal.findAll(DeviceListM::class.java)
        val localDeviceList = ArrayList<DeviceListM>()
        for (item in droidList) {
            if (item.deviceId == this.mDeviceId) {
                localDeviceList.add(item)
            }
        }

        if (localDeviceList.isNotEmpty()) {
            productCode = localDeviceList[0].productCode
        }

        sendGAEvent("app_use_device", "goto_history_detail_page")
        details = ArrayList<DetailReportM>()
        // Vertical scrolling is turned off, so the grid does not scroll by itself; nested
        // scrolling is disabled below for the same reason.
        var layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.orientation = RecyclerView.VERTICAL
        val horizontalMargin = dip(20)
        val verticalMargin = dip(15)
        mViewDataBinding.mDetailRecyclerView.addItemDecoration(
            RecyclerItemDecoration(
                horizontalMargin,
                verticalMargin,
                2
            )
        )
        mViewDataBinding.mDetailRecyclerView.layoutManager = layoutManager
        mViewDataBinding.mDetailRecyclerView.isNestedScrollingEnabled = false
        mViewDataBinding.mDetailRecyclerView.setHasFixedSize(true)
        mViewDataBinding.mDetailRecyclerView.isFocusable = false
        // For the placeholder, createTime 0 leaves the time label unchanged, and weight 0 hides
        // the hint button further down.
        var item =
            if (id == -1L) {
                BodyFatHistoryM().apply {
                    impedance = 0.0f; encryptionImpedance = 0.0f; /* 阻抗置为0 */
                    weight = 0.0f   /* 体重置为0*/;
                    bmi = 0.0f /* BMI置为0*/; createTime = 0
                }
            } else {
                LitePal.find(BodyFatHistoryM::class.java, id)
            }
        // find returns null when no row has this id, so a stale id also ends up with the zeroed
        // placeholder.
        if (item == null) {
            item = BodyFatHistoryM().apply {
                impedance = 0.0f; encryptionImpedance = 0.0f
                weight = 0.0f
                bmi = 0.0f; createTime = 0
            }
        }
        productCode = HistoryUntil.getProductCodeByDeviceId(item.deviceId, item.product_code)
        // T9140 hides the hint and never calls initHitTipsDialog. Protocol products and "eufy
        // T9146 C1" use the T9148 helper. Every other code, including an unmatched one, falls to
        // the T9146 helper.
        details = when (productCode) {
            "eufy T9140" -> {
                mViewDataBinding.ibShowHint.visibility = View.GONE
                BodyIndexT9140Helper.getT9140DetailReportMList(this, item, unit, member)
            }

            else -> {
                if (ProductConst.isProtocolProduct(productCode) || productCode == "eufy T9146 C1") {
                    initHitTipsDialog(item)
                    BodyIndexT9148Helper.getT9148DetailReportMList(
                        this,
                        item,
                        unit,
                        productCode,
                        member
                    )
                } else {
                    initHitTipsDialog(item)
                    BodyIndexT9146Helper.getT9146DetailReportMList(
                        this,
                        item,
                        unit,
                        productCode,
                        member
                    )
                }
            }
        }

        mAdapter =
            DetailReportAdapter(
                this,
                details,
                R.layout.item_detail_report,
                item.createTime,
                member,
                null
            )
        mViewDataBinding.mDetailRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        // createTime is treated as seconds, so 1700000000 becomes 1700000000000 ms for the
        // formatter.
        if (item.createTime > 0) {
            mViewDataBinding?.tvDetailReportTime?.text =
                DateUtilByLanguage.formatDateByLanguageCountry(item.createTime * 1000L)
        }
        // This runs after initHitTipsDialog, so a zero weight hides the hint even when the
        // body-fat check would show it.
        if (item.weight <= 0f) {
            mViewDataBinding.ibShowHint.visibility = View.GONE
        }
    }

    /**
     * Example: bodyFat 22.5 with fatMode 0 hides the hint for every product. With bodyFat 0, the
     * T9146-family, protocol and T9120 products show it, but other products still hide it when
     * safeMode is 1.
     */
    private fun initHitTipsDialog(history: BodyFatHistoryM) {
        // The hint is shown only when the body fat result is missing or abnormal
        val isShow = !(if (productCode == "eufy T9146" || ProductConst.isProtocolProduct(productCode)
            || productCode == "eufy T9146 C1" || ProductConst.isT9120Product(productCode)
        ) {
            history.bodyFat > 0f && history.fatMode == 0
        } else {
            history.safeMode == 1 || (history.bodyFat > 0f && history.fatMode == 0)
        })
        mViewDataBinding.ibShowHint.visibility = if (isShow) View.VISIBLE else View.GONE
        mViewDataBinding.ibShowHint.setOnClickListener {
            // Whenever the hint is visible, bodyFat <= 0 or fatMode != 0 holds, so one branch
            // always runs; bodyFat is checked first and wins when both apply.
            when {
                history.bodyFat <= 0f -> {
                    LogUtil.d("history.bodyFat <= 0")
                    showHintDialog(supportFragmentManager, getString(R.string.history_impedance_zero))
                }
                history.fatMode != 0 -> {
                    LogUtil.d("history.fatMode == 1")
                    showHintDialog(supportFragmentManager, getString(R.string.history_fat_unnormal))
                }
            }
        }
    }

    /**
     * Only the see-more text reacts; clicks on any other view id are ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.text_see_more -> {
                    HowToUseActivity.actionStart(this@DetailReportActivity, productCode)
                }
            }
        }
    }


    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps fast repeated taps from opening a second dialog over one already showing.
        if (detailedReportDialogFragment?.dialog?.isShowing == true
        ) {
            return
        }

        // A heart-rate card with impedance shows a tips dialog instead of the detail dialog; it is
        // matched by its localized title.
        if (details[position].hasImpedance) {
            if (details[position].title == resources.getString(R.string.history_heart_rate)) {
                showHeartRateTips()
                return
            }
        }
        sendGAEvent("app_use_device", "click_history_item")
        detailedReportDialogFragment = DetailedReportDialogFragment.newInstance(productCode, member)
        // The dialog receives the full list and its titles along with the tapped position, not
        // just the tapped entry.
        detailedReportDialogFragment?.setSelectPosition(position)?.setIndexInfo(details)?.setUnit(unit)
            ?.setTitleArray(getTitleArray())
        LogUtil.d("DetailReportActivity onItemClick details is  $details")
        detailedReportDialogFragment?.show(
            supportFragmentManager, "DetailedReportDialogFragment"
        )
    }

    /**
     * Returning true consumes the long press without doing anything.
     */
    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder, position: Int): Boolean {
        return true
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        startActivity<ReportHistoryActivity>(
            "paramHomeUnit" to unit, "paramDeviceId" to mDeviceId,
            "paramMember" to member
        )
    }

    private fun getTitleArray(): Array<String> {
        // Titles are kept in the same order as details, so index i matches adapter position i.
        val titleArray = Array(details.size) { "" }
        for (i in details.indices) {
            titleArray[i] = details[i].title
        }
        return titleArray
    }

    private fun showHeartRateTips() {
        // The confirm callback is empty, so dismissing the dialog has no further effect.
        showConfirmDialog(
                ViewUtils.findActivity(mContext).supportFragmentManager,
                true,
                "",
                resources.getString(R.string.no_heart_rate_tips),
                "",
                resources.getString(R.string.apple_health_disconnect_tip_footer)
            ) {

            }
    }
}
