/*
 * Turns a broadcast that carries a key, a type ordinal and a value into a post on LiveEventBus
 * under that key. The type ordinal indexes DataType, and that choice picks both the Intent getter
 * that reads the value and the typed channel that receives it. Register the receiver with
 * getIntentFilter so that only the bus action reaches onReceive.
 */
package com.dranetor.utils.bus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import java.io.Serializable

/**
 * Receives LiveData bus broadcasts and reposts the carried value to LiveEventBus under its key.
 */
class LiveDataReceiver : BroadcastReceiver() {

    /**
     * Filter for registering this receiver; it matches only the bus action.
     */
    fun getIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(IConst.ACTION)
        return filter
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (IConst.ACTION == intent.action) {
            // A broadcast without a key is dropped.
            val key = intent.getStringExtra(IConst.KEY)?: return
            // The -1 default makes a missing type fail the range check; an ordinal of 10 or higher
            // is also rejected, since DataType has ten values.
            val type = intent.getIntExtra(IConst.VALUE_TYPE, -1)
            val dataTypes = DataType.values()
            if (type < 0 || type >= dataTypes.size) return
            val dataType = dataTypes[type]
            when (dataType) {
                DataType.STRING -> {
                    val data = intent.getStringExtra(IConst.VALUE)
                    data?.let { LiveEventBus.get().with<String>(key).post(data) }
                }
                // Primitive getters never return null, so a missing value posts its default: -1
                // here, or false for BOOLEAN.
                DataType.INTEGER -> {
                    val data = intent.getIntExtra(IConst.VALUE, -1)
                    LiveEventBus.get().with<Int>(key).post(data)
                }
                DataType.BOOLEAN -> {
                    val data = intent.getBooleanExtra(IConst.VALUE, false)
                    LiveEventBus.get().with<Boolean>(key).post(data)
                }
                DataType.LONG -> {
                    val data = intent.getLongExtra(IConst.VALUE, -1)
                    LiveEventBus.get().with<Long>(key).post(data)
                }
                DataType.FLOAT -> {
                    val data = intent.getFloatExtra(IConst.VALUE, -1F)
                    LiveEventBus.get().with<Float>(key).post(data)
                }
                DataType.DOUBLE -> {
                    val data = intent.getDoubleExtra(IConst.VALUE, -1.0)
                    LiveEventBus.get().with<Double>(key).post(data)
                }
                DataType.PARCELABLE -> {
                    val data = intent.getParcelableExtra<Parcelable>(IConst.VALUE)
                    // As with STRING, a missing value posts nothing.
                    data?.let { LiveEventBus.get().with<Parcelable>(key).post(data) }
                }
                DataType.SERIALIZABLE -> {
                    val data = intent.getSerializableExtra(IConst.VALUE)
                    data?.let { LiveEventBus.get().with<Serializable>(key).post(data) }
                }
                // UNKNOWN and JSON both throw an Error, and onReceive does not catch it.
                DataType.UNKNOWN -> {
                    throw UnknownError("不支持的数据类型!")
                }
                else -> {
                    throw UnknownError("不支持的数据类型!")
                }
            }
        }
    }
}
