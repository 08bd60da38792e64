package com.dortevex.selmetro.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.selmetro.ui.EufyLoginArouterIml
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.weldelia.deviceshare.ShareCloud
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login provider and the app provider, looked up by path as the login helper does after a sign-in. */
@RunWith(RobolectricTestRunner::class)
class ProvidersByPathTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.close()

    @Test
    fun signInStoresTheAccountThenTheAppProviderOpensTheScaleHome() {
        val home = cloud.home("ann@x.io") // sign-in, then the home that the app provider opens 2 s later
        assertTrue(ARouter.getInstance().build("/selmetro/SelmeTroProvider/path").navigation() is EufyLoginArouterIml)
        assertTrue(ARouter.getInstance().build("/app/AppProvider/path").navigation() is LifeAppProviderIml)
        assertEquals(MainActivity::class.java, home.get().javaClass)
        // the login provider wrote the member and the scale (a Wi-Fi one, as the server tells)
        assertEquals(listOf("me"), LitePal.findAll(MemberInfoM::class.java).map { it.name })
        assertEquals(listOf(1), LitePal.findAll(DeviceListM::class.java).map { it.connectType })
        // deleting the account empties the tables and forgets the token
        (ARouter.getInstance().build("/selmetro/SelmeTroProvider/path").navigation() as EufyLoginArouterIml).deleteAccount()
        assertEquals(0, LitePal.findAll(MemberInfoM::class.java).size + LitePal.findAll(DeviceListM::class.java).size)
        assertEquals("", EufySpHelper.getString(RuntimeEnvironment.getApplication(), "access_token") ?: "")
    }
}
