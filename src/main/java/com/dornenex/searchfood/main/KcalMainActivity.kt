/*
 * Shows one day's calorie summary (intake, burned, goal, remaining), an arc progress gauge and a
 * list of meal and burn rows, and pulls burned calories for that day from Health Connect. The
 * presenter loads data for the date in mSelectData and sends it back through the IKcalMainView
 * callbacks, which fill the header text, the gauge, the adapter and the calendar markers.
 * Companion fields hold process-wide state that other screens share: SearchFoodActivity receives
 * the meal and date through its own static fields before it is started. Health Connect access goes
 * through isHealthConnectInit, which creates the manager lazily. A silent automatic read and a
 * manual sync that may ask for permission both end in readCaloriesData, which stores the day's
 * total in mRunCal.
 */
package com.dornenex.searchfood.main

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.searchfood.BaseApplication
import com.dornenex.searchfood.R
import com.dornenex.searchfood.base.BaseActivityWithPresenter
import com.dornenex.searchfood.databinding.KcalMainLayoutBinding
import com.dornenex.searchfood.editcalorie.EditCalorieActivity
import com.dornenex.searchfood.main.adapter.KcalMainAdapter
import com.dornenex.searchfood.main.presenter.KcalMainPresenter
import com.dornenex.searchfood.main.view.ArcProgressView
import com.dornenex.searchfood.main.view.IKcalMainView
import com.dornenex.searchfood.main.vo.CalorieVo
import com.dornenex.searchfood.main.vo.KcalMainItemBurnedContent
import com.dornenex.searchfood.main.vo.KcalMainItemBurnedEnd
import com.dornenex.searchfood.main.vo.KcalMainItemDeilyNutritionAnalysis
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeContent
import com.dornenex.searchfood.main.vo.KcalMainItemIntakeEnd
import com.dornenex.searchfood.main.vo.KcalMainItemSubTitle
import com.dornenex.searchfood.main.vo.KcalMainItemTitle
import com.dornenex.searchfood.main.vo.KcalMainVo
import com.dornenex.searchfood.search.ui.SearchFoodActivity
import com.dornenex.searchfood.unitsetting.UnitSettingActivity
import com.dornenex.searchfood.util.CalorieSpUtils
import com.dornenex.searchfood.util.DateUtil
import com.dornenex.searchfood.util.DateUtilByLanguage
import com.dornenex.searchfood.util.DisplayUtil
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.dornenex.searchfood.util.SystemUtil
import com.dornenex.searchfood.util.UnitToolsUtils
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as both the activity and the IKcalMainView the presenter reports to, so every presenter
 * result arrives here.
 */
class KcalMainActivity : BaseActivityWithPresenter<KcalMainPresenter, IKcalMainView>(), IKcalMainView {

    /**
     * The presenter factory passes this activity in as the view, which ties presenter callbacks to
     * this instance.
     */
    override fun getCreatePresenter(): () -> KcalMainPresenter = { KcalMainPresenter(this) }

    lateinit var binding: KcalMainLayoutBinding

    /**
     * These live in the companion, so they outlive any single activity instance and keep their
     * values for the life of the process.
     */
    companion object {
        var mWeight: Double = 0.0
        var setMonth = false
        var mMemberInfoM:MemberInfoM = MemberInfoM()
        /**
         * Read once when the companion is first loaded, then read again in initView so a user
         * switch is picked up when the screen is rebuilt.
         */
        var mUserId = EufySpHelper.getString(BaseApplication.getContext(), "user_id");//获取当前用户id
        /**
         * Starts as today. It is the date the presenter queries use, the date the Health Connect
         * read window is built from, and the date handed to SearchFoodActivity.
         */
        var mSelectData = DateUtil.getCurrentYYMMDD();
        var mCalorieVo:CalorieVo = CalorieVo()
      /**
       * Reset from the row's intake weight whenever the food detail panel opens. The add button
       * does nothing while this is 0 or less.
       */
      var mSelectWeight = 100.0f


        //menu type
        const val MENU_TYPE_COPY_DEFAULT = 0//复制
        const val MENU_TYPE_COPY_FROM = 1//复制来源
        const val MENU_TYPE_COPY_TO = 2//复制目标
        /**
         * -1 means no Health Connect value for the selected day. Every path that fails to init or
         * lacks permission sets it back to -1, and readCaloriesData replaces it with whole
         * kilocalories.
         */
        var mRunDuration: Int = -1
        var mRunCal: Int = -1
    }


    /**
     * Registered as a property initializer, so it is set up while the activity is constructed, as
     * the AndroidX result API requires. When permission is granted, the read runs on IO and the
     * toast is posted back to the UI thread. When it is denied, the burned value is reset to -1
     * and a failure event is sent.
     */
    val requestPermissions: ActivityResultLauncher<Set<String>> = registerForActivityResult(
        HealthConnectLifeManager.requestPermissionActivityContract,
        HealthConnectLifeManager.getRequestPermissionCallback(this) { allGranted ->
            if (allGranted) {
                CoroutineScope(Dispatchers.IO).launch {
                    LogUtil.i(TAG, "HealthConnectLifeManager requestPermissions")
                    readData()
                    runOnUiThread {
                        ToastUtils.showShort(getString(R.string.calorie_sync_success))
                    }
                    healthConnectLifeManager?.sendEvent(true, "")
                }
            } else {
                mRunCal = -1
                healthConnectLifeManager?.sendEvent(false, "Failed to request permission from HealthConnect")
            }

        }
    )

    var kcalMainAdapter: KcalMainAdapter?=null
    var progressView:ArcProgressView?=null
    var kcal_main_id_intake_kcal:TextView?=null
    var kcal_main_id_remaining_kcal:TextView?=null
    var kcal_main_id_burned_kcal:TextView?=null
    var kcal_main_id_goal_kcal:TextView?=null
    var kcal_main_id_edit:ImageView?=null

    override fun getLayoutId(): Int {
        return R.layout.kcal_main_layout
    }

    private var mLoadingDialog: LoadingDialogFragment? = null

    /**
     * Returns early while an existing dialog is visible, so repeated calls never stack several
     * loading dialogs.
     */
    fun showLoading() {
        mLoadingDialog?.run {
            if (isVisible) {
                return
            }
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * Dismissing with state loss allowed avoids an exception if the activity has already saved its
     * state. Clearing the reference makes the next showLoading create a new dialog.
     */
    fun dismissDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    override fun initView() {
        mUserId = EufySpHelper.getString(BaseApplication.getContext(), "user_id");//获取当前用户id
        // Sets the content view via data binding. Every findViewById below depends on this
        // happening first.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setTitle(getString(R.string.calorie_title));
        // The !! makes startup fail at once if the layout lacks the toolbar views.
        findViewById<LinearLayout>(R.id.app_toolbar_layout)!!.setBackgroundColor(Color.TRANSPARENT)
        findViewById<Toolbar>(R.id.app_toolbar)!!.run {
            setBackgroundColor(Color.TRANSPARENT)
            setNavigationIcon(R.drawable.ic_icon_outline_menu_navi)
        }

        initHeadView()
        initCalendar()
        addSearchFood()



        // Builds the list and routes row taps through clickIItemAdapter. Child-view taps are only
        // logged here.
        findViewById<RecyclerView>(R.id.kcal_main_id_recyclerview)!!.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            kcalMainAdapter = KcalMainAdapter(this@KcalMainActivity)
            kcalMainAdapter?.run {
                setOnItemClickListener { adapter, view, position ->
                    clickIItemAdapter(adapter, position)
                }
            }
            kcalMainAdapter?.setOnItemChildClickListener { adapter, view, position ->
                LogUtil.d("click setOnItemChildClickListener")
            }

            adapter = kcalMainAdapter
        }

        initProgressView()
        // The flag starts true, so only the first initView of an instance triggers this extra
        // sync. After that it stays false.
        if(isSyncHealthConnect){
            isSyncHealthConnect = false
            autoSyncHealthConnect()
        }

    }

    /**
     * The bounds check drops taps whose position no longer fits the adapter data, such as a tap
     * that lands just after a setList. The meal and date go to SearchFoodActivity through its
     * static fields rather than Intent extras, so they must be assigned before startActivity.
     */
    private fun clickIItemAdapter(adapter: BaseQuickAdapter<*, *>, position : Int){
        if(adapter.data.size > position && position >= 0){
            val itemData = adapter.data[position]
            LogUtil.d("click position:$position itemData:$itemData")
            when (itemData) {
                is KcalMainItemTitle -> {
                    LogUtil.d("click KcalMainItemTitle")
                }

                is KcalMainItemSubTitle -> {
                    LogUtil.d("click KcalMainItemSubTitle")
                    // Only the four meal groups open the food search. A subtitle with any other
                    // group id is only logged.
                    if (itemData.groupId == KcalMainAdapter.KCAL_MAIN_GROUP_ID_BREAKFAST ||
                        itemData.groupId == KcalMainAdapter.KCAL_MAIN_GROUP_ID_LUNCH ||
                        itemData.groupId == KcalMainAdapter.KCAL_MAIN_GROUP_ID_DINNER ||
                        itemData.groupId == KcalMainAdapter.KCAL_MAIN_GROUP_ID_SNACK
                    ) {
                        SearchFoodActivity.mMeal = itemData.groupId
                        SearchFoodActivity.mSelectData = mSelectData
                        startActivity(Intent(this@KcalMainActivity, SearchFoodActivity::class.java))
                    }
                }

                is KcalMainItemIntakeContent -> {
                    LogUtil.d("click KcalMainItemIntakeContent")
                    // Records the meal only and starts nothing. Opening details is left to
                    // detailFood.
                    SearchFoodActivity.mMeal = itemData.groupId
                }

                is KcalMainItemIntakeEnd -> {
                    LogUtil.d("click KcalMainItemIntakeEnd")
                    SearchFoodActivity.mMeal = itemData.groupId
                    SearchFoodActivity.mSelectData = mSelectData
                    startActivity(Intent(this@KcalMainActivity, SearchFoodActivity::class.java))
                }

                is KcalMainItemBurnedContent -> {
                    LogUtil.d("click KcalMainItemBurnedContent")
                }

                is KcalMainItemBurnedEnd -> {
                    LogUtil.d("click syncHealthConnect")
                    // The burned-section footer is the manual entry point that can show install
                    // tips and ask for permission.
                    syncHealthConnect()
                }

                is KcalMainItemDeilyNutritionAnalysis -> {
                    LogUtil.d("click KcalMainItemDeilyNutritionAnalysis")
                }
            }
        }
    }


    override fun initData() {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        return true
    }

    /**
     * The copy actions store the chosen direction in menuType before the calendar opens. Every
     * case still falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.toolbar_action_change_unit -> startActivity(
                Intent(
                    this@KcalMainActivity,
                    UnitSettingActivity::class.java
                )
            )
            R.id.toolbar_action_copy_from -> {
                menuType = KcalMainActivity.MENU_TYPE_COPY_FROM
                showCalendar();
            }
            R.id.toolbar_action_copy_to -> {
                menuType = KcalMainActivity.MENU_TYPE_COPY_TO
                showCalendar();
            }
        }
        return super.onOptionsItemSelected(item)
    }

    var menuType = MENU_TYPE_COPY_DEFAULT;
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return super.onMenuOpened(featureId, menu)
    }
    var lastSelectTime: Long = 0



    /**
     * When setMonth was raised, the stored date is applied through setSelectDate and the flag is
     * cleared. Otherwise Health Connect is initialised for its side effect (the return value is
     * ignored) and the page is reloaded.
     */
    override fun onResume() {
        super.onResume()

        if (setMonth) {
            setSelectDate(DateUtil.getDateYYMMDD_(mSelectData));
            setMonth = false
        } else {
            isHealthConnectInit()
            onUpdateData()
        }

    }


    //auto sync data onResume

    fun onUpdateData() {
        // The sync starts asynchronously and is not awaited, so the presenter query below can run
        // before mRunCal changes.
        autoSyncHealthConnect()
        dateText?.run {
            setText(DateUtilByLanguage.getDateyyyy_MM_dd(mSelectData))
        }

        presenter.getCaloriesByDate(mSelectData)

        // The history query is posted 500 ms after the day query rather than at the same moment.
        mHandler.postDelayed({
            presenter.getHistoryByCurrMonth(mSelectData)
        }, 500)
    }

    private fun initHeadView() {
        kcal_main_id_intake_kcal = findViewById(R.id.kcal_main_id_intake_kcal)
        kcal_main_id_remaining_kcal = findViewById(R.id.kcal_main_id_remaining_kcal)
        kcal_main_id_burned_kcal = findViewById(R.id.kcal_main_id_burned_kcal)
        kcal_main_id_goal_kcal = findViewById(R.id.kcal_main_id_goal_kcal)
        kcal_main_id_edit = findViewById(R.id.kcal_main_id_edit)
        kcal_main_id_edit?.run {
            setOnClickListener {
                startActivity(Intent(this@KcalMainActivity, EditCalorieActivity::class.java))
            }
        }
    }

    private fun initProgressView() {
        val screemW = SystemUtil.getScreenWidth(this)
        val pad = DisplayUtil.dp2px(this, 16f)
        // The width is one third of the screen minus 16 dp on each side, plus one pad, using
        // integer division. For example, with a 1080 px screen and pad = 48 px: (1080 − 96) / 3 +
        // 48 = 376 px.
        val viewWidth = (screemW - pad * 2) / 3 + pad
        progressView = findViewById<ArcProgressView>(R.id.kcal_main_id_progress_view)
        val layoutParams = progressView?.getLayoutParams()
        if (layoutParams != null) {
            layoutParams.width = viewWidth
        }
        progressView?.setLayoutParams(layoutParams)
    }


    override fun onCaloriesComplete(calorieVo: CalorieVo) {
        // Cached in the companion so code outside this callback can read the latest day totals.
        mCalorieVo = calorieVo
        LogUtil.d("onCaloriesComplete calorieVo.intake:${calorieVo.intake}")
        kcal_main_id_intake_kcal?.run {
            setText(UnitToolsUtils.getKcalOrKjText(calorieVo.intake))
        }

        kcal_main_id_goal_kcal?.run {
            setText(getString(R.string.goal_card_goal) + UnitToolsUtils.getKcalOrKjText(calorieVo.goal))
        }

        kcal_main_id_burned_kcal?.run {
            setText(UnitToolsUtils.getKcalOrKjText(calorieVo.burned))
        }
        kcal_main_id_remaining_kcal?.run {
            setText(UnitToolsUtils.getKcalOrKjText(calorieVo.remaining))
        }

        var progress = 0f
        if (calorieVo.goal > 0) {
            // The ratio is intake over (burned + goal). For example, intake 1000, burned 500 and
            // goal 1500 give 1000 / 2000 = 0.5. A goal of 0 or less keeps the progress at 0, which
            // also avoids dividing by zero when nothing was burned.
            progress = calorieVo.intake.toFloat() / (calorieVo.burned.toFloat() + calorieVo.goal)
        }

        if (progress > 100f){
            progress = 100f
        }

        // Launched in lifecycleScope, so the update is dropped if the activity is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                progressView?.setProgress(progress)
            }
        }

    }

    override fun onKcalListDataComplete(kcalMainVo: List<KcalMainVo>) {
        kcalMainAdapter?.setList(kcalMainVo)
    }

    override fun onHistoryDates(dateList: List<String>) {
        updateInvakeDateToCalendarView(dateList)
    }

    override fun enterAddFoodDetails(
        data: CalorieIndexRespond.FoodDetail,
        item: KcalMainItemIntakeContent,
        likeList:List<CalorieIndexRespond.FoodDetail>?
    ) {
        foodDetailsShow(data, item)
        // Custom foods get no favourite toggle, so the icon is hidden for them.
        binding.mIsDetailsFavoriteIV.visibility =
            if (data.is_customer_food) View.GONE else View.VISIBLE
        // isLike is captured by the click listener and flipped on each tap. data.is_like is
        // updated before the presenter saves it, so the saved value always matches the icon.
        var isLike = presenter.isLikeFood(data, likeList)

        if (isLike) {
            binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend)
        } else {
            binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend_grass)
        }
        binding.mIsDetailsFavoriteIV.setOnClickListener {
            if (isLike) {
                binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend_grass)
                ToastUtils.showShort(getString(R.string.cmn_unfavo))
            } else {
                binding.mIsDetailsFavoriteIV.setImageResource(R.drawable.ic_icon_solid_recommend)
                ToastUtils.showShort(getString(R.string.cmn_favo))
            }
            isLike = !isLike
            data.is_like = isLike
            presenter.updateCaloriesLikeFood(data)
        }

        binding.mDetailsFoodAddFoodTV.setOnClickListener {
            if (mSelectWeight > 0) {
                updateCaloriesIntake(binding, item, data)
            }
        }


    }

    /**
     * Fills the detail panel from the tapped row and makes it visible. The ruler and the weight
     * text both start at the row's logged weight.
     */
    fun foodDetailsShow(data: CalorieIndexRespond.FoodDetail, item: KcalMainItemIntakeContent) {
        LogUtil.d("click foodDetailsShow item:${item.groupId}")

        mSelectWeight = item.intakeWeight.toFloat()
        // This must run before mMealString is read two lines below, because it is what sets that
        // string for the row's group.
        SearchFoodActivity.setMealString(item.groupId)
        binding.mAddFoodDetailsCL.visibility = View.VISIBLE
        binding.mSelectData.setText(
            DateUtilByLanguage.getDateyyyy_MM_dd(mSelectData) + " " + SearchFoodActivity.mMealString
        )

        if (!data.thumbImageUrl.isNullOrEmpty()) {
            Glide.with(mContext).load(data.thumbImageUrl).placeholder(R.mipmap.ic_custom_food)
                .into(binding!!.mDetailsFoodImageIV);
        } else {
            Glide.with(mContext).load(R.mipmap.ic_custom_food)
                .into(binding!!.mDetailsFoodImageIV);
        }

        binding.mDetailsFoodNameTV.text = data.name
        binding.mDetailsFoodUnitNumberTV.text = mSelectWeight.toString()
        // The ruler spans 0 to 999 in steps of 1, starting at the logged weight.
        binding.mDetailsFoodNumberRulerView.setValue(
            item.intakeWeight.toFloat(),
            0.0f,
            999.0f, 1.0f
        )
        // isLiquid 0 labels the per-portion energy in grams, and any other value in millilitres.
        // The number is item.kcal passed through UnitToolsUtils.kcalToKJ, followed by the
        // configured calorie unit.
        if (data.isLiquid == 0) {
            binding.mDetailsFoodUnitKcalTV.text =
                UnitToolsUtils.kcalToKJ(item.kcal).toString() + " " + CalorieSpUtils.getCalorieUnit() + " /" + item.intakeWeight + " g"
        } else {
            binding.mDetailsFoodUnitKcalTV.text =
                UnitToolsUtils.kcalToKJ(item.kcal).toString() + " " + CalorieSpUtils.getCalorieUnit() + " /" + item.intakeWeight + " ml"
        }
    }

    fun detailFood(intakeContent: KcalMainItemIntakeContent) {
        // Custom foods go to buildCustomFoodDetail and all others to foodDetailsForeign. Both are
        // expected to come back through enterAddFoodDetails.
        if (intakeContent.is_customer_food) {
            presenter.buildCustomFoodDetail(intakeContent)

        } else {
            presenter.foodDetailsForeign(intakeContent)
        }
    }

    fun deleteFood(intakeContent: KcalMainItemIntakeContent) {
        deleteCaloriesIntake(intakeContent)
    }


    //auto sync data
    private fun autoSyncHealthConnect() {
        // Runs quietly: with no tip flag no install prompt appears, and no permission request is
        // made. Missing setup or permission only resets mRunCal to -1. The UI is not refreshed
        // from here.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                if (!isHealthConnectInit()) {
                    mRunCal = -1
                    return@withContext
                }

                if (healthConnectLifeManager!!.hasPermissions()) {
                    LogUtil.i(TAG, "HealthConnectLifeManager hasPermissions ->")
                    readData()

                } else {
                    mRunCal = -1
                    return@withContext
                }
            }
        }
    }
    private var  isSyncHealthConnect = true

    //手动同步
    fun syncHealthConnect() {
        // Passing true lets the init path show the low-system toast or run the SDK check, which
        // the silent path skips.
        if (!isHealthConnectInit(true)) {
            return
        }

        // The manager gets the launcher so that checkPermissions can start a permission request. A
        // grant then arrives in the callback registered above.
        healthConnectLifeManager?.requestPermissions = requestPermissions
        CoroutineScope(Dispatchers.IO).launch {

            // The callback refreshes the page on the UI thread. If permission is missing at check
            // time, the burned value is reset while any request plays out.
            val hasPermission = healthConnectLifeManager!!.checkPermissions {
                runOnUiThread {
                    onUpdateData()
                    ToastUtils.showShort(
                        getString(R.string.calorie_sync_success)
                    )
                }
            }

            if (!hasPermission) {
                mRunCal = -1
            }

        }

    }
    internal var healthConnectLifeManager: HealthConnectLifeManager? = null
    /**
     * Returns false below Android P, or when a newly created manager has no client. With an
     * existing working manager it returns true, and with the tip flag set it first runs the SDK
     * check. A new manager is created only when none exists or its client is null.
     */
    private fun isHealthConnectInit(isTipInstall: Boolean = false): Boolean {
        if (healthConnectLifeManager == null || healthConnectLifeManager!!.isHealthConnectClientNull()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                if (isTipInstall) {
                    ToastUtils.showShort(
                        getString(R.string.thridpty_gf_system_low)
                    )
                }
                return false

            } else {
                healthConnectLifeManager = HealthConnectLifeManager(this, isTipInstall)
                if (healthConnectLifeManager!!.isHealthConnectClientNull()) {
                    return false
                }
            }
        } else {
            if (isTipInstall) {
                healthConnectLifeManager!!.checkHealthConnectSDK(isTipInstall, supportFragmentManager)
            }
            return true
        }

        return true
    }

    internal suspend fun readData() {
        readCaloriesData()
    }


    private suspend fun readCaloriesData() {
        // Returns at once below API 26, where the java.time types used for the window are not
        // available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        if (!isHealthConnectInit()) {
            return
        }

        val data = DateUtil.getDateYYMMDD_(mSelectData)
        val startTime: Instant = data.toInstant()
        // The window runs from the start of the selected day to 86 399 seconds later (23:59:59).
        // For today it is clamped to now, so at 10:00 the window is 00:00 to 10:00.
        var endTime: Instant = startTime.plus(86399, ChronoUnit.SECONDS)
        val currTime: Instant = Instant.now()
        val currZonedDateTime: ZonedDateTime = currTime.atZone(ZoneId.systemDefault())
        if (endTime.isAfter(currTime)) {
            endTime = currTime
        }
        val totalCalories = healthConnectLifeManager?.let {
            it.readTotalCaloriesByTimeRange(
                it.healthConnectClient!!, startTime, endTime
            )
        }

        // Sums the energy of every record in the window. A null result leaves the total at 0.
        var dayCalories = 0.0f
        totalCalories?.forEach { item: TotalCaloriesBurnedRecord ->
            dayCalories += item.energy.inKilocalories.toFloat()
        }

        // toInt truncates, so 312.8 kcal is stored as 312.
        mRunCal = dayCalories.toInt()
        LogUtil.i(TAG, "dayCalories: $dayCalories" + "mRunCal: $mRunCal")

    }

    override fun onDestroy() {
        // Observers are notified before the superclass teardown runs.
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_KCAL_MAIN_PAGE_FINISH, null)
        super.onDestroy()
    }

}
