/*
 * Lets the user choose and order the items on a device screen, in either the trend list mode or
 * the overview mode, picked by an intent extra. The screen configuration arrives as JSON and is
 * parsed twice: one copy stays as the baseline, and the other is the working copy whose lists feed
 * the adapter. Each toggle or drag recomputes whether Save is enabled by comparing the two copies.
 * Overview mode also requires either zero or exactly three shown items. Saving sends the working
 * copy, caches it locally on success and finishes with RESULT_OK.
 */
package com.dortevex.selmetro.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelia.eufycommon.network.response.GetDeviceScreenM
import com.weldelia.eufycommon.user.request.DeviceScreenBean
import com.weldelia.eufycommon.user.response.BaseRespond
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment2
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.utils.showConfirmDialog2
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.commonmodule.dialog.LoadingDialog
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.ItemTouchHelperCallback
import com.dortevex.selmetro.adapter.ScreenCustomAdapter
import com.dortevex.selmetro.adapter.decoration.ScreenCustomItemDecoration
import com.dortevex.selmetro.databinding.ActivityScreenCustomEditBinding
import com.dortevex.selmetro.helper.DeviceScreenHelper
import com.dortevex.selmetro.helper.format
import com.dortevex.selmetro.vm.ScreenCustomVM
import com.dortevex.selmetro.vm.TitleBarVM

import org.jetbrains.anko.dip

class ScreenCustomEditActivity : SelmetroBaseActivity<ActivityScreenCustomEditBinding, ScreenCustomVM>(), ScreenCustomAdapter.OnShowItemClickListener {

    /**
     * TYPE values match the "paramDeviceScreenType" extra. MAX_SELECT_SIZE is the exact number of
     * shown items an overview needs, unless none are shown.
     */
    companion object {
        const val TYPE_SCREEN_LIST = 1
        const val TYPE_SCREEN_OVERVIEW = 2
        const val MAX_SELECT_SIZE = 3
    }

    /**
     * Baseline parsed from the same JSON as deviceScreenM but never edited, so compareListData can
     * tell whether the working copy differs.
     */
    lateinit var orgin: GetDeviceScreenM
    /**
     * Working copy whose lists are handed to the adapter, so toggles made through getDatas()
     * change this object, and it is what saveToServer sends.
     */
    lateinit var deviceScreenM: GetDeviceScreenM
    private var confirmDialog: ConfirmDialogFragment2? = null
    var mLoadingDialog: LoadingDialog? = null
    /**
     * Time in ms when the heart-rate tip was last shown; zero means never. It holds the tip back
     * for 2000 ms.
     */
    private var lastClickBODYINDEXHEART = 0L


    private lateinit var screenCustomAdapter: ScreenCustomAdapter
    private var mDevice: DeviceListM? = null

    private var type = 0


    private lateinit var titleBarVM: TitleBarVM
    /**
     * The title depends on type, so it is right only when getIntentData has already set type.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.centerTitleString = if (type == TYPE_SCREEN_LIST) {
            getString(R.string.screen_custm_trend_title)
        } else {
            getString(R.string.cmn_one_day)
        }
        titleBarVM.rightString = getString(R.string.cmn_save)
        // Save starts disabled; only screenListDataCheck or overViewDataCheck enables it, once
        // they find a change.
        titleBarVM.rightIsClick = false
        return titleBarVM
    }

    override fun onRightClick(view: View?) {
        setResult(Activity.RESULT_OK)
        saveToServer()
    }

    override fun onLeftClick(view: View?) {
        if (type == TYPE_SCREEN_LIST) {
            screeListBack(view)
            return
        }
        overViewBack(view)
    }

    private fun screeListBack(view: View?) {
        super.onLeftClick(view)
    }

    /**
     * In overview mode, leaving with 1 or 2 items shown, or with a valid unsaved change, asks for
     * confirmation. For example, with 2 shown the dialog opens, while 0 or 3 shown and no change
     * simply go back.
     */
    private fun overViewBack(view: View?) {
        var selectCount = screenCustomAdapter.getDatas().filter { it.is_show }.size
        if (selectCount in 1..(MAX_SELECT_SIZE - 1)) {
            alertSelectItemCount()
            return
        }

        if (titleBarVM.rightIsClick) {
            alertSelectItemCount()
            return
        }
        super.onLeftClick(view)
    }

    /**
     * Parsing the JSON twice gives two separate object graphs. If the extra is missing, both
     * lateinit fields stay unset and initOperation finishes the activity.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            var data = intent.getStringExtra("paramDeviceScreen")

            if (data != null) {
                orgin = GsonUtils.fromJson(data, GetDeviceScreenM::class.java)
                deviceScreenM = GsonUtils.fromJson(data, GetDeviceScreenM::class.java)
                // Only the working copy gets the defaults; the baseline keeps the server lists as
                // they came.
                fixServerConfigEmpty(deviceScreenM)
            }
        }
        if (intent != null) {
            type = intent.getIntExtra("paramDeviceScreenType", 0)
        }

    }

    override fun initOperation() {
        super.initOperation()
        // Guards against a missing or null config extra, which would otherwise make the first use
        // of deviceScreenM throw.
        if (!this::deviceScreenM.isInitialized) {
            finish()
            return
        }

        // Order matters: initEvent uses screenCustomAdapter, which initRecyclerView creates.
        initView()
        initRecyclerView()
        initEvent()
    }

    private lateinit var mItemTouchHelper: ItemTouchHelper
    private fun initEvent() {
        val callback = ItemTouchHelperCallback(screenCustomAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(mViewDataBinding.rvShow)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mViewDataBinding.rvShow.layoutManager = layoutManager
        mViewDataBinding.rvShow.addItemDecoration(ScreenCustomItemDecoration(this, dip(1), dip(19), dip(16)))

        screenCustomAdapter = ScreenCustomAdapter(getDataRV(), this, this)
        mViewDataBinding.rvShow.adapter = screenCustomAdapter
    }

    /**
     * Returns the list itself, not a copy, so the adapter edits deviceScreenM in place.
     */
    private fun getDataRV(): List<DeviceScreenBean> {
        return if (type == TYPE_SCREEN_LIST) {
            deviceScreenM.screen_list
        } else {
            deviceScreenM.overview_list
        }
    }


    // Empty lists from the server are filled with the defaults, all hidden
    private fun fixServerConfigEmpty(deviceScreenM: GetDeviceScreenM?) {
        // The safe cast lets only ArrayList lists be filled; any other list type, or a null
        // config, is left untouched.
        if (deviceScreenM?.overview_list as? ArrayList<DeviceScreenBean> != null) {
            var overV_Array = deviceScreenM?.overview_list as? ArrayList<DeviceScreenBean>
            if (overV_Array != null && overV_Array.isEmpty()) {
                // Copies, so hiding and later toggles leave the shared defaults as they are.
                overV_Array.addAll(DeviceScreenHelper.DEF_VALUE.map { it.copy(is_show = false) })
            }
        }

        if (deviceScreenM?.screen_list as? ArrayList<DeviceScreenBean> != null) {
            var trend_Array = deviceScreenM?.screen_list as? ArrayList<DeviceScreenBean>
            if (trend_Array != null && trend_Array.isEmpty()) {
                // The device's product code from the local database picks which default trend set
                // is used.
                var arrayList = if (ProductConst.isT9130Product(DeviceEntityDao.getDeviceByDeviceId(deviceScreenM!!.device_id)?.productCode)) {
                    DeviceScreenHelper.DEF_TRENDS_9130
                } else {
                    DeviceScreenHelper.DEF_TRENDS
                }
                // Copies, so hiding and later toggles leave the shared defaults as they are.
                trend_Array.addAll(arrayList.map { it.copy(is_show = false) })
            }
        }
    }

    private fun initView() {
        mViewDataBinding.tvTip.text = getString(if (type == TYPE_SCREEN_LIST) R.string.screen_custm_trend_tips else R.string.screen_custm_overview)

        mDevice = DeviceEntityDao.getDeviceByDeviceId(deviceScreenM.device_id)
        mViewDataBinding.ivSketchMap.setImageResource(if (ProductConst.isT9130Product(mDevice?.productCode)) {
            if (type == TYPE_SCREEN_LIST) R.drawable.image_sketch_map_screen_list_9130 else R.drawable.image_sketch_map_overview_9130
        } else {
            if (type == TYPE_SCREEN_LIST) R.drawable.image_sketch_map_screen_list else R.drawable.image_sketch_map_overview
        })
    }

    /**
     * A drag can change the order, and compareListData is order-sensitive, so the same check as a
     * toggle runs here.
     */
    override fun onItemMove(fromPos: Int, toPos: Int) {
        if (type == TYPE_SCREEN_OVERVIEW) {
            overViewDataCheck()
        } else {
            screenListDataCheck()
        }
    }

    /**
     * In overview mode the item is toggled first and the shown items counted afterwards. For
     * example, with 3 already shown, tapping a fourth gives a count of 4, so a toast appears and
     * the toggle is undone with no redraw.
     */
    override fun onClickSelect(position: Int) {
        if (type == TYPE_SCREEN_OVERVIEW) {
            var data = screenCustomAdapter.getDatas().get(position)
            data.is_show = !(data.is_show)
            var selectCount = screenCustomAdapter.getDatas().filter { it.is_show }.size
            if (selectCount > MAX_SELECT_SIZE) {
                ToastUtils.showShort(R.string.screen_custm_over3_tips)
                data.is_show = !(data.is_show)
            } else {
                // The tip appears only when heart_rate becomes shown, and at most once per 2000
                // ms.
                if (data.name == "heart_rate" && data.is_show && (lastClickBODYINDEXHEART == 0L || System.currentTimeMillis() - lastClickBODYINDEXHEART > 2000)) {
                    ToastUtils.showShort(R.string.screen_custm_heartrate_tips)
                    lastClickBODYINDEXHEART = System.currentTimeMillis()
                }
                screenCustomAdapter.notifyDataSetChanged()
                overViewDataCheck()
            }

        } else {
            var data = screenCustomAdapter.getDatas().get(position)
            data.is_show = !(data.is_show)
            screenCustomAdapter.notifyDataSetChanged()
            screenListDataCheck()
        }
    }

    /**
     * Reports true only while the list is not scrolling and not in a layout pass.
     */
    override fun allowNotify(): Boolean {
        return (mViewDataBinding.rvShow.scrollState == RecyclerView.SCROLL_STATE_IDLE && !mViewDataBinding.rvShow.isComputingLayout)
    }


    /**
     * Compares format() of each item by index over the length of origin, so position matters. For
     * example, origin [a, b] against change [b, a] returns false.
     */
    private fun compareListData(origin: List<DeviceScreenBean>, change: List<DeviceScreenBean>): Boolean {
        var same = true
        origin.forEachIndexed { index, it ->
            if (it.format() != change[index].format()) {
                same = false
            }
        }
        return same
    }

    private fun screenListDataCheck() {
        titleBarVM.rightIsClick = !compareListData(orgin.screen_list, deviceScreenM.screen_list)
    }

    /**
     * Save is enabled only when the overview count is valid and the content differs. For example,
     * 2 shown keeps Save disabled whatever changed, while 3 shown that differ from the baseline
     * enable it.
     */
    private fun overViewDataCheck() {
        var selectCount = screenCustomAdapter.getDatas().filter { it.is_show }.size
        if (selectCount == 0 || selectCount == MAX_SELECT_SIZE) {
            titleBarVM.rightIsClick = !compareListData(orgin.overview_list, deviceScreenM.overview_list)
        } else {
            titleBarVM.rightIsClick = false
        }
    }

    private fun alertSelectItemCount() {
        // The positive button closes the screen without saving, and the negative button only
        // closes the dialog.
        confirmDialog = showConfirmDialog2(supportFragmentManager, true, "", resources.getString(R.string.screen_custm_overview_tips), resources.getString(R.string.cmn_cancel), resources.getString(R.string.screen_custm_giveup)) {
            when (it?.id) {
                R.id.st_positive -> {
                    confirmDialog?.dismiss()
                    finish()
                }
                R.id.st_negative -> {
                    confirmDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Back goes through the same checks as the title bar's back button.
     */
    override fun onBackPressed() {
        onLeftClick(null)
    }

    private fun saveToServer() {

        // The loading dialog shows on start and hides on failure or success. A failure leaves the
        // user on the screen with their edits, while success caches the config locally before
        // finishing.
        LifeRetrofitHelper.setDeviceScreen(deviceScreenM, object : NetCallback<BaseRespond> {

            override fun onCallbackStart() {
                showDialog()
            }

            override fun onCallbackFail(errCode: Int, errMsg: String?) {
                dismissDialog()
            }

            override fun onCallbackSuccess(respond: BaseRespond?) {
                dismissDialog()
                DeviceScreenHelper.saveDeviceScreen(deviceScreenM)
                ToastUtils.showShort(R.string.dev_setting_toast_sync)
                setResult(Activity.RESULT_OK)
                finish()
            }


        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog that is still showing when the activity goes away.
        dismissDialog()
    }

    /**
     * Creates the loading dialog once and reuses it, showing it only if it is not already visible.
     */
    fun showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(this)
        }

        if (mLoadingDialog != null && mLoadingDialog?.isShowing == false) {
            mLoadingDialog?.show()
        }
    }

    fun dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun getLayoutId() = R.layout.activity_screen_custom_edit


}
