/*
 * Turns in-app link strings into screen launches: isAppRouterUrl checks for the marker, router
 * picks a target by substring, and the router helpers pack a Bundle and call Utils.startActivity
 * with a fixed path. Matching uses contains rather than a parsed path, so the first matching
 * branch wins. Nothing is stored between calls; each call reads only the URL, the member passed in
 * or the device list.
 */
package com.dortevex.selmetro.utils

import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.CollectionUtils
import com.dornenex.app_anker.user.UserInfoActivity
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.Utils

object AppRouterUtils {
    /**
     * Matched case-sensitively anywhere in the URL by isAppRouterUrl.
     */
    const val EUFULIFE = "selmeTro://"


    fun isAppRouterUrl(url: String): Boolean {
        // Empty strings fail early; the marker may appear at any position, not only as a prefix.
        return StringUtils.isNotEmpty(url) && url.contains(EUFULIFE)
    }

    fun router(url: String) {
        // Branch order matters: a URL containing several of these fragments goes to the first one
        // listed, and anything unmatched is passed unchanged to Utils.startActivity.
        when {
            url.contains("/add/member") -> {
                // A new member with type set to -1 is sent to the add-member screen.
                val defaultMember = MemberInfoM()
                defaultMember.type = -1
                routerAddMember(defaultMember)
            }
            url.contains("/device/setting") -> {
                // Without a device_id query the settings screen opens for index 0.
                routerDeviceSetting(if (url.contains("device_id")) getDeviceIdPosition(url) else 0)
            }
            url.contains("/home/main") -> {
                routerMainPageByKey(url)
            }
            else -> {
                Utils.startActivity(url)
            }
        }
    }

    /**
     * Maps the device_id query value to its position in DeviceEntityDao's list, for example an id
     * matching the third entry gives 2. A missing id, an empty list or no match also gives 0, so
     * these cases look the same as the first device.
     */
    private fun getDeviceIdPosition(url: String): Int {
        val parse = Uri.parse(url)
        val queryId = parse.getQueryParameter("device_id")
        if (StringUtils.isNotEmpty(queryId)) {
            val deviceList = DeviceEntityDao.getDeviceList()
            if (CollectionUtils.isNotEmpty(deviceList)) {
                for (i in deviceList.indices) {
                    if (queryId == deviceList[i].deviceId) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * A null member is ignored; otherwise the edit-card screen opens with cardType 0.
     */
    fun routerMainEditCard(info: MemberInfoM?) {
        info ?: return
        val bundle = Bundle()
        bundle.putSerializable("paramMember", info)
        bundle.putInt("cardType", 0)
        Utils.startActivity("/home/main/edit_card", bundle)
    }

    fun routerAddMember(info: MemberInfoM?) {
        info ?: return
        val bundle = Bundle()
        bundle.putSerializable(UserInfoActivity.MEMBER_INFO_KEY, info)
        Utils.startActivity("/add/member", bundle)
    }

    fun routerDeviceSetting(index: Int) {
        val bundle = Bundle()
        bundle.putInt("paramDeviceIndex", index)
        Utils.startActivity("/device/setting", bundle)
    }

    /**
     * Passes the whole original URL, not just its path, under routerPathKey to /scale/main.
     */
    private fun routerMainPageByKey(path: String) {
        val bundle = Bundle()
        bundle.putString("routerPathKey", path)
        Utils.startActivity("/scale/main", bundle)
    }
    fun routerHumanModel(info: MemberInfoM?) {
        info ?: return
        val bundle = Bundle()
        bundle.putSerializable("paramMember", info)
        Utils.startActivity("/home/main/3dDetail", bundle)
    }


    private fun getDefaultMember(): MemberInfoM? {
        return MemberInfoDao.getMainMemberInfo()
    }
}
