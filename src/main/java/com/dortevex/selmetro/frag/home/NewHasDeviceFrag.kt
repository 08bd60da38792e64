/*
 * Shows one household member's page and reacts to scale events broadcast through
 * SelmetroObserverManager. onActivityCreated reads the user id and SDK flag from preferences,
 * takes the device list and the member at the "position" argument from the hosting MainActivity,
 * picks the current device, then runs initUI, initLiveData, initData and the target and human
 * model fetches. After that, notify is the entry point. It routes each ObserverType to weighing,
 * member selection, safe mode, unit, goal and history handlers. Shared fields such as
 * isStableWeight, mStableWeightData, mDeviceSelectMemberId and selectMemberPosition tie a stable
 * reading to the chosen member, and a disconnect resets them.
 */
package com.dortevex.selmetro.frag.home

import android.os.Bundle
import android.text.TextUtils
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.respond.HumanModelResponse
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.FragmentNewHasDeviceBinding
import com.dortevex.selmetro.dialog.UnMatchedRecordDialog
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.helper.MainHelper
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.m.MeasureData
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.dortevex.selmetro.ui.activity.home.getAllMember
import com.dortevex.selmetro.ui.activity.home.getConnectDeviceMacAddress
import com.dortevex.selmetro.ui.activity.home.getDeviceList
import com.dortevex.selmetro.ui.activity.home.setHeadColor
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.home.NewHasDeviceVM

/**
 * Each instance is bound to one member by the index given to newInstance. Member-specific handlers
 * compare memberPosition with selectMemberPosition, so work is done only on the page whose index
 * matches the current selection.
 */
class NewHasDeviceFrag : SelmetroBaseFrag<FragmentNewHasDeviceBinding, NewHasDeviceVM>() {

    val TAG = "NewHasDeviceFrag"
    var hasShownHelpDialog = false
    /**
     * Makes sure a stable reading is processed once. It is set on the first TYPE_STABLE_WEIGHT and
     * cleared only by TYPE_DEVICE_DISCONNECTED, so any later stable events on the same connection
     * are ignored.
     */
    var isStableWeight = false
    /**
     * Assigned in onActivityCreated from MainActivity; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDeviceList: List<DeviceListM>
    var userId = ""
    /**
     * Index into MainActivity.getAllMember(), read from the "position" argument with 0 as the
     * default.
     */
    var memberPosition = 0
    /**
     * Updated by TYPE_CHANGE_MEMBER. Because it starts at 0, the page at position 0 counts as
     * selected before any change event arrives.
     */
    var selectMemberPosition = 0
    var selectDevicePosition = 0
    var isFinish = false
    var isShowDialog = true
    var hideUnMatchedRecordDialog = false
    /**
     * Starts empty and is replaced by the member at memberPosition only while its memberId is
     * still empty.
     */
    var mMember: MemberInfoM = MemberInfoM()
    var memberSex = ""
    /**
     * Reading this before it is assigned throws, which is why most handlers check
     * isBodyRecordMInitialized first.
     */
    lateinit var mBodyRecordM: BodyRecordM
    /**
     * Chosen from mDeviceList by the connected MAC address, and replaced on
     * TYPE_DEVICE_CONNECT_CHANGE when a device with a different MAC arrives.
     */
    lateinit var mCurrDeviceListM: DeviceListM
    var mLastRefreshTime = System.currentTimeMillis() / 1000
    var mT9149CreateTime = 0
    var mT9149HeartRate = 0
    var mIsTestHeart = false
    var mDataList = ArrayList<String>()
    var isTestShowGoalTop = true
    /**
     * When set, TYPE_WRITE_WEIGHT_TO_DB writes for this member instead of mMember and then clears
     * it, so it applies to one write only.
     */
    var mBleSelectMemberInfoM: MemberInfoM? = null
    var mStatusBarColor = 0
    var mIsShowNavWhite = false
    var mDeviceSelectMemberInfoM: MemberInfoM? = null
    var mIsSendT9150LineUser = false
    /**
     * An empty value means no member has been picked yet, and "-1" routes a T9130 stable reading
     * to TYPE_DEVICE_MEASURE_ERROR. GUEST_ID clears the selected member info. Any other value is
     * matched against member ids with their dashes removed.
     */
    var mDeviceSelectMemberId = ""
    /**
     * Holds a T9130 stable reading that arrived before a member was picked. It is replayed on
     * TYPE_T9150_BODY_FAT_START and cleared on disconnect.
     */
    var mStableWeightData: Any? = null
    /**
     * A selection id equal to this value sets mDeviceSelectMemberInfoM to null instead of
     * searching the member list.
     */
    val GUEST_ID = "ffffffffffffffffffffffffffffffff"
    var humanModel: HumanModelResponse? = null

    companion object {
        /**
         * The index is stored under "position", the key onActivityCreated reads back.
         */
        fun newInstance(memberPosition: Int): NewHasDeviceFrag {
            val fragment = NewHasDeviceFrag()
            val args = Bundle()
            args.putInt("position", memberPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun updateAllViewWithText() {
    }

    override fun destroy() {
    }

    override fun generateTitleBarVM(): TitleBarVM? = null

    override fun getLayoutId(): Int = R.layout.fragment_new_has_device

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val user_id = EufySpHelper.getString(context, "user_id")
        this.userId = user_id

        // isT9147SdkNew is true only when the stored flag equals T9147_SDK_NEW_FLAG (2).
        isT9147SdkNew =
            EufySpHelper.getInt(context, "t9147SdkFlag") == T9147_SDK_NEW_FLAG

        // The cast assumes the host is MainActivity; any other host throws ClassCastException.
        mDeviceList = (context as MainActivity).getDeviceList()

        arguments?.let {
            memberPosition = it.getInt("position", 0)
        }
        // getOrNull means an out-of-range position leaves mMember empty instead of throwing.
        if (TextUtils.isEmpty(mMember.memberId)) (context as MainActivity).getAllMember().getOrNull(memberPosition)?.let { mMember = it }
        // With no member id, the page broadcasts TYPE_ADD_DEVICE_SUCCESS and stops before init.
        // mCurrDeviceListM then stays unassigned, so the isCurrDeviceListMInitialized guards in
        // notify return early.
        if (TextUtils.isEmpty(mMember.memberId)) {
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_DEVICE_SUCCESS, null)
            return
        }

        // Done after the member check so that the device lookup and the init calls below run only
        // for a page with a real member.
        mCurrDeviceListM =
            MainHelper.getCurrDevice(mDeviceList, (context as MainActivity).getConnectDeviceMacAddress())
        LogUtil.d(TAG, " DeviceListM is $mCurrDeviceListM")

        LogUtil.d(TAG, " Member is $mMember")

        initUI()
        initLiveData()
        initData()
        getTargetInfo(mMember.memberId)
        gatHumanModelLimitData(mMember.memberId)
    }

    /**
     * View work is posted with activity?.runOnUiThread, so it is silently dropped while the
     * fragment has no activity.
     */
    override fun notify(type: Int, data: Any?) {
        super.notify(type, data)
        LogUtil.d(TAG, "notify type:$type")
        when (type) {
            // Live weight changes are ignored until the current device is known.
            ObserverType.TYPE_DYNAMIC_WEIGHT, ObserverType.TYPE_DYNAMIC_WEIGHT_BROADCAST -> {
                if (!isCurrDeviceListMInitialized()) {
                    return
                }
                activity?.runOnUiThread {
                    dynamicWeightChange(data)
                }
            }
            ObserverType.TYPE_STABLE_WEIGHT -> {
                if (!isCurrDeviceListMInitialized()) {
                    return
                }
                activity?.runOnUiThread {
                    hideUnMatchedRecordDialog = false
                    // T9130 devices need a member chosen on the scale before a stable reading is
                    // processed. The reading is parked, rejected or processed depending on
                    // mDeviceSelectMemberId.
                    if (ProductConst.isT9130Product(mCurrDeviceListM.productCode)) {
                        if (mDeviceSelectMemberId.isEmpty()) {
                            LogUtil.d(
                                TAG,
                                "\u79f0\u91cd\u7ed3\u675f\u4f46\u6ca1\u6709\u9009\u5b9a\u7528\u6237 \u7b49\u5f85\u9009\u5b9a\u7528\u6237"
                            )
                            // Only the first reading is parked. Later stable events are ignored
                            // until a disconnect clears isStableWeight.
                            if (!isStableWeight) {
                                isStableWeight = true
                                mStableWeightData = data
                            }
                        } else if (mDeviceSelectMemberId.equals("-1")) {
                            LogUtil.e(TAG, "TYPE_DEVICE_MEASURE_ERROR")
                            SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_MEASURE_ERROR, null)
                        } else {
                            LogUtil.d(TAG, "isStableWeight = true")
                            if (!isStableWeight) {
                                isStableWeight = true
                                stableWeight(data)
                            }
                        }
                    } else {
                        LogUtil.d(
                            "Ble Date $TAG stableWeight isStableWeight: $isStableWeight" +
                                    " memberPosition:$memberPosition" +
                                    " selectMemberPosition:$selectMemberPosition" +
                                    " isInitialized:${!::mCurrDeviceListM.isInitialized}"
                        )
                        // Other products process the first stable reading straight away.
                        if (!isStableWeight) {
                            isStableWeight = true
                            stableWeight(data)
                        }
                    }
                }
            }
            ObserverType.TYPE_DEVICE_DISCONNECTED -> {
                // Clearing these lets the next connection start a fresh weighing and member
                // selection.
                isStableWeight = false
                isFinish = false
                mDeviceSelectMemberId = ""
                mStableWeightData = null
            }
            ObserverType.TYPE_CHANGE_MEMBER -> {
                val lastSelectMemberPosition = selectMemberPosition
                // data must be an Int here; any other type makes the cast throw.
                selectMemberPosition = data as Int
                if (selectMemberPosition == memberPosition) {
                    LogUtil.d(TAG, "selectMemberPosition -> $selectMemberPosition ")
                    LogUtil.d(TAG, "member Name is -> ${mMember.name} ")
                    T9150BleManager.mLineMemberId = mMember.memberId
                    // History reloads only when the selection really changed, while the goal
                    // dialog and header colour are refreshed on every matching event.
                    if (lastSelectMemberPosition != selectMemberPosition) {
                        showRecentlyHistory()
                    }
                    showGoalFinishDialog()
                    (activity as MainActivity).setHeadColor(mStatusBarColor)
                }
            }
            ObserverType.TYPE_UPDATE_HISTORY -> {
                LogUtil.d(TAG, "ObserverType.TYPE_UPDATE_HISTORY")
                activity?.runOnUiThread {
                    showRecentlyHistory()
                    gatHumanModelLimitData(mMember.memberId)
                }
            }
            ObserverType.TYPE_HEART_RATE_T9149 -> {
                activity?.runOnUiThread {
                    setT9149HeartRate(data as Int)
                }
            }
            ObserverType.TYPE_MAIN_CARD_ORDER_CHANGE -> {
                changeCardOrder()
            }
            ObserverType.TYPE_KCAL_MAIN_PAGE_FINISH -> {
                if (isBodyRecordMInitialized()) {
                    // Needs a body record, because calories are computed from mBodyRecordM.
                    mContentVM.getCaloriesByCurrDate(mViewDataBinding!!, mMember, mBodyRecordM)
                }
            }
            ObserverType.TYPE_DEVICE_SELECT_MEMBER_T9150 -> {
                mDeviceSelectMemberId = data as String
                LogUtil.d("mDeviceSelectMemberId: $mDeviceSelectMemberId")
                val allMember = (activity as MainActivity).getAllMember()
                // For the guest id, the selected member info is cleared and the loop is skipped.
                if (mDeviceSelectMemberId == GUEST_ID) {
                    mDeviceSelectMemberInfoM = null
                    return
                }
                if (CollectionUtils.isNotEmpty(allMember)) {
                    for (i in 0 until allMember.size) {
                        // Dashes are stripped before comparing, e.g. memberId "ab-12" matches a
                        // selected id of "ab12"; the first match wins.
                        if (allMember[i].memberId.replace("-", "") == mDeviceSelectMemberId) {
                            mDeviceSelectMemberInfoM = allMember[i]
                            return
                        }
                    }
                }
            }
            ObserverType.TYPE_DEVICE_SELECT_MEMBER_T9150_ERROR -> {
                mDeviceSelectMemberId = data as String
                LogUtil.d("mDeviceSelectMemberId: $mDeviceSelectMemberId")
                mDeviceSelectMemberInfoM = null
            }
            ObserverType.TYPE_OPEN_SAFE_MODE -> {
                if (!isCurrDeviceListMInitialized()) {
                    return
                }
                // Turning safe mode on also turns heart rate off, while turning it off below
                // leaves isHeartRateOpen unchanged.
                mCurrDeviceListM.safeMode = 1
                mCurrDeviceListM.isHeartRateOpen = false
            }
            ObserverType.TYPE_CLOSE_SAFE_MODE -> {
                if (!isCurrDeviceListMInitialized()) {
                    return
                }
                mCurrDeviceListM.safeMode = 0
            }
            ObserverType.TYPE_DEVICE_CONNECT_CHANGE -> {
                LogUtil.d(TAG, "ObserverType.TYPE_DEVICE_CONNECT_CHANGE")
                activity?.runOnUiThread {
                    if (data != null && data is DeviceListM && isCurrDeviceListMInitialized()) {
                        // Only a device with a different MAC replaces the current one and reruns
                        // initData and the history load; the same MAC causes no refresh.
                        if (!mCurrDeviceListM.macAddress.equals(data.macAddress)) {
                            mCurrDeviceListM = data
                            LogUtil.d(
                                TAG,
                                " mCurrDeviceListM  productCode is " + mCurrDeviceListM.productCode +
                                        " deviceId is " + mCurrDeviceListM.deviceId
                            )
                            initData()
                            showRecentlyHistory()
                        }
                    }
                }
            }
            ObserverType.TYPE_MEMBER_UPDATE -> {
                updateMemberInfo()
            }
            ObserverType.TYPE_HUMANMODEL_CHANGE -> {
                // An update is applied only when a model is already loaded and the new one has the
                // same member id and the same day as the loaded one.
                if (data != null && data is HumanModelResponse && humanModel != null) {
                    if (data.customer_id == mMember.memberId) {
                        if (data.day == humanModel!!.day) {
                            humanModel = data
                            updateHumanModel(data)
                        }
                    }
                }
            }
            ObserverType.TYPE_HUMANMODEL_CHANGE_SKIN_UNIT -> {
                mViewDataBinding?.llAdultPage?.llGoalCard?.cusGlsv
                    ?.setSkinType(EufySpHelper.getInt(activity, mMember.memberId))
            }
            ObserverType.TYPE_OPERATION_UPDATE -> {
                changeCardOrder()
            }
            ObserverType.TYPE_HEART_GUIDE_DISMISS -> {
                showHeartGuidDismissDialog()
            }
            ObserverType.TYPE_WRITE_WEIGHT_TO_DB -> {
                // Only the page for the selected member writes the weight, so the other pages
                // receiving this event do nothing.
                if (memberPosition != selectMemberPosition) {
                    return
                }
                LogUtil.d(TAG, "ObserverType.TYPE_WRITE_WEIGHT_TO_DB")
                if (mBleSelectMemberInfoM != null) {
                    writeWeightToDb(data, mBleSelectMemberInfoM!!)
                    mBleSelectMemberInfoM = null
                    return
                }
                writeWeightToDb(data, mMember)
            }
            ObserverType.TYPE_CHANGE_UNIT -> {
                val unitData = data as String
                if (!isCurrDeviceListMInitialized()) {
                    return
                }
                // "deviceId,unit"
                val list = unitData.split(",")
                // For example, "d1,kg" splits into ["d1","kg"] and calls changeUnit("kg") only
                // when d1 is the current deviceId; any other number of parts is ignored.
                if (list.size == 2 && list[0] == mCurrDeviceListM.deviceId) {
                    changeUnit(list[1])
                }
            }
            ObserverType.TYPE_CHANGE_TARGET_WEIGHT -> {
                val member = data as MemberInfoM
                // Only the page for this member takes the new target. The goal view is refreshed
                // only once a body record exists.
                if (mMember.memberId == member.memberId) {
                    mMember = member
                    T9150BleManager.mLineMemberId = mMember.memberId
                    if (isBodyRecordMInitialized()) {
                        mContentVM.updateGoal(requireContext(), mViewDataBinding, mBodyRecordM, mMember)
                        updateData()
                    }
                }
            }
            ObserverType.TYPE_TOAST_T9148 -> {
                activity?.runOnUiThread {
                    ToastUtils.showLong(data as String)
                }
            }
            ObserverType.TYPE_T9150_WEIGHT_STABLE -> {
                activity?.runOnUiThread {
                    // The line user info is not sent while OtaHelper reports a forced T9150
                    // update.
                    if (!OtaHelper.isT9150ForceUpdate()) {
                        sendT9150LineUerInfo(data)
                    }
                }
            }
            ObserverType.TYPE_T9150_BODY_FAT_START -> {
                if (!isCurrDeviceListMInitialized()) {
                    return
                }
                val device = DeviceEntityDao.getDeviceByDeviceId(mCurrDeviceListM.deviceId)
                LogUtil.d(
                    TAG,
                    "mDevice macAddress:${device?.macAddress}" +
                            " mBodyRecordM.isInitialized:${::mBodyRecordM.isInitialized}" +
                            " mCurrDeviceListM.isInitialized:${::mCurrDeviceListM.isInitialized}"
                )
                // T9130 path: the device is looked up again by deviceId so that its stored
                // productCode and safeMode are used.
                if (device != null && ProductConst.isT9130Product(device.productCode)) {
                    if (!isStableWeight) {
                        // Before a stable reading with safeMode 0, a measure request is sent with
                        // code 5 from the current body record; with safe mode on, nothing is sent.
                        if (device.safeMode == 0) {
                            LogUtil.d(TAG, "T9130 TYPE_DEVICE_MEASURE")
                            activity?.runOnUiThread {
                                val measureData =
                                    MeasureData(mBodyRecordM.weight, mBodyRecordM.unit, mCurrDeviceListM, 5)
                                SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_MEASURE, measureData)
                            }
                            return
                        }
                        LogUtil.e(TAG, "T9130 close")
                        return
                    }
                    LogUtil.d(TAG, "T9130 mStableWeightData:$mStableWeightData")
                    // After a stable reading, the parked data (if any) is processed now that a
                    // member has been chosen.
                    if (mStableWeightData != null) {
                        activity?.runOnUiThread {
                            stableWeight(mStableWeightData)
                        }
                    }
                    return
                }
                // Other products send the same code-5 measure request, but only when both the body
                // record and the device are assigned.
                if (isBodyRecordMInitialized() && isCurrDeviceListMInitialized()) {
                    activity?.runOnUiThread {
                        val measureData =
                            MeasureData(mBodyRecordM.weight, mBodyRecordM.unit, mCurrDeviceListM, 5)
                        SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_MEASURE, measureData)
                    }
                    return
                }
                LogUtil.e(TAG, "TYPE_MEASURE_FAT_START_NO_NEXT")
            }
            ObserverType.TYPE_T9150_HEART_START -> {
                if (!isBodyRecordMInitialized() || !isCurrDeviceListMInitialized()) {
                    return
                }
                activity?.runOnUiThread {
                    // Same request as the body-fat start, but with 3 instead of 5 as the last
                    // MeasureData argument.
                    val measureData =
                        MeasureData(mBodyRecordM.weight, mBodyRecordM.unit, mCurrDeviceListM, 3)
                    SelmetroObserverManager.notifyAll(ObserverType.TYPE_DEVICE_MEASURE, measureData)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The weekly report state is refreshed only for members whose typeInt is 0 and only once a
        // body record exists.
        if (mMember.typeInt == 0) {
            if (isBodyRecordMInitialized())
            mContentVM.getReportWeekDataState(requireContext(), mViewDataBinding, mBodyRecordM, true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.d(TAG, "setUserVisibleHint is $isVisibleToUser" + " memberId is " + mMember.memberId)
    }

    /**
     * Reports whether the lateinit body record has been assigned, so callers can avoid the throw
     * on reading it.
     */
    fun isBodyRecordMInitialized() = ::mBodyRecordM.isInitialized

    fun isCurrDeviceListMInitialized() = ::mCurrDeviceListM.isInitialized

    var isUnBindWifiScale = false

    var lastUploadMacAddress = ""

    var isHideWeekWeight = false

    /**
     * 对T9147新旧SDK的兼容
     * */
    var isT9147SdkNew = false
    /**
     * Compared with the stored "t9147SdkFlag" in onActivityCreated to set isT9147SdkNew.
     */
    val T9147_SDK_NEW_FLAG = 2

    var confirmLifeDialog: UnMatchedRecordDialog? = null
}
