/*
 * Base activity that fixes the order of every screen's creation: the language is applied, the
 * layout from getLayoutId is set, the top bar hook runs, the system bars are hidden, and then
 * initView and initData run in that order. Subclasses supply the layout and both init steps. On
 * destroy it cancels any dialog held in mDialogComm and hides the keyboard. showKeyBoard defers
 * showing the keyboard through a handler that holds the activity only weakly.
 */
package com.dornenex.searchfood.base

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.content.Intent
import android.util.Log
import android.view.View
import com.dornenex.searchfood.util.KeyboardUtils
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import java.lang.ref.WeakReference

abstract class BaseActivity : ToolbarActivity() {
    val TAG = javaClass.simpleName
    protected var mDialogComm: AlertDialog? = null

    abstract fun getLayoutId(): Int


    /**
     * 初始化视图
     */
    abstract fun initView()


    /**
     * 初始化数据
     */
    abstract fun initData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language is applied to both the application context and this activity before the
        // layout is inflated.
        LifeLanguageUtil.changeAppLanguage(applicationContext)
        LifeLanguageUtil.changeAppLanguage(this)
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
            initTopBar()
        } else {
            // finish() does not end onCreate, so the bar hiding, initView and initData still run
            // after this branch.
            Log.e(TAG, "没有设置布局资源")
            finish()
        }
        hideBottomUIMenu()
        initView()
        initData()
    }

    /**
     * 隐藏全面屏手势
     */
    protected fun hideBottomUIMenu() {
        // Below API 12 neither branch runs, so nothing changes.
        if (Build.VERSION.SDK_INT in 12..18) { // lower api
            val v = this.window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            val decorView = window.decorView
            // In sticky immersive mode a swipe shows the bars briefly before they hide again.
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    protected fun navigate(intent: Intent) {
        startActivity(intent)
    }

    protected fun navigateForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    protected fun navigateAndFinish(intent: Intent) {
        navigate(intent)
        finish()
    }

    protected fun finishView() {
        finish()
    }

    class MyHandler(activity: BaseActivity) : Handler() {
        /**
         * A weak reference means pending messages do not keep a destroyed activity reachable.
         */
        private val mActivity: WeakReference<BaseActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            mActivity.get()
        }
    }


    protected open fun initTopBar() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is cancelled and dropped so it is not left on the finished window.
        if (mDialogComm != null) mDialogComm?.cancel()
        mDialogComm = null
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Handler() without a looper binds to the thread that constructs the activity.
     */
    val mHandler = MyHandler(this)

    fun showKeyBoard() {
        // After 300 ms the bars are hidden again, and then the keyboard is opened.
        mHandler.postDelayed({
            hideBottomUIMenu()
            KeyboardUtils.showSoftInput(this)
        }, 300)
    }
}
