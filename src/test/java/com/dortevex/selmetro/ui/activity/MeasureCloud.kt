package com.dortevex.selmetro.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.selmetro.utils.DBUtil
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.weldelia.deviceshare.ShareCloud
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import scalesim.Model
import scalesim.ScaleLink
import scalesim.StandInScale
import java.time.Duration
import java.util.Calendar

/** A signed-in user on the cloud stand-in with one member and one scale, and weighings of that member. */
class MeasureCloud {
    val cloud = ShareCloud()
    val email = "sam@x.io"
    lateinit var device: String
    var home: ActivityController<MainActivity>? = null

    /**
     * The member (a man born in 1990, 175 cm), any [more] members, and the bound scale [code] with its [hardware]
     * version as the add-device screen sends it (a T9140's variant: a V2; null: none), signed in through the app's
     * login after [before].
     */
    fun signIn(code: String = "eufy T9140", vararg more: String, hardware: String? = if (code == "eufy T9140") "eufy T9140_V2" else code,
               before: () -> Unit = {}): MeasureCloud {
        cloud.register(email)
        for (member in listOf("""{"name":"Sam","sex":"Male","birthday":631152000,"height":175}""") + more) cloud.call(email, "PUT", "user/customer", member)
        val model = hardware?.let { ""","hardware_version":"$it"""" } ?: ""
        val bound = cloud.call(email, "PUT", "device/mul", """{"product_mac_address":[{"product_code":"$code","mac_address":"CF:E4:11:20:3A:5B"$model}]}""")
        before()
        cloud.signIn(email)
        device = bound["devices"].asJsonArray[0].asJsonObject["id"].asString
        return this
    }

    fun member(): MemberInfoM = MemberInfoDao.getAllMemberInfo()!!.first()

    /** Two weighings yesterday and one today, stored as NewHasDeviceFrag.writeWeightToDb stores a T9140's; their times. */
    fun weighThreeTimes(): List<Int> {
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        val times = listOf(midnight - 11 * 3600, midnight - 10 * 3600, maxOf(midnight + 1, System.currentTimeMillis() / 1000 - 60)).map { it.toInt() }
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        listOf(723f to 480f, 718f to 485f, 712f to 490f).zip(times).forEach { (w, t) ->
            DBUtil.writeT9140StableWeightToDB(home, member(), device, "eufy T9140", BodyFatHistoryUnitM(w.first, w.second, 0f, t, 0))
        }
        return times
    }

    /** The extras the member page hands the measuring screens. */
    fun extras() = Intent().putExtra("paramHomeUnit", 0).putExtra("paramDeviceId", device).putExtra("paramMember", member())

    fun rows(): List<BodyFatHistoryM> = LitePal.findAll(BodyFatHistoryM::class.java)

    /**
     * The scale home that the sign-in opens (the app provider routes there after 2 s), [setUp] before it is created,
     * connected to the advertising stand-in [model] (showing [liveKg]); Bluetooth and [permissions] granted. Returns the stand-in.
     */
    fun home(model: Model, vararg permissions: String, liveKg: Float = 0f, setUp: (MainActivity) -> Unit = {}): StandInScale {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, *permissions)
        val scale = StandInScale(model, "CF:E4:11:20:3A:5B")
        ScaleLink.install(scale)
        ScaleLink.advertise(scale, liveKg)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).also { this.home = it }
        setUp(home.get())
        home.setup()
        ScaleLink.runUntil { home.get().connectAddress == scale.mac && scale.written.isNotEmpty() }
        return scale
    }

    fun stop() {
        // finished as the app finishes it: it tears down in onPause (receivers, upload timer); its observers outlive a test
        home?.apply { get().finish() }?.pause()?.stop()?.destroy()?.also { SelmetroObserverManager.clear() }
        cloud.server.stop()
    }
}

fun Activity.view(id: Int): View = window.decorView.findViewById<View>(id)!!
fun Dialog.view(id: Int): View = window!!.decorView.findViewById<View>(id)!!
