/*
 * Extension helpers that decode a device's stored screen JSON and flatten a bean to text.
 */
@file:JvmName("DeviceScreenHelperKt")

package com.dortevex.selmetro.helper

import com.weldelia.eufycommon.network.response.GetDeviceScreenM
import com.weldelia.eufycommon.user.request.DeviceScreenBean
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.GsonUtils

/**
 * Returns null for a null or empty screen column; otherwise it parses the JSON written by
 * saveDeviceScreen.
 */
fun DeviceListM.getDeviceScreen(): GetDeviceScreenM? {
    return if (screen.isNullOrEmpty()) {
        null
    } else {
        GsonUtils.fromJson(this.screen, GetDeviceScreenM::class.java)
    }
}

/**
 * Joins the name and flag with no separator, for example "bmitrue".
 */
fun DeviceScreenBean.format(): String {
    return name + is_show
}
