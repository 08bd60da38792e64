/*
 * On creation, the base application publishes itself as a static singleton and sets up shared
 * context and handler utilities. It loads ARouter routes by reflection and then initialises
 * ARouter, and it turns BLE authentication on. isBackground reports whether this package's process
 * is ranked background.
 */
package com.dortevex.selmetro.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import androidx.multidex.MultiDexApplication

import com.dranetor.utils.system.ContextUtil
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dortevex.auth.BLEAuthentication
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.ListUtils

import kotlin.properties.Delegates

open class EufyBaseApplication : MultiDexApplication() {
    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if INSTANCE is read before onCreate
         * assigns it.
         */
        var INSTANCE : EufyBaseApplication by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        ContextUtil.init(this)
        AppUtil.VERSION_NAME = "3.3.8"
        initARouter(this)
        HandlerUtils.initHandlerUtils(this)
        BLEAuthentication.getInstance().needAuth = true

    }

    private fun initARouter(application: Application) {
        registerRoutes()
        ARouter.init(application)
    }

    /**
     * Registers the route classes (com.alibaba.android.arouter.routes) the way ARouter's
     * auto-register plugin does in LogisticsCenter: the JVM has no dex files for init to scan.
     */
    private fun registerRoutes() {
        // This reflects on a non-public static method. If the signature changes, getDeclaredMethod
        // throws NoSuchMethodException and onCreate fails, and invoke receives null as its
        // receiver because the method is static.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each suffix is appended to the routes prefix; for example, "Root$$app" becomes
        // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
        for (name in listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$" + name)
        }
    }

    /**
     * Returns true only when the process named after this package has IMPORTANCE_BACKGROUND. Any
     * other importance gives false, as does an empty process list or no matching entry.
     */
    fun isBackground(): Boolean {
        val activityManager = INSTANCE.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        if (ListUtils.isNotEmpty(runningAppProcesses)){
            for (runningAppProcessInfo in runningAppProcesses) {
                if (runningAppProcessInfo.processName == INSTANCE.packageName) {
                    if (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND){
                        return false
                    } else{//后台
                        return true
                    }
                }
            }
        }
        return false
    }

}
