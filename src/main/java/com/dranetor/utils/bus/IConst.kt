/*
 * Action and extra keys shared by the bus broadcast's sender and LiveDataReceiver.
 */
package com.dranetor.utils.bus

interface IConst {
    companion object {
        const val ACTION = "intent.action.ACTION_LIVE_DATA_BUS"
        const val VALUE_TYPE = "value_type"
        const val KEY = "key"
        const val VALUE = "value"
    }
}
