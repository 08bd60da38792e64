/*
 * Shows one member's stored body-composition history, either as a two-column grid of metric cards
 * for a single record or as week, month and year chart pages. initOperation loads and deduplicates
 * the member's records into historyAllList and picks the last one as showHistory, with its index
 * in showPoint and its date in mSelectData. calendarP reads and writes those three fields through
 * the callback object built in initCalendarView, and it calls back into showDayView, showWeekView,
 * showMonthTrend, showYearTrend or showChoiceData when the user moves between dates.
 * mContentVM.clickCheckPoint (0 to 3) records which page is active. The export button starts a
 * second instance with showExportView set to that value plus one. That instance hides navigation
 * and, once storage permission is granted, draws the active page into a JPEG.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.bus.LiveDataBus
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.DetailReportM
import com.weldelia.network.response.GetHistoryWifiScaleResponse
import com.github.mikephil.charting.charts.CombinedChart
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.adapter.DetailReportAdapter
import com.dortevex.selmetro.adapter.decoration.RecyclerItemDecoration
import com.dortevex.selmetro.databinding.ActivityTrendMainBinding
import com.dortevex.selmetro.dialog.DetailedReportDialogFragment
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.helper.BodyIndexT9140Helper
import com.dortevex.selmetro.helper.BodyIndexT9146Helper
import com.dortevex.selmetro.helper.BodyIndexT9148Helper
import com.dortevex.selmetro.helper.CardOrderHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.p.TrendActCalendarP
import com.dortevex.selmetro.p.TrendActivityDataCallBack
import com.dortevex.selmetro.p.TrendActivityP
import com.dortevex.selmetro.p.routerNewGoalPage
import com.dortevex.selmetro.ui.activity.home.MyGoalActivity
import com.dortevex.selmetro.ui.activity.trend150.util.ViewUtils
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.TrendVM
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionSuccess
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Random

/**
 * 历史数据详情
 */
class TrendActivity : SelmetroBaseActivity<ActivityTrendMainBinding, TrendVM>() {

    /**
     * Unit code taken from "paramHomeUnit". It is turned into a label by
     * DeviceUtil.getUnitStringFromUnit, used to convert the muscle target, and passed to the
     * detail helpers and the dialog.
     */
    private var unit = 0
    /**
     * Null unless "paramDeviceId" was supplied. initTrendDayView matches it against the stored
     * devices to get a starting productCode, and it is forwarded unchanged to every screen this
     * activity opens.
     */
    private var mDeviceId: String? = null
    /**
     * Assigned only in getIntentData when "paramMember" is present. initOperation reads
     * member.memberId before anything else, so starting this screen without that extra throws on
     * first access.
     */
    private lateinit var member: MemberInfoM

    /**
     * Keeps the last dialog opened from a card click, so the click handler can refuse to open a
     * second one while this one is still showing.
     */
    private var detailedReportDialogFragment: DetailedReportDialogFragment? = null

    /**
     * Optional goal record. changeGoal and the GOAL_BODY_FAT_NOTIFY_CHANGE notification update its
     * fields in place, and getDefaultBodyFat and getDefaultMuscleMass read it. When it is null,
     * both of those targets come out as 0.
     */
    private var mBodyRecordM: BodyRecordM? = null

    /**
     * 0 means the normal interactive screen. Values 1 to 4 mean export mode for the day, week,
     * month or year page, written by the trendExport click as clickCheckPoint + 1. Any value above
     * 0 also switches the title-bar icon and is passed to the detail helpers as a boolean.
     */
    private var showExportView = 0

    /**
     * The three intent keys are used for writing in initClick and for reading in getIntentData.
     * Both sides go through these same fields, so the values only need to stay identical within
     * this class.
     */
    private var INTENT_ISEXPORTVIEW_KEY = "TrendActivity_isExportView"

    private var INTENT_ISEXPORTVIEW_KEY_DAY = "TrendActivity_ExportView_day"

    private var INTENT_ISEXPORTVIEW_KEY_INDEX = "TrendActivity_ExportView_index"

    /**
     * Card data for the day page. It is first assigned in initTrendDayView and replaced by
     * showDayView. getTitleArray and the card click handler index into it, so they must not run
     * before initTrendDayView.
     */
    private lateinit var details: List<DetailReportM>
    /**
     * Starts as the product code of the stored device whose id equals mDeviceId. It is then
     * overridden per record by HistoryUntil whenever the record carries a deviceId. Its value
     * decides which detail helper builds the cards and is passed to the report dialog.
     */
    private var productCode = ""


    /**
     * trendP fills and colours the charts, and calendarP owns the date bar, the arrows and the
     * calendar. Both are created lazily on first use.
     */
    private val trendP by lazy { TrendActivityP() }
    private val calendarP by lazy { TrendActCalendarP() }
    /**
     * The right icon is a download icon in export mode and a feedback icon otherwise. This
     * reflects export mode only if it runs after getIntentData has set showExportView.
     * initOperation later overwrites showRightDrawer with hasHistory.
     */
    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString = resources.getString(R.string.home_trends)
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        if (showExportView > 0) {
            titleBarVM.showRightDrawer = true
            titleBarVM.rightDrawer = resources.getDrawable(R.drawable.ic_icon_outline_download)
        } else {
            titleBarVM.showRightDrawer = true
            titleBarVM.rightDrawer = resources.getDrawable(R.mipmap.icon_life_feedback)
        }
        return titleBarVM
    }

    private var mAdapter: DetailReportAdapter? = null

    var showHistory: BodyFatHistoryM? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_trend_main
    }

    /**
     * Each extra is copied only when present. Because getIntExtra returns its default of 0 for a
     * missing key, the three int fields are always set when an intent exists. A missing index key
     * therefore gives showPoint 0 rather than -1.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getIntExtra("paramHomeUnit", 0)?.let {
            unit = it
        }

        intent?.getStringExtra("paramDeviceId")?.let {
            mDeviceId = it
        }

        // This is a hard cast, so a Serializable of another type under this key throws
        // ClassCastException.
        intent?.getSerializableExtra("paramMember")?.let {
            member = it as MemberInfoM
        }
        intent?.getSerializableExtra("BodyRecordM")?.let {
            mBodyRecordM = it as BodyRecordM
        }

        intent?.getIntExtra(INTENT_ISEXPORTVIEW_KEY, 0)?.let {
            showExportView = it
        }
        // The export date string replaces the default of today only when the caller supplied one.
        intent?.getStringExtra(INTENT_ISEXPORTVIEW_KEY_DAY)?.let {
            mSelectData = it
        }
        intent?.getIntExtra(INTENT_ISEXPORTVIEW_KEY_INDEX, 0)?.let {
            showPoint = it
        }
    }

    /**
     * Builds an array of card titles parallel to details, with the same indices. For example,
     * three cards give three titles, and position 1 in the dialog refers to both details[1] and
     * titles[1].
     */
    private fun getTitleArray(): Array<String> {
        val tempArray = Array(details.size) { "" }
        for (item in details.indices) {
            tempArray[item] = details[item].title
        }
        return tempArray
    }

    /**
     * Runs the first setup. History is loaded and deduplicated, a default record is chosen, and
     * then the calendar is built, because initCalendarView hands calendarP the list and
     * mSelectData. After that the page is rendered, clicks and the goal observer are wired, and
     * the bound views are toggled for history, export mode and member type. notify calls this
     * again when history becomes empty.
     */
    override fun initOperation() {
        super.initOperation()
        val allBodyFatHistory: MutableList<BodyFatHistoryM> =
            BodyFatHistoryDao.getAllBodyFatHistory(member.memberId).toMutableList()

        // Duplicates are judged by BodyFatHistoryM's own equals and hashCode. The list is filtered
        // in place before it is copied into historyAllList.
        removeDuplicateData(allBodyFatHistory)
        if (allBodyFatHistory.size > 0) {
            historyAllList.addAll(allBodyFatHistory)
            // In normal mode the last record becomes the default: five records give showPoint 4
            // and showHistory set to allBodyFatHistory[4]. Export mode keeps the showPoint and
            // mSelectData that came in with the intent.
            if (showExportView <= 0) {
                showPoint = allBodyFatHistory.size - 1
                showHistory = allBodyFatHistory[showPoint]
                // createTime is scaled by 1000 before formatting, so it is treated as seconds.
                // This path stores a date-and-time string, whereas currentDate later stores a
                // date-only string.
                mSelectData =
                    DateUtil.formatDateYYMMDDHHMM(showHistory!!.createTime.toLong() * 1000)
            }
            hasHistory = true
        } else {
            hasHistory = false
        }

        // This must follow the history load, because the calendar is seeded with historyAllList
        // and mSelectData.
        initCalendarView()
        val binding = mViewDataBinding


        binding.radiogroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            LogUtil.d("TrendActivity, setOnCheckedChangeListener 事件  " + historyAllList.size + " ")
            checkChenge(checkedId)
        }


        // Export mode renders only the requested page. Without history the day grid is not built,
        // and both arrows are hidden because there is nothing to step through.
        if (showExportView > 0) {
            showExportView()
        } else {
            if (hasHistory) {
                initTrendDayView()

            } else {
                calendarP.hideRight()
                calendarP.hideLeft()
            }
        }
        initClick()

        // The observer is bound to this activity's lifecycle, and only the exact string
        // "GOAL_CHANGED_SAVE_SUCCESS" triggers a reload of the goal.
        LiveDataBus.observe(
            LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING,
            this
        ) { type: String ->
            if ("GOAL_CHANGED_SAVE_SUCCESS" == type) {
                LogUtil.d("TrendActivity, goal设置回调")
                changeGoal()
            }
        }

        binding.memberInfo = member
        binding.hasHistory = hasHistory
        // This overrides generateTitleBarVM: with no history there is no feedback or download
        // icon.
        mTitleBarVM?.showRightDrawer = hasHistory
        if (hasHistory && showExportView <= 0) {
            binding.trendDateLay.visibility = View.VISIBLE
            // The preference defaults to true, so the tip appears until showDataFeedBackTips'
            // delayed task runs and writes false. If that task never runs, the tip shows again on
            // the next visit.
            if (EufySpHelper.getBoolValue(
                    this,
                    "sp_key_first_show_data_feed_back_tips",
                    true
                )
            ) {
                showDataFeedBackTips()
            }
        } else {
            binding.trendDateLay.visibility = View.GONE
        }

        // typeInt 0 is the only value that reveals the edit-card button, and it stays hidden in
        // export mode.
        if (member.typeInt == 0 && showExportView <= 0) {
            binding.llEditCardBottom.visibility = View.VISIBLE
        }

        binding.isShowBoneAndMuscle = CardOrderHelper.isShowBoneAndMuscle()
    }

    /**
     * Tints the arrow icon, shows the tip and schedules its removal. The removal is posted on the
     * root view, so it runs on the UI thread 3 seconds later.
     */
    private fun showDataFeedBackTips() {
        val icon: Drawable = VectorDrawableUtils.changeSvgDrawableColor(
            R.drawable.ic_icon_solid_up_new,
            Color.parseColor("#99000000")
        )
        val binding = mViewDataBinding
        binding.viewQuestionArrow.background = icon
        binding.llQuestion.visibility = View.VISIBLE
        // Hiding the tip and clearing the first-show flag happen together in the delayed task.
        binding.root.postDelayed({
            mViewDataBinding.llQuestion.visibility = View.GONE
            EufySpHelper.putBoolean(this, "sp_key_first_show_data_feed_back_tips", false)
        }, 3000L)
    }

    /**
     * Reloads the member from the DAO and copies the new target weight into member and
     * mBodyRecordM, so the charts and cards pick up the new goal line. On the day page the grid is
     * rebuilt. On chart pages every cached selection is reset to -1, so initTrendTypeView takes
     * its first-show branch. If the DAO returns null, nothing changes.
     */
    private fun changeGoal() {
        val entity: MemberInfoM? = MemberInfoDao.getMemberInfoById(member.memberId)
        if (entity != null) {
            member.target_weight = entity.target_weight
            mBodyRecordM?.targetWeight = entity.target_weight
            if (mContentVM.clickCheckPoint == 0) {
                initTrendDayView()
            } else {
                selectWeekleftPoint = -1
                selectWeekrightPoint = -1
                selectMonthPointM = -1
                selectYearPoint = -1
                initTrendTypeView()
            }
        }
    }

    /**
     * Hides the tabs, bottom bar and date bar, then maps the export value back to a page. For
     * example, 3 sets clickCheckPoint to 2 and builds the month charts.
     */
    private fun showExportView() {
        mViewDataBinding.trendBottomLay.visibility = View.GONE
        mViewDataBinding.radiogroup.visibility = View.GONE
        mViewDataBinding.trendDateLay.visibility = View.GONE
        when (showExportView) {
            1 -> {
                mContentVM.clickCheckPoint = 0
                //日
                if (historyAllList.size > 0) {
                    // showPoint comes from the intent. It is 0 when the sender omitted the index,
                    // which selects the oldest record.
                    showHistory = historyAllList[showPoint]
                }

                initTrendDayView()
            }
            2 -> {
                mContentVM.clickCheckPoint = 1
                postDelayInitTrendTypeView()
            }
            3 -> {
                mContentVM.clickCheckPoint = 2
                postDelayInitTrendTypeView()
            }
            4 -> {
                mContentVM.clickCheckPoint = 3
                postDelayInitTrendTypeView()
            }
        }
    }

    /**
     * Chart pages are built 500 ms later on the UI thread rather than immediately. The posted task
     * is not cancelled if the activity closes first.
     */
    private fun postDelayInitTrendTypeView() {
        mViewDataBinding.root.postDelayed({
            initTrendTypeView()
        }, 500L)
    }

    /**
     * Tab handler. The right icon is hidden first and restored only for the day tab. The day tab
     * re-renders showHistory when one is selected. With a single record both arrows are hidden;
     * otherwise the left arrow is shown and the right hidden before calendarP.controlDayLeftRight
     * adjusts them. The other tabs set the page index and delegate to initTrendTypeView. The
     * calendar is closed in every case.
     */
    private fun checkChenge(checkedId: Int) {
        mTitleBarVM?.showRightDrawer = false
        when (checkedId) {
            R.id.rbDay -> {
                mTitleBarVM?.showRightDrawer = hasHistory
                mContentVM.clickCheckPoint = 0

                //日
                if (showPoint > -1 && historyAllList.size > 0) {
                    showHistory = historyAllList[showPoint]

                    showDayView()

                    if (historyAllList.size == 1) {

                        calendarP.hideLeft()
                        calendarP.hideRight()
                    } else {
                        calendarP.showLeft()
                        calendarP.hideRight()
                    }

                    calendarP.controlDayLeftRight()
                }
            }
            R.id.rbWeek -> {

                mContentVM.clickCheckPoint = 1
                //周
                initTrendTypeView()
            }
            R.id.rbMonth -> {
                mContentVM.clickCheckPoint = 2
                initTrendTypeView()

            }
            R.id.rbYear -> {
                mContentVM.clickCheckPoint = 3
                initTrendTypeView()
            }
        }
        // This runs after every branch, so switching tabs always closes an open calendar.
        calendarP.hideCalendar()
    }


    /**
     * Hands calendarP the binding, the view model and the starting date, plus a callback object.
     * The object's getters read the current field values on each call rather than copies, so later
     * changes here are visible to calendarP and its setters write straight back into this
     * activity.
     */
    private fun initCalendarView() {

        // A true value tells initCalendar that the screen is in export mode.
        val isShow = showExportView > 0

        mViewDataBinding?.let { binding ->
            calendarP.initCalendar(
                binding,
                mContentVM,
                mSelectData,
                isShow,
                object : TrendActivityDataCallBack {
                    override fun getSelectData(): String = this@TrendActivity.mSelectData

                    override fun setSelectData(selectData: String) {
                        this@TrendActivity.mSelectData = selectData
                    }

                    // This returns the same list instance, so anything calendarP does to it
                    // changes historyAllList itself.
                    override fun getHistoryAllList(): ArrayList<BodyFatHistoryM> =
                        this@TrendActivity.historyAllList

                    override fun getShowHistory(): BodyFatHistoryM? = this@TrendActivity.showHistory

                    override fun setShowHistory(h: BodyFatHistoryM) {
                        this@TrendActivity.showHistory = h
                    }

                    override fun getShowPoint(): Int = this@TrendActivity.showPoint

                    override fun setShowPoint(point: Int) {
                        this@TrendActivity.showPoint = point
                    }

                    override fun showDayViewBack() {
                        showDayView()
                    }

                    override fun showWeekViewBack(
                        mondyTime: Long,
                        endTime: Long,
                        leftDataPoint: Int,
                        rightDataPoint: Int,
                        selectShowDate: String
                    ) {
                        showWeekView(mondyTime, endTime, leftDataPoint, rightDataPoint, selectShowDate)

                    }

                    override fun showMonthTrendBack(y: Int, m: Int, selectShowDate: String) {
                        showMonthTrend(y, m, selectShowDate)
                    }

                    override fun showYearTrendBack(y: Int, selectShowDate: String) {
                        showYearTrend(y, selectShowDate)
                    }

                    override fun showChoiceDataBack(date: String, indexOf: Int) {
                        showChoiceData(date, indexOf)
                    }
                })

            // Passes the full history so the calendar can mark which dates have records.
            calendarP.updateInvakeDateToCalendarView(historyAllList)

            // Sets the day label from the selected record's createTime scaled to milliseconds.
            // Nothing is written when no record is selected.
            showHistory?.let {
                calendarP.trendDateText?.setText(calendarP.showDayDateText(it.createTime * 1000L))
            }

        }
    }

    /**
     * Builds the day grid. It first resolves productCode, then configures the RecyclerView, builds
     * the card list for showHistory and attaches an adapter with click handling, and finally sets
     * the arrows. Other paths call it again, and the decoration check keeps those repeat calls
     * from stacking spacing.
     */
    private fun initTrendDayView() {
        val allDevices = LitePal.findAll(
            DeviceListM::class.java
        )
        // LitePal loads every stored device and the first one with a matching id supplies
        // productCode. If none matches, productCode keeps its earlier value.
        val matchedDevices = allDevices.filter { it.deviceId == mDeviceId }
        if (matchedDevices.isNotEmpty()) {
            productCode = matchedDevices[0].productCode
        }
        LogUtil.d("productCode ->$productCode")
        details = ArrayList()
        // 两列、不可自身纵向滚动的布局
        val mLayoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mLayoutManager.orientation = GridLayoutManager.VERTICAL
        val mDetailRecyclerView: RecyclerView =
            mViewDataBinding.mDetailRecyclerView
        // Adding the decoration only when none exists keeps the 20 dp and 15 dp spacing from
        // doubling on each rebuild.
        if (mDetailRecyclerView.itemDecorationCount == 0) {
            mDetailRecyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    dip(20),
                    dip(
                        15
                    ),
                    2
                )
            )
        }
        mDetailRecyclerView.layoutManager = mLayoutManager

        //禁止滑动
        mDetailRecyclerView.isNestedScrollingEnabled = false

        mDetailRecyclerView.setHasFixedSize(true)

        //将焦点放在RecyclerView 没有焦点 item的第一个位置
        mDetailRecyclerView.isFocusable = false
        // With no record selected, a zeroed placeholder is used so the helpers still produce a
        // full set of cards.
        if (showHistory == null) {
            initHistoryBean()
        }

        // A record that carries a deviceId decides its own product code. The placeholder's
        // deviceId is empty, so it keeps the device-derived code.
        showHistory?.let { history ->
            if (history.deviceId.isNotEmpty()) {
                productCode =
                    HistoryUntil.getProductCodeByDeviceId(history.deviceId, history.product_code)
            }
            // Helper choice: an exact match on the first literal uses the first helper. A code
            // that is not a protocol product and is not the second literal uses the second helper.
            // Everything else, including the second literal and every protocol product, uses the
            // third. showDayView repeats this rule, so both copies must change together.
            details =
                if (productCode == "eufy T9140") {
                    BodyIndexT9140Helper.getT9140DetailReportMList(
                        this,
                        showHistory!!,
                        unit,
                        member,
                        showExportView > 0
                    )
                } else if (!ProductConst.isProtocolProduct(productCode)
                    && productCode != "eufy T9146 C1"
                ) {
                    BodyIndexT9146Helper.getT9146DetailReportMList(
                        this,
                        showHistory!!,
                        unit,
                        productCode,
                        member,
                        showExportView > 0
                    )
                } else {
                    BodyIndexT9148Helper.getT9148DetailReportMList(
                        this,
                        showHistory!!,
                        unit,
                        productCode,
                        member,
                        showExportView > 0
                    )
                }
            // The adapter receives the record's createTime and the member alongside the card list.
            // Its last argument is null.
            mAdapter = DetailReportAdapter(
                this,
                details,
                R.layout.item_detail_report,
                showHistory!!.createTime,
                member,
                null
            )
            mDetailRecyclerView.adapter = mAdapter
            mAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                    // A card click is ignored while the previous report dialog is still on screen,
                    // so two dialogs cannot stack.
                    val isV =
                        detailedReportDialogFragment != null && detailedReportDialogFragment!!.dialog?.isShowing == true
                    if (!isV && position >= 0) {
                        // A heart-rate card with hasImpedance set is handled separately. It counts
                        // the stored devices that ProductConst accepts for heart rate. Exactly one
                        // opens HeartRateActivity for that device, while zero or two or more show
                        // the tips dialog. Either way the report dialog is skipped.
                        if (details[position].hasImpedance) {
                            if (details[position].title == resources
                                    .getString(R.string.history_heart_rate)
                            ) {
                                val list = DeviceEntityDao.getDeviceList()
                                val deviceList: MutableList<DeviceListM> = java.util.ArrayList()
                                for (device in list) {
                                    if (ProductConst.isShowHeartProduct(device.productCode)) {
                                        deviceList.add(device)
                                    }
                                }
                                if (!deviceList.isEmpty() && deviceList.size <= 1) {
                                    val device =
                                        deviceList[0]
                                    startActivity<HeartRateActivity>(
                                        "paramDeviceId" to device.deviceId
                                    )
                                } else {
                                    showHeartRateTips()
                                }
                                return
                            }
                        }

                        // The analytics event is sent before the dialog is built. The dialog
                        // receives the full card list, the clicked position, the unit and the
                        // parallel title array.
                        sendGAEvent("app_use_device", "click_history_item")
                        detailedReportDialogFragment =
                            DetailedReportDialogFragment.newInstance(productCode, member)
                        detailedReportDialogFragment?.setSelectPosition(position)?.setIndexInfo(details)
                            ?.setUnit(unit)?.setTitleArray(getTitleArray())
                        LogUtil.d("TrendActivity onItemClick details is  $details")
                        detailedReportDialogFragment?.show(
                            supportFragmentManager,
                            "DetailedReportDialogFragment"
                        )
                    }
                }

                override fun onItemLongClick(
                    view: View?,
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ): Boolean {
                    // Returning true consumes long presses without doing anything.
                    return true
                }
            })
        }
        // Arrow state for the day page: one record hides both arrows, and several show only the
        // left arrow because the newest record is selected.
        if (historyAllList.size == 1) {

            calendarP.hideLeft()
            calendarP.hideRight()
        } else {

            calendarP.showLeft()
            calendarP.hideRight()
        }
    }


    /**
     * Replaces showHistory with a zeroed record. Its empty deviceId skips the product-code
     * override, and its createTime of 0 gives a date at the epoch wherever it is formatted.
     */
    private fun initHistoryBean() {
        showHistory =
            BodyFatHistoryM()
        showHistory?.encryptionImpedance = 0f
        showHistory?.impedance = 0f
        showHistory?.weight = 0f
        showHistory?.bmi = 0f
        showHistory?.createTime = 0
        showHistory?.deviceId = ""
    }

    /**
     * Shows a chart page. A -1 cached selection means the page has not been shown yet: the latest
     * record's date is selected and calendarP is asked for the period containing mSelectData,
     * which calls back into the matching show method. Otherwise the cached date string is
     * restored, the label and calendar are synced, and the cached arrow state is reapplied. The
     * month page uses selectMonthPointM as its sentinel. Page 0 does nothing here.
     */
    private fun initTrendTypeView() {
        when (mContentVM.clickCheckPoint) {
            0 -> {}
            1 -> {
                if (selectWeekrightPoint == -1) {
                    firstShowData(1)
                    calendarP.changeWeekDate(mSelectData, 0)
                } else {
                    mSelectData = selectWeekShowDate
                    calendarP.trendDateText?.setText(calendarP.fixShowDay(mSelectData, 1))
                    calendarP.setSelectDate(mSelectData)


                    calendarP.controlWeekLeftRight(selectWeekleftPoint, selectWeekrightPoint)
                }
            }
            2 -> {
                if (selectMonthPointM == -1) {
                    firstShowData(2)
                    calendarP.changeMonthDate(mSelectData, 0)
                } else {
                    mSelectData = selectMonthShowDate
                    calendarP.trendDateText?.setText(calendarP.fixShowDay(mSelectData, 2))
                    calendarP.setSelectDate(mSelectData)

                    calendarP.controlMonthLeftRight(selectMonthPointY, selectMonthPointM)
                }
            }
            3 -> {
                if (selectYearPoint == -1) {
                    firstShowData(3)
                    calendarP.changeYearDate(mSelectData, 0)
                } else {
                    mSelectData = selectYearShowDate
                    calendarP.trendDateText?.setText(calendarP.fixShowDay(mSelectData, 3))
                    calendarP.setSelectDate(mSelectData)
                    calendarP.controlYearLeftRight(selectYearPoint)
                }
            }
        }

        // Without history the arrows are hidden after whatever the branch above did.
        if (!hasHistory) {
            calendarP.hideRight()
            calendarP.hideLeft()
        }
    }


    /**
     * 去除重复数据
     * @param originalList
     */
    private fun removeDuplicateData(originalList: MutableList<BodyFatHistoryM>) {
        if (originalList.size == 0) {
            return
        }

        val records: MutableSet<BodyFatHistoryM> = HashSet()
        val filterList: MutableList<BodyFatHistoryM> = ArrayList<BodyFatHistoryM>()
        for (m in originalList) {
            if (records.add(m)) {
                filterList.add(m)
            }
        }
        // The caller's list is refilled from the filtered copy, so the caller keeps its own
        // reference.
        originalList.clear()
        originalList.addAll(filterList)
        records.clear()
        filterList.clear()
    }


    /**
     * Fills all seventeen charts from the same list. Each call passes the unit label, a target
     * value, a per-chart metric index, the page index, the period values and the label view at the
     * same position in weekTextViews, so the array order must follow the chart order. When the
     * caller omits the period values, the defaults 2022, 1 and "" are used.
     */
    private fun showChart(
        isShowFront: Boolean, list: List<BodyFatHistoryM>,
        weightBarChartWeek: CombinedChart,
        bmiBarChartWeek: CombinedChart,
        bodyFatBarChartWeek: CombinedChart,
        muscleBarChartWeek: CombinedChart,
        leanBodyMassBarChartWeek: CombinedChart,
        bmrBarChartWeek: CombinedChart,
        waterBarChartWeek: CombinedChart,
        boneMassBarChartWeek: CombinedChart,
        bodyFatMassBarChartWeek: CombinedChart,
        skeletalMuscleMassBarChartWeek: CombinedChart,
        subcuteneousFatBarChartWeek: CombinedChart,
        proteinBarChartWeek: CombinedChart,
        heartRateBarChartWeek: CombinedChart,
        muscleMassBarChartWeek: CombinedChart,
        boneBarChartWeek: CombinedChart,
        heightBarChartWeek: CombinedChart,
        headSizeBarChartWeek: CombinedChart,
        weekTextViews: Array<TextView>,
        selectYear: Int = 2022,
        selectMonth: Int = 1,
        fixWeekDate: String = ""
    ) {
        // Throws if DeviceUtil has no label for the current unit code.
        val uUnit = DeviceUtil.getUnitStringFromUnit(unit)!!
        var clickCheckPoint = mContentVM.clickCheckPoint

        trendP.setChart(
            this,
            weightBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            0,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[0]
        )

        trendP.setChart(
            this,
            bmiBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            1,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[1]
        )

        // Only the body-fat and muscle charts use their own targets, from getDefaultBodyFat and
        // getDefaultMuscleMass. Every other chart is given member.target_weight.
        trendP.setChart(
            this,
            bodyFatBarChartWeek,
            list,
            uUnit,
            getDefaultBodyFat(),
            2,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[2]
        )

        trendP.setChart(
            this,
            muscleBarChartWeek,
            list,
            uUnit,
            getDefaultMuscleMass(unit),
            3,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[3]
        )

        /**
         * 去脂体重
         */
        trendP.setChart(
            this,
            leanBodyMassBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            7,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[4]

        )

        //基础代谢 BMR
        trendP.setChart(
            this,
            bmrBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            8,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[5]

        )
        //水分
        trendP.setChart(
            this,
            waterBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            9,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[6]
        )
        //骨量
        trendP.setChart(
            this,
            boneMassBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            10,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[7]
        )

        //脂肪量
        trendP.setChart(
            this,
            bodyFatMassBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            6,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[8]
        )
        //骨骼肌量
        trendP.setChart(
            this,
            skeletalMuscleMassBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            11,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[9]
        )
        //皮下脂肪
        trendP.setChart(
            this,
            subcuteneousFatBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            12,
            clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[10]
        )
        //蛋白质
        trendP.setChart(
            this,
            proteinBarChartWeek,
            list,
            uUnit,
            member.target_weight,
            13, clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[11]
        )
        //心率
        trendP.setChart(
            this,
            heartRateBarChartWeek,
            list,
            uUnit,
            member.target_weight, 14, clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[12]
        )

        trendP.setChart(
            this, muscleMassBarChartWeek, list, uUnit, member.target_weight,
            15, clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[13]
        )

        trendP.setChart(
            this, boneBarChartWeek, list, uUnit, member.target_weight,
            16, clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[14]
        )

        trendP.setChart(
            this, heightBarChartWeek, list, uUnit,
            member.target_weight, 4, clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[15]
        )

        trendP.setChart(
            this, headSizeBarChartWeek, list, uUnit,
            member.target_weight, 5, clickCheckPoint,
            selectYear,
            selectMonth,
            fixWeekDate, weekTextViews[16]
        )


        // Colours are applied only after every chart has its data.
        trendP.showColor(this, isShowFront, weightBarChartWeek)
        trendP.showColor(this, isShowFront, bmiBarChartWeek)
        trendP.showColor(this, isShowFront, bodyFatBarChartWeek)
        trendP.showColor(this, isShowFront, muscleBarChartWeek)
        trendP.showColor(this, isShowFront, leanBodyMassBarChartWeek)
        trendP.showColor(this, isShowFront, bmrBarChartWeek)
        trendP.showColor(this, isShowFront, waterBarChartWeek)
        trendP.showColor(this, isShowFront, boneMassBarChartWeek)
        trendP.showColor(this, isShowFront, bodyFatMassBarChartWeek)
        trendP.showColor(this, isShowFront, skeletalMuscleMassBarChartWeek)
        trendP.showColor(this, isShowFront, subcuteneousFatBarChartWeek)
        trendP.showColor(this, isShowFront, proteinBarChartWeek)
        trendP.showColor(this, isShowFront, heartRateBarChartWeek)
        trendP.showColor(this, isShowFront, muscleMassBarChartWeek)
        trendP.showColor(this, isShowFront, boneBarChartWeek)
        trendP.showColor(this, isShowFront, heightBarChartWeek)
        trendP.showColor(this, isShowFront, headSizeBarChartWeek)
    }

    /**
     * Returns the stored body-fat target, or 0 when there is no record or the target is below 1.
     * For example, 0.5 gives 0f and 22 gives 22f.
     */
    fun getDefaultBodyFat(): Float {
        var target = 0f
        mBodyRecordM?.let {
            if (it.targetBodyfat >= 1) {
                target = it.targetBodyfat.toFloat()
            }
        }
        return target
    }


    /**
     * Converts the stored kilogram target into the given unit through DeviceUtil. There is no
     * conversion, and the result is 0, when there is no record or the target is below 1.
     */
    fun getDefaultMuscleMass(unit: Int): Float {
        var target = 0f
        mBodyRecordM?.let {
            if (it.targetMuscleMass >= 1) {
                target = DeviceUtil.convertKGToOtherFloat(it.targetMuscleMass, unit)
            }
        }
        return target
    }


    private fun initClick() {
        // Starts a new instance of this activity in export mode for the current page, passing on
        // the member, goal record, date and record index. For example, the week page
        // (clickCheckPoint 1) sends 2.
        mViewDataBinding.trendExport.setOnClickListener(View.OnClickListener {
            mContext?.startActivity<TrendActivity>(
                "paramHomeUnit" to unit,
                "paramDeviceId" to mDeviceId,
                "paramMember" to member,
                "BodyRecordM" to mBodyRecordM,
                INTENT_ISEXPORTVIEW_KEY to mContentVM.clickCheckPoint + 1,
                INTENT_ISEXPORTVIEW_KEY_DAY to mSelectData,
                INTENT_ISEXPORTVIEW_KEY_INDEX to showPoint
            )
        })
        mViewDataBinding.trendHistory.setOnClickListener(View.OnClickListener {

            mContext?.startActivity<ReportHistoryActivity>(
                "paramHomeUnit" to unit,
                "paramDeviceId" to mDeviceId,
                "paramMember" to member
            )
        })

        // Asks the server for weigh-ins that are not yet matched to a member.
        mViewDataBinding.trendUndefinedData.setOnClickListener { view ->
            getWifiScaleAbnormalDataList()
        }


        mViewDataBinding.trendGoal.setOnClickListener {

            // The language check selects the goal page: MyGoalActivity with the unit, goal record
            // and device, or routerNewGoalPage with only the member.
            if (LifeLanguageUtil.isJapanLanguagesOrCountry()) {
                mContext?.startActivity<MyGoalActivity>(
                    "paramHomeUnit" to unit,
                    "paramMember" to member,
                    "PARAM_TARGET_DATA" to mBodyRecordM,
                    "paramDeviceId" to mDeviceId
                )
            } else {
                routerNewGoalPage(this, member)
            }
        }

        // Opens the edit-card route with the member and a cardType of 1.
        mViewDataBinding.llEditCardBottom.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("paramMember", member)
            bundle.putInt("cardType", 1)
            Utils.startActivity("/home/main/edit_card", bundle)
        }
    }

    /**
     * In export mode the download icon requests storage permission, and the result reaches the
     * annotated methods below through onRequestPermissionsResult. Otherwise the feedback screen
     * opens with the selected record's id, which is null if no record is selected.
     */
    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        if (showExportView > 0) {
            PermissionUtil.requestStoragePermission(this, STORAGE_PERMISSION_REQUEST_CODE)
        } else {
            mContext?.startActivity<AbnormalDataFeedBackActivity>(
                "paramHomeUnit" to unit,
                "paramDeviceId" to mDeviceId,
                "paramMember" to member,
                "paramHistoryId" to showHistory?.id
            )
        }
    }


    /**
     * 查询未匹配的体重秤数据
     */
    private fun getWifiScaleAbnormalDataList() {
        // Handles four outcomes. A success with a non-empty list and a live context opens the
        // unmatched-record dialog. A success with an empty list or no context shows the "no
        // unmatched data" toast. A failure shows the same toast. A null response does nothing.
        EufyRetrofitHelper.getWifiScaleAbnormalDataList(object :
            NetCallback<GetHistoryWifiScaleResponse?> {
            override fun onCallbackStart() {}
            override fun onCallbackSuccess(respond: GetHistoryWifiScaleResponse?) {
                if (respond != null) {
                    LogUtil.d(TAG, respond.toString())
                    val activity = mContext
                    if (respond.list.isNotEmpty() && activity != null) {
                        val unmatchedRecordDialog = UnMatchedRecordDialog(activity)
                        unmatchedRecordDialog.showDialog(
                            activity,
                            respond.list,
                            UnMatchedRecordCloseListener()
                        )
                    } else {
                        ToastUtils.showShort(getString(R.string.trend_no_unmatched_data))
                    }
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
                ToastUtils.showShort(getString(R.string.trend_no_unmatched_data))
            }

        })
    }


    /**
     * Called by calendarP when a day is picked. A non-negative index selects that record and
     * renders it. A negative index means the day has no record, so the zeroed placeholder is
     * rendered instead.
     */
    fun showChoiceData(date: String, indexOf: Int) {
        if (indexOf >= 0) { //有数据 显示数据
            showPoint = indexOf

            if (historyAllList.size > 0) {
                showHistory = historyAllList[showPoint]
            }

            showDayView()

        } else {
            //无数据 显示 - -
            initHistoryBean()
            showDayView()

            // This must follow showDayView, because its call to currentDate overwrites mSelectData
            // with the placeholder's epoch date.
            mSelectData = date

            //更新下数据
            calendarP.trendDateText?.setText(calendarP.fixShowDay(mSelectData, 0))

        }
    }

    /**
     * Re-renders the day grid for showHistory. It needs the adapter that initTrendDayView creates,
     * and does nothing without it. It syncs the date label and calendar, re-resolves productCode,
     * rebuilds details with the same helper rule, swaps the adapter's list and rebinds every card.
     */
    fun showDayView() {
        mAdapter?.let { adapter ->

            showHistory?.let { history ->
                currentDate(history, 0)

                if (history.deviceId.isNotEmpty()) {
                    productCode =
                        HistoryUntil.getProductCodeByDeviceId(history.deviceId, history.product_code)
                }
                details =
                    if (productCode == "eufy T9140") {
                        BodyIndexT9140Helper.getT9140DetailReportMList(
                            this,
                            history,
                            unit,
                            member,
                            showExportView > 0
                        )
                    } else if (!ProductConst.isProtocolProduct(productCode)
                        && productCode != "eufy T9146 C1"
                    ) {
                        BodyIndexT9146Helper.getT9146DetailReportMList(
                            this,
                            history,
                            unit,
                            productCode,
                            member,
                            showExportView > 0
                        )
                    } else {
                        BodyIndexT9148Helper.getT9148DetailReportMList(
                            this,
                            history,
                            unit,
                            productCode,
                            member,
                            showExportView > 0
                        )
                    }

                adapter.mDataList = details
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Sets mSelectData to the record's date-only string. Type 0 shows the full day label and other
     * types show calendarP.fixShowDay for that page, then the calendar is moved to the date. A
     * null record leaves everything unchanged.
     */
    private fun currentDate(history: BodyFatHistoryM?, type: Int) {

        if (history != null) {
            mSelectData =
                DateUtil.formatDateYYMMDD(history.createTime.toLong() * 1000)


            when (type) {
                0 -> {
                    calendarP.trendDateText
                        ?.setText(calendarP.showDayDateText(history.createTime * 1000L))
                }
                else -> {
                    calendarP.trendDateText?.setText(calendarP.fixShowDay(mSelectData, type))
                }
            }

            calendarP.setSelectDate(mSelectData)
        }

    }


    /**
     * Callback from calendarP for a chosen week. The arrow points and date string are cached so
     * that returning to the week tab restores this week rather than jumping to the latest. The
     * charts are then drawn from the records with a positive weight, using the year and month
     * parsed from mSelectData plus the week string.
     */
    fun showWeekView(
        mondyTime: Long,
        endTime: Long,
        leftDataPoint: Int,
        rightDataPoint: Int,
        selectShowDate: String
    ) {

        selectWeekleftPoint = leftDataPoint
        selectWeekrightPoint = rightDataPoint
        selectWeekShowDate = selectShowDate

        // Records with zero or negative weight, such as a zeroed placeholder, are kept out of
        // every chart.
        val filterList: List<BodyFatHistoryM> = historyAllList.filter {
            it.weight > 0
        }

        mViewDataBinding?.let { binding ->
            val weekTextViews = arrayOf<TextView>(
                binding.weightBarChartWeekTv,
                binding.bmiBarChartWeekTv,
                binding.bodyFatBarChartWeekTv,
                binding.muscleBarChartWeekTv,
                binding.leanBodyMassBarChartWeekTv,
                binding.bmrBarChartWeekTv,
                binding.waterBarChartWeekTv,
                binding.boneMassBarChartWeekTv,
                binding.bodyFatMassBarChartWeekTv,
                binding.skeletalMuscleMassBarChartWeekTv,
                binding.subcuteneousFatBarChartWeekTv,
                binding.proteinBarChartWeekTv,
                binding.heartRateBarChartWeekTv,
                binding.muscleMassBarChartWeekTv,
                binding.boneBarChartWeekTv,
                binding.heightBarChartWeekTv,
                binding.headSizeBarChartWeekTv,
            )
            val formateDataYear: Int = calendarP.getFormateDataYear(mSelectData)
            showChart(
                false, filterList,
                binding.weightBarChartWeek,
                binding.bmiBarChartWeek,
                binding.bodyFatBarChartWeek,
                binding.muscleBarChartWeek,
                binding.leanBodyMassBarChartWeek,
                binding.bmrBarChartWeek,
                binding.waterBarChartWeek,
                binding.boneMassBarChartWeek,
                binding.bodyFatMassBarChartWeek,
                binding.skeletalMuscleMassBarChartWeek,
                binding.subcuteneousFatBarChartWeek,
                binding.proteinBarChartWeek,
                binding.heartRateBarChartWeek,
                binding.muscleMassBarChartWeek,
                binding.boneBarChartWeek,
                binding.heightBarChartWeek,
                binding.headSizeBarChartWeek,
                weekTextViews,
                formateDataYear, calendarP.getFormateDataMonth(mSelectData), selectWeekShowDate
            )

        }
    }


    /**
     * Callback for a chosen month. It caches year, month and date string for initTrendTypeView,
     * then draws the month charts from the positive-weight records. No week string is passed, so
     * showChart's default "" is used.
     */
    fun showMonthTrend(
        y: Int,
        m: Int,
        selectShowDate: String
    ) {
        selectMonthPointY = y
        selectMonthPointM = m
        selectMonthShowDate = selectShowDate


        val filterList: List<BodyFatHistoryM> = historyAllList.filter {
            it.weight > 0
        }

        mViewDataBinding?.let { binding ->
            val weekTextViews = arrayOf<TextView>(
                binding.weightBarChartMonthTv,
                binding.bmiBarChartMonthTv,
                binding.bodyFatBarChartMonthTv,
                binding.muscleBarChartMonthTv,
                binding.leanBodyMassBarChartMonthTv,
                binding.bmrBarChartMonthTv,
                binding.waterBarChartMonthTv,
                binding.boneMassBarChartMonthTv,
                binding.bodyFatMassBarChartMonthTv,
                binding.skeletalMuscleMassBarChartMonthTv,
                binding.subcuteneousFatBarChartMonthTv,
                binding.proteinBarChartMonthTv,
                binding.heartRateBarChartMonthTv,
                binding.muscleMassBarChartMonthTv,
                binding.boneBarChartMonthTv,
                binding.heightBarChartMonthTv,
                binding.headBarChartMonthTv,
            )

            showChart(
                false, filterList,
                binding.weightBarChartMonth,
                binding.bmiBarChartMonth,
                binding.bodyFatBarChartMonth,
                binding.muscleBarChartMonth,
                binding.leanBodyMassBarChartMonth,
                binding.bmrBarChartMonth,
                binding.waterBarChartMonth,
                binding.boneMassBarChartMonth,
                binding.bodyFatMassBarChartMonth,
                binding.skeletalMuscleMassBarChartMonth,
                binding.subcuteneousFatBarChartMonth,
                binding.proteinBarChartMonth,
                binding.heartRateBarChartMonth,
                binding.muscleMassBarChartMonth,
                binding.boneBarChartMonth,
                binding.heightBarChartMonth,
                binding.headBarChartMonth,
                weekTextViews,
                y, m
            )

        }
    }

    /**
     * Callback for a chosen year. It caches the year and date string, then draws the year charts.
     * The month argument falls back to showChart's default of 1.
     */
    fun showYearTrend(
        y: Int, selectShowDate: String
    ) {
        selectYearPoint = y
        selectYearShowDate = selectShowDate

        val filterList: List<BodyFatHistoryM> = historyAllList.filter {
            it.weight > 0
        }

        mViewDataBinding?.let { binding ->
            val weekTextViews = arrayOf<TextView>(
                binding.weightBarChartYearTv,
                binding.bmiBarChartYearTv,
                binding.bodyFatBarChartYearTv,
                binding.muscleBarChartYearTv,
                binding.leanBodyMassBarChartYearTv,
                binding.bmrBarChartYearTv,
                binding.waterBarChartYearTv,
                binding.boneMassBarChartYearTv,
                binding.bodyFatMassBarChartYearTv,
                binding.skeletalMuscleMassBarChartYearTv,
                binding.subcuteneousFatBarChartYearTv,
                binding.proteinBarChartYearTv,
                binding.heartRateBarChartYearTv,
                binding.muscleMassBarChartYearTv,
                binding.boneBarChartYearTv,
                binding.heightBarChartYearTv,
                binding.headBarChartYearTv,
            )

            showChart(
                false, filterList,
                binding.weightBarChartYear,
                binding.bmiBarChartYear,
                binding.bodyFatBarChartYear,
                binding.muscleBarChartYear,
                binding.leanBodyMassBarChartYear,
                binding.bmrBarChartYear,
                binding.waterBarChartYear,
                binding.boneMassBarChartYear,
                binding.bodyFatMassBarChartYear,
                binding.skeletalMuscleMassBarChartYear,
                binding.subcuteneousFatBarChartYear,
                binding.proteinBarChartYear,
                binding.heartRateBarChartYear,
                binding.muscleMassBarChartYear,
                binding.boneBarChartYear,
                binding.heightBarChartYear,
                binding.headBarChartYear,
                weekTextViews,
                y
            )

        }
    }

    /**
     * Chooses the starting period for a chart page from the newest record: the date is set and the
     * left arrow shown. With no history both arrows are hidden. Export mode returns at once, so
     * the date carried in by the intent is kept.
     */
    private fun firstShowData(type: Int) {
        if (showExportView > 0) {
            return
        }
        if (historyAllList.size > 0) {
            currentDate(historyAllList[historyAllList.size - 1], type)
            calendarP.showLeft()
            calendarP.hideRight()

        } else {
            calendarP.hideLeft()
            calendarP.hideRight()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The list is cleared when the activity is destroyed.
        historyAllList.clear()
    }

    /**
     * Saves the active page and, when a path comes back, asks the media scanner to index the file.
     */
    @PermissionSuccess(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    fun requestStoragePermissionsSuccess() {
        val bitmapPath = saveImageToLocal()
        if (bitmapPath.isNotEmpty()) {
            galleryAddPic(bitmapPath)
        }
    }

    @PermissionFail(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    fun requestStoragePermissionsFail() {
        ToastUtils.showShort(getString(R.string.report_save_fail))
    }

    /**
     * Broadcasts a media-scan request for the file so that gallery apps can list it.
     */
    private fun galleryAddPic(imagePath: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f =
            File(imagePath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        this.sendBroadcast(mediaScanIntent)
    }

    /**
     * 要保存的bitmap
     */
    private fun saveImageToLocal(): String {
        var path = ""
        val bitmap: Bitmap? = if (mContentVM.clickCheckPoint == 0) {
            getScrollScreenShot(mViewDataBinding.trendDayLay)
        } else if (mContentVM.clickCheckPoint == 1) {
            getScrollScreenShot(mViewDataBinding.trendWeekLay)
        } else if (mContentVM.clickCheckPoint == 2) {
            getScrollScreenShot(mViewDataBinding.trendMonthLay)
        } else if (mContentVM.clickCheckPoint == 3) {
            getScrollScreenShot(mViewDataBinding.trendYearLay)
        } else {
            null
        }
        if (bitmap != null) {
            val JPEG_FILE_PREFIX = "JPEG_down"
            //新生成的图片
            val JPEG_FILE_SUFFIX = ".jpg"
            // The name takes the current time in milliseconds, for example "JPEG_down1700000000000.jpg".
            val filename = JPEG_FILE_PREFIX + System.currentTimeMillis() + JPEG_FILE_SUFFIX
            val dirs = File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator
                        + Environment.DIRECTORY_PICTURES
            )
            // An existing folder is used as is; otherwise mkdirs must succeed. If it does not, the
            // method returns "" without a toast.
            if (dirs.exists() || dirs.mkdirs()) {
                val file = File(dirs, filename)
                val absolutePath = file.absolutePath
                try {
                    val out: OutputStream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.close()
                    ToastUtils.showShort(resources.getString(R.string.robo_edit_schedule_toast_save_success))
                    path = absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort(resources.getString(R.string.report_save_fail))
                }
            }
        }
        return path
    }

    /**
     * Passes permission results to PermissionUtil, which dispatches them to the methods annotated
     * with STORAGE_PERMISSION_REQUEST_CODE.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Captures the full scrolled content rather than only the visible part. The bitmap height is
     * the sum of the children's heights and its width is the scroll view's width, and RGB_565
     * drops the alpha channel. For example, one child of 3200 px on a 1080 px wide view gives a
     * 1080 by 3200 bitmap. A null view or a total height of 0 returns null.
     */
    fun getScrollScreenShot(
        scrollView: NestedScrollView?
    ): Bitmap? {
        if (scrollView != null) {
            var h = 0
            val childCount: Int = scrollView.getChildCount()
            for (i in 0 until childCount) {
                h += scrollView.getChildAt(i).height
            }
            if (h > 0) {
                val bitmap = Bitmap.createBitmap(
                    scrollView.width,
                    h,
                    Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bitmap)
                scrollView.draw(canvas)
                return bitmap
            }
        }
        return null
    }

    /**
     * Reacts to app-wide notifications. A card-order change re-renders the day grid. A history
     * update reloads everything and resets the chart caches. A body-fat goal change updates only
     * mBodyRecordM and redraws nothing.
     */
    override fun notify(type: Int, data: Any?) {
        super.notify(type, data)
        when (type) {
            ObserverType.TYPE_BODY_INDEX_CARD_ORDER_CHANGE -> {
                showDayView()
            }
            ObserverType.TYPE_UPDATE_HISTORY -> {
                val allBodyFatHistory: MutableList<BodyFatHistoryM> =
                    BodyFatHistoryDao.getAllBodyFatHistory(member.memberId).toMutableList()

                removeDuplicateData(allBodyFatHistory)
                // The list is cleared before refilling, so deleted records disappear and the
                // calendar receives exactly the fresh set.
                historyAllList.clear()
                if (allBodyFatHistory.size > 0) {
                    historyAllList.addAll(allBodyFatHistory)
                    showPoint = allBodyFatHistory.size - 1
                    showHistory = allBodyFatHistory[showPoint]
                    mSelectData =
                        DateUtil.formatDateYYMMDDHHMM(showHistory!!.createTime.toLong() * 1000)
                    hasHistory = true
                } else {
                    hasHistory = false
                    // With no records left, the whole setup runs again so the empty-state views
                    // are shown.
                    initOperation()
                }

                initCalendarView()
                showDayView()
                // Resetting every sentinel to -1 makes the next chart render start again from the
                // newest record.
                selectWeekleftPoint = -1
                selectWeekrightPoint = -1
                selectMonthPointM = -1
                selectYearPoint = -1
                initTrendTypeView()
            }

            ObserverType.GOAL_BODY_FAT_NOTIFY_CHANGE -> {
                // Only Float payloads are applied; anything else is ignored.
                if (data is Float) {
                    LogUtil.e(TAG, "notify----$data")
                    mBodyRecordM?.targetBodyfat = data
                }
            }
        }
    }


    /**
     * Shows a confirm dialog explaining that no heart-rate data is available. It passes an empty
     * string in the button slot before the footer text, and its action callback does nothing.
     */
    private fun showHeartRateTips() {
        showConfirmDialog(
                ViewUtils.findActivity(mContext).supportFragmentManager,
                true,
                resources.getString(R.string.no_heart_rate_title),
                resources.getString(R.string.no_heart_rate_tips),
                "",
                resources.getString(R.string.apple_health_disconnect_tip_footer)
            ) {
            }
    }

    /**
     * The single history list for this screen. calendarP shares the same instance through the
     * callback. The code treats its last element as the default record.
     */
    val historyAllList: ArrayList<BodyFatHistoryM> by lazy { arrayListOf<BodyFatHistoryM>() }

    /**
     * Defaults to today's date. It is later overwritten in either date-and-time or date-only
     * format, depending on which path set it.
     */
    var mSelectData = DateUtil.getCurrentYYMMDD()
    /**
     * Drives the bound empty state, the title-bar icon, the date bar and the arrows. It is
     * recomputed on every history reload.
     */
    private var hasHistory = false
    companion object {
        /**
         * Links the storage request made in onRightClick to the two annotated handlers above.
         */
        const val STORAGE_PERMISSION_REQUEST_CODE = 110
    }

    private var isGoPreView = false
    /**
     * -1 means no record is selected. checkChenge renders the day page only when this is above -1.
     */
    var showPoint = -1
    private var isShowBoneAndMuscle: Boolean = false

    /**
     * Cached selections for each chart page, where -1 means the page has not been shown yet. Only
     * the month page also tracks its year separately.
     */
    private var selectWeekleftPoint = -1
    private var selectWeekrightPoint = -1
    private var selectWeekShowDate = ""
    private var selectMonthPointY = -1
    private var selectMonthPointM = -1
    private var selectMonthShowDate = ""
    private var selectYearPoint = -1
    private var selectYearShowDate = ""

}
