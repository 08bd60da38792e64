/*
 * Runs a weighing flow for a baby or a pet. onCreate reads userType and weightPetType from the
 * intent and puts the scale into the matching mode through a LifeAppProvider found by ARouter
 * path. Back press and destroy take the scale out of that mode. The weight handed to the provider
 * comes from getLastWeight, which reads the stored history for the current user. A destination
 * listener sets the title and progress step as the nested navigation moves between its four
 * fragments. A device-connected notification re-enters the mode and steps back from
 * secondFragment.
 */
package com.dornenex.app_anker.scale

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.blemanager.T9150BleManager
import com.galnolor.deviceconfignet.util.NetConfigHelper
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.provider.LifeAppProvider
import com.dornenex.app_anker.base.ToolbarActivity
import com.dornenex.searchfood.util.DateUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ScaleWeightLayoutBinding

class ScaleWeightActivity : ToolbarActivity() {

    lateinit var binding: ScaleWeightLayoutBinding

    /**
     * The lookup is lazy, so it first happens in initView, after setContentView has inflated the
     * nav host.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    val TAG = "ScaleWeightActivity"

    /**
     * 用户类型 1宝宝 2宠物
     */
    var userType = 1

    /**
     * 宠物类型：1独立称重，其他为抱称
     */
    var weightPetType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.scale_weight_layout)
        // 获取当前用户类型
        userType = intent.getIntExtra("userType", 1)
        // The default of 0 selects hold weighing for pets.
        weightPetType = intent.getIntExtra("weightPetType", 0)
        initView()
        // The mode is entered right away. The delayed block starts the heartbeat and enters it
        // again only if measureState is still 0 after 600 ms.
        enterWeightMode()
        binding.root.postDelayed({
            // This guard makes the delayed callback do nothing once the activity is finishing or
            // destroyed.
            if (isFinishing || isDestroyed) return@postDelayed
            NetConfigHelper.startHeartPack()
            if (T9150BleManager.measureState == 0) {
                enterWeightMode()
            }
        }, 600)
    }

    override fun notify(type: Int, data: Any?) {
        // Only TYPE_DEVICE_CONNECTED is handled, and the mode and navigation calls are run through
        // runOnUiThread.
        if (type == ObserverType.TYPE_DEVICE_CONNECTED) { // 设备连接后重新进入称重模式
            if (!isFinishing && !isDestroyed) {
                LogUtil.e("$TAG notify TYPE_DEVICE_CONNECTED 宠物或婴儿收到连接监听")
                runOnUiThread {
                    enterWeightMode()
                    onReStartFirstWeight()
                }
            }
        }
    }

    private fun onReStartFirstWeight() {
        val navDestination = navController.currentDestination
        if (navDestination != null && navDestination.id != R.id.firstFragment) {
            // The flow steps back one destination only from secondFragment. selectFragment and
            // addUserFragment are left where they are.
            if (navDestination.id == R.id.secondFragment) {
                navController.navigateUp()
            }
        }
    }

    // 获取当前宠物或宝宝的上条体重
    private fun getLastWeight(): Int {
        val lastWeightTag = javaClass.name + " getLastWeight:"
        val userUid = EufySpHelper.getString(this, "EXTRA_USER_UID", "")
        var lastWeight = 0
        // With an empty EXTRA_USER_UID or no history, the result stays 0.
        if (StringUtils.isNotEmpty(userUid)) {
            val histories: List<BodyFatHistoryM> =
                    BodyFatHistoryDao.getAllBodyFatHistory(userUid)
            if (histories.isNotEmpty()) {
                val todayDataStr = DateUtil.stampToDate(System.currentTimeMillis() / 1000L)
                // History is grouped by day string. Today is added as an empty group so that the
                // day before it can be found.
                val datas = histories.groupBy { DateUtil.stampToDate(it.createTime.toLong()) }.toMutableMap()
                if (!datas.containsKey(todayDataStr)) {
                    datas[todayDataStr] = arrayListOf()
                }
                // Day keys are sorted as strings and the last two are kept. If records exist only
                // for today, one key remains and the result is 0.
                val dataDays = datas.keys.sortedBy { it }.takeLast(2)
                if (dataDays.size == 2) {
                    // The weight of the last entry in the earlier day's group, in DAO order, is
                    // scaled by 100 and rounded. For example, 12.345 becomes 1235. Suppose history
                    // exists only on an earlier day: today is added, so the keys become [thatDay,
                    // today] and that day's weight is used.
                    lastWeight = datas[dataDays.first()]?.lastOrNull()?.weight?.let {
                        Math.round(it.times(100))
                    } ?: 0
                }
            }
        }
        LogUtil.d("$lastWeightTag$lastWeight")
        return lastWeight
    }

    /**
     * 进入称重模式
     */
    private fun enterWeightMode() {
        // The weight is read once and passed in hundredths to whichever mode is entered.
        val weight = getLastWeight()
        LogUtil.d(TAG, "enterWeightMode")
        if (userType == 2) {
            enterPetMode(weight)
        } else if (userType == 1) {
            enterHoldBabyMode(weight)
        }
    }

    /**
     * 退出称重模式
     */
    fun exitWeightMode() {
        LogUtil.d(TAG, "exitWeightMode")
        if (userType == 2) {
            exitPetMode()
        } else if (userType == 1) {
            exitHoldBabyMode()
        }
    }

    /**
     * 进入婴儿抱称模式
     */
    private fun enterHoldBabyMode(weight: Int) {
        // The provider is fetched by path and cast on every call, not cached.
        val navigation = ARouter.getInstance().build("/app/AppProvider/path").navigation()
        (navigation as LifeAppProvider).enterHoldBabyMode(weight)
    }

    /**
     * 退出婴儿抱称模式
     */
    private fun exitHoldBabyMode() {
        // Exit passes an empty string and a freshly computed last weight.
        val navigation = ARouter.getInstance().build("/app/AppProvider/path").navigation()
        (navigation as LifeAppProvider).exitHoldBabyMode("", getLastWeight())
    }

    /**
     * 进入宠物模式
     */
    private fun enterPetMode(weight: Int) {
        val navigation = ARouter.getInstance().build("/app/AppProvider/path").navigation()
        // weightPetType 1 selects single pet weighing, and any other value selects hold weighing.
        if (weightPetType == 1) {
            (navigation as LifeAppProvider).enterPetModeSingle(weight)
        } else {
            (navigation as LifeAppProvider).enterPetModeHold(weight)
        }
    }

    /**
     * 退出宠物模式
     */
    private fun exitPetMode() {
        val navigation = ARouter.getInstance().build("/app/AppProvider/path").navigation()
        if (weightPetType == 1) {
            (navigation as LifeAppProvider).exitPetModeSingle("", getLastWeight())
        } else {
            (navigation as LifeAppProvider).exitPetModeHold("", getLastWeight())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onBackPressed already calls exitWeightMode before finish(), so leaving by back runs the
        // exit a second time here.
        exitWeightMode()
        // History observers are told to refresh whenever the screen is destroyed, even if nothing
        // was saved.
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
    }

    override fun onBackPressed() {
        exitWeightMode()
        finish()
    }

    private fun initView() {
        // Each destination sets the progress step and a title chosen by userType, and for
        // firstFragment also by weightPetType.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.firstFragment -> {
                    // Single pet weighing hides the progress view, but step1() is still applied.
                    if (weightPetType == 1) {
                        binding.scaleWeightIdWeightProgressView.visibility = View.GONE
                    } else {
                        binding.scaleWeightIdWeightProgressView.visibility = View.VISIBLE
                    }
                    binding.scaleWeightIdWeightProgressView.step1()
                    title = if (userType == 2) {
                        if (weightPetType == 1) {
                            getString(com.dranetor.account.R.string.home_weight_pet)
                        } else {
                            getString(com.dranetor.account.R.string.pet_weigh_pet)
                        }
                    } else {
                        getString(com.dranetor.account.R.string.baby_weight_baby)
                    }
                }
                R.id.secondFragment -> {
                    binding.scaleWeightIdWeightProgressView.step2()
                    title = if (userType == 2) {
                        getString(com.dranetor.account.R.string.pet_weigh_you)
                    } else {
                        getString(com.dranetor.account.R.string.baby_weight_adult)
                    }
                }
                R.id.selectFragment -> {
                    binding.scaleWeightIdWeightProgressView.step3()
                    title = if (userType == 2) {
                        getString(com.dranetor.account.R.string.home_pet_start)
                    } else {
                        getString(com.dranetor.account.R.string.home_baby_start)
                    }
                }
                // addUserFragment shows the same step and titles as selectFragment.
                R.id.addUserFragment -> {
                    binding.scaleWeightIdWeightProgressView.step3()
                    title = if (userType == 2) {
                        getString(com.dranetor.account.R.string.home_pet_start)
                    } else {
                        getString(com.dranetor.account.R.string.home_baby_start)
                    }
                }
            }
        }
    }
}
