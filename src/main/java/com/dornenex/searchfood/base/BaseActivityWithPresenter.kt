/*
 * Activity base that owns a presenter, built lazily from the subclass's factory on first access.
 * In onDestroy the presenter is detached before the base teardown runs.
 */
package com.dornenex.searchfood.base

import android.content.Context

abstract class BaseActivityWithPresenter<out P : BasePresenter<V>, V : BaseView> : BaseActivity(),
    BaseView {
    abstract fun getCreatePresenter(): () -> P
    val presenter: P by lazy {
        getCreatePresenter()()
    }

    override val mContext: Context get() = this
    override fun onDestroy() {
        // If the presenter was never used, this access creates it only to detach it.
        presenter.detachView()
        super.onDestroy()
    }

}
