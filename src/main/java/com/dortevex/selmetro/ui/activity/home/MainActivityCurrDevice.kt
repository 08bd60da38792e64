package com.dortevex.selmetro.ui.activity.home

import com.galbenor.baselibrary.m.db.DeviceListM

/**
 * The device the main screen works with now: the one it connected to or selected last.
 */
val MainActivity.currDevice: DeviceListM
    get() = deviceInfoM
