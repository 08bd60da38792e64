package com.dortevex.selmetro.ui.activity.home

import com.galbenor.baselibrary.constant.ProductConst

/**
 * Product codes and connect ways compared by the main screen's BLE code.
 */
object BleConstant {
    const val PRODUCT_CODE_T9147 = ProductConst.PRODUCT_T9147
    const val PRODUCT_CODE_T9150 = ProductConst.PRODUCT_T9150

    /** DeviceListM.connectType of a scale that the app itself connected and bound. */
    const val APP_CONNECT_WAY = 1
}
