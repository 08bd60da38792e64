/*
 * Gives each fragment the same data-binding setup as the base activity. It inflates its layout,
 * binds an optional title-bar view model and a content view model created by reflection, and
 * reacts to observer broadcasts. The lifecycle fixes the order: onCreate registers as an observer
 * and reads arguments, onCreateView builds the binding and view models, and onViewCreated creates
 * the network request and calls initOperation. onDestroy removes the observer and calls the
 * subclass's destroy hook.
 */
package com.galbenor.baselibrary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galbenor.baselibrary.listener.OnTitleBarClickListener
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baselibrary.observer.SelmetroObserver
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.vm.BaseContentVM
import com.galbenor.baselibrary.vm.BaseTitleBarVM
import java.lang.reflect.ParameterizedType

/**
 *  des ：所有 Fragment 的基类
 *
 */


abstract class BaseFrag<B : ViewDataBinding, T : BaseTitleBarVM, V : BaseContentVM> : Fragment(), SelmetroObserver,
    View.OnClickListener,
    OnTitleBarClickListener {

    /**
     * Nullable, so every use goes through a safe call.
     */
    var mViewDataBinding: B? = null
    var mTitleBarVM: T? = null
    lateinit var mContentVM: V
    var networkRequest: SelmeTroRequest? = null

    val logTag: String by lazy {
        var name: String = this::class.java.simpleName
        if (name.length > 23) {
            name = name.substring(0, 23)
        }
        return@lazy name
    }

    /**
     * view bind dataBinding
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing attachToRoot as false leaves attaching the root view to the fragment manager.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // title
        mTitleBarVM = generateTitleBarVM()
        if (mTitleBarVM != null) {
            mTitleBarVM!!.setOnTitleBarClickListener(this)
            mViewDataBinding?.setVariable(getTitleBarVariableId(), mTitleBarVM)
        }
        // content
        mContentVM = initClz(1)
        mContentVM.setOnClickListener(this)
        mViewDataBinding?.setVariable(getContentVariableId(), mContentVM)
        // Null when no binding was produced, leaving the fragment without a view.
        return mViewDataBinding?.root
    }

    private fun initClz(position: Int): V {
        // Works only when the concrete subclass extends BaseFrag directly with concrete type
        // arguments. The chosen class needs a public no-argument constructor.
        val genericSuperclass = this.javaClass.genericSuperclass as ParameterizedType
        return (genericSuperclass.actualTypeArguments[position] as Class<V>).newInstance()
    }

    /**
     * observer register
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any view exists, so notify can arrive while mViewDataBinding is still
        // null.
        SelmetroObserverManager.addSelmeTroObserver(this)
        // Arguments are read in onCreate, before onCreateView builds the view models.
        getIntentData(arguments)
    }

    /**
     * operation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is created here, not in onCreate, so it is null until the view exists.
        networkRequest = SelmeTroRequest()
        initOperation()
    }

    /**
     *  a type notice from SelmetroObserverManager; type 600 refreshes all view text
     */
    override fun notify(type: Int, data: Any?) {
        // Any type other than 600 is ignored. For example, type 600 calls updateAllViewWithText,
        // while type 601 does nothing.
        if (type == 600) {
            updateAllViewWithText()
        }
    }

    /**
     * clear memory
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removal waits until onDestroy, not onDestroyView, so the fragment still receives updates
        // while its view is destroyed and on the back stack.
        SelmetroObserverManager.removeSelmeTroObserver(this)
        destroy()
    }

    abstract fun generateTitleBarVM(): T?

    abstract fun getTitleBarVariableId(): Int

    abstract fun getContentVariableId(): Int

    abstract fun getLayoutId(): Int

    open fun getIntentData(arguments: Bundle?) {}

    override fun onClick(v: View?) {

    }

    open fun initOperation() {}

    open fun destroy() {}

    override fun onLeftClick(v: View?) {}

    override fun onRightClick(v: View?) {
    }

    /**
     * Override to re-apply text to views on a type 600 broadcast. updateAllViewWithText may run
     * when no view exists, so overrides should check mViewDataBinding.
     */
    open fun updateAllViewWithText() {}

    /**
     * Returns false until onCreateView has run at least once.
     */
    fun isContentVMInitialized(): Boolean {
        return ::mContentVM.isInitialized
    }

    fun logE(msg: String) {}
}
