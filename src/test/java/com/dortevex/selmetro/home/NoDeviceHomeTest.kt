package com.dortevex.selmetro.home

import com.dortevex.selmetro.ui.activity.light.LightThirdServiceAct
import android.view.View
import com.dortevex.selmetro.R
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp
import com.dortevex.selmetro.helper.FlutterCacheHelper
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.menu.AndroidSystemPermissionsActivity
import com.dortevex.selmetro.ui.activity.newmain.AddDeviceListActivity
import com.dortevex.selmetro.ui.activity.newmain.PublicMainActivity
import com.dortevex.selmetro.ui.activity.newmain.PublicMenuActivity
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The no-device home, its side menu and add-device chooser, and the homes the dispatcher picks for lights. */
@RunWith(RobolectricTestRunner::class)
class NoDeviceHomeTest : HomeTest() {

    /** The light program and the helper's cached setting outlive a test's app in this process. */
    @After
    fun forgetLights() {
        FlutterEngineCache.getInstance().get(FlutterCacheHelper.MAIN_ENGINE_ID)?.let { MethodChannel(it.dartExecutor.dartSide, "FlutterBridgeImp/Common").setMethodCallHandler(null) }
        PublicMainHelper.mSetting = null
    }

    /** The light program's end of the app's Flutter channel (the engine is started at sign-in). */
    private fun lightProgram(): MethodChannel {
        home.until("light program") { FlutterEngineCache.getInstance().contains(FlutterCacheHelper.MAIN_ENGINE_ID) && FlutterBridgeImp.instance != null }
        return MethodChannel(FlutterEngineCache.getInstance().get(FlutterCacheHelper.MAIN_ENGINE_ID)!!.dartExecutor.dartSide, "FlutterBridgeImp/Common")
    }

    private fun started() = home.next().component!!.className

    @Test
    fun theSideMenuShowsTheProfileAndLogsOut() = with(home) {
        val main = open(signIn("side@x.io") { member("Ann") })
        click(main, R.id.tvHeaderLeft)
        val menu = opened(PublicMenuActivity::class.java)
        assertEquals("Ann", menu.findViewById<android.widget.TextView>(R.id.tvMainMemberName).text.toString())
        assertEquals(View.GONE, menu.findViewById<View>(R.id.llDeviceSwitchContain).visibility) // no scale and light to switch between
        click(menu, R.id.logout)
        click(dialog(R.id.st_positive), R.id.st_positive)
        assertEquals(EufyLogInActivity::class.java.name, started())
    }

    @Test
    fun theSideMenuSwitchesFromTheScaleToTheLightHome() = with(home) {
        val main = open(signInWithScale("switch@x.io", "Ann"))
        lightProgram().setMethodCallHandler { _, result -> result.success(true) } // the user has a light
        click(main, R.id.tvHeaderLeft)
        val menu = opened(PublicMenuActivity::class.java)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.llDeviceSwitchContain).visibility)
        until("user setting") { PublicMainHelper.mSetting != null }
        tap(menu, R.id.llLight)
        assertEquals(FlutterActivity::class.java.name, started())
        val account = server.state.accounts[server.state.sessions[token]]!!
        until("setting saved") { account.setting["habit"].asJsonObject["appliance"]?.asInt == 2 }
    }

    @Test
    fun theAddDeviceChooserOpensTheAddScaleOrTheLightProgramsAddSteps() = with(home) {
        click(open(signIn("add@x.io") { member("Ann") }), R.id.btAddDevice)
        val chooser = opened(AddDeviceListActivity::class.java)
        tap(chooser, R.id.llAddScale)
        assertEquals(AndroidSystemPermissionsActivity::class.java.name, started())
        val asked = mutableListOf<String>()
        lightProgram().setMethodCallHandler { call, result -> asked += call.method; result.success(false) }
        tap(chooser, R.id.llAddLight)
        assertEquals(FlutterActivity::class.java.name, started())
        assertEquals("gotoAddDevice", asked.last())
    }

    @Test
    fun theDispatcherOpensTheLightHomeWhileALightIsBoundAndTheNoDeviceHomeWithout() = with(home) {
        val intent = signIn("light@x.io") { member("Ann") }
        assertEquals(PublicMainActivity::class.java.name, intent.component!!.className) // no scale, no light
        val main = open(intent)
        val light = lightProgram()
        light.invokeMethod("lightDeviceListUpdated", true) // a light was added in the light program
        idle()
        opened(FlutterActivity::class.java) // the light home, the one screen left
        assertTrue(main.isFinishing)
        light.invokeMethod("openSideMenu", null) // the light home's menu button
        idle()
        val menu = opened(PublicMenuActivity::class.java)
        tap(menu, R.id.tvThridPartService) // the lights' third-party services, where Alexa is linked (AlexaLinkTest)
        assertEquals(LightThirdServiceAct::class.java.name, started())
        light.invokeMethod("lightDeviceEmpty", null) // its last light was removed
        idle()
        assertEquals(PublicMainActivity::class.java.name, started())
    }
}
