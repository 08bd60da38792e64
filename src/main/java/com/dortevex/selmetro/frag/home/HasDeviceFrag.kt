/*
 * Shows one card per paired scale for a single member page in a RecyclerView, filling each card
 * from the newest stored body-fat history row for that member and device and from the member's
 * goal fetched over the network. Scale and navigation events arrive through notify from
 * SelmetroObserverManager. Dynamic weights overwrite the selected card. Stable weights are
 * compared with the last stored weight, turned into BMI and body fat, and re-broadcast as
 * TYPE_WRITE_WEIGHT_TO_DB, whose handler passes them to DBUtil and then broadcasts
 * TYPE_UPDATE_HISTORY to reload the card. dataList and weightKg are built index for index from
 * mDeviceList, and selectDevicePosition, which the snap-scroll listener moves, picks the card that
 * most handlers act on. Most handlers return early unless this fragment's memberPosition equals
 * the selected member page index, selectMemberPosition.
 */
package com.dortevex.selmetro.frag.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.utils.bus.LiveDataBus
import com.dranetor.utils.bus.LiveEventBean
import com.belvavex.fat.FatActivity
import com.belvavex.fat.ScaleSDKManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.TargetResponse
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showWeightConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.widget.gravitysnaphelper.StartSnapHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.HasDeviceAdapter
import com.dortevex.selmetro.adapter.decoration.HasDeviceItemDecoration
import com.dortevex.selmetro.databinding.HasDeviceBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.DetailReportActivity
import com.dortevex.selmetro.ui.activity.ReportHistoryActivity
import com.dortevex.selmetro.ui.activity.home.HomePageActivity
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.MyGoalActivity
import com.dortevex.selmetro.ui.activity.home.getDeviceList
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.utils.PushLogUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.home.HasDeviceVM
import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal
import java.util.Locale
import kotlin.math.abs

/**
 * Value of the "t9147SdkFlag" preference that sets isT9147SdkNew, which makes
 * showT9146StableWeight use getBodyfatPercentageNew for "eufy T9147" scales.
 */
const val T9147_SDK_NEW_FLAG = 2

class HasDeviceFrag : SelmetroBaseFrag<HasDeviceBinding, HasDeviceVM>() {

    companion object {
        /**
         * The position and the member go into the arguments; the member is also set on the
         * instance through setMember.
         */
        fun newInstance(memberPosition: Int, member: MemberInfoM): HasDeviceFrag {
            val fg = HasDeviceFrag()
            fg.setMember(member)
            // The member is kept in both places because onActivityCreated falls back to the
            // "member" argument only when the field's memberId is empty, as on a fragment the
            // system re-creates through the no-argument constructor.
            val args = bundleOf("member" to member)
            args.putInt("position", memberPosition)
            fg.setArguments(args)
            return fg
        }

    }

    private lateinit var mAdapter: HasDeviceAdapter
    /**
     * Index of this fragment's member page. It is compared with selectMemberPosition so that only
     * the fragment of the selected member reacts to weight, goal and history events.
     */
    private var memberPosition: Int = 0
    private var userId: String = ""
    /**
     * Cached copy of the preference "<userId>_<productCode>_shownHelpDialog" for the selected
     * device. It is reloaded whenever the selected device changes and set once the help dialog has
     * been requested.
     */
    private var hasShownHelpDialog = false
    /**
     * Taken from MainActivity in onActivityCreated. initDeviceRecyclerData builds dataList[i] and
     * weightKg[i] from mDeviceList[i], and the handlers read device ids, units and product codes
     * from it by the same index.
     */
    private lateinit var mDeviceList: List<DeviceListM>
    private var isT9147SdkNew = false

    /**
     * Index of the card that scale events apply to. It is set by the snap-scroll listener and by
     * TYPE_CHANGE_DEVICE_POSITION, and several handlers clamp it or return when it is -1.
     */
    private var selectDevicePosition = 0
    /**
     * Latched by stableWeight so that repeated stable events for one weighing are ignored. A
     * dynamic weight or a disconnect clears it.
     */
    private var isStableWeight = false
    /**
     * Set after a stable weight has been handled. The next dynamic-weight event is then dropped
     * once and clears it, and while it is set stableWeightT9146OrT9147 does nothing.
     */
    private var isFinish = false
    private var isUnBindWifiScale = false
    private var confirmDialogFragment: ConfirmDialogFragment? = null
    /**
     * Dialog asking the user to confirm a stable weight more than 3 kg away from the last record.
     * It is dismissed as soon as a new dynamic weight arrives.
     */
    private var confirmWeightDialog: ConfirmDialogFragment? = null
    private var lastUploadMacAddress: String = ""
    /**
     * Latest weight per card in kilograms, or -1 when the card has no weight. changeUnit converts
     * from this value and routerTrend passes it on, so the shown weight is never converted back
     * from a rounded display value.
     */
    private val weightKg: MutableList<Float> by lazy {
        ArrayList<Float>()
    }//查询和t9146的重量都是公斤

    /**
     * Card models passed to HasDeviceAdapter. The handlers change entries in place and then notify
     * the adapter for one item or for the whole list.
     */
    private val dataList: MutableList<BodyRecordM> by lazy {
        ArrayList<BodyRecordM>()
    }

    /**
     * Member page index last announced through TYPE_CHANGE_MEMBER.
     */
    private var selectMemberPosition = 0

    /**
     * True only between onStart and onStop. While it is false, a stable weight that needs
     * confirmation shows no dialog, so it is neither displayed nor broadcast for writing.
     */
    private var isShowDialog: Boolean = true

    /**
     * Starts empty. It is filled by setMember or, when memberId is still empty in
     * onActivityCreated, from the "member" argument.
     */
    private var member: MemberInfoM = MemberInfoM()

    /**
     * Returns this so that it can be chained after construction.
     */
    fun setMember(member: MemberInfoM): HasDeviceFrag {
        Log.i("555555555","HasDeviceFrag setMember ")
        this.member = member
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is built. When a goal is saved elsewhere, the goal is fetched
        // again and merged into the cards.
        LiveDataBus.observe<String>(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING, this) {
            if ("GOAL_CHANGED_SAVE_SUCCESS" == it) {
                getTargetInfo(member.memberId)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Preferences are read first because the T9147 flag and the user id are used in the
        // help-dialog key and in the write path.
        userId = EufySpHelper.getString(context, "user_id")
        isT9147SdkNew = EufySpHelper.getInt(context, "t9147SdkFlag") == T9147_SDK_NEW_FLAG
        // The host must be MainActivity; the cast throws for any other activity.
        mDeviceList = (context as MainActivity).getDeviceList()
        // The field wins over the argument: the argument is used only when setMember was not
        // called on this instance.
        if (TextUtils.isEmpty(member.memberId)) (arguments?.get("member") as? MemberInfoM)?.let { member = it }
        val memberPosition = arguments?.getInt("position", 0)
        if (memberPosition != null) {
            this.memberPosition = memberPosition
        }

        mViewDataBinding?.run {
            recyclerDevice.layoutManager = LinearLayoutManager(context)
        }

        // Without a member id, the fragment broadcasts TYPE_ADD_DEVICE_SUCCESS and returns before
        // the cards, the adapter, the scroll listener and the bus observers are set up.
        if (TextUtils.isEmpty(member.memberId)) {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_DEVICE_SUCCESS, null)
            return
        }
        // The cards must exist before the adapter is created, because the adapter is given
        // dataList.
        initDeviceRecyclerData()

        context?.let {
            mAdapter = HasDeviceAdapter(it, dataList, R.layout.home_list_item_device)
        }

        mViewDataBinding?.recyclerDevice?.adapter = mAdapter
        // Setting the change duration to 0 makes the frequent notifyItemChanged calls for live
        // weights redraw a card without a change animation.
        mViewDataBinding?.recyclerDevice?.itemAnimator?.changeDuration = 0L
        // Spacing between cards is 15 dp, converted to pixels for this screen.
        mViewDataBinding?.recyclerDevice?.addItemDecoration(
            HasDeviceItemDecoration(
                DensityUtil.dip2px(
                    context,
                    15F
                )
            )
        )

        // This listener is what moves selectDevicePosition when the user swipes to another card.
        mViewDataBinding?.recyclerDevice?.addOnScrollListener(onScrollListener)

        // The bounds check protects the preference lookup. With an empty device list, the goal
        // fetch and the observers below are never registered.
        if (selectDevicePosition < mDeviceList.size && selectDevicePosition >= 0) {
            hasShownHelpDialog = EufySpHelper.getBoolean(
                context,
                "${userId}_${mDeviceList[selectDevicePosition].productCode}_shownHelpDialog"
            )

            initLiveData()

            getTargetInfo(member.memberId)

            // "HISTORY_DATA_HAVE_NOTIFY" rebuilds every card from the database.
            // "HISTORY_DATA_POST_NOTIFY" only fetches the goal again.
            LiveDataBus.observe<String>(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING, this) { value ->

                if ("HISTORY_DATA_HAVE_NOTIFY" == value) {
                    mAdapter.run {
                        Log.i("11111111111", "数据刷新")
                        initDeviceRecyclerData()
                        notifyDataSetChanged()
                    }

                } else if ("HISTORY_DATA_POST_NOTIFY" == value) {
                    getTargetInfo(member.memberId)

                }
            }
        }

    }

    /**
     * Bean events from the common bus open the goal page or the trend page for card 0, but only in
     * the fragment whose member has def set.
     */
    private fun initLiveData() {
        LiveDataBus.observe(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, this, Observer<LiveEventBean<*>> { liveEventBean ->
            liveEventBean.eventType?.let {
                when (it) {
                    "type_goto_my_goal" -> {
                        if (member.def){
                            routerGoal(0)

                        }
                    }
                    "TYPE_GOTO_TREND" -> {
                        if (member.def){
                            routerTrend(0)

                        }
                    }
                }
            }
        })
    }

    /**
     * Stores the goal response on the view model. targetRes2BodyRecordM merges it into dataList,
     * and the list is redrawn only when that call returns true.
     */
    private fun getTargetInfo(customerID: String) {

        LifeRetrofitHelper.getTargetInfo(customerID, object : NetCallback<TargetResponse?> {

            override fun onCallbackStart() {
                LogUtil.i("开始获取体脂目标信息" + System.currentTimeMillis())

            }

            override fun onCallbackSuccess(respond: TargetResponse?) {
                LogUtil.i("体脂目标信息获取 $respond")
                mContentVM.respond = respond
                respond?.target?.let {
                    LogUtil.d(it.toString())
                    if (it.bodyfat_reach_time > 0 || it.weight_reach_time > 0) {
                        LogUtil.i("有达标时间 bodyfat_reach_time=${it.bodyfat_reach_time}    weight_reach_time=${it.weight_reach_time}")
                    }
                }


                if ((mContentVM as HasDeviceVM).targetRes2BodyRecordM(respond, dataList, member)) {
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onCallbackFail(code: Int, message: String?) {
                LogUtil.e("获取体脂目标信息失败")
            }
        })

    }

    /**
     * Rebuilds dataList and weightKg together, one entry per device in mDeviceList order, so that
     * the three lists line up by index. Each card takes the device's unit for its weight, point
     * and target fields. The connection label comes from the single DeviceUtil.isConnected state,
     * so every card gets the same label. The newest history row for the member and device, ordered
     * by createTime, supplies the weight (converted from kg to the device unit), the BMI and the
     * body fat. Without a row, weightKg gets -1.
     */
    private fun initDeviceRecyclerData() {
        dataList.clear()
        weightKg.clear()
        for (i in mDeviceList.indices) {
            val m = BodyRecordM()
            m.productCode = mDeviceList[i].productCode
            m.unit = DeviceUtil.getUnitStringFromUnit(mDeviceList[i].unit)
            m.deviceName = mDeviceList[i].deviceName
            m.connectState = getString(
                if (DeviceUtil.isConnected()) R.string.home_connected else R.string.home_disconnected
            )
            m.pointUnit = m.unit
            m.targetWeightUnit = m.unit

            mContentVM?.updateTargetValue(member.memberId, m)

            val findFirst = LitePal.where("memberid=? and deviceId=?", member.memberId, mDeviceList[i].deviceId).order("createTime desc").findFirst(
                BodyFatHistoryM::class.java)
            if (findFirst!= null) {
                m.weight = DeviceUtil.convertKGToOtherFloat(findFirst.weight, mDeviceList[i].unit)
                weightKg.add(findFirst.weight)
                // Locale.ENGLISH keeps the decimal point a dot, for example bmi 22.46 gives
                // "22.5".
                m.bmi = String.format(Locale.ENGLISH, "%.1f", findFirst.bmi)
                // A stored body fat of 0 is left as the model default rather than converted.
                if (findFirst.bodyFat != 0f)
                    m.bodyfat = DeviceUtil.convertOneDecimales(findFirst.bodyFat)
            } else {
                weightKg.add(-1f)
            }

            dataList.add(m)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_has_device
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    /**
     * Removes the scroll listener so that it no longer runs against this fragment.
     */
    override fun destroy() {
        mViewDataBinding?.recyclerDevice?.removeOnScrollListener(onScrollListener)
    }

    override fun onStart() {
        super.onStart()
        isShowDialog = true
    }

    override fun onStop() {
        super.onStop()
        isShowDialog = false
    }

    /**
     * Reloads the localized connection label on every card and redraws the whole list.
     */
    override fun updateAllViewWithText() {
        for (m in dataList) {
            m.connectState = getString(
                if (DeviceUtil.isConnected()) R.string.home_connected else R.string.home_disconnected
            )
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Single entry point for broadcast events, with the payload type depending on the event.
     * Handlers that touch views from the scale path post to the UI thread; the others run on the
     * calling thread.
     */
    override fun notify(type: Int, data: Any?) {
        super.notify(type, data)
        when (type) {
            // write the stable weight to the database
            ObserverType.TYPE_WRITE_WEIGHT_TO_DB -> {
                if (selectDevicePosition <= -1) return

                // Only the selected member's fragment writes, so a reading is handed to DBUtil
                // once even though every member page receives the event.
                if (memberPosition != selectMemberPosition) return
                LogUtil.d("TYPE_WRITE_WEIGHT_TO_DB ====$data")

                // The T9120, T9146 and T9147 payload is the comma-split reading from
                // stableWeightT9146OrT9147: field 0 is the weight in hundredths of a kilogram, and
                // fields 1 to 3 are passed on as they are.
                when (mDeviceList[selectDevicePosition].productCode) {
                    "eufy T9120" -> {
                        // A BodyFatHistoryUnitM belongs to the T9140 path and is ignored here. Any
                        // other payload must be a list of at least four numeric strings.
                        if (data is BodyFatHistoryUnitM) return
                        val datas = data as List<String>
                        DBUtil.writeT9146StableWeightToDB(
                            activity,
                            member,
                            mDeviceList[selectDevicePosition].deviceId,
                            datas[0].toInt(),
                            datas[1].toFloat(),
                            datas[2].toFloat(),
                            mDeviceList[selectDevicePosition].productCode,
                            datas[3].toInt(),
                            mDeviceList[selectDevicePosition].safeMode,
                            isT9147SdkNew
                        )
                    }

                    "eufy T9140" -> {
                        // The T9140 payload is the BodyFatHistoryUnitM that stableWeightT9140
                        // broadcasts.
                        val weightUnit = data as BodyFatHistoryUnitM
                        DBUtil.writeT9140StableWeightToDB(
                            activity,
                            member,
                            mDeviceList[selectDevicePosition].deviceId,
                            mDeviceList[selectDevicePosition].productCode,
                            weightUnit
                        )
                    }

                    "eufy T9146", "eufy T9147" -> {
                        if (data is BodyFatHistoryUnitM) return
                        val datas2 = data as List<String>
                        DBUtil.writeT9146StableWeightToDB(
                            activity,
                            member,
                            mDeviceList[selectDevicePosition].deviceId,
                            datas2[0].toInt(),
                            datas2[1].toFloat(),
                            datas2[2].toFloat(),
                            mDeviceList[selectDevicePosition].productCode,
                            datas2[3].toInt(),
                            mDeviceList[selectDevicePosition].safeMode,
                            isT9147SdkNew
                        )
                    }
                }
                // Every member page receives this event, but only the selected one reloads its
                // card from the newest stored row.
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
            }
            // "deviceId,unit" of a device whose unit changed
            ObserverType.TYPE_CHANGE_UNIT -> {
                if (selectDevicePosition <= -1) return
                val macAddress = data as String
                // For example "id1,lbs" splits into ["id1", "lbs"]. Only a two-part payload whose
                // id matches the selected device changes the unit.
                val split = macAddress.split(",")
                if (split.size == 2) {
                    if (split[0] == mDeviceList[selectDevicePosition].deviceId) {
                        changeUnit(split[1])
                    }
                }
            }


            ObserverType.TYPE_DYNAMIC_WEIGHT -> {
                // Posted to the UI thread because the handler updates the adapter.
                activity?.runOnUiThread {
                    dynamicWeightChange(data)
                }
            }


            ObserverType.TYPE_STABLE_WEIGHT -> {
                activity?.runOnUiThread {
                    stableWeight(data)
                }
            }

            // Same reset-and-show logic as dynamicWeightChange, but it runs on the calling thread,
            // takes only a String weight in kilograms, and has no -1 position check.
            ObserverType.TYPE_DYNAMIC_WEIGHT_BROADCAST -> {
                // The first dynamic reading after a handled stable weight is dropped.
                if (isFinish) {
                    isFinish = false
                    return
                }
                // A non-null fragment manager means the confirm dialog is still attached. A new
                // reading makes that dialog's question stale.
                if (confirmWeightDialog?.getFragmentManager() != null) {
                    confirmWeightDialog?.dismissAllowingStateLoss()
                }
                isStableWeight = false
                val weight = data as String
                logE("memberPosition->$memberPosition, selectMemberPosition->$selectMemberPosition")
                if (memberPosition == selectMemberPosition) {
                    // Example: "70.5" on an "lbs" card is converted with unit code 1 and on an
                    // "st" card with code 2, while weightKg keeps 70.5.
                    dataList[selectDevicePosition].weight = when (dataList[selectDevicePosition].unit) {
                        "lbs" -> {
                            DeviceUtil.convertKGToOtherFloat(weight.toFloat(), 1)
                        }
                        "st" -> {
                            DeviceUtil.convertKGToOtherFloat(weight.toFloat(), 2)
                        }
                        else -> {
                            weight.toFloat()
                        }
                    }
                    weightKg[selectDevicePosition] = weight.toFloat()
                    dataList[selectDevicePosition].bodyfat = 0f
                    // "--" marks a card without a stable reading. TYPE_GOTO_DETAIL checks for it.
                    dataList[selectDevicePosition].bmi = "--".trim()
                }
                mViewDataBinding?.recyclerDevice?.adapter?.notifyItemChanged(selectDevicePosition)
            }

            ObserverType.TYPE_DEVICE_CONNECTING -> {
                if (selectDevicePosition == -1) return

                logE("hasDeviceFrag->TYPE_DEVICE_CONNECTING")

                activity?.runOnUiThread {
                    dataList[selectDevicePosition].connectState =
                        activity?.getString(R.string.home_connecting)
                    mViewDataBinding?.recyclerDevice?.adapter?.notifyItemChanged(selectDevicePosition)
                }
            }

            // The selection is clamped into the card range before use, for example position 5 with
            // 3 cards becomes 2, and -1 becomes 0.
            ObserverType.TYPE_DEVICE_CONNECTED -> {

                logE("hasDeviceFrag->TYPE_DEVICE_CONNECTED")

                if (CollectionUtils.isEmpty(dataList)) {
                    return
                }

                selectDevicePosition = if (selectDevicePosition >= 0) {
                    if (selectDevicePosition >= dataList.size) {
                        dataList.size - 1
                    } else {
                        selectDevicePosition
                    }
                } else {
                    0
                }

                if (selectDevicePosition == -1) return


                activity?.runOnUiThread {
                    if (selectDevicePosition < dataList.size) {
                        dataList[selectDevicePosition].connectState =
                            activity?.getString(R.string.home_connected)

                    }

                    val relatedAdapter =
                        mViewDataBinding?.recyclerDevice?.adapter

                    if (relatedAdapter != null) {
                        // The adapter may hold fewer items than dataList, so the item is notified
                        // only when it exists there.
                        if (relatedAdapter.itemCount > selectDevicePosition)
                            relatedAdapter.notifyItemChanged(selectDevicePosition)
                    }

                    mViewDataBinding?.recyclerDevice?.adapter?.notifyItemChanged(selectDevicePosition)

                }
            }

            ObserverType.TYPE_DEVICE_DISCONNECTED -> {

                // Both weighing flags are reset so that the first readings after reconnecting are
                // handled fresh.
                isStableWeight = false
                isFinish = false

                activity?.runOnUiThread {
                    dataList.forEach {
                        it.connectState = activity?.getString(R.string.home_disconnected)
                    }
                    var relatedAdapter: RecyclerView.Adapter<*>? =
                        mViewDataBinding?.recyclerDevice?.adapter

                    relatedAdapter?.notifyDataSetChanged()


                }
            }

            ObserverType.TYPE_OPERATION_UPDATE -> {
                mViewDataBinding?.recyclerDevice?.adapter?.notifyDataSetChanged()
            }

            ObserverType.TYPE_UPDATE_HISTORY -> {
                if (memberPosition != selectMemberPosition) return
                // The payload must be a Boolean, and only true reloads the selected card from the
                // database.
                if (data as Boolean) {
                    showRecentlyHistory()
                }
            }

            ObserverType.TYPE_GOTO_MY_GOAL -> {
                if (memberPosition != selectMemberPosition) return
                // The payload is the card index, and -1 means none. The click is reported with the
                // selected device's product code and id.
                val position = data as Int
                if (position != -1 && selectDevicePosition != -1 && dataList.size > 0 && mDeviceList.size > 0) {
                    routerGoal(position)

                    val productCode = mDeviceList[selectDevicePosition].productCode

                    EufyEventReport.reportClickEvent(
                        "DEVICE",
                        "DEVICE_MAIN_PAGE_CLICK",
                        "my_goal",
                        productCode,
                        mDeviceList[selectDevicePosition].deviceId
                    )
                }
            }

            ObserverType.TYPE_GOTO_DETAIL -> {
                if (selectMemberPosition > -1 && selectDevicePosition != -1) {
                    if (CollectionUtils.isEmpty(dataList))
                        return

                    if (memberPosition != selectMemberPosition) return

                    var historyId = -1L
                    // A card showing "--" has no current reading, so historyId stays -1. Otherwise
                    // it is the id of the newest row for this member and device.
                    if (dataList[selectDevicePosition].bmi != "--") {
                        val findFirst = LitePal.where(
                            "memberid=? and deviceId=?", member.memberId, mDeviceList[selectDevicePosition].deviceId
                        ).order("createTime desc").findFirst(
                            BodyFatHistoryM::class.java
                        )
                        if (findFirst != null) {
                            historyId = findFirst.id
                        }
                    }

                    activity?.let {
                        AnkoInternals.internalStartActivity(
                            it,
                            DetailReportActivity::class.java,
                            arrayOf(
                                "paramHistoryId" to historyId,
                                "paramHomeUnit" to mDeviceList[selectDevicePosition].unit,
                                "paramShowHistory" to true,
                                "paramDeviceId" to mDeviceList[selectDevicePosition].deviceId,
                                "paramMember" to member
                            )
                        )
                    }
                }
            }
            ObserverType.TYPE_TOAST_T9148 -> {
                activity?.runOnUiThread {
                    ToastUtils.showLong(data as String)
                }
            }

            ObserverType.TYPE_OPEN_SAFE_MODE -> {
                // safeMode 1 turns heart rate off here. It also stops the first-time help dialog
                // in stableWeightT9146OrT9147 and is passed to the T9120, T9146 and T9147 writes.
                mDeviceList[selectDevicePosition].safeMode = 1
                mDeviceList[selectDevicePosition].isHeartRateOpen = false

            }


            ObserverType.TYPE_CLOSE_SAFE_MODE -> {
                mDeviceList[selectDevicePosition].safeMode = 0

            }


            ObserverType.TYPE_DELETE_DEVICE -> {
                logE("delete_device->$data")
                // The payload is the index of the deleted card, and -1 is ignored.
                if (data as Int == -1) return
                // When the last remaining card is deleted, all BLE connections are dropped and the
                // list is left as it is.
                if (dataList.size == 1) {
                    DeviceUtil.disconnectAllBLE(requireContext())
                    return
                }
                // Deleting the last index moves the selection back one place, for example 3 cards
                // with index 2 deleted leaves the selection on 1.
                if (data == dataList.size - 1) {
                    selectDevicePosition = data - 1
                    if (selectDevicePosition < 0) {
                        selectDevicePosition = 0
                    }
                }
                dataList.removeAt(data)
                weightKg.removeAt(data)
                mViewDataBinding?.recyclerDevice?.adapter?.notifyDataSetChanged()

            }

            // The new name goes to both the card and the device model so that a rebuild of the
            // cards keeps it.
            ObserverType.TYPE_CHANGE_DEVICE_NAME -> {
                val deviceName = data as String
                dataList[selectDevicePosition].deviceName = deviceName
                mDeviceList[selectDevicePosition].deviceName = deviceName
                mViewDataBinding?.recyclerDevice?.adapter?.notifyDataSetChanged()
            }

            ObserverType.TYPE_GOTO_TRENDS -> {
                if (memberPosition != selectMemberPosition) return
                // The index is clamped against mDeviceList, for example payload 4 with 2 devices
                // gives 1. It is then checked against dataList before the trend page is opened.
                var devicePosition = data as Int
                devicePosition = if (devicePosition >= 0) {
                    if (devicePosition >= mDeviceList.size) {
                        mDeviceList.size - 1
                    } else {
                        devicePosition
                    }
                } else {
                    0
                }
                if (devicePosition >= 0 && devicePosition < dataList.size) {
                    routerTrend(devicePosition)

                }
            }

            ObserverType.TYPE_GOTO_HISTORY -> {
                if (memberPosition != selectMemberPosition) return
                // Clamped the same way as for trends, then used to pass that device's unit and id
                // to the history page.
                var devicePosition = data as Int
                devicePosition = if (devicePosition >= 0) {
                    if (devicePosition >= mDeviceList.size) {
                        mDeviceList.size - 1
                    } else {
                        devicePosition
                    }
                } else {
                    0
                }
                activity?.let {
                    AnkoInternals.internalStartActivity(
                        it,
                        ReportHistoryActivity::class.java,
                        arrayOf(
                            "paramHomeUnit" to mDeviceList[devicePosition].unit,
                            "paramDeviceId" to mDeviceList[devicePosition].deviceId,
                            "paramMember" to member
                        )
                    )
                }

            }


            ObserverType.TYPE_CHANGE_MEMBER -> {
                // Every fragment stores the selected member page index that the other handlers
                // compare with memberPosition.
                selectMemberPosition = data as Int
                logE("selectMemberPosition -> $selectMemberPosition")
                logE("memberPosition -> $memberPosition")
            }

            ObserverType.TYPE_CHANGE_DEVICE_POSITION -> {
                // Clamped into the device list, for example -3 becomes 0. The help-dialog flag is
                // then reloaded for the new product.
                selectDevicePosition = if (data as Int >= 0) {
                    if (data >= mDeviceList.size) {
                        mDeviceList.size - 1
                    } else {
                        data
                    }
                } else {
                    0
                }


                hasShownHelpDialog = EufySpHelper.getBoolean(
                    context,
                    "${userId}_${mDeviceList[selectDevicePosition].productCode}_shownHelpDialog"
                )


                // Fragments of members other than the selected one scroll to the raw payload
                // index, so their lists stay on the same card.
                if (memberPosition != selectMemberPosition) {
                    mViewDataBinding?.recyclerDevice?.scrollToPosition(data)
                }


            }

            ObserverType.TYPE_CHANGE_TARGET_WEIGHT -> {
                val member = data as MemberInfoM
                // Only the fragment of the same member id updates. Each card's target weight is
                // recomputed in that card's unit.
                if (this.member.memberId == member.memberId) {
                    this.member = member
                    dataList.forEach {
                        it.targetWeight = mContentVM.getTargetWight(it.unit)
                    }

                    mViewDataBinding?.recyclerDevice?.adapter?.notifyDataSetChanged()
                }

            }

            ObserverType.TYPE_CLOSE_OVER_WEIGHT -> {
                // Clears the selected card to the same empty state used when there is no history,
                // with weightKg set to -1.
                if (memberPosition != selectMemberPosition) return
                dataList[selectDevicePosition].weight = 0f
                dataList[selectDevicePosition].bmi = "--"
                dataList[selectDevicePosition].bodyfat = 0f
                weightKg[selectDevicePosition] = -1f
                activity?.runOnUiThread {
                    mViewDataBinding?.recyclerDevice?.adapter?.notifyItemChanged(
                        selectDevicePosition
                    )
                }
            }
        }
    }

    /**
     * The data argument is a card index, used for the unit and the target data. The product code
     * and device id always come from selectDevicePosition.
     */
    private fun routerGoal(data: Int) {
        activity?.let {
            AnkoInternals.internalStartActivity(
                it,
                MyGoalActivity::class.java,
                arrayOf(
                    "paramHomeUnit" to DeviceUtil.getUnitFromUnitString(dataList[data].unit),
                    "paramMember" to member,
                    "PARAM_TARGET_DATA" to dataList[data],
                    "PARAM_PRODUCT_CODE" to mDeviceList[selectDevicePosition].productCode,
                    "paramDeviceId" to mDeviceList[selectDevicePosition].deviceId
                )
            )
        }

    }

    /**
     * Passes the weight in kilograms from weightKg (-1 when none) and the product's extended code.
     * The card's targetBodyfat is sent under the "paramHomeBodyFat" key.
     */
    private fun routerTrend(position: Int) {
        activity?.let {
            AnkoInternals.internalStartActivity(
                it,
                HomePageActivity::class.java,
                arrayOf(
                    "paramHomeWeight" to weightKg[position],
                    "paramHomeBmi" to dataList[position].bmi,
                    "paramHomeBodyFat" to dataList[position].targetBodyfat,
                    "paramHomeUnit" to dataList[position].unit,
                    "paramDeviceIndex" to position,
                    "paramProduct" to mDeviceList[position].productCodeExt,
                    "paramDeviceId" to mDeviceList[position].deviceId,
                    "paramMember" to member,
                    "paramDeviceName" to dataList[position].deviceName
                )
            )
        }
    }

    /**
     * The data argument must be a unit string such as "lbs". The card and the device model both
     * change. The weight is recomputed from weightKg, and a stored -1 shows as 0.
     */
    private fun changeUnit(data: Any?) {
        if (selectDevicePosition <= -1) return
        dataList[selectDevicePosition].unit = data as String
        mDeviceList[selectDevicePosition].unit = DeviceUtil.getUnitFromUnitString(data)
        logE("homepage->${weightKg[selectDevicePosition]}")


        if (weightKg[selectDevicePosition] < 0) {
            dataList[selectDevicePosition].weight = 0f
        } else {
            dataList[selectDevicePosition].weight =
                DeviceUtil.convertKGToOtherFloat(weightKg[selectDevicePosition], DeviceUtil.getUnitFromUnitString(data))
        }

        dataList[selectDevicePosition].pointUnit = data

        dataList[selectDevicePosition].targetWeightUnit = data

        dataList[selectDevicePosition].targetWeight = mContentVM.getTargetWight(data)

        mViewDataBinding?.recyclerDevice?.adapter?.notifyItemChanged(selectDevicePosition)

    }

    /**
     * Only the first stable event after a reset is handled, because the latch is set before the
     * member check. The payload type must match the product family: T9140 variants take
     * BodyFatHistoryUnitM, while T9120, T9146 and T9147 take a String. A mismatch returns with the
     * latch set and isFinish unset. When handling completes, isFinish makes the next dynamic event
     * be dropped.
     */
    private fun stableWeight(data: Any?) {
        if (isStableWeight) {
            return
        }
        isStableWeight = true
        if (memberPosition == selectMemberPosition && selectDevicePosition != -1 && !StringUtils.isEmpty(member.memberId)) {
            val findFirst =
                BodyFatHistoryDao.getFirstBodyFatHistory(
                    member.memberId, mDeviceList[selectDevicePosition].deviceId
                )
            when (mDeviceList[selectDevicePosition].productCodeExt) {
                "eufy T9140_V1", "eufy T9140_V2", "eufy T9140_V3" -> {
                    if (data !is BodyFatHistoryUnitM) return
                    stableWeightT9140(findFirst, data)
                }
                "eufy T9120", "eufy T9146", "eufy T9147" -> {
                    if (data !is String) return
                    stableWeightT9146OrT9147(data, findFirst)
                }
            }
            isFinish = true
            mViewDataBinding?.recyclerDevice?.adapter?.notifyItemChanged(selectDevicePosition)
            LogUtil.d("蓝牙通信数据-> 稳定的 weight is ${dataList[selectDevicePosition].weight}")
        }
    }

    /**
     * The T9140 weight is in tenths of a kilogram. For example 725 is 72.5 kg; against a last
     * record of 68.0 the gap is 4.5, over 3, so the user must confirm. Confirming shows the weight
     * and broadcasts it for writing, while declining restores the card from history. Without a
     * record, or within 3 kg, the weight is shown and broadcast directly.
     */
    private fun stableWeightT9140(history: BodyFatHistoryM?, weightUnit: BodyFatHistoryUnitM) {
        if (history != null && (abs(weightUnit.weight / 10f - history.weight) > 3f)) {
            if (isShowDialog) {
                confirmWeightDialog = showWeightConfirmDialog(requireContext(), childFragmentManager) {
                    when (it?.id) {
                        R.id.st_positive -> {
                            showT9140StableWeight(weightUnit)
                            SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, weightUnit)
                        }

                        R.id.st_negative -> {
                            showRecentlyHistory()
                        }
                    }
                }
            }
        } else {
            showT9140StableWeight(weightUnit)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, weightUnit)
        }
    }

    /**
     * The data string holds comma-separated fields, with field 0 in hundredths of a kilogram, for
     * example "7250" is 72.5 kg. The weight is displayed before any confirmation. The help and
     * hint checks at the end run whatever the dialog answer is.
     */
    private fun stableWeightT9146OrT9147(data: String, history: BodyFatHistoryM?) {
        val datas = data.split(",")
        // 65535 marks an invalid weight
        if (datas[0].toFloat() != 65535F && !isFinish) {

            if (dataList[selectDevicePosition].unit == "lbs") {

                dataList[selectDevicePosition].weight =
                    DeviceUtil.convertKGToOtherFloat(datas[0].toFloat() / 100, 1)
            } else if (dataList[selectDevicePosition].unit == "st") {
                dataList[selectDevicePosition].weight =
                    DeviceUtil.convertKGToOtherFloat(datas[0].toFloat() / 100, 2)
            } else {
                dataList[selectDevicePosition].weight =
                    DeviceUtil.convertKGToOtherFloat(datas[0].toFloat() / 100, 0)
            }

            // The same 3 kg rule as T9140 applies, compared against the newest stored weight.
            if (history != null && (abs(datas[0].toFloat() / 100 - history.weight) > 3f)) {
                if (isShowDialog) {
                    confirmWeightDialog = showWeightConfirmDialog(requireContext(), childFragmentManager) {
                        when (it?.id) {
                            R.id.st_positive -> {
                                showT9146StableWeight(
                                    datas,
                                    mDeviceList[selectDevicePosition].productCode,
                                    isT9147SdkNew
                                )
                                SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, datas)
                            }
                            R.id.st_negative -> {
                                showRecentlyHistory()
                            }
                        }
                    }
                }
            } else {

                showT9146StableWeight(
                    datas, mDeviceList[selectDevicePosition].productCode, isT9147SdkNew
                )
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_WRITE_WEIGHT_TO_DB, datas)

            }

            // Field 2 equal to 0 means no body-fat reading, as in showT9146StableWeight. The first
            // time this happens per user and product, outside safe mode, it is logged, the flag is
            // saved, and the help dialog is requested. The return then skips the hint check below.
            if (!hasShownHelpDialog && datas[2].toInt() == 0) {
                if (mDeviceList[selectDevicePosition].safeMode != 1) {
                    hasShownHelpDialog = true

                    PushLogUtil.pushLogElectrode(
                        activity,
                        mDeviceList[selectDevicePosition].macAddress,
                        mDeviceList[selectDevicePosition].deviceId,
                        mDeviceList[selectDevicePosition].productCode,
                        (datas[3]).toInt(),
                        (datas[2]).toInt(),
                        userId,
                        member.memberId
                    )

                    // the help dialog is shown only once per user and product
                    EufySpHelper.putBoolean(
                        context, "${userId}_${mDeviceList[selectDevicePosition].productCode}_shownHelpDialog", true
                    )
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_SHOW_HELP_DIALOG, mDeviceList[selectDevicePosition].productCode)
                    return
                }
            }
            // When both field 3 and field 2 are nonzero, the reading is logged and a hint dialog
            // is requested.
            if (datas[3].toInt() != 0) {
                if (datas[2].toInt() != 0) {
                    PushLogUtil.pushLogElectrode(
                        activity,
                        mDeviceList[selectDevicePosition].macAddress,
                        mDeviceList[selectDevicePosition].deviceId,
                        mDeviceList[selectDevicePosition].productCode,
                        (datas[3]).toInt(),
                        (datas[2]).toInt(),
                        userId,
                        member.memberId
                    )
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_SHOW_HINT_DIALOG, null)
                }
            }
        }
    }

    /**
     * Stores the weight in kilograms and passes it, with the member's height, age, sex, field 1
     * and mode, to ScaleSDKManager. BMI is read back from the SDK. Body fat is 0 when field 2 is
     * 0. Otherwise the new percentage is used only when the flag is set and the product is "eufy
     * T9147".
     */
    private fun showT9146StableWeight(
        datas: List<String>, productCode: String, isT9147SdkNew: Boolean
    ) {
        var isT9147Type = productCode == "eufy T9147"
        weightKg[selectDevicePosition] = (datas[0].toFloat() / 100F)
        ScaleSDKManager.initFat(
            datas[0].toDouble() / 100, member.height.toDouble(), ValueSwitchUtils.birthdayToAge(member.birthday),

            ValueSwitchUtils.sexStringToSexInt(member.sex), datas[1].toInt(),

            ValueSwitchUtils.modeStringToModeInt(member.mode), productCode
        )
        dataList[selectDevicePosition].bmi = String.format(Locale.ENGLISH, "%.1f", ScaleSDKManager.getBMI())

        if (datas[2].toFloat() == 0f) {
            dataList[selectDevicePosition].bodyfat = 0f
        } else {
            val fat = if (isT9147SdkNew && isT9147Type) {
                ScaleSDKManager.getBodyfatPercentageNew()
            } else {
                ScaleSDKManager.getBodyfatPercentage()
            }
            dataList[selectDevicePosition].bodyfat = DeviceUtil.convertOneDecimales(fat.toFloat())
        }

    }

    /**
     * BMI is computed here as kg divided by the square of height in metres, for example 725 tenths
     * and 175 cm give 72.5 / 1.75 / 1.75 = 23.67, shown as "23.7". Body fat is set only for an
     * impedance from 1 to 65534. Outside that range, the card keeps the value set by the last
     * dynamic reading.
     */
    private fun showT9140StableWeight(weightUnit: BodyFatHistoryUnitM) {
        weightKg[selectDevicePosition] = (weightUnit.weight / 10f)
        dataList[selectDevicePosition].bmi = String.format(
            Locale.ENGLISH, "%.1f", (weightUnit.weight / 10f) / ((member.height / 100F)) / (member.height / 100F)
        )
        if (weightUnit.impedance >= 1f && weightUnit.impedance <= 65534.0f) {
            ValueSwitchUtils.modeStringToModeInt(member.mode)
            dataList[selectDevicePosition].bodyfat = DeviceUtil.convertOneDecimales((FatActivity.getFat(
                member.height / 100F,
                (weightUnit.weight / 10F),
                if ((ValueSwitchUtils.sexStringToSexInt(member.sex) == 1)) 0 else 1,
                ValueSwitchUtils.birthdayToAge(member.birthday).toFloat(),
                (weightUnit.impedance / 1000F)
            )[0]).toFloat())
        }

    }

    /**
     * Reloads the selected card from the newest history row for this member and device, or clears
     * it to "--" with weightKg -1 when there is none. The unit maps "lbs" to code 1 and "kg" to 0,
     * and any other unit, including "st", to 2. The redraw is posted to the UI thread because this
     * also runs from notify handlers.
     */
    private fun showRecentlyHistory() {
        if (selectDevicePosition <= -1) return
        if (CollectionUtils.isEmpty(dataList)) {
            return
        }

        val findFirst =
            LitePal.where("memberid=? and deviceId=?", member.memberId, mDeviceList[selectDevicePosition].deviceId).order("createTime desc").findFirst(
                BodyFatHistoryM::class.java
            )
        if (findFirst == null) {
            dataList[selectDevicePosition].weight = 0f
            dataList[selectDevicePosition].bmi = "--"
            dataList[selectDevicePosition].bodyfat = 0f
            weightKg[selectDevicePosition] = -1f
        } else {
            weightKg[selectDevicePosition] = findFirst.weight
            when (dataList[selectDevicePosition].unit) {
                "lbs" -> {
                    dataList[selectDevicePosition].weight =
                        DeviceUtil.convertKGToOtherFloat(findFirst.weight, 1)
                }
                "kg" -> {
                    dataList[selectDevicePosition].weight =
                        DeviceUtil.convertKGToOtherFloat(findFirst.weight, 0)
                }
                else -> {
                    dataList[selectDevicePosition].weight =
                        DeviceUtil.convertKGToOtherFloat(findFirst.weight, 2)
                    LogUtil.d("showRecentlyHistory ====" + findFirst + "  unit=" + dataList[selectDevicePosition].unit)
                }
            }

            dataList[selectDevicePosition].bmi = String.format(Locale.ENGLISH, "%.1f", findFirst.bmi)
            if (findFirst.bodyFat == 0f)
                dataList[selectDevicePosition].bodyfat = 0f
            else
                dataList[selectDevicePosition].bodyfat = DeviceUtil.convertOneDecimales(findFirst.bodyFat)

        }
        activity?.runOnUiThread {
            mViewDataBinding?.recyclerDevice?.adapter?.notifyItemChanged(
                selectDevicePosition
            )
        }
    }

    /**
     * Accepts a weight in kilograms as a String or a Float; any other payload type throws on the
     * cast. A live reading implies a connection, so the card is also labelled connected. BMI and
     * body fat are cleared until a stable weight arrives.
     */
    private fun dynamicWeightChange(data: Any?) {
        if (isFinish) {
            isFinish = false
            return
        }

        // Skipped when the dialog is not attached to a fragment manager.
        if (confirmWeightDialog?.getFragmentManager() != null) {
            confirmWeightDialog?.dismissAllowingStateLoss()
        }
        isStableWeight = false

        var weight = when (data) {
            is String -> {
                data.toFloat()
            }
            else -> {
                data as Float
            }

        }

        if (selectDevicePosition == -1) return

        logE("memberPosition->$memberPosition, selectMemberPosition->$selectMemberPosition")



        if (memberPosition == selectMemberPosition && dataList.size > 0) {
            dataList[selectDevicePosition].weight = when (dataList[selectDevicePosition].unit) {
                "lbs" -> {
                    DeviceUtil.convertKGToOtherFloat(weight, 1)
                }
                "st" -> {
                    DeviceUtil.convertKGToOtherFloat(weight, 2)
                }
                else -> {
                    weight
                }
            }
            weightKg[selectDevicePosition] = weight
            dataList[selectDevicePosition].bodyfat = 0f
            dataList[selectDevicePosition].bmi = "--".trim()

            dataList[selectDevicePosition].connectState = activity?.getString(R.string.home_connected)

            val relatedAdapter =
                mViewDataBinding?.recyclerDevice?.adapter

            // The item is notified only when the adapter holds items.
            if ((relatedAdapter?.itemCount ?: 0) > 0)
                relatedAdapter?.notifyItemChanged(selectDevicePosition, "notifyItemDevicePosition")
            LogUtil.d("蓝牙通信数据-> 动态的 weight is ${dataList[selectDevicePosition].weight}")

        }

    }

    /**
     * Used here only to ask which child view sits nearest the snap point once scrolling has
     * stopped.
     */
    private val linearSnapHelper = LinearSnapHelper()
    private val startSnapHelper = StartSnapHelper()
    /**
     * When scrolling stops on a new card, that card becomes selectDevicePosition. The new position
     * is broadcast first, so other pages follow. Then every BLE connection is dropped and
     * TYPE_DEVICE_DISCONNECTED is broadcast, so each page marks its cards disconnected.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val findSnapView =
                    linearSnapHelper.findSnapView(recyclerView.layoutManager) ?: return

                recyclerView.getChildLayoutPosition(findSnapView).let {
                    if (selectDevicePosition == it) {
                        return
                    }
                    selectDevicePosition = it

                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_CHANGE_DEVICE_POSITION, selectDevicePosition)
                    DeviceUtil.disconnectAllBLE(requireContext())

                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_DISCONNECTED, null)
                    LogUtil.d("selectedPosition -> $selectDevicePosition")
                }
            }

        }
    }
}
