/*
 * This application sets the project type before the base start-up runs, and installs CrashHandler
 * right after it. It then configures logging, language, Fresco image loading, Calligraphy fonts
 * through ViewPump, LitePal, screen density, country data, the dark-mode skin and the app theme.
 * tokenUpdate carries stored credentials over from old keys. handlerRxJavaError makes RxJava
 * errors fatal, except undeliverable ones caused by BLE failures.
 */
package com.dortevex.selmetro.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import com.weldelia.eufycommon.account.helper.EufyCountryHelper
import com.weldelia.eufycommon.base.darkmode.SkinEngine
import com.weldelia.eufycommon.config.BuildEnv
import com.weldelia.eufycommon.constants.EufyTypeUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.density.DensityUtils
import com.weldelia.eufyutils.utils.helper.manager.ActivityController
import com.weldelia.eufyutils.utils.log._AnkerLog
import com.galnolor.log.core.AnkerLogConfig
import com.facebook.common.logging.FLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.listener.RequestLoggingListener
import com.dornenex.app_anker.preferenceInitialization
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.commonmodule.utils.FontSwitcherUtils
import com.dortevex.eufyhome.commonmodule.utils.HomeLanguageUtil
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.helper.SDkInitHelper
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.polidea.rxandroidble2.exceptions.BleException

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import org.litepal.LitePal

class SelmeTroApplication : EufyBaseApplication() {

    override fun onCreate() {
        // This must come before super.onCreate, so any base set-up that reads the project type
        // already sees it.
        EufyTypeUtils.init("EUFY_PROJECT_TYPE_LIFE")
        super.onCreate()
        CrashHandler.init(this)
        LogUtil.initLogStatus(false)
        AnkerLogConfig.applicationContext = this
        _AnkerLog.init()
        tokenUpdate()
        LifeLanguageUtil.changeAppLanguage(this);
        BuildEnv.init("mp")
        EufyEventReport.setSelmeTro(true)
        // Fresco and ViewPump are initialised on the main thread before the rest of onCreate.
        // They are ready before any activity inflates views.
        run {
            initFresco()
            // The Calligraphy interceptor gives inflated text views the default font file. A view
            // can name its own font through the fontPath attribute.
            ViewPump.init(
                ViewPump.builder()
                    .addInterceptor(
                        CalligraphyInterceptor(
                            CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/mont_regular.otf")
                                .setFontAttrId(com.dortevex.selmetro.R.attr.fontPath)
                                .build()
                        )
                    )
                    .build()
            )
        }


        // This is registered unconditionally, unlike the logging callbacks that
        // registerActivityLifecycle adds only when logging is open.
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build())
        LitePal.initialize(this)
        DensityUtils.setDensity(this)
        EufyCountryHelper.getInstance().tmpAllCountryBeanList = EufyCountryHelper.getDefaultCountryData()
        EufyCountryHelper.getInstance().initCountryData(this)
        registerActivityLifecycle()
        // Font, language and the dark-mode skin are all set up before setTheme applies
        // EufyAppTheme.
        FontSwitcherUtils.switchFont(this)
        HomeLanguageUtil.changeAppLanguage(this)
        initDarkMode()
        setTheme(com.dortevex.selmetro.R.style.EufyAppTheme)
        preferenceInitialization(this)
        SDkInitHelper.initPrivacySdk(this)
        // RxJava's error handler is the last thing installed, so errors raised earlier in onCreate
        // reach the default RxJava handling.
        handlerRxJavaError()
    }

    /**
     * 新的token与uid为空时，从旧的存储键复制过来
     */
    private fun tokenUpdate(){
        val tmpToken = EufySpHelper.getString(this, "access_token")
        // The new token is written only when it is empty and the old key holds a value. An
        // existing new token is never overwritten, and an empty old value copies nothing.
        if (TextUtils.isEmpty(EufySpHelper.getToken(this)) && !TextUtils.isEmpty(tmpToken)){
            EufySpHelper.setToken(this, tmpToken)
        }
        // The uid is checked separately from the token, so one can be carried over without the
        // other.
        val tmpUid = EufySpHelper.getString(this, "user_id")
        if (TextUtils.isEmpty(EufySpHelper.getUid(this)) && !TextUtils.isEmpty(tmpUid)){
            EufySpHelper.setUid(this, tmpUid)
        }
    }
    /**
     * The stored dark-mode flag chooses ThemeDarkMode or ThemeLightMode. SkinEngine receives that
     * style, the eight colour attributes and an array holding only MainActivity.
     */
    private fun initDarkMode() {
        val isDarkMode = EufySpHelper.isDarkMode(applicationContext)
        val attrs = intArrayOf(
            com.dortevex.selmetro.R.attr.neutral,
            com.dortevex.selmetro.R.attr.c1,
            com.dortevex.selmetro.R.attr.c2,
            com.dortevex.selmetro.R.attr.t1,
            com.dortevex.selmetro.R.attr.t2,
            com.dortevex.selmetro.R.attr.t3,
            com.dortevex.selmetro.R.attr.t4,
            com.dortevex.selmetro.R.attr.home_bg)
        val cla = arrayOf(MainActivity::class.java)
        SkinEngine.getInstance().init(
            this,
            if (isDarkMode) com.dortevex.selmetro.R.style.ThemeDarkMode else com.dortevex.selmetro.R.style.ThemeLightMode,
            attrs,
            cla
        )
    }

    /**
     * 监听 activity 打印日志
     */
    private fun registerActivityLifecycle() {
        // When LogUtil reports logging closed, nothing is registered. In that case
        // ActivityController is not updated by these callbacks either.
        if (!LogUtil.isOpen()) {
            return
        }
        // Each activity is added to ActivityController when created and removed when destroyed. It
        // is also logged at each of the seven lifecycle callbacks.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityController.getInstance().addActivity(activity)
                LogUtil.i2(activity.javaClass.name + ">>onCreated ")
            }

            override fun onActivityStarted(activity: Activity) {
                LogUtil.i2(activity.javaClass.name + ">>onStarted ")
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.i2(activity.javaClass.name + ">>onResumed ")
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtil.i2(activity.javaClass.name + ">>onPaused ")
            }

            override fun onActivityStopped(activity: Activity) {
                LogUtil.i2(activity.javaClass.name + ">>onStopped ")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogUtil.i2(activity.javaClass.name + ">>onSaveInstanceState ")
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityController.getInstance().removeActivity(activity)
                LogUtil.i2(activity.javaClass.name + ">>onDestroyed ")
            }
        })
    }

    private fun initFresco() {
        // RequestLoggingListener is attached to the pipeline so image requests can be logged.
        val requestListeners: MutableSet<RequestListener> = HashSet()
        requestListeners.add(RequestLoggingListener())
        Fresco.initialize(
            this, ImagePipelineConfig.newBuilder(this)
                .setRequestListeners(requestListeners)
                .build()
        )
        // Set after Fresco.initialize, this keeps Fresco from logging messages below WARN.
        FLog.setMinimumLoggingLevel(FLog.WARN)
    }


    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * RxJava 2.x error handler
     */
    private fun handlerRxJavaError() {
        // An UndeliverableException whose cause is a BleException is logged and dropped. Every
        // other throwable is rethrown wrapped in a RuntimeException, including undeliverable ones
        // with other causes.
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                if (throwable.cause is BleException) {
                    LogUtil.d("SelmeTroApplication, handlerRxJavaError() UndeliverableException: $throwable")
                    return@setErrorHandler
                }
            }
            // An exception thrown from the handler is passed by RxJava to the current thread's
            // uncaught-exception handler, which by default is CrashHandler as installed above.
            throw RuntimeException("Unexpected Throwable in RxJavaPlugins error handler",
                throwable)
        }
    }
}
