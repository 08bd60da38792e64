/*
 * Request body pairing a device id string with a ScaleSetting.
 */
package com.dortevex.selmetro.m

import com.galbenor.baselibrary.m.ScaleSetting

data class UpdateDeviceUnitRequest(var device_id: String, var scale_setting: ScaleSetting)
