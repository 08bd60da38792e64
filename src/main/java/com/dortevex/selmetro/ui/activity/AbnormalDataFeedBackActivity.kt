/*
 * Shows the body-composition metrics of one stored measurement in a two-column grid, lets the user
 * flag each metric as high or low, and posts those flags to the server. Startup reads a history id
 * from the intent, loads the BodyFatHistoryM row, and requests any feedback already stored for its
 * dataId. It then builds the metric list with the helper that matches the product. The adapter's
 * selection callback rebuilds mHighList and mLowList from item states through titleToFieldKey. A
 * server answer instead refills those lists and marks items back through fieldKeyToTitle. Once
 * existing feedback arrives, isCanChange turns false and further taps only show a toast.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.network.response.DetailReportM
import com.weldelia.eufycommon.user.response.BaseRespond
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.request.DataFeedBackBody
import com.dortevex.core2.netscene.respond.DataFeedBackResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.DetailReportAdapter
import com.dortevex.selmetro.adapter.decoration.RecyclerItemDecoration
import com.dortevex.selmetro.databinding.ActivityAbnormalFeedbackBinding
import com.dortevex.selmetro.helper.BodyIndexT9140Helper
import com.dortevex.selmetro.helper.BodyIndexT9146Helper
import com.dortevex.selmetro.helper.BodyIndexT9148Helper
import com.dortevex.selmetro.utils.HistoryUntil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.TrendVM
import org.jetbrains.anko.dip
import org.litepal.LitePal

/**
 * These are values of DetailReportM.feedBackStat. HIGH and LOW are read in handleAdapterData as
 * the user's picks. NOT_SHOW, HIGH_ONLY and LOW_ONLY are written by notifyAdapterDataChange after
 * the server returns existing feedback.
 */
const val FEEDBACK_STATE_NO = 0

const val FEEDBACK_STATE_HIGH = 1

const val FEEDBACK_STATE_LOW = 2

const val FEEDBACK_STATE_NOT_SHOW = 3

const val FEEDBACK_STATE_HIGH_ONLY = 4

const val FEEDBACK_STATE_LOW_ONLY = 5

class AbnormalDataFeedBackActivity : SelmetroBaseActivity<ActivityAbnormalFeedbackBinding, TrendVM>() {
    private val TAG = "AbnormalDataFeedBackActivity"
    /**
     * Unit code from paramHomeUnit, passed unchanged to the detail helpers; it stays 0 when
     * absent.
     */
    private var mUnit: Int = 0
    var showHistory: BodyFatHistoryM? = null
    /**
     * Starts empty and is replaced only when the history row carries a non-empty device id.
     */
    private var mProductCode: String? = ""
    private var mDeviceId: String? = null
    /**
     * Callers must pass paramMember: it is lateinit and is read when the details and the adapter
     * are built.
     */
    private lateinit var mMember: MemberInfoM
    /**
     * notifyAdapterDataChange edits feedBackStat on these items and then refreshes the adapter
     * that was built from them.
     */
    private lateinit var details: List<DetailReportM>
    /**
     * Set to false once the server reports existing feedback; no code here sets it back.
     */
    private var isCanChange = true
    /**
     * Holds field keys such as "body_fat" that are flagged high. Together with mLowList it forms
     * the body that is posted, and whether either list is non-empty decides the button state.
     */
    private val mHighList = ArrayList<String>()
    private val mLowList = ArrayList<String>()
    private lateinit var mAdapter: DetailReportAdapter
    /**
     * Becomes -1 when the intent lacks paramHistoryId; then no row is loaded and the grid is not
     * built.
     */
    private var mHistoryId: Long = 0L

    /**
     * Held so that showLoading does not stack a second dialog and dismissDialog can close this
     * one.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null

    override fun getLayoutId() = R.layout.activity_abnormal_feedback

    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            centerTitleString = resources.getString(R.string.trend_feedback)
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            showRightDrawer = true
            rightDrawer = resources.getDrawable(R.mipmap.icon_life_feedback_explain)
        }
    }


    /**
     * Each extra is copied only when present, so fields keep their defaults otherwise; the history
     * id falls back to -1.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getIntExtra("paramHomeUnit", 0)?.let {
            mUnit = it
        }
        intent?.getStringExtra("paramDeviceId")?.let {
            mDeviceId = it
        }
        intent?.getSerializableExtra("paramMember")?.let {
            mMember = it as MemberInfoM
        }

        intent?.let {
            mHistoryId = it.getLongExtra("paramHistoryId", -1L)
        }
    }


    /**
     * With a history id, this loads the row, requests existing feedback and builds the grid.
     * showButtonState then sets both buttons from the current list contents.
     */
    override fun initOperation() {
        super.initOperation()
        if (mHistoryId!=-1L) {
            // LitePal.find gives null for an id with no row. That skips the request, and
            // initTrendDayView substitutes an empty history.
            showHistory = LitePal.find(BodyFatHistoryM::class.java,mHistoryId)
            showHistory?.let {
                getFeedBackDataByDataId(it.dataId)
            }

            initTrendDayView()
        }
        initClick()
        showButtonState()
    }

    /**
     * Sets up a vertical two-column grid, then picks the detail builder from the product code.
     * "eufy T9140" uses the T9140 helper; protocol products and "eufy T9146 C1" use the T9148
     * helper; everything else uses the T9146 helper.
     */
    private fun initTrendDayView() {
        details = ArrayList()
        val gridLayoutManager = GridLayoutManager(this@AbnormalDataFeedBackActivity, 2).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        // dip converts 20 and 15 to pixels for the screen density.
        mViewDataBinding.mDetailRecyclerView.addItemDecoration(RecyclerItemDecoration(dip(20), dip(15), 2))
        mViewDataBinding.mDetailRecyclerView.layoutManager = gridLayoutManager
        mViewDataBinding.mDetailRecyclerView.isNestedScrollingEnabled = false
        mViewDataBinding.mDetailRecyclerView.setHasFixedSize(true)
        mViewDataBinding.mDetailRecyclerView.isFocusable = false
        // The fallback history has zero values and an empty deviceId, so the product-code lookup
        // below is skipped and mProductCode stays empty.
        if (showHistory == null) {
            initHistoryBean()
        }
        showHistory?.let {
            if (it.deviceId.isNotEmpty()) {
                mProductCode = HistoryUntil.getProductCodeByDeviceId(it.deviceId, it.product_code)
            }
            val isPeople: Boolean = "eufy T9140" == mProductCode
            if (isPeople) {
                details = BodyIndexT9140Helper.getT9140DetailReportMList(this@AbnormalDataFeedBackActivity, it, mUnit, mMember)
            } else {
                if (ProductConst.isProtocolProduct(mProductCode) || "eufy T9146 C1" == mProductCode) {
                    details = BodyIndexT9148Helper.getT9148DetailReportMList(this@AbnormalDataFeedBackActivity, it, mUnit, mProductCode!!, mMember)
                } else {
                    if ("eufy T9146" == mProductCode || ProductConst.isT9120Product(mProductCode)) {
                        if (it.bodyFat <= 0 || it.fatMode > 0) {

                        }
                    } else {
                        if (it.safeMode == 1 || it.bodyFat <= 0 || it.fatMode > 0) {

                        }
                    }
                    // Every product not matched above, including T9146 and the T9120 family,
                    // builds its list here.
                    details = BodyIndexT9146Helper.getT9146DetailReportMList(this@AbnormalDataFeedBackActivity, it, mUnit, mProductCode!!, mMember)
                }
            }
            val adapterItemClickListener = object :
                DetailReportAdapter.FeedBackListener {
                // The value argument is ignored. Both lists are rebuilt from the whole adapter
                // data, so an item the user has cleared drops out too. Once isCanChange is false,
                // the toast is shown instead.
                override fun selectData(value: String) {
                    if (isCanChange) {
                        handleAdapterData(mAdapter.mDataList)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showShort(getString(R.string.trend_feedback_modify))
                    }
                }
            }
            mAdapter = DetailReportAdapter(this@AbnormalDataFeedBackActivity, details, R.layout.item_detail_report, it.createTime, mMember, adapterItemClickListener)
            mViewDataBinding.mDetailRecyclerView.adapter = mAdapter

        }

    }
    //处理adapter返回数据
    private fun handleAdapterData(dataList: List<DetailReportM>) {
        // Both lists are rebuilt from scratch on each call. Example: one item at HIGH titled
        // history_body_fat and one at LOW titled history_weight give mHighList [body_fat] and
        // mLowList [weight]. Titles that map to an empty key, such as lean body mass, are dropped.
        mHighList.clear()
        mLowList.clear()
        for (m in dataList) {
            if (m.feedBackStat == FEEDBACK_STATE_HIGH) {
                titleToFieldKey(m.title)?.let {
                    if (StringUtils.isNotEmpty(it)) {
                        mHighList.add(it)
                    }
                }
                continue
            }
            if (m.feedBackStat == FEEDBACK_STATE_LOW) {
                titleToFieldKey(m.title)?.let {
                    if (StringUtils.isNotEmpty(it)) {
                        mLowList.add(it)
                    }
                }
            }
        }
        showButtonState()
    }
    /**
     * Both buttons are enabled at full opacity when at least one metric is flagged; otherwise both
     * are disabled at half opacity.
     */
    private fun showButtonState() {
        if (CollectionUtils.isNotEmpty(mHighList) || CollectionUtils.isNotEmpty(mLowList)) {
            mViewDataBinding.tvCancel.alpha = 1f
            mViewDataBinding.tvCancel.isEnabled = true
            mViewDataBinding.btOk.alpha = 1f
            mViewDataBinding.btOk.isEnabled = true
        } else {
            mViewDataBinding.tvCancel.alpha = 0.5f
            mViewDataBinding.tvCancel.isEnabled = false
            mViewDataBinding.btOk.alpha = 0.5f
            mViewDataBinding.btOk.isEnabled = false
        }
    }
    private fun initHistoryBean() {
        showHistory = BodyFatHistoryM().apply {
            encryptionImpedance = 0f
            impedance = 0f
            weight = 0f
            bmi = 0f
            createTime = 0
            deviceId = ""
        }
    }

    private fun initClick() {
        mViewDataBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Posts only when a history row exists, because its dataId keys the feedback; the list
        // check repeats the button-state rule.
        mViewDataBinding.btOk.setOnClickListener {
            if (CollectionUtils.isNotEmpty(mHighList) || CollectionUtils.isNotEmpty(mLowList)) {
                showHistory?.let {
                    addFeedBackDataByDataId(it.dataId)
                }
            }
        }
    }
    /**
     * The right title icon toggles llQuestion between visible and gone.
     */
    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        if (mViewDataBinding.llQuestion.visibility == View.VISIBLE) {
            mViewDataBinding.llQuestion.visibility = View.GONE
        } else {
            mViewDataBinding.llQuestion.visibility = View.VISIBLE
        }
    }


    /**
     * 获取反馈数据
     */
    private fun getFeedBackDataByDataId(dataId: String) {
        // The dialog opened here is closed by showContainView on both success and failure.
        showLoading()
        LifeRetrofitHelper.getFeedBackData(dataId, object :
            NetCallback<DataFeedBackResponse> {
            override fun onCallbackSuccess(respond: DataFeedBackResponse?) {
                // This runs before the branch below, which may hide llBottomContain again.
                // Reversing the order would leave the buttons visible after existing feedback
                // arrives.
                showContainView()
                if (respond != null) {
                    // Only a response with at least one high or low key counts as existing
                    // feedback. It hides the buttons and tip header, replaces both lists, marks
                    // the grid and locks editing. An empty response leaves the grid editable.
                    if (CollectionUtils.isNotEmpty(respond.high) || CollectionUtils.isNotEmpty(respond.low)) {
                        mViewDataBinding.llBottomContain.visibility = View.GONE
                        mViewDataBinding.tvTipsHead.visibility = View.GONE
                        mHighList.clear()
                        mLowList.clear()
                        if (CollectionUtils.isNotEmpty(respond.high)) {
                            mHighList.addAll(respond.high)
                        }
                        if (CollectionUtils.isNotEmpty(respond.low)) {
                            mLowList.addAll(respond.low)
                        }
                        notifyAdapterDataChange()
                        isCanChange = false
                    }

                }
            }

            // On failure the grid stays editable; the message is shown only when it is non-empty.
            override fun onCallbackFail(code: Int, message: String?) {
                showContainView()
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtils.showShort(message)
                }
            }


            override fun onCallbackStart() {

            }
        })
    }

    private fun showContainView() {
        mViewDataBinding.NestedScrollView.visibility = View.VISIBLE
        mViewDataBinding.llBottomContain.visibility = View.VISIBLE
        dismissDialog()
    }

    /**
     * Resets every item to NOT_SHOW. Then, for each server key, it marks the first item whose
     * title equals the localized title as HIGH_ONLY or LOW_ONLY. Low keys run second, so a key
     * present in both lists ends as LOW_ONLY. Example: high [bmi] marks the history_bmi item and
     * leaves all others NOT_SHOW.
     */
    private fun notifyAdapterDataChange() {
        if (CollectionUtils.isNotEmpty(details)) {
            for (m in details) {
                m.feedBackStat = FEEDBACK_STATE_NOT_SHOW
            }
            if (CollectionUtils.isNotEmpty(mHighList)) {
                for (s in mHighList) {
                    val title = fieldKeyToTitle(s)
                    if (StringUtils.isNotEmpty(title)) {
                        for (m in details) {
                            if (m.title == title) {
                                m.feedBackStat = FEEDBACK_STATE_HIGH_ONLY
                                break
                            }
                        }
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(mLowList)) {
                for (s in mLowList) {
                    val title = fieldKeyToTitle(s)
                    if (StringUtils.isNotEmpty(title)) {
                        for (m in details) {
                            if (m.title == title) {
                                m.feedBackStat = FEEDBACK_STATE_LOW_ONLY
                                break
                            }
                        }
                    }
                }
            }

        }
        // mAdapter is lateinit, so initTrendDayView must have built the adapter before this runs.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 添加反馈数据
     */
    private fun addFeedBackDataByDataId(dataId: String) {
        // Posts the data id, the stored user_id and both key lists. On success it thanks the user
        // and reloads feedback, which locks the grid once the server reports the flags.
        var userId = EufySpHelper.getString(this@AbnormalDataFeedBackActivity, "user_id")
        LifeRetrofitHelper.addFeedBackData(DataFeedBackBody(dataId, userId, mHighList, mLowList), object : NetCallback<BaseRespond> {
            override fun onCallbackSuccess(respond: BaseRespond?) {
                ToastUtils.showShort(getString(R.string.trend_feedback_thanks))
                getFeedBackDataByDataId(dataId)
            }

            override fun onCallbackFail(code: Int, message: String?) {
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtils.showShort(message)
                }
            }

            override fun onCallbackStart() {

            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 展示显示loading
     */
    private fun showLoading() {

        // Returns early while a visible dialog is held, so repeated requests do not stack dialogs.
        if (mLoadingDialog != null && mLoadingDialog!!.isVisible) {
            return
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * 隐藏dialog dialog置空
     */
    private fun dismissDialog() {
        // Nulling the field lets the next showLoading create a fresh dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
        mLoadingDialog = null
    }

    /**
     * title 转换为后台返回值字段
     */
    private fun titleToFieldKey(title: String?): String? {
        // Matches against localized strings, so it depends on the adapter titles using the same
        // resources. Example: the history_bmr text gives "bmr". Unmatched titles and lean body
        // mass return an empty string, which handleAdapterData skips; it never returns null.
        var s = ""
        if (title == getString(R.string.history_weight)) {
            s = "weight"
        } else if (title == getString(R.string.home_baby_height)) {
            s = "height"
        } else if (title == getString(R.string.home_baby_head)) {
            s = "head_size"
        } else if (title == getString(R.string.history_bmi)) {
            s = "bmi"
        } else if (title == getString(R.string.history_body_fat)) {
            s = "body_fat"
        } else if (title == getString(R.string.history_heart_rate)) {
            s = "heart_rate"
        } else if (title == getString(R.string.history_muscle_mass)) {
            s = "muscle_mass"
        } else if (title == getString(R.string.history_bmr)) {
            s = "bmr"
        } else if (title == getString(R.string.history_water)) {
            s = "water"
        } else if (title == getString(R.string.history_body_fat_mass)) {
            s = "body_fat_mass"
        } else if (title == getString(R.string.history_lean_body_mass)) {
            // lean body mass has no field key
        } else if (title == getString(R.string.history_bone_mass)) {
            s = "bone_mass"
        } else if (title == getString(R.string.history_visceral_fat)) {
            s = "visceral_fat"
        } else if (title == getString(R.string.history_protein)) {
            s = "protein_ratio"
        } else if (title == getString(R.string.history_skeletal_muscle_mass)) {
            s = "skeletal_muscle_mass"
        } else if (title == getString(R.string.history_subcuteneous_fat)) {
            s = "subcutaneous_fat_rate"
        } else if (title == getString(R.string.history_body_age)) {
            s = "body_age"
        } else if (title == getString(R.string.history_body_type)) {
            s = "body_type"
        }
        return s
    }

    /**
     * 字段转换成 title
     */
    private fun fieldKeyToTitle(fieldKey: String?): String? {
        // Inverse of titleToFieldKey over the same 17 keys; any other key, or null, gives an empty
        // string.
        when(fieldKey){
            "body_fat_mass" ->{
                return getString(R.string.history_body_fat_mass)
            }
            "protein_ratio" ->{
                return getString(R.string.history_protein)
            }
            "height" ->{
                return getString(R.string.home_baby_height)
            }
            "weight" ->{
                return getString(R.string.history_weight)
            }
            "muscle_mass" ->{
                return getString(R.string.history_muscle_mass)
            }
            "visceral_fat" ->{
                return getString(R.string.history_visceral_fat)
            }
            "subcutaneous_fat_rate" ->{
                return getString(R.string.history_subcuteneous_fat)
            }
            "head_size" ->{
                return getString(R.string.home_baby_head)
            }
            "bmi" ->{
                return getString(R.string.history_bmi)
            }
            "bmr" ->{
                return getString(R.string.history_bmr)
            }
            "water"->{
                return getString(R.string.history_water)
            }
            "skeletal_muscle_mass" ->{
                return getString(R.string.history_skeletal_muscle_mass)
            }
            "bone_mass" ->{
                return getString(R.string.history_bone_mass)
            }
            "body_type" ->{
                return getString(R.string.history_body_type)
            }
            "body_age" ->{
                return getString(R.string.history_body_age)
            }
            "body_fat" ->{
                return getString(R.string.history_body_fat)
            }
            "heart_rate" ->{
                return getString(R.string.history_heart_rate)
            }
            else ->return ""
        }
    }
}
