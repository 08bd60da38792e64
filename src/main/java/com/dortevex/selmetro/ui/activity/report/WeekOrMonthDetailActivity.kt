/*
 * Shows one weekly or monthly report. The report is fetched from the network by id and merged with
 * locally stored body fat records from the report's date range. getIntentData reads the id, type
 * and BodyRecordM. initOperation then opens a loading dialog, starts the matching fetch, logs a
 * view event and notes the start time. The network callbacks render through WeekDetailVM and close
 * the dialog. Sharing first asks for storage permission. It then shows share-only views, captures
 * a long image and a short image on successive posted frames, restores the views and opens
 * ShareDialog. onDestroy reports how many seconds the page was open.
 */
package com.dortevex.selmetro.ui.activity.report

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.CollectionUtils
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.WeekDetailResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.databinding.ActivityWeekOrMonthDetailBinding
import com.dortevex.selmetro.dialog.ShareDialog
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.utils.PermissionUtil
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.week.WeekDetailVM
import kr.co.namee.permissiongen.PermissionSuccess

class WeekOrMonthDetailActivity : SelmetroBaseActivity<ActivityWeekOrMonthDetailBinding, WeekDetailVM>() {

    /**
     * Overwritten in getIntentData by "paramReportType", which becomes 0 when that extra is
     * missing.
     */
    private var mType: Int = 1
    /**
     * Report id from "paramWeekOrMonthId", 0 if missing; it is passed as a string to the fetch, to
     * the analytics calls and to the view-time report.
     */
    private var mId: Int = 0
    /**
     * lateinit: initOperation reads unit from it, so the "BodyRecordM" extra must be present
     * before that runs.
     */
    private lateinit var mBodyRecordM: BodyRecordM
    /**
     * Non-null while showLoading's dialog is held; dismissDialog clears it so the next showLoading
     * creates a new one.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Wall-clock milliseconds taken in initOperation; onDestroy subtracts it to get the time spent
     * on the page.
     */
    private var mPageStartTime: Long = 0

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(com.dortevex.selmetro.R.drawable.common_icon_back_black)
        titleBarVM.showRightDrawer = true
        titleBarVM.rightDrawer = resources.getDrawable(com.dortevex.selmetro.R.mipmap.img_icon_week_share)
        titleBarVM.centerTitleString = getString(com.dortevex.selmetro.R.string.report_view)
        return titleBarVM
    }

    /**
     * The right title-bar icon and btShare start the same permission-then-share path.
     */
    override fun onRightClick(view: View?) {
        requestStoragePermission()
    }

    /**
     * 获取从上一个页面传过来的数据
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            mId = intent.getIntExtra("paramWeekOrMonthId", 0)
        }

        if (intent != null) {
            mType = intent.getIntExtra("paramReportType", 0)
        }

        if (intent != null) {
            val serializableExtra = intent.getSerializableExtra("BodyRecordM")
            if (serializableExtra != null) {
                mBodyRecordM = serializableExtra as BodyRecordM
            }
        }
    }


    override fun initOperation() {
        super.initOperation()
        initClick()
        showLoading()

        // Only TYPE_WEEK_REPORT (1) selects the weekly fetch; every other value, including a
        // missing extra (0), takes the monthly branch.
        if (mType == TYPE_WEEK_REPORT) {
            getWeekDetailById(mId.toString())
            mViewDataBinding.tvShareTopTitle.text = getString(com.dortevex.selmetro.R.string.report_weekly)
        } else {
            getMonthDetailById(mId.toString())
            mViewDataBinding.tvShareTopTitle.text = getString(com.dortevex.selmetro.R.string.report_monthly)
        }
        mViewDataBinding.unit = mBodyRecordM.unit

        mContentVM.mType = mType
        mPageStartTime = System.currentTimeMillis()
        mContentVM.reportWeekOrMonthView(mId.toString())
    }

    private fun showLoading() {

        // Stops a second loading dialog from stacking on one that is already visible.
        if (mLoadingDialog?.isVisible == true) {
            return
        }

        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }


    private fun dismissDialog() {
        // dismissAllowingStateLoss avoids the IllegalStateException that plain dismiss throws if a
        // network callback arrives after the activity state is saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    /**
     * 点击事件
     */
    private fun initClick() {
        mViewDataBinding.btShare.setOnClickListener { requestStoragePermission() }
    }

    private fun requestStoragePermission() {
        PermissionUtil.requestStoragePermission(this, STORAGE_PERMISSION_REQUEST_CODE)
    }

    /**
     * The permission library calls this when the storage request is granted; the annotation's code
     * must equal the one passed in requestStoragePermission.
     */
    @PermissionSuccess(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    private fun showShareDialog() {
        mContentVM.reportWeekOrMonthShareClick(mId.toString())

        // Visibility changes take effect only after a layout pass, so each capture is posted to
        // run later instead of drawing right away.
        preBuildLongImage()
        //截长图
        mViewDataBinding.root.post {
            //截长图
            val longBitmap = getScrollScreenShot(mViewDataBinding.NestedScrollView)
            // The Instagram background is applied only after the long bitmap is taken, so it never
            // shows up in the long image.
            preBuildShortImage()
            //截短图
            mViewDataBinding.root.post {

                val llShareInstagramContain = mViewDataBinding.llShareInstagramContain
                val shortBitmap = getSmallBitmap(llShareInstagramContain)

                // Both restores run only after both bitmaps exist, so the screen returns to normal
                // in one step.
                afterBuildLongImage()
                afterBuildShortImage()

                ShareDialog(this).showDialog(this, longBitmap, shortBitmap, "#eufy_smart_scale", mType)
            }
        }
    }

    /**
     * Shows the QR block and share header and hides the share button and title bar so the capture
     * looks like a share card; afterBuildLongImage reverses these exactly.
     */
    private fun preBuildLongImage() {
        mViewDataBinding.llShareQr.visibility = View.VISIBLE

        mViewDataBinding.btShare.visibility = View.GONE
        mViewDataBinding.llShareTop.visibility = View.VISIBLE
        mViewDataBinding.viewSharePadding.visibility = View.VISIBLE
        mViewDataBinding.llTitle.visibility = View.GONE
    }

    private fun preBuildShortImage() {
        mViewDataBinding.llShareInstagramContain.setBackgroundResource(com.dortevex.selmetro.R.drawable.shape_bg_instagram_gradient)
        mViewDataBinding.llShareInstagramQr.visibility = View.VISIBLE
        mViewDataBinding.viewShareInstagramPadding.visibility = View.VISIBLE
    }

    private fun afterBuildLongImage() {
        mViewDataBinding.llShareQr.visibility = View.GONE

        mViewDataBinding.btShare.visibility = View.VISIBLE
        // The header goes back to INVISIBLE rather than GONE, so it keeps its layout space on the
        // normal screen.
        mViewDataBinding.llShareTop.visibility = View.INVISIBLE
        mViewDataBinding.viewSharePadding.visibility = View.GONE
        mViewDataBinding.llTitle.visibility = View.VISIBLE
    }

    private fun afterBuildShortImage() {
        // Removes the gradient set in preBuildShortImage.
        mViewDataBinding.llShareInstagramContain.background = null
        mViewDataBinding.llShareInstagramQr.visibility = View.GONE
        mViewDataBinding.viewShareInstagramPadding.visibility = View.GONE
    }

    /**
     *
     * 长截图
     */

    private fun getScrollScreenShot(view: NestedScrollView?): Bitmap? {
        // Adds up the children's heights to get the full scrolled content instead of only the
        // visible part. For example, a 1080-px-wide view whose content is 4200 px tall gives a
        // 1080×4200 RGB_565 bitmap of about 9 MB at 2 bytes per pixel. The method returns null
        // when the view is null or its content height is 0.
        view?.let {
            var allHeight = 0
            for (i in 0 until view.childCount) {
                allHeight += view.getChildAt(i).height
            }
            if (allHeight > 0) {
                val bitmap = Bitmap.createBitmap(view.width, allHeight, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                return bitmap
            }
        }
        return null
    }

    /**
     * 短图
     */

    private fun getSmallBitmap(view: View): Bitmap? {
        // Uses the view's own height, so a view that has not been laid out yet (height 0) gives
        // null.
        val allHeight = view.height
        if (allHeight > 0) {
            val bitmap = Bitmap.createBitmap(view.width, allHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
        return null
    }


    /**
     * 周报
     */
    private fun getWeekDetailById(id: String) {
        LifeRetrofitHelper.getReportWeekById(id, object : NetCallback<WeekDetailResponse> {
            override fun onCallbackStart() {

            }

            // A null response leaves the page empty, but the dialog is closed on success and on
            // failure alike.
            override fun onCallbackSuccess(respond: WeekDetailResponse?) {
                if (respond != null) {
                    showDetailData(respond)
                }
                dismissDialog()

            }

            override fun onCallbackFail(code: Int, message: String?) {
                dismissDialog()

            }
        })
    }


    /**
     * 月度报告
     */
    private fun getMonthDetailById(id: String) {
        // Monthly reports arrive in the same WeekDetailResponse shape and use the same rendering
        // path.
        LifeRetrofitHelper.getReportMonthById(id, object : NetCallback<WeekDetailResponse> {
            override fun onCallbackStart() {

            }

            override fun onCallbackSuccess(respond: WeekDetailResponse?) {
                if (respond != null) {
                    showDetailData(respond)
                }
                dismissDialog()

            }

            override fun onCallbackFail(code: Int, message: String?) {
                dismissDialog()

            }
        })
    }

    /**
     * 显示数据
     */
    private fun showDetailData(itemInfo: WeekDetailResponse) {

        // Both bounds are in seconds. The end is pushed forward by 86,399 s so the whole end day
        // is included; for example, an end_at of 1,700,000,000,000 ms becomes 1,700,000,000 +
        // 86,399 = 1,700,086,399.
        val startTime = DateUtil.getDateLong(itemInfo.start_at) / 1000
        val endTime = DateUtil.getDateLong(itemInfo.end_at) / 1000 + 24 * 60 * 60 - 1
        LogUtil.d("startTime is $startTime endTime is $endTime customer_id is ${itemInfo.customer_id}")

        val bodyFatHistoryByStartTime = BodyFatHistoryDao.getBodyFatHistoryByStartTime(itemInfo.customer_id, startTime, endTime).toMutableList()
        // Charts, the header and body indexes need at least one stored record. Member info, tips
        // and the comparison run every time, and the comparison can receive an empty list.
        if (CollectionUtils.isNotEmpty(bodyFatHistoryByStartTime)) {
            // 展示图表数据
            mContentVM.showWeekOrMonthChart(this, mViewDataBinding, mType, bodyFatHistoryByStartTime, mBodyRecordM, itemInfo)
            // 设置头部信息
            mContentVM.setTopHeadInfo(this, mViewDataBinding, itemInfo, bodyFatHistoryByStartTime, mBodyRecordM)

            // 展示身体指标
            mContentVM.showBodyIndex(this, mViewDataBinding, bodyFatHistoryByStartTime, mBodyRecordM)
        }

        // 显示用户信息
        mContentVM.setMemberInfo(mViewDataBinding, itemInfo)

        // 设置文字说明
        mContentVM.setTipsText(this, mViewDataBinding, itemInfo)

        //对比数据
        mContentVM.optCompareHistory(mViewDataBinding, bodyFatHistoryByStartTime)
    }

    override fun onDestroy() {
        super.onDestroy()
        val currentTimeMillis = System.currentTimeMillis()

        // Builds the string "id,seconds"; for example, id 42 and 95,500 ms on screen give "42,95"
        // because of integer division.
        val customerId = "$mId" + "," + (currentTimeMillis - mPageStartTime) / 1000
        // onDestroy can run before the content VM exists, so the view-time report is skipped in
        // that case.
        if (isContentVMInitialized()) {
            mContentVM.reportWeekOrMonthViewTime(customerId)
        }
    }
    override fun getLayoutId(): Int = com.dortevex.selmetro.R.layout.activity_week_or_month_detail

    override fun getStatusBgColorResId() = com.dortevex.selmetro.R.color.color_35ecc4
}
