package com.weldelia.eufycommon.account.location

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.app.AppUser
import com.dortevex.selmetro.app.Ui
import com.weldelia.eufycommon.account.helper.EufyCountryHelper
import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.account.login.viewmodel.LogInViewModel
import com.dortevex.eufyhome.commonmodule.base.activity.BaseActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Region picker and its country → server rule, on the cloud replacement. */
@RunWith(RobolectricTestRunner::class)
class RegionJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startCloud() { AppUser.host() }
        @AfterClass @JvmStatic fun stopCloud() { System.clearProperty("selmetro.host") }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the login screen by its route, taps the region in its header and picks [name] from the full (unsearched) list. */
    private fun pick(name: String): EufyLogInActivity {
        AppUser.use(AppUser.server)
        val login = Ui.route("/account/login") as EufyLogInActivity
        Ui.click(login, R.id.common_header_end_tv)
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(100, request.requestCode)
        val picker = Ui.open(request.intent)
        val groups = picker.findViewById<RecyclerView>(R.id.locationContents)
        val beans = EufyCountryHelper.getInstance().getEufyCountryGroupBeanList(app)
        val group = beans.indexOfFirst { it.countryChar == name[0] }
        groups.scrollToPosition(group)
        Ui.idle()
        val rows = groups.findViewHolderForAdapterPosition(group)!!.itemView.findViewById<RecyclerView>(R.id.regionChildListView)
        rows.scrollToPosition(beans[group].countryBeanList.indexOfFirst { it.english == name }) // the row shows further down
        Ui.idle()
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.location).text.toString() == name }
        row.performClick()
        Ui.click(Ui.dialog(R.id.dialog_btn_right), R.id.dialog_btn_right)
        assertTrue(picker.isFinishing)
        shadowOf(login).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Ui.idle()
        return login
    }

    /** The login screen asks for a phone number (the China account) rather than an e-mail. */
    private fun inChina(login: EufyLogInActivity) = (BaseActivity::class.java.getDeclaredField("mViewModel")
        .apply { isAccessible = true }.get(login) as LogInViewModel).inChina.get()

    @Test
    fun regionPickedFromTheFullListIsStoredAndShown() {
        val login = pick("Canada")
        assertEquals("CA", EufySpHelper.getCurCountryAbbr(app))
        assertEquals("Canada", Ui.text(login, R.id.common_header_end_tv))
        assertFalse(inChina(login)) // the e-mail account
        // the domain lookup on the default host gave the server for the region
        AppUser.until { EufySpHelper.getString(app, "request_host") == AppUser.server.url() + "/v1/" }
    }

    @Test
    fun phoneCode86LeadsToTheChinaAccountAndOthersToTheDefault() {
        val helper = EufyCountryHelper.getInstance()
        // from the shipped country list: only China's phone code is the China server's
        val china = EufyCountryHelper.getDefaultCountryData().filter { helper.isInChinese(it.code) }.map { it.abbr }
        assertEquals(listOf("CN"), china)
        assertFalse(helper.isInChinese("852")) // Hong Kong
        assertFalse(helper.isInChinese(null))
        val login = pick("China")
        assertEquals("CN", EufySpHelper.getCurCountryAbbr(app))
        assertTrue(inChina(login)) // the phone account
    }
}
