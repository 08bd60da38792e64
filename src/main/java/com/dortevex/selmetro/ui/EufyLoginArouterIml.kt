/*
 * Turns a login or register response into local state. putRegisterRes writes tokens and profile
 * fields to EufySpHelper preferences, the LitePal member and device tables are emptied, and the
 * login helper opens the home screen. Both success callbacks call putRegisterRes first, so their
 * own later writes take precedence over its values. deleteAccount empties the same two tables and
 * removes some of the stored keys.
 */
package com.dortevex.selmetro.ui

import android.content.Context

import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.LogInRespond
import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.loginandsignuplibrary.sign.writeCustomersAndDevicesToDb
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.EufyLoginProvider
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory
import com.dortevex.selmetro.helper.CardOrderHelper
import com.dortevex.selmetro.helper.DeviceScreenHelper
import com.dortevex.selmetro.helper.FlutterCacheHelper

import org.litepal.LitePal

class EufyLoginArouterIml : EufyLoginProvider {


    /**
     * With noCustomers false, customers and devices are unwrapped with !!, so both must be
     * present. Card order and the database are filled before TYPE_INTO_MAIN is sent and before
     * home is opened.
     */
    override fun loginSuccess(loginRes: LogInRespond, noCustomers: Boolean) {
        val customerList = loginRes.customers
        val deviceList = loginRes.devices
        putRegisterRes(ContextUtil.context, loginRes)

        EufySpHelper.putInt(ContextUtil.context, "pop", loginRes.pop)
        EufySpHelper.putInt(ContextUtil.context, "hasBloodPressure", loginRes.has_blood_pressure)
        // Overwrites the 0 that putRegisterRes stored; for example, three customers store 3.
        EufySpHelper.putInt(ContextUtil.context, "memberCount", customerList.size)
        EufySpHelper.putInt(ContextUtil.context, "t9147SdkFlag", loginRes.user_info.t9147_sdk_flag)

        // The tables are cleared even when noCustomers is true, so an account without members ends
        // with empty member and device tables.
        LitePal.deleteAll(MemberInfoM::class.java)
        LitePal.deleteAll(DeviceListM::class.java)
        if (!noCustomers) {
            CardOrderHelper.addAllMemberCardList(customerList!!)
            //保存到数据库
            writeCustomersAndDevicesToDb(customerList, deviceList!!)
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_INTO_MAIN, null)
        }
        ProjectHelperFactory.getInstance().loginHelper.gotoHomeActivity(noCustomers)
        DeviceScreenHelper.syncDeviceScreen()

    }

    /**
     * Removes only four keys; other values written by putRegisterRes, such as refresh_token and
     * user_id, stay in preferences.
     */
    override fun deleteAccount() {
        LitePal.deleteAll(MemberInfoM::class.java)
        LitePal.deleteAll(DeviceListM::class.java)
        EufySpHelper.removeKey(ContextUtil.context, "access_token")
        EufySpHelper.removeKey(ContextUtil.context, "email")
        EufySpHelper.removeKey(ContextUtil.context, "continuePop")
        EufySpHelper.removeKey(ContextUtil.context, "account_phone_number")
    }

    /**
     * Stores no member or device rows and always opens home with true; Flutter caching runs after
     * the tables are cleared.
     */
    override fun registerSuccess(loginRes: LogInRespond) {
        putRegisterRes(ContextUtil.context, loginRes)

        LitePal.deleteAll(MemberInfoM::class.java)
        LitePal.deleteAll(DeviceListM::class.java)
        FlutterCacheHelper.cacheFlutter(ContextUtil.context)
        ProjectHelperFactory.getInstance().loginHelper.gotoHomeActivity(true)
    }

    /**
     * res.user_info is read directly, so the response must carry it. Each field goes under its own
     * fixed key.
     */
    private fun putRegisterRes(context: Context, res: LogInRespond) {
        EufySpHelper.putString(context, "access_token", res.access_token)
        EufySpHelper.putString(context, "message", res.message)
        EufySpHelper.putString(context, "refresh_token", res.refresh_token)
        EufySpHelper.putString(context, "email", res.email)
        EufySpHelper.putString(context, "token_type", res.token_type)
        EufySpHelper.putString(context, "user_id", res.user_id)

        EufySpHelper.putInt(context, "res_code", res.res_code)
        EufySpHelper.putInt(context, "expires_in", res.expires_in)

        EufySpHelper.putString(context, "avatar", res.user_info.avatar)
        EufySpHelper.putString(context, "id", res.user_info.id)
        EufySpHelper.putString(context, "nick_name", res.user_info.nick_name)
        EufySpHelper.putString(context, "timezone", res.user_info.timezone)
        EufySpHelper.putInt(context, "memberCount", 0)
        EufySpHelper.putString(context, "heightUnit", res.user_info.unit_height)
        // Stores seconds since the epoch as an Int; for example, 1234567890123 ms is stored as
        // 1234567890.
        EufySpHelper.putInt(context, "tokenTime", (System.currentTimeMillis() / 1000).toInt())
        EufySpHelper.putString(context, "account_phone_number", res.user_info.mobile)
        EufySpHelper.putString(context, "registered_region", res.user_info.registered_region)
        EufySpHelper.putString(context, "registered_country", res.user_info.country)

        LogUtil.d(
            "REGISTERED_COUNTRY",
            "putRegisterRes request_host = " + res.user_info.request_host
                    + " country = " + res.user_info.country
        )
    }

    /**
     * Nothing is set up here; every callback uses ContextUtil.context rather than a context passed
     * in.
     */
    override fun init(context: Context) {

    }

}
