/*
 * Checks the Gson mapping of user settings. A server reply is parsed, one field is changed, and
 * the object is written back. The output must keep the server's other fields, nested objects
 * included, in their order. A request body built through setters must serialise with tuya_home
 * nested under home_setting.
 */
package com.dortevex.core2.netscene.respond

import com.dortevex.core2.netscene.request.UserSettingBody
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class UserSettingJsonTest {

    @Test
    fun aSavedSettingSendsBackTheServersSettingWithTheChange() {
        val reply = """{"res_code":1,"message":"ok","setting":{"habit":{"appliance":1,"allow_report_at":1700000000,""" +
            """"push_message_setting":{"activity":true,"topic":false}}}}"""
        val setting = Gson().fromJson(reply, UserSettingsResponseBean::class.java).setting
        // Only appliance changes. The nested push_message_setting and allow_report_at must come
        // back exactly as the server sent them.
        setting.habit.appliance = 2
        assertEquals(
            """{"habit":{"appliance":2,"allow_report_at":1700000000,"push_message_setting":{"activity":true,"topic":false}}}""",
            Gson().toJson(setting)
        )
    }

    @Test
    fun theTuyaHomeIsNestedUnderHomeSetting() {
        // The classes are built through their setters, and fields left unset are left out of the
        // JSON, since Gson skips nulls by default.
        val tuyaHome = UserSettingBody.SettingBean.HomeSettingBean.TuyaHomeBean()
        tuyaHome.setTuya_home_id("h1")
        tuyaHome.setTuya_region_code("r1")
        val homeSetting = UserSettingBody.SettingBean.HomeSettingBean()
        homeSetting.setTuya_home(tuyaHome)
        val body = UserSettingBody()
        body.setting = UserSettingBody.SettingBean().apply { setHome_setting(homeSetting) }
        assertEquals(
            """{"setting":{"home_setting":{"tuya_home":{"tuya_home_id":"h1","tuya_region_code":"r1"}}}}""",
            Gson().toJson(body)
        )
    }
}
