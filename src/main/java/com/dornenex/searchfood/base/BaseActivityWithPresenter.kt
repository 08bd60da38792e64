package com.dornenex.searchfood.base

import android.content.Context

abstract class BaseActivityWithPresenter<out P : BasePresenter<V>, V : BaseView> : BaseActivity(),
    BaseView {
    abstract val createPresenter: () -> P
    /**
     * Created on first access; onDestroy touches it, so it is built there if never used.
     */
    val presenter: P by lazy {
        createPresenter()
    }

    override fun getMContext(): Context = this
    override fun onDestroy() {
        // The view reference is cleared before the activity tears down.
        presenter.detachView()
        super.onDestroy()
    }

}
