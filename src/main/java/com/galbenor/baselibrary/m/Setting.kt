package com.galbenor.baselibrary.m

/** A device's settings: the same model as the account module's. */
typealias Setting = com.weldelia.eufycommon.user.response.Setting
