/*
 * Shows a screen where the user links or unlinks Fitbit and Health Connect, and reports exposure,
 * click and result events for it. Fitbit state comes from a locally stored FitBitTokenM row
 * matched to the user id saved in shared preferences. If the row exists, the label offers to
 * disconnect, and a confirm dialog leads to a revoke request that deletes the stored tokens;
 * otherwise a confirm dialog leads to the authorization flow. Health Connect goes through a lazily
 * built HealthConnectLifeManager, which isHealthConnectInit must set up before any permission
 * check, request or revoke, and which receives the activity's registered permission launcher.
 * onResume reruns the permission check while the manager's install flag is set, and notify
 * refreshes the labels on token and language events.
 */
package com.dortevex.selmetro.ui.activity

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.clean.Base64Util
import com.google.gson.Gson
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityThirdPartyServicesBinding
import com.dortevex.selmetro.m.db.FitBitTokenM
import com.dortevex.selmetro.ui.activity.menu.ConnectFitbitActivity
import com.dortevex.selmetro.utils.DeviceUtil
import com.dortevex.selmetro.vm.ThirdPartyServicesVM
import com.dortevex.selmetro.vm.TitleBarVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.startActivity
import org.litepal.LitePal
import java.io.IOException

class ThirdPartyServicesActivity : SelmetroBaseActivity<ActivityThirdPartyServicesBinding, ThirdPartyServicesVM>() {
    private var confirmDialog: ConfirmDialogFragment? = null
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.Main lets
     * children touch the view model directly. Only launches made through this scope are cancelled
     * in onDestroy.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun getLayoutId(): Int {
        return R.layout.activity_third_party_services
    }
    /**
     * The back icon sits on the left, and the right icon leads to HealthGuideActivity through
     * onRightClick.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM =  TitleBarVM()
        titleBarVM.centerTitleString = getString(R.string.menu_3rd_party)
        titleBarVM.leftDrawer= ResourcesCompat.getDrawable(resources, R.drawable.common_icon_back,null)
        titleBarVM.showRightDrawer = true
        titleBarVM.rightDrawer = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_life_health_tips, null);
        return titleBarVM
    }
    override fun onRightClick(v: View?) {
        super.onRightClick(v)
        startActivity<HealthGuideActivity>()
    }
    override fun initOperation() {
        // A token row for the saved user id means a Fitbit account is linked, so the label offers
        // disconnect; with no row it offers connect.
        val fitBitTokenM = LitePal.where("userId = ?", EufySpHelper.getString(this, "user_id")).findFirst(
                FitBitTokenM::class.java)
        if (fitBitTokenM==null){
            mContentVM.setFitbitString(getString(R.string.menu_connect_fitbit))
        }else{
            mContentVM.setFitbitString(getString(R.string.menu_disconnect_fitbit))
        }
        // initHealthConnectBtn returns at once. The Health Connect label is set later, once the
        // permission check finishes off the main thread.
        initHealthConnectBtn()
        initFeedBackBtn();
        val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
        // When no device is connected, productCode and deviceId become empty strings, so the
        // report always gets non-null values.
        var productCode = deviceListM?.productCode ?: ""
        var deviceId = deviceListM?.deviceId?: ""
        EufyEventReport.reportViewEvent("THIRD_PARTY_SERVICES","THIRD_PARTY_SERVICES_EXPOSURE","",productCode,deviceId)
    }

    private fun initFeedBackBtn() {
        findViewById<TextView>(R.id.tv_feed_back).setOnClickListener {
            //反馈
            Utils.startActivity("/help/feedback");
            EufyEventReport.reportClickEvent("PRIVACY_DATA","PRIVACY_STILL_HAVE_ISSUE","");
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires. A grant sets the
     * connected label and reports success; a denial resets the label and reports a failure
     * message.
     */
    val requestPermissions: ActivityResultLauncher<Set<String>> = registerForActivityResult(HealthConnectLifeManager.requestPermissionActivityContract,HealthConnectLifeManager.getRequestPermissionCallback(this) { granted ->
        if (granted) {
            LogUtil.i(TAG, "HealthConnectLifeManager requestPermissions")
            setHealthConnectString(true)
            sendEvent(true, "")
        } else {
            setHealthConnectString(false)
            sendEvent(false, "Failed to request permission from HealthConnect")
        }
    })

    /**
     * Stays null until isHealthConnectInit builds it, and is rebuilt there whenever its client is
     * null.
     */
    var healthConnectLifeManager: HealthConnectLifeManager? =  null
    override fun onResume() {
        super.onResume()
        // While the manager's isInstallingHealthConnect flag is true, each resume initializes with
        // install prompting and attaches the launcher if none is set. After a 500 ms delay it runs
        // checkPermissions, whose callback marks the label connected and reports success. The flag
        // is then cleared, so later resumes take the logging branch.
        if (healthConnectLifeManager?.isInstallingHealthConnect == true) {
            if (!isHealthConnectInit(true)) return
            if (healthConnectLifeManager!!.requestPermissions == null)
                healthConnectLifeManager?.requestPermissions = requestPermissions
            uiScope.launch(Dispatchers.IO) {
                delay(500)
                healthConnectLifeManager!!.checkPermissions {
                    setHealthConnectString(true)
                    sendEvent(true, "")
                }
                healthConnectLifeManager!!.isInstallingHealthConnect = false
            }
        } else {
            LogUtil.i(TAG, "HealthConnectLifeManager onResume:${healthConnectLifeManager}")
        }
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    private fun initHealthConnectBtn() {
        uiScope.launch {
            // hasPermissions stays false when the manager cannot be initialized, for example below
            // Android P, so the label then shows the connect text. Initialization runs without
            // install prompting, so opening the screen shows no toast.
            var hasPermissions = false
            withContext(Dispatchers.IO) {
                if (isHealthConnectInit()) {
                    hasPermissions = healthConnectLifeManager!!.hasPermissions()
                    LogUtil.i(TAG, "HealthConnectLifeManager hasPermissions -> $hasPermissions")
                }
            }
            setHealthConnectString(hasPermissions)
            LogUtil.i(TAG, "HealthConnectLifeManager mContentVM.healthConnectString -> ${mContentVM.getHealthConnectString()}")
        }
    }

    /**
     * Sets label and icon together from one boolean. true gives the disconnect text with the
     * Health Connect icon; false gives the Google connect text with the Google icon.
     */
    public fun setHealthConnectString(
        hasPermissions: Boolean
    ) {
        mContentVM.setHealthConnectString(
            if (hasPermissions) getString(R.string.thridpty_gf_hc_disconnect) else getString(R.string.menu_connect_google_health))
        mContentVM.setHealthConnectIcon(
            ResourcesCompat.getDrawable(resources, if (hasPermissions) R.mipmap.icon_health_connect else R.mipmap.icon_google, null))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Each row first starts its own flow. It then reports a click whose payload is JSON such
        // as {"func_type":"FITBIT"}, along with the current device's product code and id.
        when (v?.id) {
            R.id.rly_HealthConnect -> {
                LogUtil.i(TAG, "HealthConnectLifeManager rly_HealthConnect click")
                connectHealthConnect()
                val unicorn = hashMapOf<String, String>()
                unicorn["func_type"] = "GOOGLE_FIT"
                val unicornStr = Gson().toJson(unicorn)
                val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
                var productCode = deviceListM?.productCode ?: ""
                var deviceId = deviceListM?.deviceId?: ""
                EufyEventReport.reportClickEvent("THIRD_PARTY_SERVICES","THIRD_PARTY_SERVICES_CLICK",unicornStr,productCode,deviceId)
            }
            R.id.rly_fitbit->{
                LogUtil.i(TAG, "HealthConnectLifeManager rly_fitbit click")
                connectFitbit()
                val unicorn = hashMapOf<String, String>()
                unicorn["func_type"] = "FITBIT"
                val unicornStr = Gson().toJson(unicorn)
                val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
                var productCode = deviceListM?.productCode ?: ""
                var deviceId = deviceListM?.deviceId?: ""
                EufyEventReport.reportClickEvent("THIRD_PARTY_SERVICES","THIRD_PARTY_SERVICES_CLICK",unicornStr,productCode,deviceId)
            }
        }
    }

    private fun connectFitbit(){
        // The token row is read again on every click rather than taken from the label, so the
        // dialog shown follows the stored state.
        val fitBitTokenM = LitePal.where("userId = ?", EufySpHelper.getString(this, "user_id")).findFirst(
                FitBitTokenM::class.java)
        if (fitBitTokenM!=null){
            showDisConnectFitbitDialog(fitBitTokenM)
        }else{
            // Only the positive button starts the flow; cancel does nothing.
            showRequestTips("Fitbit") { v ->
                when(v.id){
                    R.id.st_positive -> {
                        startConnectFitbit()
                    }
                }
            }
        }
    }
    private fun showRequestTips(appName: String, clickListener: View.OnClickListener) {
        // String.format puts the app name into the dialog template, then a blank line and the
        // second tips string are appended.
        val showContent = String.format(getString(R.string.third_service_dialog_content), appName) + "\n\n" + "${getString(R.string.third_party_fitbit_tips_2)}";
        // Each call replaces the dialog reference held in confirmDialog.
        confirmDialog = showConfirmDialog(supportFragmentManager, true,
            getString(R.string.third_service_dialog_title),
            showContent,
            getString(R.string.cmn_cancel),
            getString(R.string.cmn_agree),
            clickListener);
    }
    private fun startConnectFitbit(){
        // Chooses, by whether AppUtil.isAppInstalled reports the Chrome package, between opening
        // the authorization URL in a Custom Tab and starting ConnectFitbitActivity.
        if (!AppUtil.isAppInstalled(this, "com.android.chrome")) {
            //没有谷歌应用
            val parse=Uri.parse("https://www.fitbit.com/oauth2/authorize?redirect_uri=myapp://fitbitcallback&response_type=code&client_id=YOUR_FITBIT_CLIENT_ID&scope=weight")
            launchTab(parse)
        } else {
            startActivity<ConnectFitbitActivity>()
        }
    }
    private fun showDisConnectFitbitDialog(fitBitTokenM: FitBitTokenM){
        // Only the positive button calls disConnectFitbit with the token that was read before the
        // dialog opened.
        confirmDialog = showConfirmDialog(supportFragmentManager,true,
                getString(R.string.device_setting_settings),
                getString(R.string.menu_sure_to_disconnect_fitbit),
                getString(R.string.cmn_cancel),
                getString(R.string.cmn_yes),) { v->
            when(v.id){
                R.id.st_positive ->{
                    disConnectFitbit(fitBitTokenM)
                }
            }
        }

    }

    private fun disConnectFitbit(fitBitTokenM: FitBitTokenM){
        // The loading dialog stays up until one of the two callbacks dismisses it.
        // dismissAllowingStateLoss avoids an exception if the activity state has already been
        // saved when the callback arrives.
        loadingDialog = showLoadingDialog(supportFragmentManager)
        // Posts the stored access token as the form field "token" to the revoke URI from
        // BuildConfig. The request carries a Basic Authorization header made by Base64-encoding
        // the client credentials.
        val formBody = FormBody.Builder().add("token", fitBitTokenM.access_token).build()
        val request= Request.Builder().post(formBody).url(com.dortevex.selmetro.BuildConfig.FITBIT_REVOKE_TOKEN_URI).addHeader("Authorization", "Basic " + Base64Util.encode("YOUR_FITBIT_CLIENT_ID:YOUR_FITBIT_CLIENT_SECRET".toByteArray())).build()
        val okHttpClient=OkHttpClient.Builder().build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            // On a network failure only the dialog is dismissed; the token row and label stay as
            // they were, so the user can try again.
            override fun onFailure(call: Call, e: IOException) {
                loadingDialog?.dismissAllowingStateLoss()
                LogUtil.d("token error -> ${e.cause?.message}")
            }
            // Any HTTP response counts as done. The response is closed to release the connection,
            // every FitBitTokenM row is deleted, and the label returns to the connect text.
            override fun onResponse(call: Call, response: Response) {
                response.close()
                loadingDialog?.dismissAllowingStateLoss()
                LitePal.deleteAll(FitBitTokenM::class.java)
                mContentVM.setFitbitString(getString(R.string.menu_connect_fitbit))
            }
        })
    }

    public fun sendEvent(
        isSuccess: Boolean,
        msg: String?
    ) {
        // The payload looks like {"result":"SUCCESS","msg":""} or {"result":"FAIL","msg":"..."},
        // and a null msg becomes an empty string.
        var unicorn = hashMapOf<String, String>()
        unicorn.put("result",if(isSuccess) "SUCCESS" else "FAIL")
        unicorn.put("msg",msg?: "")

        val unicornStr= Gson().toJson(unicorn)
        val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
        var productCode = deviceListM?.productCode ?: ""
        var deviceId = deviceListM?.deviceId?: ""
        EufyEventReport.reportMonitorEvent("THIRD_PARTY_SERVICES","THIRD_PARTY_SERVICES_GOOGLE_FIT",unicornStr,productCode,deviceId)

    }

    /**
     * Returns true only when the manager is usable. With isTipInstall set, a too-old system shows
     * a toast, and an already built manager runs checkHealthConnectSDK with the fragment manager.
     * That call does not change the true result.
     */
    private fun isHealthConnectInit(isTipInstall : Boolean = false): Boolean {
        if (healthConnectLifeManager == null || healthConnectLifeManager?.isHealthConnectClientNull()!!) {
            // Health Connect needs Android P (API 28) or newer, so older systems return false
            // before any manager is built.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                if (isTipInstall)
                    ToastUtils.showShort(getString(R.string.thridpty_gf_system_low))
                return false;
            }
            healthConnectLifeManager = HealthConnectLifeManager(this, isTipInstall)
            val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
            // A newly built manager takes the current device's id and product code, or empty
            // strings when no device is connected.
            healthConnectLifeManager?.deviceId = deviceListM?.deviceId ?: ""
            healthConnectLifeManager?.productCode = deviceListM?.productCode ?: ""
            // The client can still be null right after construction, and that case also returns
            // false.
            if (healthConnectLifeManager!!.isHealthConnectClientNull()) {
                return false;
            }
        } else {
            if (isTipInstall) {
                healthConnectLifeManager?.checkHealthConnectSDK(isTipInstall, supportFragmentManager)
            }
        }


        return true
    }

    /**
     * Acts as a toggle. Without permissions it calls checkPermissions with an empty callback, so
     * this path sets no label itself. With permissions it revokes all of them and resets the label
     * to connect.
     */
    private fun connectHealthConnect() {
        if (!isHealthConnectInit(true)) return
        if (healthConnectLifeManager!!.requestPermissions == null)
            healthConnectLifeManager!!.requestPermissions = requestPermissions
        // Runs in a new IO scope, not uiScope, so onDestroy does not cancel this work.
        CoroutineScope(Dispatchers.IO).launch {
            if (!healthConnectLifeManager!!.hasPermissions()) {
                healthConnectLifeManager!!.checkPermissions { }
            } else {
                healthConnectLifeManager!!.revokeAllPermissions()
                LogUtil.i(TAG, "HealthConnectLifeManager revokeAllPermissions")
                setHealthConnectString(false)
            }
        }
    }

    private fun launchTab(parse: Uri) {
        // The intent is pinned to the Chrome package. If no activity can handle it,
        // ActivityNotFoundException sends the user to ConnectFitbitActivity instead.
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.setPackage("com.android.chrome")
        try {
            customTabsIntent.launchUrl(this, parse)
        } catch (e: ActivityNotFoundException) {
            startActivity<ConnectFitbitActivity>()
        }
    }
    override fun notify(type: Int, data: Any?) {
        when(type){
            // A successful token event only flips the Fitbit label to disconnect; the token row is
            // not read here.
            ObserverType.TYPE_FITBIT_TOKEN_SUCCESS ->{
                mContentVM.setFitbitString(getString(R.string.menu_disconnect_fitbit))
            }
            ObserverType.TYPE_CHANGE_LANGUAGE -> {
                // After a language change, both labels are rebuilt from the resources. The Fitbit
                // state is read again from the token row, and the Health Connect permission check
                // is rerun.
                val fitBitTokenM = LitePal.where("userId = ?", EufySpHelper.getString(this, "user_id")).findFirst(
                        FitBitTokenM::class.java)
                mContentVM.setFitbitString(if (fitBitTokenM==null) getString(R.string.menu_connect_fitbit) else getString(R.string.menu_disconnect_fitbit))
                initHealthConnectBtn()
            }
        }
    }

}
