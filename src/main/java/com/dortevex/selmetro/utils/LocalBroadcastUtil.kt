/*
 * Wraps LocalBroadcastManager, bound to the application instance, so components can register for,
 * send and unregister in-process broadcasts by action name. Any payload travels under the
 * EXTRA_DATA key. Receivers registered here are removed through unRegisterReceiver with the same
 * instance.
 */
package com.dortevex.selmetro.utils

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.app.EufyBaseApplication

import java.io.Serializable

private const val TAG = "LocalBroadcastUtil"

object LocalBroadcastUtil {
    const val EXTRA_DATA: String = "extraData"

    /**
     * Builds one filter that holds all given actions; a null receiver registers nothing.
     */
    fun registerReceiver(receiver: BroadcastReceiver?, vararg actions: String) {
        val intentFilter = IntentFilter()
        for (action in actions) {
            intentFilter.addAction(action)
        }
        if (receiver != null) {
            LocalBroadcastManager.getInstance(EufyBaseApplication.INSTANCE)
                .registerReceiver(receiver, intentFilter)
        }
    }

    fun unRegisterReceiver(receiver: BroadcastReceiver?) {
        if (receiver == null) return
        LocalBroadcastManager.getInstance(EufyBaseApplication.INSTANCE)
            .unregisterReceiver(receiver)
    }

    /**
     * Attaches only Byte, Boolean, Int, Float and Serializable payloads under EXTRA_DATA. A null
     * value, or one of none of these types, still sends the broadcast but with no extra, so
     * receivers must handle a missing EXTRA_DATA.
     */
    fun sendData(action: String, data: Any?) {
        val intent = Intent(action)
        LogUtil.e(TAG, "action -> $action, data -> $data")
        if (data is Byte) {
            intent.putExtra(EXTRA_DATA, data)
        } else if (data is Boolean) {
            intent.putExtra(EXTRA_DATA, data)
        } else if (data is Int) {
            intent.putExtra(EXTRA_DATA, data)
        } else if (data is Float) {
            intent.putExtra(EXTRA_DATA, data)
        } else if (data is Serializable) {
            intent.putExtra(EXTRA_DATA, data)
        }
        LocalBroadcastManager.getInstance(EufyBaseApplication.INSTANCE).sendBroadcast(intent)
    }

    fun sendAction(action: String) {
        val intent = Intent(action)
        LocalBroadcastManager.getInstance(EufyBaseApplication.INSTANCE).sendBroadcast(intent)
    }
}
