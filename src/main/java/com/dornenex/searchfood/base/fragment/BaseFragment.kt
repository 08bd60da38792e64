/*
 * Base fragment that inflates the layout id a subclass returns, then runs the subclass's
 * initTopBar, initView and initData hooks in that order as the view is built. It hides the soft
 * keyboard when the view is torn down, and its navigation helpers wrap activity start and finish
 * calls.
 */
package com.dornenex.searchfood.base.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dornenex.searchfood.util.KeyboardUtils

abstract class BaseFragment : Fragment() {

    var rootView: View? = null
    protected var TAG = javaClass.simpleName

    protected fun navigate(intent: Intent) {
        startActivity(intent)
    }

    protected fun navigateForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    protected fun navigateAndFinish(intent: Intent) {
        startActivity(intent)
        activity?.finish()
    }

    protected fun finishView() {
        activity?.finish()
    }

    override
    /**
     * A zero id finishes the host activity and returns whatever rootView holds, which is null on a
     * first creation. Otherwise the inflated view is kept in rootView and handed to initTopBar
     * before being returned.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        if (layoutId == 0) {
            Log.e(TAG, "没有设置布局资源")
            activity?.finish()
        } else {
            rootView = inflater.inflate(layoutId, null)
            initTopBar(rootView!!)
        }

        return rootView
    }


    protected open fun initTopBar(view: View) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    /**
     * 获取布局资源文件
     */
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.hideSoftInput(activity)
    }

}
