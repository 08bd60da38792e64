/*
 * Sets up each screen that extends it, binding its layout with data binding and pairing it with an
 * optional title-bar view model and a content view model. The content view model is created by
 * reflection from the subclass's generic type arguments. onCreate runs a fixed order: language,
 * layout binding, registration with the activity manager and the observer list, subclass hooks,
 * then view models and the network request. As the response listener for that request, the class
 * opens a loading dialog before a call and closes it after the call or on a code error. Teardown
 * runs once, either on a finishing onPause or on onDestroy, whichever comes first.
 */
package com.galbenor.baselibrary.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.weldelia.eufycommon.base.EufyStatusActivity
import com.weldelia.eufyutils.utils.density.DensityUtils
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.galbenor.baselibrary.AppActivityManager
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.listener.OnTitleBarClickListener
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baselibrary.observer.SelmetroObserver
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.baselibrary.vm.BaseTitleBarVM
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.eufyhome.commonmodule.utils.EufyToast
import com.dortevex.eufyhome.report.EufyEventReport
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

/**
 *
 *  des ：所有 Activity的基类
 */
abstract class BaseActivity<B : ViewDataBinding, T : BaseTitleBarVM, V : BaseContentVM> : EufyStatusActivity(),
    View.OnClickListener, SelmetroObserver,
    OnTitleBarClickListener, OnResponseListener {

    /**
     * Declared lateinit because onCreate catches every exception. If inflation fails, this field
     * stays unset; isViewDataBindingInitialized lets callers check before touching it.
     */
    lateinit var mViewDataBinding: B
    var mTitleBarVM: T? = null
    lateinit var mContentVM: V
    var networkRequest: SelmeTroRequest? = null

    /**
     * Cuts the class name to its first 23 characters. For example, a 30-character name keeps only
     * the leading 23, which fits the tag length older Android Log versions accept.
     */
    val logTag: String by lazy {
        var name: String = this::class.java.simpleName
        if (name.length > 23) {
            name = name.substring(0, 23)
        }
        return@lazy name
    }

    /**
     * 加载 框
     */
    protected var dialog: LoadingDialogFragment? = null

    /**
     * Guard so that cleanUp runs its body only once, even though both onPause and onDestroy can
     * call it.
     */
    private var cleanedUp = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The language change runs before setContentView so that the inflated layout picks up
            // the chosen locale's resources.
            LifeLanguageUtil.changeAppLanguage(this)
            mViewDataBinding = DataBindingUtil.setContentView<B>(this, getLayoutId())
            AppActivityManager.getAppActivityManager().addActivity(this)
            // Registration happens on every create. The matching removal happens in cleanUp.
            SelmetroObserverManager.addSelmeTroObserver(this)
            // Subclass hook that runs after the binding and registrations exist but before the
            // orientation, status bar and view models are set.
            beforeCreate()
            // 屏幕保持竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            DensityUtils.setOrientation(this, "height")
            if (isLightStatusBar()) StatusBarUtil.setLightStatusBar(
                window,
                ContextCompat.getColor(applicationContext, getStatusBgColorResId())
            )
            //获取 intent 信息 ，用来绑定 title 对象
            getIntentData(intent)
            //获取 title bar 的 VM 对象
            mTitleBarVM = generateTitleBarVM()
            // A subclass may return null from generateTitleBarVM. In that case no listener is set
            // and the title variable is never bound.
            if (mTitleBarVM != null) {
                //title bar 中 按钮的点击事件
                mTitleBarVM!!.setOnTitleBarClickListener(this)
                // 设置 TitleBar 的 VM
                mViewDataBinding.setVariable(getTitleBarVariableId(), mTitleBarVM)
            }

            // 设置 content 的 VM
            // 反射获取 泛型第二个的 class 对象
            mContentVM = initClz(1)
            // 之类中的 控件点击事件
            mContentVM.setOnClickListener(this)
            // getContentVariableId must name a variable declared in the layout returned by
            // getLayoutId, or setVariable binds nothing.
            mViewDataBinding.setVariable(getContentVariableId(), mContentVM)
            networkRequest = SelmeTroRequest()
            // initOperation runs after both view models and networkRequest exist, so subclasses
            // can use them there.
            initOperation()
            // When this activity is not the root of its task but was started by a MAIN/LAUNCHER
            // intent, it finishes at once. This keeps a launcher tap from stacking a second copy
            // on an existing task. Note that initOperation has already run by this point.
            if (!isTaskRoot) {
                val intent = intent
                if (intent != null) {
                    val action = intent.action
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                        finish()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // Every setup failure ends here. The activity stays open, the error is logged with its
            // stack trace, and an event is reported instead of the app crashing.
            LogUtil.e("FATAL " + Log.getStackTraceString(e))
            EufyEventReport.reportViewEvent(
                "LIFE_MONKEY_CARSH_MODULE",
                "LIFE_BINDING_NULL_EXCEPTION", ""
            )
        }
    }

    /**
     * Wraps the base context with ViewPump so that view inflation for this activity goes through
     * ViewPump's interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Reads the type argument at the given index from this class's direct generic superclass and
     * builds it with its no-argument constructor. This works only when the concrete subclass
     * extends BaseActivity directly with concrete type arguments; otherwise the cast to
     * ParameterizedType or Class fails.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun initClz(position: Int): V {
        var genericSuperclass: ParameterizedType = this::class.java.genericSuperclass as ParameterizedType
        return (genericSuperclass.actualTypeArguments[position] as Class<V>).newInstance()

    }

    /**
     * 显示吐丝 居中
     */
    fun toastCenter(message: String) {

        // The toast is centred on screen with zero x and y offsets.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    /**
     * May return null when the screen has no title bar.
     */
    abstract fun generateTitleBarVM(): T?

    abstract fun getTitleBarVariableId(): Int

    abstract fun getContentVariableId(): Int

    abstract fun getLayoutId(): Int

    abstract fun getStatusBgColorResId(): Int

    /**
     * Called with the launching intent before the view models are created, so values read here can
     * shape them.
     */
    open fun getIntentData(intent: Intent?) {}

    /**
     * 获取当前 布局控件 点击 监听
     */
    override fun onClick(v: View?) {}

    /**
     * 子类 执行 初始化 操作
     */
    open fun initOperation() {}

    /**
     * dialog show
     */
    override fun onBefore(d: Disposable, id: Int) {

        // Only one loading dialog exists at a time. Overlapping requests reuse it, and the first
        // onAfter or onCodeError closes it.
        if (dialog==null){

            dialog = showLoadingDialog(supportFragmentManager)
        }

        logE("""onBefore:$id""")
    }

    /**
     * 网络响应成功
     */
    override fun <T> onSuccess(t: T, id: Int) {

        // Only logs. The loading dialog is left open for onAfter to close.
        logE("""onSuccess:$id""")
    }

    /**
     * Only logs and leaves the dialog open. The dialog is closed in onAfter or onCodeError.
     */
    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {

        logE("onFailure:$e")

    }


    /**
     * Shows the server message, then closes the dialog and clears the field so that the next
     * onBefore opens a new one.
     */
    override fun onCodeError(message: String, id: Int) {

        EufyToast.show(this, message)

        if (dialog!=null){

            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // activity's state has been saved.
            dialog!!.dismissAllowingStateLoss()
        }

        dialog = null

        logE("""onCodeError:$message""")

    }

    /**
     * Clears the dialog field, whatever the result, so that the next request shows a fresh dialog.
     */
    override fun onAfter(result: Boolean, id: Int) {

        if (dialog!=null){

            dialog!!.dismissAllowingStateLoss()

        }

        dialog = null

        logE("""onAfter:$id""")
    }

    override fun onTokenExpired(id: Int) {
    }

    override fun onPause() {
        super.onPause()
        // Teardown runs as early as a finishing onPause, so a closing screen stops receiving
        // observer updates before onDestroy.
        if (isFinishing) cleanUp()
    }

    /** Runs once, at the first of a finishing onPause or onDestroy. */
    private fun cleanUp() {
        if (cleanedUp) return
        cleanedUp = true
        // Only the first matching entry in the observer list is removed.
        SelmetroObserverManager.removeSelmeTroObserver(this)
        logE("destroy")
        destroy()
        // networkRequest is null after teardown, so code that runs later must check it before use.
        networkRequest = null
    }

    /**
     * 销毁方法
     */
    override fun destroy() {}

    override fun notify(type: Int, data: Any?) {}

    /**
     * title bar 左侧按钮点击事件回调
     */
    override fun onLeftClick(v: View?) {}

    /**
     *  title bar 右侧按钮点击事件回调
     */
    override fun onRightClick(v: View?) {}

    /**
     * 说明 是否是亮色的系统栏
     */
    open fun isLightStatusBar(): Boolean {
        // The default is true, so onCreate sets a light status bar using getStatusBgColorResId.
        // Subclasses return false to skip this.
        return true
    }

    fun isViewDataBindingInitialized(): Boolean {
        return ::mViewDataBinding.isInitialized
    }

    fun isContentVMInitialized(): Boolean {
        return ::mContentVM.isInitialized
    }

    /**
     * cleanUp does nothing here if a finishing onPause already ran it. Removal from the activity
     * manager always happens in onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        cleanUp()
        AppActivityManager.getAppActivityManager().removeActivity(this)
    }

    fun logE(msg: String) {}

    open fun beforeCreate() {}


}
